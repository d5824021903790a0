/*
 * Lists article search items with the search term highlighted in the title, and routes a title
 * tap. Money and isread arrive as strings here. An article opens directly only when it is free and
 * not read-restricted. Otherwise the user must be logged in with an account type other than 2, and
 * GetUserOrderByUtils decides between ArticleDetailsActivity and the purchase page, which is
 * opened with "article" as the sort title.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchArticleItemBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.TextUtilTools;

import java.util.List;

public class SearchArticleItemAdapter extends BaseQuickAdapter<SearchArticleItemBean.ArticleBean, BaseViewHolder>{

    /**
     * The search term to colour in each title. It is read on every bind, so setHighlight has to be
     * called before the list binds.
     */
    private String  highlight ;

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public SearchArticleItemAdapter(int layoutResId, List<SearchArticleItemBean.ArticleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchArticleItemBean.ArticleBean item) {
        // The name is passed to TextUtilTools.highlight without an empty check, unlike
        // SearchArticleAdapter.
        helper.setText(R.id.search_title,  TextUtilTools.highlight(item.getName(),highlight, ContextCompat.getColor(mContext, R.color.case_common_search_btn_bg)));
        TextView tv = helper.getView(R.id.search_title);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An article is free only when money is the exact text "0" and isread is not "1".
                // For example, money "0" with isread "1" takes the gated path, and so does money
                // "0.00", because the check compares text rather than numbers.
                if (item.getMoney().equals("0") && !item.getIsread().equals("1")) {
                    mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id", item.getId()));
                }else {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        if (DataManager.getUserInfo().getType() != 2) {
                            GetUserOrderByUtils.getUserOrder(mContext, item.getId(), "2", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int isOrder, int isCollect) {

                                    // An order or a collection, either one nonzero, opens the
                                    // details page; otherwise the purchase page opens.
                                    if(isOrder != 0 || isCollect != 0) {
                                        mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id", item.getId()));
                                    }else {
                                        mContext.startActivity(new Intent(mContext, BuyLiteraryWorksActivity.class).putExtra("sort_title", "article").putExtra("details_id", item.getId()));
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(R.string.permission);
                        }
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            }
        });

    }
}
