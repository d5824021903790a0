/*
 * Binds each PublishNewBean into a row with its title and comment count, and registers ralat_case
 * for item-child clicks.
 */
package com.velmevan.myz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;

import java.util.List;

/**
 * 病例适配器
 */
public class IndexCommonCaseItemAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.PublishNewBean, BaseViewHolder> {

    public IndexCommonCaseItemAdapter(int layoutResId, List<IndexDataBean.DataBean.PublishNewBean> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexDataBean.DataBean.PublishNewBean item) {
        helper.setText(R.id.case_list_title,item.getTitle());
        // String concatenation turns the count into text, so a count of 5 shows as "5讨论".
        helper.setText(R.id.case_list_heat,item.getComment_count()+"讨论");
        helper.addOnClickListener(R.id.ralat_case);
    }
}
