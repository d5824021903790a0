/*
 * Shows case search results for a query passed to setMessage, using search type "5". setMessage
 * stores the text and starts an automatic refresh, and its listener sends the search. A 200 reply
 * with data goes to setData, which replaces the rows with copies of the returned publish items and
 * sets the highlight, or hides the refresh layout when none came back. mSearchSubscription holds
 * the current call, which is cancelled before a new search starts and when the view is destroyed,
 * so at most one search is in flight.
 */
package com.velmevan.myz.ui.fragment.SearchResultFragmentChild;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SearchCaseItemAdapter;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.SearchCaseItemBean;
import com.velmevan.myz.bean.SearchDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class SearchResultCaseFragment extends BaseRxFragment {
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView uses it to null the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private List<SearchCaseItemBean.PublishBean> mCaseItemBeans = new ArrayList<>();
    private SearchCaseItemAdapter mCaseItemAdapter;
    private String message;
    /**
     * Holds the search in flight so it can be cancelled; each requestNetWork call replaces it.
     */
    private Subscription mSearchSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_common_search_result, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        mCaseItemAdapter = new SearchCaseItemAdapter(R.layout.view_common_search_title, mCaseItemBeans);
        mRecyclerView.setAdapter(mCaseItemAdapter);
        mRefreshLayout.setEnableLoadMore(false);//禁用加载更多功能
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The query is read when the refresh fires, so the latest text from setMessage is
                // the one searched.
                requestNetWork("5", getMessage());
            }
        });

        return inflate;
    }


    private void requestNetWork(String type, String name) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        String token;
        if (TextUtils.isEmpty(authorization)) {
            // A null or empty authorization is sent as an empty string.
            token = "";
        } else {
            token = authorization;
        }
        // Cancelling the earlier search keeps a slow reply to an old query from overwriting the
        // rows of a newer one.
        if (mSearchSubscription != null && !mSearchSubscription.isUnsubscribed()) {
            mSearchSubscription.unsubscribe();
        }
        // No lifecycle binding is applied here; requestNetWork and onDestroyView end this
        // subscription.
        mSearchSubscription = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getSearchData(token, type, name)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<SearchDataBean>() {
                    @Override
                    public void call(SearchDataBean bean) {
                        // The refresh ends as soon as any reply arrives.
                        if (mRefreshLayout.isEnableRefresh()) {
                            mRefreshLayout.finishRefresh();
                        }
                        if (bean.getCode() == 200) {
                            if (bean.getData() != null) {
                                //删除mCaseItemBeans里面多余的数据,然后添加新的数据
                                setData(name, bean.getData());
                            }
                        } else {
                            // A non-200 reply keeps the previous rows and only shows a not-found
                            // toast.
                            ToastUtils.showShort("没有搜到您要查找的内容");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed call also keeps the previous rows; the refresh ends at once and
                        // a timeout toast is shown.
                        if (mRefreshLayout.isEnableRefresh()) {
                            mRefreshLayout.finishRefresh();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Copies the id, name, types, isread and money of each returned publish item into a new
     * adapter item after clearing the old rows. For example, 5 returned items leave exactly 5
     * rows, whatever was shown before.
     */
    private void setData(String message, SearchDataBean.DataBean dataBean) {
        if (mCaseItemBeans != null && mCaseItemBeans.size() > 0) {
            mCaseItemBeans.clear();
        }
        List<SearchDataBean.DataBean.PublishBean> bean = dataBean.getPublish();
        if (bean != null && bean.size() > 0) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            int size = bean.size();
            List<SearchCaseItemBean.PublishBean> dataList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                SearchCaseItemBean.PublishBean caseItemBean = new SearchCaseItemBean.PublishBean();
                caseItemBean.setId(bean.get(i).getId());
                caseItemBean.setName(bean.get(i).getName());
                caseItemBean.setTypes(bean.get(i).getTypes());
                caseItemBean.setIsread(bean.get(i).getIsread());
                caseItemBean.setMoney(bean.get(i).getMoney());
                dataList.add(caseItemBean);
            }
            mCaseItemBeans.addAll(dataList);
            // The search text is passed to the adapter as the part to highlight.
            mCaseItemAdapter.setHighlight(message);
            mRecyclerView.setAdapter(mCaseItemAdapter);
            mCaseItemAdapter.notifyDataSetChanged();
        } else {
            // A null or empty publish list hides the whole refresh layout.
            mRefreshLayout.setVisibility(View.GONE);
        }
    }

    public String getMessage() {
        return message;
    }

    /**
     * Call this only between onCreateView and onDestroyView: mRefreshLayout is null outside that
     * span, and autoRefresh is called on it without a check.
     */
    public void setMessage(String message) {
        this.message = message;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind keeps a late reply from reaching mRefreshLayout after unbind
        // sets it to null.
        if (mSearchSubscription != null && !mSearchSubscription.isUnsubscribed()) {
            mSearchSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

}
