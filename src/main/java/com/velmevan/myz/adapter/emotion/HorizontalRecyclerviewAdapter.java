/*
 * Shows one icon per emotion tab and gives the selected tab a light grey background. Taps and long
 * presses go to an optional listener along with the adapter's list, so the listener can change
 * isSelected flags and refresh the row.
 */
package com.velmevan.myz.adapter.emotion;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.EmotionBean.EmotionBean;

import java.util.List;

/**
 * The row of emotion tabs under the emotion pages; the selected tab gets a grey background.
 */
public class HorizontalRecyclerviewAdapter extends RecyclerView.Adapter<HorizontalRecyclerviewAdapter.ViewHolder> {

    private final Context mContext;
    private final List<EmotionBean> mDatas;
    /**
     * May stay null; both handlers then ignore the gesture.
     */
    private OnClickItemListener mOnClickItemListener;

    /**
     * Both callbacks get the whole list so a handler can update selection across all tabs.
     */
    public interface OnClickItemListener {
        void onItemClick(View view, int position, List<EmotionBean> datas);

        void onItemLongClick(View view, int position, List<EmotionBean> datas);
    }

    public HorizontalRecyclerviewAdapter(Context context, List<EmotionBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_horizontal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EmotionBean bean = mDatas.get(position);
        holder.icon.setImageDrawable(bean.icon);
        // Set on every bind, so a recycled view does not keep another tab's background.
        holder.itemView.setBackgroundColor(bean.isSelected ? Color.LTGRAY : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickItemListener != null) {
                    // The position is read at tap time rather than bind time, so it follows items
                    // that have moved since binding.
                    mOnClickItemListener.onItemClick(v, holder.getAdapterPosition(), mDatas);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onItemLongClick(v, holder.getAdapterPosition(), mDatas);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the icon view, found once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.image_btn);
        }
    }
}
