/*
 * Binds ChargeGoodsBean entries into video rows. Each row gets the name, a cover image with the
 * play icon shown, a comma-formatted page-view count and a badge when isread is 1. A left-hand
 * icon on the name depends on the item type. Clicks on video_one reach the item-child listener of
 * BaseQuickAdapter.
 */
package com.velmevan.myz.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

/**
 * 商品视频
 */
public class IndexCommonChargeGoodsItemAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.ChargeGoodsBean, BaseViewHolder> {

    public IndexCommonChargeGoodsItemAdapter(int layoutResId, List<IndexDataBean.DataBean.ChargeGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexDataBean.DataBean.ChargeGoodsBean item) {
        helper.setText(R.id.introduce, item.getName());
        helper.setVisible(R.id.icon_play, true);
        ImageView vvgoods01 = helper.getView(R.id.video_player_one);
        GlideUtil.getInstance().loadImage(mContext, vvgoods01, item.getUrl(), true);
        helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(item.getPageviews())));
        // Both branches set visibility so a recycled row never keeps the badge of its previous
        // item.
        if (item.getIsread() == 1) {
            helper.setVisible(R.id.coupon_one, true);
        } else {
            helper.setVisible(R.id.coupon_one, false);
        }
        helper.addOnClickListener(R.id.video_one);
        TextView mIntroduce = helper.getView(R.id.introduce);
        // Only type 3 puts the taoke image left of the name. Every other type, 2 included, clears
        // all compound drawables, which also removes an icon left behind by a recycled row.
        Drawable systemDoctor = mContext.getResources().getDrawable(R.mipmap.taoke);
        // The value is in pixels and sets the gap between the drawable and the text.
        mIntroduce.setCompoundDrawablePadding(4);
        if (item.getType() == 3) {
            mIntroduce.setCompoundDrawablesWithIntrinsicBounds
                    (systemDoctor, null, null, null);
        } else {
            if (item.getType() == 2) {
                mIntroduce.setCompoundDrawablesWithIntrinsicBounds
                        (null, null, null, null);
            } else {
                mIntroduce.setCompoundDrawablesWithIntrinsicBounds
                        (null, null, null, null);
            }
        }
    }
}
