/*
 * Shows one user's usable read coupons as a paged list, filled 20 at a time by requestNetWork with
 * the status argument "0". onCreateView wires the adapter to the shared data list and then calls
 * initData. initData enables pull-down and pull-up and starts an automatic refresh. Pull-down
 * resets page to 1. Pull-up requests the current page until page passes uTotalPage. Each 200 reply
 * stores the total, replaces the rows on page 1 or appends to them on later pages, then advances
 * page.
 */
package com.velmevan.myz.ui.fragment.ReadCouponFragmentChild;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.ReadCouponAdapter;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.ReadBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class ReadCouponUsableFragment extends BaseRxFragment {

    private ReadCouponAdapter readCouponAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Shared with the adapter, which reads rows straight from this list; the handler edits it and
     * then calls notifyDataSetChanged.
     */
    private List<ReadBean.DataBean.ListBean> data = new ArrayList<>();
    /**
     * Page the next request asks for; only refresh resets it and only a non-empty reply advances
     * it.
     */
    private int page = 1;
    /**
     * -1 means no 200 reply has arrived yet, and the load-more guard lets every request through in
     * that state.
     */
    private int uTotalPage = -1;//可使用的阅读券总页数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_read_coupon, container, false);
        RecyclerView read_coupon_recycle = inflate.findViewById(R.id.read_coupon_recycle);
        refreshLayout = inflate.findViewById(R.id.refreshLayout);
        readCouponAdapter = new ReadCouponAdapter(R.layout.view_read_coupon_item, data);
        read_coupon_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        readCouponAdapter.openLoadAnimation();
        read_coupon_recycle.setAdapter(readCouponAdapter);
        initData();
        return inflate;
    }


    private void requestNetWork(int p) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        String token;
        // A null or empty authorization becomes an empty string before it is sent.
        if (TextUtils.isEmpty(authorization)) {
            token = "";
        } else {
            token = authorization;
        }
        //0表示为未使用的阅读券
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getReadList(token, DataManager.getUserInfo().getUserId(), p + "", "0", "20")
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Action1<ReadBean>() {
            @Override
            public void call(ReadBean bean) {
                disRefresh();
                // A reply with any other code changes neither the rows nor page, beyond stopping
                // the indicators above.
                if (bean.getCode() == 200) {
                    uTotalPage = bean.getData().getTotalPage();
                    // The field page, not p, decides the reset, so only a load that started from
                    // page 1 clears the old rows.
                    if (page == 1) {
                        if (data != null) {
                            data.clear();
                        }
                    }
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        // The counter moves on after each page up to the total. With a total of
                        // 3, page goes 1→2→3→4, and 4 means every page has been loaded.
                        if (uTotalPage != -1 && page <= uTotalPage) {
                            page = page + 1;
                        }
                        data.addAll(bean.getData().getList());
                        readCouponAdapter.notifyDataSetChanged();
                    } else {
                        // An empty list does not advance page, so a later pull-up asks for that
                        // page again.
                        if (page == bean.getData().getTotalPage()) {
                            disRefresh();
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the indicators stop, a timeout toast is shown and page stays put for
                // a retry.
                disRefresh();
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    public void initData() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.autoRefresh();//自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down discards the paging position and starts over from the first page.
                page = 1;
                requestNetWork(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a total of 2 with both pages loaded leaves page at 3, and 3 > 2 ends
                // the gesture at once.
                if (uTotalPage != -1 && page > uTotalPage) {
                    disRefresh();
                    return;
                }
                requestNetWork(page);
            }
        });
    }

    /**
     * Finishes each enabled indicator after a 1000 ms delay; both are enabled by initData.
     */
    private void disRefresh() {//刷新状态
        if (refreshLayout.isEnableRefresh()) {
            refreshLayout.finishRefresh(1000);
        }
        if (refreshLayout.isEnableLoadMore()) {
            refreshLayout.finishLoadMore(1000);
        }
    }
}
