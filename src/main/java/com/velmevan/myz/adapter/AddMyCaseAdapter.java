/*
 * Binds each deposit entry to a row of the layout given to the constructor, showing only its
 * account number in txt_case; the adapter base class handles inflating and recycling the rows.
 */
package com.velmevan.myz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.DepositBean;

import java.util.List;

public class AddMyCaseAdapter extends BaseQuickAdapter<DepositBean.DataBean.ListBean, BaseViewHolder> {

    public AddMyCaseAdapter(int layoutResId, List<DepositBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositBean.DataBean.ListBean item) {
       helper.setText(R.id.txt_case,item.getAccountNo());
    }
}
