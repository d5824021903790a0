/*
 * Binds another user's related content according to the type string. Each known type loads a
 * cover, sets a colored bracketed tag before the name, picks a counter background, and decides
 * whether the play icon and coupon badge show. Types 1, 3 and 4 share the video gradient and
 * color, types 5 and 6 use their own article and product styling, and type 7 shows a fixed image
 * with no counter. The adapter only registers video_one for child clicks; what a tap does is left
 * to the host's listener.
 */
package com.velmevan.myz.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.OtherContentDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

/**
 * Function: 他人作品-相关内容
 */
public class HisRelatedContentAdapter extends BaseQuickAdapter<OtherContentDataBean.DataBean, BaseViewHolder> {

    public HisRelatedContentAdapter(int layoutResId, List<OtherContentDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OtherContentDataBean.DataBean item) {

        //类型 1视频 3套课 4名医说 5文章 6产品 7专题
        if (!TextUtils.isEmpty(item.getType())) {
            // Both are reset to visible before the switch because types 3, 5, 6 and 7 hide them,
            // and a recycled row would otherwise keep them hidden.
            baseViewHolder.setVisible(R.id.icon_play, true);
            baseViewHolder.setVisible(R.id.fabulous_one, true);
            // A type other than 1 or 3 to 7 matches no case, so the row gets only these resets and
            // the click registration; an empty or null type skips all of it.
            switch (item.getType()) {
                case "1":
                    ImageView imageViewOne = baseViewHolder.getView(R.id.video_player_one);
                    GlideUtil.getInstance().loadImage(mContext, imageViewOne, item.getUrl(), false);
                    baseViewHolder.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
                    // The pageviews value is handed to addComma as returned, with no
                    // String.valueOf as in the video grid.
                    baseViewHolder.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));
                    // SpanUtils colors only the bracketed tag; the name appended after it keeps
                    // the default text color.
                    baseViewHolder.setText(R.id.introduce, new SpanUtils().append("[视频]").setForegroundColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title)).append(item.getName()).create());
                    // isread is a string here. "1" shows the coupon, and "2" or any other value
                    // hides it.
                    switch (item.getIsread()) {
                        case "1":
                            baseViewHolder.setVisible(R.id.coupon_one, true);
                            break;
                        case "2":
                        default:
                            baseViewHolder.setVisible(R.id.coupon_one, false);
                            break;
                    }
                    break;
                case "3":
                    ImageView imageViewThree = baseViewHolder.getView(R.id.video_player_one);
                    // A course shows no play icon but otherwise styles like a video, with the same
                    // isread rule for the coupon.
                    baseViewHolder.setVisible(R.id.icon_play, false);
                    GlideUtil.getInstance().loadImage(mContext, imageViewThree, item.getUrl(), false);
                    baseViewHolder.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
                    baseViewHolder.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));
                    baseViewHolder.setText(R.id.introduce, new SpanUtils().append("[套课]").setForegroundColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title)).append(item.getName()).create());
                    switch (item.getIsread()) {
                        case "1":
                            baseViewHolder.setVisible(R.id.coupon_one, true);
                            break;
                        case "2":
                        default:
                            baseViewHolder.setVisible(R.id.coupon_one, false);
                            break;
                    }
                    break;
                case "4":
                    // Type 4 keeps the play icon and does not touch coupon_one, so its visibility
                    // stays as last set on this view.
                    ImageView imageViewFour = baseViewHolder.getView(R.id.video_player_one);
                    GlideUtil.getInstance().loadImage(mContext, imageViewFour, item.getUrl(), false);
                    baseViewHolder.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
                    baseViewHolder.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));
                    baseViewHolder.setText(R.id.introduce, new SpanUtils().append("[名医说]").setForegroundColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title)).append(item.getName()).create());
                    break;
                case "5":
                    ImageView imageViewFive = baseViewHolder.getView(R.id.video_player_one);
                    baseViewHolder.setVisible(R.id.icon_play, false);
                    GlideUtil.getInstance().loadImage(mContext, imageViewFive, item.getUrl(), false);
                    // Articles use their own gradient and the article title color.
                    baseViewHolder.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_article_fabulous_button_gradinet);
                    baseViewHolder.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));
                    baseViewHolder.setText(R.id.introduce, new SpanUtils().append("[文章]").setForegroundColor(ContextCompat.getColor(mContext, R.color.index_article_fabulous_title)).append(item.getName()).create());
                    switch (item.getIsread()) {
                        case "1":
                            baseViewHolder.setVisible(R.id.coupon_one, true);
                            break;
                        case "2":
                        default:
                            baseViewHolder.setVisible(R.id.coupon_one, false);
                            break;
                    }
                    break;
                case "6":
                    // 产品
                    baseViewHolder.setVisible(R.id.icon_play, false);
                    ImageView imageViewSix = baseViewHolder.getView(R.id.video_player_one);
                    GlideUtil.getInstance().loadImage(mContext, imageViewSix, item.getUrl(), false);
                    baseViewHolder.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_product_fabulous_button_gradient);
                    baseViewHolder.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));
                    // Products never show the coupon, whatever isread holds.
                    baseViewHolder.setVisible(R.id.coupon_one, false);
                    baseViewHolder.setText(R.id.introduce, new SpanUtils().append("[产品]").setForegroundColor(ContextCompat.getColor(mContext, R.color.index_product_fabulous_title)).append(item.getName()).create());
                    break;
                case "7":
                    // 专题
                    baseViewHolder.setVisible(R.id.icon_play, false);
                    baseViewHolder.setVisible(R.id.fabulous_one, false);
                    // Topics show a fixed mipmap image instead of loading item.getUrl() and hide
                    // the counter; their tag reuses the article title color.
                    baseViewHolder.setImageResource(R.id.video_player_one, R.mipmap.bg_zhutia);
                    baseViewHolder.setVisible(R.id.coupon_one, false);
                    baseViewHolder.setText(R.id.introduce, new SpanUtils().append("[主题]").setForegroundColor(ContextCompat.getColor(mContext, R.color.index_article_fabulous_title)).append(item.getName()).create());
                    break;
            }
            // Registered for every non-empty type, so the host's child-click listener receives
            // taps on video_one with this position.
            baseViewHolder.addOnClickListener(R.id.video_one);
        }
    }

}
