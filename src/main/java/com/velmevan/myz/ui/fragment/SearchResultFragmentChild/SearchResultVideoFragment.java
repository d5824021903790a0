/*
 * Shows video search results in a pull-to-refresh list. A parent passes the search text to
 * setMessage, which stores it and, once the view exists, starts an automatic refresh. The refresh
 * listener calls searchVideo for page "1", and setData turns the response into adapter items and
 * highlights the search text in them. The request is bound to the DESTROY_VIEW event, so it is
 * unsubscribed when the view is torn down. The item list is shared by reference with the adapter,
 * so it is changed in place and never replaced.
 */
package com.velmevan.myz.ui.fragment.SearchResultFragmentChild;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SearchVideoItemAdapter;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.SearchDataBean;
import com.velmevan.myz.bean.SearchVideoItemBean;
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

public class SearchResultVideoFragment extends BaseRxFragment {
    Unbinder unbinder;
    /**
     * Filled by the generated binding during ButterKnife.bind and set back to null on unbind, so
     * it is only usable between onCreateView and onDestroyView.
     */
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list handed to the adapter; setData clears and refills this same instance so the
     * adapter keeps seeing it.
     */
    private List<SearchVideoItemBean.VideoBean> mVideoItemBeans = new ArrayList<>();
    private SearchVideoItemAdapter mVideoItemAdapter;
    /**
     * Latest search text; it is both the query sent by a refresh and the text highlighted in the
     * results.
     */
    private String message;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_search_result, container, false);
        // Binding must come before the adapter and refresh setup because it fills mRecyclerView
        // and mRefreshLayout.
        unbinder = ButterKnife.bind(this, view);

        mVideoItemAdapter = new SearchVideoItemAdapter(R.layout.view_common_search_title, mVideoItemBeans);
        mRecyclerView.setAdapter(mVideoItemAdapter);

        // Load-more is off, so only the first page is ever requested.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The text is read at refresh time, so a refresh always searches the most recent
                // text passed to setMessage.
                searchVideo("1", getMessage());
            }
        });

        return view;
    }

    private void searchVideo(String page, final String message) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        // A null or empty token becomes "", so a user with no token still sends a request.
        authorization = TextUtils.isEmpty(authorization) ? "" : authorization;

        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getSearchData(authorization, page, message)
                .compose(RxUtils.schedulersTransformer())
                .compose(this.<SearchDataBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<SearchDataBean>() {
                    @Override
                    public void call(SearchDataBean searchDataBean) {
                        // The refresh indicator is stopped on both the success and the error path,
                        // so it stops whatever the outcome.
                        if(mRefreshLayout.isEnableRefresh()) {
                            mRefreshLayout.finishRefresh();
                        }
                        // A 200 code with null data changes nothing and shows no toast.
                        if (searchDataBean.getCode() == 200) {
                            if (searchDataBean.getData() != null) {
                                // highlight with the current search text, not the one sent with the request
                                setData(SearchResultVideoFragment.this.message, searchDataBean.getData());
                            }
                        } else {
                            // Any other code shows a short toast and leaves the current list as it
                            // is.
                            ToastUtils.showShort("没有搜到您要查找的内容");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(mRefreshLayout.isEnableRefresh()) {
                            mRefreshLayout.finishRefresh();
                        }
                        // Any error, such as a timeout or network failure, ends here with a toast
                        // and a printed stack trace.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Copies six fields of each returned video into the adapter's own bean type; for example,
     * three videos give three rows and a visible list.
     */
    private void setData(String message, SearchDataBean.DataBean data) {
        if (mVideoItemBeans != null && mVideoItemBeans.size() > 0) {
            mVideoItemBeans.clear();
        }

        List<SearchDataBean.DataBean.VideoBean> video = data.getVideo();
        if (video != null && video.size() > 0) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            List<SearchVideoItemBean.VideoBean> videoBeans = new ArrayList<>();
            for (int i = 0; i < video.size(); i++) {
                SearchVideoItemBean.VideoBean videoBean = new SearchVideoItemBean.VideoBean();
                videoBean.setId(video.get(i).getId());
                videoBean.setName(video.get(i).getName());
                videoBean.setTypes(video.get(i).getTypes());
                videoBean.setMoney(video.get(i).getMoney());
                videoBean.setIsread(video.get(i).getIsread());
                videoBean.setType(video.get(i).getType());
                videoBeans.add(videoBean);
            }
            mVideoItemBeans.addAll(videoBeans);

            mVideoItemAdapter.setHighlight(message);
            mVideoItemAdapter.notifyDataSetChanged();
        } else {
            // If there are no videos, the whole refresh layout is hidden instead of showing an
            // empty list.
            mRefreshLayout.setVisibility(View.GONE);
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        // Before onCreateView the layout is still null, so the text is only stored and no search
        // runs until a later refresh.
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws if it is unbound a second time.
        unbinder.unbind();
    }
}
