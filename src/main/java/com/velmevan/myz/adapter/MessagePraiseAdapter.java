/*
 * Binds each like notification to a list row and makes the row open the liked content. convert
 * sets the read badge, avatar, liker name and time. Then getTypes chooses the "liked your …"
 * label, the quoted comment or reply, and the "published by" line. Finally the title and a click
 * listener are set. The type codes differ from the comment list: here "0" is a theme, "1" a video
 * comment or reply, "2" a video, "3" an article, "4" a product, and "5" a comment or reply whose
 * parent kind comes from getTable_name. The click handler follows the same codes and always posts
 * "refresh" on RxBus.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.MessagePraiseBean;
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
 * The adapter holds no fields, so every view it writes comes from the single item bound in
 * convert.
 */
public class MessagePraiseAdapter extends BaseQuickAdapter<MessagePraiseBean.DataBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout inflated for each item, and data is the list the base adapter
     * renders.
     */
    public MessagePraiseAdapter(int layoutResId, List<MessagePraiseBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessagePraiseBean.DataBean item) {

        // Any getType other than "0", null included, renders as read (已读), so the badge text and
        // background are rewritten on every bind.
        if("0".equals(item.getType())){
            helper.setText(R.id.message_content_state,"未读");
            helper.setBackgroundRes(R.id.message_content_state_layout,R.drawable.shape_message_content_button_unread_gradinet);
        }else {
            helper.setText(R.id.message_content_state,"已读");
            helper.setBackgroundRes(R.id.message_content_state_layout,R.drawable.shape_message_content_button_read_gradinet);
        }

        // With an empty img no load is started and the avatar view is not touched.
        if (!TextUtils.isEmpty(item.getImg())) {
            GlideUtil.getInstance().loadCircleIma(mContext, helper.getView(R.id.message_content_img), item.getImg());
        }

        // An empty or null user name shows the literal text "Unknown".
        if(!TextUtils.isEmpty(item.getUser_name())){
            helper.setText(R.id.message_content_name,item.getUser_name());
        }else {
            helper.setText(R.id.message_content_name, "Unknown");
        }

        // With no creat_time the time view is cleared. getTime() passes epoch
        // milliseconds to DateUtil.getDa1.
        if (item.getCreat_time() != null)
            helper.setText(R.id.message_content_time, DateUtil.getDa1(item.getCreat_time().getTime()));
        else
            helper.setText(R.id.message_content_time, "");

        // Each case writes message_content_state_tv as 赞了您的 followed by the content kind.
        // SpanUtils colours only the kind word #151515. For example, "3" renders 赞了您的文章 with only
        // 文章 coloured.
        switch (item.getTypes()) {
            case "0":       //主题
                helper.setText(R.id.message_content_state_tv, new SpanUtils()
                        .append("赞了您的")
                        .append("主题")
                        .setForegroundColor(Color.parseColor("#151515"))
                        .create());

                // The theme case appends getAuthorName without the empty check the other cases use
                // before writing tv_some_body.
                helper.setText(R.id.tv_some_body, new SpanUtils()
                        .append(item.getAuthorName())
                        .append(" 发布的主题")
                        .setForegroundColor(Color.parseColor("#151515"))
                        .create());
                break;

            case "1":       //视频评论或回复
                // A non-null replay user name marks a liked comment, and null marks a liked reply.
                // An empty but non-null name still takes the comment branch; it writes only the
                // label and author lines, not message_content_tv.
                if (item.getReplayUserName() != null) {       //视频评论
                    if (!TextUtils.isEmpty(item.getReplayUserName())) {
                        helper.setText(R.id.message_content_tv, new SpanUtils()
                                .append(item.getReplayUserName())
                                .append(" 评论: “" + item.getComment() + "”")
                                .setForegroundColor(Color.parseColor("#151515"))
                                .create());
                    }

                    helper.setText(R.id.message_content_state_tv, new SpanUtils()
                            .append("赞了您的")
                            .append("评论")
                            .setForegroundColor(Color.parseColor("#151515"))
                            .create());

                    if(!TextUtils.isEmpty(item.getAuthorName())){
                        helper.setText(R.id.tv_some_body, new SpanUtils()
                                .append(item.getAuthorName())
                                .append(" 发布的视频")
                                .setForegroundColor(Color.parseColor("#151515"))
                                .create());
                    }
                }else {     //视频回复
                    if (!TextUtils.isEmpty(item.getReplayUserName()) && !TextUtils.isEmpty(item.getComment())) {
                        helper.setText(R.id.message_content_tv, new SpanUtils()
                                .append(item.getReplayUserName())
                                .append(" 回复: “" + item.getComment() + "”")
                                .setForegroundColor(Color.parseColor("#151515"))
                                .create());
                    }

                    // The reply label is written whether or not the quoted content line above was
                    // set.
                    helper.setText(R.id.message_content_state_tv, new SpanUtils()
                            .append("赞了您的")
                            .append("回复")
                            .setForegroundColor(Color.parseColor("#151515"))
                            .create());

                    if(!TextUtils.isEmpty(item.getAuthorName())){
                        helper.setText(R.id.tv_some_body, new SpanUtils()
                                .append(item.getAuthorName())
                                .append(" 发布的视频")
                                .setForegroundColor(Color.parseColor("#151515"))
                                .create());
                    }
                }
                break;
            // Cases "2", "3" and "4" write only the label and, when an author name exists, the
            // author line. message_content_tv is left as it was.
            case "2":       //赞了您的视频
                helper.setText(R.id.message_content_state_tv, new SpanUtils()
                        .append("赞了您的")
                        .append("视频")
                        .setForegroundColor(Color.parseColor("#151515"))
                        .create());

                if(!TextUtils.isEmpty(item.getAuthorName())){
                    helper.setText(R.id.tv_some_body, new SpanUtils()
                            .append(item.getAuthorName())
                            .append(" 发布的视频")
                            .setForegroundColor(Color.parseColor("#151515"))
                            .create());
                }
                break;
            case "3":       //赞了您的文章
                helper.setText(R.id.message_content_state_tv, new SpanUtils()
                        .append("赞了您的")
                        .append("文章")
                        .setForegroundColor(Color.parseColor("#151515"))
                        .create());

                if(!TextUtils.isEmpty(item.getAuthorName())){
                    helper.setText(R.id.tv_some_body, new SpanUtils()
                            .append(item.getAuthorName())
                            .append(" 发布的文章")
                            .setForegroundColor(Color.parseColor("#151515"))
                            .create());
                }
                break;
            case "4":       //赞了您的产品
                // Only the product case forces message_content_tv visible. No case hides it, so
                // its visibility otherwise stays as the layout or the previous bind left it.
                helper.getView(R.id.message_content_tv).setVisibility(View.VISIBLE);
                helper.setText(R.id.message_content_state_tv, new SpanUtils()
                        .append("赞了您的")
                        .append("产品")
                        .setForegroundColor(Color.parseColor("#151515"))
                        .create());

                if(!TextUtils.isEmpty(item.getAuthorName())){
                    helper.setText(R.id.tv_some_body, new SpanUtils()
                            .append(item.getAuthorName())
                            .append(" 发布的产品")
                            .setForegroundColor(Color.parseColor("#151515"))
                            .create());
                }
                break;
            // Type "5" splits comment and reply the same way as "1". It then takes the "published"
            // suffix from getTable_name instead of from the type code.
            case "5":
                if (item.getReplayUserName() != null) {
                    if (!TextUtils.isEmpty(item.getReplayUserName())) {
                        helper.setText(R.id.message_content_tv, new SpanUtils()
                                .append(item.getReplayUserName())
                                .append(" 评论: “" + item.getComment() + "”")
                                .setForegroundColor(Color.parseColor("#151515"))
                                .create());
                    }

                    helper.setText(R.id.message_content_state_tv, new SpanUtils()
                            .append("赞了您的")
                            .append("评论")
                            .setForegroundColor(Color.parseColor("#151515"))
                            .create());
                }else {
                    if (!TextUtils.isEmpty(item.getReplayUserName())) {
                        helper.setText(R.id.message_content_tv, new SpanUtils()
                                .append(item.getReplayUserName())
                                .append(" 回复: “" + item.getComment() + "”")
                                .setForegroundColor(Color.parseColor("#151515"))
                                .create());
                    }

                    helper.setText(R.id.message_content_state_tv, new SpanUtils()
                            .append("赞了您的")
                            .append("回复")
                            .setForegroundColor(Color.parseColor("#151515"))
                            .create());
                }
                // The empty check comes before the switch because switching on a null String
                // throws NullPointerException. Any table name other than "video", "article" or
                // "product" leaves tv_some_body unchanged.
                if(!TextUtils.isEmpty(item.getTable_name())){
                    switch (item.getTable_name()) {
                        case "video":
                            if(!TextUtils.isEmpty(item.getAuthorName())){
                                helper.setText(R.id.tv_some_body, new SpanUtils()
                                        .append(item.getAuthorName())
                                        .append(" 发布的视频")
                                        .setForegroundColor(Color.parseColor("#151515"))
                                        .create());
                            }
                            break;
                        case "article":
                            if(!TextUtils.isEmpty(item.getAuthorName())){
                                helper.setText(R.id.tv_some_body, new SpanUtils()
                                        .append(item.getAuthorName())
                                        .append(" 发布的文章")
                                        .setForegroundColor(Color.parseColor("#151515"))
                                        .create());
                            }
                            break;
                        case "product":
                            if(!TextUtils.isEmpty(item.getAuthorName())){
                                helper.setText(R.id.tv_some_body, new SpanUtils()
                                        .append(item.getAuthorName())
                                        .append(" 发布的产品")
                                        .setForegroundColor(Color.parseColor("#151515"))
                                        .create());
                            }
                            break;
                    }
                }
                break;

        }

        // The title is wrapped in 《》 and coloured #087AFD. An empty title leaves tv_article as it
        // was.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_article, new SpanUtils()
                    .append("《" + item.getTitle() + "》")
                    .setForegroundColor(Color.parseColor("#087AFD"))
                    .append("")
                    .create());
        }

        // Each bind replaces the row's listener with one that captures the current item, so the
        // click always uses the data shown in that row.
        helper.getView(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // item.getContentId() is the target id in every branch. Only the theme branch
                // nests it in a Bundle; the others pass it as a flat details_id extra.
                switch (item.getTypes()) {
                    case "0":   //主题
                        // The theme id goes inside a Bundle under the "bundle" extra.
                        bundle.putString("theme_id",item.getContentId());
                        mContext.startActivity(new Intent(mContext, ThemeActivity.class).putExtra("bundle",bundle));
                        break;
                    case "1":   //视频评论或回复
                    case "2":   //赞了您的视频
                        // A liked video comment or reply opens its video, as a liked video does.
                        // Only video needs sign-in. A signed-out user is sent to the login screen
                        // instead.
                        if(DataManager.getUserInfo().isLoginSuc()){
                            // order_by is always -1 here, matching the value the comment list
                            // passes to the same screen.
                            mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id",item.getContentId()).putExtra("order_by",-1));
                        }else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case "3":   //赞了您的文章
                        // Article and product detail screens open without a sign-in check.
                        mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id",item.getContentId()));
                        break;
                    case "4":   //赞了您的产品
                        mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class).putExtra("details_id",item.getContentId()));
                        break;
                    case "5":
                        // This routes by table_name like the render path. A null, empty or
                        // unknown name opens nothing.
                        switch (item.getTable_name() == null ? "" : item.getTable_name()) {
                            case "video":
                                if(DataManager.getUserInfo().isLoginSuc()){
                                    mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id",item.getContentId()).putExtra("order_by",-1));
                                }else {
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                }
                                break;
                            case "article":
                                mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id",item.getContentId()));
                                break;
                            case "product":
                                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class).putExtra("details_id",item.getContentId()));
                                break;
                        }
                        break;
                }
                // Posted after every click, including one whose type or table name matched no case
                // and opened nothing.
                RxBus.getDefault().post("refresh");
            }
        });
    }
}
