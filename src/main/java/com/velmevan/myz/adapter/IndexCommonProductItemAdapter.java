/*
 * Binds one selected-product tile in a BaseQuickAdapter list. The name goes into the caption, the
 * image URL is loaded through GlideUtil with its flag set to true, and the view count is formatted
 * by NumberUtils.addComma. The play icon and the coupon badge are always hidden for products. Taps
 * on video_one go to the adapter's child-click listener.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class IndexCommonProductItemAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.SelectedProductBean, BaseViewHolder> {
    public IndexCommonProductItemAdapter(int layoutResId, List<IndexDataBean.DataBean.SelectedProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexDataBean.DataBean.SelectedProductBean public_data) {
        baseViewHolder.setText(R.id.introduce,public_data.getName());
        baseViewHolder.setVisible(R.id.icon_play,false);

        ImageView video_player_one = baseViewHolder.getView(R.id.video_player_one);
        GlideUtil.getInstance().loadImage(mContext,video_player_one,public_data.getUrl(),true);

        baseViewHolder.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(public_data.getPageviews())));

        baseViewHolder.setVisible(R.id.coupon_one, false);
        baseViewHolder.addOnClickListener(R.id.video_one);
    }
}
