/*
 * Shows purchased content as three swipeable pages (articles, videos, live) under a custom tab
 * header that stays in step with the pager. initData sets the title, builds the fragment list,
 * binds each tab's command to tabState, then attaches the adapter and a page listener that also
 * calls tabState. tabState is the single place that recolors the tab labels, toggles the
 * underlines and moves the pager, so a tap and a swipe end in the same state.
 */
package com.velmevan.myz.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.adapter.FragmentAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.databinding.ActivityPurchasedBinding;
import com.velmevan.myz.ui.fragment.PurchasedArticleFragment;
import com.velmevan.myz.ui.fragment.PurchasedLiveFragment;
import com.velmevan.myz.ui.fragment.PurchasedVideoFragment;
import com.velmevan.myz.ui.viewmodel.PurchasedViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

/**
 * 已购内容
 */
public class PurchasedActivity extends BaseMiniActivity<ActivityPurchasedBinding, PurchasedViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleContent("已购内容");
        binding.titleView.setBackFinish(this);

        // The order added here fixes the page index: 0 articles, 1 video, 2 live, which matches
        // the cases in tabState.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PurchasedArticleFragment());
        fragmentList.add(new PurchasedVideoFragment());
        fragmentList.add(new PurchasedLiveFragment());

        // Each command calls tabState with its tab's zero-based index, so the first tab maps to 0
        // and the third to 2.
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

        binding.getViewModel().tab3OnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                tabState(2);
            }
        });

        // Marks the first tab as selected before the adapter is set, so the header is correct when
        // the pages appear.
        tabState(0);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        // Only onPageSelected does work; it keeps the header in step after a swipe.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_purchased;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PurchasedViewModel initViewModel() {
        return new PurchasedViewModel(this);
    }


    /**
     * The selected tab gets the my_consultation_text_bg color and a visible underline, and the
     * others go black with their underline gone. For example, state 1 highlights the second tab
     * and shows page 1. Any value outside 0 to 2 changes nothing.
     */
    private void tabState(int state) {
        switch (state) {
            case 0:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg));
                binding.tabLayout1Line.setVisibility(View.VISIBLE);

                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_black));
                binding.tabLayout2Line.setVisibility(View.GONE);

                binding.tabLayout3Tv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_black));
                binding.tabLayout3Line.setVisibility(View.GONE);

                binding.viewPager.setCurrentItem(0);

                break;
            case 1:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_black));
                binding.tabLayout1Line.setVisibility(View.GONE);

                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg));
                binding.tabLayout2Line.setVisibility(View.VISIBLE);

                binding.tabLayout3Tv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_black));
                binding.tabLayout3Line.setVisibility(View.GONE);

                binding.viewPager.setCurrentItem(1);

                break;
            case 2:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_black));
                binding.tabLayout1Line.setVisibility(View.GONE);

                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_black));
                binding.tabLayout2Line.setVisibility(View.GONE);

                binding.tabLayout3Tv.setTextColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg));
                binding.tabLayout3Line.setVisibility(View.VISIBLE);

                binding.viewPager.setCurrentItem(2);
                break;

            default:
                break;
        }
    }
}
