/*
 * Binds each work entry on another user's profile to a row, choosing the cover source, play icon,
 * view-count badge, coupon tag and a colored bracketed title prefix from the entry's type string.
 * BaseQuickAdapter calls convert for each row it shows and hands it a reused BaseViewHolder. For
 * that reason every branch that binds content sets the visibility of icon_play, fabulous_one and
 * coupon_one itself, since a view left untouched keeps what the holder showed for an earlier row.
 * Taps on video_one reach the host through the adapter's item child click listener.
 */
package com.velmevan.myz.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.OtherUserDetailDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

/**
 * 他人主页作品
 */
public class OtherUserAboutAdapter extends BaseQuickAdapter<OtherUserDetailDataBean.DataBean.DoctorListBean, BaseViewHolder> {

    /**
     * layout must contain every view id used in convert, because rows of all types share this one
     * layout.
     */
    public OtherUserAboutAdapter(int layout, List<OtherUserDetailDataBean.DataBean.DoctorListBean> data) {
        super(layout, data);
    }

    /**
     * BaseQuickAdapter calls this for each bound position, and mContext is the base class's
     * context, used here for images and colors.
     */
    @Override
    protected void convert(BaseViewHolder helper, OtherUserDetailDataBean.DataBean.DoctorListBean item) {
        // A null or empty type skips both the binding and the click registration at the end of
        // this block.
        if (!TextUtils.isEmpty(item.getType())) {
            // Type codes: 1 video, 3 course set and 4 famous doctor talk share one treatment with
            // a play icon and the video gradient. 5 article and 6 product hide the play icon and
            // use their own gradient and title color. 7 topic shows a bundled image with no badge.
            // Any other code binds nothing but still registers the click.
            switch (item.getType()) {
                case "1":  // 视频
                    // 封面
                    ImageView imageView = helper.getView(R.id.video_player_one);
                    // GlideUtil loads the cover from getUrl() into video_player_one, the same view
                    // that type 7 fills with a local drawable instead.
                    GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(), false);
                    helper.setVisible(R.id.icon_play, true);
                    // The badge text is getPageviews() passed through NumberUtils.addComma, shown
                    // on the video gradient that types 3 and 4 reuse.
                    helper.setVisible(R.id.fabulous_one, true);
                    // 热度背景色
                    helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
                    // 浏览量
                    helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));

                    // 介绍
                    helper.setText(R.id.introduce, new SpanUtils()
                            .append("[视频]")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title))
                            .append(item.getName())
                            .create());

                    // 优惠券   1 :显示优惠券;   2:未显示优惠券
                    switch (item.getIsread()) {
                        // getIsread() must not be null, since switching on a null String throws
                        // NullPointerException. Values other than "1" hide coupon_one.
                        case "1":
                            helper.setVisible(R.id.coupon_one, true);
                            break;

                        case "2":
                        default:
                            helper.setVisible(R.id.coupon_one, false);
                            break;
                    }

                    break;
                // Live entries set no views here, so the row keeps whatever a reused holder last
                // displayed; only the click registration below runs.
                case "2":  // 直播
                    break;
                // Same steps as type 1, except for the "[套课]" title prefix.
                case "3":  // 套课
                    // 封面
                    ImageView imageView4 = helper.getView(R.id.video_player_one);
                    GlideUtil.getInstance().loadImage(mContext, imageView4, item.getUrl(), false);
                    helper.setVisible(R.id.icon_play, true);
                    helper.setVisible(R.id.fabulous_one, true);
                    // 热度背景色
                    helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
                    // 浏览量
                    helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));

                    // 介绍
                    helper.setText(R.id.introduce, new SpanUtils()
                            .append("[套课]")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title))
                            .append(item.getName())
                            .create());

                    // 优惠券   1 :显示优惠券;   2:未显示优惠券
                    switch (item.getIsread()) {
                        case "1":
                            helper.setVisible(R.id.coupon_one, true);
                            break;

                        case "2":
                        default:
                            helper.setVisible(R.id.coupon_one, false);
                            break;
                    }

                    break;
                // Identical to type 1 apart from the "[名医说]" prefix.
                case "4":  // 名医说
                    // 封面
                    ImageView imageView2 = helper.getView(R.id.video_player_one);
                    GlideUtil.getInstance().loadImage(mContext, imageView2, item.getUrl(), false);
                    helper.setVisible(R.id.icon_play, true);
                    helper.setVisible(R.id.fabulous_one, true);
                    // 热度背景色
                    helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
                    // 浏览量
                    helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));

                    // 介绍
                    helper.setText(R.id.introduce, new SpanUtils()
                            .append("[名医说]")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title))
                            .append(item.getName())
                            .create());

                    // 优惠券   1 :显示优惠券;   2:未显示优惠券
                    switch (item.getIsread()) {
                        case "1":
                            helper.setVisible(R.id.coupon_one, true);
                            break;

                        case "2":
                        default:
                            helper.setVisible(R.id.coupon_one, false);
                            break;
                    }

                    break;
                // Articles hide the play icon and use the article gradient and title color, but
                // unlike products they still show the coupon when getIsread() is "1".
                case "5":  // 文章
                    ImageView view = helper.getView(R.id.video_player_one);
                    helper.setVisible(R.id.icon_play, false);
                    // 封面
                    GlideUtil.getInstance().loadImage(mContext, view, item.getUrl(), false);
                    helper.setVisible(R.id.fabulous_one, true);
                    // 热度背景色
                    helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_article_fabulous_button_gradinet);
                    // 浏览量
                    helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));
                    // 介绍
                    helper.setText(R.id.introduce, new SpanUtils()
                            .append("[文章]")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.index_article_fabulous_title))
                            .append(item.getName())
                            .create());

                    // 优惠券   1 :显示优惠券;   2:未显示优惠券
                    switch (item.getIsread()) {
                        case "1":
                            helper.setVisible(R.id.coupon_one, true);
                            break;

                        case "2":
                        default:
                            helper.setVisible(R.id.coupon_one, false);
                            break;
                    }
                    break;

                // Products hide the coupon without reading getIsread(), so a null value is
                // harmless here, unlike in types 1, 3, 4 and 5.
                case "6":  // 产品
                    // 隐藏播放按钮
                    helper.setVisible(R.id.icon_play, false);
                    // 封面
                    ImageView imageView3 = helper.getView(R.id.video_player_one);
                    GlideUtil.getInstance().loadImage(mContext, imageView3, item.getUrl(), false);
                    helper.setVisible(R.id.fabulous_one, true);
                    // 热度背景色
                    helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_product_fabulous_button_gradient);
                    // 浏览量
                    helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()));
                    // 优惠券    隐藏所有
                    helper.setVisible(R.id.coupon_one, false);
                    // 介绍
                    helper.setText(R.id.introduce, new SpanUtils()
                            .append("[产品]")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.index_product_fabulous_title))
                            .append(item.getName())
                            .create());
                    break;

                // Topics show the bundled bg_zhutia drawable instead of a loaded cover, hide the
                // play icon, badge and coupon, and borrow the article title color.
                case "7":  // 主题
                    // This plain name is overwritten by the spanned title set at the end of the
                    // branch, since a later setText on the same view wins.
                    helper.setText(R.id.introduce, item.getName());
                    // 隐藏播放按钮
                    helper.setVisible(R.id.icon_play, false);
                    // 隐藏热度
                    helper.setVisible(R.id.fabulous_one, false);
                    // 显示主题底图
                    helper.setImageResource(R.id.video_player_one, R.mipmap.bg_zhutia);
                    // 优惠券    隐藏所有
                    helper.setVisible(R.id.coupon_one, false);
                    // 介绍
                    helper.setText(R.id.introduce, new SpanUtils()
                            .append("[主题]")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.index_article_fabulous_title))
                            .append(item.getName())
                            .create());
                    break;

            }

            // Registers video_one for child clicks on every row with a non-empty type, including
            // live entries and unrecognized codes; the host receives the view and position through
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.video_one);
        }
    }
}
