/*
 * Binds one selected-article entry per row of a BaseQuickAdapter list. Each row gets the name, a
 * cover image, a page-view count and a badge driven by isuseread. The video_one view is registered
 * for item-child clicks.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

/**
 * 精选文章适配器
 */
public class IndexCommonArticleItemAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.SelectedArticleBean, BaseViewHolder> {

    public IndexCommonArticleItemAdapter(int layoutResId, List<IndexDataBean.DataBean.SelectedArticleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexDataBean.DataBean.SelectedArticleBean item) {
        helper.setText(R.id.introduce, item.getName());
        ImageView vvgoods01 = helper.getView(R.id.video_player_one);
        // Article rows share ids with the goods video rows, which show the play icon. Setting it
        // hidden on every convert keeps a recycled row from carrying the icon over.
        helper.setVisible(R.id.icon_play, false);
        GlideUtil.getInstance().loadImage(mContext, vvgoods01, item.getUrl(), false);
        helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_article_fabulous_button_gradinet);
        // The count is made into a string before NumberUtils.addComma, so a count of 12345 is
        // passed in as "12345".
        helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
        // Only value 1 shows the coupon badge. Any other value hides it, so a recycled row does
        // not keep the visibility it already had.
        switch (item.getIsuseread()) {
            case 1:
                helper.setVisible(R.id.coupon_one, true);
                break;
            case 2:
                helper.setVisible(R.id.coupon_one, false);
                break;
            default:
                helper.setVisible(R.id.coupon_one, false);
                break;
        }
        // Taps on video_one are not handled here; BaseQuickAdapter routes them to the item-child
        // click listener registered by the adapter's owner.
        helper.addOnClickListener(R.id.video_one);
    }
}
