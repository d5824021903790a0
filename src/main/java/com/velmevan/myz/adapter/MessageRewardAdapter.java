/*
 * Binds one reward notification per row: convert reads a MusangMeListBean and fills the read
 * badge, round avatar, sender name, time, a reward sentence picked by getTypes(), the publisher
 * line and the topic title. Tapping the row opens ThemeActivity for the item's content id and then
 * posts a "refresh" string on the default RxBus.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.MessageRewardBean;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * @ClassName: MessageRewardAdapter
 **/
public class MessageRewardAdapter extends BaseQuickAdapter<MessageRewardBean.DataBean.MusangMeListBean,
        BaseViewHolder> {

    public MessageRewardAdapter(int layoutResId, List<MessageRewardBean.DataBean.MusangMeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MessageRewardBean.DataBean.MusangMeListBean item) {
        // Only "0" (未读, unread) and "1" (已读, read) touch the badge; any other value, null
        // included, sets neither its text nor its background.
        if ("0".equals(item.getType())) {
            viewHolder.setText(R.id.message_content_state, "未读");
            viewHolder.setBackgroundRes(R.id.message_content_state_layout, R.drawable
                    .shape_message_content_button_unread_gradinet);
        } else if ("1".equals(item.getType())) {
            viewHolder.setText(R.id.message_content_state, "已读");
            viewHolder.setBackgroundRes(R.id.message_content_state_layout, R.drawable
                    .shape_message_content_button_read_gradinet);
        }
        // 1、图片
        GlideUtil.getInstance().loadCircleImage(mContext, (ImageView) viewHolder.getView(R.id.message_content_img),
                item.getImg());
        // 2、昵称
        if (!TextUtils.isEmpty(item.getMusangname())) {
            viewHolder.setText(R.id.message_content_name, item.getMusangname());
        } else {
            viewHolder.setText(R.id.message_content_name, "Unknown");
        }
        // 3、时间
        if (item.getCreat_time() != null) {
            // Formats the creation time's epoch milliseconds with DateUtil.getDa1; a null time
            // gives empty text.
            viewHolder.setText(R.id.message_content_time, DateUtil.getDa1(item.getCreat_time().getTime()));
        } else {
            viewHolder.setText(R.id.message_content_time, "");
        }
        // 4、操作
        //0打赏主题 1打赏评论 2打赏回复
        if ("0".equals(item.getTypes())) {
            // 4.1、操作 打赏主题
            if (!TextUtils.isEmpty(item.getAmount() + "")) {
                // Appending "" to the amount always yields a non-empty string, and a null amount
                // reads "null", so this sentence is set whenever getTypes() is "0";
                // setForegroundColor colors only the amount, the segment appended just before it.
                viewHolder.setText(R.id.message_content_state_tv, new SpanUtils()
                        .append("打赏给您的主题 ")
                        .append(item.getAmount() + "").setForegroundColor(Color.parseColor("#ED4736"))
                        .append(" 元")
                        .create());
            }

        } else if ("1".equals(item.getTypes())) {
            // 4.2、操作 打赏评论
            if (!TextUtils.isEmpty(item.getCommentname()) && !TextUtils.isEmpty(item.getComment())) {
                // Needs both the commenter's name and the comment text. The color applies to the
                // quoted part, not the name. For types "1" and "2" the quote goes to
                // message_content_tv while the amount sentence goes to message_content_state_tv.
                viewHolder.setText(R.id.message_content_tv, new SpanUtils()
                        .append(item.getCommentname())
                        .append(" 评论: “" + item.getComment() + "”")
                        .setForegroundColor(Color.parseColor("#151515"))
                        .create());
            }

            // 打赏给您的评论 +金额 元
            if (!TextUtils.isEmpty(item.getAmount() + "")) {
                viewHolder.setText(R.id.message_content_state_tv, new SpanUtils()
                        .append("打赏给您的评论 ")
                        .append(item.getAmount() + "").setForegroundColor(Color.parseColor("#ED4736"))
                        .append(" 元")
                        .create());
            }


        } else if ("2".equals(item.getTypes())) {
            // 4.3、操作 打赏回复
            if (!TextUtils.isEmpty(item.getCommentname()) && !TextUtils.isEmpty(item.getComment())) {
                // Same layout as the comment case, worded as a reply (回复).
                viewHolder.setText(R.id.message_content_tv, new SpanUtils()
                        .append(item.getCommentname())
                        .append(" 回复: “" + item.getComment() + "”")
                        .setForegroundColor(Color.parseColor("#151515"))
                        .create());
            }
            // 打赏给您的回复 +金额 元
            if (!TextUtils.isEmpty(item.getAmount() + "")) {
                viewHolder.setText(R.id.message_content_state_tv, new SpanUtils()
                        .append("打赏给您的回复 ")
                        .append(item.getAmount() + "").setForegroundColor(Color.parseColor("#ED4736"))
                        .append(" 元")
                        .create());
            }
        }
        // 发布者 发布的主题
        if (!TextUtils.isEmpty(item.getReleasename())) {
            // Only the " 发布的主题" suffix is colored, not the publisher name.
            viewHolder.setText(R.id.tv_some_body, new SpanUtils()
                    .append(item.getReleasename())
                    .append(" 发布的主题")
                    .setForegroundColor(Color.parseColor("#151515"))
                    .create());
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            // The trailing empty append closes the colored title segment before create().
            viewHolder.setText(R.id.tv_article, new SpanUtils()
                    .append("《" + item.getTitle() + "》")
                    .setForegroundColor(Color.parseColor("#087AFD"))
                    .append("")
                    .create());
        }

        // A new listener is set on every bind, so it captures the item now bound to this reused
        // holder.
        viewHolder.getView(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // theme_id sits in a Bundle stored under the extra key "bundle", so ThemeActivity
                // must unwrap both levels to read it.
                bundle.putString("theme_id", item.getContentid());
                mContext.startActivity(new Intent(mContext, ThemeActivity.class).putExtra("bundle", bundle));
                // Posted after the launch; any RxBus subscriber for String events receives
                // "refresh".
                RxBus.getDefault().post("refresh");
            }
        });
    }
}
