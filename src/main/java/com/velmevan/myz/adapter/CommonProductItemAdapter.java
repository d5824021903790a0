/*
 * Shows product groups as a vertical list in which each row is a titled section with its own
 * nested list of product cards. The outer adapter reads mProductDataBean.getProduct() as a list of
 * lists. The row position picks one inner list, whose first element gives the section label, and
 * that inner list is handed to CommonItemAdapter for the row's common_grid. CommonItemAdapter is a
 * non-static inner class so it can use the outer inflater and context. Tapping "see more" opens
 * the sorted listing for the row's label, and tapping a card raises its pageview count before
 * opening the product details screen.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.MoreProductDataBean;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.SortAllListActivity;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class CommonProductItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Holds the nested product lists. The size of getProduct() sets the row count, so this bean
     * and its product list must be non-null by the time the list is laid out.
     */
    private MoreProductDataBean.DataBean mProductDataBean;
    /**
     * Passed through unchanged as the sort_sub_major_id extra when the sorted listing is opened.
     */
    private String id;

    public CommonProductItemAdapter(MoreProductDataBean.DataBean productDataBean, String id, Context context) {
        mProductDataBean = productDataBean;
        mContext = context;
        this.id = id;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.view_common_item, parent, false);
        return new mVideoHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        mVideoHolder itemHolder = (mVideoHolder) holder;
        // The title colour is set on every bind rather than once in the holder, so each recycled
        // row gets the product title colour.
        itemHolder.mIndexVideoTitle.setTextColor(ContextCompat.getColor(mContext, R.color.index_product_fabulous_title));
        itemHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listing opens only when at least one group exists. The title extra is the
                // label of the first product in this row's group, read when the tap happens.
                if (mProductDataBean.getProduct() != null && mProductDataBean.getProduct().size() > 0) {
                    mContext.startActivity(new Intent(mContext, SortAllListActivity.class)
                            .putExtra("sort_title", "product")
                            .putExtra("title", mProductDataBean.getProduct().get(position).get(0).getLabel_name())
                            .putExtra("sort_sub_major_id", id));
                }
            }
        });
        // The section title is the first product's label, so each inner list needs at least one
        // product.
        itemHolder.mIndexVideoTitle.setText(mProductDataBean.getProduct().get(position).get(0).getLabel_name());
        // A new inner adapter is built on every bind, so a recycled row always shows the group for
        // its current position.
        CommonItemAdapter itemAdapter = new CommonItemAdapter(mProductDataBean.getProduct().get(position));
        itemHolder.mCommonGrid.setAdapter(itemAdapter);
    }

    @Override
    public int getItemCount() {
        // One row per product group; an empty outer list shows no rows.
        return mProductDataBean.getProduct().size();
    }

    /**
     * Holder for a section row: its title, its see-more link and its nested grid.
     */
    static class mVideoHolder extends RecyclerView.ViewHolder {

        private TextView mIndexVideoTitle;
        private TextView mSeeMore;
        private RecyclerView mCommonGrid;

        mVideoHolder(View itemView) {
            super(itemView);
            mIndexVideoTitle = itemView.findViewById(R.id.index_video_title);
            mSeeMore = itemView.findViewById(R.id.see_more);


            mCommonGrid = itemView.findViewById(R.id.common_grid);
        }
    }

    /**
     * Adapter for the cards inside one section. It keeps the list it was given, so the pageview
     * change made on click is written into the same bean the outer adapter holds.
     */
    class CommonItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<MoreProductDataBean.DataBean.ProductBean> mProductBeans;

        public CommonItemAdapter(List<MoreProductDataBean.DataBean.ProductBean> products) {
            mProductBeans = products;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View video = mLayoutInflater.inflate(R.layout.view_common_video_item, parent, false);
            return new ViewHolder(video);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MoreProductDataBean.DataBean.ProductBean productBean = mProductBeans.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mIntroduce.setText(productBean.getName());
            // Product cards hide the play icon and the coupon badge that the shared card layout
            // also provides.
            viewHolder.mIconPlayer.setVisibility(View.GONE);
            GlideUtil.getInstance().loadImage(mContext, viewHolder.mVideoPlayerOne, productBean.getUrl(), false);
            viewHolder.mFabulousOne.setBackgroundResource(R.drawable.shape_product_fabulous_button_gradient);
            viewHolder.mFabulousNumOne.setText(NumberUtils.addComma(String.valueOf(productBean.getPageviews())));
            viewHolder.mCouponOne.setVisibility(View.GONE);
            viewHolder.mVideoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pageviews are stored as a string, so the value is parsed, incremented and
                    // written back; for example "41" becomes "42". A non-numeric string makes
                    // parseInt throw NumberFormatException.
                    int num = Integer.parseInt(productBean.getPageviews());
                    productBean.setPageviews(String.valueOf(++num));
                    // Rebinds every card in this section so the new count shows before the details
                    // screen opens.
                    notifyDataSetChanged();
                    // The details screen gets only the product id, under the details_id extra.
                    mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                            .putExtra("details_id", productBean.getId()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mProductBeans.size();
        }

        /**
         * Holds the views of view_common_video_item, looked up once per holder so that binding
         * does no view searches.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mVideoPlayerOne;
            TextView mCouponOne;
            TextView mFabulousNumOne;
            LinearLayout mFabulousOne;
            TextView mIntroduce;
            LinearLayout mVideoOne;
            ImageView mIconPlayer;

            ViewHolder(View itemView) {
                super(itemView);
                mVideoPlayerOne = itemView.findViewById(R.id.video_player_one);
                mCouponOne = itemView.findViewById(R.id.coupon_one);
                mFabulousNumOne = itemView.findViewById(R.id.fabulous_num_one);
                mFabulousOne = itemView.findViewById(R.id.fabulous_one);
                mIntroduce = itemView.findViewById(R.id.introduce);
                mVideoOne = itemView.findViewById(R.id.video_one);
                mIconPlayer = itemView.findViewById(R.id.icon_play);
            }
        }
    }
}
