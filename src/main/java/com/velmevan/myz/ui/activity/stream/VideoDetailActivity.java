/*
 * Shows one video's detail page. The id from the launching intent drives a details request, and
 * the first successful response sets up the shared player view, the price or purchase panel, the
 * details fragment and the recommendation list. The player view comes from a process-wide manager
 * under the key "pip" and is shared with PIPManager's floating window, so the page either sets its
 * own URL or takes over playback that the window already runs for the same id. When a preview
 * limit applies, a 500 ms tick on handler releases the player once the limit is passed; buyState,
 * onActivityResult and onDestroy decide when those ticks stop. After the first load, string events
 * on RxBus, results from the purchase screen and clicks on like, share and comment refresh or
 * change the page.
 */
package com.velmevan.myz.ui.activity.stream;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.devlin_n.floatWindowPermission.FloatWindowManager;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.CommonVideoDetailsAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.VideoDetailsDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityVideoDetailsBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.fragment.VideoDetailsCommentsFragment;
import com.velmevan.myz.ui.fragment.VideoDetailsFragment;
import com.velmevan.myz.ui.viewmodel.VideoDetailsViewModel;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.ProxyVideoCacheManager;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.utils.pip.PIPManager;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;
import com.velmevan.myz.weight.danmu.MyDanmakuView;
import com.velmevan.myz.weight.videocontroller.PreloadManager;
import com.velmevan.myz.weight.videocontroller.StandardVideoControllers;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The binding comes from initContentView and the ViewModel from initViewModel. The class is the
 * click listener for the share, like and comment areas, and for the rate label once the video is
 * bought.
 */
public class VideoDetailActivity extends BaseActivity<ActivityVideoDetailsBinding, VideoDetailsViewModel> implements View.OnClickListener {
    /**
     * Video id from the "details_id" extra. It keys the details request, the like request, the
     * controller's progress record and the comparison with the floating window's id.
     */
    private String id;
    /**
     * RxBus message that reloads the details with isFast false. This refreshes the counts and,
     * while the comments fragment is showing, its list, without rebuilding the player.
     */
    public static final String VIDEO_COMMENT_REFRESH = "video_comment_refresh";
    /**
     * RxBus message handled in onBus. For a preview video it slides the preview notice in; in
     * every case it re-enables thumb and progress.
     */
    public static final String PAUSE = "pause";
    private Subscription mSubscription;
    private int mWidthPixels;
    private ImageView thumb;
    private ProgressBar videoProgress;
    private ImageView startPlayButton;
    private VideoView videoView;
    /**
     * Intent extra keys whose values go unchanged to VideoDetailsFragment as "jigouname" and
     * "jigouid"; either may be null.
     */
    public static final String JIGOU_NAME = "VideoDetailActivity.jigou_name";
    public static final String JIGOU_ID = "VideoDetailActivity.jigou_id";
    private String mJigouName, mJigouId;
    private PIPManager mPIPManager;
    private PreloadManager mPreloadManager;
    /**
     * Backing list shared with mCommonVideoDetailsAdapter. It is filled only on the isFast load,
     * so refreshes never append duplicates.
     */
    private List<VideoDetailsDataBean.DataBean.CecommendBean> mCecommendBeans = new ArrayList<>();
    private CommonVideoDetailsAdapter mCommonVideoDetailsAdapter;
    private VideoDetailsDataBean.DataBean mDataBean;
    /**
     * Optional rate label from the "speed" extra, written onto the controller's rate view; a null
     * or empty value falls back to "1.0X".
     */
    private String speed;
    /**
     * Preview limit in milliseconds, set in initVideo; for example, 3 preview minutes give 180000.
     * A value of 0 means no limit: the first tick is never posted, and a running chain stops at
     * its next tick.
     */
    private long millTime;
    /**
     * Text drawn by the danmaku loop, read from the user info in initVideo.
     */
    private String userMobile;
    /**
     * Used only by the danmaku loop; it is cleared on play state 5 and in onDestroy, separately
     * from the tick handler below.
     */
    private Handler mHandler = new Handler();
    TextView mTv0_5, mTv1, mTv2, tv15, tv125, tv175;
    LinearLayout playSpeedLayout;
    FrameLayout fragmentContainer;
    FrameLayout mFrameLayout;
    LinearLayout mCommentLayout;
    TextView mCommentNum;
    TextView mNotification;
    LinearLayout mParentLayout;
    LinearLayout mRecommendLayout;
    RecyclerView mRecycle;
    ScrollView mScrollView;
    ImageView mShareIcon;
    RelativeLayout mVideoBuyState;
    TextView mVideoDetailBuy;
    TextView mVideoDetailPrice;
    TitleView mVideoTitle;
    TextView mVideoTitleView;
    ImageView mZanIcon;
    LinearLayout mZanLayout;
    TextView mZanNum;
    /**
     * RxBus message for playback start. It slides the preview notice out, or for isbuied -2 shows
     * an error toast and closes the page.
     */
    public static final String START = "start";
    /**
     * Label for the page-duration report in onDestroy; it stays empty if no details ever loaded.
     */
    private String titleName = "";
    /**
     * Holds the comments fragment from initCommentsFragment so the refresh path can push new
     * comments into it. initDetailsFragment uses the same name for a local of another type.
     */
    private VideoDetailsCommentsFragment videoDetailsFragment;
    private int mPlayState;
    /**
     * Static reference to the most recently created instance, assigned in onCreate; opening a
     * recommended video creates another instance, which overwrites it.
     */
    public static VideoDetailActivity instance;
    private long systemMillisecond;
    /**
     * Local like count, seeded from exhibitionfab on the isFast load and moved by one per like
     * reply. Refreshes rewrite the like label from the server but leave this count unchanged.
     */
    private int fabulous_num;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Each extra may be absent and then stays null; a null id is still sent in the details
        // request.
        id = getIntent().getStringExtra("details_id");
        mJigouName = getIntent().getStringExtra(JIGOU_NAME);
        mJigouId = getIntent().getStringExtra(JIGOU_ID);
        speed = getIntent().getStringExtra("speed");
        LogUtils.e(id);
    }

    @Override
    public void initData() {
        // Start time for the page-duration report sent from onDestroy. Each instance keeps its
        // own start time.
        systemMillisecond = System.currentTimeMillis();
        // onBus assigns mSubscription, so it must run before RxSubscriptions.add, which would
        // otherwise register null.
        onBus();
        RxSubscriptions.add(mSubscription);
        // init creates controller and the adapter and fetches videoView, all of which the response
        // handler in requestNetWork uses, so it must run before the request.
        init();
        requestNetWork(id, DataManager.getUserInfo().getUserId(), true);
    }

    /**
     * True while the comments fragment fills frame_layout. The comment-area click toggles it, and
     * the refresh path of requestNetWork reads it.
     */
    private boolean isShow = false;

    @Override
    public int initContentView() {
        return R.layout.activity_video_details;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the ViewModel is bound to the layout.
        return 1;
    }

    @Override
    public VideoDetailsViewModel initViewModel() {
        return new VideoDetailsViewModel(this);
    }

    /**
     * 最外层时间显示
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After the activity is destroyed, ticks continue only while the floating window is
            // showing, so the shared player playing there is still checked against the limit.
            if (isDestroyed() && !mPIPManager.isStartFloatWindow()) {
                removeCallbacksAndMessages(null);
                return;
            }
            if (millTime > 0) {
                // Playback is stopped only when the controller's flag value is above millTime
                // while the player is playing. The player is released, setFullScreen is called on
                // the controller if the player state reads 11, the big play button appears and the
                // preview-end notice slides in.
                if (controller.getFlag() > millTime && videoView.isPlaying()) {
                    videoView.release();
                    int currentPlayerState = videoView.getCurrentPlayerState();
                    if (currentPlayerState == 11) {
                        controller.setFullScreen();
                    }
                    startPlayButton.setVisibility(View.VISIBLE);
                    binding.notification.setText(R.string.charge_attempt_video_end);
                    setViewAnimation(binding.notification, true);
                }
                // This re-arms after every tick, even after the player was released. The chain
                // stops only when millTime is 0 or less, or when
                // handler.removeCallbacksAndMessages(null) runs (in buyState, after a purchase and
                // in onDestroy unless the video plays on in the small window, else at the first tick
                // after this destroyed screen's small window closed).
                updateTime();
            }
        }
    };

    /**
     * Posts one delayed tick: after 500 ms the runnable sends message 0, and handleMessage calls
     * this method again while millTime is positive. Each call starts its own chain, so calling it
     * while a chain is running adds a second tick every 500 ms.
     */
    private void updateTime() {
        //每隔500ms刷新一次
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 500);

    }

    /**
     * Created once in init and reused for the whole page; initVideo and the bought branch of
     * buyState both configure it.
     */
    private StandardVideoControllers controller;
    private MyDanmakuView mMyDanmakuView;
    /**
     * Kept in a field so onDestroy can remove it from the shared player view, which outlives this
     * activity.
     */
    private VideoView.OnStateChangeListener mStateChangeListener;

    /**
     * The shared "pip" view is fetched before the floating-window check, so this page and
     * PIPManager act on the same player instance.
     */
    private void init() {
        binding.videoTitle.setTitleContent("视频详情");
        binding.videoTitle.setLeftBackFinish(this);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        mWidthPixels = outMetrics.widthPixels;
        //小窗口逻辑
        mPIPManager = PIPManager.getInstance();
        videoView = getVideoViewManager().get("pip");
        // 悬浮窗播放的是别的视频时关闭悬浮窗，本页播放自己的视频
        if (mPIPManager.isStartFloatWindow() && !TextUtils.equals(id, mPIPManager.getId())) {
            mPIPManager.stopFloatWindow();
            mPIPManager.reset();
        }
        //控制器
        controller = new StandardVideoControllers(this);
        //弹幕
        mMyDanmakuView = new MyDanmakuView(this);
        // The danmaku view is added as one of the controller's components, so simulateDanmu draws
        // inside the player.
        controller.setEnableOrientation(true);
        controller.addControlComponent(mMyDanmakuView);
        // The adapter reads mCecommendBeans directly, so items appear through addAll followed by
        // notifyDataSetChanged in requestNetWork.
        mCommonVideoDetailsAdapter = new CommonVideoDetailsAdapter(R.layout.view_common_video_item, mCecommendBeans);
        mCommonVideoDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VideoDetailsDataBean.DataBean.CecommendBean cecommendBean = mCecommendBeans.get(position);
                // Every item click requires a logged-in user; without login the login screen opens
                // and nothing else happens.
                if (!DataManager.getUserInfo().isLoginSuc()) {
                    startActivity(new Intent(VideoDetailActivity.this, LoginActivity.class));
                    return;
                }
                // Type 0 opens a new instance of this activity, 1 an article after an order check,
                // 2 a product page and 3 a class page; any other type is ignored.
                switch (cecommendBean.getType()) {
                    case 0://跳转视频页面
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            startActivity(new Intent(VideoDetailActivity.this, VideoDetailActivity.class).putExtra("details_id", cecommendBean.getId()));
                        } else {
                            startActivity(new Intent(VideoDetailActivity.this, LoginActivity.class));
                        }
                        break;
                    case 1://文章
                        // The order check is made with "2" for articles. When is and type are both
                        // 0, users whose type isn't 2 go to the purchase screen and type 2 gets a
                        // permission toast; any other answer opens the article.
                        GetUserOrderByUtils.getUserOrder(VideoDetailActivity.this, cecommendBean.getId(), "2", new GetUserOrderBy() {
                            @Override
                            public void isOrderBy(int is, int type) {
                                if (is == 0 && type == 0) {//不是免费的
                                    if (DataManager.getUserInfo().getType() != 2) {
                                        startActivity(new Intent(VideoDetailActivity.this, BuyLiteraryWorksActivity.class).putExtra("sort_title", "article").putExtra("details_id", cecommendBean.getId()));
                                    } else {
                                        ToastUtils.showShort(R.string.permission);
                                    }
                                } else {
                                    startActivity(new Intent(VideoDetailActivity.this, ArticleDetailsActivity.class).putExtra("details_id", cecommendBean.getId()));
                                }
                            }
                        });
                        break;
                    case 2://书籍
                        startActivity(new Intent(VideoDetailActivity.this, ProductDetailsActivity.class).putExtra("details_id", cecommendBean.getId()));
                        break;
                    case 3://课程
                        // class_type is built from the item type, so in this branch it is always
                        // "3".
                        startActivity(new Intent(VideoDetailActivity.this, OpenClassDetailActivity.class).putExtra("details_id", cecommendBean.getId()).putExtra("class_type", String.valueOf(cecommendBean.getType())));
                        break;
                }
            }
        });
        binding.recycle.setAdapter(mCommonVideoDetailsAdapter);
    }

    private VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    /**
     * 开启 悬浮窗口
     */
    public void startFloatService(View view) {
        // With permission granted, the id and the current rate label go to PIPManager, the window
        // starts and resumes, and this page finishes. Without it, a permission request is made;
        // the requestCode 1 branch of onActivityResult repeats the handoff, minus the resume call.
        if (FloatWindowManager.getInstance().checkPermission(this)) {
            mPIPManager.setId(id);
            mPIPManager.setFeed(controller.getTvMultiRate().getText().toString());
            mPIPManager.startFloatWindow();
            mPIPManager.resume();

            finish();
        } else {
            FloatWindowManager.getInstance()
                    .applyPermission(this);
        }
    }

    private void onBus() {
        // Screen events arrive as plain strings on the global RxBus. PAUSE, START and
        // VIDEO_COMMENT_REFRESH are handled and other strings are ignored. The pause and start
        // handlers read mDataBean, so they ignore events that arrive before the details have
        // loaded. An error ends the subscription silently.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String msg) {
                        if (mDataBean == null && !VIDEO_COMMENT_REFRESH.equals(msg)) {
                            return;
                        }
                        switch (msg) {
                            case PAUSE: {
                                // Preview applies only when the video isn't bought and isfree is
                                // 1. With limit time left, the start notice slides in; once the
                                // limit is used up, the end notice is shown without animation.
                                if (mDataBean.getIsbuied() == 0 && mDataBean.getVideo().getIsfree() == 1) {
                                    //是试看的时候需要 把标题框 再次显示
                                    if (millTime > 0) {//如果是分钟试看
                                        binding.notification.setText(R.string.charge_attempt_video_start);
                                        setViewAnimation(binding.notification, true);
                                    } else {//试看结束
                                        binding.notification.setText(R.string.charge_attempt_video_end);
                                        binding.notification.setVisibility(View.VISIBLE);
                                    }
                                }
                                //开启控制器事件
                                thumb.setEnabled(true);
                                // Thumb and progress are re-enabled on every pause and start
                                // event, whatever the purchase state.
                                videoProgress.setEnabled(true);
                                break;
                            }
                            case START: {//若结束开始播放  改变标题包，进度条的状态
                                // Same preview test as PAUSE, except that with limit time left the
                                // notice slides out instead of in; isbuied -2 shows a toast and
                                // closes the page.
                                if (mDataBean.getIsbuied() == 0 && mDataBean.getVideo().getIsfree() == 1) {
                                    //是试看的时候需要 把标题框 再次显示
                                    if (millTime > 0) {//如果是分钟试看
                                        binding.notification.setText(R.string.charge_attempt_video_start);
                                        setViewAnimation(binding.notification, false);
                                    } else {//试看结束
                                        binding.notification.setText(R.string.charge_attempt_video_end);
                                        binding.notification.setVisibility(View.VISIBLE);
                                    }
                                } else if (mDataBean.getIsbuied() == -2) {//数据有误
                                    ToastUtils.showShort("当前数据有误，请重新尝试");
                                    VideoDetailActivity.this.finish();
                                }
                                //开启控制器事件
                                thumb.setEnabled(true);
                                videoProgress.setEnabled(true);
                                break;
                            }
                            case VIDEO_COMMENT_REFRESH: {//添加评论后，刷新评论,和热评 数目
                                // isFast false skips player and fragment setup; it only updates
                                // mDataBean, the counts and, when shown, the comments.
                                requestNetWork(id, DataManager.getUserInfo().getUserId(), false);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * 加载评论 fragment
     */
    private void initCommentsFragment(VideoDetailsDataBean.DataBean dataBean) {
        // Each call builds a fresh comments fragment holding the whole data bean under "data" and
        // replaces frame_layout with it; every swap also pushes a back-stack entry.
        videoDetailsFragment = new VideoDetailsCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        videoDetailsFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, videoDetailsFragment).addToBackStack(null).commit();
    }

    /**
     * 加载详情 fragment
     */
    private void initDetailsFragment(VideoDetailsDataBean.DataBean.VideoBean videoBean, VideoDetailsDataBean.DataBean dataBean) {
        // The fragment gets the video bean under "data", the whole data bean under "data2", and
        // the JIGOU_NAME and JIGOU_ID extras, which may be null.
        VideoDetailsFragment videoDetailsFragment = new VideoDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", videoBean);
        bundle.putSerializable("data2", dataBean);
        bundle.putSerializable("jigouname", mJigouName);
        bundle.putSerializable("jigouid", mJigouId);
        videoDetailsFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, videoDetailsFragment).addToBackStack(null).commit();
    }

    /**
     * 请求视频详情接口
     */
    private void requestNetWork(String videoId, String uid, final boolean isFast) {
        // A missing token is sent as an empty string. The loading dialog shows on subscribe and is
        // dismissed on both outcomes; a reply whose code isn't 200 only dismisses it.
        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getVideoDetails(authorization, videoId, uid)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<VideoDetailsDataBean>() {
                    @Override
                    public void call(VideoDetailsDataBean videoDetailsDataBean) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        if (videoDetailsDataBean.getCode() == 200) {
                            // isFast true is the first load. mDataBean is stored before initVideo
                            // and setVideoDetail because both read it, and the like count is
                            // seeded from it.
                            if (isFast) {
                                mDataBean = videoDetailsDataBean.getData();
                                fabulous_num = mDataBean.getVideo().getExhibitionfab();
                                initVideo();
                                setVideoDetail();
                                initDetailsFragment(videoDetailsDataBean.getData().getVideo(), videoDetailsDataBean.getData());
                                // The recommendation section shows only for a non-null, non-empty
                                // list; otherwise it is hidden.
                                if (videoDetailsDataBean.getData().getCecommend() != null) {
                                    if (videoDetailsDataBean.getData().getCecommend().size() > 0) {
                                        binding.recommendLayout.setVisibility(View.VISIBLE);
                                        mCecommendBeans.addAll(videoDetailsDataBean.getData().getCecommend());
                                        mCommonVideoDetailsAdapter.notifyDataSetChanged();
                                    } else {
                                        binding.recommendLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.recommendLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // The refresh path updates videoDetailsFragment only while the
                                // comments fragment is showing.
                                mDataBean = videoDetailsDataBean.getData();
                                // Comments are pushed only while the comments fragment is showing;
                                // otherwise it picks up the new data at its next creation from
                                // mDataBean.
                                if (isShow && videoDetailsFragment != null) {
                                    videoDetailsFragment.setCommentBeans(videoDetailsDataBean.getData().getComment(), videoDetailsDataBean.getData());
                                }
                                setVideoDetail();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure, not only a timeout, dismisses the dialog and shows the same
                        // retry toast.
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        ToastUtils.showShort("请求超时，请重新加载");
                        LogUtils.e(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    private void setFabulous(String id, String uid, String user, String isclick) {
        // Sends the like request with the same empty-string token rule as the details request. The
        // reply's isclick, not the value sent, decides the icon and count.
        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .setFabulous(authorization, id, uid, user, isclick)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean videoDetailsDataBean) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        if (videoDetailsDataBean.getCode() == 200) {
                            // isclick 0 shows the unliked icon and lowers the count, but not below
                            // zero: 5 becomes 4 and 0 stays 0. Any other value shows the liked
                            // icon and adds one, so 5 becomes 6.
                            if (videoDetailsDataBean.getData().getIsclick() == 0) {
                                binding.zanIcon.setImageResource(R.mipmap.icon_zan_normal);
                                if (fabulous_num > 0) {
                                    fabulous_num--;
                                }
                                binding.zanNum.setText(String.valueOf(fabulous_num));
                            } else {
                                binding.zanIcon.setImageResource(R.mipmap.icon_zan);
                                fabulous_num++;
                                binding.zanNum.setText(String.valueOf(fabulous_num));
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    private void initVideo() {
        // Preview minutes become "0" when the video is bought or isfree is 0, which makes millTime
        // 0 so no ticks start. For example, a previewtime of 2 gives 2 * 60 * 1000 = 120000 ms.
        userMobile = DataManager.getUserInfo().getUserMobile();
        String preview = String.valueOf(mDataBean.getVideo().getPreviewtime());//试看时间
        if (TextUtils.isEmpty(preview) || mDataBean.getIsbuied() == 1 || mDataBean.getVideo().getIsfree() == 0) {
            preview = "0";
        }
        // The product is computed in int before widening to long, so values above 35791 minutes
        // wrap around.
        millTime = Integer.valueOf(preview) * 60 * 1000;
        //videoID 记录观看进度
        controller.setVideoId(id);
        controller.setFirst(true);
        controller.addDefaultControlComponent(mDataBean.getVideo().getName(), false);
        // thumb, videoProgress and startPlayButton are taken from the controller after its default
        // components are added. buyState, the tick handler, the bus handlers and onActivityResult
        // read them later, so this must happen first.
        thumb = controller.getThumb();
        videoProgress = controller.getVideoProgress();
        startPlayButton = controller.getStartPlayButton();
        videoView.setVideoController(controller);
        controller.getButter();

        if (speed != null && !TextUtils.isEmpty(speed)) {
            controller.getTvMultiRate().setText(speed);
        } else {
            controller.getTvMultiRate().setText("1.0X");
        }

        System.out.println("getLinkurl     " + mDataBean.getVideo().getLinkurl());
        // The stream address is routed through the caching proxy, and the player gets the proxy's
        // URL instead of the original link.
        String proxyUrl = ProxyVideoCacheManager.getProxy(this).getProxyUrl(mDataBean.getVideo().getLinkurl());

        // 在显示悬浮窗时关闭悬浮窗
        if (mPIPManager.isStartFloatWindow()) {
            // init has already closed any window playing another id, so a window showing here
            // plays this video. Its player states are copied into the controller and no URL is
            // set.
            mPIPManager.stopFloatWindow();
            controller.setPlayerState(videoView.getCurrentPlayerState());
            controller.setPlayState(videoView.getCurrentPlayState());
        } else {
            // Without a window, PIPManager records this class, the player gets the proxied URL and
            // the cover image loads into thumb.
            mPIPManager.setActClass(VideoDetailActivity.class);
            videoView.setUrl(proxyUrl);
            Glide.with(this).load(mDataBean.getVideo().getUrl()).into(thumb);
        }
        // The shared view is moved into this page's cleared container. buyState runs afterwards
        // because it may replace that content with a cover image, and it re-adds the notice on
        // top.
        binding.fragmentLayout.removeAllViews();
        binding.fragmentLayout.addView(videoView);
        buyState();
        //第一次加载，跟新时间
        if (millTime > 0) updateTime();

        binding.shareIcon.setOnClickListener(this);
        binding.zanLayout.setOnClickListener(this);
        binding.commentLayout.setOnClickListener(this);
        // Play state 2 starts the danmaku loop and state 5 clears it. Each entry into state 2
        // posts another loop, so two entries without a state 5 between them leave two loops
        // running.
        mStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case 2:
                        //弹幕开启
                        simulateDanmu();
                        break;
                    case 5:
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                }
            }
        };
        videoView.addOnStateChangeListener(mStateChangeListener);
    }

    /**
     * 模拟弹幕，每分钟显示一次
     */
    private void simulateDanmu() {
        // Shows userMobile immediately, then reposts itself every 60000 ms; it ends only when
        // mHandler is cleared.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMyDanmakuView.addDanmaku(userMobile, false);
                mHandler.postDelayed(this, 60000);
            }
        });
    }

    private void setVideoDetail() {
        // titleName feeds the page-duration report. Type 3 adds the leading drawable, and other
        // types leave the title's drawables as they were.
        binding.videoTitleView.setText(mDataBean.getVideo().getName());
        titleName = "视频+" + mDataBean.getVideo().getName();
        Drawable drawable = this.getResources().getDrawable(R.mipmap.taoke);
        binding.videoTitleView.setCompoundDrawablePadding(4);
        if (mDataBean.getVideo().getType() == 3) {
            binding.videoTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // Counts are rewritten from the server bean on every call, including refreshes. An isclick
        // other than 0 or 1 leaves the icon unchanged.
        binding.commentNum.setText(String.valueOf(mDataBean.getVideo().getCommentnum()) + "热评");
        binding.zanNum.setText(String.valueOf(mDataBean.getVideo().getExhibitionfab()));
        //0 未点 1 已点
        int isclick = mDataBean.getVideo().getIsclick();
        switch (isclick) {
            case 0:
                binding.zanIcon.setImageResource(R.mipmap.icon_zan_normal);
                break;
            case 1:
                binding.zanIcon.setImageResource(R.mipmap.icon_zan);
                break;
        }
    }

    /**
     * 此方法 介绍播放器的细节
     */
    private void buyState() {
        // The branches follow isbuied: 0 with isfree 1 is the preview state, 1 is bought, and -2
        // closes the page. Every other combination, including 0 with another isfree value, only
        // hides the buy bar and enables the controls.
        controller.setIsBuy(mDataBean.getIsbuied());
        if (mDataBean.getIsbuied() == 0 && mDataBean.getVideo().getIsfree() == 1) {//没有购买并且是免费的  ------> 试看状态
            // In the preview state millTime is 0 only when previewtime is 0. The tick chain is
            // then cleared and a cover image replaces the player in the container.
            if (millTime == 0) {
                //时间耗尽，关闭进度条记录器
                handler.removeCallbacksAndMessages(null);
                binding.fragmentLayout.removeAllViews();
                ImageView imageView = new ImageView(this);
                Glide.with(this).load(mDataBean.getVideo().getUrl()).into(imageView);
                binding.fragmentLayout.addView(imageView);
                binding.notification.setText(R.string.charge_attempt_video_center);
                setViewAnimation(binding.notification, true);
                //把提示包 再显示时间耗尽 ， 并添加到最外层
            } else {//未播放 ----->购买状态
                binding.notification.setText(R.string.charge_attempt_video_start);
            }
            //要把提示包 显示 保证在第一次点击是 显示顺序的准确性
            setViewAnimation(binding.notification, true);
            // Type 2 shows the course panel, whose buy button targets the parent id; other types
            // show the single-video bar, which targets the video id. Both start the purchase
            // screen with request code 1001, which onActivityResult handles.
            if (mDataBean.getVideo().getType() == 2) {
                //课程
                binding.rlClassPriceIntro.setVisibility(View.VISIBLE);
                binding.videoBuyState.setVisibility(View.GONE);
                binding.tvClassName.setText(mDataBean.getParentName());
                binding.tvClassPrice.setText("¥" + mDataBean.getParentMoney());
                binding.tvClassNum.setText("共" + mDataBean.getParentChapterNum() + "章课程");
                Glide.with(this).load(mDataBean.getParentUrl()).into(binding.imgClassCover);
                binding.tvClassBuyState.setText(R.string.video_detail_no_buy);
                binding.tvClassBuyState.setBackgroundResource(R.drawable.shape_video_not_buy_bg);
                binding.tvClassBuyState.setEnabled(true);

                binding.tvClassBuyState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            // A logged-in user of type 2 gets a toast instead of the purchase
                            // screen; a logged-out user is sent to login.
                            if (DataManager.getUserInfo().getType() != 2) {
                                startActivityForResult(new Intent(VideoDetailActivity.this, BuyLiteraryWorksActivity.class).putExtra("sort_title", "video").putExtra("details_id", mDataBean.getParentId()), 1001);
                            } else {
                                ToastUtils.showShort("仅限医生操作！");
                            }
                        } else {
                            startActivity(new Intent(VideoDetailActivity.this, LoginActivity.class));
                        }
                    }
                });
            } else {
                //视频
                binding.rlClassPriceIntro.setVisibility(View.GONE);
                binding.videoBuyState.setVisibility(View.VISIBLE);
                binding.videoDetailPrice.setText("¥" + String.valueOf(mDataBean.getVideo().getMoney()));
                binding.videoDetailBuy.setText(R.string.video_detail_no_buy);
                binding.videoDetailBuy.setBackgroundResource(R.drawable.shape_video_not_buy_bg);
                binding.videoDetailBuy.setEnabled(true);
                binding.videoDetailBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            if (DataManager.getUserInfo().getType() != 2) {
                                startActivityForResult(new Intent(VideoDetailActivity.this, BuyLiteraryWorksActivity.class).putExtra("sort_title", "video").putExtra("details_id", mDataBean.getVideo().getId()), 1001);
                            } else {
                                ToastUtils.showShort("仅限医生操作！");
                            }
                        } else {
                            startActivity(new Intent(VideoDetailActivity.this, LoginActivity.class));
                        }
                    }
                });
            }
            // Only the exact text "0.0" counts as a free course; then the course panel and the
            // notice are hidden and the controller and thumb enabled.
            if (mDataBean.getParentMoney() != null && mDataBean.getParentMoney().equals("0.0")) {
                binding.rlClassPriceIntro.setVisibility(View.GONE);
                setViewAnimation(binding.notification, false);
                controller.setClickable(true);
                thumb.setEnabled(true);
            }
            //可以不用按了
            videoProgress.setEnabled(true);
        } else if (mDataBean.getIsbuied() == 1) {//全部播放状态------>购买状态
            // In the bought state, the buy button shows the bought text, switches colour and
            // background, and is disabled.
            if (mDataBean.getVideo().getType() == 2) {
                //课程
                binding.rlClassPriceIntro.setVisibility(View.VISIBLE);
                binding.videoBuyState.setVisibility(View.GONE);
                binding.tvClassName.setText(mDataBean.getParentName());
                binding.tvClassPrice.setText("¥" + mDataBean.getParentMoney());
                binding.tvClassNum.setText("共" + mDataBean.getParentChapterNum() + "章课程");
                Glide.with(this).load(mDataBean.getParentUrl()).into(binding.imgClassCover);
                binding.tvClassBuyState.setText(R.string.video_detail_buy);
                binding.tvClassBuyState.setTextColor(getResources().getColor(R.color.common_text_background_blue));
                binding.tvClassBuyState.setBackgroundResource(R.drawable.shape_video_buy_bg);
                binding.tvClassBuyState.setEnabled(false);
            } else {
                //视频
                binding.rlClassPriceIntro.setVisibility(View.GONE);
                binding.videoBuyState.setVisibility(View.VISIBLE);
                binding.videoDetailPrice.setText("¥" + String.valueOf(mDataBean.getVideo().getMoney()));
                binding.videoDetailBuy.setText(R.string.video_detail_buy);
                binding.videoDetailBuy.setTextColor(getResources().getColor(R.color.common_text_background_blue));
                binding.videoDetailBuy.setBackgroundResource(R.drawable.shape_video_buy_bg);
                binding.videoDetailBuy.setEnabled(false);
            }

            // The player is set up again here, as in initVideo: the rate label is made visible and
            // routed to onClick, and either the URL is set or the floating window's states are
            // adopted.
            videoProgress.setEnabled(true);
            controller.setClickable(true);
            //videoID 记录观看进度
            controller.setVideoId(id);
            controller.setFirst(true);
            controller.addDefaultControlComponent(mDataBean.getVideo().getName(), false);
            controller.getTvMultiRate().setVisibility(View.VISIBLE);
            controller.getTvMultiRate().setOnClickListener(this);
            videoView.setVideoController(controller);
            controller.getButter();

            if (speed != null && !TextUtils.isEmpty(speed)) {
                controller.getTvMultiRate().setText(speed);
            } else {
                controller.getTvMultiRate().setText("1.0X");
            }

            String proxyUrl = ProxyVideoCacheManager.getProxy(this).getProxyUrl(mDataBean.getVideo().getLinkurl());

            // 在显示悬浮窗时关闭悬浮窗
            if (mPIPManager.isStartFloatWindow()) {
                mPIPManager.stopFloatWindow();
                controller.setPlayerState(videoView.getCurrentPlayerState());
                controller.setPlayState(videoView.getCurrentPlayState());
            } else {
                mPIPManager.setActClass(VideoDetailActivity.class);
                Map<String, String> headers = new HashMap<>();
                headers.put("Referer", "http://www.referer.example");
                videoView.setUrl(proxyUrl);
                Glide.with(this).load(mDataBean.getVideo().getUrl()).into(thumb);
            }
            binding.fragmentLayout.removeAllViews();
            binding.fragmentLayout.addView(videoView);
        } else if (mDataBean.getIsbuied() == -2) {//订单错误
            // isbuied -2 shows an error toast and closes the page.
            ToastUtils.showShort("当前数据有误，请重新尝试");
            VideoDetailActivity.this.finish();
        } else {//大购买包
            // Any other purchase state hides the buy bar and enables the controller and progress
            // without touching the player setup.
            binding.videoBuyState.setVisibility(View.GONE);
            controller.setClickable(true);
            videoProgress.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // frame_layout's position in the window is read up front and used as the scroll target in
        // the comment case.
        int[] location = new int[2];
        binding.frameLayout.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        int x = location[0];
        int y = location[1];
        switch (v.getId()) {
            //评论  zan 分享
            case R.id.share_icon://分享
                // Without details nothing is shared and a toast appears. An empty shareurl is
                // replaced by the fixed share page under BASE_SHARE_URL, and the video id is
                // appended as the id query parameter.
                if (mDataBean != null) {
                    String shareUrl = mDataBean.getVideo().getShareurl();
                    String describe = "";
                    if (!TextUtils.isEmpty(mDataBean.getVideo().getText())) {
                        describe = mDataBean.getVideo().getText();
                    }
                    String shareImgUrl = shareUrl;
                    if (TextUtils.isEmpty(shareUrl)) {
                        shareImgUrl = RetrofitClient.BASE_SHARE_URL + "appshare/shipinxiangqing.html";
                    }
                    new ShareUtils(this)
                            .setTitle(mDataBean.getVideo().getName())
                            .setShareUrl(shareImgUrl + "?id=" + mDataBean.getVideo().getId())
                            .setThumb(R.mipmap.ic_myz_launcher)
                            .setParentView(binding.parentLayout)
                            .setDescription(describe)
                            .show();
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
            case R.id.zan_layout://赞
                // Liking requires login and a user type other than 2. The request always sends
                // "1", and the reply's isclick decides the resulting state.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        setFabulous(id, DataManager.getUserInfo().getUserId(), DataManager.getUserInfo().getLoginName(), "1");
                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.comment_layout://评论
                binding.scrollView.smoothScrollTo(x, y);
                if (mDataBean != null) {
                    // isShow records which fragment is showing; each click swaps to the other one,
                    // and nothing happens before the details have loaded.
                    if (!isShow) {
                        isShow = true;
                        initCommentsFragment(mDataBean);
                    } else {
                        isShow = false;
                        initDetailsFragment(mDataBean.getVideo(), mDataBean);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void setViewAnimation(View view, boolean isShow) {
        // Showing removes the view and re-adds it so it becomes the container's last child and
        // draws above the player, then slides it down from 100 px above over one second. Hiding
        // removes it, runs the reverse slide and sets it GONE.
        if (isShow) {
            binding.fragmentLayout.removeView(view);
            binding.fragmentLayout.addView(view);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -100, 0);
            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(true);
            view.startAnimation(translateAnimation);
            view.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentLayout.removeView(view);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -100);
            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(true);
            view.startAnimation(translateAnimation);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A purchase result needs resultCode 1000 on request 1001. A missing order_by extra
        // defaults to -2, which closes the page after buyState has run again; a null data intent
        // changes nothing.
        if (resultCode == 1000 && requestCode == 1001) {//购买成功刷新
            if (data != null) {
                mDataBean.setIsbuied(data.getIntExtra("order_by", -2));
                buyState();
                // Still unbought: buyState shows the preview state again and updateTime starts a
                // tick chain.
                if (mDataBean.getIsbuied() == 0) {
                    updateTime();
                } else if (mDataBean.getIsbuied() == -2) {
                    ToastUtils.showShort("当前数据有误，请重新尝试");
                    VideoDetailActivity.this.finish();
                } else {//购买成功
                    // Bought: ticks stop, the notice clears, and the player seeks to the position
                    // that onPause saved when the purchase screen opened.
                    handler.removeCallbacksAndMessages(null);//如果不为0，关闭 全局播放进度条
                    binding.notification.setText("");//状态包 全部初始化
                    setViewAnimation(binding.notification, false);//状态包 隐藏
                    startPlayButton.setVisibility(View.VISIBLE);//大播放 显示
                    thumb.setEnabled(true);//开启控制器事件
                    videoProgress.setEnabled(true);//开启进度条
                    //当购买成功时，取出之前的观看位置
                    controller.setToPosition(DataManager.getVideoPosition(DataManager.getUserInfo().getUserId()));
                }
            }
        } else if (requestCode == 1) {//悬浮窗权限返回
            // 开启悬浮窗
            if (FloatWindowManager.getInstance().checkPermission(this)) {
                // Same handoff as startFloatService, but without the resume call.
                mPIPManager.setId(id);
                mPIPManager.setFeed(controller.getTvMultiRate().getText().toString());
                mPIPManager.startFloatWindow();
                finish();
            } else {
                Toast.makeText(VideoDetailActivity.this,
                        "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other result, such as one from the share flows, is passed to UMShareAPI.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the page stays; otherwise it finishes.
        // super.onBackPressed is never called, so back presses don't pop the entries that the
        // fragment swaps added.
        if (videoView.onBackPressed()) {
            videoView.onBackPressed();
            return;
        }
        if (!videoView.onBackPressed()) {
            finish();
        }

    }


    @Override
    protected void onStop() {
        // PIPManager is paused in onPause and onStop and resumed in onStart and onResume, so it
        // follows this page's visibility.
        super.onStop();
        System.out.println("onStop");
        //告诉悬浮窗停止
        mPIPManager.pause();

    }

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("onStart");
        //开启悬浮窗继续播放
        mPIPManager.resume();

    }

    @Override
    protected void onResume() {
        System.out.println("onResume");
        super.onResume();
        //开启悬浮窗继续播放
        mPIPManager.resume();


    }


    @Override
    protected void onPause() {
        System.out.println("onPause");
        // The saved position is keyed by user id, not by video, and onDestroy resets it to 0. It
        // therefore only carries over within this page, as when returning from a purchase.
        super.onPause();

        //告诉悬浮窗停止
        mPIPManager.pause();
        //记录观看位置
        DataManager.saveVideoPosition(DataManager.getUserInfo().getUserId(), videoView.getCurrentPosition());

    }

    @Override
    protected void onDestroy() {
        // The report uses the start time from initData and titleName, which is empty if the
        // details never loaded.
        super.onDestroy();
        CommonUtils.pageDuration2(VideoDetailActivity.this, systemMillisecond, titleName);
        mPIPManager.reset();
        // The shared player view outlives the page, so the state listener, the danmaku loop and,
        // unless the window still shows, the tick chain are removed here.
        if (mStateChangeListener != null) videoView.removeOnStateChangeListener(mStateChangeListener);
        mHandler.removeCallbacksAndMessages(null);
        if (!mPIPManager.isStartFloatWindow()) handler.removeCallbacksAndMessages(null);
        // Detaching the shared view frees it to be attached elsewhere; the saved position is then
        // reset to 0 for this user.
        if (binding.fragmentLayout != null) binding.fragmentLayout.removeView(videoView);
        //销毁后观看记录重置为0
        DataManager.saveVideoPosition(DataManager.getUserInfo().getUserId(), 0L);

        // Removes the bus subscription registered in initData, so later events no longer reach
        // this page.
        RxSubscriptions.remove(mSubscription);
    }


}
