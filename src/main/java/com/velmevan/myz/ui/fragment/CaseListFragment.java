/*
 * Shows a paged list of published cases for the code and sort type passed in the arguments,
 * fetching 15 items per request through ApiService.getCaseListData into a CaseListAdapter inside a
 * SmartRefreshLayout. Pull-to-refresh, a 1007 MessageEvent and the first auto-refresh once both
 * view and visibility exist reset page to 1 and reload. Load-more reuses the current page, which
 * advances only after a non-empty response. mSubscription holds the in-flight request, and each
 * new request or view destruction cancels it. Item taps open a user or theme screen when logged
 * in, else the login screen, and scroll state is broadcast on RxBus.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.CaseListAdapter;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.CaseListDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.SeeOtherUserActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.utils.MessageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class CaseListFragment extends BaseRxFragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String CASE_CODE = "code";
    private static final String CASE_SORT_TYPE = "sort_type";
    View view;
    RecyclerView mCaseRecycle;
    SmartRefreshLayout mRefreshLayout;
    private CaseListAdapter adapter;
    /**
     * Page number sent with the next request; 1 makes the next successful response replace the
     * list, and it is incremented only after a non-empty page is appended.
     */
    private int page = 1;
    /**
     * Defaults to "0", then overwritten from the arguments in onCreateView and by 1007 events.
     */
    private String SortType = "0";
    private String Code;
    /**
     * Becomes true once setUserVisibleHint reports visible; onVisible auto-refreshes only when
     * this is set and the view exists, so whichever of setUserVisibleHint or onCreateView runs
     * last starts the first load.
     */
    boolean isVisible = false;
    /**
     * The current list request, kept so a newer request or onDestroyView can cancel it.
     */
    private Subscription mSubscription;

    /**
     * Delivered on the main thread; the fragment is registered in onCreate and unregistered in
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // 1007: sort type selected
            if (messageEvent.getCode() == 1007) {
                // The event's first parameter becomes the sort type and paging restarts, so the
                // response clears the list before adding the new page.
                SortType = messageEvent.getParam1();
                page = 1;
                requestNetWork(SortType, "", page, Code);
            }
        }
    }

    /**
     * onCreateView reads getArguments() without a null check, so instances need to come from this
     * factory.
     */
    public static CaseListFragment newInstance(String code, String sortType) {
        CaseListFragment fragment = new CaseListFragment();

        Bundle bundle = new Bundle();
        bundle.putString(CASE_CODE, code);
        bundle.putString(CASE_SORT_TYPE, sortType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_case_list, container, false);
        mCaseRecycle = view.findViewById(R.id.case_recycle);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);

        // Read before initData so the request listeners set up there already see the code and sort
        // type.
        Code = getArguments().getString(CASE_CODE);
        SortType = getArguments().getString(CASE_SORT_TYPE);

        initData();
        // Covers the case where the fragment became visible before its view existed.
        onVisible();
        return view;
    }

    private void onVisible() {
        if (isVisible && view != null) mRefreshLayout.autoRefresh();
    }


    private void initData() {
        // The click handler reads items from this list by adapter position.
        final List<CaseListDataBean.DataBean.PublishListBean> mPublishListBeans = new ArrayList<>();

        adapter = new CaseListAdapter(R.layout.view_case_list_item, mPublishListBeans);

        mCaseRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        mCaseRecycle.addOnScrollListener(new MyRecyclerViewScrollListener());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child tap needs a logged-in user; otherwise the login screen opens
                // whichever child was tapped.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    // The avatar opens the publisher's profile with user id and name; the whole
                    // row opens the theme by publish id, both wrapped in a "bundle" extra.
                    if (view.getId() == R.id.case_list_title_img) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", mPublishListBeans.get(position).getUserId());
                        bundle.putString("user_name", mPublishListBeans.get(position).getUserName());
                        startActivity(new Intent(getContext(), SeeOtherUserActivity.class).putExtra("bundle", bundle));
                    } else if (view.getId() == R.id.case_list_parent) {
                        Bundle bundle = new Bundle();
                        bundle.putString("theme_id", mPublishListBeans.get(position).getPublishId());

                        startActivity(new Intent(getContext(), ThemeActivity.class).putExtra("bundle", bundle));
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        mCaseRecycle.setAdapter(adapter);

        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        // Load-more does not reset page, because page already points past the last page received.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestNetWork(SortType, "", page, Code);
            }
        });
        // Resetting page makes the response clear the list before adding page 1.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestNetWork(SortType, "", page, Code);
            }
        });
    }

    /**
     * Each scroll-state change posts a two-element list of the new state and the first visible
     * position to RxBus; the cast relies on the LinearLayoutManager set in initData.
     */
    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // posts the scroll state and the first visible position
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int fast = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            List<Integer> integers = new ArrayList();
            integers.add(newState);
            integers.add(fast);
            RxBus.getDefault().post(integers);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * size carries the page number while the page size is fixed at "15", and label is "" from
     * every caller. Missing auth or user id are sent as empty strings. Example: refresh sets page
     * 1, a response with 15 items clears the list, appends them and moves page to 2, so the next
     * load-more asks for "2".
     */
    private void requestNetWork(String sortType, String label, int size, String code) {

        String auth = DataManager.getUserInfo().getAuthorization();
        auth = TextUtils.isEmpty(auth) ? "" : auth;
        String uid = DataManager.getUserInfo().getUserId();
        uid = TextUtils.isEmpty(uid) ? "" : uid;

        ApiService apiService = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);
        // Cancelling the previous request stops a stale response from appending after a refresh
        // has reset page.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = apiService.getCaseListData(auth, sortType + "", label, uid, size + "", "15", code).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<CaseListDataBean>() {
                    @Override
                    public void call(CaseListDataBean caseListDataBean) {
                        disLoad();
                        // Responses with any other code only stop the indicators and leave list
                        // and page unchanged.
                        if (caseListDataBean.getCode() == 200) {
                            // Checks the page field at response time, not the size argument.
                            if (page == 1) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }

                            LogUtils.w("getPublishList" + adapter.getData().size());
                            if (caseListDataBean.getData() != null) {
                                if (caseListDataBean.getData().getPublishList() != null
                                        && caseListDataBean.getData().getPublishList().size() > 0) {
                                    adapter.addData(caseListDataBean.getData().getPublishList());
                                    page++;
                                    mRefreshLayout.setEnableLoadMore(true);
                                } else {
                                    // An empty page turns off load-more; the next non-empty
                                    // response turns it back on.
                                    mRefreshLayout.setEnableLoadMore(false);
                                }
                            }
                            LogUtils.w("getPublishList" + adapter.getData().size());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disLoad();
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Called on both success and error so the pull or load-more indicator never stays spinning;
     * each is finished only while enabled.
     */
    private void disLoad() {
        if (mRefreshLayout.isEnableLoadMore()) {
            mRefreshLayout.finishLoadMore();
        }
        if (mRefreshLayout.isEnableRefresh()) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * This can run before onCreateView; then view is null and onVisible waits for onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    /**
     * Cancelling here keeps a late response from touching the adapter and refresh layout after the
     * view is gone.
     */
    @Override
    public void onDestroyView() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
