/*
 * Shows a list of doctors fetched in one authorized request, under a fixed header, and opens a
 * detail screen for the doctor the user taps. initData sets up the title bar, starts the request,
 * and then builds the adapter around mDoctorListBeans. The request's success callback appends to
 * that same list and tells the adapter to redraw, so the list is the shared state between the
 * network path and the UI. A tapped row's doctor bean is passed to the detail screen under the
 * "data" key.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.ExpertTeamAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.AllDoctorListDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityExpertTeamBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.ExpertTeamViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * ================================================
 *
 * @描述: 专家团队
 * =================================================
 */
public class ExpertTeamActivity extends BaseMiniActivity<ActivityExpertTeamBinding, ExpertTeamViewModel> {
    ExpertTeamAdapter expertTeamAdapter;
    /**
     * Backing list handed to the adapter by reference, so filling it and calling
     * notifyDataSetChanged is how loaded doctors reach the screen; it starts empty and is only
     * ever appended to.
     */
    private List<AllDoctorListDataBean.DataBean.DoctorListBean> mDoctorListBeans = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleContent("专家团队");
        binding.titleView.setBackFinish(this);

        // The request starts before the adapter is built below, yet its success callback calls
        // notifyDataSetChanged on expertTeamAdapter, so the adapter must already be assigned by
        // the time a response is delivered.
        requestNetWork();
        binding.teamRecycle.setLayoutManager(new LinearLayoutManager(this));
        expertTeamAdapter = new ExpertTeamAdapter(R.layout.view_expert_team_item, mDoctorListBeans);
        expertTeamAdapter.openLoadAnimation();
        expertTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked doctor is read from the same list the adapter displays and handed to
                // the detail screen under the key "data".
                AllDoctorListDataBean.DataBean.DoctorListBean data = mDoctorListBeans.get(position);
                startActivity(new Intent(ExpertTeamActivity.this, ExpertDetailsActivity.class).putExtra("data", data));

            }
        });
        View viewHeader = getHeaderView();
        // The header is added before setAdapter, so it is in place when the RecyclerView first
        // lays out.
        expertTeamAdapter.addHeaderView(viewHeader);
        binding.teamRecycle.setAdapter(expertTeamAdapter);

    }

    /**
     * Loads all doctors in one request behind a load dialog. The dialog is shown on subscribe and
     * closed on success, error and unsubscribe; the isShowing check skips dismissing one already closed.
     */
    private void requestNetWork() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        // A null or empty token is sent as an empty string, so the header value passed to the
        // request is never null.
        authorization = TextUtils.isEmpty(authorization) ? "" : authorization;
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        // bindToLifecycle ties the subscription to this activity, and its ending also fires the
        // doOnUnsubscribe dismissal; the scheduler transformer handles the thread switch.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getAllDoctorListData(authorization)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                    }
                })
                .subscribe(new Action1<AllDoctorListDataBean>() {
                    @Override
                    public void call(AllDoctorListDataBean allDoctorListDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Code 200 means success; any other code shows the server's message and
                        // leaves the list unchanged.
                        if (allDoctorListDataBean.getCode() == 200) {
                            LogUtils.e(allDoctorListDataBean.toString());
                            // Appends rather than replaces; the request runs once per initData
                            // while the list is still empty, so no duplicates build up.
                            mDoctorListBeans.addAll(allDoctorListDataBean.getData().getDoctorList());
                            expertTeamAdapter.notifyDataSetChanged();
                        } else {

                            ToastUtil.showShort(allDoctorListDataBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        //异常处理
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Every error, not only a timeout, ends in the same retry toast, and the
                        // stack trace is printed.
                        ToastUtils.showShort("请求超时，请重新加载");
                        e.printStackTrace();
                    }
                });


    }

    private View getHeaderView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so the header gets
        // layout params from that parent without being added to it; the adapter attaches it.
        View view = getLayoutInflater().inflate(R.layout.view_expert_team_header, (ViewGroup) binding.teamRecycle.getParent(), false);
        return view;
    }

    /**
     * Base-class hooks supply the layout resource, the binding variable id and the view model
     * instance for this screen.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_expert_team;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ExpertTeamViewModel initViewModel() {
        return new ExpertTeamViewModel(this);
    }


}
