/*
 * Shows one category of open classes as tabs over a ViewPager, with one list fragment per
 * sub-category. initDatas reads the category id and title from the launching Intent's "id" and
 * "name" extras and requests the class list for that id. On a 200 response, initLayoutData builds
 * a tab title and an OpenClassListFragment for each entry of the returned dictionary list. It then
 * sets the pager adapter and links the tab bar to the pager. Clicking the title view finishes the
 * activity through onViewClicked.
 */
package com.velmevan.myz.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.HomeViewPagerAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.PublicClass;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.fragment.OpenClassListFragment;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class OpenClassActivity extends BaseActivity2 {

    TitleView mTvTitle;
    XTabLayout tabBar;
    ViewPager classViewPager;

    private FragmentManager mFragmentManager;
    private HomeViewPagerAdapter mVPAdapter;
    private List<Fragment> fragmentContainter = new ArrayList<>();
    /**
     * Tab titles, index-matched to fragmentContainter; null until a non-empty response arrives.
     */
    private List<String> mColumns;

    /**
     * Category id from the Intent; it is used for the request and is also passed to every tab's
     * fragment.
     */
    private String id = "";
    private String mLable = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_class;
    }

    @Override
    public void configViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initDatas() {
        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // category id.
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        mTvTitle.setTitleContent(name);

        requestNetWork(id);
    }

    /**
     * Runs when the title view is clicked; OpenClassActivity_ViewBinding sets up that listener.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * 请求网络
     */
    private void requestNetWork(String categoryId) {
        String token = DataManager.getUserInfo().getAuthorization();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        // Only categoryId changes between calls; the two "-1" arguments and the trailing empty
        // string are always passed as shown.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getPublicClassList(token, "-1", "-1", categoryId, "")
                .compose(RxUtils.bindToLifecycle(this))  //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<PublicClass>() {
                    @Override
                    public void call(PublicClass publicClass) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (publicClass.getCode() == 200) {
                            // The returned dictionary list alone decides the tabs; a null or empty
                            // list leaves the screen with no tabs or pages.
                            initLayoutData(publicClass.getData().getSystemDictionaryList());
                        } else {
                            ToastUtil.showShort(publicClass.getMessage());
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

    private void initLayoutData(List<PublicClass.DataBean.SystemDictionaryListBean> listBeans) {
        if (listBeans != null && listBeans.size() > 0) {
            mColumns = new ArrayList<>();
            for (PublicClass.DataBean.SystemDictionaryListBean bean : listBeans) {
                mColumns.add(bean.getName());
                // Each fragment gets the shared category id plus its own entry name. For entries
                // A, B and C, the titles are [A, B, C] and the three fragments are built in that
                // order.
                fragmentContainter.add(OpenClassListFragment.newInstance(id, bean.getName()));
            }

            // Fewer than four titles keeps the tab mode set by the layout; for example, 3 entries
            // skip this and 4 switch.
            if (mColumns.size() >= 4) {
                // scrollable tab mode
                tabBar.setTabMode(0);
            }

            mFragmentManager = getSupportFragmentManager();
            // The adapter receives the fragment list and the title list, which have the same order
            // and length.
            mVPAdapter = new HomeViewPagerAdapter(mFragmentManager, fragmentContainter, mColumns, classViewPager);
            classViewPager.setAdapter(mVPAdapter);
            // Called after setAdapter, so the pager already has its adapter when the tab bar is
            // linked to it.
            tabBar.setupWithViewPager(classViewPager);
            classViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    classViewPager.setCurrentItem(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

}
