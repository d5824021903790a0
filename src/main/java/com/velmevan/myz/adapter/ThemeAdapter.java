/*
 * Renders each entry of a theme's comment list. A type "0" comment hides the ll_sz area. A type
 * "1" comment shows that area with the child user name and floor number. Each row also shows the
 * praise icon and count, the parent floor number, and a delete button only on the signed-in user's
 * own comments. When the comment has rewards, a colored reward summary appears. Clicks on five
 * child views go to the adapter's child-click listener.
 */
package com.velmevan.myz.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ThemeDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.TimeUtiles;

import java.util.List;

public class ThemeAdapter extends BaseQuickAdapter<ThemeDataBean.DataBean.CommentListBean, BaseViewHolder> {
    public ThemeAdapter(int layoutResId, List<ThemeDataBean.DataBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ThemeDataBean.DataBean.CommentListBean bean) {
        ImageView mThemeHeadImg = helper.getView(R.id.theme_head_img);
        // The avatar is loaded as a circle through GlideUtil.loadCircleIma.
        GlideUtil.getInstance().loadCircleIma(mContext,mThemeHeadImg,bean.getImg());
        TextView mHaveARewardQuota = helper.getView(R.id.have_a_reward_quota);
        // A type other than "0" or "1" sets none of these views, so they keep what this holder
        // last showed.
        if ("0".equals(bean.getType())) {
            helper.getView(R.id.ll_sz).setVisibility(View.GONE);
            helper.setText(R.id.theme_head_name, bean.getParentUserName());
            // Type "0" rows format the time with DateUtil.getTimePromp, while type "1" rows use
            // TimeUtiles.getTimePrompt. Both receive epoch milliseconds as a string.
            helper.setText(R.id.theme_head_time, DateUtil.getTimePromp(String.valueOf(bean.getCreateTime().getTime())));
            helper.setText(R.id.theme_head_occupation, bean.getJob());
            helper.setText(R.id.theme_head_co, bean.getParentComment());
        } else if ("1".equals(bean.getType())) {
            // ll_sz is made visible only here. The type "0" branch hides it.
            helper.getView(R.id.ll_sz).setVisibility(View.VISIBLE);
            helper.setText(R.id.theme_head_name, bean.getParentUserName());
            helper.setText(R.id.theme_head_time, TimeUtiles.getTimePrompt(String.valueOf(bean.getCreateTime().getTime())));
            // Shows the child user name followed by "#" and the child floor, for example the name
            // then "#3" for floor 3.
            helper.setText(R.id.theme_head_content, bean.getChildUserName() + "#" + bean.getChildStorey());
            helper.setText(R.id.theme_head_co, bean.getParentComment());
        }
        // Only "0" and "1" set the icon. Any other value leaves the icon this holder last showed.
        if ("0".equals(bean.getIsPraise())) {
            helper.setImageResource(R.id.theme_head_zan, R.mipmap.icon_zan_normal);
        } else if ("1".equals(bean.getIsPraise())) {
            helper.setImageResource(R.id.theme_head_zan, R.mipmap.icon_zan);
        }
        helper.setText(R.id.theme_head_zan_num, bean.getPraiseCount() + "");
        helper.setText(R.id.theme_head_num, "#" + bean.getParentStorey());
        // Compares the comment's user id with the signed-in user's id. The delete button shows
        // only when they match.
        if (bean.getUserId().equals(DataManager.getUserInfo().getUserId())){
            helper.setVisible(R.id.theme_head_delete,true);
        }else {
            helper.setVisible(R.id.theme_head_delete,false);
        }
        // An isAmount of "0" hides the reward line, and any other value shows it.
        if (bean.getIsAmount().equals("0")) {
            mHaveARewardQuota.setVisibility(View.GONE);
        } else {
            mHaveARewardQuota.setVisibility(View.VISIBLE);
            // SpanUtils applies setForegroundColor to the text appended just before it, so only
            // the amount is colored #F38057. For example, count 2 and amount 10 read
            // "已有2名用户打赏了共10元" with "10" colored.
            mHaveARewardQuota.setText(new SpanUtils().append("已有").append(bean.getCount() + "").append("名用户打赏了共").append(bean.getAmount() + "").setForegroundColor(Color.parseColor("#F38057")).append("元").create());
        }
        // Each of these ids reaches the adapter's OnItemChildClickListener together with the row
        // position.
        helper.addOnClickListener(R.id.theme_head_reward);
        helper.addOnClickListener(R.id.theme_head_comment);
        helper.addOnClickListener(R.id.theme_head_zan_layout);
        helper.addOnClickListener(R.id.theme_head_img);
        helper.addOnClickListener(R.id.theme_head_delete);
    }
}
