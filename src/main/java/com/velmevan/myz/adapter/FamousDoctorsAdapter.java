/*
 * Binds doctor talk rows with play count, time, cover image and title. It registers child views so
 * the host's child-click listener can handle taps on the card, the talk area and the share button.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.FamousDoctorDataBean;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class FamousDoctorsAdapter extends BaseQuickAdapter<FamousDoctorDataBean.DataBean.FamousdoctorBean, BaseViewHolder> {

    public FamousDoctorsAdapter(int layoutResId, List<FamousDoctorDataBean.DataBean.FamousdoctorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FamousDoctorDataBean.DataBean.FamousdoctorBean item) {
        // A null item gets no text or image, yet the card and share click registrations below
        // still apply.
        if (item != null) {
            baseViewHolder.setText(R.id.famous_doctors_time, item.getDatanum());
            // The pageview count is followed by the suffix 次播放.
            baseViewHolder.setText(R.id.famous_doctors_look, item.getPageviews() + "次播放");
            ImageView imageView = baseViewHolder.getView(R.id.doctor_talks_img);
            GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(), false);
            baseViewHolder.addOnClickListener(R.id.new_famous_doctors_talks);
            baseViewHolder.setText(R.id.doctors_talks_title, item.getTitle());
        }
        baseViewHolder.addOnClickListener(R.id.famous_layout);
        baseViewHolder.addOnClickListener(R.id.doctors_talks_share);
    }
}
