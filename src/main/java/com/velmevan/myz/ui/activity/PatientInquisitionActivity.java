/*
 * Presents two MyPatientConsultationFragment pages in a ViewPager under a pair of custom tabs. The
 * first page gets state "payment" and the second gets state "finish", and both get flag "1". Tab
 * taps arrive through the view model's tab1OnClick and tab2OnClick commands, and swipes arrive
 * through the page-change listener. Both paths go through tabState, which recolors the tab labels,
 * toggles the underline views and sets the pager's current item, so the tab and the page stay in
 * step.
 */
package com.velmevan.myz.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.adapter.FragmentAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.databinding.ActivityPatientInquisitionBinding;
import com.velmevan.myz.ui.fragment.MyPatientConsultationFragment;
import com.velmevan.myz.ui.viewmodel.PatientAuthenticationViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

/**
 * 我的远程咨询
 */
public class PatientInquisitionActivity extends BaseActivity<ActivityPatientInquisitionBinding, PatientAuthenticationViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_patient_inquisition;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PatientAuthenticationViewModel initViewModel() {
        return new PatientAuthenticationViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base class's initData, so the binding and view model are already
        // available here.
        onBindView();
    }

    private void onBindView() {
        binding.titleView.setTitleContent("我的远程咨询");
        binding.titleView.setBackFinish(this);

        // Page order matters: index 0 is the "payment" page and index 1 the "finish" page,
        // matching tabState's positions.
        List<Fragment> fragment = new ArrayList<>();
        MyPatientConsultationFragment fragment1 = new MyPatientConsultationFragment();
        MyPatientConsultationFragment fragment2 = new MyPatientConsultationFragment();
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();

        bundle1.putString("state", "payment");
        bundle1.putString("flag", "1");

        bundle2.putString("state", "finish");
        bundle2.putString("flag", "1");

        fragment1.setArguments(bundle1);
        fragment2.setArguments(bundle2);

        fragment.add(fragment1);
        fragment.add(fragment2);

        // Marks the first tab as selected before any tap or swipe occurs.
        tabState(0);
        // The commands replace the view model's tab handlers; each one moves to its page through
        // tabState.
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
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragment);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe restyles the tabs to match the page that is now shown.
                tabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 状态切换
     *
     * @param position
     */
    private void tabState(int position) {
        // Only positions 0 and 1 are handled; any other value leaves the tabs and the pager
        // unchanged.
        switch (position) {
            case 0:
                // The selected tab uses my_consultation_text_bg with a visible underline, and the
                // other uses common_text_background_black with its underline gone.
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
        }
    }

}
