/*
 * Shows the user's case names in a selectable list. Taps on parent_layout are reported through
 * BaseQuickAdapter's child-click listener, so the host screen decides what a selection does.
 */
package com.velmevan.myz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.MyCaseBean;

import java.util.List;

public class SelectCaseListAdapter extends BaseQuickAdapter<MyCaseBean.DataBean.CaseListBean, BaseViewHolder> {


    public SelectCaseListAdapter(int layoutResId, List<MyCaseBean.DataBean.CaseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCaseBean.DataBean.CaseListBean item) {
        // Registered before the null check, so a row for a null item stays clickable. That row
        // keeps whatever name its recycled view last showed.
        helper.addOnClickListener(R.id.parent_layout);
        if (item != null) {
            helper.setText(R.id.case_name, item.getCaseName());
        }
    }
}
