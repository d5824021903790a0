/*
 * Lists video search results with the search term highlighted in each name, and decides on tap how
 * to open the video. Paid items, and items whose isread is 1, first ask GetUserOrderByUtils for
 * the user's order state and pass the answer to VideoDetailActivity. Other items open that
 * activity directly with order_by set to -1. On either path, a user who is not logged in goes to
 * the login screen instead.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchVideoDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.TextUtilTools;

import java.util.List;

public class SearchVideoAdapter extends BaseQuickAdapter<SearchVideoDataBean.DataBean, BaseViewHolder> {

    private String mString;
    /**
     * Captured once in the constructor, so a login that happens after the adapter is built does
     * not change it.
     */
    private String Authorization;

    public void setString(String string) {
        mString = string;
    }


    public SearchVideoAdapter(int layoutResId, List<SearchVideoDataBean.DataBean> data) {
        super(layoutResId, data);
        Authorization = DataManager.getUserInfo().getAuthorization();
        // A missing token becomes an empty string, so the field is never null after construction.
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchVideoDataBean.DataBean item) {

        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.search_name_one, TextUtilTools.highlight(item.getName(), mString, ContextCompat.getColor(mContext, R.color.case_common_search_btn_bg)));
        } else {
            helper.setText(R.id.search_name_one, "");
        }
        TextView tv = helper.getView(R.id.search_name_one);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: money 0 with isread 0 takes the direct path. Money 9.9, or isread 1,
                // takes the order lookup.
                if (item.getMoney() > 0f || item.getIsread() == 1) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        // The detail screen opens only inside the callback, so nothing happens
                        // until isOrderBy is called. Both orderBy and isFree are then forwarded as
                        // extras.
                        GetUserOrderByUtils.getUserOrder(mContext, item.getId(), "1", new GetUserOrderBy() {
                            @Override
                            public void isOrderBy(int orderBy, int isFree) {
                                mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", item.getId()).putExtra("order_by", orderBy).putExtra("isfree", isFree));
                            }
                        });
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        // order_by -1, with no isfree extra, marks an open that made no order
                        // lookup.
                        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", item.getId()).putExtra("order_by", -1));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }

            }
        });
    }
}
