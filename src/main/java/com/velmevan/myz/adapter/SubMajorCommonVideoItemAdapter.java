/*
 * Fills each video row from a VideoBean, using the same layout ids as the product adapter. Each
 * row gets the name, a thumbnail loaded by GlideUtil, a video-specific button background and a
 * comma-formatted pageview count. Unlike product rows, the coupon_one badge depends on the item's
 * isread value. Taps on video_one go to the adapter's child-click listener.
 */
package com.velmevan.myz.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SubMajorDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class SubMajorCommonVideoItemAdapter extends BaseQuickAdapter<SubMajorDataBean.DataBean.VideoBean, BaseViewHolder> {

    public SubMajorCommonVideoItemAdapter(int layoutResId, List<SubMajorDataBean.DataBean.VideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SubMajorDataBean.DataBean.VideoBean bean) {
        Bundle b = new Bundle();
        holder.setText(R.id.introduce, bean.getName());
        ImageView mVideoPlayer = holder.getView(R.id.video_player_one);
        GlideUtil.getInstance().loadImage(mContext, mVideoPlayer, bean.getUrl(), false);
        // This background drawable differs from the one the product adapter uses for the same id.
        holder.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
        holder.setText(R.id.fabulous_num_one, NumberUtils.addComma(bean.getPageviews() + ""));
        // Only 1 shows the badge. Any other value hides it.
        switch (bean.getIsread()) {
            case 1:
                holder.setVisible(R.id.coupon_one, true);
                break;
            // Case 2 falls into default, so both hide the badge. Visibility is set on every bind,
            // so a recycled holder never keeps a badge from an earlier row.
            case 2:
            default:
                holder.setVisible(R.id.coupon_one, false);
                break;
        }
        holder.addOnClickListener(R.id.video_one);
    }
}
