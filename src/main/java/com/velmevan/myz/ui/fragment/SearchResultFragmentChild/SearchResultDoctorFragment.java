/*
 * Shows the doctor results of a search in a pull-to-refresh list. setMessage stores a keyword and
 * starts an automatic refresh, whose listener sends a search request with type "6" and that
 * keyword. On a 200 response, setData rebuilds the list the adapter shares and marks the keyword
 * for highlighting. The request is bound to the fragment's view, so a response arriving after
 * DESTROY_VIEW is not delivered.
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
import com.velmevan.myz.adapter.SearchDoctorItemAdapter;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.SearchDataBean;
import com.velmevan.myz.bean.SearchDoctorItemBean;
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

/**
 * 搜索结果_医生fragment
 */
public class SearchResultDoctorFragment extends BaseRxFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private SearchDoctorItemAdapter mDoctorItemAdapter;
    /**
     * This same instance is handed to the adapter in onCreateView. setData clears and refills it
     * in place so the adapter keeps seeing its contents.
     */
    private List<SearchDoctorItemBean.DoctorBean> mDoctorBeans = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Keyword last given through setMessage. The refresh listener reads it at refresh time.
     */
    private String message;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_search_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        mDoctorItemAdapter = new SearchDoctorItemAdapter(R.layout.view_common_search_title, mDoctorBeans);
        mRecyclerView.setAdapter(mDoctorItemAdapter);
        // Only pull-down refresh is offered, and each refresh replaces the whole list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getMessage is read here, when the refresh fires, so it returns the keyword that
                // setMessage stored just before calling autoRefresh.
                requestNetWork("6", getMessage());
            }
        });

        return view;
    }

    /**
     * 请求网络
     */
    private void requestNetWork(String type, final String keyword) {
        String token = DataManager.getUserInfo().getAuthorization();
        // A missing token is sent as an empty string instead of null.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        final String authorization = token;
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class).getSearchData(authorization, type, keyword)
                .compose(RxUtils.schedulersTransformer())
                .compose(this.<SearchDataBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<SearchDataBean>() {
                    @Override
                    public void call(SearchDataBean model) {
                        // Ends the refresh animation on success as well as on error, so the header
                        // does not stay in its refreshing state.
                        if (mRefreshLayout.isEnableRefresh()) {
                            mRefreshLayout.finishRefresh();
                        }
                        // Any other code leaves the current list and visibility unchanged, with no
                        // message to the user.
                        if (model.getCode() == 200) {
                            setData(keyword, model.getData());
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

    private void setData(String keyword, SearchDataBean.DataBean data) {
        // Old rows are dropped before the empty check, so an empty result leaves no stale doctors
        // behind.
        if (mDoctorBeans != null && mDoctorBeans.size() > 0) {
            mDoctorBeans.clear();
        }
        List<SearchDataBean.DataBean.DoctorBean> doctor = data.getDoctor();
        // With no doctors, the refresh layout and the list inside it are hidden. A later non-empty
        // result makes them visible again.
        if (doctor == null || doctor.size() <= 0) {
            mRefreshLayout.setVisibility(View.GONE);
            return;
        }
        mRefreshLayout.setVisibility(View.VISIBLE);
        List<SearchDoctorItemBean.DoctorBean> mdoctorBeans = new ArrayList<>();
        // Copies each response doctor field by field into the adapter's own bean type. For
        // example, three doctors in the response give three new rows.
        for (int i = 0, size = doctor.size(); i < size; i++) {
            SearchDoctorItemBean.DoctorBean bean = new SearchDoctorItemBean.DoctorBean();
            bean.setId(doctor.get(i).getId());
            bean.setName(doctor.get(i).getName());
            bean.setTypes(doctor.get(i).getTypes());
            bean.setHospitalName(doctor.get(i).getHospitalName());
            bean.setIsread(doctor.get(i).getIsread());
            mdoctorBeans.add(bean);
        }
        mDoctorBeans.addAll(mdoctorBeans);
        mDoctorItemAdapter.setHighlight(keyword);
        // Sets the adapter on the list again before notifying it, even though onCreateView already
        // set it.
        mRecyclerView.setAdapter(mDoctorItemAdapter);
        mDoctorItemAdapter.notifyDataSetChanged();
    }

    public String getMessage() {
        return message;
    }

    /**
     * This needs the bound refresh layout, so it has to be called after onCreateView and before
     * onDestroyView.
     */
    public void setMessage(String message) {
        this.message = message;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Any later call to setMessage or a refresh callback would then hit
        // null fields.
        unbinder.unbind();
    }
}
