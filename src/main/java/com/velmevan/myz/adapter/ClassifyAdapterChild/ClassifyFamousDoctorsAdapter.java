/*
 * Fills one row per famous-doctor talk of a department with the datanum value, play count, cover
 * image and title. The whole row and a share button are registered as separate click targets.
 */
package com.velmevan.myz.adapter.ClassifyAdapterChild;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ClassifyDetailsDataBean;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

/**
 * Famous doctors' talks of a department, drawn like FamousDoctorsAdapter.
 */
public class ClassifyFamousDoctorsAdapter extends BaseQuickAdapter<ClassifyDetailsDataBean.DataBean.FamousdoctorResultBean, BaseViewHolder> {

    public ClassifyFamousDoctorsAdapter(int layoutResId, List<ClassifyDetailsDataBean.DataBean.FamousdoctorResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDetailsDataBean.DataBean.FamousdoctorResultBean item) {
        // Appending "" makes the value text. An int passed to setText would be taken as a string
        // resource id.
        helper.setText(R.id.famous_doctors_time, item.getDatanum() + "");
        // Count followed by a fixed play-count label.
        helper.setText(R.id.famous_doctors_look, item.getPageviews() + "次播放");
        ImageView imageView = helper.getView(R.id.doctor_talks_img);
        GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(), false);
        helper.setText(R.id.doctors_talks_title, item.getName());
        // The row and the share button are reported separately, told apart by view id.
        helper.addOnClickListener(R.id.famous_layout);
        helper.addOnClickListener(R.id.doctors_talks_share);
    }
}
