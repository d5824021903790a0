/*
 * Shows the signed-in user's medical cases in a pull-to-refresh list and lets the user add, edit,
 * delete or open each case. initData wires the title bar, refresh layout, adapter and an RxBus
 * listener; a refresh runs requestNetWork, which replaces the shared caseListBeans list that the
 * adapter reads. Row taps route by child view id: edit and add open AddNewCaseFragment in a
 * container activity, delete calls delCaseList, and opening a case calls startState. A "finish"
 * string posted on RxBus starts a new refresh, so returning from the add or edit screen reloads
 * the list.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MyCaseListAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.MyCaseBean;
import com.velmevan.myz.bean.MyCaseInfoBean;
import com.velmevan.myz.bean.MyDeleteCaseBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityMyCaseListBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.fragment.AddNewCaseFragment;
import com.velmevan.myz.ui.viewmodel.MyCaseListViewModel;
import com.velmevan.myz.utils.IntentUtils;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class MyCaseListActivity extends BaseMiniActivity<ActivityMyCaseListBinding, MyCaseListViewModel> {
    /**
     * Read once when the activity is constructed and sent as the first argument of every API call
     * here; initData turns an empty value into "".
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    private MyCaseListAdapter adapter;
    /**
     * The same list object is handed to the adapter, so list indexes and adapter positions stay
     * aligned as long as it is mutated in place, never reassigned.
     */
    private List<MyCaseBean.DataBean.CaseListBean> caseListBeans = new ArrayList<>();
    /**
     * Subscription to string events on RxBus; it is registered with RxSubscriptions in initData
     * and removed in onDestroy.
     */
    private Subscription mFinishSubscription;


    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(Authorization)) Authorization = "";
        // onBus must run before RxSubscriptions.add, because mFinishSubscription is only assigned
        // inside onBus.
        onBus();
        RxSubscriptions.add(mFinishSubscription);
        binding.titleView.setLeftBackFinish(this);
        binding.titleView.setTitleContent("我的病例");
        // The "case_state" extra tells AddNewCaseFragment which mode to open in: "add" here,
        // "edit" plus a "case_id" for an existing row.
        binding.titleView.setRightListener("添加新病例", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disRefresh();
                Bundle bundle = new Bundle();
                bundle.putString("case_state", "add");
                IntentUtils.startContainerActivity(MyCaseListActivity.this, AddNewCaseFragment.class.getCanonicalName(), bundle);
            }
        });

        // Load more is switched off, so the full case list arrives in one request with no paging.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestNetWork();
            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCaseListAdapter(R.layout.view_my_case_list_item, caseListBeans);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes caseListBeans directly, which works because the adapter was
                // built on that same list.
                switch (view.getId()) {
                    case R.id.case_list_edit_layout:
                        disRefresh();
                        Bundle bundle = new Bundle();
                        bundle.putString("case_state", "edit");
                        bundle.putString("case_id", caseListBeans.get(i).getCaseId());
                        IntentUtils.startContainerActivity(MyCaseListActivity.this, AddNewCaseFragment.class.getCanonicalName(), bundle);
                        break;
                    case R.id.case_list_del_layout:
                        disRefresh();
                        delCaseList(i, caseListBeans.get(i).getCaseId());
                        break;
                    case R.id.rel_layout:
                        disRefresh();
                        startState(caseListBeans.get(i).getCaseId());
                        break;
                }
            }
        });
        binding.recycle.setAdapter(adapter);

    }

    /**
     * Any String event on the bus reaches this handler; only the exact text "finish" triggers
     * autoRefresh, which in turn runs requestNetWork through the refresh listener. Errors on the
     * bus stream are swallowed.
     */
    private void onBus() {
        mFinishSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String event) {
                        if (event.equals("finish")) binding.refreshLayout.autoRefresh();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    /**
     * 我的病例列表
     */
    private void requestNetWork() {
        // Fetches the case list with the stored token and the current user id, bound to the
        // activity lifecycle and run through the shared scheduler transformer; success and failure
        // both end the refresh spinner first.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getMycase(Authorization, DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<MyCaseBean>() {
                    @Override
                    public void call(MyCaseBean myCaseBean) {
                        disRefresh();
                        if (myCaseBean.getCode() == 200) {
                            // A 200 reply with a null case list leaves the previously shown rows
                            // untouched; only a non-null list clears and replaces them.
                            if (myCaseBean.getData().getCaseList() != null) {
                                if (caseListBeans != null) caseListBeans.clear();
                                caseListBeans.addAll(myCaseBean.getData().getCaseList());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any code other than 200 shows the server's message instead of
                            // changing the list.
                            ToastUtil.showShort(myCaseBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disRefresh();
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 结束刷新
     */
    private void disRefresh() {
        // Only acts while refresh is enabled; finishRefresh is given 1000 ms, so the spinner
        // closes about a second after the call rather than at once.
        if (binding.refreshLayout.isEnableRefresh()) {
            binding.refreshLayout.finishRefresh(1000);
        }
    }

    /**
     * 删除病例
     *
     * @param caseid
     */
    private void delCaseList(int index, String caseid) {
        // A new loading dialog is made per delete; it is shown when the request is subscribed and
        // dismissed on both the success and error paths.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).deleteMyCaseInfro(Authorization, caseid)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<MyDeleteCaseBean>() {
                    @Override
                    public void call(MyDeleteCaseBean json) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();

                        if (json.getCode() == 200) {
                            ToastUtils.showLong("删除成功");
                            // Removes by the index captured at tap time and then notifies just
                            // that row. For example, deleting index 2 of 5 rows leaves 4, and the
                            // former index 3 becomes index 2.
                            caseListBeans.remove(index);
                            adapter.notifyItemRemoved(index);

                        } else {
                            ToastUtil.showShort(json.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fetches one case's details and, on code 200, opens CommonSonicBrowserActivity titled as case
     * details, passing the case's paper field as the page URL with mode 1; other codes show the
     * server message.
     */
    private void startState(String caseid) {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getMyCaseInfro(Authorization, caseid)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<MyCaseInfoBean>() {
                    @Override
                    public void call(MyCaseInfoBean myCaseInfoBean) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        if (myCaseInfoBean.getCode() == 200) {
                            Intent intent = new Intent(MyCaseListActivity.this, CommonSonicBrowserActivity.class);
                            intent.putExtra("param_title", "病例详情");
                            intent.putExtra("param_url", myCaseInfoBean.getData().getCaseX().getPaper());
                            intent.putExtra("param_mode", 1);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShort(myCaseInfoBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_case_list;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 1;
    }

    @Override
    public MyCaseListViewModel initViewModel() {
        return new MyCaseListViewModel(this);
    }

    /**
     * Removing the bus subscription here stops later "finish" events from calling autoRefresh on a
     * destroyed activity's binding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mFinishSubscription);
        disRefresh();
    }
}
