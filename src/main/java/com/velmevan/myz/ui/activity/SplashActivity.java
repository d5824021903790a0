/*
 * Shows the launch screen: on first run for the current app version it pages through a guide
 * fetched from the server and asks for consent to the user agreement and privacy policy; otherwise
 * it goes straight to fetching the startup cover. Consent stores the version code under
 * guide_layout_state, initialises the Umeng SDK, starts the playback service and loads the cover.
 * The cover request feeds getSplashState, which shows the image from a local file or its URL,
 * saves the startup data, and starts a one-second countdown run by handler and updateTime. When
 * the countdown ends, the label is tapped or the request fails, control passes to
 * SchemeUtils.getUrlValue; tapping the cover opens MainActivity plus a screen chosen by the
 * cover's type.
 */
package com.velmevan.myz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dueeeke.videoplayer.player.AndroidMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SplashCoverDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.DownloadListener;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.mediaplayer.PlayService;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.guide.ImgDetailPagerAdapter;
import com.velmevan.myz.ui.guide.Splash;
import com.velmevan.myz.utils.CheckUpDateUtil;
import com.velmevan.myz.utils.DownLoadUtils;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.utils.SchemeUtils;
import com.velmevan.myz.utils.UmInitConfig;
import com.velmevan.myz.view.CustomDialog;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

public class SplashActivity extends RxAppCompatActivity {
    /**
     * Countdown in milliseconds: it starts at one second, is multiplied by the server's countdown
     * in getSplashState, then drops by 1000 on each tick.
     */
    private long millTime = 1000;
    private TextView customProgress;
    private ImageView splashCover;
    ViewPager vp_guide;
    TextView tv_start;
    /**
     * Version code stored when consent was given; the guide is skipped only when it equals
     * currentVersionCode.
     */
    private int mGuideState;
    /**
     * Guide pages from querySysGuideList; its size decides which pager index counts as the last
     * page.
     */
    private List<Splash.DataBean> splashList = new ArrayList<>();
    /**
     * Image URLs of the guide pages, in the same order as splashList, given to the pager adapter.
     */
    private List<String> imageUrls = new ArrayList<>();
    private int currentVersionCode;

    /**
     * Receives one tick per second from updateTime. With a countdown of 3, millTime is 3000; ticks
     * lower it to 2000 and 1000, re-arming each time, and the third tick reaches 0, shows the bare
     * label, stores statu as true and hands control to SchemeUtils.getUrlValue. A countdown of 0
     * gives millTime 0, so the first tick goes below zero and takes the second branch, which moves
     * on without storing statu.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtils.e(millTime);
            millTime = millTime - 1000;
            customProgress.setText("跳过" + ((millTime / 1000)) + "秒");
            if (millTime == 0) {
                customProgress.setText("跳过");
                handler.removeCallbacksAndMessages(null);
                SPUtils.getInstance().put("statu", true);
                SchemeUtils.getUrlValue(getIntent(), SplashActivity.this);
            } else if (millTime < 0) {
                handler.removeCallbacksAndMessages(null);
                SchemeUtils.getUrlValue(getIntent(), SplashActivity.this);
            } else {
                updateTime();
            }

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessage can close this screen while
        // it exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_splash);
        customProgress = findViewById(R.id.customProgress);
        splashCover = findViewById(R.id.splash_cover);
        vp_guide = findViewById(R.id.vp_guide);
        tv_start = findViewById(R.id.tv_start);
        mGuideState = SPUtils.getInstance().getInt("guide_layout_state");
        currentVersionCode = new CheckUpDateUtil(SplashActivity.this).getVersionCode(getPackageName());
        // Same version as when consent was last given, so there is no guide and the cover is
        // fetched straight away.
        if (mGuideState == currentVersionCode) {
            getSplashCover();
            vp_guide.setVisibility(View.GONE);
        } else {
            vp_guide.setVisibility(View.VISIBLE);
            // Otherwise the guide is fetched, and the consent dialog waits until its last page is
            // selected.
            getGuide();

            vp_guide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // With 3 pages, selecting index 2 shows the consent dialog and the start
                    // button; any other page hides the button again.
                    if (splashList != null && splashList.size() - 1 == i) {

                        showDialog();

                        tv_start.setVisibility(View.VISIBLE);
                    } else {
                        tv_start.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            vp_guide.setCurrentItem(0);
            // The start button leaves the guide and fetches the cover; unlike the dialog's
            // positive button, this path stores no guide state and starts no SDK or service.
            tv_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSplashCover();
                    vp_guide.setVisibility(View.GONE);
                    tv_start.setVisibility(View.GONE);
                }
            });
        }

        // Keeps the start button hidden until the end of the guide is reached.
        tv_start.setVisibility(View.GONE);
    }

    private void showDialog() {
        // Declining finishes the screen; accepting records consent and the version, so later
        // launches of the same version skip both the guide and this dialog.
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTitle("用户协议与隐私政策")
                .setMessage("\uff081\uff09 \u300a\u9690\u79c1\u653f\u7b56\u300b\u4e2d\u5173\u4e8e\u4e2a\u4eba\u8bbe\u5907\u7528\u6237\u4fe1\u606f\u7684\u624b\u673a\u548c\u4f7f\u7528\u7684\u8bf4\u660e\u3002\n\uff082\uff09 \u300a\u9690\u79c1\u653f\u7b56\u300b\u4e2d\u4e0e\u7b2c\u4e09\u65b9SDK\u7c7b\u670d\u52a1\u5546\u6570\u636e\u5171\u4eab\u3001\u76f8\u5173\u4fe1\u606f\u624b\u673a\u548c\u4f7f\u7528\u8bf4\u660e\u3002\n\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56\u8bf4\u660e\uff1a")
                .setNegtive("不同意")
                .setPositive("同意并继续")
                .setOnClickBottomListener(new CustomDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        customDialog.dismiss();
                        getSplashCover();
                        //保存友盟是否同意
                        SPUtils.getInstance().put("umeng_state", 1);
                        // Storing the version code makes the check in onCreate pass on later
                        // launches until the app's version code changes.
                        SPUtils.getInstance().put("guide_layout_state", currentVersionCode);
                        // Consent is reported to Umeng before the SDK is initialised and push is
                        // started.
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                        //初始化友盟SDK
                        UmInitConfig umInitConfig = new UmInitConfig();
                        umInitConfig.UMinit(getApplicationContext());
                        PushAgent.getInstance(SplashActivity.this).onAppStart();
                        vp_guide.setVisibility(View.GONE);
                        tv_start.setVisibility(View.GONE);
                        // In this file initVideo is called only on this consent path, not on
                        // launches that skip the guide.
                        initVideo();
                    }

                    @Override
                    public void onNegtiveClick() {
                        customDialog.dismiss();
                        finish();
                    }
                }).show();


        //设置对话框大小
        WindowManager.LayoutParams lp = customDialog.getWindow().getAttributes();
        //获取屏幕宽
        int width = getWindowManager().getDefaultDisplay().getWidth();
        //获取屏幕高
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // On a 1080 by 1920 pixel screen this gives a dialog of 980 by 1440 pixels.
        lp.width = width - 100;

        lp.height = (int) (height * 0.75);
        customDialog.getWindow().setAttributes(lp);
    }

    //初始化播放器配置
    private void initVideo() {
        // Sets the player configuration globally before the playback service is started.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .setScreenScaleType(3)
                .build());
        Intent tent = new Intent(this, PlayService.class);
        // From Android O onward a service started this way must call startForeground soon after
        // starting, or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(tent);
        } else {
            startService(tent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent message) {
        if (message != null) {
            // Code 9999 from any EventBus poster closes this screen; other codes and null events
            // are ignored.
            if (message.getCode() == 9999) {
                finish();
            }
        }
    }

    private void updateTime() {
        // Posts one delayed tick; handleMessage calls back here until the countdown reaches zero
        // or below, so the chain advances one second at a time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 1000);

    }

    private void getSplashCover() {
        // A null or empty authorization becomes an empty string, so the request is still sent when
        // no user is logged in.
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        String finalToken = token;
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getStartCover(finalToken)
                .compose(this.<SplashCoverDataBean>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Action1<SplashCoverDataBean>() {
                    @Override
                    public void call(SplashCoverDataBean splashCoverDataBean) {
                        // Any code other than 200, or a reply with no startup data, skips the
                        // cover and countdown and moves on at once.
                        if (splashCoverDataBean.getCode() == 200) {
                            if (splashCoverDataBean.getData() != null && splashCoverDataBean.getData().getStartup() != null) {
                                SplashCoverDataBean.DataBean.StartupBean startupBean = splashCoverDataBean.getData().getStartup();
                                getSplashState(startupBean);
                                LogUtils.e(startupBean.toString());
                            } else {
                                handler.removeCallbacksAndMessages(null);
                                SchemeUtils.getUrlValue(getIntent(), SplashActivity.this);
                            }

                        } else {
                            handler.removeCallbacksAndMessages(null);
                            SchemeUtils.getUrlValue(getIntent(), SplashActivity.this);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request also moves on at once, after a short toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                        handler.removeCallbacksAndMessages(null);
                        SchemeUtils.getUrlValue(getIntent(), SplashActivity.this);
                    }
                });
    }

    /**
     * 开屏判断是否缓存，最后点击页面跳转的内容
     *
     * @param startupBean SplashCoverDataBean.DataBean.StartupBean startupBean
     */
    private void getSplashState(SplashCoverDataBean.DataBean.StartupBean startupBean) {
        // The countdown is in seconds, as the label divides by 1000: a countdown of 5 turns 1000
        // into 5000 ms, shown as 5 seconds.
        millTime = millTime * startupBean.getCountdown();
        //判断是否已有缓存并且判断缓存类型
        SplashCoverDataBean.DataBean.StartupBean splashData = DataManager.getSplashData();
        // The cover is downloaded in three cases: no cached data, cached data with an empty cover,
        // and the same cover whose file is gone. A cached file of the same cover is shown from
        // disk; a cached entry with a different cover takes none of these branches.
        if (splashData != null) {
            if (!TextUtils.isEmpty(DataManager.getSplashData().getCover())) {
                if (DataManager.getSplashData().getCover().equals(startupBean.getCover())) {
                    if ((FileUtils.isFileExists(splashData.getImgPath()))) {
                        GlideUtil.getInstance().loadImage(this, splashCover, new File(splashData.getImgPath()), false);
                    } else {
                        GlideUtil.getInstance().loadImage(this, splashCover, startupBean.getCover(), false);
                        //保存开屏缓存
                        new DownLoadUtils(this, startupBean.getCover(), true, new DownloadListener() {
                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onStart() {
                                Log.i("splash", "startDownLoad");
                            }

                            @Override
                            public void onFinish(String path) {
                                startupBean.setImgPath(path);
                                DataManager.saveSplashData(startupBean);
                            }

                            @Override
                            public void onFailure(String error) {
                                LogUtils.e(error);
                            }
                        });
                    }
                }
            } else {
                GlideUtil.getInstance().loadImage(this, splashCover, startupBean.getCover(), false);
                //保存开屏缓存
                new DownLoadUtils(this, startupBean.getCover(), true, new DownloadListener() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onStart() {
                        Log.i("splash", "startDownLoad");
                    }

                    @Override
                    public void onFinish(String path) {
                        startupBean.setImgPath(path);
                        DataManager.saveSplashData(startupBean);
                    }

                    @Override
                    public void onFailure(String error) {
                        LogUtils.e(error);
                    }

                });
            }
        } else {
            GlideUtil.getInstance().loadImage(this, splashCover, startupBean.getCover(), false);
            //保存开屏缓存
            new DownLoadUtils(this, startupBean.getCover(), true, new DownloadListener() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onStart() {
                    Log.i("splash", "startDownLoad");
                }

                @Override
                public void onFinish(String path) {
                    startupBean.setImgPath(path);
                    DataManager.saveSplashData(startupBean);
                }

                @Override
                public void onFailure(String error) {
                    LogUtils.e(error);
                }

            });
        }
        //保存开屏数据
        // The new startup data is saved, with the cached file of the same cover; a download saves
        // it again with its file.
        if (TextUtils.equals(startupBean.getCover(), splashData.getCover())) startupBean.setImgPath(splashData.getImgPath());
        DataManager.saveSplashData(startupBean);
        GlideUtil.getInstance().loadImage(this, splashCover, startupBean.getCover(), false);

        // Tapping the cover opens two screens at once, MainActivity underneath and the target on
        // top, so leaving the target returns to the main screen.
        splashCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = startupBean.getId();
                Intent[] intents = new Intent[2];
                intents[0] = new Intent(SplashActivity.this, MainActivity.class);
                // Type 0 asks the order service about the item with kind 1 before opening the
                // video detail, passing on both values it returns.
                if (startupBean.getType() == 0) {
                    GetUserOrderByUtils.getUserOrder(SplashActivity.this, id, "1", new GetUserOrderBy() {
                        @Override
                        public void isOrderBy(int orderBy, int isFree) {
                            intents[1] = new Intent(SplashActivity.this, VideoDetailActivity.class);
                            intents[1].putExtra("details_id", id);
                            intents[1].putExtra("order_by", orderBy);
                            intents[1].putExtra("isfree", isFree);
                            startActivities(intents);
                            onFinish();
                        }
                    });

                } else if (startupBean.getType() == 1) {
                    //判断用户是否购买过这首诗词
                    GetUserOrderByUtils.getUserOrder(SplashActivity.this, id, "2", new GetUserOrderBy() {
                        @Override
                        public void isOrderBy(int orderBy, int isFree) {
                            // Not bought and not free: users whose type is 2 get a toast, others
                            // go to the purchase screen. A bought or free item opens the detail
                            // page.
                            if (orderBy == 0 && isFree == 0) {
                                //未购买
                                if (!(DataManager.getUserInfo().getType() == 2)) {
                                    //诗词购买
                                    intents[1] = new Intent(SplashActivity.this, BuyLiteraryWorksActivity.class);
                                    intents[1].putExtra("sort_title", "article");
                                    intents[1].putExtra("details_id", id);
                                    startActivities(intents);
                                    onFinish();
                                } else {
                                    ToastUtils.showShort(R.string.permission);
                                }
                            } else {
                                //购买过
                                //诗词详情
                                intents[1] = new Intent(SplashActivity.this, ArticleDetailsActivity.class);
                                intents[1].putExtra("details_id", id);
                                startActivities(intents);
                                onFinish();
                            }
                        }
                    });
                } else if (startupBean.getType() == 2) {
                    //商品详情
                    intents[1] = new Intent(SplashActivity.this, ProductDetailsActivity.class);
                    intents[1].putExtra("details_id", id);
                    startActivities(intents);
                    onFinish();
                } else if (startupBean.getType() == 3) {

                } else if (startupBean.getType() == 4) {
                    //链接
                    intents[1] = new Intent(SplashActivity.this, CommonSonicBrowserActivity.class);
                    intents[1].putExtra("param_title", "")
                            .putExtra("param_url", startupBean.getUrl())
                            .putExtra("param_mode", 1);
                    startActivities(intents);
                    onFinish();
                } else if (startupBean.getType() == 5) {
                    //直播
                    intents[1] = new Intent(SplashActivity.this, StreamingBaseActivity.class);
                    intents[1].putExtra("live_id", id);
                    startActivities(intents);
                    onFinish();
                }
            }
        });
        // The label first shows the full countdown, for example 5 seconds, before the first tick
        // lowers it.
        customProgress.setVisibility(View.VISIBLE);
        customProgress.setText("跳过" + ((millTime / 1000)) + "秒");
        // Tapping the label skips the wait: pending ticks are dropped and control moves on at
        // once.
        customProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacksAndMessages(null);
                SchemeUtils.getUrlValue(getIntent(), SplashActivity.this);
            }
        });
        // Starts the countdown; the first tick arrives after one second.
        updateTime();
    }

    /**
     * Stops the countdown before finishing, so no later tick hands control on from a closed
     * screen.
     */
    private void onFinish() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        finish();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }


    /**
     * Shows a loading dialog while the guide list is fetched, dismisses it on either outcome, and
     * fills the pager with each page's image in order.
     */
    public void getGuide() {
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .querySysGuideList(token)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<Splash>() {
                    @Override
                    public void call(Splash splash) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (splash.getCode() == 200) {
                            // splashList is replaced here, so onPageSelected compares against the
                            // new page count.
                            splashList = splash.getData();
                            for (int i = 0; i < splashList.size(); i++) {
                                imageUrls.add(splashList.get(i).getImg());
                            }
                            ImgDetailPagerAdapter adapter = new ImgDetailPagerAdapter(SplashActivity.this, imageUrls);
                            vp_guide.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        }
                        // A guide of one page, or none, has no page to select, so its end comes
                        // at once.
                        if (splashList.size() <= 1) {
                            showDialog();
                            tv_start.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                        // With no guide to page through, consent is asked at once.
                        showDialog();
                        tv_start.setVisibility(View.VISIBLE);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and drops any queued tick, so nothing runs against the
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
