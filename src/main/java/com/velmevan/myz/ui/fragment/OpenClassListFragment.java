/*
 * Shows a paged, pull-to-refresh list of public class videos filtered by a model id and a label.
 * newInstance stores both values in the argument bundle, and initData reads them back. loadData
 * wires the RecyclerView to an adapter built over the shared mDatas list, registers refresh and
 * load-more listeners, and requests the first page. requestNetWork fetches one page. On success it
 * replaces the list (page 1) or appends to it (later pages). On failure it steps mCurrentIndex
 * back, so the page is asked for again next time.
 */
package com.velmevan.myz.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.OpenClassListAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.PublicClass;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentOpenClassListBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.FragmentOpenClassListViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class OpenClassListFragment extends BaseFragment<FragmentOpenClassListBinding, FragmentOpenClassListViewModel> {
    private Activity mActivity;
    /**
     * Argument bundle keys: newInstance writes them and initData reads them back.
     */
    private static final String TAG_MODEL_ID = "OpenClassListFragment.tag_model_id";
    private static final String TAG_LABEL = "OpenClassListFragment.tag_label";
    /**
     * The adapter holds this same list object, so clearing or adding here and then calling
     * notifyDataSetChanged is how the view is updated.
     */
    private List<PublicClass.DataBean.VideoDTOListBean> mDatas=new ArrayList<>();
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * 1-based page number. Refresh resets it to 1, and load more increments it before requesting.
     * Failure decrements it but never below 1, so at page 3 a failed load more goes 3 → 4 → 3.
     */
    private int mCurrentIndex=1;
    private int mPageSize=10;
    private OpenClassListAdapter openClassListAdapter;
    private String mModelId;
    private String mLable;

    public static OpenClassListFragment newInstance(String modelId,String label) {
        OpenClassListFragment fragment = new OpenClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_MODEL_ID, modelId);
        bundle.putString(TAG_LABEL, label);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
    }
    @Override
    public void initData() {
        super.initData();
        // Without arguments both fields stay null and are passed as-is to the request.
        if (getArguments() != null) {
            mModelId = getArguments().getString(TAG_MODEL_ID);
            mLable = getArguments().getString(TAG_LABEL);
        }
    }

    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        // The adapter must exist before the first request, because the success handler calls
        // notifyDataSetChanged on it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.purchasedRecycle.setLayoutManager(linearLayoutManager);
        openClassListAdapter = new OpenClassListAdapter(mActivity, mDatas);
        binding.purchasedRecycle.setAdapter(openClassListAdapter);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentIndex=1;
                requestNetWork(mModelId,mLable,mCurrentIndex);
            }
        });


        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mCurrentIndex++;
                requestNetWork(mModelId,mLable,mCurrentIndex);
            }
        });
        requestNetWork(mModelId,mLable,mCurrentIndex);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_open_class_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public FragmentOpenClassListViewModel initViewModel() {
        return new FragmentOpenClassListViewModel(getContext());
    }

    private void requestNetWork(String modelId,String label,int currentindex){
        String authorization = DataManager.getUserInfo().getAuthorization();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mActivity);
        // The call is bound to the activity lifecycle and run through the library scheduler
        // transformer; page index and size are sent as strings.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getPublicClassList(authorization,String.valueOf(currentindex),String.valueOf(mPageSize),modelId,label)
                .compose(RxUtils.bindToLifecycle(mActivity))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<PublicClass>() {
                    @Override
                    public void call(PublicClass publicClass) {
                   // Stops both spinners first, whatever the response code turns out to be.
                   disRefresh();
                        if (publicClass.getCode() == 200){
                            if (publicClass.getData().getVideoDTOList() != null && publicClass.getData().getVideoDTOList().size() > 0){

                                // Only page 1 replaces existing rows; later pages append.
                                // Refreshing over 20 shown items clears them and adds the new 10,
                                // while load more of page 2 grows 10 rows to 20.
                                if (mCurrentIndex == 1 && mDatas != null && mDatas.size() > 0) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(publicClass.getData().getVideoDTOList());
                                openClassListAdapter.notifyDataSetChanged();
                            }
                        }else {
                            // A non-200 code rolls the page back, so the next load more asks for
                            // the same page again.
                            if (mCurrentIndex > 1)
                                mCurrentIndex--;

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Treated like a non-200 response: spinners stop, the page rolls back, and
                        // a "request timed out, please reload" toast is shown.
                        disRefresh();
                        if (mCurrentIndex > 1)
                            mCurrentIndex--;
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });

    }

    //关闭下拉刷新，加载更多
    private void disRefresh() {
        // Both indicators are checked because requestNetWork does not record which gesture started
        // it; each is finished after a 1000 ms delay.
        if (binding.refreshLayout.isEnableRefresh()) {
            binding.refreshLayout.finishRefresh(1000);
        }

        if (binding.refreshLayout.isEnableLoadMore()) {
            binding.refreshLayout.finishLoadMore(1000);
        }
    }

}
