/*
 * Shows grouped articles as a vertical list of sections, each holding a nested grid of article
 * cards. The outer adapter gives one row per group from getArtivl(). Each row takes its heading
 * from the group's first entry, has a "see more" link to the full sorted list, and gets a fresh
 * CommonItemAdapter. On a card tap, a free article opens its details at once. A paid or flagged
 * article first needs a login and a non-type-2 user, then an order lookup decides between the
 * details screen and the purchase screen.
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

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.MoreArticleDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.SortAllListActivity;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;

import java.util.List;

public class CommonArticleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The whole data set is shared with every inner adapter; each outer row reads one group from
     * its getArtivl() list.
     */
    private MoreArticleDataBean.DataBean mArticleDataBean;
    private Context mContext;
    /**
     * This value is forwarded as "sort_sub_major_id" when the full list is opened.
     */
    private String id;
    /**
     * This inflater is created once from the context and also used by the inner card adapter.
     */
    private LayoutInflater mLayoutInflater;

    public CommonArticleItemAdapter(MoreArticleDataBean.DataBean mArticleDataBean, Context mContext, String id) {
        this.mArticleDataBean = mArticleDataBean;
        this.mContext = mContext;
        this.id = id;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.view_common_item, parent, false);
        return new mVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        mVideoHolder mVideoHolder = (mVideoHolder) holder;
        mVideoHolder.mIndexVideoTitle.setTextColor(ContextCompat.getColor(mContext, R.color.index_article_fabulous_title));
        // Each group must have at least one entry, because the heading is read from element 0.
        mVideoHolder.mIndexVideoTitle.setText(mArticleDataBean.getArtivl().get(position).get(0).getLabel_name());
        mVideoHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full list screen gets "article" as its sort kind, the group's first label as
                // its title, and the id given to this adapter.
                if (mArticleDataBean.getArtivl().get(position) != null && mArticleDataBean.getArtivl().get(position).size() >= 0) {
                    mContext.startActivity(new Intent(mContext, SortAllListActivity.class)
                            .putExtra("sort_title", "article")
                            .putExtra("title", mArticleDataBean.getArtivl().get(position).get(0).getLabel_name())
                            .putExtra("sort_sub_major_id", id)
                    );
                }
            }
        });
        // A new inner adapter is built on every bind, so the nested grid always reflects the group
        // now at this position.
        mVideoHolder.mCommonGrid.setAdapter(new CommonItemAdapter(mArticleDataBean.getArtivl().get(position)));
    }

    @Override
    public int getItemCount() {
        // One outer row per group, so the row count follows the size of the grouped list.
        return mArticleDataBean.getArtivl().size();
    }

    /**
     * Binds the article cards of a single group. Each card's click handler captures its own bean,
     * so it always acts on the article shown.
     */
    class CommonItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<MoreArticleDataBean.DataBean.ArtivlBean> mArtivlBeans;

        public CommonItemAdapter(List<MoreArticleDataBean.DataBean.ArtivlBean> artivlBeans) {
            mArtivlBeans = artivlBeans;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.view_common_video_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final MoreArticleDataBean.DataBean.ArtivlBean artivlBean = mArtivlBeans.get(position);
            ViewHolder mViewHolder = (ViewHolder) holder;
            mViewHolder.mIntroduce.setText(artivlBean.getName());
            // Article cards never show the play icon.
            mViewHolder.mIconPlayer.setVisibility(View.GONE);
            GlideUtil.getInstance().loadImage(mContext, mViewHolder.mVideoPlayerOne, artivlBean.getUrl(), false);
            mViewHolder.mFabulousOne.setBackgroundResource(R.drawable.shape_article_fabulous_button_gradinet);
            mViewHolder.mFabulousNumOne.setText(NumberUtils.addComma(String.valueOf(artivlBean.getPageviews())));
            // An isuseread of 1 shows the coupon and 2 hides it. Any other value leaves the coupon
            // as the reused view last had it.
            int isuseread = artivlBean.getIsuseread();
            switch (isuseread) {
                case 1:
                    mViewHolder.mCouponOne.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mViewHolder.mCouponOne.setVisibility(View.GONE);
                    break;
            }
            mViewHolder.mVideoOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A card needs the access check when it has a price above zero or an isuseread
                    // of 1. Only cards with neither flag go to the free path below.
                    if (artivlBean.getMoney() > 0 || artivlBean.getIsuseread() == 1) {
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            // Logged-in users of type 2 only get the permission toast and do not
                            // open the article.
                            if (DataManager.getUserInfo().getType() != 2) {
                                // The lookup reports back through isOrderBy. Access counts as
                                // granted when either orderby or timeorprice is nonzero.
                                GetUserOrderByUtils.getUserOrder(mContext, artivlBean.getId(), "2", new GetUserOrderBy() {
                                    @Override
                                    public void isOrderBy(int orderby, int timeorprice) {
                                        if (orderby != 0 || timeorprice != 0) {
                                            // Pageviews are stored as a string, so they are
                                            // parsed, raised by one and stored again; for example
                                            // "41" becomes "42". A value that is not a number
                                            // throws NumberFormatException before navigation
                                            // happens.
                                            int pageviews = Integer.parseInt(artivlBean.getPageviews());
                                            artivlBean.setPageviews(pageviews + 1 + "");
                                            // The list refreshes so the raised count shows when
                                            // the user comes back.
                                            notifyDataSetChanged();
                                            mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class)
                                                    .putExtra("details_id", artivlBean.getId()));
                                        } else {
                                            // With no order found, the purchase screen opens with
                                            // the "article" kind and this article's id.
                                            mContext.startActivity(new Intent(mContext, BuyLiteraryWorksActivity.class)
                                                    .putExtra("sort_title", "article")
                                                    .putExtra("details_id", artivlBean.getId()));
                                        }
                                    }
                                });
                            } else {
                                ToastUtils.showShort(R.string.permission);
                            }
                        } else {
                            // Users who are not logged in are sent to the login screen; no order
                            // lookup is made.
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    } else {
                        // This is the free path: the view count goes up locally and the details
                        // open without any login or order check.
                        int pageviews = Integer.parseInt(artivlBean.getPageviews());
                        artivlBean.setPageviews(pageviews + 1 + "");
                        notifyDataSetChanged();
                        mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class)
                                .putExtra("details_id", artivlBean.getId()));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mArtivlBeans.size();
        }

        /**
         * Holds the card views from view_common_video_item, looked up once when the holder is
         * created.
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

    /**
     * Holds the section heading, the "see more" link and the nested grid of one outer row.
     */
    static class mVideoHolder extends RecyclerView.ViewHolder {
        private TextView mIndexVideoTitle;
        private TextView mSeeMore;
        private RecyclerView mCommonGrid;

        mVideoHolder(View view) {
            super(view);
            mIndexVideoTitle = view.findViewById(R.id.index_video_title);
            mSeeMore = view.findViewById(R.id.see_more);
            mCommonGrid = view.findViewById(R.id.common_grid);
        }
    }
}
