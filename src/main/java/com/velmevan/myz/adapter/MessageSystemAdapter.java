/*
 * Binds one system message per row: convert sets the title, time and body colors and the read
 * badge from getType(), then sets the title, formatted creation time and message text. The styling
 * runs only when paper, title, type and message id are all non-empty, and only for type "0"
 * (unread) or "1" (read). Tapping the row starts SystemMessageActivity with the title, formatted
 * time and message as string extras and posts "refresh" on the default RxBus.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SystemMessageBean;
import com.velmevan.myz.ui.activity.SystemMessageActivity;
import com.velmevan.myz.utils.DateUtil;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * @ClassName: MessageSystemAdapter
 **/
public class MessageSystemAdapter extends BaseQuickAdapter<SystemMessageBean.DataBean, BaseViewHolder> {

    public MessageSystemAdapter(int layoutResId, List<SystemMessageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SystemMessageBean.DataBean item) {
        //0未读 1已读
        if (!TextUtils.isEmpty(item.getPaper()) && !TextUtils.isEmpty(item.getTitle()) &&
                !TextUtils.isEmpty(item.getType()) && !TextUtils.isEmpty(item.getUser_system_message_id())) {
            // Unread and read rows use different color resources for title, time and body, and the
            // badge text and background follow the same split.
            switch (item.getType()) {
                case "0":
                    viewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_333333));
                    viewHolder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color
                            .common_text_background_gray_6));
                    viewHolder.setTextColor(R.id.tv_message, mContext.getResources().getColor(R.color
                            .common_text_background_black));
                    viewHolder.setText(R.id.tv_type, "未读");
                    viewHolder.setBackgroundRes(R.id.tv_type, R.drawable
                            .shape_message_content_button_unread_gradinet);
                    break;
                case "1":
                    viewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color
                            .common_text_background_gray_6));
                    viewHolder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color
                            .common_text_background_gray_9));
                    viewHolder.setTextColor(R.id.tv_message, mContext.getResources().getColor(R.color
                            .common_text_background_gray_6));
                    viewHolder.setText(R.id.tv_type, "已读");
                    viewHolder.setBackgroundRes(R.id.tv_type, R.drawable.shape_message_content_button_read_gradinet);
                    break;
            }
        }

        viewHolder.setText(R.id.tv_title, item.getTitle());
        // getCreat_time() is dereferenced without a null check here and in the click handler, so
        // every item needs a creation time.
        viewHolder.setText(R.id.tv_time, DateUtil.getDa1(item.getCreat_time().getTime()));
        viewHolder.setText(R.id.tv_message, item.getPaper());

        viewHolder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SystemMessageActivity.class);
                // The activity receives already formatted strings under "title", "time" and
                // "message", not the bean itself.
                intent.putExtra("title",item.getTitle());
                intent.putExtra("time",DateUtil.getDa1(item.getCreat_time().getTime()));
                intent.putExtra("message",item.getPaper());
                ActivityUtils.startActivity(intent);

                // Posted after the launch; any RxBus subscriber for String events receives it.
                RxBus.getDefault().post("refresh");
            }
        });
    }
}
