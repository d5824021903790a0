/*
 * Shows the detail screen for one live session and turns a single action button into buy, sign-up,
 * watch or replay depending on what the server returns. getLiveDetail is the hub: the first load,
 * pull-to-refresh, the UPDATE_DATA bus event, a finished sign-up check and the sign-up screen's
 * result all call it, and its success path stores the response in liveDetail and data before
 * handing it to setData. setData fills the cover, title, price and HTML description, recolours and
 * relabels the button, and replaces its click listener on every pass. When isPurchase is 0,
 * isSignUp is 0 or 3 and liveStatus is not 2, setData also starts a timer that polls checkStart
 * and opens LiveActivity once the server reports the session has started. onStop and onDestroy
 * both stop that timer, and onDestroy also removes the bus subscription registered in initDatas.
 */
package com.velmevan.myz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.CheckOrder;
import com.velmevan.myz.bean.CheckSignUpBean;
import com.velmevan.myz.bean.LiveDetail;
import com.velmevan.myz.bean.LiveTypeBean;
import com.velmevan.myz.bean.SignUpBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SweetsAlertDialog;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zzhoujay.richtext.RichText;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import net.sf.json.JSONObject;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class LiveDetailActivity extends BaseActivity2 {

    /**
     * Event string posted on RxBus. When initBus receives exactly this value, the screen requests
     * the detail again with the same id and mobile; any other string is ignored.
     */
    public static final String UPDATE_DATA = "LiveDetailActivity.update_data";

    /**
     * Views used by initDatas and the response callbacks. initDatas dereferences topTitle and
     * refreshLayout directly, so these must be assigned before it runs.
     */
    TitleView topTitle;
    SmartRefreshLayout refreshLayout;
    RelativeLayout layoutParent;
    ImageView imgVideoCover;
    TextView videoTitleView;
    ScrollView scrollview;
    WebView webViewDetail;
    TextView videoDetailPrice;
    /**
     * The single action button. setData, CheckOrder and checkSignUp all rewrite its label and
     * background, so its text is the only visible record of the last known purchase or sign-up
     * state.
     */
    TextView tvBuyWatch;

    /**
     * Set by initBus, added to RxSubscriptions in initDatas and removed again in onDestroy.
     */
    private Subscription mSubscription;
    private String liveId;
    private String mobile;
    /**
     * Payload of the last successful detail response. It stays null until the first success, which
     * is why the share button checks it and the timer reads it only after setData has started it.
     */
    private LiveDetail.Data data;
    private LevelListDrawable mDrawable = new LevelListDrawable();

    private int mIsFree;
    private int isBuy = 0;//是否付款成功
    /**
     * Created together by initTimer and cleared together by stopTimer; both being null means no
     * checkStart poll is scheduled.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Whole response envelope of the last success, kept so startSignActivity can pass it to the
     * sign-up screen as the "data" extra.
     */
    private LiveDetail liveDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {
        // The id arrives as a String extra and is reused by every reload, by the share link and by
        // startLiveActivity.
        liveId = getIntent().getStringExtra("liveId");
        topTitle.setRightImgBtnState(R.mipmap.icon_nav_btn_share);
        topTitle.setTitleContent("直播详情");
        topTitle.setBackFinish(this);
        // Read once here; later reloads reuse this value, except onActivityResult, which may pass
        // a mobile returned by the sign-up screen.
        mobile = DataManager.getUserInfo().getUserMobile();
        RichText.initCacheDir(this);
        // The first request is sent before the bus subscription exists, so an UPDATE_DATA event
        // posted before initBus runs is not seen.
        getLiveDetail(liveId,mobile);
        initBus();
        // Must come after initBus, because mSubscription is only assigned there.
        RxSubscriptions.add(mSubscription);
        topTitle.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is BASE_SHARE_URL, then "portal/index.html#/details", then "?liveId="
                // and the id; for an id of "42" it ends in "#/details?liveId=42".
                String BASE_URL = RetrofitClient.BASE_SHARE_URL + "portal/index.html#/details";
                // Sharing needs a loaded payload for title, thumbnail and description, so before
                // the first successful load only a toast is shown.
                if(data!=null){
                    String title = "";
                    if (!TextUtils.isEmpty(data.getLiveName())){
                        title = data.getLiveName();
                    }
                    // The description joins start time, "-", end time, lecturers and the
                    // tag-stripped detail text; there is no separator between the end time and the
                    // lecturers.
                    new ShareUtils(LiveDetailActivity.this)
                            .setTitle(title)
                            .setShareUrl(BASE_URL + "?liveId=" + liveId)
                            .setThumb(data.getLiveCoverImg())//缩略图
                            .setParentView(layoutParent)
                            .setDescription(data.getLiveStartTime() +"-"+ data.getLiveEndTime() + data.getLiveLecturers() +delHTMLTag(data.getLiveDetail()))
                            .show();
                }else {
                    ToastUtils.showShort("暂无直播数据");
                }
            }
        });
        //刷新加载更多设置
        refreshLayout.setEnableAutoLoadMore(false);
        // Load-more is switched off just above, so pull-to-refresh is the only gesture;
        // getLiveDetail's callbacks call finishRefresh to end the spinner.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                getLiveDetail(liveId,mobile);
            }
        });
    }
    private void initTimer(){
        // Cancelling first means each setData pass that reaches initTimer replaces the running
        // poll instead of adding a second one.
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                System.out.println("11111  开始执行");
                // Reads the data field at run time, so each tick uses the most recently loaded
                // payload. The task runs on the Timer's own thread.
                getLiveType(data.getLiveId().toString());
            }
        };
        // The first check runs 30000 ms after scheduling, then every 60 * 1000 = 60000 ms, until
        // stopTimer cancels it.
        timer.schedule(timerTask,30000,60*1000);
    }
    private void getLiveType(String liveId){
        // Asks checkStart whether the session can be entered. Both the timer and the button (for
        // liveStatus 1) call this. On code 0 with isStart true it opens LiveActivity; on code 0
        // with isStart false nothing happens, so the timer simply tries again on its next tick;
        // any other code shows the server message.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .checkStart(liveId)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<LiveTypeBean>() {
                    @Override
                    public void call(LiveTypeBean bean) {
                        // 利用这个接口 判断用户是否可以直接进入直播，isStart字段：true 是可以直接入场了，false不能
                        if (bean.getCode()==0){
                            if (bean.getData().isStart()){
                                startLiveActivity();
                            }
                        }else {
                            ToastUtil.showShort(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }
    private void startLiveActivity() {
        // The live screen receives liveId and mobile packed as a JSON string in the "json" extra
        // and the payload's jumpUri as "BaseUrl". liveId here is the intent's id, not the
        // payload's.
        JSONObject mjson = new JSONObject();
        mjson.put("liveId", liveId);
        mjson.put("mobile", mobile);
        Intent intent = new Intent(LiveDetailActivity.this, LiveActivity.class);
        // Depends on data being loaded; both callers reach this only after setData has run.
        intent.putExtra("BaseUrl", data.getJumpUri());
        intent.putExtra("json", mjson.toString());
        startActivity(intent);
    }

    /**
     * Strips markup in a fixed order. Script and style blocks go first as whole blocks, because
     * the generic tag pattern would only drop their tags and leave the code inside as text. Named
     * entities of 1 to 10 letters are then deleted, not decoded, and numeric ones such as &#160;
     * are kept. Example: "<p>Hi&nbsp;<b>all</b></p>" becomes "Hiall".
     */
    private String delHTMLTag(String htmlStr) {
        // Each pattern carries a reason for its shape. [^>]*? lets the opening tag have
        // attributes, and the lazy [\s\S]*? crosses newlines but stops at the first closing tag,
        // so "<script>a</script>x<script>b</script>" leaves "x" rather than removing everything
        // between the outer tags.
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        // Matches any remaining opening, closing or self-closing tag. A lone "<" with no later ">"
        // does not match and stays in the text.
        String regEx_html = "<[^>]+>";
        String regEx_space = "\\&[a-zA-Z]{1,10};";
        // CASE_INSENSITIVE lets "<SCRIPT>" and "<Style>" be removed the same way as lower-case
        // tags.
        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll("");
        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll("");
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll("");
        Pattern p_html1 = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE);
        Matcher m_html1 = p_html1.matcher(htmlStr);
        htmlStr = m_html1.replaceAll("");
        // Trimming comes last, so whitespace left at either end by removed tags is dropped while
        // inner spacing is kept.
        htmlStr = htmlStr.trim();
        return htmlStr;
    }

    private void initBus() {
        //注册事件
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String event) {
                        // Matching on the string value means any component can trigger a reload by
                        // posting UPDATE_DATA without a reference to this activity.
                        switch (event) {
                            case UPDATE_DATA:{
                                getLiveDetail(liveId,mobile);
                            }
                                break;
                            default:
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors from the bus stream are swallowed.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Confirms a purchase for the id and mobile. On code 0 it sets isBuy and relabels the button
     * as watch or replay from the loaded payload's liveStatus, so it relies on data having been
     * loaded; otherwise it shows the server message.
     */
    private void CheckOrder(String liveId, String mobile) {
        // A new loading dialog per request; it is shown when the request subscribes and dismissed
        // in both the success and error callbacks, with an isShowing check so a second dismiss is
        // avoided.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .checkOrder(liveId,mobile)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CheckOrder>() {
                    @Override
                    public void call(CheckOrder bean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if(bean.getCode()==0){
                            ToastUtil.showShort(bean.getMsg());
                            isBuy = 1;
                            if(data.getLiveStatus()==2){
                                tvBuyWatch.setText("观看回放");
                            }else {
                                tvBuyWatch.setText("立即观看");
                            }
                        }else{
                            ToastUtil.showShort(bean.getMsg());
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
                    }
                });
    }
    private void getLiveDetail(String liveId,String mobile) {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .getLiveDetail(liveId,mobile)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<LiveDetail>() {
                    @Override
                    public void call(LiveDetail bean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // On success the refresh spinner is ended only if refresh is enabled; the
                        // error path ends it without that check.
                        if (refreshLayout.isEnableRefresh()) {
                            refreshLayout.finishRefresh();
                        }
                        if(bean.getCode()==0){
                            // Both fields are updated before setData so the timer, the share
                            // button, startLiveActivity and startSignActivity all see the new
                            // payload.
                            liveDetail = bean;
                            data = bean.getData();
                            // userType comes from the same payload and drives both the button
                            // colour and the access checks in the click handler.
                            setData(data,bean.getData().getUserType());
                        }else{
                            ToastUtil.showShort(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        refreshLayout.finishRefresh();
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    private void setData(LiveDetail.Data bean,String userType) {
        // Fills the screen from one payload. Every call overwrites the previous label, background
        // and click listener, which is what makes reloads after sign-up or purchase take effect.
        GlideUtil.getInstance().loadImage(mContext,imgVideoCover,bean.getLiveCoverImg(),false);
        videoTitleView.setText(bean.getLiveName());
        Arrays.asList(bean.getLiveRootType().split(","));
        // Three branches by isPurchase: 0 shows the free label, while 1 and 2 show "¥ " plus the
        // amount, so an amount of "9.9" shows "¥ 9.9". Any other value leaves the price and button
        // label as they were.
        if(bean.getIsPurchase() == 0){
            videoDetailPrice.setText("免费");

            /** 设置按钮背景色  */
            if(bean.getIsPerfect()==3){
                tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
            }else{
                if(bean.getLiveRootType().equals("0") || userType.equals("3")){
                    tvBuyWatch.setBackgroundResource(R.color.article_coupon_button_bg);
                }else if (bean.getLiveRootType().equals("1") && bean.getLiveRootType().equals(userType)){
                    tvBuyWatch.setBackgroundResource(R.color.article_coupon_button_bg);
                }else if (bean.getLiveRootType().equals("2") && bean.getLiveRootType().equals(userType)){
                    tvBuyWatch.setBackgroundResource(R.color.article_coupon_button_bg);
                }else{
                    tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
                }
            }

            // The sign-up state sets the label. States 2 and 4 set grey after the colour rule
            // above, so they override an active colour.
            if(bean.getIsSignUp() == 0||bean.getIsSignUp() == 3){
                if(bean.getLiveStatus()==2){
                    tvBuyWatch.setText("观看回放");
                }else {
                    tvBuyWatch.setText("立即观看");
                    // Only this free, not-ended branch starts polling; the isPurchase 2 branch
                    // sets the same label without a timer.
                    initTimer();
                }
            }else if(bean.getIsSignUp() == 1){//报名许可
                tvBuyWatch.setText("立即报名");

            }else if(bean.getIsSignUp() == 2){//审核中
                tvBuyWatch.setText("审核中");
                tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
            }else if(bean.getIsSignUp() == 4){//已驳回
                tvBuyWatch.setText("已驳回");
                tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
            }
        }else if(bean.getIsPurchase() == 1){
            videoDetailPrice.setText("¥ " + bean.getLiveAmt());
            if(bean.getIsPerfect()==3){
                tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
            }else{
                if(bean.getLiveRootType().equals("0") || userType.equals("3")){
                    tvBuyWatch.setBackgroundResource(R.color.article_coupon_button_bg);
                }else if (bean.getLiveRootType().equals("1") && bean.getLiveRootType().equals(userType)){
                    tvBuyWatch.setBackgroundResource(R.color.article_coupon_button_bg);
                }else if (bean.getLiveRootType().equals("2") && bean.getLiveRootType().equals(userType)){
                    tvBuyWatch.setBackgroundResource(R.color.article_coupon_button_bg);
                }else{
                    tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
                }
            }
            // isPurchase 1 always shows the buy label, whatever the sign-up state.
            tvBuyWatch.setText("立即购买");
        }else if(bean.getIsPurchase() == 2){
            videoDetailPrice.setText("¥ " + bean.getLiveAmt());
            if(bean.getIsPerfect()==3){
                tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
            }else{
                if(bean.getLiveRootType().equals("0") || userType.equals("3")){
                    tvBuyWatch.setBackgroundResource(R.color.article_coupon_button_bg);
                }else if (bean.getLiveRootType().equals("1") && bean.getLiveRootType().equals(userType)){
                    tvBuyWatch.setBackgroundResource(R.color.article_coupon_button_bg);
                }else if (bean.getLiveRootType().equals("2") && bean.getLiveRootType().equals(userType)){
                    tvBuyWatch.setBackgroundResource(R.color.article_coupon_button_bg);
                }else{
                    tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
                }
            }
            if(bean.getIsSignUp() == 0||bean.getIsSignUp() == 3){
                if(bean.getLiveStatus()==2){
                    tvBuyWatch.setText("观看回放");
                }else {
                    tvBuyWatch.setText("立即观看");
                }
            }else if(bean.getIsSignUp() == 1){//报名许可
                tvBuyWatch.setText("立即报名");

            }else if(bean.getIsSignUp() == 2){//审核中
                tvBuyWatch.setText("审核中");
                tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
            }else if(bean.getIsSignUp() == 4){//已驳回
                tvBuyWatch.setText("已驳回");
                tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
            }

        }
        String htmlContent = bean.getLiveDetail();
        // The fragment is wrapped in a page whose style sets a 17px font, black text and images
        // limited to the view's width.
        if(htmlContent!=null || !TextUtils.isEmpty(htmlContent)){
            String html = "<html><head><style>* {font-size:17px}" +"{color:#000000;}img{max-width: 100%; width:auto; height: auto;}" + "</style></head><body>" + htmlContent +
                    "</body></html>";
            //显示内容
            webViewDetail.loadDataWithBaseURL(null, html, "text/html","utf-8",null);
        }

        /** 立即观看 */
        tvBuyWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: logged in, then isActual "1", then isPerfect, then
                // isSignUp, then root type against userType, and last isPurchase and liveStatus.
                // The listener captures this call's bean and userType, so a reload replaces it
                // with one that uses fresh values.
                if(DataManager.getUserInfo().isLoginSuc()){
                    if("1".equals(DataManager.getUserInfo().getIsActual())){
                        if(bean.getIsPerfect() == 1 || bean.getIsPerfect() == 2){
                            if (bean.getIsSignUp() == 1){
                                if (bean.getLiveRootType().equals("0") || userType.equals("3")) {
                                    // When isDynamicSignUp is 0 and the dynamic status is "0", the
                                    // user fills in the sign-up form screen; otherwise the sign-up
                                    // request is sent directly.
                                    if(bean.getIsDynamicSignUp() == 0 && bean.getDynamicSignUpStatus().equals("0")){
                                        startSignActivity(bean);
                                    }else{
                                        signUp(bean.getLiveId(),bean);
                                    }

                                } else if (bean.getLiveRootType().equals("1") && !bean.getLiveRootType().equals(userType)) {
                                    ToastUtil.showShort("该视频仅限患者观看");
                                    return;
                                } else if (bean.getLiveRootType().equals("2") && !bean.getLiveRootType().equals(userType)) {
                                    ToastUtil.showShort("该视频仅限医生观看");
                                    return;
                                } else{
                                    if(bean.getIsDynamicSignUp() == 0 && bean.getDynamicSignUpStatus().equals("0")){
                                        startSignActivity(bean);
                                    }else{
                                        signUp(bean.getLiveId(),bean);
                                    }
                                }

                            }else if (bean.getIsSignUp() == 2){//审核中
                                ToastUtil.showShort("正在审核中，请稍等");
                            }else if (bean.getIsSignUp() == 3 || bean.getIsSignUp() == 0){

                                // isPurchase 0 or 2 leads to watching when access matches:
                                // liveStatus 1 asks the server whether entry is open, 0 shows a
                                // not-started toast, and 2 opens LiveActivity directly with the
                                // payload's jumpUri for the replay.
                                if(bean.getIsPurchase() == 0 || bean.getIsPurchase() == 2){
                                    if (bean.getLiveRootType().equals("0") || userType.equals("3")||bean.getLiveRootType().equals(userType)) {
                                        if(bean.getLiveStatus()==1){
                                            getLiveType(liveId);
                                        }else if(bean.getLiveStatus()==0) {
                                            ToastUtil.showShort("该直播暂未开始");
                                        }else if(bean.getLiveStatus()==2) {
                                            JSONObject mjson = new JSONObject();
                                            mjson.put("liveId", liveId);
                                            mjson.put("mobile", mobile);
                                            Intent intent = new Intent(LiveDetailActivity.this, LiveActivity.class);
                                            intent.putExtra("BaseUrl", bean.getJumpUri());
                                            intent.putExtra("json", mjson.toString());
                                            startActivity(intent);
                                        }
                                    } else if (bean.getLiveRootType().equals("1") && !bean.getLiveRootType().equals(userType)) {
                                        ToastUtil.showShort("该视频仅限患者观看");
                                        return;
                                    }else if (bean.getLiveRootType().equals("2") && !bean.getLiveRootType().equals(userType)) {
                                        ToastUtil.showShort("该视频仅限医生观看");
                                        return;
                                    }
                                } else if(bean.getIsPurchase() == 1){
                                    // isPurchase 1 sends the user to the purchase screen with
                                    // sort_title "LIVE_NEW", the id, the title and the amount as
                                    // extras.
                                    if (bean.getLiveRootType().equals("0") || userType.equals("3")||bean.getLiveRootType().equals(userType)) {
                                        startActivity(new Intent(LiveDetailActivity.this, BuyLiteraryWorksActivity.class).
                                                putExtra("sort_title", "LIVE_NEW").
                                                putExtra("details_id", liveId).
                                                putExtra("title", bean.getLiveName()).
                                                putExtra("price", bean.getLiveAmt()));
                                    } else if (bean.getLiveRootType().equals("1") && !bean.getLiveRootType().equals(userType)) {
                                        ToastUtil.showShort("该视频仅限患者观看");
                                        return;
                                    }else if (bean.getLiveRootType().equals("2") && !bean.getLiveRootType().equals(userType)) {
                                        ToastUtil.showShort("该视频仅限医生观看");
                                        return;
                                    }
                                }

                            }else if (bean.getIsSignUp() == 4){
                                ToastUtil.showShort("报名已驳回，不允许重新报名！");
                            }
                        }else if(bean.getIsPerfect() == 0){
                            ToastUtil.showShort("获取用户资料失败！");
                        }else if(bean.getIsPerfect() == 3){
                            ToastUtil.showShort("资源获取中，暂时无法观看！");
                        }

                    }else{
                        // Reached when isActual is anything but "1", including null, since
                        // "1".equals never throws. Confirming opens the authentication status
                        // screen.
                        new SweetsAlertDialog.Builder(mContext)
                                .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                .setMessage("（跳过后可以在个人中心重新认证)")
                                .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int buttonType) {
                                        Intent intent = new Intent(mContext, AuthenticationStateActivity.class);
                                        startActivity(intent);
                                    }
                                }).show();
                    }
                }else{
                    // A user who is not logged in is sent to the login screen before any other
                    // check.
                    startActivity(new Intent(mContext,LoginActivity.class));
                }

            }
        });

    }

    /**
     *  直播报名
     */
    private void signUp(int liveId,LiveDetail.Data data){
        // Sends the sign-up with the id as a string and this screen's mobile. On code 0 it
        // continues to checkSignUp to learn the resulting review status; otherwise it shows the
        // server message.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .SignUp(String.valueOf(liveId),mobile)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<SignUpBean>() {
                    @Override
                    public void call(SignUpBean bean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if(bean.getCode()==0){
                            checkSignUp(data);
                        }else{
                            ToastUtil.showShort(bean.getMsg());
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
                    }
                });
    }
    private void checkSignUp(LiveDetail.Data data){
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        // Queries the sign-up status with the payload's id and userId. Status 0 shows under
        // review, 1 shows watch or replay, and 2 shows rejected; a code of 500 shows the message
        // and resets the label to sign up. Any other code only dismisses the dialog.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .checkSignUp(String.valueOf(data.getLiveId()),data.getUserId())
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CheckSignUpBean>() {
                    @Override
                    public void call(CheckSignUpBean bean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (bean.getCode()==0){
                            if (bean.getStatus() == 0){
                                tvBuyWatch.setText("审核中");
                                Toast.makeText(LiveDetailActivity.this,"正在审核中，请稍后",Toast.LENGTH_SHORT).show();
                                tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
                            }else if(bean.getStatus() == 1){
                                if(data.getLiveStatus()==2){
                                    tvBuyWatch.setText("观看回放");
                                }else {
                                    tvBuyWatch.setText("立即观看");
                                }

                                tvBuyWatch.setBackgroundResource(R.color.article_fabulous_button_bg);
                            }else if (bean.getStatus() == 2){
                                tvBuyWatch.setText("已驳回");
                                tvBuyWatch.setBackgroundResource(R.color.color_gray_cbd0d8);
                            }
                            // After any code-0 reply the detail is loaded again, so setData then
                            // overwrites the labels set just above with the server's current
                            // state. It uses the liveId field rather than the payload's id.
                            getLiveDetail(liveId,mobile);
                        }else if (bean.getCode() == 500){
                            Toast.makeText(LiveDetailActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                            tvBuyWatch.setText("立即报名");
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
                    }
                });
    }

    /**
     * 跳转到报名页面
     */
    private void startSignActivity(LiveDetail.Data data) {
        // The sign-up form receives the payload's id, actId and userId, this screen's mobile and
        // the whole liveDetail. The request code 101 routes its result to onActivityResult.
        Intent intent = new Intent(LiveDetailActivity.this, LiveSignActivity.class);
        intent.putExtra("liveId", data.getLiveId());
        intent.putExtra("actId", data.getActId());
        intent.putExtra("userId", data.getUserId());
        intent.putExtra("mobile", mobile);
        intent.putExtra("data",liveDetail);
        startActivityForResult(intent,101);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the add made in initDatas.
        RxSubscriptions.remove(mSubscription);
        RichText.clear(this);
        // stopTimer's null checks let this run whether or not onStop already cleared the timer.
        stopTimer();
    }

    /**
     * 停止计时器
     */
    private void stopTimer(){
        // Timer.cancel discards any scheduled runs. Both fields are nulled so later calls to
        // stopTimer or initTimer see that no poll is scheduled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling stops whenever the screen leaves view and only starts again when a later setData
        // pass reaches initTimer.
        stopTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handled the same way, reading the id (default 0), the mobile and the
        // serialized detail from the returned intent.
        int livId = data.getIntExtra("liveId",0);
        String iphone = data.getStringExtra("mobile");
        LiveDetail liveDetail = (LiveDetail) data.getSerializableExtra("data");
        // An empty mobile sends the sign-up with the returned id and payload; otherwise the detail
        // is reloaded with the returned id and mobile.
        if(TextUtils.isEmpty(iphone)){
            signUp(livId,liveDetail.getData());
        }else {
            getLiveDetail(String.valueOf(livId),iphone);
        }
    }
}
