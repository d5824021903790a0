/*
 * Binds article entries into rows of a shared card layout. Each row shows the article name, a
 * thumbnail loaded through GlideUtil, and a comma-grouped page-view count on an article-styled
 * badge. A coupon marker follows the item's read flag. The card's play icon is hidden for every
 * row, and taps on the card container reach the adapter's child-click listener.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.AllArticleListDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class SortAllArticleListAdapter extends BaseQuickAdapter<AllArticleListDataBean.DataBean.ArtivlrBean,BaseViewHolder> {
    public SortAllArticleListAdapter(int layoutResId, List<AllArticleListDataBean.DataBean.ArtivlrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllArticleListDataBean.DataBean.ArtivlrBean item) {
        //文章
        helper.setText(R.id.introduce, item.getName());
        ImageView imageView = helper.getView(R.id.video_player_one);
        // Articles reuse the video card layout, so its play icon is switched off on each bind.
        helper.setVisible(R.id.icon_play, false);//视频的播放图标隐藏
        GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(), false);
        helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_article_fabulous_button_gradinet);
        // The page-view number is turned into a string first because NumberUtils.addComma works on
        // text.
        helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews() + ""));

        // A flag of 1 shows the coupon marker and 2 hides it; any other value makes no visibility
        // change in this bind.
        switch (item.getIsuseread()) {
            case 1:
                helper.setVisible(R.id.coupon_one, true);
                break;
            case 2:
                helper.setVisible(R.id.coupon_one, false);
                break;
        }

        //点击事件
        helper.addOnClickListener(R.id.video_one);
    }

}
