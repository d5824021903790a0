/*
 * Shows live replays as three tabs over a ViewPager, with XTabLayout following the pager. Each
 * page is a LiveBackFragment built from a code string ("1", "2" or "3") and the same label its tab
 * shows. Tapping the search bar opens SearchOtherActivity with the int 7 under
 * "SearchOtherActivity.tag_from_where". getLayoutId, initDatas and configViews are overrides from
 * BaseActivity2, and configViews is empty here.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.HomeViewPagerAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.ui.fragment.LiveBackFragment;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

public class LiveBackActivity extends BaseActivity2 {
    TitleView tvTitle;
    TextView tvTemp;
    RelativeLayout rlSearchLayout;
    XTabLayout tabBar;
    ViewPager classViewPager;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentContainter = new ArrayList<>();
    private HomeViewPagerAdapter mVPAdapter;
    private FragmentManager mFragmentManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index_case;
    }

    @Override
    public void initDatas() {
        tvTitle.setTitleContent("直播回放");
        tvTitle.setLeftBackFinish(this);
        // titles and fragmentContainter are filled in the same order, one label per fragment, and
        // both go to HomeViewPagerAdapter. Adding a tab means adding to both lists at the same
        // position.
        titles.add("近期回放");
        titles.add("6-12个月");
        titles.add("历史回放");
        fragmentContainter.add(LiveBackFragment.newInstance("1","近期回放"));
        fragmentContainter.add(LiveBackFragment.newInstance("2","6-12个月"));
        fragmentContainter.add(LiveBackFragment.newInstance("3","历史回放"));
        mFragmentManager = getSupportFragmentManager();
        mVPAdapter = new HomeViewPagerAdapter(
                mFragmentManager,
                fragmentContainter, titles, classViewPager);
        classViewPager.setAdapter(mVPAdapter);
        // Runs after setAdapter, so the tab bar is built from the adapter now attached to the
        // pager.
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
        rlSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveBackActivity.this, SearchOtherActivity.class);
                intent.putExtra("SearchOtherActivity.tag_from_where",7);
                startActivity(intent);
            }
        });
    }

    @Override
    public void configViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields after super.onCreate. initDatas uses tvTitle, tabBar,
        // classViewPager and rlSearchLayout, so they must be bound before it runs.
        ButterKnife.bind(this);
    }
}
