/*
 * Lays out a product page as exactly two rows: a banner carousel at position 0 and a nested
 * product list at position 1. getItemViewType maps the position to a type. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it by holder class. The banner gets its
 * image URLs from the photo list, and a banner tap passes the tapped photo's jump fields to
 * BannerChooseUtil.cho. The content row hands the product data and id to CommonProductItemAdapter.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.MoreProductDataBean;
import com.velmevan.myz.loader.GlideImageLoader;
import com.velmevan.myz.utils.BannerChooseUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type values are returned by getItemViewType and checked in onCreateViewHolder;
     * they must stay different.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private Context mContext;
    private String id;
    private LayoutInflater mLayoutInflater;
    private MoreProductDataBean sampleData;

    public CommonProductAdapter(Context mContext, String id, MoreProductDataBean sampleData) {
        this.mContext = mContext;
        this.sampleData = sampleData;
        this.id = id;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.e(viewType);
        // Any type other than TYPE_HEAD gets the content layout.
        if (viewType == TYPE_HEAD) {
            View view = mLayoutInflater.inflate(R.layout.view_common_banner, parent, false);
            return new HeadHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.view_common_recycle_list, parent, false);
            return new ContentHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding checks the holder class, not the position, so each holder gets the binding that
        // fits its layout.
        if (holder instanceof HeadHolder) {
            HeadHolder ViewHolder = (HeadHolder) holder;
            (ViewHolder).banner.setIndicatorGravity(Gravity.CENTER);
            final List<String> images = new ArrayList<>();
            // The count falls to 0 when the photo list is null or empty, so the banner gets an
            // empty list instead of failing. With three photos, three URLs are added in order.
            int count = sampleData.getData().getPhoto() != null && sampleData.getData().getPhoto().size() > 0 ? sampleData.getData().getPhoto().size() : 0;
            for (int i = 0; i < count; i++) {
                images.add(sampleData.getData().getPhoto().get(i).getUrl());
            }
            (ViewHolder).banner.setImages(images)
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The banner position indexes the same photo list that built the image
                            // URLs, so a tap on the second image reads the jump fields of photo 1.
                            BannerChooseUtil.cho(sampleData.getData().getPhoto().get(position).getPhotojumurl().getType(), sampleData.getData().getPhoto().get(position).getPhotojumurl().getBannerID(),
                                    sampleData.getData().getPhoto().get(position).getPhotojumurl().getIsfree(), sampleData.getData().getPhoto().get(position).getPhotojumurl().getIsread(), sampleData.getData().getPhoto().get(position).getPhotojumurl().getMoney(), mContext);
                        }
                    }).start();
        } else if (holder instanceof ContentHolder) {
            MoreProductDataBean.DataBean data = sampleData.getData();
            ((ContentHolder) holder).mIndexRecycle.setAdapter(new CommonProductItemAdapter(data, id, mContext));
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two whatever the data holds, so the banner row exists even
        // with no photos.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the head; every other position is treated as content.
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_CONTENT;
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public HeadHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        RecyclerView mIndexRecycle;

        ContentHolder(View view) {
            super(view);
            mIndexRecycle = view.findViewById(R.id.index_recycle);
        }
    }
}
