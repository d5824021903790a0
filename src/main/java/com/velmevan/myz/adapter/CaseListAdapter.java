/*
 * Binds each published case to a list row: the avatar is loaded as a circle through GlideUtil,
 * followed by author name, relative time, job, comment and like counts, and title. Taps on the row
 * and on the avatar are reported as item child clicks instead of being handled here.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CaseListDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.TimeUtiles;

import java.util.List;

public class CaseListAdapter extends BaseQuickAdapter<CaseListDataBean.DataBean.PublishListBean, BaseViewHolder> {

    public CaseListAdapter(int layoutResId, List<CaseListDataBean.DataBean.PublishListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseListDataBean.DataBean.PublishListBean item) {
        // A null item returns without binding, so a recycled row keeps its earlier content.
        if (item != null) {
            ImageView mTitleImg = helper.getView(R.id.case_list_title_img);

            GlideUtil.getInstance().loadCircleIma(mContext, mTitleImg, item.getImg());
            helper.setText(R.id.case_list_user_name, item.getUserName());
            // The create time's getTime() value is passed as a decimal string to
            // TimeUtiles.getTimePrompt, which returns the text shown.
            helper.setText(R.id.case_list_time, TimeUtiles.getTimePrompt(String.valueOf(item.getCreateTime().getTime())));
            helper.setText(R.id.case_list_job, item.getJob());
            // Each count gets a suffix, " 评论" for comments and " 赞" for likes; a count of 5 shows
            // as "5 评论".
            helper.setText(R.id.case_list_comments, item.getCommentCount() + " 评论");
            helper.setText(R.id.case_list_zan, item.getPraiseCount() + " 赞");
            helper.setText(R.id.case_list_content, item.getTitle());
            // Both ids are registered with BaseQuickAdapter, so their taps arrive through the
            // adapter's item child click listener and the caller tells them apart by view id.
            helper.addOnClickListener(R.id.case_list_parent);
            helper.addOnClickListener(R.id.case_list_title_img);

        }
    }
}
