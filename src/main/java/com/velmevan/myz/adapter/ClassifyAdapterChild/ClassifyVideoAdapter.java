/*
 * Fills one row per video of a department with the name, cover image and view count on the video
 * background. A badge is shown when isread reads "1". Unlike the article and product adapters, it
 * leaves the play icon as the layout declares it.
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
 * Video rows of a department, drawn like SortAllVideoListAdapter.
 */
public class ClassifyVideoAdapter extends BaseQuickAdapter<ClassifyDetailsDataBean.DataBean.VideoResultBean, BaseViewHolder> {

    public ClassifyVideoAdapter(int layoutResId, List<ClassifyDetailsDataBean.DataBean.VideoResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDetailsDataBean.DataBean.VideoResultBean item) {
        helper.setText(R.id.introduce, item.getName());
        ImageView imageView = helper.getView(R.id.video_player_one);
        GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(), false);
        // The video background drawable is what sets these rows apart from article and product
        // rows.
        helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
        helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews() + ""));
        // The badge shows only when isread, turned to text, is exactly "1".
        helper.setVisible(R.id.coupon_one, "1".equals(String.valueOf(item.getIsread())));
        helper.addOnClickListener(R.id.video_one);
    }
}
