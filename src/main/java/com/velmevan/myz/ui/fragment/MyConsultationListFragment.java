/*
 * Shows one tab of consultations for the current user, chosen by the state and flag in the
 * fragment arguments. onCreate maps the state to a request type, registers with EventBus and
 * subscribes to RxBus so that a posted "refresh" string reloads the list; onDestroy undoes both.
 * initData binds the adapter to mConsultListBeans and sends row taps to
 * ConsultationDetailsActivity. loadData starts an automatic pull-down whose listener calls
 * requestNetWork. A code-200 reply refills the shared list, and the adapter is notified through
 * the RecyclerView.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MyPatientConsultationAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.LongRangBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentMyConsultationListBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.ConsultationDetailsActivity;
import com.velmevan.myz.ui.viewmodel.MyConsultationListFragmentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class MyConsultationListFragment extends BaseFragment<FragmentMyConsultationListBinding, MyConsultationListFragmentViewModel> {



    /**
     * 咨询状态
     */
    public static final String CONSULTATION_STATE = "state";
    /**
     * 分类标记
     */
    public static final String CONSULTATION_FLAG = "flag";
    /**
     * RxBus 刷新事件订阅
     */
    private Subscription mSubscription;
    /**
     * 咨询状态
     */
    private String mState = "";
    /**
     * 分类标记
     */
    private String mFlag = "";
    /**
     * 咨询状态对应的请求类型
     */
    private String type;

    /**
     * The adapter built in initData holds this list object. requestNetWork refills it in place,
     * and the click handlers index it by adapter position, so it must stay the same object.
     */
    private List<LongRangBean.DataBean.ConsultListBean> mConsultListBeans = new ArrayList<>();

    @Override
    protected void loadData() {
        binding.refreshLayout.setEnableLoadMore(false);
        // No request is made directly here: autoRefresh brings the header into its refreshing
        // state, and the list loads through the listener set below.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                    requestNetWork();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by unregister in onDestroy. The empty onRefresh subscriber below is what lets
        // this register call succeed.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // The fragment must be created with arguments that hold a non-null state, because a null
        // Bundle here, or a null String in the switch, throws NullPointerException.
        mState = arguments.getString(CONSULTATION_STATE);
        mFlag = arguments.getString(CONSULTATION_FLAG);
        // Maps the tab to a request type; for example, "payment" gives "2". Any other state leaves
        // type null, and that null is then sent to getLongList and passed on as consult_state.
        switch (mState) {
            case "confirm":
                type="1";
                break;
            case "payment":
                type="2";
                break;
            case "complete":
                type="3";
                break;
            case "finish":
                type="4";
                break;
        }
        onBus();
        // Must come after onBus, which assigns mSubscription. onDestroy removes the same object
        // again.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        MyPatientConsultationAdapter adapter = new MyPatientConsultationAdapter(R.layout.view_my_consultation_item, mConsultListBeans, mState);
        // A row opens its details with the tab's type as the state: "1" (待确认) lets the doctor
        // confirm or cancel, the other tabs only show it. Rows with click targets report the tap
        // as a child click.
        BaseQuickAdapter.OnItemClickListener openDetails = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(), ConsultationDetailsActivity.class).putExtra("consult_id", mConsultListBeans.get(position).getConsultId()).putExtra("consult_state", type));
            }
        };
        adapter.setOnItemClickListener(openDetails);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the row's whole layout view opens details; taps on any other child
                // view do nothing.
                if (view.getId() == R.id.my_consultation_item_layout) {
                    openDetails.onItemClick(adapter, view, position);
                }
            }
        });
        // requestNetWork reaches this adapter only through binding.recycle.getAdapter(), since no
        // field keeps it.
        binding.recycle.setAdapter(adapter);

    }
    private void onBus() {
        // Receives every String posted on the default RxBus, but only the exact value "refresh"
        // reloads the list. Errors from the stream go to an empty handler and are dropped.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   if (s.equals("refresh")) {
                                       requestNetWork();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
    }
    /**
     * 网络请求，加载咨询列表
     */
    private void requestNetWork(){
        // Unlike the other two list fragments, this one reads the token on each request, so the
        // next refresh uses a token that changed while the tab was open. Null or empty becomes "".
        String Authorization =DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(Authorization)){
            Authorization="";
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getLongList(Authorization, DataManager.getUserInfo().getUserId(),type,mFlag)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<LongRangBean>() {
                    @Override
                    public void call(LongRangBean longRangBean) {
                        // The header stops on every reply, whatever its code, so a non-200 result
                        // ends the spinner and leaves the old rows in place.
                        if (binding.refreshLayout.isEnableRefresh()){
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        if (longRangBean.getCode()==200){
                            if (mConsultListBeans!=null){
                                mConsultListBeans.clear();
                            }
                            // The list is refilled in place. With a code-200 reply, getConsultList
                            // has to return a list, because addAll of null throws.
                            mConsultListBeans.addAll(longRangBean.getData().getConsultList());
                            binding.recycle.getAdapter().notifyDataSetChanged();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the current rows stay; the user only gets a short toast and
                        // the header stops.
                        if (binding.refreshLayout.isEnableRefresh()){
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * 询问结束，刷新页面
     */
    private void endingConsult() {
        // Uses autoRefresh instead of calling requestNetWork, so the header animation and its
        // finishRefresh call stay paired.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public MyConsultationListFragmentViewModel initViewModel() {

        return new MyConsultationListFragmentViewModel(getContext());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mSubscription);
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String eventMsg) {}

    @Override
    public int initContentView() {
        return R.layout.fragment_my_consultation_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
