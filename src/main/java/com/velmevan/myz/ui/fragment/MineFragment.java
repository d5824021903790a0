/*
 * Drives the personal-centre screen: login-dependent header, certification badge, doctor-only
 * entries by user type, an unread-message prompt and a customer-service phone section. setView and
 * setActualState render from the user info held by DataManager, while requestNetWork asks the
 * server for message counts and fresh user fields, saves them back through DataManager and
 * re-renders the badge and prompt. Rendering is repeated on initData, onResume, returning from
 * hidden, and on EventBus messages, so the fragment registers with EventBus in onCreate and
 * unregisters in onDestroy. setView must run before setActualState because it is what looks up the
 * doctor views that setActualState toggles.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.bean.MessageCountDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentMineBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.MessageActivity;
import com.velmevan.myz.ui.activity.PersonalInformationActivity;
import com.velmevan.myz.ui.viewmodel.MineFragmentViewModel;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.MessageEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragmentViewModel> {

    private ImmersionBar mImmersionBar;
    /**
     * Cached login flag read by setView; the two click commands check it when tapped, not when
     * created.
     */
    private boolean isLogin;
    /**
     * Looked up on the host activity by id in setView, not through the binding; they stay null
     * until setView has run.
     */
    private View doctorItem, doctorWallet, doctorReadCoupon, doctorInvatation;
    /**
     * Customer phone taken from the latest successful message-count response and used by the dial
     * button.
     */
    private String mPhone;
    /**
     * Kept as strings from the server and parsed to ints only when deciding whether to show the
     * prompt.
     */
    private String commentCount, praiseCount, systemCount, rewardCount;

    @Override
    public int initContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy; without it onMessage would
        // never be called.
        EventBus.getDefault().register(this);
        // Tears down any bar state already attached to the activity before creating this
        // fragment's bar with dark status-bar text.
        ImmersionBar.with(getActivity()).destroy();
        mImmersionBar = ImmersionBar.with(this.getActivity());
        mImmersionBar.statusBarDarkFont(true).init();

    }

    /**
     * Runs on the main thread because every branch touches views; codes 1000, 1001 and 1003
     * re-render the whole header, while 1002 and 1011 update only the avatar or only the name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent messageEvent){
        if(messageEvent!=null){
            if(messageEvent.getCode()==1000){
                setView();

            }else if(messageEvent.getCode()==1001){
                setView();
            }else if(messageEvent.getCode()==1002){  //修改头像
                GlideUtil.getInstance().loadCircleImage(getActivity(),binding.headPortrait,DataManager.getUserInfo().getUserImg());
            }else if(messageEvent.getCode()==1003){
                setView();
            }else if(messageEvent.getCode()==1011){
                //修改名称成功
                if(!TextUtils.isEmpty(DataManager.getUserInfo().getLoginName())){
                    // Falls back to the mobile number when the login name is empty, the same rule
                    // setView uses.
                    binding.tvName.setText(DataManager.getUserInfo().getLoginName());
                }else{
                    binding.tvName.setText(DataManager.getUserInfo().getUserMobile());
                }
            }

        }
    }


    @Override
    public void initData() {
        super.initData();
        System.out.println("initData()");
        // The request returns asynchronously, so setView and setActualState below render from the
        // stored user info first and the response re-renders later.
        requestNetWork();
        setView();
        CommonUtils.clickEvent(getActivity(),"我的页面");
        setActualState();
        binding.refreshLayout.autoRefresh();
        // Only pull-to-refresh is used on this screen, and each refresh re-runs the message-count
        // request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestNetWork();
            }
        });
    }

    /**
     * Renders the header from DataManager's user info and rebuilds the two click commands and the
     * dial listener on every call.
     */
    private void setView() {

        // If no user info exists, isLogin keeps its previous value, which starts as false.
        if (DataManager.getUserInfo() != null) {
            isLogin = DataManager.getUserInfo().isLoginSuc();
        }
        doctorItem = getActivity().findViewById(R.id.doctor_item);
        doctorWallet = getActivity().findViewById(R.id.doctor_wallet);
        doctorReadCoupon = getActivity().findViewById(R.id.doctor_readcoupons);
        doctorInvatation = getActivity().findViewById(R.id.doctor_invitation);
        // Logged-out state clears the money and message text, hides the unread prompt and swaps
        // which of the two arrow icons is shown.
        if (!isLogin) {
            binding.tvPrompt.setVisibility(View.GONE);
            binding.tvName.setText("未登录");
            binding.tvCertification.setText("未认证");
            binding.tvCertification.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_mine_text_circle));
            binding.tvMoney.setText("");
            binding.tvMes.setText("点击登录");
            GlideUtil.getInstance().loadCircleIma(getActivity(), binding.headPortrait, DataManager.getUserInfo().getUserImg());
            binding.tvMessage.setText("");
            binding.iconCommonMore22.setVisibility(View.VISIBLE);
            binding.iconCommonMore2.setVisibility(View.GONE);

        } else {    //已经登录

            binding.tvMes.setText("个人信息");
            if(!TextUtils.isEmpty(DataManager.getUserInfo().getLoginName())){
                binding.tvName.setText(DataManager.getUserInfo().getLoginName());
            }else{
                binding.tvName.setText(DataManager.getUserInfo().getUserMobile());
            }
            GlideUtil.getInstance().loadCircleIma(getActivity(), binding.headPortrait, DataManager.getUserInfo().getUserImg());
            if (!TextUtils.isEmpty(DataManager.getUserInfo().getMoney())) {
                binding.tvMoney.setText(DataManager.getUserInfo().getMoney());
            }
            // Type 1 shows all four doctor entries and type 2 hides them; any other type leaves
            // their visibility unchanged.
            if (DataManager.getUserInfo().getType() == 1) {
                doctorItem.setVisibility(View.VISIBLE);
                doctorWallet.setVisibility(View.VISIBLE);
                doctorReadCoupon.setVisibility(View.VISIBLE);
                doctorInvatation.setVisibility(View.VISIBLE);

            } else if (DataManager.getUserInfo().getType() == 2) {
                doctorItem.setVisibility(View.GONE);
                doctorWallet.setVisibility(View.GONE);
                doctorInvatation.setVisibility(View.GONE);
                doctorReadCoupon.setVisibility(View.GONE);

            }

        }

        // Both commands route to their target screen when logged in and to login otherwise.
        binding.getViewModel().MessageOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        binding.getViewModel().InformationOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), PersonalInformationActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer prefilled with mPhone, so it reflects whatever the most recent
                // successful response supplied.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone));
                startActivity(intent);


            }
        });

    }

    /**
     * Maps isActual "0", "1" and "2" to the grey, blue and orange badge with matching text; other
     * values leave the badge as it was.
     */
    private void setActualState() {
        if ("0".equals(DataManager.getUserInfo().getIsActual())) {
            binding.tvCertification.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_mine_text_circle));
            binding.tvCertification.setText("未认证");
        } else if ("1".equals(DataManager.getUserInfo().getIsActual())) {
            binding.tvCertification.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_mine_text_circle_blue));
            binding.tvCertification.setText("已认证");
        } else if ("2".equals(DataManager.getUserInfo().getIsActual())) {
            binding.tvCertification.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_mine_text_circle_orange));
            binding.tvCertification.setText("认证中");
        }

        // Repeats setView's type rule so that a type saved from the server response is applied
        // right away.
        if (DataManager.getUserInfo().getType() == 1) {
            doctorItem.setVisibility(View.VISIBLE);
            doctorWallet.setVisibility(View.VISIBLE);
            doctorReadCoupon.setVisibility(View.VISIBLE);
            doctorInvatation.setVisibility(View.VISIBLE);

        } else if (DataManager.getUserInfo().getType() == 2) {
            doctorItem.setVisibility(View.GONE);
            doctorWallet.setVisibility(View.GONE);
            doctorInvatation.setVisibility(View.GONE);
            doctorReadCoupon.setVisibility(View.GONE);

        }

    }

    /**
     * Requests the message counts with the stored authorization and user id; a null or empty
     * authorization is sent as an empty string.
     */
    private void requestNetWork() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        String authorizationOrEmpty = TextUtils.isEmpty(authorization) ? "" : authorization;
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .newMessageCount(authorizationOrEmpty, DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        // Ends any running pull-to-refresh as soon as the request starts, and
                        // again in both result callbacks.
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                })
                .subscribe(new Action1<MessageCountDataBean>() {
                    @Override
                    public void call(MessageCountDataBean messageCountDataBean) {
                        System.out.println("123456");
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh();
                        }

                        // Any code other than 200 leaves the screen unchanged.
                        if (messageCountDataBean.getCode() == 200) {
                            if (DataManager.getUserInfo().isLoginSuc()) {//登录成功

                                commentCount = messageCountDataBean.getData().getCommentCount();
                                praiseCount = messageCountDataBean.getData().getPraiseCount();
                                systemCount = messageCountDataBean.getData().getSystemCount();
                                rewardCount = messageCountDataBean.getData().getRewardCount();



                                // The server's authorization, id, certification state, token and
                                // type overwrite the stored user, which is saved before the badge
                                // is re-rendered from it.
                                LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
                                userInfo.setAuthorization(messageCountDataBean.getData().getAuthorization());
                                userInfo.setUserId(messageCountDataBean.getData().getUser().getUserId());
                                userInfo.setIsActual(messageCountDataBean.getData().getUser().getIsActual());
                                userInfo.setToken(messageCountDataBean.getData().getUser().getToken());
                                // The type arrives as a string and is parsed to the int that the
                                // type checks compare against 1 and 2.
                                userInfo.setType(Integer.parseInt(messageCountDataBean.getData().getUser().getType()));
                                DataManager.saveUserInfo(userInfo);
                                setActualState();
                                // The prompt shows if any single count is positive. Example:
                                // comment "0", praise "2", reward "0", system "0" makes it
                                // visible; all "0" hides it.
                                if (Integer.parseInt(commentCount) > 0 ||
                                        Integer.parseInt(praiseCount) > 0 ||
                                        Integer.parseInt(rewardCount) > 0 ||
                                        Integer.parseInt(systemCount) > 0) {
                                    binding.tvPrompt.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPrompt.setVisibility(View.GONE);
                                }


                            }

                            //展示隐藏在线咨询模块
                            mPhone = messageCountDataBean.getData().getCustomerPhone();
                            // The phone and consult section are updated on every 200 response,
                            // logged in or not.
                            binding.tvPhone.setText(messageCountDataBean.getData().getCustomerPhone());
                            // isShow 0 shows the consult block and its divider; any other value
                            // hides both.
                            if(messageCountDataBean.getData().getIsShow() == 0){
                                binding.consultLayout.setVisibility(View.VISIBLE);
                                binding.consultLayoutLine.setVisibility(View.VISIBLE);

                            }else{
                                binding.consultLayout.setVisibility(View.GONE);
                                binding.consultLayoutLine.setVisibility(View.GONE);
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error only the refresh indicator is ended; counts, prompt and phone
                        // keep their previous values.
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh();
                        }

                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes server data and header each time the fragment resumes, for example after
        // returning from login or profile editing.
        requestNetWork();
        setView();
    }

    @Override
    public MineFragmentViewModel initViewModel() {
        return new MineFragmentViewModel(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering stops EventBus from delivering to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When shown again, server data is re-requested only for a logged-in user.
        if (!hidden ) {
            if(DataManager.getUserInfo().isLoginSuc()){
                requestNetWork();
            }
        }
        // Re-applies this fragment's status-bar style when it becomes visible again.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }

    }
}
