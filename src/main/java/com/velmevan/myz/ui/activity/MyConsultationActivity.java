/*
 * Shows the user's remote consultations in a four-page ViewPager, each page a
 * MyConsultationListFragment given a different "state" argument, with a row of four tabs kept in
 * step with the pager. Tab taps reach tabState through view-model commands, and pager swipes reach
 * it through a page-change listener, so both paths share one highlighting routine. The title bar's
 * right button opens fee setting only for users whose verification flag is "1", and otherwise
 * prompts them to get verified. The activity registers on the default EventBus in onCreate and
 * unregisters in onDestroy, and a String subscriber is in place between those calls.
 */
package com.velmevan.myz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.FragmentAdapter;
import com.velmevan.myz.app.MyApplication;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityMyConsultationBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.fragment.MyConsultationListFragment;
import com.velmevan.myz.ui.viewmodel.MyConsultationViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SweetsAlertDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

public class MyConsultationActivity extends BaseMiniActivity<ActivityMyConsultationBinding, MyConsultationViewModel> {
    /**
     * Public key string declared for callers. Nothing in this class reads it.
     */
    public static final String REFRESH = "refresh";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to this finished activity.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleContent("我的远程咨询");
        binding.titleView.setBackFinish(this);
        // Right-hand title action. The verification check runs on every tap, so a user who becomes
        // verified can use it without reopening the screen.
        binding.titleView.setRightListener("设置费用", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "1" counts as verified. Any other value, including "0",
                // shows the dialog instead of opening SetAmountActivity.
                if (DataManager.getUserInfo().getIsActual().equals("1")) {//认证通过
                    startActivity(new Intent(MyConsultationActivity.this, SetAmountActivity.class));
                } else {
                    new SweetsAlertDialog.Builder(MyConsultationActivity.this)
                            .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                            .setMessage("again_authentication")
                            .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog, int which) {
                                    // Confirming the dialog sends the user to the verification
                                    // status screen. The dialog's own dismissal is left to
                                    // SweetsAlertDialog.
                                    Intent i = new Intent(MyConsultationActivity.this, AuthenticationStateActivity.class);
                                    startActivity(i);
                                }
                            }).show();
                }
            }
        });

        // The order in which fragments are added fixes the page index: confirm=0, payment=1,
        // complete=2, finish=3. The tab indices passed to tabState must match this order.
        List<Fragment> fragmentList = new ArrayList<>();
        MyConsultationListFragment fragment1 = new MyConsultationListFragment();
        MyConsultationListFragment fragment2 = new MyConsultationListFragment();
        MyConsultationListFragment fragment3 = new MyConsultationListFragment();
        MyConsultationListFragment fragment4 = new MyConsultationListFragment();
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();
        Bundle bundle4 = new Bundle();
        // Each fragment reads its "state" argument to decide which consultations it lists, so
        // every page gets its own Bundle.
        bundle1.putString("state", "confirm");
        bundle2.putString("state", "payment");
        bundle3.putString("state", "complete");
        bundle4.putString("state", "finish");
        fragment1.setArguments(bundle1);
        fragment2.setArguments(bundle2);
        fragment3.setArguments(bundle3);
        fragment4.setArguments(bundle4);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);

        // Marks the first tab as selected at startup so the tab row matches the pager's initial
        // page.
        tabState(0);
        //监听事件
        binding.getViewModel().tab1OnClick = new BindingCommand<Object>(new Action0() {
            @Override
            public void call() {
                tabState(0);
            }
        });
        binding.getViewModel().tab2OnClick = new BindingCommand<Object>(new Action0() {
            @Override
            public void call() {
                tabState(1);
            }
        });
        binding.getViewModel().tab3OnClick = new BindingCommand<Object>(new Action0() {
            @Override
            public void call() {
                tabState(2);
            }
        });
        binding.getViewModel().tab4OnClick = new BindingCommand<Object>(new Action0() {
            @Override
            public void call() {
                tabState(3);
            }
        });
        // The adapter is built on the support FragmentManager over the four fragments in their
        // list order.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);

        binding.viewPager.setAdapter(adapter);
        // Swipes reach the tab row only through onPageSelected. The scroll callbacks are
        // intentionally empty.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // tabState calls setCurrentItem(position) again. ViewPager returns early when the
                // item is already current, so this does not fire onPageSelected a second time or
                // loop.
                tabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Highlights one tab and moves the pager to the matching page. The chosen tab gets the
     * my_consultation_text_bg colour and a visible underline, and the other three get black text
     * and hidden underlines. For example, index 2 highlights tab 3 and shows page 2, the
     * "complete" list. An index outside 0–3 matches no case and changes nothing.
     */
    private void tabState(int index) {

        switch (index) {
            case 0:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.my_consultation_text_bg));
                binding.tabLayout1Line.setVisibility(View.VISIBLE);
                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout2Line.setVisibility(View.GONE);
                binding.tabLayout3Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout3Line.setVisibility(View.GONE);
                binding.tabLayout4Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout4Line.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(0);
                break;
            case 1:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout1Line.setVisibility(View.GONE);
                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.my_consultation_text_bg));
                binding.tabLayout2Line.setVisibility(View.VISIBLE);
                binding.tabLayout3Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout3Line.setVisibility(View.GONE);
                binding.tabLayout4Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout4Line.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(1);
                break;
            case 2:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout1Line.setVisibility(View.GONE);
                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout2Line.setVisibility(View.GONE);
                binding.tabLayout3Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.my_consultation_text_bg));
                binding.tabLayout3Line.setVisibility(View.VISIBLE);
                binding.tabLayout4Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout4Line.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(2);
                break;
            case 3:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout1Line.setVisibility(View.GONE);
                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout2Line.setVisibility(View.GONE);
                binding.tabLayout3Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.common_text_background_black));
                binding.tabLayout3Line.setVisibility(View.GONE);
                binding.tabLayout4Tv.setTextColor(ContextCompat.getColor(MyConsultationActivity.this, R.color.my_consultation_text_bg));
                binding.tabLayout4Line.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(3);
                break;
        }

    }


    /**
     * Sends a close request for the consultation whose id is stored in MyApplication, passing the
     * fixed status argument "5". A loading dialog covers the request. A successful reply (code
     * 200) produces no visible feedback, while any other code shows the server's message.
     */
    private void endingConsult() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        // A null or empty token is replaced by "" so the request still goes out with an empty
        // authorization value.
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        String consultId  = MyApplication.getConsultId();

        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        ApiService httpApi = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);

        // Binding to the lifecycle first ties the subscription to this activity, and the
        // schedulers transformer moves the callbacks to the UI thread so the dialog and toast can
        // touch views.
        httpApi.consultClose(authorization, consultId, "5")
                .compose(RxUtils.<CommonDataBean>bindToLifecycle(this))
                .compose(RxUtils.<CommonDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean mData) {
                        // Both callbacks check isShowing before dismissing, so the dialog is only
                        // closed while it is actually visible.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (mData.getCode() != 200) {
                            //失败
                            ToastUtil.showShort(mData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Every throwable, not only a timeout, ends up here and shows the same
                        // retry message.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_consultation;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MyConsultationViewModel initViewModel() {
        // The view model is built with this activity as its context. initData later overwrites its
        // tab commands.
        return new MyConsultationViewModel(this);
    }

    /**
     * Receives any String posted to the default bus while this activity is registered, delivered
     * on the main thread. The body is empty, so posting has no effect here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
