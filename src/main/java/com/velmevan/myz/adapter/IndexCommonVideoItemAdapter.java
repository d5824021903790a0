/*
 * Binds one selected-video tile. It sets the caption, loads the cover image through GlideUtil with
 * its flag false, puts a gradient background on fabulous_one and shows a comma-formatted view
 * count. The coupon badge depends on both money and isread. Taps on video_one go to the adapter's
 * child-click listener.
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

public class IndexCommonVideoItemAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.SelectedVideoBean, BaseViewHolder> {
    public IndexCommonVideoItemAdapter(int layoutResId, List<IndexDataBean.DataBean.SelectedVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexDataBean.DataBean.SelectedVideoBean public_data) {
        baseViewHolder.setText(R.id.introduce,public_data.getName());

        ImageView video_player_one = baseViewHolder.getView(R.id.video_player_one);
        GlideUtil.getInstance().loadImage(mContext, video_player_one, public_data.getUrl(),false);
        baseViewHolder.setBackgroundRes(R.id.fabulous_one,R.drawable.shape_video_fabulous_button_gradient);
        baseViewHolder.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(public_data.getPageviews())));
        // Float.compare ranks NaN above 0, so NaN money also takes this branch. Here isread 1
        // shows the badge and any other value hides it.
        if (Float.compare(public_data.getMoney(), 0) > 0) {
            switch (public_data.getIsread()) {
                case 1:
                    baseViewHolder.setVisible(R.id.coupon_one, true);

                    break;
                case 2:
                default:
                    baseViewHolder.setVisible(R.id.coupon_one, false);
                    break;
            }
        } else if (Float.compare(public_data.getMoney(), 0) == 0) {
            if (public_data.getIsread() == 1) {
                baseViewHolder.setVisible(R.id.coupon_one, true);
            } else {
                baseViewHolder.setVisible(R.id.coupon_one, false);
            }
        } else {
            // Negative money hides the badge whatever isread holds. For example, money -1 with
            // isread 1 stays hidden.
            baseViewHolder.setVisible(R.id.coupon_one, false);
        }
        baseViewHolder.addOnClickListener(R.id.video_one);
    }
}
