/*
 * Shows the current user's comments in a pull-to-refresh list. loadData binds an adapter to the
 * mdta list and sends the first request, and every pull-down repeats that request through
 * requestNetWork. A code-200 reply that carries a list replaces all rows in place. Both success
 * and failure close the loading dialog and end the refresh header through disRefresh.
 */
package com.velmevan.myz.ui.fragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MyCommentAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.CommentBean;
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

public class MyCommentFragment extends BaseFragment<FragmentMyCommunityListBinding, MyCommunityFragmentViewModel> {
    private MyCommentAdapter adapter;
    /**
     * Read once, when the fragment object is built, so later refreshes do not see a token that
     * changes after that. loadData turns a null or empty value into "".
     */
    private String Authorization= DataManager.getUserInfo().getAuthorization();
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * reassigned. That is what lets notifyDataSetChanged show the new rows.
     */
    private List<CommentBean.DataBean.MyCommentListBean> mdta=new ArrayList<>();
    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(Authorization)){
            Authorization="";
        }
        adapter=new MyCommentAdapter(R.layout.view_my_commentlist_item,mdta);
        binding.recycle.setAdapter(adapter);
        requestNetWork();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestNetWork();
            }
        });
    }
    private void requestNetWork(){
        // A new dialog is made for each request, so each callback dismisses only the dialog of its
        // own call.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getMyComment(Authorization,"1","20",DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CommentBean>() {
                    @Override
                    public void call(CommentBean commentBean) {
                        if (lsdLoadDialog.isShowing()){
                            lsdLoadDialog.dismiss();
                        }
                        // Called before the code check, so the header stops even when the server
                        // replies with a non-200 code or no list.
                        disRefresh();
                        if (commentBean.getCode()==200){
                            // A null list or a missing adapter leaves the rows from the last
                            // successful load on screen.
                            if (commentBean.getData().getMyCommentList()!=null){
                                if (adapter!=null){
                                    mdta.clear();
                                    mdta.addAll(commentBean.getData().getMyCommentList());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disRefresh();
                        if (lsdLoadDialog.isShowing()){
                            lsdLoadDialog.dismiss();
                        }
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
     * finishRefresh(1000) ends the header after a 1000 ms delay. It is skipped when refresh has
     * been disabled on the layout.
     */
    private void disRefresh(){
        if (binding.refreshLayout.isEnableRefresh()){
            binding.refreshLayout.finishRefresh(1000);
        }
    }
    @Override
    public int initContentView() {
        // Uses the same layout as MyCommunityFragment, which supplies the recycle and
        // refreshLayout views that both fragments use.
        return R.layout.fragment_my_community_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
