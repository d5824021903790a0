/*
 * Lists reading coupons on two pages, usable and not usable, under a two-tab header that stays in
 * step with a ViewPager. initData wires each tab's command to tabState, builds the pages in that
 * order and highlights the first tab. It then attaches the adapter and a page listener that calls
 * tabState on swipes. It also sets the title and passes the screen title to
 * CommonUtils.clickEvent.
 */
package com.velmevan.myz.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.adapter.FragmentAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.databinding.ActivityReadCouponBinding;
import com.velmevan.myz.ui.fragment.ReadCouponFragmentChild.ReadCouponNotUsableFragment;
import com.velmevan.myz.ui.fragment.ReadCouponFragmentChild.ReadCouponUsableFragment;
import com.velmevan.myz.ui.viewmodel.ReadCouponViewModel;
import com.velmevan.myz.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

/**
 * 我的阅读券
 */
public class ReadCouponActivity extends BaseMiniActivity<ActivityReadCouponBinding, ReadCouponViewModel> {

    @Override
    public void initData() {
        super.initData();


        // The first tab maps to page 0 and the second to page 1; the commands are set before the
        // pager has an adapter.
        binding.getViewModel().tab1OnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                tabState(0);
            }
        });
        binding.getViewModel().tab2OnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                tabState(1);
            }
        });


        // The order here fixes the index: 0 usable, 1 not usable, which matches tabState.
        List<Fragment> fragmentList = new ArrayList<>();
        ReadCouponUsableFragment readCouponUsableFragment = new ReadCouponUsableFragment();
        ReadCouponNotUsableFragment readCouponNotUsableFragment = new ReadCouponNotUsableFragment();
        fragmentList.add(readCouponUsableFragment);
        fragmentList.add(readCouponNotUsableFragment);

        // Highlights the first tab before the pages are attached.
        tabState(0);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step when the user swipes instead of tapping.
                tabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.titleView.setTitleContent("我的阅读券");
        binding.titleView.setLeftBackFinish(this);

        // Runs once per initData call, with the screen title as the event name.
        CommonUtils.clickEvent(this, "我的阅读券");
    }

    /**
     * The two-tab form of the same switch: the selected tab gets the highlight color and an
     * underline, and the pager moves to it. Any value other than 0 or 1 changes nothing.
     */
    private void tabState(int state) {
        switch (state) {
            case 0:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg));
                binding.tabLayout1Line.setVisibility(View.VISIBLE);

                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_black));
                binding.tabLayout2Line.setVisibility(View.GONE);

                binding.viewPager.setCurrentItem(0);
                break;
            case 1:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_black));
                binding.tabLayout1Line.setVisibility(View.GONE);

                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg));
                binding.tabLayout2Line.setVisibility(View.VISIBLE);

                binding.viewPager.setCurrentItem(1);
                break;

            default:
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_read_coupon;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ReadCouponViewModel initViewModel() {
        return new ReadCouponViewModel(this);
    }
}
