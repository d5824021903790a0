/*
 * Binds IndexorderBean.ListBean entries into rows that show only the name, in the case_list_title
 * view shared with the case rows. It registers ralat_case for item-child clicks, which the
 * adapter's owner handles.
 */
package com.velmevan.myz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;

import java.util.List;

/**
 * 更多其他标签适配器
 */
public class IndexCommonOtherItemAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.IndexorderBean.ListBean, BaseViewHolder> {

    public IndexCommonOtherItemAdapter(int layoutResId, List<IndexDataBean.DataBean.IndexorderBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexDataBean.DataBean.IndexorderBean.ListBean item) {
        helper.setText(R.id.case_list_title,item.getName());
        helper.addOnClickListener(R.id.ralat_case);
    }
}
