/*
 * Binds each comment or reply notification to a list row and makes the row open the content it
 * concerns. convert fills the read badge, avatar, name, time, the comment and reply lines, the
 * "published by" line and the title from one ReturnCommentBean, then attaches a click listener.
 * Two string fields drive it: getType sets the read badge and, at "4", which name is shown.
 * getTypes picks the content kind, which decides both the text layout and the screen a click
 * opens: "0" and "4" a theme, "1" a video, "2" an article, "3" a product. After launching, a click
 * posts "refresh" on RxBus.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CommentsBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The adapter keeps no fields of its own, so every view it sets is derived from the single item
 * passed to convert.
 */
public class MessageContentAdapter extends BaseQuickAdapter<CommentsBean.DataBean.ReturnCommentBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout the base adapter inflates for each item, and data is the
     * backing list it renders.
     */
    public MessageContentAdapter(int layoutResId, String id, List<CommentsBean.DataBean.ReturnCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentsBean.DataBean.ReturnCommentBean item) {
        LogUtils.e(helper.getLayoutPosition());
        // Only "0" (unread, 未读) and "1" (read, 已读) write the badge. Any other getType value,
        // including null, changes neither the badge text nor its background.
        if("0".equals(item.getType())){
            helper.setText(R.id.message_content_state,"未读");
            helper.setBackgroundRes(R.id.message_content_state_layout,R.drawable.shape_message_content_button_unread_gradinet);
        }else if("1".equals(item.getType())){
            helper.setText(R.id.message_content_state,"已读");
            helper.setBackgroundRes(R.id.message_content_state_layout,R.drawable.shape_message_content_button_read_gradinet);
        }

        // The avatar URL is passed to GlideUtil's circle loader with no empty check, unlike the
        // praise list.
        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.message_content_img), item.getImg());

        // The name is the reply author when getType is "4" or when a reply comment exists.
        // Otherwise it is the original commenter. For example, replycomment "ok" with getType "1"
        // shows getReplyuser, while an empty replycomment shows getComentname.
        if("4".equals(item.getType())){
            helper.setText(R.id.message_content_name,item.getReplyuser());
        }else {
            if(TextUtils.isEmpty(item.getReplycomment())){
                helper.setText(R.id.message_content_name,item.getComentname());
            }else {
                helper.setText(R.id.message_content_name,item.getReplyuser());
            }
        }
        // With no createtime the time view is cleared. getTime() passes epoch milliseconds to
        // DateUtil.getDa1.
        if (item.getCreatetime() != null)
            helper.setText(R.id.message_content_time, DateUtil.getDa1(item.getCreatetime().getTime()));
        else
            helper.setText(R.id.message_content_time, "");

        // Each getTypes branch writes message_reply_tv, message_comment_tv and tv_some_body.
        // SpanUtils colours only the segment appended just before setForegroundColor, so the label
        // prefix keeps the default colour. For example, comment "hi" renders 评论: “hi” with only
        // “hi” in #333333.
        if ("0".equals(item.getTypes())) {
            helper.getView(R.id.message_reply_tv).setVisibility(View.GONE);
            if(!TextUtils.isEmpty(item.getComment())){
                helper.setText(R.id.message_comment_tv, new SpanUtils()
                        .append("评论: ")
                        .append("“" + item.getComment() + "”")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .create());
            } else {
                helper.setText(R.id.message_comment_tv, "");
            }

            // tv_some_body is written only when releasename is non-empty. With an empty name the
            // view keeps whatever text it already had.
            if (!TextUtils.isEmpty(item.getReleasename())) {
                helper.setText(R.id.tv_some_body, new SpanUtils()
                        .append(item.getReleasename())
                        .append(" 发布的主题")
                        .setForegroundColor(Color.parseColor("#666666"))
                        .create());
            }
        } else if ("1".equals(item.getTypes())) {
            // When there is a reply comment, the reply line is shown and quotes it. The second
            // line then names the original commenter with their comment, but only when replyuser
            // is non-empty. Otherwise message_comment_tv is not written.
            if (!TextUtils.isEmpty(item.getReplycomment())) {
                helper.getView(R.id.message_reply_tv).setVisibility(View.VISIBLE);
                helper.setText(R.id.message_reply_tv, new SpanUtils()
                        .append("回复了您: ")
                        .append("“" + item.getReplycomment() + "”")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .create());

                if (!TextUtils.isEmpty(item.getReplyuser())) {
                    helper.setText(R.id.message_comment_tv, new SpanUtils()
                            .append(item.getComentname())
                            .append(" 评论: “" + item.getComment() + "”")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .create());
                }
            } else {
                // Without a reply, the row uses the theme layout: the reply line is hidden and the
                // comment line is quoted, or blank when there is no comment.
                helper.getView(R.id.message_reply_tv).setVisibility(View.GONE);
                if(!TextUtils.isEmpty(item.getComment())){
                    helper.setText(R.id.message_comment_tv, new SpanUtils()
                            .append("评论: ")
                            .append("" + "“" + item.getComment() + "”")
                            .setForegroundColor(Color.parseColor("#333333"))
                            .create());
                } else {
                    helper.setText(R.id.message_comment_tv, "");
                }
            }

            if (!TextUtils.isEmpty(item.getReleasename())) {
                helper.setText(R.id.tv_some_body, new SpanUtils()
                        .append(item.getReleasename())
                        .append(" 发布的视频")
                        .setForegroundColor(Color.parseColor("#666666"))
                        .create());
            }
        } else if ("2".equals(item.getTypes())) {
            // Articles ("2") and products ("3") repeat the video layout exactly. Only the suffix
            // after releasename differs: 发布的视频, 发布的文章 or 发布的产品.
            if (!TextUtils.isEmpty(item.getReplycomment())) {
                helper.getView(R.id.message_reply_tv).setVisibility(View.VISIBLE);
                helper.setText(R.id.message_reply_tv, new SpanUtils()
                        .append("回复了您: ")
                        .append("“" + item.getReplycomment() + "”")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .create());

                if (!TextUtils.isEmpty(item.getReplyuser())) {
                    helper.setText(R.id.message_comment_tv, new SpanUtils()
                            .append(item.getComentname())
                            .append(" 评论: “" + item.getComment() + "”")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .create());
                }
            } else {
                helper.getView(R.id.message_reply_tv).setVisibility(View.GONE);
                if(!TextUtils.isEmpty(item.getComment())){
                    helper.setText(R.id.message_comment_tv, new SpanUtils()
                            .append("评论: ")
                            .append("" + "“" + item.getComment() + "”")
                            .setForegroundColor(Color.parseColor("#333333"))
                            .create());
                } else {
                    helper.setText(R.id.message_comment_tv, "");
                }
            }

            if (!TextUtils.isEmpty(item.getReleasename())) {
                helper.setText(R.id.tv_some_body, new SpanUtils()
                        .append(item.getReleasename())
                        .append(" 发布的文章")
                        .setForegroundColor(Color.parseColor("#666666"))
                        .create());
            }
        } else if ("3".equals(item.getTypes())) {
            if (!TextUtils.isEmpty(item.getReplycomment())) {
                helper.getView(R.id.message_reply_tv).setVisibility(View.VISIBLE);
                helper.setText(R.id.message_reply_tv, new SpanUtils()
                        .append("回复了您: ")
                        .append("“" + item.getReplycomment() + "”")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .create());

                if (!TextUtils.isEmpty(item.getReplyuser())) {
                    helper.setText(R.id.message_comment_tv, new SpanUtils()
                            .append(item.getComentname())
                            .append(" 评论: “" + item.getComment() + "”")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .create());
                }
            } else {
                helper.getView(R.id.message_reply_tv).setVisibility(View.GONE);
                if(!TextUtils.isEmpty(item.getComment())){
                    helper.setText(R.id.message_comment_tv, new SpanUtils()
                            .append("评论: ")
                            .append("" + "“" + item.getComment() + "”")
                            .setForegroundColor(Color.parseColor("#333333"))
                            .create());
                } else {
                    helper.setText(R.id.message_comment_tv, "");
                }
            }

            if (!TextUtils.isEmpty(item.getReleasename())) {
                helper.setText(R.id.tv_some_body, new SpanUtils()
                        .append(item.getReleasename())
                        .append(" 发布的产品")
                        .setForegroundColor(Color.parseColor("#666666"))
                        .create());
            }
        } else if ("4".equals(item.getTypes())) {
            // Type "4" always shows the reply line, blanking it when there is no reply comment.
            // Its comment line names replyuser rather than comentname, and is written only when
            // both replyuser and comment are non-empty.
            helper.getView(R.id.message_reply_tv).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getReplycomment())) {
                helper.setText(R.id.message_reply_tv, new SpanUtils()
                        .append("回复了您: ")
                        .append("“" + item.getReplycomment() + "”")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .create());
            } else {
                helper.setText(R.id.message_reply_tv, "");
            }

            if (!TextUtils.isEmpty(item.getReplyuser())&&!TextUtils.isEmpty(item.getComment())) {
                helper.setText(R.id.message_comment_tv, new SpanUtils()
                        .append(item.getReplyuser())
                        .append(" 评论: “" + item.getComment() + "”")
                        .setForegroundColor(Color.parseColor("#666666"))
                        .create());
            }

            if (!TextUtils.isEmpty(item.getReleasename())) {
                helper.setText(R.id.tv_some_body, new SpanUtils()
                        .append(item.getReleasename())
                        .append(" 发布的主题")
                        .setForegroundColor(Color.parseColor("#666666"))
                        .create());
            }
        }
        // The title is wrapped in 《》 and coloured #087AFD. An empty title leaves tv_article
        // unchanged.
        if (!TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_article, new SpanUtils()
                    .append("《" + item.getTitle() + "》")
                    .setForegroundColor(Color.parseColor("#087AFD"))
                    .append("")
                    .create());
        }

        // A new listener replaces the old one on every bind and captures this row's item, so a
        // click routes by the item bound at that moment.
        helper.getView(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();

                LogUtils.e(item.getTypes());
                // Routing follows getTypes with the same codes used for rendering. A value outside
                // "0" to "4" launches nothing, but the refresh below is still posted.
                switch (item.getTypes()) {
                    case "0":   //主题
                    case "4":
                        // ThemeActivity receives the id nested in a Bundle under the "bundle"
                        // extra. The video, article and product screens instead get a flat
                        // details_id extra.
                        bundle.putString("theme_id",item.getContentid());
                        mContext.startActivity(new Intent(mContext, ThemeActivity.class).putExtra("bundle",bundle));
                        break;
                    case "1":   //视频
                        // Only the video screen checks sign-in. A signed-out user is sent to
                        // LoginActivity instead, and order_by is always passed as -1.
                        if(DataManager.getUserInfo().isLoginSuc()){
                            mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id",item.getContentid()).putExtra("order_by",-1));
                        }else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }

                        break;
                    case "2":   //文章
                        mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id",item.getContentid()));
                        break;
                    case "3":   //产品
                        mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class).putExtra("details_id",item.getContentid()));
                        break;
                }

                // Posted after every click, whether or not an activity was started, so any RxBus
                // subscriber listening for the "refresh" string reacts to each tap.
                RxBus.getDefault().post("refresh");
            }
        });
    }
}
