/*
 * Drives a grid of picked images that ends with an add tile. While fewer than selectMax images are
 * held, getItemCount reports one extra position, and getItemViewType marks position list.size() as
 * that tile, so the tile vanishes once the limit is reached. The add tile calls
 * onAddPicClickListener. Each image tile has a delete control that removes the item from the list,
 * updates the grid and posts the list on RxBus. setList stores the caller's list reference, so
 * these removals also change the caller's list.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velmevan.myz.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class SendCommentsSelectImgAdapter extends RecyclerView.Adapter<SendCommentsSelectImgAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so counting works before setList is called; an empty list shows only the add
     * tile.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Maximum number of images before the add tile is hidden; 3 unless setSelectMax changes it.
     */
    private int selectMax = 3;


    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    protected OnItemClickListener mItemClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private onAddPicClickListener mOnAddPicClickListener;

    public SendCommentsSelectImgAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both tile kinds share one layout; onBindViewHolder turns it into an add tile or an image
        // tile.
        View view = mLayoutInflater.inflate(R.layout.view_add_case_filter_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add tile gets the add background and visible plus icon, and its delete control is
        // hidden.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setBackgroundResource(R.drawable.shape_add_new_case_image_bg);
            holder.mAdd.setVisibility(View.VISIBLE);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position because earlier removals shift positions
                    // without rebinding this row; NO_POSITION means the row is already leaving.
                    int index = holder.getLayoutPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        // Example: with selectMax 3 and three images there is no add tile.
                        // Deleting index 1 leaves two, which equals selectMax - 1, so the add tile
                        // is inserted at position 2.
                        notifyItemRemoved(index);
                        // A full grid shows the add tile again after a removal.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // Rebinds the rows from the removed index onward so their click handlers
                        // and images match the shifted positions.
                        notifyItemRangeChanged(index, list.size());
                        // Posts the list object itself, so subscribers see the current selection
                        // after the removal.
                        RxBus.getDefault().post(list);
                    }
                }
            });

            LocalMedia media = list.get(position);
            String pictureType = media.getMimeType();
            String path = "";
            if ((media.isCut() && !media.isCompressed())) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Center-crops into the tile, shows white while loading, and caches both the source
            // and the transformed image on disk.
            RequestOptions mRequestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(mRequestOptions)
                    .into(holder.mImg);
        }
        // Only attached when a listener was set before binding. It also covers the add tile, where
        // the reported index equals list.size().
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getLayoutPosition();
                    mItemClickListener.onItemClick(index, v);
                }
            });
        }
    }

    /**
     * True only for the slot just after the last image; the ternary yields list.size() in both
     * branches.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (isShowAddItem(position)) {
            viewType = TYPE_CAMERA;
        } else {
            viewType = TYPE_PICTURE;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 3, two images give 3 items (the last is the add tile), and three
        // images give 3 items with no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImg;
        private ImageView mAdd;
        private LinearLayout ll_del;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.add_case_fiv);
            mAdd = view.findViewById(R.id.add_case_btn);
            ll_del = view.findViewById(R.id.del_case_layout);
        }
    }

    /**
     * Called when the add tile's image is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
