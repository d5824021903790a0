/*
 * Home screen fragment that loads the index data and shows it in a vertical list, replacing the
 * adapter with a new IndexAdapter on each successful reply. initData sets up the status bar,
 * starts a request, subscribes to RxBus string events, registers that subscription, triggers an
 * automatic refresh and configures the list. An "index_refresh" bus message refreshes the page
 * unless the persisted fast-start flag is still set, and isFastStart clears that flag during
 * initData. onDestroy releases the status bar helper and unregisters the bus subscription.
 */
package com.velmevan.myz.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.velmevan.myz.R;
import com.velmevan.myz.RecycleItemDecoration.RecycleViewDivider1;
import com.velmevan.myz.adapter.IndexAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentIndexBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.IndexFragmentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class IndexFragment extends BaseFragment<FragmentIndexBinding, IndexFragmentViewModel> {
    /**
     * Bus subscription assigned in onBus, registered with RxSubscriptions in initData and removed
     * in onDestroy.
     */
    private Subscription mSubscription;
    /**
     * Status bar helper for the host activity; set only in initData and re-applied whenever this
     * fragment is shown again.
     */
    private ImmersionBar mImmersionBar;

    /**
     * Left empty because all loading happens in initData.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        super.initData();
        // Tears down any existing bar state for the activity before creating a fresh one reset to
        // light status bar text.
        ImmersionBar.with(getActivity()).destroy();
        mImmersionBar = ImmersionBar.with(getActivity());
        mImmersionBar.reset().statusBarDarkFont(false).init();
        requestNetWork();
        // onBus must run before RxSubscriptions.add, since mSubscription stays null until onBus
        // assigns it.
        onBus();
        RxSubscriptions.add(mSubscription);
        binding.refreshLayout.autoRefresh();
        // Only pull-to-refresh is used; the whole index arrives in a single response.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestNetWork();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //RecyclerView应用LayoutManager
        //给RecyclerView添加ItemDecoration，绘制分割线
        binding.indexRecycle.setLayoutManager(linearLayoutManager);
        binding.indexRecycle.addItemDecoration(new RecycleViewDivider1(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.shape_index_item_divider));
        // Runs after the bus subscription, so an "index_refresh" event is ignored only while the
        // fast-start flag is still true.
        isFastStart();
    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(IndexDataBean data) {
        // Each successful load builds a new adapter, which replaces the previous one and its data
        // entirely.
        IndexAdapter mIndexAdapter = new IndexAdapter(getContext(), data);
        binding.indexRecycle.setAdapter(mIndexAdapter);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Turns the persisted fast-start flag off if it is set, which enables bus-driven refreshes
     * from then on.
     */
    private void isFastStart() {
        if (DataManager.getFastStart()) {
            DataManager.saveFastStart(false);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_index;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public IndexFragmentViewModel initViewModel() {
        return new IndexFragmentViewModel(getContext());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mImmersionBar is only assigned in initData, so the null check covers a visibility change
        // before that.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        RxSubscriptions.remove(mSubscription);
    }

    private void onBus() {
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {

                    @Override
                    public void call(String s) {
                        // Only the "index_refresh" string is handled; any other string posted on
                        // the bus is ignored.
                        switch (s) {
                            case "index_refresh":
                                if (!DataManager.getFastStart()) {
                                    binding.refreshLayout.autoRefresh();
                                }
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    private void requestNetWork() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        TextUtils.isEmpty(authorization);
        Observable<IndexDataBean> observable = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).
                getIndexData();
        observable.compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<IndexDataBean>() {
                    @Override
                    public void call(IndexDataBean indexDataBean) {
                        // The refresh indicator is finished on both success and error; on a
                        // non-200 reply the current adapter stays as it was.
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (indexDataBean.getCode() == 200) {
                            setData(indexDataBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        // Every error shows the same timeout toast, whatever its cause.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }
}
