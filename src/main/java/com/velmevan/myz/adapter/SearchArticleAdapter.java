/*
 * Lists article search results with the query highlighted in each title, and sends a title tap
 * either to the article or to its purchase page. Paid or read-restricted articles need a login and
 * an account type other than 2. GetUserOrderByUtils is then asked about the article with type "2".
 * An existing order or collection opens ArticleDetailsActivity; otherwise BuyLiteraryWorksActivity
 * opens. Other articles open straight away.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchArticleDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.TextUtilTools;

import java.util.List;

public class SearchArticleAdapter extends BaseQuickAdapter<SearchArticleDataBean.ArticleBean, BaseViewHolder> {
    /**
     * The search text to highlight. convert reads it on every bind, so setString has to be called
     * before the list binds.
     */
    private String  mString ;

    public void setString(String string) {
        mString = string;
    }

    public SearchArticleAdapter(int layoutResId, List<SearchArticleDataBean.ArticleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchArticleDataBean.ArticleBean item) {
        //标题
        if (!TextUtils.isEmpty(item.getName()))
            helper.setText(R.id.search_name_one,  TextUtilTools.highlight(item.getName(),mString, ContextCompat.getColor(mContext, R.color.case_common_search_btn_bg)));
        else
            helper.setText(R.id.search_name_one, "");

        // Only the title view gets a click listener; the rest of the row does not react to taps.
        TextView tv = helper.getView(R.id.search_name_one);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap is gated when money is above 0 or isread is 1. For example, money 0 with
                // isread 0 opens the details page without any login check.
                if (item.getMoney() > 0 || item.getIsread() == 1) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        if (DataManager.getUserInfo().getType() != 2) {
                            GetUserOrderByUtils.getUserOrder(mContext, item.getId(), "2", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int isOrder, int isCollect) {

                                    // Either flag being nonzero is enough: isOrder 0 with
                                    // isCollect 1 still opens the details page.
                                    if(isOrder != 0 || isCollect != 0) {
                                        mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id", item.getId()));
                                    }else {
                                        mContext.startActivity(new Intent(mContext, BuyLiteraryWorksActivity.class).putExtra("sort_title", "video").putExtra("details_id", item.getId()));
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(R.string.permission);
                        }
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }else {
                    mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id", item.getId()));
                }
            }
        });

    }

}
