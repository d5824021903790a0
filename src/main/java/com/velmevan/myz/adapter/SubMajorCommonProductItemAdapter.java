/*
 * Fills each product row from a ProductBean: the name, a thumbnail loaded by GlideUtil into
 * video_player_one, and a comma-formatted pageview count. The play icon and the coupon badge are
 * hidden on every row. Taps on video_one are reported as child clicks to whatever listener is set
 * on the adapter.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SubMajorDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class SubMajorCommonProductItemAdapter extends BaseQuickAdapter<SubMajorDataBean.DataBean.ProductBean, BaseViewHolder> {

    public SubMajorCommonProductItemAdapter(int layoutResId, List<SubMajorDataBean.DataBean.ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SubMajorDataBean.DataBean.ProductBean bean) {
        holder.setText(R.id.introduce, bean.getName());
        // Product rows share their layout ids with SubMajorCommonVideoItemAdapter but never show
        // the play icon.
        holder.setVisible(R.id.icon_play, false);
        ImageView mVideoPlayer = holder.getView(R.id.video_player_one);
        GlideUtil.getInstance().loadImage(mContext, mVideoPlayer, bean.getUrl(), false);
        holder.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_product_fabulous_button_gradient);
        // The pageview count is turned into a string before NumberUtils.addComma formats it.
        holder.setText(R.id.fabulous_num_one, NumberUtils.addComma(bean.getPageviews() + ""));
        holder.setVisible(R.id.coupon_one, false);
        holder.addOnClickListener(R.id.video_one);
    }
}
