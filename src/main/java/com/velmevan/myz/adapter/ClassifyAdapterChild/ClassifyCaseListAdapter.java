/*
 * Fills one row per case post of a department with a round avatar, author name, relative post
 * time, job, comment and like counts, and title. Two views are registered as click targets, so the
 * listener can tell a tap on the row from a tap on the avatar by view id.
 */
package com.velmevan.myz.adapter.ClassifyAdapterChild;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ClassifyDetailsDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.TimeUtiles;

import java.util.List;

/**
 * Case posts of a department, drawn like CaseListAdapter.
 */
public class ClassifyCaseListAdapter extends BaseQuickAdapter<ClassifyDetailsDataBean.DataBean.PublishResultBean, BaseViewHolder> {

    public ClassifyCaseListAdapter(int layoutResId, List<ClassifyDetailsDataBean.DataBean.PublishResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDetailsDataBean.DataBean.PublishResultBean item) {
        ImageView mTitleImg = helper.getView(R.id.case_list_title_img);
        // loadCircleIma draws the avatar as a circle; the other adapters use loadImage.
        GlideUtil.getInstance().loadCircleIma(mContext, mTitleImg, item.getImg());
        helper.setText(R.id.case_list_user_name, item.getUserName());
        // The creation time is read as its millisecond value and passed as text to
        // TimeUtiles.getTimePrompt. A null createTime throws NullPointerException here.
        helper.setText(R.id.case_list_time, TimeUtiles.getTimePrompt(String.valueOf(item.getCreateTime().getTime())));
        helper.setText(R.id.case_list_job, item.getJob());
        // Each count gets a fixed label suffix after a space.
        helper.setText(R.id.case_list_comments, item.getCommentCount() + " 评论");
        helper.setText(R.id.case_list_zan, item.getPraiseCount() + " 赞");
        helper.setText(R.id.case_list_content, item.getTitle());
        // The row and the avatar are both child-click ids, so the listener branches on the tapped
        // view's id.
        helper.addOnClickListener(R.id.case_list_parent);
        helper.addOnClickListener(R.id.case_list_title_img);
    }
}
