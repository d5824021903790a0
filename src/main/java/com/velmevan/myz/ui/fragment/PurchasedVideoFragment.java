/*
 * Shows the signed-in user's purchased videos in a pull-to-refresh list. loadData sends the first
 * request and then binds an adapter over the shared data list. Each reply replaces that list's
 * contents and notifies the adapter. Both the success and error paths close the loading dialog and
 * end the refresh animation through disRefresh, and each pull-to-refresh repeats the same request.
 */
package com.velmevan.myz.ui.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.PurchasedContentAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.PayEssayBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentPurchasedVideoBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.FragmentPurchasedVideoViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 视频
 */
public class PurchasedVideoFragment extends BaseFragment<FragmentPurchasedVideoBinding, FragmentPurchasedVideoViewModel> {

    private PurchasedContentAdapter purchasedContentAdapter;
    /**
     * Read once when the fragment is created; loadData turns a null or empty value into "" before
     * any request uses it.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * The adapter holds this same list, so it is changed in place rather than reassigned.
     */
    private List<PayEssayBean.DataBean.PublishTopBean> data = new ArrayList<>();

    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        // The request starts before the adapter exists, which is why the success handler checks
        // the adapter for null before filling the list.
        requestVideoNetWork();
        purchasedContentAdapter = new PurchasedContentAdapter(R.layout.view_common_video_item, data, 2);
        binding.purchasedRecycle.setAdapter(purchasedContentAdapter);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                requestVideoNetWork();

            }
        });
    }

    /**
     * 获取已购视频请求
     */
    private void requestVideoNetWork() {
        // A new dialog is made for each request and shown when the request is subscribed.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        // Asks for page "1" with size "15" of type "video", so a refresh reloads that first page
        // rather than appending more.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getMypay(Authorization, "video", "1", "15", DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(getActivity()))                                 //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())                                        //线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<PayEssayBean>() {
                    @Override
                    public void call(PayEssayBean bean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        disRefresh();
                        // Any other code leaves the list as it was and shows no message.
                        if (bean.getCode() == 200) {
                            Log.e("response 已购视频", "" + bean);
                            if (bean.getData().getPublishTop() != null) {
                                if (purchasedContentAdapter != null) {
                                    // Clearing before adding makes each reply replace the old rows
                                    // instead of duplicating them.
                                    data.clear();
                                    data.addAll(bean.getData().getPublishTop());
                                    purchasedContentAdapter.notifyDataSetChanged();
                                }

                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        disRefresh();
                        // The same timeout message is shown for every kind of failure.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_purchased_video;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public FragmentPurchasedVideoViewModel initViewModel() {
        return new FragmentPurchasedVideoViewModel(getContext());
    }

    /**
     * //获取数据结束
     */
    private void disRefresh() {
        // finishRefresh(1000) ends the animation after a 1000 ms delay; this is also called after
        // the first load, when no refresh may be running.
        if (binding.refreshLayout.isEnableRefresh()) {
            binding.refreshLayout.finishRefresh(1000);
        }

    }
}
