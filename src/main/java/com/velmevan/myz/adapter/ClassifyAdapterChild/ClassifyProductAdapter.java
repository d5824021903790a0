/*
 * Fills one row per product of a department with the same view ids as the article and video rows.
 * It hides the play icon, uses the product background for the view count and always hides the
 * badge.
 */
package com.velmevan.myz.adapter.ClassifyAdapterChild;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ClassifyDetailsDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

/**
 * Product rows of a department, drawn like SortAllProductListAdapter.
 */
public class ClassifyProductAdapter extends BaseQuickAdapter<ClassifyDetailsDataBean.DataBean.ProductResultBean, BaseViewHolder> {

    public ClassifyProductAdapter(int layoutResId, List<ClassifyDetailsDataBean.DataBean.ProductResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDetailsDataBean.DataBean.ProductResultBean item) {
        helper.setText(R.id.introduce, item.getName());
        // Set on every bind, so a recycled row never shows the play icon.
        helper.setVisible(R.id.icon_play, false);
        ImageView imageView = helper.getView(R.id.video_player_one);
        GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(), false);
        // The background drawable is the only visual difference from the video and article rows.
        helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_product_fabulous_button_gradient);
        helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews() + ""));
        // Products have no isread value, so the badge is hidden for every product row.
        helper.setVisible(R.id.coupon_one, false);
        helper.addOnClickListener(R.id.video_one);
    }
}
