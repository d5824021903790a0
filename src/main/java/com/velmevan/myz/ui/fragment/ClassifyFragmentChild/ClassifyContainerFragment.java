/*
 * Shows a category screen for the current user: the category name is read from DataManager and put
 * in the title, the full category list is fetched to feed a drop-down picker, and a second request
 * for that name decides which tabs the ViewPager shows. requestClassifyData and requestNetWork
 * both go through RetrofitClient, show a new loading dialog on subscribe, dismiss it on
 * unsubscribe, and are bound to DESTROY_VIEW with bindUntilEvent. init links the TabLayout and
 * ViewPager, and the tabs are filled once requestNetWork sets an adapter. onCreateView and event
 * code 8888 run the title update, init and both requests in that order. The fields name,
 * viewPagerTitle and mClassifyDataBean are shared by the network callbacks, MyAdapter and the
 * picker.
 */
package com.velmevan.myz.ui.fragment.ClassifyFragmentChild;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.ClassifyDataBean.ClassifyDataBean;
import com.velmevan.myz.bean.ClassifyDetailsDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.utils.ClassifyViewUtils;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

public class ClassifyContainerFragment extends BaseRxFragment {

    Unbinder unbinder;
    @BindView(R.id.classify_menu)
    ImageView mClassifyMenu;
    @BindView(R.id.classify_title_layout)
    RelativeLayout mClassifyTitleLayout;
    @BindView(R.id.classify_select_title)
    TextView mClassifySelectTitle;
    @BindView(R.id.classify_tab_layout)
    TabLayout mClassifyTabLayout;
    @BindView(R.id.classify_view_pager)
    ViewPager mClassifyViewPager;
    @BindView(R.id.classify_frame)
    FrameLayout mClassifyFrame;

    /**
     * Null until the first category response arrives, and show() passes it to ClassifyViewUtils as
     * it is, so a title tap before then hands the picker null.
     */
    private List<ClassifyDataBean.DataBean> mClassifyDataBean;//全部分类数据
    /**
     * Tab titles in display order, cleared and refilled on each successful detail response just
     * before a new adapter is created; MyAdapter reads page count, titles and page kind from it.
     */
    private List<String> viewPagerTitle=new ArrayList<>();
    /**
     * Current category name, also read by MyAdapter.getItem for every page it creates; reassigned
     * from DataManager in onCreateView and on event codes 1015 and 8888.
     */
    private String name="";//具体分类

    /**
     * Becomes true once a code-200 response with a non-empty list has been stored, and is never
     * reset to false.
     */
    private boolean dataSuccess = false;

    /**
     * Created in onCreate for the host activity, re-applied in onHiddenChanged when the fragment
     * is shown again, and destroyed in onDestroy.
     */
    private ImmersionBar mImmersionBar;

    /**
     * Delivered on the main thread. Both codes re-read the name and rebuild the tabs; 8888 also
     * rewires the tab and pager listeners and refetches the full list, whose callback always calls
     * show() and so opens the picker. The null check on mClassifySelectTitle skips events that
     * arrive while the views are unbound, since registration lasts past onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        if (event != null && mClassifySelectTitle != null) {
            if (event.getCode() == 1015) {
                name=DataManager.getClassifyName(DataManager.getUserInfo().getUserId());
                mClassifySelectTitle.setText(name);
                requestNetWork(name);
            }else if (event.getCode() == 8888) {
                name=DataManager.getClassifyName(DataManager.getUserInfo().getUserId());
                mClassifySelectTitle.setText(name);
                init();
                requestClassifyData();
                requestNetWork(name);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive between
        // onDestroyView and a new onCreateView.
        EventBus.getDefault().register(this);
        mImmersionBar = ImmersionBar.with(getActivity());
        mImmersionBar.statusBarDarkFont(true).init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_classify_container, container, false);
        // Binding has to come first: the title text and init below use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        name=DataManager.getClassifyName(DataManager.getUserInfo().getUserId());
        mClassifySelectTitle.setText(name);
        init();
        requestClassifyData();
        requestNetWork(name);
        CommonUtils.clickEvent(getActivity(), "分类页面");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; both requests are bound to DESTROY_VIEW so that their callbacks
        // end with the view.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the dark status-bar font each time the fragment becomes visible again.
        if (!hidden && null != mImmersionBar) {
            mImmersionBar.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    /**
     * 请求全部分类数据
     */
    private void requestClassifyData() {
        String token;
        // An empty or null authorization is sent as the empty string, so getClassify never
        // receives null.
        if(TextUtils.isEmpty(DataManager.getUserInfo().getAuthorization())){
            token="";
        }else {
            token=DataManager.getUserInfo().getAuthorization();
        }
        // One dialog per request; doOnUnsubscribe dismisses it after success, after an error and
        // when the DESTROY_VIEW binding ends the stream.
        LSDLoadDialog lsdLoadDialog=new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getClassify(token)
                .compose(this.<ClassifyDataBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(!lsdLoadDialog.isShowing()){
                            lsdLoadDialog.show();
                        }
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.dismiss();
                    }
                })
                .subscribe(new Action1<ClassifyDataBean>() {
                    @Override
                    public void call(ClassifyDataBean classifyDataBean) {
                        // The list is replaced rather than appended on every response, so a
                        // repeated request never duplicates entries. show() runs in every branch,
                        // so the picker opens even for an empty list or a non-200 code.
                        mClassifyDataBean = new ArrayList<>();
                        if (classifyDataBean.getCode() == 200) {
                            if (classifyDataBean.getData() != null && classifyDataBean.getData().size() > 0) {
                                mClassifyDataBean.addAll(classifyDataBean.getData());
                                dataSuccess = true;
                                show();
                            } else {
                                show();
                            }
                        } else {
                            show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors only print the stack trace; mClassifyDataBean keeps its earlier
                        // value and no picker opens.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 选择指定分类后请求页面数据，渲染指定页面标题
     * @param name 分类名称
     */
    private void requestNetWork(final String name) {
        String token;
        if(TextUtils.isEmpty(DataManager.getUserInfo().getAuthorization())){
            token="";
        }else {
            token=DataManager.getUserInfo().getAuthorization();
        }
        LSDLoadDialog lsdLoadDialog=new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getClassifyDetails(token,1+"",15+"", name ,null)
                .compose(this.<ClassifyDetailsDataBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(!lsdLoadDialog.isShowing()){
                            lsdLoadDialog.show();
                        }
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.dismiss();
                    }
                })
                .subscribe(new Action1<ClassifyDetailsDataBean>() {
                    @Override
                    public void call(ClassifyDetailsDataBean classifyDetailsDataBean) {
                        // Only code 200 rebuilds the tabs; any other code leaves the earlier
                        // titles and adapter in place.
                        if(classifyDetailsDataBean.getCode()==200){
                            if(viewPagerTitle.size()>0){
                                viewPagerTitle.clear();
                            }
                            // Each flag equal to 1 adds one title in a fixed order; for example
                            // video=1, article=0, famousdoctor=1, product=0, publish=1 gives [视频,
                            // 明医说, 病例].
                            if(classifyDetailsDataBean.getData().getVideo()==1){
                                viewPagerTitle.add("视频");
                            }
                            if(classifyDetailsDataBean.getData().getArticle()==1){
                                viewPagerTitle.add("文章");
                            }
                            if(classifyDetailsDataBean.getData().getFamousdoctor()==1){
                                viewPagerTitle.add("明医说");
                            }
                            if(classifyDetailsDataBean.getData().getProduct()==1){
                                viewPagerTitle.add("产品");
                            }
                            if(classifyDetailsDataBean.getData().getPublish()==1){
                                viewPagerTitle.add("病例");
                            }
                            LogUtils.e(viewPagerTitle.toString());
                            // With at least one title both views are visible; with none both are
                            // hidden, yet an adapter with zero pages is still set below.
                            if(viewPagerTitle.size()>0){
                                if(viewPagerTitle.size()>1){
                                    mClassifyTabLayout.setVisibility(View.VISIBLE);
                                    mClassifyViewPager.setVisibility(View.VISIBLE);
                                }else {
                                    mClassifyTabLayout.setVisibility(View.VISIBLE);
                                    mClassifyViewPager.setVisibility(View.VISIBLE);
                                }
                            }else {
                                mClassifyTabLayout.setVisibility(View.GONE);
                                mClassifyViewPager.setVisibility(View.GONE);
                            }
                            // A new adapter each time makes the pager drop the old pages and build
                            // new ones for the new titles and name.
                            MyAdapter adapter=new MyAdapter(getChildFragmentManager());
                            mClassifyViewPager.setAdapter(adapter);
                            // Keeps every page alive off screen; ViewPager raises a limit below 1,
                            // such as 0 for no titles, to 1.
                            mClassifyViewPager.setOffscreenPageLimit(viewPagerTitle.size());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed detail request shows a short toast and leaves the earlier tabs
                        // unchanged.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Builds each page from viewPagerTitle and the outer name as they are when the page is
     * created.
     */
    class MyAdapter extends FragmentStatePagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            String pagerTitle="";
            String id="";
            pagerTitle=viewPagerTitle.get(position);
            switch (pagerTitle){
                case "视频":
                    id="1";
                    break;
                case "文章":
                    id="2";
                    break;
                case "明医说":
                    id="3";
                    break;
                case "产品":
                    id="4";
                    break;
                case "病例":
                    id="5";
                    break;
                default:break;
            }
            return ClassifyCommonDetailFragment.newInstance(name,id);
        }

        @Override
        public int getCount() {
            return viewPagerTitle.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return viewPagerTitle.get(position);
        }
    }

    /**
     * Clears old listeners first so that calling it again, as each 8888 event does, does not stack
     * them, then links pager and tabs in both directions; setupWithViewPager also takes the tab
     * titles from the adapter's getPageTitle.
     */
    private void init(){
        mClassifyViewPager.clearOnPageChangeListeners();
        mClassifyTabLayout.clearOnTabSelectedListeners();
        mClassifyViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mClassifyTabLayout));
        mClassifyTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mClassifyViewPager));
        mClassifyTabLayout.setupWithViewPager(mClassifyViewPager);
    }

    @OnClick(R.id.classify_title_layout)
    public void onViewClicked() {
        show();
    }

    /**
     * Builds a new popup on each call and anchors it below the title bar. The frame is shown and
     * the arrow turned only when the frame was hidden, so a second call while it is open does not
     * replay the animation. Picking a name hides the frame, and dismissing hides it and turns the
     * arrow back.
     */
    private void show(){
        ClassifyViewUtils classifyViewUtils = new ClassifyViewUtils(getActivity(), mClassifyDataBean);
        classifyViewUtils.setResultClassifyName(new ClassifyViewUtils.resultClassifyName() {
            @Override
            public void resultClassifyName(String name) {
                mClassifyFrame.setVisibility(View.GONE);
            }
        });
        classifyViewUtils.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mClassifyFrame.setVisibility(View.GONE);
                onAnimatorStar(mClassifyMenu, false);
            }
        });
        classifyViewUtils.showAsDropDown(mClassifyTitleLayout, 0, 0);
        if (mClassifyFrame.getVisibility() == View.GONE) {
            mClassifyFrame.setVisibility(View.VISIBLE);
            onAnimatorStar(mClassifyMenu, true);
        }
    }

    /**
     * 执行箭头动画
     *
     * @param mArrowView 实例
     * @param mIsOpen    是否打开
     */
    private void onAnimatorStar(View mArrowView, boolean mIsOpen) {
        if (mArrowView.getAnimation() != null) {
            mArrowView.clearAnimation();
        }
        if (mIsOpen) {
            RotateAnimation mAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mAnimation.setFillAfter(true);
            mAnimation.setInterpolator(new AccelerateInterpolator());
            mAnimation.setDuration(500);
            mArrowView.startAnimation(mAnimation);
        } else {
            RotateAnimation mAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mAnimation.setFillAfter(true);
            mAnimation.setInterpolator(new AccelerateInterpolator());
            mAnimation.setDuration(500);
            mArrowView.startAnimation(mAnimation);
        }
    }

}
