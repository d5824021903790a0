/*
 * Shows purchased content in one layout, drawn in one of three styles picked by the type passed to
 * the constructor: articles, videos or live sessions. BaseQuickAdapter calls convert for each
 * visible row, which loads the cover, fills the views that style needs and sets a click handler on
 * the card. The click handler opens a detail screen for the item's id.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.PayEssayBean;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class PurchasedContentAdapter extends BaseQuickAdapter<PayEssayBean.DataBean.PublishTopBean, BaseViewHolder> {

    /**
     * Set once at construction and applied to every row; any value other than 1, 2 or 3 only loads
     * the cover image and sets the click handler.
     */
    private int type;//1为文章 2为视频 3为已购直播

    //  构造方法
    public PurchasedContentAdapter(int layoutResId, List<PayEssayBean.DataBean.PublishTopBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final PayEssayBean.DataBean.PublishTopBean item) {
        // A null item is left as the row already was, with no click handler set.
        if (item != null) {
            final ImageView imageView = baseViewHolder.getView(R.id.video_player_one);
            // The cover comes from the item's url; live sessions replace it below with stuurl.
            GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(), false);
            if (type == 1) {
                // Articles hide the coupon and play icon and use the article-styled like badge.
                baseViewHolder.setVisible(R.id.coupon_one, false);
                baseViewHolder.setVisible(R.id.icon_play, false);
                baseViewHolder.setText(R.id.introduce, item.getName());
                baseViewHolder.setText(R.id.fabulous_num_one, item.getPraiseCount() + "");
                baseViewHolder.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_article_fabulous_button_gradinet);
            } else if (type == 2) {
                baseViewHolder.setVisible(R.id.coupon_one, false);
                baseViewHolder.setVisible(R.id.icon_play, true);
                baseViewHolder.setText(R.id.introduce, item.getName());
                baseViewHolder.setText(R.id.fabulous_num_one, item.getPraiseCount() + "");
                baseViewHolder.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_video_fabulous_button_gradient);
                final TextView textView = baseViewHolder.getView(R.id.introduce);
                // The taoke icon goes left of the title only for items whose own type is "3";
                // other items clear it, since a recycled view may still carry it from an earlier
                // row.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.taoke);
                // Padding is in pixels, between the icon and the title text.
                textView.setCompoundDrawablePadding(4);
                if ("3".equals(item.getType())) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else if (type == 3) {
                // Live sessions show the title and stuname and take their cover from stuurl; they
                // do not touch the coupon or play icon.
                baseViewHolder.setText(R.id.introduce, item.getName());
                baseViewHolder.setText(R.id.tv_content, item.getStuname() + "");
                GlideUtil.getInstance().loadImage(mContext, imageView, item.getStuurl(), false);
                // start 0, 1 and 2 label the session not started, live and ended, with ended in
                // gray; any other value leaves tv_type showing whatever the view held before.
                switch (item.getStart()) {
                    case 0:
                        baseViewHolder.setText(R.id.tv_type, "未开始");
                        baseViewHolder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.FF0084FF));
                        break;
                    case 1:
                        baseViewHolder.setText(R.id.tv_type, "直播中");
                        baseViewHolder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.FF0084FF));
                        break;
                    case 2:
                        baseViewHolder.setText(R.id.tv_type, "已结束");
                        baseViewHolder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.line_gray));
                        break;
                }
            }
            // Articles open ArticleDetailsActivity. Otherwise the item's own type decides: "3" opens
            // OpenClassDetailActivity with the id and type, and any other value opens
            // VideoDetailActivity with the id only.
            baseViewHolder.getView(R.id.video_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 1) {
                        mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id", item.getId()));
                    } else if ("3".equals(item.getType())) {
                        mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class)
                                .putExtra("details_id", item.getId())
                                .putExtra("class_type", item.getType()));
                    } else {
                        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", item.getId()));
                    }
                }
            });
        }

    }

}
