/*
 * Shows product-only search results for a keyword in one RecyclerView, with a SmartRefreshLayout
 * driving pull-to-refresh. setMessage stores the keyword and calls autoRefresh. The refresh
 * listener set in onCreateView then calls searchProduct with type "3". A 200 response that carries
 * data goes to setData, which rebuilds the product list. setMessage needs the views bound, so it
 * must follow onCreateView.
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
import com.velmevan.myz.adapter.SearchProductItemAdapter;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.SearchDataBean;
import com.velmevan.myz.bean.SearchProductItemBean;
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

public class SearchResultProductFragment extends BaseRxFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private String message;

    private SearchProductItemAdapter mProductItemAdapter;

    private List<SearchProductItemBean.ProductBean> mProductItemBeans = new ArrayList<>();

    private int page = 1;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_common_search_result, container, false);
        unbinder = ButterKnife.bind(this, itemView);
        // Here the adapter is attached right away, so the RecyclerView has it even before the
        // first search; setData still attaches it again.
        mProductItemAdapter = new SearchProductItemAdapter(R.layout.view_common_search_title, mProductItemBeans);
        mRecyclerView.setAdapter(mProductItemAdapter);


        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The keyword is read when the refresh fires, so it is the value setMessage has
                // just stored.
                searchProduct("3", getMessage());
            }
        });

        return itemView;
    }

    /**
     * Queries with the given type and keyword plus the user's token, sending an empty token in
     * place of a null one. A 200 response with non-null data goes to setData. Any other code shows
     * a toast saying nothing was found. An error stops the spinner and shows a toast that the
     * request timed out.
     */
    private void searchProduct(String type, final String msg) {
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getSearchData(token, type, msg)
                .compose(RxUtils.schedulersTransformer())
                .compose(this.<SearchDataBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Action1<SearchDataBean>() {
            @Override
            public void call(SearchDataBean bean) {
                // The spinner stops first, whatever code the server returns.
                if (mRefreshLayout.isEnableRefresh()) {
                    mRefreshLayout.finishRefresh();
                }
                if (bean.getCode() == 200) {
                    SearchDataBean.DataBean data = bean.getData();
                    // A 200 response without data leaves the old list in place and shows no toast.
                    if (data != null) {
                        setData(msg, data);
                    }
                } else {
                    ToastUtils.showShort("没有搜到您要查找的内容");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mRefreshLayout.isEnableRefresh()) {
                    mRefreshLayout.finishRefresh();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Empties the shared list, then refills it with the id and name copied from each product. When
     * there are results, the refresh layout is made visible again. When the list is null or empty,
     * the whole refresh layout, RecyclerView included, is hidden with GONE, and the cleared list
     * stays empty.
     */
    private void setData(String msg, SearchDataBean.DataBean data) {
        if (mProductItemBeans != null && mProductItemBeans.size() > 0) {
            mProductItemBeans.clear();
        }
        List<SearchDataBean.DataBean.ProductBean> product = data.getProduct();

        if (product != null && product.size() > 0) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            int length = product.size();
            List<SearchProductItemBean.ProductBean> tempList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                SearchProductItemBean.ProductBean productBean = new SearchProductItemBean.ProductBean();
                productBean.setId(product.get(i).getId());
                productBean.setName(product.get(i).getName());
                tempList.add(productBean);
            }
            this.mProductItemBeans.addAll(tempList);
            mProductItemAdapter.setHighlight(msg);
            mRecyclerView.setAdapter(mProductItemAdapter);
            mProductItemAdapter.notifyDataSetChanged();
        } else {
            mRefreshLayout.setVisibility(View.GONE);
        }

    }


    public String getMessage() {
        return message;
    }

    /**
     * Starts a search for msg. mRefreshLayout must be bound, so call this only between
     * onCreateView and onDestroyView.
     */
    public void setMessage(String msg) {
        this.message = msg;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
