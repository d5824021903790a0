/*
 * Loads one live class by id and fills the header, the two pages and the buy bar from the reply.
 * Once the live is both running and unlocked, it plays the stream with PLMediaPlayer.
 * getLiveDetails is the entry point: its reply sets mLive, which setLive, setBuyState, checkOrder
 * and the RxBus handler all read, so none of them may run before it. orderBy is shared state: it
 * starts from the Intent, each order check replaces it, and setBuyState derives the lock from it
 * again. The player is created at most once, then paused, resumed and released along with the
 * activity.
 */
package com.velmevan.myz.ui.activity.stream;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.FragmentAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.OnLiveDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.fragment.OnlineCommentsFragment;
import com.velmevan.myz.ui.fragment.OnlineLiveDetailsFragment;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import rx.Subscription;

/**
 * Live room of a live class ("live_id"): the stream above, the tabs 直播详情 / 互动评论 below. A paid
 * live stays locked behind the buy bar until the order check ("order_by" 1) says it is bought;
 * "order_by" -1 marks a free live, without it the order is checked here.
 */
public class StreamingBaseActivity extends BaseActivity2 {
    /**
     * A String event. When this value arrives on the default RxBus after the live has loaded, the
     * order is checked again and the buy bar is redrawn.
     */
    public static final String UPDATE_DATA = "StreamingBaseActivity.update_data";
    ImageView mBack, mOnlineIcon, mDivergeView, mBgImg, mFullscreen, pay_icon;
    TextView mVideoDetailPrice, mVideoDetailBuy, mLiveState, mFabulousNumOne, mFabulousNum, mOnlineTime, mOnlineTitle;
    TextView mTabLayout1Tv, mTabLayout2Tv, mStatInfoTextView, notification;
    RelativeLayout mVideoBuyState, mSurfaceParent, mLeftLayout;
    LinearLayout mLiveUnstart, mFabulousLayout, mTabLayout1, mTabLayout2, mParentLayout, mLoadingView;
    View mTabLayout1Line, mTabLayout2Line;
    TitleView mTitleView;
    ViewPager mViewPager;
    SurfaceView mSurfaceView;

    /**
     * Taken from "live_id", or from "liveId" when that is empty; it is sent with every request.
     */
    private String liveId;
    /**
     * Authorization value from the stored user; it becomes an empty string rather than null when
     * the user has none.
     */
    private String token;
    /**
     * 1 means bought; any other value locks a paid live. It starts from the Intent (0 if absent)
     * and checkOrder overwrites it.
     */
    private int orderBy;
    /**
     * Null until getLiveDetails gets a usable reply; setBuyState and play dereference it without a
     * check.
     */
    private OnLiveDataBean.DataBean.LiveBean mLive;
    /**
     * Local like count. It is seeded from the live and raised by one per accepted sendHeart,
     * without reading the server again.
     */
    private int mHearts;
    /**
     * Created by play and kept afterwards; a non-null value is what stops play from building a
     * second player.
     */
    private PLMediaPlayer mMediaPlayer;
    /**
     * Kept so getComments can hand it the list. It is created in setLive, so getComments must run
     * after setLive.
     */
    private OnlineCommentsFragment mCommentsFragment;
    /**
     * Registered with RxSubscriptions here and removed in onDestroy.
     */
    private Subscription mSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_streaming_base;
    }

    @Override
    public void initDatas() {
        liveId = getIntent().getStringExtra("live_id");
        if (TextUtils.isEmpty(liveId)) {
            liveId = getIntent().getStringExtra("liveId");
        }
        orderBy = getIntent().getIntExtra("order_by", 0);
        token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        // The bus filters by type only, so every String event arrives here. Only UPDATE_DATA, and
        // only with a loaded live, triggers checkOrder.
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(s -> {
            if (UPDATE_DATA.equals(s) && mLive != null) {
                checkOrder();
            }
        }, Throwable::printStackTrace);
        RxSubscriptions.add(mSubscription);
        getLiveDetails();
    }

    @Override
    public void configViews() {
        mTitleView.setTitleContent("直播");
        mTitleView.setLeftBackFinish(this);
        mLeftLayout.setOnClickListener(v -> onBackPressed());
        // Toggles between landscape and portrait. Any requested orientation other than landscape,
        // such as the unspecified start value, switches to landscape.
        mFullscreen.setOnClickListener(v -> setRequestedOrientation(
                getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        mTabLayout1.setOnClickListener(v -> mViewPager.setCurrentItem(0));
        mTabLayout2.setOnClickListener(v -> mViewPager.setCurrentItem(1));
        // Keeps the tab highlight in step when the pages are swiped, not only when a tab is
        // tapped.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        mFabulousLayout.setOnClickListener(v -> sendHeart());
        mVideoDetailBuy.setOnClickListener(v -> {
            // A logged-in user opens the buy screen with the live id as details_id and the LIVE
            // sort title; a logged-out user is sent to login.
            if (DataManager.getUserInfo().isLoginSuc()) {
                startActivity(new Intent(this, BuyLiteraryWorksActivity.class)
                        .putExtra("sort_title", BuyLiteraryWorksActivity.LIVE).putExtra("details_id", liveId));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
    }

    private void getLiveDetails() {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getLiveDetails(token, liveId, DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(lsdLoadDialog::show)
                .subscribe(bean -> {
                    lsdLoadDialog.dismiss();
                    // Code 200 with both data and live present is the only accepted reply. Any
                    // other reply shows the server message and leaves mLive null, so the bus event
                    // and the buy bar do nothing.
                    if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getLive() != null) {
                        mLive = bean.getData().getLive();
                        // setLive runs before setBuyState so the pages exist. setBuyState may
                        // start playback at once when the live is free or the Intent already
                        // marked it bought.
                        setLive();
                        setBuyState();
                        // A paid live not marked bought by the Intent is checked on the server.
                        // For example, money 30 with order_by 0 is shown locked first and unlocked
                        // only if the check reports 1. A live with money 0 is never checked.
                        if (mLive.getMoney() > 0 && orderBy != 1) {
                            checkOrder();
                        }
                    } else {
                        ToastUtils.showShort(bean.getMessage());
                    }
                }, throwable -> {
                    lsdLoadDialog.dismiss();
                    ToastUtils.showShort("请求超时，请重新加载");
                    throwable.printStackTrace();
                });
    }

    private void checkOrder() {
        // "3" is sent as the order kind with the live id. Only isOrderBy is read; it replaces
        // orderBy, and the buy bar is redrawn from it.
        GetUserOrderByUtils.getUserOrder(this, liveId, "3", (isOrderBy, isFree) -> {
            orderBy = isOrderBy;
            setBuyState();
        });
    }

    private void setLive() {
        mTitleView.setTitleContent(mLive.getName());
        mOnlineTitle.setText(mLive.getName());
        mOnlineTime.setText("直播时间:  " + mLive.getStarttimeStr() + "~" + mLive.getEndtimeStr());
        mHearts = mLive.getFabulousnum();
        mFabulousNum.setText(String.valueOf(mHearts));
        GlideUtil.getInstance().loadCircleIma(this, mOnlineIcon, mLive.getStuurl());
        GlideUtil.getInstance().loadImage(this, mBgImg, mLive.getStuurl(), true);
        // start 1 shows 直播中 and 2 shows 已结束; any other value shows 未开始. The not-started panel
        // appears only when start is exactly 0.
        mLiveState.setText(mLive.getStart() == 1 ? "直播中" : mLive.getStart() == 2 ? "已结束" : "未开始");
        mLiveUnstart.setVisibility(mLive.getStart() == 0 ? View.VISIBLE : View.GONE);

        // Page 0 is the details and page 1 the comments, matching the indexes used by setTab and
        // the tab clicks.
        OnlineLiveDetailsFragment detailsFragment = new OnlineLiveDetailsFragment();
        detailsFragment.setLiveBean(mLive);
        mCommentsFragment = new OnlineCommentsFragment();
        Bundle bundle = new Bundle();
        // livecode serves as the comments room key here and as the stream address in play.
        bundle.putString("live_room", mLive.getLivecode());
        bundle.putString("live_id", liveId);
        mCommentsFragment.setArguments(bundle);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(detailsFragment);
        fragments.add(mCommentsFragment);
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        setTab(0);
        // Comments are fetched only after mCommentsFragment exists.
        getComments();
    }

    /** Paid and not bought: locked behind the buy bar; otherwise a running live is played. */
    private void setBuyState() {
        // For example, money 0 is never locked whatever orderBy is; money 10 is locked with
        // orderBy 0 and unlocked with orderBy 1.
        boolean locked = mLive.getMoney() > 0 && orderBy != 1;
        mVideoBuyState.setVisibility(locked ? View.VISIBLE : View.GONE);
        pay_icon.setVisibility(locked ? View.VISIBLE : View.GONE);
        // Price and button text are set even when the bar is hidden.
        mVideoDetailPrice.setText("¥" + mLive.getMoney());
        mVideoDetailBuy.setText("立即购买");
        if (locked) {
            notification.setText("购买后即可观看直播");
        } else if (mLive.getStart() == 1) {
            notification.setText("");
            // Reached again on every order check that leaves a running live unlocked; play returns
            // early once a player exists.
            play();
        } else {
            notification.setText(mLive.getStart() == 2 ? "直播已结束" : "直播暂未开始");
        }
    }

    private void play() {
        if (mMediaPlayer != null) {
            return;
        }
        mMediaPlayer = new PLMediaPlayer(getApplicationContext(), new AVOptions());
        // Playback starts only in this callback. Until then the loading view stays visible, and
        // onResume uses that to tell a prepared player from one still connecting.
        mMediaPlayer.setOnPreparedListener(preparedTime -> {
            mLoadingView.setVisibility(View.GONE);
            mStatInfoTextView.setText("直播中");
            mMediaPlayer.start();
        });
        mLoadingView.setVisibility(View.VISIBLE);
        mStatInfoTextView.setText("连接中...");
        try {
            mMediaPlayer.setDataSource(mLive.getLivecode());
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            mLoadingView.setVisibility(View.GONE);
            mStatInfoTextView.setText("直播地址无效");
        }
    }

    private void getComments() {
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getComments(liveId)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(bean -> {
                    // A null data list leaves the comments page as it was. Errors are only
                    // printed.
                    if (bean.getData() != null) {
                        mCommentsFragment.setCommentsBeanlist(bean.getData(), true);
                    }
                }, Throwable::printStackTrace);
    }

    private void sendHeart() {
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .sentHearts(token, liveId)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // Pre-increment: each accepted like raises the shown count by one, e.g. 12
                        // becomes 13. The extra badge is hidden again after 1000 ms.
                        mFabulousNum.setText(String.valueOf(++mHearts));
                        mFabulousNumOne.setVisibility(View.VISIBLE);
                        mFabulousNumOne.postDelayed(() -> mFabulousNumOne.setVisibility(View.GONE), 1000);
                    } else {
                        ToastUtils.showShort(bean.getMessage());
                    }
                }, throwable -> ToastUtils.showShort("请求超时，请重新加载"));
    }

    private void setTab(int position) {
        // The selected tab gets the blue text and a visible underline. The other tab gets gray
        // text and an INVISIBLE line, which keeps its layout space.
        int on = ContextCompat.getColor(this, R.color.common_text_background_blue);
        int off = ContextCompat.getColor(this, R.color.common_text_background_gray_9);
        mTabLayout1Tv.setTextColor(position == 0 ? on : off);
        mTabLayout2Tv.setTextColor(position == 1 ? on : off);
        mTabLayout1Line.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        mTabLayout2Line.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips start while the loading view is visible, that is, before onPrepared; in that case
        // onPrepared starts the player itself.
        if (mMediaPlayer != null && mLoadingView.getVisibility() != View.VISIBLE) {
            mMediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription from RxSubscriptions, then releases the player if one was
        // created.
        RxSubscriptions.remove(mSubscription);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }
}
