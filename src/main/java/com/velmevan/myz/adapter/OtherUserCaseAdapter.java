/*
 * Binds each case that another user has published to a row showing its title and formatted
 * creation time, and registers the whole row layout for child clicks that the host handles.
 */
package com.velmevan.myz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.OtherUserDetailDataBean;
import com.velmevan.myz.utils.DateUtil;

import java.util.List;

public class OtherUserCaseAdapter extends BaseQuickAdapter<OtherUserDetailDataBean.DataBean.PublishListBean, BaseViewHolder> {

    public OtherUserCaseAdapter(int layout, List<OtherUserDetailDataBean.DataBean.PublishListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherUserDetailDataBean.DataBean.PublishListBean item) {
        helper.setText(R.id.other_user_case_title, item.getTitle());
        // getCreateTime() must be non-null; its epoch milliseconds from getTime() go to
        // DateUtil.otherCaseGetDate1 for display.
        helper.setText(R.id.other_user_case_time, DateUtil.otherCaseGetDate1(item.getCreateTime().getTime()));

        helper.addOnClickListener(R.id.parent_layout);
    }
}
