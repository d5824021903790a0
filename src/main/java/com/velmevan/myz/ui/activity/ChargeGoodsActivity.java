/*
 * Shows a three-tab pager of IndexCaseFragment lists under a title taken from the launching
 * Intent, with a search bar that opens SearchOtherActivity. initDatas reads the "lable" extra,
 * wires the back button and search click, then calls initLayoutData. initLayoutData builds tab
 * titles and fragments in matching order, hands both to HomeViewPagerAdapter and links the
 * XTabLayout to the pager. initDatas relies on the bound view fields already being set.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.HomeViewPagerAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.CommonBean;
import com.velmevan.myz.ui.commadapter.CommonAdapter;
import com.velmevan.myz.ui.fragment.IndexCaseFragment;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ChargeGoodsActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TitleView mTvTitle;

    @BindView(R.id.rl_search_layout)
    RelativeLayout rl_search_layout;

    @BindView(R.id.tab_bar)
    XTabLayout tabBar;

    @BindView(R.id.class_view_pager)
    ViewPager classViewPager;

    private List<CommonBean> mDataList;
    private CommonAdapter<CommonBean> mChargeAdapter;
    private List<String> mColumns;
    private HomeViewPagerAdapter mVPAdapter;
    private String mLable;
    private FragmentManager mFragmentManager;

    private String order = "0";
    private String name = "";


    @Override
    public void configViews() {


    }

    @Override
    public void initDatas() {
        //从Intent获取标题
        mLable = getIntent().getStringExtra("lable");
        mTvTitle.setTitleContent(mLable);
        mTvTitle.setBackFinish(this);
        //监听
        rl_search_layout.setOnClickListener(v -> {
            Intent intent = new Intent(ChargeGoodsActivity.this, SearchOtherActivity.class);
            // The search screen receives the integer 2 under the tag_from_where key.
            intent.putExtra("SearchOtherActivity.tag_from_where", 2);
            ChargeGoodsActivity.this.startActivity(intent);
        });

        initLayoutData();
    }

    private void initLayoutData() {

        // Tab titles, indexed the same as fragmentContainter: position i shows mColumns[i] over
        // fragment i, so both lists must stay in the same order and have three entries each.
        mColumns = new ArrayList<>();
        mColumns.add("默认");
        mColumns.add("最多学习");
        mColumns.add("最新上架");


        // The first tab takes the field values order "0" and name "", and the next two pass order
        // "1" and "2" with an empty name. The list is only appended to, so a second call to
        // initLayoutData would leave six fragments against three titles.
        fragmentContainter.add(IndexCaseFragment.newInstance(order, name));
        fragmentContainter.add(IndexCaseFragment.newInstance("1", ""));
        fragmentContainter.add(IndexCaseFragment.newInstance("2", ""));

        mFragmentManager = getSupportFragmentManager();
        // The adapter receives the same fragment list and title list built above.
        mVPAdapter = new HomeViewPagerAdapter(mFragmentManager, fragmentContainter, mColumns, classViewPager);
        classViewPager.setAdapter(mVPAdapter);
        // This runs after setAdapter, so the tab bar builds its tabs from an adapter that is
        // already attached.
        tabBar.setupWithViewPager(classViewPager);
        classViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                classViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * Pager fragments in tab order. The field is initialised at declaration, so it is non-null
     * when initLayoutData runs.
     */
    private List<Fragment> fragmentContainter = new ArrayList<>();


    @Override
    public int getLayoutId() {
        // This layout must contain the four ids bound above, or the binding step fails.
        return R.layout.activity_charge_goods;
    }

}
