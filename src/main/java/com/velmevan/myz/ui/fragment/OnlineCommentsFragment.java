/*
 * Shows a live room's comment list next to a lian-mai control, lets a logged-in user reply to a
 * comment or open the commenter's profile, and redraws the control when state strings arrive on
 * RxBus. initData reads the room title and live id from the arguments, builds the adapter over
 * mCommentsBeanlist, wires the row clicks and the lianmai command, then subscribes to the bus.
 * setCommentsBeanlist lets other code feed that same list. A successful speak request posts
 * STATE_LIAN_MAI, which this fragment's own subscription picks up to show the in-progress look.
 * The subscription is added to RxSubscriptions in initData and removed in onDestroy.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.OnlineLiveCommentsAdapter;
import com.velmevan.myz.app.MyApplication;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.bean.OnlineCommentDataBean;
import com.velmevan.myz.bean.OnlineinitSpeakDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentOnlineCommentsBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.SeeOtherUserActivity;
import com.velmevan.myz.ui.viewmodel.OnlineCommentsFragmentViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SendCommentsView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class OnlineCommentsFragment extends BaseFragment<FragmentOnlineCommentsBinding, OnlineCommentsFragmentViewModel> {

    /**
     * Read once when the fragment instance is built, not again in initData, so a later change to
     * the stored user is not seen here; initData turns null or empty into "".
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * Shared backing list: the adapter is built over this same instance, so setCommentsBeanlist
     * edits it in place and the click handler indexes it by adapter position.
     */
    private List<OnlineCommentDataBean.DataBean> mCommentsBeanlist = new ArrayList<>();
    private OnlineLiveCommentsAdapter mOnlineLiveCommentsAdapter;
    /**
     * id is the live id sent with each comment; mTitle is the live_room argument, used for replies
     * and as the key of the speak request.
     */
    private String id, mTitle;
    /**
     * 灰色界面
     */
    public static final String STATE_GRAY = "state_gray";
    /**
     * 蓝色界面
     */
    public static final String STATE_BLUE = "state_blue";
    /**
     * 连麦中界面
     */
    public static final String STATE_LIAN_MAI = "state_lian_mai";
    /**
     * 发言中界面
     */
    public static final String STATE_SPEAK = "state_speak";
    /**
     * 界面需要更新数据
     */
    public static final String STATE_DATA = "state_data";
    /**
     * Subscription made by initBus, kept so onDestroy can remove it from RxSubscriptions.
     */
    private Subscription mSubscription;

    /**
     * 设置评论数据
     */
    public void setCommentsBeanlist(List<OnlineCommentDataBean.DataBean> commentsBeanlist, boolean isRest) {
        // With isRest true the list is emptied first and replaced; false appends, e.g. 10 shown
        // plus 5 new gives 15.
        if (isRest)
            mCommentsBeanlist.clear();

        // Before initData has built the adapter the clear above still runs, but the new items are
        // not added, so data sent that early is dropped.
        if (mOnlineLiveCommentsAdapter != null) {
            mCommentsBeanlist.addAll(commentsBeanlist);
            mOnlineLiveCommentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Arguments must hold "live_room" and "live_id"; if getArguments returns null, the next
        // line throws.
        Bundle bundle = getArguments();
        mTitle = bundle.getString("live_room");
        id = bundle.getString("live_id");

        // TextUtils.isEmpty is also true for null, so the header given to initSpeak is never null.
        if (TextUtils.isEmpty(Authorization))
            Authorization = "";

        //评论适配器
        mOnlineLiveCommentsAdapter = new OnlineLiveCommentsAdapter(R.layout.view_live_comments_item, mCommentsBeanlist);
        mOnlineLiveCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click needs a logged-in user; otherwise the login screen opens
                // instead.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    // The avatar opens the commenter's profile with id and nickname in a bundle
                    // under the "bundle" extra; any other child view starts a reply.
                    if (view.getId() == R.id.live_comments_img) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", mCommentsBeanlist.get(position).getCommentUserId());
                        bundle.putString("user_name", mCommentsBeanlist.get(position).getCommentUserNickName());
                        startActivity(new Intent(getContext(), SeeOtherUserActivity.class).putExtra("bundle", bundle));
                    } else {
                        SendCommentsView mSetCommentsView = new SendCommentsView(getActivity());
                        // The reply prefix ends in a full-width colon; for nickname "Ann" it is
                        // "@Ann：", length 5, and the cursor is then set at 5 so typing continues
                        // after it.
                        String mS = "@" + mCommentsBeanlist.get(position).getCommentUserNickName() + "：";
                        mSetCommentsView.setEditText(mS);
                        // The popup is shown at the bottom of the window that holds the list.
                        mSetCommentsView.showAtLocation(binding.recycle, Gravity.BOTTOM, 0, 0);
                        mSetCommentsView.mEditText.setSelection(mS.length());
                        mSetCommentsView.setResultStr(new SendCommentsView.resultStr() {
                            @Override
                            public void mResult(String result) {
                                // Text confirmed in the popup is posted as a new comment on this
                                // live id.
                                sendComments(result, mTitle);
                            }
                        });
                    }
                } else startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
        binding.recycle.setAdapter(mOnlineLiveCommentsAdapter);

        //点击开始连麦时
        binding.getViewModel().lianmaiOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // Asks the server for a turn to speak, keyed by the live_room value.
                getOnLiveDetails(mTitle);
            }
        });

        //注册rxbus
        initBus();
        // Must come after initBus, which assigns mSubscription; added earlier it would still be
        // null.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 评论
     */

    private void sendComments(String result, String title) {
        LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
        TextUtils.isEmpty(DataManager.getUserInfo().getAuthorization());

        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        // Posts the comment with the current user's id, name and avatar; the loading dialog opens
        // on subscribe and is closed on both outcomes.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .sendComments(id, "-1", userInfo.getUserId(), userInfo.getUserName(), userInfo.getUserImg(), result, "live", "android")
                .compose(RxUtils.bindToLifecycle(getContext()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(() -> {
                    lsdLoadDialog.show();
                }).subscribe(commonDataBean -> {
            if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
            // Any response code other than 200 counts as failure; success shows nothing.
            if (commonDataBean.getCode() != 200) ToastUtils.showShort("评论发送失败，请重试");
        }, throwable -> {
            if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
            ToastUtils.showShort("评论发送失败，请重试");
            LogUtils.e(throwable.getMessage());
            throwable.printStackTrace();
        });
    }

    /**
     * 点击开始连麦时，请求发言
     */
    private void getOnLiveDetails(String id) {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        // Sends the Authorization value and the room key; only code 200 moves the UI on.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .initSpeak(Authorization, id)
                .compose(RxUtils.bindToLifecycle(getContext()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(() -> {
                    lsdLoadDialog.show();
                }).subscribe(onliveDataBean -> {
            if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
            if (onliveDataBean.getCode() == 200) {
                // Posted on the global bus, so the subscriber set up in initBus, and any other
                // String subscriber, switches to the in-progress state.
                RxBus.getDefault().post(STATE_LIAN_MAI);
            } else {
                // On refusal the server's own message is shown.
                ToastUtils.showShort(onliveDataBean.getMessage());
            }
        }, throwable -> {
            if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
            ToastUtils.showShort("请求超时，请重新加载");
            throwable.printStackTrace();
        });
    }

    /**
     * RxBus切换布局
     */
    private void initBus() {
        // 订阅
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   // All four handled states show commentsLayout and hide
                                   // commentsLayout1; each sets the icon, label colour and whether
                                   // the start layout can be clicked, and only STATE_BLUE enables
                                   // it. STATE_LIAN_MAI and STATE_SPEAK also replace the label
                                   // text, which gray and blue leave as it was. STATE_DATA and
                                   // unmatched strings change nothing.
                                   if (s.equals(STATE_GRAY)) {
                                       binding.lianMai.setImageResource(R.mipmap.icon_lianmai_disabled);
                                       // Colours come from the application context, so this works
                                       // even when the fragment is detached.
                                       binding.startLianMaiTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.common_text_background_gray_9));
                                       binding.commentsLayout.setVisibility(View.VISIBLE);
                                       binding.commentsLayout1.setVisibility(View.GONE);
                                       binding.startLianMaiLayout.setEnabled(false);
                                   } else if (s.equals(STATE_BLUE)) {
                                       binding.lianMai.setImageResource(R.mipmap.icon_lianmai);
                                       binding.startLianMaiTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.common_button_background1));
                                       binding.commentsLayout1.setVisibility(View.GONE);
                                       binding.commentsLayout.setVisibility(View.VISIBLE);
                                       binding.startLianMaiLayout.setEnabled(true);
                                   } else if (s.equals(STATE_LIAN_MAI)) {
                                       binding.lianMai.setImageResource(R.mipmap.icon_lianmai_disabled);
                                       binding.startLianMaiTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.common_text_background_gray_9));
                                       binding.commentsLayout1.setVisibility(View.GONE);
                                       binding.commentsLayout.setVisibility(View.VISIBLE);
                                       binding.startLianMaiTv.setText("连麦中");
                                       binding.startLianMaiLayout.setEnabled(false);
                                   } else if (s.equals(STATE_SPEAK)) {
                                       binding.lianMai.setImageResource(R.mipmap.icon_lianmai);
                                       binding.startLianMaiTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.common_button_background1));
                                       binding.commentsLayout1.setVisibility(View.GONE);
                                       binding.commentsLayout.setVisibility(View.VISIBLE);
                                       binding.startLianMaiTv.setText("发言中");
                                       binding.startLianMaiLayout.setEnabled(false);
                                   } else if (s.equals(STATE_DATA)) {

                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_online_comments;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public OnlineCommentsFragmentViewModel initViewModel() {
        return new OnlineCommentsFragmentViewModel(getContext());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the add in initData, removing the bus subscription when the fragment is
        // destroyed.
        RxSubscriptions.remove(mSubscription);
    }
}
