/*
 * Binds video entries into the shared card layout: name, GlideUtil thumbnail, a comma-grouped
 * page-view count on a video-styled badge and a coupon marker driven by the item's read flag. The
 * play icon is left as the layout defines it, unlike the article and product adapters. Each bind
 * logs the row's layout position before filling the views, and taps on the card container go to
 * the adapter's child-click listener.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.AllVideoListDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class SortAllVideoListAdapter extends BaseQuickAdapter<AllVideoListDataBean.DataBean.VideoBean, BaseViewHolder> {
    public SortAllVideoListAdapter(int layoutResId, List<AllVideoListDataBean.DataBean.VideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllVideoListDataBean.DataBean.VideoBean item) {
        //视频
        LogUtils.e(helper.getLayoutPosition());
        helper.setText(R.id.introduce, item.getName());
        ImageView imageView = helper.getView(R.id.video_player_one);
        //缩略图
        GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(),false);
        helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
        helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews() + ""));
        switch (item.getIsread()) {
            case 1:
                helper.setVisible(R.id.coupon_one, true);
                break;
            // Case 2 falls through to default, so any flag other than 1 (for example 0 or 3) hides
            // the marker. Every bind therefore sets the marker explicitly.
            case 2:
            default:
                helper.setVisible(R.id.coupon_one, false);

                break;
        }
        //点击跳转到视频
        helper.addOnClickListener(R.id.video_one);

    }


}
