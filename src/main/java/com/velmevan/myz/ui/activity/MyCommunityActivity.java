/*
 * Shows two pages in a ViewPager, the user's community posts first and their comments second, with
 * a two-tab header kept in step with the pager. Both tab taps, bound through the view model's
 * BindingCommands, and page swipes go through tabState, which recolours the tab text, toggles the
 * underlines and sets the pager's current item. The title bar's right button opens
 * UploadVideoActivity.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.adapter.FragmentAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.databinding.ActivityMyCommunityBinding;
import com.velmevan.myz.ui.fragment.MyCommentFragment;
import com.velmevan.myz.ui.fragment.MyCommunityFragment;
import com.velmevan.myz.ui.viewmodel.MyCommunityViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class MyCommunityActivity extends BaseMiniActivity<ActivityMyCommunityBinding, MyCommunityViewModel> {
    private FragmentAdapter mFragmentAdapter;
    /**
     * Fragment order defines the page indexes that tabState uses: index 0 is MyCommunityFragment
     * and index 1 is MyCommentFragment.
     */
    private List<Fragment> list;


    @Override
    public void initData() {
        super.initData();
        list = new ArrayList<>();
        list.add(new MyCommunityFragment());
        list.add(new MyCommentFragment());
        binding.titleView.setLeftBackFinish(this);
        binding.titleView.setTitleContent("我的社区");
        binding.titleView.setRightListener("上传视频", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyCommunityActivity.this, UploadVideoActivity.class));
            }
        });

        // The commands are assigned on the view model from here, so the tab views' click bindings
        // call back into this activity's tabState.
        binding.getViewModel().tab1OnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                tabState(0);
            }
        });

        binding.getViewModel().tab2OnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                tabState(1);
            }
        });
        // Sets the initial tab look to the first tab.
        tabState(0);


        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(mFragmentAdapter);
        // Swipes feed the selected page back into tabState, so the header matches the visible page
        // however it was reached.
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

    /**
     * Highlights tab i with the accent colour and its underline, greys the other tab and hides its
     * line, then shows page i; values other than 0 or 1 change nothing.
     */
    private void tabState(int i) {
        switch (i) {
            case 0:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(MyCommunityActivity.this, R.color.my_consultation_text_bg));
                binding.tabLayout1Line.setVisibility(View.VISIBLE);

                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(MyCommunityActivity.this, R.color.common_text_background_black));
                binding.tabLayout2Line.setVisibility(View.GONE);

                binding.viewPager.setCurrentItem(0);
                break;
            case 1:
                binding.tabLayout1Tv.setTextColor(ContextCompat.getColor(MyCommunityActivity.this, R.color.common_text_background_black));
                binding.tabLayout1Line.setVisibility(View.GONE);

                binding.tabLayout2Tv.setTextColor(ContextCompat.getColor(MyCommunityActivity.this, R.color.my_consultation_text_bg));
                binding.tabLayout2Line.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_community;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 1;
    }

    @Override
    public MyCommunityViewModel initViewModel() {
        return new MyCommunityViewModel(this);
    }
}
