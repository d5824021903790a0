/*
 * Shows the signed-in user's cases in a list with an add header, and returns the tapped case to
 * the screen that opened it. initData sets the title, subscribes to RxBus strings, builds the
 * adapter over the shared caseListBeans list, then fetches the cases. loadData must run before
 * requestNetWork, because the success callback notifies mSelectCaseListAdapter. Each fetch clears
 * and refills the same list instance the adapter holds, and a "finish" string on RxBus triggers a
 * refetch. Tapping a row sets result code 10000 with caseid and casename extras and closes the
 * screen.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SelectCaseListAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.MyCaseBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivitySelectCaseListBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.fragment.AddNewCaseFragment;
import com.velmevan.myz.ui.viewmodel.SelectCaseListViewModel;
import com.velmevan.myz.utils.IntentUtils;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * @description: 选择病例列表
 */
public class SelectCaseListActivity extends BaseActivity<ActivitySelectCaseListBinding, SelectCaseListViewModel> {
    private SelectCaseListAdapter mSelectCaseListAdapter;
    /**
     * Backing list shared with mSelectCaseListAdapter; it is changed in place and never replaced,
     * so the adapter keeps reading the current rows.
     */
    private List<MyCaseBean.DataBean.CaseListBean> caseListBeans = new ArrayList<>();
    /**
     * Read once when the activity instance is created; every getMycase call in requestNetWork
     * sends this value.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();

    @Override
    public int initContentView() {
        return R.layout.activity_select_case_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();

        binding.titleView.setLeftBackFinish(this);
        binding.titleView.setTitleContent("选择病例");

        // A null token becomes "" here, so getMycase receives an empty string rather than null.
        if (TextUtils.isEmpty(Authorization)) {//该处需要注意请求头参数
            Authorization = "";
        }
        // onBus assigns mFinishSubscription, so it has to run before the subscription is handed to
        // RxSubscriptions.
        onBus();
        RxSubscriptions.add(mFinishSubscription);
        // The adapter is built before the first fetch so the success callback finds
        // mSelectCaseListAdapter set.
        loadData();
        requestNetWork();
    }
    private void onBus() {
        // Every String posted on the default RxBus reaches this subscriber, but only the exact
        // value "finish" refetches; in RxJava an error ends the subscription, and the empty error
        // handler just swallows it.
        mFinishSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String finish) {
                        if (finish.equals("finish")) {
                            requestNetWork();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    private void requestNetWork() {
        // A new dialog per call: it is shown on subscribe and dismissed in both the success and
        // error callbacks.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getMycase(Authorization, DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.<MyCaseBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<MyCaseBean>() {
                    @Override
                    public void call(MyCaseBean collectBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Only code 200 replaces the rows; any other code keeps the previous list
                        // on screen and shows the server message.
                        if (collectBean.getCode() == 200) {
                            if (caseListBeans != null){
                                caseListBeans.clear();
                            }
                            // Clearing and refilling the same instance keeps the adapter's
                            // reference valid, so after a refetch the list holds exactly the
                            // returned cases.
                            caseListBeans.addAll(collectBean.getData().getCaseList());
                            mSelectCaseListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShort(collectBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()){
                            lsdLoadDialog.dismiss();
                        }
                        // Every failure shows the same toast and leaves the list unchanged.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    private void loadData() {
        mSelectCaseListAdapter = new SelectCaseListAdapter(R.layout.view_select_case_list_item, caseListBeans);
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        View headerView = getHeaderView();
        // The header is added before the adapter is attached, so it sits above the case rows from
        // the first layout.
        mSelectCaseListAdapter.addHeaderView(headerView);
        binding.recycle.setAdapter(mSelectCaseListAdapter);
        mSelectCaseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on a row's parent_layout child return a case; position is used
                // directly as the index into caseListBeans.
                if (view.getId() == R.id.parent_layout){
                    // The launching intent is reused as the result, so any extras it already
                    // carries go back together with caseid and casename.
                    Intent intent = getIntent();
                    intent.putExtra("caseid", caseListBeans.get(position).getCaseId());
                    intent.putExtra("casename", caseListBeans.get(position).getCaseName());
                    // The caller must match result code 10000 to read the chosen case.
                    setResult(10000, intent);
                    finish();
                }
            }
        });
    }
    private View getHeaderView() {
        // Inflating against the RecyclerView's parent without attaching gives the header proper
        // layout params while the adapter controls where it is placed.
        View view = getLayoutInflater().inflate(R.layout.view_select_case_list_header, (ViewGroup) binding.recycle.getParent(), false);
        LinearLayout add = view.findViewById(R.id.lin_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // AddNewCaseFragment is opened inside the container activity with case_state set
                // to "release".
                bundle.putString("case_state", "release");
                IntentUtils.startContainerActivity(SelectCaseListActivity.this, AddNewCaseFragment.class.getCanonicalName(),bundle);
            }
        });
        return view;
    }
    @Override
    public SelectCaseListViewModel initViewModel() {
        return new SelectCaseListViewModel(this);
    }

    /**
     * Assigned in onBus, registered in initData and removed in onDestroy.
     */
    private Subscription mFinishSubscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //可以将Rxbus的监听移除
        RxSubscriptions.remove(mFinishSubscription);
    }
}
