/*
 * Binds one technology entry in a BaseQuickAdapter list. Name and view count go into text views
 * and the image loads through GlideUtil. The integer type decides whether an icon sits beside the
 * name, and isread decides the coupon badge. Taps on line_opration go to the adapter's child-click
 * listener. The type branches and the three isread cases each set their view state explicitly,
 * because holders are reused and would otherwise keep what an earlier item left.
 */
package com.velmevan.myz.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class IndexCommonTechnologyItemAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.TechnologyBean, BaseViewHolder> {
    public IndexCommonTechnologyItemAdapter(int layoutResId, List<IndexDataBean.DataBean.TechnologyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexDataBean.DataBean.TechnologyBean operation) {
        baseViewHolder.setText(R.id.tv_operation,operation.getName());
        baseViewHolder.setText(R.id.tv_operation_num, operation.getPageviews());
        ImageView img_operation = baseViewHolder.getView(R.id.img_operation);
        GlideUtil.getInstance().loadImage(mContext,img_operation, operation.getUrl(),false);
        TextView tv_operation1 = baseViewHolder.getView(R.id.tv_operation);
        // This drawable is fetched on every bind but only attached when type is 3.
        Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.taoke);
        // Compound drawable padding is given in pixels, so the gap is 4 px whatever the screen
        // density.
        tv_operation1.setCompoundDrawablePadding(4);
        // Only type 3 draws the icon left of the name. Type 2 and every other value clear all four
        // compound drawables, so type 5, for example, shows plain text.
        if (operation.getType() == 3) {
            tv_operation1.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);

        } else if (operation.getType() == 2) {
            tv_operation1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            tv_operation1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }
        baseViewHolder.addOnClickListener(R.id.line_opration);
        // An isread of 1 shows the coupon badge, and 0 or 2 hide it.
        switch (operation.getIsread()) {
            case 0:
                baseViewHolder.setVisible(R.id.coupon_one, false);
                break;
            case 1:
                baseViewHolder.setVisible(R.id.coupon_one, true);
                break;
            case 2:
                baseViewHolder.setVisible(R.id.coupon_one, false);
                break;
        }
    }
}
