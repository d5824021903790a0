/*
 * Shows the user's purchased articles in one list fetched from getMypay with the type article.
 * loadData replaces a null token, starts the request, then builds the adapter around the shared
 * data list and sets pull-to-refresh to repeat the same request. Only page 1 of 15 is ever
 * requested, so each successful response replaces the whole list. Tapping an item opens its
 * article details.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.PurchasedContentAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.PayEssayBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentPurchasedArticleBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.viewmodel.FragmentPurchasedArticleViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 已购文章
 */
public class PurchasedArticleFragment extends BaseFragment<FragmentPurchasedArticleBinding, FragmentPurchasedArticleViewModel> {
    /**
     * Shared with the adapter; each successful response clears and refills it in place, so the
     * adapter's reference stays valid.
     */
    List<PayEssayBean.DataBean.PublishTopBean> data = new ArrayList<>();
    private PurchasedContentAdapter purchasedContentAdapter;
    /**
     * Captured when the fragment is constructed, so a later login is not picked up.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void loadData() {
        // Runs before requestNetWork so that a null token is sent as an empty string.
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        // The request starts before the adapter is assigned. The success handler checks
        // purchasedContentAdapter for null, so a response arriving first would leave data empty
        // until the next refresh.
        requestNetWork();
        purchasedContentAdapter = new PurchasedContentAdapter(R.layout.view_common_video_item, data, 1);
        purchasedContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.video_one:
                        // No login check on this path; the item id goes to ArticleDetailsActivity
                        // under details_id.
                        startActivity(new Intent(getContext(), ArticleDetailsActivity.class).putExtra("details_id", data.get(position).getId()));
                        break;
                }
            }
        });
        binding.purchasedRecycle.setAdapter(purchasedContentAdapter);
        binding.refreshLayout.setEnableLoadMore(true);
        // Refresh repeats the same page-1 request, so it replaces the list instead of adding to
        // it.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestNetWork();
            }
        });
    }

    private void requestNetWork() {

        // Created on each call and shown on subscribe; both callbacks dismiss it only if it is
        // still showing.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getMypay(Authorization, "article", "1", "15", DataManager.getUserInfo().getUserId())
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
                        if (lsdLoadDialog.isShowing())
                            lsdLoadDialog.dismiss();
                        disRefresh();
                        // Only code 200 with a non-null publishTop changes the list; any other
                        // code keeps the previous items on screen and shows no message.
                        if (payEssayBean.getCode() == 200) {
                            if (payEssayBean.getData().getPublishTop() != null) {
                                if (purchasedContentAdapter != null) {
                                    data.clear();
                                    data.addAll(payEssayBean.getData().getPublishTop());
                                    purchasedContentAdapter.notifyDataSetChanged();
                                }
                                Log.e("response 已购文章", "" + payEssayBean);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing())
                            lsdLoadDialog.dismiss();
                        disRefresh();
                        // Any error, not only a timeout, produces this toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public FragmentPurchasedArticleViewModel initViewModel() {
        return new FragmentPurchasedArticleViewModel(getContext());
    }

    /**
     * Finishes only the pull-to-refresh animation, after 1000 ms, and only when refresh is
     * enabled.
     */
    private void disRefresh() {
        //刷新动画完成收缩
        if (binding.refreshLayout.isEnableRefresh()) {
            binding.refreshLayout.finishRefresh(1000);
        }

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_purchased_article;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
