/*
 * Binds one plate button in a grid. It sets the name, loads the icon through GlideUtil and routes
 * taps on the whole cell to the adapter's child-click listener. It also forces a fixed cell size
 * from the screen width so that five cells share a row.
 */
package com.velmevan.myz.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.UnitUtil;

import java.util.List;

public class IndexSubMajorItemAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.PlateButtonBean, BaseViewHolder> {

    public IndexSubMajorItemAdapter(int layoutResId, List<IndexDataBean.DataBean.PlateButtonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexDataBean.DataBean.PlateButtonBean plateButton) {
        LinearLayout index_sub_major_parent = baseViewHolder.getView(R.id.index_sub_major_parent);

        baseViewHolder.setText(R.id.index_sub_major_name, plateButton.getName());
        GlideUtil.getInstance().loadImage(mContext, (ImageView) baseViewHolder.getView(R.id.index_sub_major_img), plateButton.getUrl(), false);

        baseViewHolder.addOnClickListener(R.id.index_sub_major_parent);
        // The params are changed in place and then set back, so the view requests a new layout
        // with the new size.
        ViewGroup.LayoutParams layoutParams= index_sub_major_parent.getLayoutParams();
        // The width is the screen width less 40 dp, split five ways. If dip2px turns 40 dp into
        // 120 px, a 1080 px screen gives (1080 - 120) / 5 = 192 px per cell, and the result is
        // truncated to an int.
        layoutParams.width=(int) ((ScreenUtils.getScreenWidth()- UnitUtil.dip2px(mContext,40))/5);
        layoutParams.height=UnitUtil.dip2px(mContext,60);
        index_sub_major_parent.setLayoutParams(layoutParams);
    }
}
