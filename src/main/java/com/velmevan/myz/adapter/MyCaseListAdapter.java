/*
 * Binds a case list row with the case name, the age followed by 岁 and a sex label. It registers
 * three child views whose clicks reach the host through BaseQuickAdapter's item-child click
 * listener.
 */
package com.velmevan.myz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.MyCaseBean;

import java.util.List;

public class MyCaseListAdapter extends BaseQuickAdapter<MyCaseBean.DataBean.CaseListBean, BaseViewHolder> {
    public MyCaseListAdapter(int layoutResId, List<MyCaseBean.DataBean.CaseListBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCaseBean.DataBean.CaseListBean item) {
        if (item != null) {
            helper.setText(R.id.case_list_title, item.getCaseName());
            helper.setText(R.id.case_list_age, item.getAge() + "岁");

            // Only "0" maps to 女 (female); any other value, null included, shows 男 (male).
            if ("0".equals(item.getUserSex())) {
                helper.setText(R.id.case_list_sex, "女");
            } else {
                helper.setText(R.id.case_list_sex, "男");
            }
        }
        // Registered even when the item is null, so the row's buttons still report clicks.
        helper.addOnClickListener(R.id.rel_layout);
        helper.addOnClickListener(R.id.case_list_edit_layout);
        helper.addOnClickListener(R.id.case_list_del_layout);
    }
}
