/*
 * Binds recommendation cards on a video details screen with BaseQuickAdapter and styles the shared
 * card layout by each item's numeric type. Types 0 to 3 each set the play icon, the coupon and
 * like-button backgrounds, and a coloured bracketed tag placed before the item name. Any other
 * type skips that styling but still gets the coupon visibility and the click registration that
 * follow the switch. Clicks are not handled here: the card container is registered so that the
 * owner's item-child click listener receives them.
 */
package com.velmevan.myz.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.VideoDetailsDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class CommonVideoDetailsAdapter extends BaseQuickAdapter<VideoDetailsDataBean.DataBean.CecommendBean, BaseViewHolder> {


    public CommonVideoDetailsAdapter(int layoutResId, List<VideoDetailsDataBean.DataBean.CecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailsDataBean.DataBean.CecommendBean item) {
        // Types 0 and 3 share the video backgrounds and tag colour and differ only in the tag
        // text. Type 1 uses the article backgrounds and colour, and type 2 uses the product ones.
        switch (item.getType()) {
            case 0:
                helper.setVisible(R.id.icon_play, true);
                ImageView imageView1 = helper.getView(R.id.video_player_one);
                helper.setBackgroundRes(R.id.coupon_one, R.drawable.shape_video_coupon_button_gradinet);
                GlideUtil.getInstance().loadImage(mContext, imageView1, item.getUrl(), false);
                // Pageviews go through String.valueOf before addComma, so addComma always receives
                // a string whatever type the getter returns.
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
                // SpanUtils builds one CharSequence in which only the tag carries the colour. The
                // name appended after it keeps the text view's default colour.
                helper.setText(R.id.introduce,
                        new SpanUtils()
                                .append("[视频]").setForegroundColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title))
                                .append(item.getName()).create());
                break;
            case 1:
                helper.setVisible(R.id.icon_play, true);
                helper.setBackgroundRes(R.id.coupon_one, R.drawable.shape_article_coupon_button_gradinet);
                ImageView inconvertIconTextMessage1 = helper.getView(R.id.video_player_one);
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                GlideUtil.getInstance().loadImage(mContext, inconvertIconTextMessage1, item.getUrl(), false);
                helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_article_fabulous_button_gradinet);
                helper.setText(R.id.introduce,
                        new SpanUtils()
                                .append("[文章]").setForegroundColor(ContextCompat.getColor(mContext, R.color.index_article_fabulous_title))
                                .append(item.getName()).create());
                break;
            // Type 2 hides the play icon and uses the product button background. icon_play is
            // hidden twice, which has the same effect as hiding it once.
            case 2:
                helper.setVisible(R.id.icon_play, false);
                ImageView inconvertIconTextMessage2 = helper.getView(R.id.video_player_one);
                // This hide is overridden by the isread check below, which runs for every type.
                helper.setVisible(R.id.coupon_one, false);
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                GlideUtil.getInstance().loadImage(mContext, inconvertIconTextMessage2, item.getUrl(), false);
                helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_product_fabulous_button_gradient);
                helper.setVisible(R.id.icon_play, false);
                helper.setText(R.id.introduce,
                        new SpanUtils()
                                .append("[产品]").setForegroundColor(ContextCompat.getColor(mContext, R.color.product_fabulous_button_bg1))
                                .append(item.getName()).create());
                break;
            case 3:
                helper.setVisible(R.id.icon_play, true);
                ImageView inconvertIconTextMessage3 = helper.getView(R.id.video_player_one);
                helper.setBackgroundRes(R.id.coupon_one, R.drawable.shape_video_coupon_button_gradinet);
                GlideUtil.getInstance().loadImage(mContext, inconvertIconTextMessage3, item.getUrl(), false);
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
                helper.setText(R.id.introduce,
                        new SpanUtils()
                                .append("[套课]").setForegroundColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title))
                                .append(item.getName()).create());
                break;
        }
        // This runs after the switch, so coupon visibility depends only on isread: 1 shows the
        // coupon and any other value hides it, even for type 2.
        if (item.getIsread() == 1) {
            helper.setVisible(R.id.coupon_one, true);
        } else {
            helper.setVisible(R.id.coupon_one, false);
        }
        // Registers video_one so that a tap reaches the owner's item-child click listener with
        // this item's position.
        helper.addOnClickListener(R.id.video_one);
    }
}
