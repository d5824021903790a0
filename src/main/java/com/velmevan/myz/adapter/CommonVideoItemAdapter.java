/*
 * Binds one row per video group: a title taken from the group's first video, a see-more link to
 * SortAllListActivity, and a nested RecyclerView filled by the inner CommonItemAdapter. The inner
 * adapter shows each video's name, image, pageview count and coupon badge, and routes taps by
 * price and login state. For a logged-in user, paid or isread-1 videos wait on GetUserOrderByUtils
 * before VideoDetailActivity opens, and free ones open it at once. Logged-out users go to
 * LoginActivity. Both adapters share the outer context and inflater.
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
import com.velmevan.myz.bean.MoreVideoDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.SortAllListActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class CommonVideoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Groups of videos: getVideo() is a list with one list of VideoBean per row, and both the row
     * count and each nested grid's data come from it.
     */
    private MoreVideoDataBean.DataBean mVideoBeans;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Passed unchanged as the sort_sub_major_id extra when the see-more link opens the full list.
     */
    private String id;

    public CommonVideoItemAdapter(MoreVideoDataBean.DataBean videobens, String id, Context context) {
        mVideoBeans = videobens;
        mContext = context;
        this.id = id;
        // Built once and reused by the nested CommonItemAdapter, which reaches it through the
        // outer instance.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.view_common_item, viewGroup, false);
        return new mVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only ever returns mVideoHolder.
        final mVideoHolder mVideoHolder = (CommonVideoItemAdapter.mVideoHolder) viewHolder;
        mVideoHolder.mIndexVideoTitle.setTextColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title));
        // The row title is the label name of the group's first video; a null or empty group leaves
        // the title text as it was.
        if (mVideoBeans.getVideo().get(i) != null && mVideoBeans.getVideo().get(i).size() > 0) {
            mVideoHolder.mIndexVideoTitle.setText(mVideoBeans.getVideo().get(i).get(0).getLabel_name());
        }
        // A new listener is set on every bind so it captures the current position i.
        mVideoHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mVideoBeans.getVideo() && mVideoBeans.getVideo().size() > 0) {
                    // For row i the list screen receives sort_title "video", the label of the
                    // group's first video as title, and this adapter's id.
                    mContext.startActivity(new Intent(mContext, SortAllListActivity.class).putExtra("sort_title", "video")
                            .putExtra("title", mVideoBeans.getVideo().get(i).get(0).getLabel_name()).putExtra("sort_sub_major_id", id));
                }
            }
        });
        // Each bind builds a fresh CommonItemAdapter over group i, replacing whatever grid adapter
        // a recycled row held.
        if (mVideoBeans.getVideo().size() > 0) {
            mVideoHolder.mCommonGrid.setAdapter(new CommonItemAdapter(mVideoBeans.getVideo().get(i)));
        }
    }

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

    @Override
    public int getItemCount() {
        // One row per group, so an empty outer list shows nothing.
        return mVideoBeans.getVideo().size();
    }

    /**
     * Not static, so it shares the outer mLayoutInflater and mContext; its own mVideoBeans field
     * shadows the outer one and holds only this row's group.
     */
    class CommonItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<MoreVideoDataBean.DataBean.VideoBean> mVideoBeans;

        public CommonItemAdapter(List<MoreVideoDataBean.DataBean.VideoBean> videobens) {
            mVideoBeans = videobens;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = mLayoutInflater.inflate(R.layout.view_common_video_item, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            final MoreVideoDataBean.DataBean.VideoBean videoBean = mVideoBeans.get(i);
            ViewHolder viewHolders = (ViewHolder) viewHolder;
            viewHolders.mIntroduce.setText(videoBean.getName());
            GlideUtil.getInstance().loadImage(mContext, viewHolders.mVideoPlayerOne, videoBean.getUrl(), false);
            viewHolders.mFabulousOne.setBackgroundResource(R.drawable.shape_video_fabulous_button_gradient);
            // Pageviews are turned into a string before NumberUtils.addComma formats them.
            viewHolders.mFabulousNumOne.setText(NumberUtils.addComma(String.valueOf(videoBean.getPageviews())));
            // An isread of 1 shows the coupon badge and any other value hides it.
            switch (videoBean.getIsread()) {
                case 1:
                    viewHolders.mCouponOne.setVisibility(View.VISIBLE);
                    break;
                case 2:
                default:
                    viewHolders.mCouponOne.setVisibility(View.GONE);
                    break;
            }
            viewHolders.mVideoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Paid content (money above zero) and content with isread 1 go through an
                    // order lookup; everything else opens the detail screen directly.
                    if (videoBean.getMoney() > 0 || videoBean.getIsread() == 1) {
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            // The detail screen opens only once the lookup calls isOrderBy,
                            // carrying its isPay as order_by and isFree as isfree.
                            GetUserOrderByUtils.getUserOrder(mContext, videoBean.getId(), "1", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int isPay, int isFree) {
                                    mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", videoBean.getId()).putExtra("order_by", isPay).putExtra("isfree", isFree));
                                }
                            });
                        } else {
                            // In either branch, a user who is not logged in is sent to the login
                            // screen instead.
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    } else {
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            // Free content is opened with order_by -1 and no isfree extra.
                            mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", videoBean.getId()).putExtra("order_by", -1));
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mVideoPlayerOne;
            TextView mCouponOne;
            TextView mFabulousNumOne;
            LinearLayout mFabulousOne;
            TextView mIntroduce;
            LinearLayout mVideoOne;

            ViewHolder(View itemView) {
                super(itemView);
                mVideoPlayerOne = itemView.findViewById(R.id.video_player_one);
                mCouponOne = itemView.findViewById(R.id.coupon_one);
                mFabulousNumOne = itemView.findViewById(R.id.fabulous_num_one);
                mFabulousOne = itemView.findViewById(R.id.fabulous_one);
                mIntroduce = itemView.findViewById(R.id.introduce);
                mVideoOne = itemView.findViewById(R.id.video_one);
            }
        }

        @Override
        public int getItemCount() {
            return mVideoBeans.size();
        }
    }
}
