/*
 * Shows the list that getMyPublish returns for the current user id, in a pull-to-refresh list
 * built through MyCommunityAdapter. loadData attaches the adapter to the data list, sends the
 * first request and registers a pull-down listener that repeats it. A code-200 reply with a list
 * replaces all rows in place. Success and failure both dismiss the per-request loading dialog and
 * stop the header.
 */
package com.velmevan.myz.ui.fragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MyCommunityAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.PublishMyBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentMyCommunityListBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.MyCommunityFragmentViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class MyCommunityFragment extends BaseFragment<FragmentMyCommunityListBinding, MyCommunityFragmentViewModel> {
    private MyCommunityAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled rather than replaced.
     * That keeps notifyDataSetChanged pointed at the new items.
     */
    private List<PublishMyBean.DataBean.MyPublishListBean> data=new ArrayList<>();
    private int page=1;
    private int page_size=20;
    /**
     * Captured once at construction from DataManager. loadData maps null or empty to "" before the
     * first request.
     */
    private String Authorization =DataManager.getUserInfo().getAuthorization();
    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(Authorization)){
            Authorization="";
        }
        adapter=new MyCommunityAdapter(R.layout.view_my_community_item,data);
        binding.recycle.setAdapter(adapter);
        requestNetWork();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestNetWork();
            }
        });
    }
    private void requestNetWork(){
        // Each call builds its own dialog, which is shown on subscribe and closed in whichever
        // callback fires.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getMyPublish(Authorization, "1","20", DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<PublishMyBean>() {
                    @Override
                    public void call(PublishMyBean publishMyBean) {
                        if (lsdLoadDialog.isShowing()){
                            lsdLoadDialog.dismiss();
                        }
                        // Runs before the code check, so the header stops on any reply, including
                        // non-200 codes.
                        disRefresh();
                        if (publishMyBean.getCode()==200){
                            // When the list or the adapter is null, the old rows stay on screen.
                            if (publishMyBean.getData().getMyPublishList()!=null){
                                if (adapter!=null){
                                    data.clear();
                                    data.addAll(publishMyBean.getData().getMyPublishList());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()){
                            lsdLoadDialog.dismiss();
                        }
                        // On failure the previous rows are kept; the user only sees a short toast,
                        // and the stack trace is printed.
                        disRefresh();
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public MyCommunityFragmentViewModel initViewModel() {
        return new MyCommunityFragmentViewModel(getContext());
    }
    /**
     * Ends the header after a 1000 ms delay, and does nothing when refresh has been disabled on
     * the layout.
     */
    private void disRefresh(){
        if (binding.refreshLayout.isEnableRefresh()){
            binding.refreshLayout.finishRefresh(1000);
        }
    }
    @Override
    public int initContentView() {
        return R.layout.fragment_my_community_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
