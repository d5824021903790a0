/*
 * Binds one row of the user's own comments, choosing the heading and which fields fill which views
 * by getType(). Types "0" to "3" are comments on a topic, video, product or article, and they put
 * the user's comment in txt_count. Type "4" is a reply: it shows the commenter and child comment
 * in comment_content_title and the parent comment in txt_count. Only type "0" shows the reward
 * layout.
 */
package com.velmevan.myz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CommentBean;
import com.velmevan.myz.utils.DateUtil;

import java.util.List;

public class MyCommentAdapter extends BaseQuickAdapter<CommentBean.DataBean.MyCommentListBean, BaseViewHolder> {
    public MyCommentAdapter(int layoutResId, List<CommentBean.DataBean.MyCommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.DataBean.MyCommentListBean item) {
        // A switch on a String throws NullPointerException when getType() is null. Values other
        // than "0" to "4" only hide comment_content_title.
        helper.setGone(R.id.comment_content_title, false);
        switch (item.getType()) {

            case "0":
                helper.setText(R.id.comment_title, "评论了主题");
                helper.setText(R.id.comment_content, item.getTitle());
                // The creation time goes to DateUtil.getDate as the decimal string of its epoch
                // milliseconds, so each matched case needs a non-null createTime.
                helper.setText(R.id.comment_time, DateUtil.getDate(String.valueOf(item.getCreateTime().getTime())));
                helper.setText(R.id.reward_tv, item.getAmount());
                helper.setText(R.id.comment_tv, String.valueOf(item.getCommentCount()));
                helper.setText(R.id.txt_count, item.getComment());
                // reward_layout is made visible here and hidden in every other case, because rows
                // are reused across types.
                helper.setVisible(R.id.reward_layout, true);
                helper.setText(R.id.zan_tv, String.valueOf(item.getPraiseCount()));
                break;
            case "1":
                helper.setText(R.id.txt_count, item.getComment());
                helper.setText(R.id.comment_tv, String.valueOf(item.getCommentCount()));
                helper.setText(R.id.zan_tv, String.valueOf(item.getPraiseCount()));
                helper.setText(R.id.comment_title, "评论了视频");
                helper.setText(R.id.comment_time, DateUtil.getDate(String.valueOf(item.getCreateTime().getTime())));
                helper.setText(R.id.comment_content, item.getTitle());
                helper.setVisible(R.id.reward_layout, false);

                break;
            case "2":
                helper.setText(R.id.txt_count, item.getComment());
                helper.setText(R.id.comment_tv, String.valueOf(item.getCommentCount()));
                helper.setText(R.id.zan_tv, String.valueOf(item.getPraiseCount()));
                helper.setText(R.id.comment_title, "评论了产品");
                helper.setText(R.id.comment_time, DateUtil.getDate(String.valueOf(item.getCreateTime().getTime())));
                helper.setText(R.id.comment_content, item.getTitle());
                helper.setVisible(R.id.reward_layout, false);

                break;
            case "3":
                helper.setText(R.id.txt_count, item.getComment());
                helper.setText(R.id.comment_tv, String.valueOf(item.getCommentCount()));
                helper.setText(R.id.zan_tv, String.valueOf(item.getPraiseCount()));
                helper.setText(R.id.comment_title, "评论了文章");
                helper.setText(R.id.comment_time, DateUtil.getDate(String.valueOf(item.getCreateTime().getTime())));
                helper.setText(R.id.comment_content, item.getTitle());
                helper.setVisible(R.id.reward_layout, false);

                break;

            case "4":
                helper.setText(R.id.comment_tv, String.valueOf(item.getCommentCount()));
                helper.setText(R.id.zan_tv, String.valueOf(item.getPraiseCount()));
                helper.setText(R.id.comment_title, "回复了评论");
                helper.setText(R.id.comment_time, DateUtil.getDate(String.valueOf(item.getCreateTime().getTime())));
                helper.setText(R.id.comment_content, item.getTitle());
                helper.setVisible(R.id.reward_layout, false);
                helper.setVisible(R.id.comment_content_title, true);
                // Built by plain concatenation, so a null user name or child comment appears as
                // "null".
                helper.setText(R.id.comment_content_title, item.getUserName() + "评论:" + item.getChildComment());
                // For replies txt_count holds the parent comment rather than getComment().
                helper.setText(R.id.txt_count, item.getParentComment());
                break;
        }
    }
}
