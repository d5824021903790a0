/*
 * Fills a RecyclerView with a fixed set of six rows for one sub-major page: a banner, a
 * live-session card, a case list, and article, product and video grids. Each position is its own
 * view type, so onCreateViewHolder picks a layout and holder per row, and onBindViewHolder fills
 * that row from a single SubMajorDataBean.DataBean. A section whose data is missing is collapsed
 * through setState rather than removed. Taps lead to login, camera permission, order lookup or
 * detail screens, depending on login state and the item's price flags. An RxBus string
 * subscription made in the constructor pauses and resumes auto-play on the banner holder bound
 * most recently.
 */
package com.velmevan.myz.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SubMajorCaseBean;
import com.velmevan.myz.bean.SubMajorDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.interfaces.RequestPermissionSuccess;
import com.velmevan.myz.loader.GlideImageLoader;
import com.velmevan.myz.ui.activity.AllListActivity;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.MainActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.BannerChooseUtil;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.IntentUtils;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.utils.PermissionUtils;
import com.yanzhenjie.permission.Permission;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class SubMajorVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These constants double as row positions, because getItemViewType returns the position
     * itself: position 0 is the banner, 1 the live card, 2 the cases, 3 articles, 4 products and 5
     * the video grid.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_ONLINE = 1;
    private static final int TYPE_CASE = 2;
    private static final int TYPE_ARTICLE = 3;
    private static final int TYPE_PRODUCT = 4;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private SubMajorDataBean.DataBean mSubMajorDataBean;
    /**
     * id goes into the "see more" extras of each grid, and title goes into the case heading and
     * the case query event.
     */
    private String id, title;
    private Subscription mSubscription;
    /**
     * Only the length of this array is read, giving the fixed count of six rows. Its order matches
     * the position-to-type mapping.
     */
    private int[] mInts = {TYPE_BANNER, TYPE_ONLINE, TYPE_CASE, TYPE_ARTICLE, TYPE_PRODUCT, TYPE_VIDEO};
    private static final int TYPE_VIDEO = 5;
    /**
     * This is the banner holder bound last. The RxBus handler acts on it and does nothing while it
     * is still null.
     */
    private mBannerViewHolder mHolder;
    /**
     * Holds the first live entry from the latest bind. The live card's click handler reads this
     * field when tapped, not a value captured at bind time.
     */
    SubMajorDataBean.DataBean.LiveBean liveBean;

    /**
     * Replaces the reference only and sends no change notification, so rows already bound keep
     * showing the old data until the caller triggers a rebind.
     */
    public void setSubMajorDataBean(SubMajorDataBean.DataBean subMajorDataBean) {
        mSubMajorDataBean = subMajorDataBean;
    }

    public SubMajorVideoAdapter(Context mContext, String title, String id, SubMajorDataBean.DataBean SubMajorDataBean) {
        super();
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mSubMajorDataBean = SubMajorDataBean;
        this.id = id;
        this.title = title;
        // onBus must run before the add, because it is what assigns mSubscription; swapping the
        // two lines would register null.
        onBus();
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_BANNER://轮播图
                view = mLayoutInflater.inflate(R.layout.view_common_banner, viewGroup, false);
                holder = new mBannerViewHolder(view);
                break;
            case TYPE_ONLINE://在线直播
                view = mLayoutInflater.inflate(R.layout.view_common_submajor_online, viewGroup, false);
                holder = new mOnlineViewHolder(view);
                break;
            case TYPE_CASE://病例
                view = mLayoutInflater.inflate(R.layout.view_index_common_case_list, viewGroup, false);
                holder = new mCaseViewHolder(view);
                break;
            // Any view type that matches no case also lands on default and gets the video layout.
            // Where default sits inside the switch does not affect which case matches.
            case TYPE_VIDEO://视频
            default:
                view = mLayoutInflater.inflate(R.layout.view_common_item, viewGroup, false);
                holder = new mVideoHolder(view);
                break;
            case TYPE_ARTICLE://文章
                // The video, article and product rows share one layout and differ only in holder
                // class and in how they are bound.
                view = mLayoutInflater.inflate(R.layout.view_common_item, viewGroup, false);
                holder = new mArticleHolder(view);
                break;
            case TYPE_PRODUCT://产品
                view = mLayoutInflater.inflate(R.layout.view_common_item, viewGroup, false);
                holder = new mProductHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //点击回调使用绑定时的数据
        final SubMajorDataBean.DataBean mSubMajorDataBean = this.mSubMajorDataBean;
        // With a null data bean nothing is bound, and every row keeps whatever state it was
        // inflated or last bound with.
        if (mSubMajorDataBean != null) {
            /**轮播图**/
            if (holder instanceof mBannerViewHolder) {
                // Saving the holder here is what lets the RxBus handler stop and start this banner
                // later.
                mHolder = (mBannerViewHolder) holder;
                List<String> photoList = new ArrayList<>();
                mHolder.mBanner.setIndicatorGravity(Gravity.CENTER);
                // URLs are copied in list order, so the page index po handed to the click listener
                // points at the same broadcastphoto entry. An empty list gives a banner with no
                // images.
                if (mSubMajorDataBean.getBroadcastphoto().size() != 0) {
                    for (int i = 0; i < mSubMajorDataBean.getBroadcastphoto().size(); i++) {
                        photoList.add(mSubMajorDataBean.getBroadcastphoto().get(i).getUrl());
                    }
                }

                mHolder.mBanner.setImages(photoList)
                        .setImageLoader(new GlideImageLoader()).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int po) {
                        // Every jump field of the tapped entry is passed to BannerChooseUtil,
                        // which chooses the destination from them.
                        BannerChooseUtil.cho(mSubMajorDataBean.getBroadcastphoto().get(po).getPhotojumurl().getType(),
                                mSubMajorDataBean.getBroadcastphoto().get(po).getPhotojumurl().getBannerID(),
                                mSubMajorDataBean.getBroadcastphoto().get(po).getPhotojumurl().getIsfree(),
                                mSubMajorDataBean.getBroadcastphoto().get(po).getPhotojumurl().getIsread(),
                                mSubMajorDataBean.getBroadcastphoto().get(po).getPhotojumurl().getMoney(), mContext);
                    }
                }).start();
                /**在线直播**/
            } else if (holder instanceof mOnlineViewHolder) {
                mOnlineViewHolder mOnlineView = (mOnlineViewHolder) holder;
                // Only the first live entry is shown. A null or empty list collapses the whole
                // card.
                if (mSubMajorDataBean.getLive() != null && mSubMajorDataBean.getLive().size() != 0) {
                    setState(mOnlineView.mLiveLayout, true);
                    liveBean = mSubMajorDataBean.getLive().get(0);
                    mOnlineView.mOnlineLocation.setText(liveBean.getStucompany());
                    mOnlineView.mOnlineName.setText(liveBean.getStuname());
                    mOnlineView.mOnlineNick.setText(liveBean.getStutitle());
                    mOnlineView.mOnlineTitle.setText(liveBean.getName());

                    // The time line is written only when both start and end exist; otherwise the
                    // text view keeps its earlier content.
                    if (liveBean.getStarttime() != null && liveBean.getEndtime() != null) {
                        int differentDays = DateUtil.differentDaysByMillisecond(liveBean.getStarttime().getTime(), liveBean.getEndtime().getTime());
                        // When DateUtil reports a positive day count, both ends use the start-time
                        // prompt format. When the count is zero or negative, the end uses the
                        // end-time prompt format instead.
                        if (differentDays > 0) {
                            //跨天时，显示开始日期到结束日期
                            String startTimePrompt = DateUtil.getOnlineStartTimePrompt(String.valueOf(liveBean.getStarttime().getTime()));
                            String endTimePrompt = DateUtil.getOnlineStartTimePrompt(String.valueOf(liveBean.getEndtime().getTime()));
                            mOnlineView.mOnlineTime.setText(startTimePrompt + "~" + endTimePrompt);
                        } else {
                            //开始时间到结束时间
                            String startTimePrompt = DateUtil.getOnlineStartTimePrompt(String.valueOf(liveBean.getStarttime().getTime()));
                            String endTimePrompt = DateUtil.getOnlineEndTimePrompt(String.valueOf(liveBean.getEndtime().getTime()));
                            mOnlineView.mOnlineTime.setText(startTimePrompt + "~" + endTimePrompt);
                        }
                    }


                    // The presenter's image is loaded into the avatar view with a circular crop.
                    GlideUtil.getInstance().loadCircleIma(mContext, mOnlineView.mOnlineImg, liveBean.getStuurl());

                    mOnlineView.mLiveLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logged-in users must grant the camera permission group before the
                            // streaming screen opens with the live id. Everyone else is sent to
                            // login.
                            if (DataManager.getUserInfo().isLoginSuc()) {
                                PermissionUtils.requestPermission(mContext, true, new RequestPermissionSuccess() {
                                    @Override
                                    public void requestPermissionSuccess() {
                                        mContext.startActivity(new Intent(mContext, StreamingBaseActivity.class).putExtra("live_id", liveBean.getId()));
                                    }
                                }, Permission.Group.CAMERA);
                            } else {
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                    });
                } else {
                    setState(mOnlineView.mLiveLayout, false);
                }
                /**病例**/
            } else if (holder instanceof mCaseViewHolder) {
                // A fresh bean on each bind merges the newest and the hottest case lists, so one
                // nested adapter can show both.
                final SubMajorCaseBean.DataBean mSubMajorCaseBean = new SubMajorCaseBean.DataBean();
                mCaseViewHolder mCaseView = (mCaseViewHolder) holder;
                // The section hides only when both lists are null. A single non-null list is
                // enough to show it.
                if (mSubMajorDataBean.getCasenew() == null && mSubMajorDataBean.getCaseheat() == null) {
                    setState(mCaseView.mLinearLayout, false);
                } else {
                    setState(mCaseView.mLinearLayout, true);
                    mSubMajorCaseBean.setPublishNew(mSubMajorDataBean.getCasenew());
                    mSubMajorCaseBean.setPublishHot(mSubMajorDataBean.getCaseheat());
                    // The case row swaps its first title icon for the second and shows a text
                    // heading built from the sub-major title.
                    mCaseView.mIndexCaseListTitleImg.setVisibility(View.GONE);
                    mCaseView.mIndexCaseListTitleImg1.setVisibility(View.VISIBLE);
                    mCaseView.mIndexCaseListTitle.setVisibility(View.VISIBLE);
                    mCaseView.mIndexCaseListTitle.setText("每周" + title + "病例");
                    // The more button opens the main screen, posts a string on RxBus and a
                    // MessageEvent with code 1016 carrying the title on EventBus, then finishes
                    // the host activity. The cast requires mContext to be an Activity. This
                    // adapter's own RxBus subscriber also receives the string but ignores it.
                    mCaseView.mIndexCaseCommonMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //打开主页
                            IntentUtils.startActivity(mContext, MainActivity.class);
                            //病例模块 选中
                            RxBus.getDefault().post("show_case_fragment");
                            //病例模块 查询
                            MessageEvent messageEvent = new MessageEvent<>(1016);
                            messageEvent.setParam1(title);
                            EventBus.getDefault().post(messageEvent);
                            ((Activity) mContext).finish();
                        }
                    });
                    // A new nested adapter is made on each bind, so rebinding replaces the case
                    // list instead of updating it.
                    SubMajorCommonCaseAdapter mCaseItemAdapter = new SubMajorCommonCaseAdapter(mContext, mSubMajorCaseBean);
                    mCaseView.mIndexCaseList.setAdapter(mCaseItemAdapter);
                }
            /**视频**/
            } else if (holder instanceof mVideoHolder) {
                mVideoHolder mVideoView = (mVideoHolder) holder;
                // The grid shows only when the video list is non-null and has at least one item.
                if (mSubMajorDataBean.getVideo() != null && mSubMajorDataBean.getVideo().size() > 0) {
                    setState(mVideoView.mLinearLayout, true);
                    mVideoView.mIndexVideoTitle.setTextColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title));
                    mVideoView.mSeeMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, AllListActivity.class)
                                    .putExtra("sort_title", "video")
                                    .putExtra("sort_sub_major_id", id));
                        }
                    });
                    mVideoView.mIndexVideoTitle.setText("精选视频");
                    // Clicks are handled on child views, and only the child with id video_one
                    // reacts.
                    SubMajorCommonVideoItemAdapter mVideoItemAdapter = new SubMajorCommonVideoItemAdapter(R.layout.view_common_video_item, mSubMajorDataBean.getVideo());
                    mVideoItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                            // Inside the listener, this local id hides the sub-major id field.
                            int id = view.getId();
                            if (id == R.id.video_one) {
                                // An item counts as free when money is not positive and isread is
                                // not 1. For example, money 0 with isread 0 opens the detail
                                // screen directly with order_by -1, still behind login, while
                                // money 0 with isread 1 takes the order-lookup path.
                                if (!(mSubMajorDataBean.getVideo().get(position).getMoney() > 0) && mSubMajorDataBean.getVideo().get(position).getIsread() != 1) {
                                    if (DataManager.getUserInfo().isLoginSuc()) {
                                        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class)
                                                .putExtra("details_id", mSubMajorDataBean.getVideo().get(position).getId())
                                                .putExtra("order_by", -1));
                                    } else {
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }
                                } else {
                                    if (DataManager.getUserInfo().isLoginSuc()) {
                                        // Paid or restricted videos first look up the user's order
                                        // for the item with type "1". The detail screen then opens
                                        // with the order and free flags returned to the callback.
                                        GetUserOrderByUtils.getUserOrder(mContext, mSubMajorDataBean.getVideo().get(position).getId(), "1", new GetUserOrderBy() {
                                            @Override
                                            public void isOrderBy(int isOrderBy, int isFreeZhou) {
                                                // position is final so this asynchronous callback
                                                // can index the list captured at bind time.
                                                mContext.startActivity(new Intent(mContext, VideoDetailActivity.class)
                                                        .putExtra("details_id", mSubMajorDataBean.getVideo().get(position).getId())
                                                        .putExtra("order_by", isOrderBy)
                                                        .putExtra("isfree",isFreeZhou));
                                            }
                                        });
                                    } else {
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }
                                }
                            }
                        }
                    });
                    mVideoView.mCommonGrid.setAdapter(mVideoItemAdapter);
                } else {
                    setState(mVideoView.mLinearLayout, false);
                }
            /**文章 **/
               } else if (holder instanceof mArticleHolder) {
                mArticleHolder mArticleView = (mArticleHolder) holder;
                // The article grid uses the same show-or-hide rule as the video grid.
                if (mSubMajorDataBean.getArticle() != null && mSubMajorDataBean.getArticle().size() > 0) {
                    setState(mArticleView.mLinearLayout, true);
                    mArticleView.mIndexVideoTitle.setTextColor(ContextCompat.getColor(mContext, R.color.index_article_fabulous_title));
                    mArticleView.mSeeMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, AllListActivity.class)
                                    .putExtra("sort_title", "article")
                                    .putExtra("sort_sub_major_id", id));
                        }
                    });
                    mArticleView.mIndexVideoTitle.setText("精选文章");
                    SubMajorCommonArticleItemAdapter mVideoItemAdapter = new SubMajorCommonArticleItemAdapter(R.layout.view_common_video_item, mSubMajorDataBean.getArticle());
                    mVideoItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                            int id = view.getId();
                            if (id == R.id.video_one) {
                                // The same free test is applied using isuseread, but free articles
                                // open without any login check, unlike free videos.
                                if (!(mSubMajorDataBean.getArticle().get(position).getMoney() > 0) && mSubMajorDataBean.getArticle().get(position).getIsuseread() != 1) {
                                    mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class)
                                            .putExtra("details_id", mSubMajorDataBean.getArticle().get(position).getId()));
                                } else {
                                    if (DataManager.getUserInfo().isLoginSuc()) {
                                        // Logged-in users whose type is 2 get a toast instead of
                                        // an order lookup.
                                        if(DataManager.getUserInfo().getType() != 2){
                                            // Order lookup for articles uses type "2". When both
                                            // returned flags are 0 the purchase screen opens; any
                                            // other combination goes straight to the article
                                            // details.
                                            GetUserOrderByUtils.getUserOrder(mContext, mSubMajorDataBean.getArticle().get(position).getId(), "2", new GetUserOrderBy() {
                                                @Override
                                                public void isOrderBy(int isOrderBy, int isFreeZhou) {
                                                    if (isOrderBy == 0 && isFreeZhou == 0) {
                                                        mContext.startActivity(new Intent(mContext, BuyLiteraryWorksActivity.class)
                                                                .putExtra("sort_title", "article")
                                                                .putExtra("details_id", mSubMajorDataBean.getArticle().get(position).getId()));
                                                    } else {
                                                        mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class)
                                                                .putExtra("details_id", mSubMajorDataBean.getArticle().get(position).getId()));
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtils.showShort(R.string.permission);
                                        }
                                    } else {
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }

                                }
                            }
                        }
                    });
                    mArticleView.mCommonGrid.setAdapter(mVideoItemAdapter);
                } else {
                    setState(mArticleView.mLinearLayout, false);
                }

                /**产品 **/
            } else if (holder instanceof mProductHolder) {
                mProductHolder mProductView = (mProductHolder) holder;
                // The product grid also hides on a null or empty list.
                if (mSubMajorDataBean.getProduct() != null && mSubMajorDataBean.getProduct().size() > 0) {
                    setState(mProductView.mLinearLayout, true);
                    mProductView.mIndexVideoTitle.setTextColor(ContextCompat.getColor(mContext, R.color.index_video_fabulous_title));
                    mProductView.mSeeMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, AllListActivity.class)
                                    .putExtra("sort_title", "product")
                                    .putExtra("sort_sub_major_id", id));
                        }
                    });
                    mProductView.mIndexVideoTitle.setText("精选产品");
                    SubMajorCommonProductItemAdapter mVideoItemAdapter = new SubMajorCommonProductItemAdapter(R.layout.view_common_video_item, mSubMajorDataBean.getProduct());
                    mVideoItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            //图片的点击事件
                            int id = view.getId();
                            // Products have no price or login gate, so tapping video_one always
                            // opens the product detail screen.
                            if (id == R.id.video_one) {
                                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                                        .putExtra("details_id", mSubMajorDataBean.getProduct().get(position).getId()));
                            }
                        }
                    });
                    mProductView.mCommonGrid.setAdapter(mVideoItemAdapter);
                } else {
                    setState(mProductView.mLinearLayout, false);
                }
            }
        }
    }

    /**
     * 设置Item 是否展示
     */
    private void setState(View v, boolean type) {
        // Hiding zeroes the width and height as well as setting GONE, and showing restores full
        // width with content height. Writing the params back with setLayoutParams requests a new
        // layout. This relies on v already having layout params, which views inflated inside a
        // parent layout do.
        if (!type) {
            ViewGroup.LayoutParams kuLayoutParams = v.getLayoutParams();
            kuLayoutParams.width = 0;
            kuLayoutParams.height = 0;
            v.setVisibility(View.GONE);
            v.setLayoutParams(kuLayoutParams);
        } else {
            ViewGroup.LayoutParams kuLayoutParams = v.getLayoutParams();
            kuLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            kuLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            v.setVisibility(View.VISIBLE);
            v.setLayoutParams(kuLayoutParams);
        }
    }

    /**
     * Banner auto-play is driven by "stop" and "start" strings on RxBus; any other string is
     * ignored. Both act on mHolder, the banner holder bound last, and are ignored until the banner
     * row has been bound.
     */
    private void onBus() {
        // Receives every String posted on RxBus, including strings meant for other screens.
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if (mHolder == null) {
                    return;
                }
                switch (s) {
                    case "stop":
                        mHolder.mBanner.stopAutoPlay();
                        break;
                    case "start":
                        mHolder.mBanner.startAutoPlay();
                        break;
                }
            }
        }, new Action1<Throwable>() {
            // With this empty error action, RxJava does not throw when the stream fails, but the
            // subscription ends without any notice.
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is always six, whatever the data holds. Empty sections keep their position and
        // are collapsed by setState.
        return mInts.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the position is the view type, each row has its own holder pool and holders are
        // never reused across sections.
        return position;
    }

    /**
     * Holders look up their child views once, when they are created, and binding only reuses those
     * references.
     */
    static class mBannerViewHolder extends RecyclerView.ViewHolder {
        Banner mBanner;

        mBannerViewHolder(View itemView) {
            super(itemView);
            mBanner = itemView.findViewById(R.id.banner);
        }
    }

    /**
     * case_layout is the container that setState collapses when there are no cases.
     */
    static class mCaseViewHolder extends RecyclerView.ViewHolder {
        ImageView mIndexCaseListTitleImg, mIndexCaseListTitleImg1;
        TextView mIndexCaseListTitle, mIndexCaseCommonMore;
        RecyclerView mIndexCaseList;
        LinearLayout mLinearLayout;

        mCaseViewHolder(View itemView) {
            super(itemView);
            mIndexCaseListTitleImg = itemView.findViewById(R.id.index_case_list_title_img);
            mIndexCaseListTitle = itemView.findViewById(R.id.index_case_list_title);
            mIndexCaseListTitleImg1 = itemView.findViewById(R.id.index_case_list_title_img1);
            mIndexCaseCommonMore = itemView.findViewById(R.id.index_case_common_more);
            mIndexCaseList = itemView.findViewById(R.id.index_case_list);
            mLinearLayout = itemView.findViewById(R.id.case_layout);
        }
    }

    /**
     * live_layout is both the collapsible container and the tap target for opening the stream.
     */
    static class mOnlineViewHolder extends RecyclerView.ViewHolder {
        TextView mOnlineTitle, mOnlineName, mOnlineNick, mOnlineTime, mOnlineLocation;
        ImageView mOnlineImg;
        LinearLayout mLiveLayout;

        mOnlineViewHolder(View itemView) {
            super(itemView);
            mOnlineTitle = itemView.findViewById(R.id.online_title);
            mOnlineImg = itemView.findViewById(R.id.online_img);
            mOnlineName = itemView.findViewById(R.id.online_name);
            mOnlineNick = itemView.findViewById(R.id.online_nick);
            mOnlineTime = itemView.findViewById(R.id.online_time);
            mOnlineLocation = itemView.findViewById(R.id.online_location);
            mLiveLayout = itemView.findViewById(R.id.live_layout);
        }
    }

    /**
     * The three grid holders read the same ids from the shared layout. index_video_parent is the
     * part setState collapses.
     */
    static class mVideoHolder extends RecyclerView.ViewHolder {
        private TextView mIndexVideoTitle, mSeeMore;
        private RecyclerView mCommonGrid;
        private LinearLayout mLinearLayout;

        mVideoHolder(View itemView) {
            super(itemView);
            mIndexVideoTitle = itemView.findViewById(R.id.index_video_title);
            mSeeMore = itemView.findViewById(R.id.see_more);
            mCommonGrid = itemView.findViewById(R.id.common_grid);
            mLinearLayout = itemView.findViewById(R.id.index_video_parent);
        }
    }

    static class mArticleHolder extends RecyclerView.ViewHolder {
        private TextView mIndexVideoTitle, mSeeMore;
        private RecyclerView mCommonGrid;
        private LinearLayout mLinearLayout;

        mArticleHolder(View itemView) {
            super(itemView);
            mIndexVideoTitle = itemView.findViewById(R.id.index_video_title);
            mSeeMore = itemView.findViewById(R.id.see_more);
            mCommonGrid = itemView.findViewById(R.id.common_grid);
            mLinearLayout = itemView.findViewById(R.id.index_video_parent);
        }
    }

    static class mProductHolder extends RecyclerView.ViewHolder {
        private TextView mIndexVideoTitle, mSeeMore;
        private RecyclerView mCommonGrid;
        private LinearLayout mLinearLayout;

        mProductHolder(View itemView) {
            super(itemView);
            mIndexVideoTitle = itemView.findViewById(R.id.index_video_title);
            mSeeMore = itemView.findViewById(R.id.see_more);
            mCommonGrid = itemView.findViewById(R.id.common_grid);
            mLinearLayout = itemView.findViewById(R.id.index_video_parent);
        }
    }
}
