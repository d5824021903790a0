/*
 * Binds one row of the user's own posts. Type "0" is a published topic with the reward amount in
 * 元, the hot-comment count and likes, and type "1" is an uploaded video with the reward layout
 * hidden. The creation time is read before the type is checked, so each non-null item needs one.
 * An empty type, or any value other than "0" or "1", leaves the row's views unset.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.PublishMyBean;
import com.velmevan.myz.utils.DateUtil;

import java.util.List;

public class MyCommunityAdapter extends BaseQuickAdapter<PublishMyBean.DataBean.MyPublishListBean, BaseViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private PublishMyBean mDataBean;

    public MyCommunityAdapter(int layoutResId, List<PublishMyBean.DataBean.MyPublishListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishMyBean.DataBean.MyPublishListBean item) {
        if (item != null){
            String type = item.getType();
            // Converted once and shared by both cases; DateUtil.getDate receives it as a decimal
            // millisecond string.
            long time = item.getCreateTime().getTime();
            if (!"".equals(type)) {
                switch (type) {
                    case "0":
                        helper.setText(R.id.comment_title, "发布了主题");
                        helper.setText(R.id.comment_content_title, item.getTitle());
                        helper.setText(R.id.comment_time, String.valueOf(DateUtil.getDate(String.valueOf(time))));
                        // Amount and counts are joined with their units as plain strings. For
                        // example, amount 5 shows "5元" and comment count 3 shows "3热评".
                        helper.setText(R.id.reward_tv, item.getAmount()+"元");
                        helper.setText(R.id.comment_tv, item.getCommentCount() + "热评");
                        helper.setText(R.id.zan_tv, item.getPraiseCount() + "");
                        helper.setVisible(R.id.reward_layout, true);
                        break;
                    case "1":
                        helper.setText(R.id.comment_tv, item.getCommentCount() + "热评");
                        helper.setText(R.id.zan_tv, item.getPraiseCount());
                        helper.setText(R.id.comment_title, "上传了视频");
                        helper.setText(R.id.comment_time, String.valueOf(DateUtil.getDate(String.valueOf(time))));
                        helper.setText(R.id.comment_content_title, item.getTitle());
                        helper.setVisible(R.id.reward_layout, false);
                        break;
                }

            }
        }

    }
}
