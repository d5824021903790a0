/*
 * Binds the recommended items on a product details page, one row per item, through the
 * BaseQuickAdapter library. The item type (0 video, 1 article, 2 product, 3 course set) selects
 * the play icon, image, like-button background and colored bracket label before the name. After
 * the switch, the read flag sets coupon visibility and a child click is registered on the card for
 * the caller to handle. The row layout passed in must contain every view id used here.
 */
package com.velmevan.myz.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ProductDetailDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class CommonProductDetailsAdapter extends BaseQuickAdapter<ProductDetailDataBean.DataBean.CecommendBean, BaseViewHolder> {

    public CommonProductDetailsAdapter(int layoutResId, List<ProductDetailDataBean.DataBean.CecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailDataBean.DataBean.CecommendBean item) {
        // A type outside 0 to 3 matches no case, so that row gets no image, count, background or
        // title from this method.
        switch (item.getType()) {
            case 0://视频
                // The play icon shows for video (0) and course set (3) items and is hidden for
                // articles and products.
                helper.setVisible(R.id.icon_play, true);
                ImageView video_player_one = helper.getView(R.id.video_player_one);
                GlideUtil.getInstance().loadImage(mContext, video_player_one, item.getUrl(), false);
                // Pageviews are turned into a string and passed through NumberUtils.addComma
                // before display.
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                helper.setBackgroundRes(R.id.fabulous_one,R.drawable.shape_video_fabulous_button_gradient);
                // The label and name are built as one spannable; only the bracket label gets the
                // video title color.
                helper.setText(R.id.introduce, new SpanUtils().append("[视频]").setForegroundColor(ContextCompat.getColor(mContext,R.color.index_video_fabulous_title)).append(item.getName()).create());
                break;
            case 1://文章
                helper.setVisible(R.id.icon_play, false);
                ImageView video_player_one1 = helper.getView(R.id.video_player_one);
                GlideUtil.getInstance().loadImage(mContext, video_player_one1, item.getUrl(), false);
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                helper.setBackgroundRes(R.id.fabulous_one,R.drawable.shape_article_fabulous_button_gradinet);
                helper.setText(R.id.introduce, new SpanUtils().append("[文章]").setForegroundColor(ContextCompat.getColor(mContext,R.color.index_article_fabulous_title)).append(item.getName()).create());
                break;
            case 2://产品
                helper.setVisible(R.id.icon_play, false);
                ImageView video_player_one2 = helper.getView(R.id.video_player_one);
                GlideUtil.getInstance().loadImage(mContext, video_player_one2, item.getUrl(), false);
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                helper.setBackgroundRes(R.id.fabulous_one,R.drawable.shape_product_fabulous_button_gradient);
                helper.setText(R.id.introduce, new SpanUtils().append("[产品]").setForegroundColor(ContextCompat.getColor(mContext,R.color.index_product_fabulous_title)).append(item.getName()).create());
                break;
            case 3://套课
                helper.setVisible(R.id.icon_play, true);
                ImageView video_player_one3 = helper.getView(R.id.video_player_one);
                // Only the course set case sets the coupon background; other types keep the
                // background the coupon view already has.
                helper.setBackgroundRes(R.id.coupon_one,R.drawable.shape_video_coupon_button_gradinet);
                GlideUtil.getInstance().loadImage(mContext, video_player_one3, item.getUrl(), false);
                helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
                helper.setBackgroundRes(R.id.fabulous_one,R.drawable.shape_video_fabulous_button_gradient);
                helper.setText(R.id.introduce, new SpanUtils().append("[套课]").setForegroundColor(ContextCompat.getColor(mContext,R.color.index_video_fabulous_title)).append(item.getName()).create());
                break;
        }
        // This runs after the switch, so the read flag alone sets the coupon: 1 shows it, anything
        // else hides it.
        if (item.getIsread()==1){
            helper.setVisible(R.id.coupon_one,true);
        }else {
            helper.setVisible(R.id.coupon_one,false);
        }
        // Card taps go to the adapter's child click listener, which the owning screen must set to
        // react.
        helper.addOnClickListener(R.id.video_one);
    }
}
