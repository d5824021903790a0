/*
 * Shows the signed-in patient's remote consultations in a pull-to-refresh list and lets the
 * patient pay for one from its row. The fragment arguments give a state and a flag: the state
 * picks the type code for the list query and the row layout, and the flag is passed to the query
 * unchanged. Tapping a row's status view saves the amount, opens a pay-method dialog, creates an
 * order, then fetches signed payment data for Alipay or WeChat and hands it to that SDK wrapper.
 * The wrapper reports back through the callbacks at the end of the class, and a success reloads
 * the list. A "refresh" string posted on RxBus also reloads; that subscription is added in
 * onCreate and removed in onDestroy.
 */
package com.velmevan.myz.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MyPatientConsultationAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.AlipayDataBean;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.LongRangBean;
import com.velmevan.myz.bean.OrderDataBean;
import com.velmevan.myz.bean.WechatDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentMyConsultationListBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.pay.alipay.Alipay;
import com.velmevan.myz.pay.weixin.WXPay;
import com.velmevan.myz.ui.activity.ConsultationDetailsActivity;
import com.velmevan.myz.ui.viewmodel.MyConsultationListFragmentViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.PayAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 患者端我的咨询fragment
 */

public class MyPatientConsultationFragment extends BaseFragment<FragmentMyConsultationListBinding, MyConsultationListFragmentViewModel> implements Alipay.AlipayResultCallBack, WXPay.WXPayResultCallBack {
    /**
     * Argument keys that callers must put in the Bundle; onCreate reads both without a fallback.
     */
    public static final String CONSULTATION_STATE = "state";
    public static final String CONSULTATION_FLAG = "flag";
    private String mState = "";
    private String mFlag = "";
    private Subscription mSubscription;
    /**
     * Read once, when the fragment object is built, so a token that changes later is not seen
     * here; onCreate turns a null or empty value into "" before any request uses it.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * List query type code set from mState in onCreate: "payment" gives "2" and "finish" gives
     * "4". Any other state leaves it null, and null is sent to the query.
     */
    private String type;
    /**
     * Price of the last tapped row, kept in a field because the order is only created after the
     * user chooses a pay method in a dialog; createOrder reads it then.
     */
    private float amount;
    private MyPatientConsultationAdapter adapter;
    /**
     * The same list instance is given to the adapter, so requestNetWork changes it in place
     * instead of replacing it.
     */
    private List<LongRangBean.DataBean.ConsultListBean> mConsultListBeans = new ArrayList<>();

    @Override
    protected void loadData() {
        // Load-more is off because one request returns the whole list; only pull-to-refresh
        // reloads it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableRefresh(true);
        // Each pull refetches the whole list through requestNetWork.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestNetWork();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_my_consultation_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mState = bundle.getString(CONSULTATION_STATE);
        mFlag = bundle.getString(CONSULTATION_FLAG);
        // Only the two listed states set type; the switch has no default branch.
        switch (mState) {
            case "payment":
                type = "2";
                break;
            case "finish":
                type = "4";
                break;
        }

        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }

        // The bus subscription starts in onCreate, before the view exists, so a "refresh" event
        // can reach requestNetWork and the adapter from then on.
        onBus();
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // mState is also passed to the adapter, so the row layout matches the list being shown.
        adapter = new MyPatientConsultationAdapter(R.layout.view_my_consultation_item, mConsultListBeans, mState);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LongRangBean.DataBean.ConsultListBean bean = mConsultListBeans.get(position);
                // Child clicks are told apart by view id: the status text starts payment, and the
                // row body opens the details screen.
                if (view.getId() == R.id.state_tv){
                    amount = bean.getConsultAmount();
                    doOrder(bean);
                }else if (view.getId() == R.id.my_consultation_item_layout){
                    // Opens the details screen with the row's consult id, the fixed state "pay"
                    // and the row's user id.
                    startActivity(new Intent(getContext(), ConsultationDetailsActivity.class).putExtra("consult_id",bean.getConsultId()).putExtra("consult_state","pay").putExtra("consult_PAY_ID",bean.getUserId()));
                }
            }
        });
        binding.recycle.setAdapter(adapter);

    }

    /**
     * RxBus
     */
    private void onBus() {
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String args) {
                        // Only the exact string "refresh" triggers a reload; other strings on the
                        // bus are ignored, and the error handler below drops bus errors.
                        switch (args) {
                            case "refresh":
                                requestNetWork();
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public MyConsultationListFragmentViewModel initViewModel() {
        return new MyConsultationListFragmentViewModel(getContext());
    }

    /**
     * Fetches the list for the current user with the stored token, type and flag, then replaces
     * the adapter's data.
     */
    private void requestNetWork() {
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getLongList(Authorization, DataManager.getUserInfo().getUserId(), type, mFlag)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Action1<LongRangBean>() {
            @Override
            public void call(LongRangBean longRangBean) {
                // Closes the refresh header after a 1000 ms delay on success and on failure, so
                // the spinner always stops.
                if (binding.refreshLayout.isEnableRefresh()) binding.refreshLayout.finishRefresh(1000);
                //数据请求成功
                if (longRangBean.getCode() == 200) {
                    // Clearing before adding is what stops each refresh from adding duplicate
                    // rows.
                    if (mConsultListBeans != null) mConsultListBeans.clear();
                    mConsultListBeans.addAll(longRangBean.getData().getConsultList());
                    adapter.notifyDataSetChanged();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (binding.refreshLayout.isEnableRefresh()) binding.refreshLayout.finishRefresh(1000);
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription stops later "refresh" events from calling requestNetWork on a
        // destroyed fragment.
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * 下單
     *
     * @param consultListBean
     */
    private void doOrder(LongRangBean.DataBean.ConsultListBean consultListBean) {
        PayAlertDialog.Builder builder = new PayAlertDialog.Builder(getContext());
        // The dialog returns "wx" or "ali"; each maps to the pay-way string that payOrder switches
        // on, and any other result does nothing.
        builder.setPaySelectClickListener(new PayAlertDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, String result) {
                switch (result) {
                    case "wx":
                        // Both branches send the same order fields, with the consult id as id and
                        // the consult's user id as objId; only the channel differs.
                        createOrder(consultListBean.getConsultId(), "CONSULTATION", "", "远程咨询", consultListBean.getUserId(), "WECHART");
                        break;
                    case "ali":
                        createOrder(consultListBean.getConsultId(), "CONSULTATION", "", "远程咨询", consultListBean.getUserId(), "ALIPAY");
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * 創建訂單
     */
    private void createOrder(String id, String orderType, String extra, String orderTitle, String objId, String alipay) {
        String phone = DataManager.getUserInfo().getUserMobile();
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .createOrder(Authorization, String.valueOf(amount), id, orderType, extra, objId, orderTitle, phone, 2)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<CommonDataBean>() {
            @Override
            public void call(CommonDataBean longRangBean) {
                if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                //数据请求成功
                if (longRangBean.getCode() == 200) {
                    payOrder(longRangBean.getData().getOrderNo(), alipay, "");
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
     * 支付
     *
     * @param orderNo
     * @param payWay
     * @param extra
     */
    private void payOrder(String orderNo, String payWay, String extra) {
        // Each branch builds the same kind of request against its own endpoint and reply type,
        // with its own loading dialog. A pay way that matches no case sends no request.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        switch (payWay) {
            case "BALANCE":
            case "VOUCHER":
                // Balance and voucher payments are settled by the server alone. A 200 reply gives
                // no message here and the list is not reloaded; any other code shows the server's
                // message.
                RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                        .create(ApiService.class)
                        .PayOrder(Authorization, orderNo, payWay, null)
                        .compose(RxUtils.bindToLifecycle(getContext()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<OrderDataBean>() {
                    @Override
                    public void call(OrderDataBean longRangBean) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        //数据请求成功
                        if (longRangBean.getCode() == 200) {

                        } else {
                            ToastUtils.showShort(longRangBean.getMessage());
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
                break;
            case "ALIPAY":
                RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                        .create(ApiService.class)
                        .aliPayOrder(Authorization, orderNo, payWay, null)
                        .compose(RxUtils.bindToLifecycle(getContext()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<AlipayDataBean>() {
                    @Override
                    public void call(AlipayDataBean longRangBean) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        //数据请求成功
                        if (longRangBean.getCode() == 200) {
                            // The server's Alipay data goes to the Alipay wrapper with this
                            // fragment as the result callback, so the outcome arrives in
                            // onSuccess, onCancel, onError or onDealing.
                            new Alipay(getContext(), longRangBean.getData(), MyPatientConsultationFragment.this).doPay();
                        } else {
                            ToastUtils.showShort(longRangBean.getMessage());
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
                break;
            case "WECHART":
                RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                        .create(ApiService.class)
                        .wechatPayOrder(Authorization, orderNo, payWay, null)
                        .compose(RxUtils.bindToLifecycle(getContext()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<WechatDataBean>() {
                    @Override
                    public void call(WechatDataBean longRangBean) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        //数据请求成功
                        if (longRangBean.getCode() == 200) {
                            // The WeChat data object is turned back into a JSON string with Gson
                            // because WXPay.doPay takes text. This fragment is again the result
                            // callback.
                            new WXPay(getContext(), "YOUR_WECHAT_APP_ID").doPay((new Gson()).toJson(longRangBean.getData()), MyPatientConsultationFragment.this);
                        } else {
                            ToastUtils.showShort(longRangBean.getMessage());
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
                break;
        }
    }

    /**
     * A still-pending payment gives no message and no reload.
     */
    @Override
    public void onDealing() {

    }

    /**
     * Shared by both SDK callbacks; reloading makes the paid consultation show its new state.
     */
    @Override
    public void onSuccess() {
        ToastUtils.showShort("支付成功");
        requestNetWork();
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort("支付取消");
    }

    @Override
    public void onError(int code) {
        // The SDK error code is ignored, and every failure shows the same message.
        ToastUtils.showShort("支付失败，请稍后重试");
    }
}
