/*
 * Binds one points row with its name and value, and hides the divider under the last row.
 */
package com.velmevan.myz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IntegralBean;

import java.util.List;

public class IntegralDistributionAdapter extends BaseQuickAdapter<IntegralBean.DataBean.FootprintBean, BaseViewHolder> {

    public IntegralDistributionAdapter(int layoutResId, List<IntegralBean.DataBean.FootprintBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntegralBean.DataBean.FootprintBean footprintBean) {
        baseViewHolder.setText(R.id.integral_name, footprintBean.getName());
        baseViewHolder.setText(R.id.integral_value, String.valueOf(footprintBean.getValue()));
        // Both branches set the divider because holders are reused. With 4 items, position 3 hides
        // it and positions 0 to 2 show it, even on a holder that was last before.
        if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
            baseViewHolder.setVisible(R.id.integral_line, false);
        } else {
            baseViewHolder.setVisible(R.id.integral_line, true);
        }

    }
}
