/*
 * Fills each expert list row with the doctor's portrait, name, job, hospital name and main text.
 * BaseQuickAdapter calls convert once per bound item, using the row layout id given to the
 * constructor.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.AllDoctorListDataBean;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

/**
 * function : 名医医团队列表
 */

public class ExpertTeamAdapter extends BaseQuickAdapter<AllDoctorListDataBean.DataBean.DoctorListBean, BaseViewHolder> {


    public ExpertTeamAdapter(int layoutResId, List<AllDoctorListDataBean.DataBean.DoctorListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllDoctorListDataBean.DataBean.DoctorListBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.expert_team_head_portrait);
        // mContext is inherited from BaseQuickAdapter and used by GlideUtil to load the image URL.
        GlideUtil.getInstance().loadImage(mContext, imageView, item.getImg(), false);
        baseViewHolder.setText(R.id.expert_team_name, item.getExpertName());
        baseViewHolder.setText(R.id.expert_team_title, item.getJob());
        baseViewHolder.setText(R.id.expert_team_location, item.getHospitalName());
        baseViewHolder.setText(R.id.expert_team_content, item.getMain());
    }
}
