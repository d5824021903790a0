/*
 * Binds product entries into the same card layout the article and video lists use. Each row gets
 * the name, a GlideUtil thumbnail and a comma-grouped page-view count on a product-styled badge.
 * Unlike the article adapter, it hides both the play icon and the coupon marker for every row. The
 * card container is registered for the adapter's child-click callback.
 */
package com.velmevan.myz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.AllProductListDataBean;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class SortAllProductListAdapter extends BaseQuickAdapter<AllProductListDataBean.DataBean.ProductBean, BaseViewHolder> {
    public SortAllProductListAdapter(int layoutResId, List<AllProductListDataBean.DataBean.ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllProductListDataBean.DataBean.ProductBean item) {
        //产品
        helper.setText(R.id.introduce, item.getName());
        // The play icon belongs to the shared video-style layout and is hidden for products.
        helper.setVisible(R.id.icon_play,false);
        ImageView imageView = helper.getView(R.id.video_player_one);

        GlideUtil.getInstance().loadImage(mContext, imageView, item.getUrl(), false);
        helper.setBackgroundRes(R.id.fabulous_one, R.drawable.shape_product_fabulous_button_gradient);
        helper.setText(R.id.fabulous_num_one, NumberUtils.addComma(item.getPageviews()+""));
        // The coupon marker is hidden on every bind, with no per-item condition.
        helper.setVisible(R.id.coupon_one,false);
        //点击事件
        helper.addOnClickListener(R.id.video_one);

    }
}
