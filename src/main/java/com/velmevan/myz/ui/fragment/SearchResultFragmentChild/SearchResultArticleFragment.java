/*
 * Shows article search results for a query handed in through setMessage. setMessage stores the
 * text and, once the view exists, starts an automatic refresh; the refresh listener then sends
 * search type "2" with that text. A 200 reply with data goes to setData, which replaces the rows
 * with copies of the returned articles, gives the adapter the text to highlight and shows the
 * list, or hides the refresh layout when nothing came back. ButterKnife binds the views in
 * onCreateView, and they are released in onDestroyView.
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
import com.trello.rxlifecycle.android.FragmentEvent;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SearchArticleItemAdapter;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.SearchArticleItemBean;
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

import rx.functions.Action0;
import rx.functions.Action1;

public class SearchResultArticleFragment extends BaseRxFragment {

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private List<SearchArticleItemBean.ArticleBean> mArticleItemBeans = new ArrayList<>();
    private SearchArticleItemAdapter mArticleItemAdapter;
    private String message;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_common_search_result, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        mArticleItemAdapter = new SearchArticleItemAdapter(R.layout.view_common_search_title, mArticleItemBeans);
        mRecyclerView.setAdapter(mArticleItemAdapter);
        // Only pull-down is used, because each search replaces the whole list.
        mRefreshLayout.setEnableLoadMore(false);//禁用加载更多功能
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The query is read when the refresh fires, so the text last passed to setMessage
                // is the one searched.
                requestNetWork("2", getMessage());
            }
        });
        return inflate;
    }

    private void requestNetWork(String type, String name) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        String token;
        // A null or empty authorization is sent as an empty string.
        if (TextUtils.isEmpty(authorization)) {
            token = "";
        } else {
            token = authorization;
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getSearchData(token, type, name)
                .compose(RxUtils.schedulersTransformer())
                .compose(this.<SearchDataBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<SearchDataBean>() {
                    @Override
                    public void call(SearchDataBean bean) {
                        // A 200 reply ends the refresh at once; a non-200 reply keeps the previous
                        // rows and shows a not-found toast.
                        if (mRefreshLayout.isEnableRefresh()) {
                            mRefreshLayout.finishRefresh();
                        }
                        if (bean.getCode() == 200) {
                            if (bean.getData() != null) {
                                setData(name, bean.getData());
                            }
                        } else {
                            ToastUtils.showShort("没有搜到您要查找的内容");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed call keeps the previous rows and ends the refresh after 1000
                        // ms.
                        if (mRefreshLayout.isEnableRefresh()) {
                            mRefreshLayout.finishRefresh(1000);
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Copies the id, name, types, isread and money of each returned article into a new adapter
     * item. The old rows are cleared first, so a new search never mixes with the last one; for
     * example, a reply with 3 articles leaves exactly 3 rows.
     */
    private void setData(String message, SearchDataBean.DataBean dataBean) {
        if (mArticleItemBeans != null && mArticleItemBeans.size() > 0) {
            mArticleItemBeans.clear();
        }
        List<SearchDataBean.DataBean.ArticleBean> bean = dataBean.getArticle();
        if (bean != null && bean.size() > 0) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            int size = bean.size();
            List<SearchArticleItemBean.ArticleBean> dataList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                SearchArticleItemBean.ArticleBean articleItemBean = new SearchArticleItemBean.ArticleBean();
                articleItemBean.setId(bean.get(i).getId());
                articleItemBean.setName(bean.get(i).getName());
                articleItemBean.setTypes(bean.get(i).getTypes());
                articleItemBean.setIsread(bean.get(i).getIsread());
                articleItemBean.setMoney(bean.get(i).getMoney());
                dataList.add(articleItemBean);
            }
            mArticleItemBeans.addAll(dataList);
            // message is the search text, passed to the adapter as the part to highlight.
            mArticleItemAdapter.setHighlight(message);
            mRecyclerView.setAdapter(mArticleItemAdapter);
            mArticleItemAdapter.notifyDataSetChanged();
        } else {
            // A null or empty article list hides the whole refresh layout.
            mRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecyclerView and mRefreshLayout, so later code must not reach them until
        // onCreateView runs again.
        unbinder.unbind();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        // Before onCreateView the layout is null, so the text is only stored and no search starts.
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }

    }

}
