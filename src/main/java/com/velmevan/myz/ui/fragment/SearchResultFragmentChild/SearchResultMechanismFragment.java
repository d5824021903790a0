/*
 * Shows the medical institution results of a search in a pull-to-refresh list. setMessage stores a
 * keyword and starts an automatic refresh. The refresh listener sends a search request with type
 * "7", and setData copies the institution entries into the list the adapter shares. Non-200
 * responses show a "nothing found" toast, and failures show a timeout toast. The request stops
 * when the view is destroyed.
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
import com.velmevan.myz.adapter.SearchItemMechanismAdapter;
import com.velmevan.myz.base.BaseRxFragment;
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

/**
 * 搜索结果---机构
 */
public class SearchResultMechanismFragment extends BaseRxFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private SearchItemMechanismAdapter mMchanismItemAdapter;
    /**
     * The adapter receives this same list in onCreateView. setData clears and refills it in place
     * rather than replacing it.
     */
    private List<SearchDataBean.DataBean.MedicalInstitutionBean> mMedicalInstitutionBeansItemBeans = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Keyword from setMessage. It is read both when a refresh starts and again when its response
     * arrives.
     */
    private String message;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_search_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        mMchanismItemAdapter = new SearchItemMechanismAdapter(R.layout.view_common_search_title, mMedicalInstitutionBeansItemBeans);
        mRecyclerView.setAdapter(mMchanismItemAdapter);
        // Load more is off, and every refresh replaces the entire list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The keyword is taken at refresh time, so it is the value setMessage stored right
                // before autoRefresh.
                searchVideo("7", getMessage());
            }
        });
        return view;
    }

    /**
     * 请求
     */
    private void searchVideo(String type, final String keyword) {
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            // An empty or null token is sent as an empty string.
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
                        // Stops the refresh header on success and on error alike.
                        if (mRefreshLayout.isEnableRefresh()) {
                            mRefreshLayout.finishRefresh();
                        }
                        if (model.getCode() == 200) {
                            // A 200 response with null data changes nothing on screen.
                            if (model.getData() != null) {
                                // Highlighting uses the message field as it is when the response
                                // arrives, so a setMessage call in between changes the highlighted
                                // text.
                                setData(message, model.getData());
                            }
                        } else {
                            // Any code other than 200 shows a "nothing found" toast and keeps the
                            // old list.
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

    private void setData(String keyword, SearchDataBean.DataBean data) {
        // Clearing happens before the empty check, so an empty result also empties the shared
        // list.
        if (mMedicalInstitutionBeansItemBeans != null && mMedicalInstitutionBeansItemBeans.size() > 0) {
            mMedicalInstitutionBeansItemBeans.clear();
        }
        List<SearchDataBean.DataBean.MedicalInstitutionBean> medicalInstitution = data.getMedicalInstitution();
        // With no institutions, the refresh layout and its list are hidden. A later non-empty
        // result shows them again.
        if (medicalInstitution == null || medicalInstitution.size() <= 0) {
            mRefreshLayout.setVisibility(View.GONE);
            return;
        }
        mRefreshLayout.setVisibility(View.VISIBLE);
        List<SearchDataBean.DataBean.MedicalInstitutionBean> mdoctorBeans = new ArrayList<>();
        for (int i = 0, size = medicalInstitution.size(); i < size; i++) {
            // Builds a fresh bean for each entry, copying id, name, types, money and isread. For
            // example, two institutions in the response give two rows.
            SearchDataBean.DataBean.MedicalInstitutionBean bean = new SearchDataBean.DataBean.MedicalInstitutionBean();
            bean.setId(medicalInstitution.get(i).getId());
            bean.setName(medicalInstitution.get(i).getName());
            bean.setTypes(medicalInstitution.get(i).getTypes());
            bean.setMoney(medicalInstitution.get(i).getMoney());
            bean.setIsread(medicalInstitution.get(i).getIsread());
            mdoctorBeans.add(bean);
        }
        mMedicalInstitutionBeansItemBeans.addAll(mdoctorBeans);
        mMchanismItemAdapter.setHighlight(keyword);
        // Unlike the doctor list, this does not set the adapter again. It relies on the one
        // attached in onCreateView.
        mMchanismItemAdapter.notifyDataSetChanged();
    }

    public String getMessage() {
        return message;
    }

    /**
     * This needs the refresh layout bound by onCreateView, and it must not be called after
     * onDestroyView.
     */
    public void setMessage(String message) {
        this.message = message;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views after the view is destroyed.
        unbinder.unbind();

    }

}
