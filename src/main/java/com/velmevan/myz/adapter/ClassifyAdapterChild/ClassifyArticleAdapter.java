/*
 * Fills one row per item of a department's article list with the item's name, cover image and view
 * count on the article background. A badge is shown only when isread reads "1". The row uses the
 * same view ids as the video and product adapters, and this adapter hides the play icon.
 */
package com.velmevan.myz.adapter.ClassifyAdapterChild;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ClassifyDetailsDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

/**
 * Article rows of a department, drawn like SortAllArticleListAdapter (video row without the play icon).
 */
public class ClassifyArticleAdapter extends BaseQuickAdapter<ClassifyDetailsDataBean.DataBean.ArticleResultBean, BaseViewHolder> {

    public ClassifyArticleAdapter(int layoutResId, List<ClassifyDetailsDataBean.DataBean.ArticleResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDetailsDataBean.DataBean.ArticleResultBean item) {
        helper.setText(R.id.introduce, item.getName());
        ImageView imageView = helper.getView(R.id.video_player_one);
        // Set on every bind, so a recycled row never shows the play icon here.
        helper.setVisible(R.id.icon_play, false);
        GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(), false);
        helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_article_fabulous_button_gradinet);
        // The view count is turned into text before NumberUtils.addComma gets it.
        helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews() + ""));
        // String.valueOf turns isread into text first, so the badge shows only when that text is
        // exactly "1".
        helper.setVisible(R.id.coupon_one, "1".equals(String.valueOf(item.getIsread())));
        // A tap on video_one goes to the adapter's item-child click listener, not its row click
        // listener.
        helper.addOnClickListener(R.id.video_one);
    }
}
