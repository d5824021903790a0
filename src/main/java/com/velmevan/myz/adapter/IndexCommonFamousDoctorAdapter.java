/*
 * Binds each FamousDoctorBean into a row with a rounded-corner image loaded through
 * GlideUtil.loadCornerImage and the title text. No click listeners are registered here.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

/**
 * 名医说
 */
public class IndexCommonFamousDoctorAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.FamousDoctorBean, BaseViewHolder> {

    public IndexCommonFamousDoctorAdapter(int layoutResId, List<IndexDataBean.DataBean.FamousDoctorBean> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexDataBean.DataBean.FamousDoctorBean item) {
        ImageView fdImg = helper.getView(R.id.talk_img);
        // The ImageView is fetched from the holder first, because GlideUtil loads into a view
        // instance rather than by id.
        GlideUtil.getInstance().loadCornerImage(mContext,fdImg,item.getUrl());
        helper.setText(R.id.talks_title,item.getTitle());
    }
}
