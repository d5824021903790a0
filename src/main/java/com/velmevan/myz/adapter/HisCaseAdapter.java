/*
 * Shows another user's published case works as rows of title and creation date. It registers
 * parent_layout so the host can handle taps on a row.
 */
package com.velmevan.myz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.OtherCaseThemeDataBean;
import com.velmevan.myz.utils.DateUtil;

import java.util.List;

/**
 * Function: 他人作品-病例作品
 */
public class HisCaseAdapter extends BaseQuickAdapter<OtherCaseThemeDataBean.DataBean.MyPublishListBean, BaseViewHolder> {

    public HisCaseAdapter(int layoutResId, List<OtherCaseThemeDataBean.DataBean.MyPublishListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OtherCaseThemeDataBean.DataBean.MyPublishListBean item) {
        baseViewHolder.setText(R.id.his_case_list_title, item.getTitle());
        // The creation Date is passed to DateUtil.otherCaseGetDate1 as epoch milliseconds.
        baseViewHolder.setText(R.id.his_case_list_time, DateUtil.otherCaseGetDate1(item.getCreateTime().getTime()));
        baseViewHolder.addOnClickListener(R.id.parent_layout);
    }
}
