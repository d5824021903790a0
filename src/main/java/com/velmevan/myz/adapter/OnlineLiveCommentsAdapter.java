/*
 * Binds live-stream comments, showing the commenter's avatar as a circle via GlideUtil along with
 * their nickname and comment text. The avatar, name and text views are each registered as
 * child-click targets, so the hosting screen's item-child-click listener can tell which one was
 * tapped.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.OnlineCommentDataBean;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class OnlineLiveCommentsAdapter extends BaseQuickAdapter<OnlineCommentDataBean.DataBean, BaseViewHolder> {

    public OnlineLiveCommentsAdapter(int layoutResId, List<OnlineCommentDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    //这里面就是直接设置数据了，在这里把数据显示到对应的id中
    @Override
    protected void convert(BaseViewHolder helper, OnlineCommentDataBean.DataBean item) {
        // mContext is the context BaseQuickAdapter holds for its rows. GlideUtil uses it here to
        // load the avatar URL into the view.
        ImageView imageView = helper.getView(R.id.live_comments_img);
        GlideUtil.getInstance().loadCircleImage(mContext, imageView, item.getCommentUserIcon());
        helper.setText(R.id.comment_name, item.getCommentUserNickName());
        helper.setText(R.id.comment_title, item.getCommentContent());
        // These three registrations are repeated on every bind, so recycled rows stay clickable on
        // all three views.
        helper.addOnClickListener(R.id.live_comments_img);
        helper.addOnClickListener(R.id.comment_title);
        helper.addOnClickListener(R.id.comment_name);
    }
}
