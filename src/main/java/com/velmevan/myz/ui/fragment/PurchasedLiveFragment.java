/*
 * Hosts two tabs of purchased lives, each a PayLivesFragment, in a ViewPager linked to a tab bar.
 * loadData builds the title and fragment lists and passes them, with the child fragment manager,
 * to HomeViewPagerAdapter. It then attaches the tab bar so that the tabs follow the pager. Each
 * tab loads its own data. requestVideoNetWork is a separate fetch of page 1 of LIVE purchases into
 * this fragment's own list.
 */
package com.velmevan.myz.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.HomeViewPagerAdapter;
import com.velmevan.myz.adapter.PurchasedContentAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.PayEssayBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentPurchasedLiveBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.FragmentPurchasedLiveViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 已购直播
 */
public class PurchasedLiveFragment extends BaseFragment<FragmentPurchasedLiveBinding, FragmentPurchasedLiveViewModel> {

    private PurchasedContentAdapter purchasedContentAdapter;
    /**
     * Captured when the fragment is constructed and sent unchanged by requestVideoNetWork; unlike
     * the list fragments, this class does not replace a null value with an empty string.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * Filled only by requestVideoNetWork and separate from the tab pages, which keep their own
     * lists.
     */
    private List<PayEssayBean.DataBean.PublishTopBean> data = new ArrayList<>();
    private HomeViewPagerAdapter mVPAdapter;
    private FragmentManager mFragmentManager;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentContainter = new ArrayList<>();

    @Override
    protected void loadData() {
        // Titles and fragments are matched by index, so both lists must keep the same order. The
        // labels must equal the strings PayLivesFragment compares against, or the page loads
        // nothing. loadData runs each time the view is rebuilt, so both lists start empty.
        titles.clear();
        fragmentContainter.clear();
        titles.add("历史已购直播");
        titles.add("新已购直播");

        // PayLivesFragment stores the id argument, but the label alone decides which endpoint a
        // tab queries. The first tab is backed by getMypay and the second by getPayLives.
        fragmentContainter.add(PayLivesFragment.newInstance("2", "历史已购直播"));
        fragmentContainter.add(PayLivesFragment.newInstance("1", "新已购直播"));

        // The child fragment manager ties the tab fragments to this fragment's lifecycle instead
        // of the activity's.
        mFragmentManager = getChildFragmentManager();
        mVPAdapter = new HomeViewPagerAdapter(mFragmentManager, fragmentContainter, titles, binding.classViewPager);
        binding.classViewPager.setAdapter(mVPAdapter);
        // Builds the tabs from the pager adapter and keeps the selected tab in step with swipes.
        binding.tabBar.setupWithViewPager(binding.classViewPager);
        binding.classViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the pager to the page that was just reported as selected; the other two
                // callbacks do nothing.
                binding.classViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Fetches page 1 of 15 LIVE purchases from getMypay, the same query requestPayLives sends for
     * its first page. On code 200 with a non-null publishTop it replaces data, but only when
     * purchasedContentAdapter is set.
     */
    private void requestVideoNetWork() {

        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getMypay(Authorization, "LIVE", "1", "15", DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<PayEssayBean>() {
                    @Override
                    public void call(PayEssayBean payEssayBean) {
                        // The dialog is dismissed only if it is still showing; this class has no
                        // refresh animation to finish.
                        if (lsdLoadDialog.isShowing())
                            lsdLoadDialog.dismiss();
                        if (payEssayBean.getCode() == 200) {
                            //...请求成功
                            Log.e("response 已购直播", "" + payEssayBean);
                            if (payEssayBean.getData().getPublishTop() != null) {
                                if (purchasedContentAdapter != null) {
                                    data.clear();
                                    data.addAll(payEssayBean.getData().getPublishTop());
                                    purchasedContentAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing())
                            lsdLoadDialog.dismiss();
                        // Every error shows the same timeout toast, whatever its cause.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public FragmentPurchasedLiveViewModel initViewModel() {
        return new FragmentPurchasedLiveViewModel(getContext());
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_purchased_live;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
