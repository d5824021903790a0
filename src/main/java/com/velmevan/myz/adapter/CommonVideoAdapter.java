/*
 * Lays out a video page as exactly two rows: a banner at position 0 and, at position 1, a nested
 * RecyclerView filled by CommonVideoItemAdapter. Both rows read the MoreVideoDataBean given at
 * construction. The id string goes to the banner click report and to the nested adapter. A banner
 * tap first reports the view through SystemViewUtil and then passes the tapped photo's jump data
 * to BannerChooseUtil, which chooses where to go.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.MoreVideoDataBean;
import com.velmevan.myz.interfaces.OnResultSuccess;
import com.velmevan.myz.loader.GlideImageLoader;
import com.velmevan.myz.utils.BannerChooseUtil;
import com.velmevan.myz.utils.SystemViewUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the banner row at position 0; TYPE_CONTENT covers every other position.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private MoreVideoDataBean sampleData;
    /**
     * Forwarded unchanged to the view report and to the nested item adapter.
     */
    private String id;

    public CommonVideoAdapter(Context context, String id, MoreVideoDataBean dataBean) {
        mContext = context;
        sampleData = dataBean;
        this.id = id;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType, so position 0 always gets the banner layout and
        // position 1 the list layout.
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
        // Binding is chosen by holder class, which matches the view type chosen for the position.
        if (holder instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) holder;
            headHolder.banner.setIndicatorGravity(17);
            // The URL list is rebuilt on every bind from the photo entries in order, so banner
            // page i always matches photo i.
            List<String> images = new ArrayList<>();
            // When the photo list is null, the banner is neither configured nor started, and the
            // row stays in place but empty.
            if (sampleData.getData().getPhoto() != null) {
                int size = sampleData.getData().getPhoto().size();
                for (int i = 0; i < size; i++) {
                    images.add(sampleData.getData().getPhoto().get(i).getUrl());
                }
                headHolder.banner.setImages(images).setImageLoader(new GlideImageLoader()).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The success callback does nothing, so the navigation below does not
                        // depend on how the report turns out.
                        new SystemViewUtil().onView("2", id, sampleData.getData().getPhoto().get(position).getPhotojumurl().getBannerID(), new OnResultSuccess() {
                            @Override
                            public void onSuccess() {
                            }
                        });
                        // Passes the type, banner id, isfree, isread and money from the tapped
                        // photo's jump data, together with the context.
                        BannerChooseUtil.cho(
                                sampleData.getData().getPhoto().get(position).getPhotojumurl().getType(),
                                sampleData.getData().getPhoto().get(position).getPhotojumurl().getBannerID(),
                                sampleData.getData().getPhoto().get(position).getPhotojumurl().getIsfree(),
                                sampleData.getData().getPhoto().get(position).getPhotojumurl().getIsread(),
                                sampleData.getData().getPhoto().get(position).getPhotojumurl().getMoney(),
                                mContext);
                    }
                }).start();
            }
        } else if (holder instanceof ContentHolder) {
            // A new nested adapter is created on each bind, so it always sees the current data
            // bean.
            MoreVideoDataBean.DataBean data = sampleData.getData();
            ((ContentHolder) holder).mIndexRecycle.setAdapter(new CommonVideoItemAdapter(data, id, mContext));
        }

    }


    @Override
    public int getItemCount() {
        // The count is fixed at two whatever the data holds: the banner row and the content row,
        // even when there are no photos.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }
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

        ContentHolder(View itemView) {
            super(itemView);
            mIndexRecycle = itemView.findViewById(R.id.index_recycle);
        }
    }
}
