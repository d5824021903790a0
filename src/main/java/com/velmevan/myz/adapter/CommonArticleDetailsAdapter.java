/*
 * Binds recommended items of mixed kinds into one list row each, for use with the BaseQuickAdapter
 * library. convert picks per-kind styling from the item's type: play icon, coupon and like-button
 * backgrounds, and a colored bracket label in front of the name. It then sets coupon visibility
 * from the read flag and registers a child click on the card. The caller supplies the row layout,
 * which must contain every view id used here, and handles the child click.
 */
package com.velmevan.myz.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ArticleCommentDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

/**
 * Each item is a recommendation entry whose type (0 to 3) selects the styling branch below.
 */
public class CommonArticleDetailsAdapter extends BaseQuickAdapter<ArticleCommentDataBean.DataBean.CecommendBean, BaseViewHolder> {

    public CommonArticleDetailsAdapter(int layoutResId, List<ArticleCommentDataBean.DataBean.CecommendBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ArticleCommentDataBean.DataBean.CecommendBean item) {
        // A type outside 0 to 3 matches no case, so no icon, image, count, background or title is
        // set for that row.
        switch (item.getType()) {
            case 0://视频
                // The play icon is shown only for video (0) and course set (3) items; articles and
                // products hide it.
                helper.setVisible(R.id.icon_play, true);
                ImageView video_player_one = helper.getView(R.id.video_player_one);
                helper.setBackgroundRes(R.id.coupon_one,R.drawable.shape_video_coupon_button_gradinet);
                GlideUtil.getInstance().loadImage(mContext, video_player_one, item.getUrl(), false);
                // Pageviews are turned into a string and passed through NumberUtils.addComma
                // before display.
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                helper.setBackgroundRes(R.id.fabulous_one,R.drawable.shape_video_fabulous_button_gradient);
                // The title is one spannable: the bracket label is colored with the video title
                // color, and the item name is appended after it.
                helper.setText(R.id.introduce, new SpanUtils().append("[视频]").setForegroundColor(ContextCompat.getColor(mContext,R.color.index_video_fabulous_title)).append(item.getName()).create());
                break;
            case 1://文章
                helper.setVisible(R.id.icon_play, false);
                helper.setBackgroundRes(R.id.coupon_one,R.drawable.shape_article_coupon_button_gradinet);
                ImageView video_player_one1 = helper.getView(R.id.video_player_one);
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                GlideUtil.getInstance().loadImage(mContext, video_player_one1, item.getUrl(), false);
                helper.setBackgroundRes(R.id.fabulous_one,R.drawable.shape_article_fabulous_button_gradinet);
                helper.setText(R.id.introduce, new SpanUtils().append("[文章]").setForegroundColor(ContextCompat.getColor(mContext,R.color.index_article_fabulous_title)).append(item.getName()).create());
                break;
            case 2://产品
                helper.setVisible(R.id.icon_play, false);
                ImageView video_player_one2 = helper.getView(R.id.video_player_one);
                // The coupon is hidden here, but the read-flag check after the switch still sets
                // the coupon's final visibility.
                helper.setVisible(R.id.coupon_one, false);
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                GlideUtil.getInstance().loadImage(mContext, video_player_one2, item.getUrl(), false);
                helper.setBackgroundRes(R.id.fabulous_one,R.drawable.shape_product_fabulous_button_gradient);
                helper.setVisible(R.id.icon_play, false);
                helper.setText(R.id.introduce, new SpanUtils().append("[产品]").setForegroundColor(ContextCompat.getColor(mContext,R.color.index_product_fabulous_title)).append(item.getName()).create());
                break;
            case 3://套课
                helper.setVisible(R.id.icon_play, true);
                ImageView video_player_one3 = helper.getView(R.id.video_player_one);
                helper.setBackgroundRes(R.id.coupon_one,R.drawable.shape_video_coupon_button_gradinet);
                GlideUtil.getInstance().loadImage(mContext, video_player_one3, item.getUrl(), false);
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                helper.setBackgroundRes(R.id.fabulous_one,R.drawable.shape_video_fabulous_button_gradient);
                helper.setText(R.id.introduce, new SpanUtils().append("[套课]").setForegroundColor(ContextCompat.getColor(mContext,R.color.index_video_fabulous_title)).append(item.getName()).create());
                break;
        }
        // This runs after the switch, so it overrides any coupon visibility set above. A read flag
        // of 1 shows the coupon; any other value hides it.
        if (item.getIsread()==1){
            helper.setVisible(R.id.coupon_one,true);
        }else {
            helper.setVisible(R.id.coupon_one,false);
        }
        // Taps on the card container reach the adapter's child click listener, so the owner
        // decides what opening an item does.
        helper.addOnClickListener(R.id.video_one);
    }
}
