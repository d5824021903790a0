/*
 * Shows an article page as exactly two rows: row 0 is an image banner and row 1 holds a nested
 * RecyclerView filled by CommonArticleItemAdapter. Both rows read the same MoreArticleDataBean
 * passed to the constructor. The banner takes its URLs from the bean's photo list, and a banner
 * tap passes that photo's jump fields to BannerChooseUtil.cho. The id string is handed through to
 * the item adapter.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.MoreArticleDataBean;
import com.velmevan.myz.loader.GlideImageLoader;
import com.velmevan.myz.utils.BannerChooseUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type follows the position alone: 0 is the banner, anything else is content.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private MoreArticleDataBean sampleData;
    private String id;


    /**
     * The data bean is fixed at construction and there is no setter, so new data needs a new
     * adapter.
     */
    public CommonArticleAdapter(Context mContext, String id, MoreArticleDataBean sampleData) {
        this.mContext = mContext;
        this.sampleData = sampleData;
        this.id = id;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View itemView = mLayoutInflater.inflate(R.layout.view_common_banner, parent, false);
            return new HeadHolder(itemView);
        } else {
            View itemView = mLayoutInflater.inflate(R.layout.view_common_recycle_list, parent, false);
            return new ContentHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {

            ((HeadHolder) holder).banner.setIndicatorGravity(Gravity.CENTER);
            List<String> images = new ArrayList<>();
            // With a null photo list the banner gets no images, loader or listener, and it is
            // never started.
            if (sampleData.getData().getPhoto() != null) {
                int bannersize = sampleData.getData().getPhoto().size();
                for (int i = 0; i < bannersize; i++) {
                    // Image i of the banner is photo i, so the click index below can be used
                    // straight back into the photo list.
                    images.add(sampleData.getData().getPhoto().get(i).getUrl());
                }
                ((HeadHolder) holder).banner.
                        setImages(images).
                        setImageLoader(new GlideImageLoader()).
                        setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int ban) {
                                // Reads the tapped photo's jump object and passes its type, banner
                                // id, free flag, read flag and money, plus the context, to
                                // BannerChooseUtil.cho.
                                BannerChooseUtil.cho(sampleData.getData().getPhoto().get(ban).getPhotojumurl().getType(), sampleData.getData().getPhoto().get(ban).getPhotojumurl().getBannerID(), sampleData.getData().getPhoto().get(ban).getPhotojumurl().getIsfree(), sampleData.getData().getPhoto().get(ban).getPhotojumurl().getIsread(), sampleData.getData().getPhoto().get(ban).getPhotojumurl().getMoney(), mContext);
                            }
                        }).start();
            }
        } else if (holder instanceof ContentHolder) {

            MoreArticleDataBean.DataBean data = sampleData.getData();
            // A new item adapter is made on every bind, so rebinding row 1 rebuilds the whole
            // nested list from the current bean.
            CommonArticleItemAdapter mCommonArticleItemAdapter = new CommonArticleItemAdapter(data, mContext, id);
            ((ContentHolder) holder).mIndexRecycle.setAdapter(mCommonArticleItemAdapter);
        }

    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // The count is always 2, whatever the data holds, so both rows are always created and
        // bound.
        return 2;
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        RecyclerView mIndexRecycle;

        ContentHolder(View itemView) {
            super(itemView);

            // Looks up the nested list inside the content row's layout, where the item adapter is
            // attached later.
            mIndexRecycle = itemView.findViewById(R.id.index_recycle);
        }
    }


    static class HeadHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public HeadHolder(View itemView) {
            super(itemView);
            // Looks up the banner view that onBindViewHolder configures and starts.
            banner = itemView.findViewById(R.id.banner);
        }

    }
}
