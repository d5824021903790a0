/*
 * Shows a tabbed category page. The Intent supplies an id and a title, and the search bar opens a
 * search screen scoped to that id. One request fetches a list of dictionary entries; each entry's
 * name becomes a tab label and an IndexCaseFragment built from the id and that name. The pager
 * gets its adapter only after a successful, non-empty response, so before then it has no pages.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.HomeViewPagerAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.IndexCase;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.fragment.IndexCaseFragment;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class IndexCaseActivity extends BaseActivity2 {

    TitleView mTvTitle;
    RelativeLayout rl_search_layout;
    XTabLayout tabBar;
    ViewPager classViewPager;
    private FragmentManager mFragmentManager;
    private HomeViewPagerAdapter mVPAdapter;
    /**
     * Defaults are overwritten in initDatas, where a missing extra gives null.
     */
    private String mId = "";
    private String mTitle = "";
    private List<IndexCase.DataBean.SystemDictionaryListBean> mSystemList = new ArrayList<>();
    private List<String> mColumns;
    /**
     * Filled in the same order as mColumns, so tab i shows fragment i.
     */
    private List<Fragment> fragmentContainter = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_index_case;
    }

    @Override
    public void initDatas() {
        mId = getIntent().getStringExtra("id");
        mTitle = getIntent().getStringExtra("text");
        mTvTitle.setTitleContent(mTitle);
        mTvTitle.setLeftBackFinish(this);
        rl_search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IndexCaseActivity.this, SearchOtherActivity.class);
                // Value 5 tells SearchOtherActivity where it was opened from, and mId scopes the
                // search.
                intent.putExtra("SearchOtherActivity.tag_from_where", 5);
                intent.putExtra("SearchOtherActivity.tag_search_id", mId);
                startActivity(intent);
            }
        });
        requestNetWork();
    }

    @Override
    public void configViews() {

    }

    private void requestNetWork() {
        // Token and mId are the only caller-specific arguments; the rest of the call's values are
        // fixed.
        String token = DataManager.getUserInfo().getAuthorization();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getForumDTOList(token, null, "-1", "-1", mId, null)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<IndexCase>() {
                    @Override
                    public void call(IndexCase indexCase) {
                        // Only code 200 builds the tabs; any other code toasts the server's
                        // message.
                        if (indexCase.getCode() == 200) {
                            mSystemList = indexCase.getData().getSystemDictionaryList();
                            initLayoutData(mSystemList);
                        } else {
                            ToastUtil.showShort(indexCase.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Dismissed only if showing, then a fixed toast is shown for any error.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    private void initLayoutData(List<IndexCase.DataBean.SystemDictionaryListBean> list) {
        // A null or empty list builds nothing, leaving the pager without an adapter.
        if (list != null && list.size() > 0) {
            mColumns = new ArrayList<>();
            for (IndexCase.DataBean.SystemDictionaryListBean s : list) {
                mColumns.add(s.getName());
                fragmentContainter.add(IndexCaseFragment.newInstance(mId, s.getName()));
            }
            mFragmentManager = getSupportFragmentManager();
            // The adapter gets the fragments, the titles and the pager itself.
            mVPAdapter = new HomeViewPagerAdapter(mFragmentManager, fragmentContainter, mColumns,
                    classViewPager);
            classViewPager.setAdapter(mVPAdapter);
            // Runs after setAdapter, so the tab bar can read the adapter's page titles.
            tabBar.setupWithViewPager(classViewPager);
            classViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    classViewPager.setCurrentItem(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }
}
