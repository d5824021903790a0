/*
 * The case-section screen. On initData it fetches the plate list from the server, builds one
 * CaseListFragment per plate and shows them as tabs over a ViewPager. An EventBus subscriber jumps
 * to a tab by plate name (code 1016), and the sort popup posts code 1007 with the chosen type. An
 * RxBus subscription on List messages toggles the title and search bars, and onHiddenChanged
 * refetches when the screen is shown again to a logged-in user. mDataBean holds the last
 * successful response and is shared by the tab builder and the jump handler, and onDestroy undoes
 * both bus registrations.
 */
package com.velmevan.myz.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentCaseBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.AuthenticationStateActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.ReleasePostActivity;
import com.velmevan.myz.ui.viewmodel.CaseFragmentViewModel;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SortPopWindow;
import com.velmevan.myz.weight.SweetsAlertDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class CaseFragment extends BaseFragment<FragmentCaseBinding, CaseFragmentViewModel>{

    /**
     * The child pages in plate order. init rebuilds this list, and MyAdapter.getItem reads it by
     * position.
     */
    List<Fragment> list = new ArrayList<>();
    MyAdapter adapter;
    /**
     * Kept so that onDestroy can remove it from RxSubscriptions.
     */
    public Subscription mSubscription;//rxbus注册监听

    /**
     * The tab last selected by name through a code 1016 event.
     */
    private int pager;
    private ImmersionBar mImmersionBar;
    /**
     * Stays null until the first response with code 200. While it is null, the jump handler does
     * nothing.
     */
    private CaseTitleDataBean.DataBean mDataBean;
    /**
     * The sort choice from the popup. It starts at 0 and is passed to each CaseListFragment as a
     * string when the tabs are next rebuilt.
     */
    private int sortType = 0; //排序类型

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessage only receives events between
        // these two calls.
        EventBus.getDefault().register(this);
        // Drops any bar setup held for the host activity, then builds a new one with dark
        // status-bar text. onHiddenChanged applies it again each time the screen is shown.
        ImmersionBar.with(getActivity()).destroy();
        mImmersionBar = ImmersionBar.with(getActivity());
        mImmersionBar
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 跳转跟随
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Only code 1016 is handled, and its param1 is compared with the plate names.
        switch (event.getCode()) {
            case 1016:
                String param = event.getParam1();
                if (mDataBean != null) {
                    int size = mDataBean.getPlateList().size();
                    // The loop does not break, so with duplicate names each match is selected in
                    // turn and the last one stays. For example, matches at 1 and 3 leave pager at
                    // 3.
                    for (int i = 0; i < size; i++) {
                        if (param.equals(mDataBean.getPlateList().get(i).getName())) {
                            pager = i;
                            binding.viewPager.setCurrentItem(pager);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The request is sent before the listeners below are set up, and its result arrives
        // asynchronously.
        requestNetWork();

        binding.leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new popup.
                SortPopWindow popWindow = new SortPopWindow(getContext());
               popWindow.setOnSelectClickListener(new SortPopWindow.OnSelectClickListener() {
                    @Override
                    public void onClick(int selectType) {
                        sortType = selectType;
                        // sortType is updated for every choice, but only types 0 and 1 are
                        // broadcast, as code 1007 with the type as a string. For example, choosing
                        // 1 posts "1".
                        if(0 ==selectType || 1 == selectType){
                            MessageEvent messageEvent = new MessageEvent(1007);
                            messageEvent.setParam1(""+selectType);
                            EventBus.getDefault().post(messageEvent);
                        }
                    }
                });
                popWindow.showPopwindow(binding.leftLayout);
            }
        });

        binding.rightBtn.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View view) {
                                                      //判断是否登陆
                                                      if (DataManager.getUserInfo().isLoginSuc()) {
                                                          if(DataManager.getUserInfo().getType()!=2) {
                                                              //判断是否认证
                                                              String isActual = DataManager.getUserInfo().getIsActual();
                                                              if ("1".equals(isActual)) {
                                                                  startActivity(new Intent(getActivity(), ReleasePostActivity.class));
                                                              } else {
                                                                  new SweetsAlertDialog.Builder(getActivity())
                                                                          .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                                                          .setMessage("（跳过后可以在个人中心重新认证)")
                                                                          .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                                                              @Override
                                                                              public void onClick(Dialog dialog, int which) {
                                                                                  Intent intent = new Intent(getActivity(), AuthenticationStateActivity.class);
                                                                                  startActivity(intent);
                                                                              }
                                                                          }).show();
                                                              }
                                                          }else {
                                                              ToastUtils.showShort(R.string.permission);
                                                          }
                                                      } else {
                                                          startActivity(new Intent(getActivity(), LoginActivity.class));
                                                      }
                                                  }
                                              }
        );

        // Receives every List posted on RxBus. Element 0 is cast to Integer, and element 1 is too
        // when element 0 is 0 or 1. When element 0 is 0 and element 1 is 0 or more, the first
        // title and search bar are shown and the second title is hidden. When element 0 is 1, the
        // same state is applied only if element 1 is above 0 and the first title is already
        // visible. For example, [0, 3] shows the first title.
        mSubscription = RxBus.getDefault().toObservable(List.class).subscribe(new Action1<List>() {
            @Override
            public void call(List list) {
                LogUtils.e(list);
                if((Integer)list.get(0) == 0){
                    if((Integer)list.get(1) == 0){
                        binding.oneTitle.setVisibility(View.VISIBLE);
                        binding.searchLayout.setVisibility(View.VISIBLE);
                        binding.twoTitle.setVisibility(View.GONE);
                    }else if((Integer)list.get(1)>0){
                        binding.oneTitle.setVisibility(View.VISIBLE);
                        binding.twoTitle.setVisibility(View.GONE);
                        binding.searchLayout.setVisibility(View.VISIBLE);
                    }
                }else if((Integer)list.get(0) == 1){
                    if((Integer)list.get(1)>0&&binding.oneTitle.getVisibility() == View.VISIBLE){
                        binding.oneTitle.setVisibility(View.VISIBLE);
                        binding.twoTitle.setVisibility(View.GONE);
                        binding.searchLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only logged. Under RxJava an error ends the subscription, so later
                // List messages are not received.
                LogUtils.e(throwable.getMessage());
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public CaseFragmentViewModel initViewModel() {
        return new CaseFragmentViewModel(getContext());
    }

    private void requestNetWork() {
        //Token
        String token = DataManager.getUserInfo().getAuthorization();
        // A null or empty token is sent as "".
        String authorization = TextUtils.isEmpty(token)?"":token;

        // A new loading dialog is created for each request. It is shown on subscribe and dismissed
        // on both the success path and the error path.
        LSDLoadDialog loadDialog = new LSDLoadDialog(getContext());

        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getCaseListData(authorization,"")
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() { //请求开始显示loading动画
                    @Override
                    public void call() {
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<CaseTitleDataBean>() {
                    @Override
                    public void call(CaseTitleDataBean caseTitleDataBean) {
                        if(loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        // Only code 200 stores the data and rebuilds the tabs. Other codes just
                        // hide the consult entries and leave any existing tabs in place.
                        if(caseTitleDataBean.getCode() == 200){
                            mDataBean = caseTitleDataBean.getData();
                            // Saves the plate list through DataManager.
                            DataManager.saveSubMajorDetails(caseTitleDataBean.getData().getPlateList());
                            // An isShow of 0 shows the consult entry on both title bars, and any
                            // other value hides them.
                            if(mDataBean.getIsShow() ==0){
                                binding.oneTitleConsult.setVisibility(View.VISIBLE);
                                binding.twoTitleConsult.setVisibility(View.VISIBLE);
                            }else {
                                binding.oneTitleConsult.setVisibility(View.GONE);
                                binding.twoTitleConsult.setVisibility(View.GONE);
                            }
                            init();
                        }else {
                            binding.oneTitleConsult.setVisibility(View.GONE);
                            binding.twoTitleConsult.setVisibility(View.GONE);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        binding.oneTitleConsult.setVisibility(View.GONE);
                        binding.twoTitleConsult.setVisibility(View.GONE);

                        // A failed request of any kind shows the same retry toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Rebuilds the pages from mDataBean. The old page-change and tab listeners are cleared first
     * so that each successful refetch does not add another copy of them.
     */
    private void init() {
        list.clear();
        binding.viewPager.clearOnPageChangeListeners();
        binding.tablayout.clearOnTabSelectedListeners();
        for (int i = 0; i < mDataBean.getPlateList().size(); i++) {
            // Each page gets its plate id and the current sortType as a string. For example,
            // sortType 1 becomes "1".
            list.add(CaseListFragment.newInstance(mDataBean.getPlateList().get(i).getId(),""+sortType));
        }
        // The adapter takes its count and titles from the plate list and its pages from list. Both
        // come from the same plate list, so their sizes match.
        adapter = new MyAdapter(getChildFragmentManager(),mDataBean.getPlateList());
        binding.viewPager.setAdapter(adapter);
        // Links the pager and the tabs in both directions, and setupWithViewPager then fills the
        // tabs from the adapter's page titles.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tablayout));
        binding.tablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        binding.tablayout.setupWithViewPager(binding.viewPager);
        // The offscreen limit equals the plate count, so every page stays alive. For example, 5
        // plates give a limit of 5.
        binding.viewPager.setOffscreenPageLimit(mDataBean.getPlateList().size());

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every time the screen is shown again, a logged-in user triggers a refetch and a tab
        // rebuild, and the status bar setup is applied again.
        if(!hidden){
            //是否登录
            if(DataManager.getUserInfo().isLoginSuc()){
                requestNetWork();
            }
        }
        if (!hidden && mImmersionBar != null)
            mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the push field of the stored user info to 0 and saves it before the fragment goes
        // away.
        LoginBean.DataBean.UserBean userBean = DataManager.getUserInfo();
        userBean.setPush(0);
        DataManager.saveUserInfo(userBean);

        // Removes the RxBus and EventBus registrations made in initData and onCreate.
        RxSubscriptions.remove(mSubscription);
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_case;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    /**
     * Page titles and count come from the plate list, while the fragments come from the outer list
     * by position.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private List<CaseTitleDataBean.DataBean.PlateListBean> mPlateListBeans;

        public MyAdapter(FragmentManager fm, List<CaseTitleDataBean.DataBean.PlateListBean> list) {
            super(fm);
            this.mPlateListBeans = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Depends on init having filled list in the same order as the plate list.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return mPlateListBeans.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mPlateListBeans.get(position).getName();
        }
    }

    @Override
    protected void loadData() {

    }
}
