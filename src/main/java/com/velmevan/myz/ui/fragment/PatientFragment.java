/*
 * Renders the profile screen: login state, name, avatar, certification badge, unread-message dot
 * and customer phone number. setView reads the cached user from DataManager, fills the header and
 * installs the click commands, which check isLogin when tapped. requestNetWork runs from initData,
 * onResume, pull-to-refresh and onHiddenChanged. It fetches message counts plus refreshed user
 * fields, saves those fields back to DataManager, and then updates the badge and the dot. The
 * counts and phone are kept in fields so that the message screen and the dial action can use them
 * later.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.bean.MessageCountDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentPatientBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.MessageActivity;
import com.velmevan.myz.ui.activity.PersonalInformationActivity;
import com.velmevan.myz.ui.viewmodel.PatientFragmentViewModel;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class PatientFragment extends BaseFragment<FragmentPatientBinding, PatientFragmentViewModel> {
    /**
     * Set only in setView from the cached user; it stays false until then and whenever no user
     * info is present.
     */
    private boolean isLogin;
    /**
     * Counts arrive as strings from the server and are later parsed with Integer.parseInt. They
     * stay null until the first successful response and are passed unchanged as extras to
     * MessageActivity.
     */
    private String systemCount;
    private String commentCount;
    private String praiseCount;
    /**
     * Filled from the response; the dial handler concatenates whatever value is here at tap time.
     */
    private String phone;
    private String rewardCount;
    /**
     * Reread from the stored user info before every request, so a later login or the
     * authorization saved in the success handler is the one sent.
     */
    private String Authorization= DataManager.getUserInfo().getAuthorization();
    /**
     * Left empty; the screen's work happens in initData, onResume and onHiddenChanged.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_patient;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Created in onCreate, re-initialized whenever the fragment is shown again, and destroyed in
     * onDestroy.
     */
    private ImmersionBar mImmersionBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(getActivity());
        // Dark status-bar font, so the icons stay readable over a light header.
        mImmersionBar.statusBarDarkFont(true).init();

    }
    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(Authorization)){
            Authorization="";
        }
        // Requests counts, draws the header from cached data, logs a "My page" click event, then
        // sets the badge from the cached certification state. autoRefresh shows the refresh
        // header, and load more is disabled because this screen has no paging.
        requestNetWork();
        setView();
        CommonUtils.clickEvent(getActivity(),"我的页面");
        setActualState();
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestNetWork();
            }
        });
    }

    private void setView() {
        if (DataManager.getUserInfo() != null){
            isLogin = DataManager.getUserInfo().isLoginSuc();
        }
        // Logged out: hides the unread dot and shows "not logged in", "not certified" and "tap to
        // log in" placeholders. It also switches which of the two more-icons is visible.
        if (!isLogin){
            binding.tvPrompt.setVisibility(View.GONE);
            binding.tvName.setText("未登录");
            binding.tvCertification.setText("未认证");
            binding.tvCertification.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_mine_text_circle));
            binding.tvMes.setText("点击登录");
            GlideUtil.getInstance().loadCircleIma(getActivity(),binding.headPortrait, DataManager.getUserInfo().getUserImg());
            binding.tvMessage.setText("");
            binding.iconCommonMore22.setVisibility(View.VISIBLE);
            binding.iconCommonMore2.setVisibility(View.GONE);

        }else {
            binding.tvMes.setText("个人信息");
            // Prefers the login name and falls back to the mobile number when the name is empty.
            if(!TextUtils.isEmpty(DataManager.getUserInfo().getLoginName())){
                binding.tvName.setText(DataManager.getUserInfo().getLoginName());
            }else{
                binding.tvName.setText(DataManager.getUserInfo().getUserMobile());
            }
            GlideUtil.getInstance().loadCircleIma(getActivity(),binding.headPortrait, DataManager.getUserInfo().getUserImg());
        }
        // Reassigned on each setView call (from initData and onResume), replacing the earlier
        // commands. They read isLogin at tap time, not when they are created.
        binding.getViewModel().MessageOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // When logged out, tapping messages does nothing.
                if (isLogin){
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    intent.putExtra("systemCount",systemCount);
                    intent.putExtra("commentCount",commentCount);
                    intent.putExtra("praiseCount",praiseCount);
                    intent.putExtra("rewardCount",rewardCount);
                    startActivity(intent);
                }
            }
        });

        binding.getViewModel().InformationOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Logged in opens personal information; logged out opens the login screen instead.
                if (isLogin){
                    Intent intent = new Intent(getActivity(), PersonalInformationActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent_login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent_login);
                }
            }
        });

        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                startActivity(intent);
            }
        });
    }
    private void requestNetWork() {
        Authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(Authorization)){
            Authorization="";
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .newMessageCount(Authorization,DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<MessageCountDataBean>() {
                    @Override
                    public void call(MessageCountDataBean lettersDataBean) {
                        // Both handlers finish the refresh, so the header never keeps spinning
                        // after a response or an error.
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        // A non-200 code leaves the counts, the phone number and the cached user
                        // unchanged.
                        if (lettersDataBean.getCode() == 200){
                            commentCount = lettersDataBean.getData().getCommentCount();
                            praiseCount = lettersDataBean.getData().getPraiseCount();
                            systemCount = lettersDataBean.getData().getSystemCount();
                            rewardCount = lettersDataBean.getData().getRewardCount();
                            phone = lettersDataBean.getData().getCustomerPhone();
                            // The server's fresh authorization, user id, certification state and
                            // token overwrite the cached user and are saved. This happens before
                            // setActualState, which reads the certification state back from
                            // DataManager.
                            LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
                            userInfo.setAuthorization(lettersDataBean.getData().getAuthorization());
                            userInfo.setUserId(lettersDataBean.getData().getUser().getUserId());
                            userInfo.setIsActual(lettersDataBean.getData().getUser().getIsActual());
                            userInfo.setToken(lettersDataBean.getData().getUser().getToken());
                            DataManager.saveUserInfo(userInfo);
                            binding.tvPhone.setText(phone);
                            setActualState();
                            // The dot shows if any of the four counts is positive; for example,
                            // comment "0", praise "2", reward "0" and system "0" makes it visible.
                            if (Integer.parseInt(commentCount)<=0&&Integer.parseInt(praiseCount)<=0&&Integer.parseInt(rewardCount) <= 0&&Integer.parseInt(systemCount)<=0){
                                binding.tvPrompt.setVisibility(View.GONE);
                            }else {
                                binding.tvPrompt.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    private void setActualState() {
        // "0" shows "not certified", "1" shows "certified" in blue, and "2" shows "in progress" in
        // orange. Any other value leaves the badge as it was.
        if ("0".equals(DataManager.getUserInfo().getIsActual())){
            binding.tvCertification.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_mine_text_circle));
            binding.tvCertification.setText("未认证");
        }else if ("1".equals(DataManager.getUserInfo().getIsActual())){
            binding.tvCertification.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_mine_text_circle_blue));
            binding.tvCertification.setText("已认证");
        }else if ("2".equals(DataManager.getUserInfo().getIsActual())){
            binding.tvCertification.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_mine_text_circle_orange));
            binding.tvCertification.setText("认证中");
        }
    }

    @Override
    public PatientFragmentViewModel initViewModel() {
        return new PatientFragmentViewModel(getContext());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login or personal-information screen shows
        // the new state.
        requestNetWork();
        setView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again it requests only if the user is logged in, unlike onResume, which
        // requests unconditionally. It also re-applies the status-bar settings.
        if (!hidden) {
            if (DataManager.getUserInfo().isLoginSuc()) {
                requestNetWork();
            }
        }
        if (!hidden) {
            if (mImmersionBar != null) {
                mImmersionBar.init();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }


}
