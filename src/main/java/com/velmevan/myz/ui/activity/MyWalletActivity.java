/*
 * Shows the signed-in user's wallet: the available balance at the top and, below it, a list of
 * payment records. requestNetWork loads the balance and, on success, calls getMypay to load the
 * first 20 records into the shared data list behind MyMoneyAdapter. The load runs from initData,
 * on pull-to-refresh and on every onResume. The last successful balance is stored so the withdraw
 * button can pass it to PutForwardActivity.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MyMoneyAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.MyPayBean;
import com.velmevan.myz.bean.MyWellMoneyBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityMyWalletBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.MyWalletViewModel;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class MyWalletActivity extends BaseMiniActivity<ActivityMyWalletBinding, MyWalletViewModel> {
    /**
     * Read once when the activity object is constructed. initData turns a null or empty value into
     * "", but later changes to the user's token are not picked up by requestNetWork.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * Holds the available balance from the last successful wallet reply. It stays null until the
     * first such reply, and that null is what the withdraw button would pass.
     */
    private String availableBalance;
    private MyMoneyAdapter adapter;
    /**
     * The same list instance is given to the adapter, so getMypay refreshes the screen by clearing
     * and refilling it rather than replacing it.
     */
    private List<MyPayBean.DataBean.ListBean> data;

    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }

        data = new ArrayList<>();

        binding.walletTitle.setTitleContent("我的钱包");
        binding.walletTitle.setTitleViewBack(true);
        binding.walletTitle.setBackFinish(this);
        binding.myWalletRecycle.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is only created here. It is attached to the RecyclerView inside getMypay.
        adapter = new MyMoneyAdapter(R.layout.item_wallet, data);
        // onResume also calls requestNetWork, so the balance and records reload whenever the
        // activity returns to the foreground.
        requestNetWork();



        //点击提现
        binding.getViewModel().putForwardOnClick = new BindingCommand<Object>(new Action0() {
            @Override
            public void call() {
                //提现
                Intent i = new Intent(MyWalletActivity.this, PutForwardActivity.class);
                // The balance string is passed exactly as the server returned it, under the extra
                // key "money".
                i.putExtra("money", availableBalance);
                startActivity(i);
            }
        });

        //下拉刷新
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestNetWork();
            }
        });

        CommonUtils.clickEvent(this, "我的钱包");

    }

    @Override
    public MyWalletViewModel initViewModel() {
        return new MyWalletViewModel(this);
    }

    /**
     * Fetches page "1" with size "20" of wallet data for the current user. On code 200 it stores
     * and displays the balance, then chains getMypay, so the records are only loaded after a
     * successful balance fetch. On any other code or error it shows a toast. Every outcome ends
     * the refresh animation.
     */
    private void requestNetWork() {


        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        ApiService httpApi = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);

        httpApi.getMyWallet(Authorization, "1", "20", DataManager.getUserInfo().getUserId())
                .compose(RxUtils.<MyWellMoneyBean>bindToLifecycle(this))
                .compose(RxUtils.<MyWellMoneyBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<MyWellMoneyBean>() {
                    @Override
                    public void call(MyWellMoneyBean mData) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (mData.getCode() == 200) {

                            if (binding.refreshLayout.isEnableRefresh()) {
                                // finishRefresh(1000) closes the refresh header after a 1000 ms
                                // delay. It is called on every path so a pull-to-refresh never
                                // stays spinning.
                                binding.refreshLayout.finishRefresh(1000);
                            }
                            //成功
                            availableBalance = mData.getData().getAvailableBalance();
                            binding.txtMoney.setText(mData.getData().getAvailableBalance());
                            getMypay();

                        } else {
                            if (binding.refreshLayout.isEnableRefresh()) {
                                binding.refreshLayout.finishRefresh(1000);
                            }
                            ToastUtil.showShort(mData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Loads the first 20 payment records and replaces the list contents. The list is left
     * unchanged when the code is not 200 or the record list is null, and a toast shows the message
     * for a non-200 code.
     */
    private void getMypay() {


        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        ApiService httpApi = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);

        // This call reads the token fresh from DataManager rather than using the Authorization
        // field, so an empty token is not turned into "" here.
        httpApi.getMyPay(DataManager.getUserInfo().getAuthorization(), "1", "20")
                .compose(RxUtils.<MyPayBean>bindToLifecycle(this))
                .compose(RxUtils.<MyPayBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<MyPayBean>() {
                    @Override
                    public void call(MyPayBean mData) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (mData.getCode() == 200) {
                            if (mData.getData().getList() != null) {
                                if (adapter != null) {
                                    data.clear();
                                    data.addAll(mData.getData().getList());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            //失败
                            ToastUtil.showShort(mData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });

        // Runs as soon as the request is subscribed, before the reply arrives. On later refreshes
        // the same adapter is attached again.
        binding.myWalletRecycle.setAdapter(adapter);

    }


    //刷新接口
    @Override
    protected void onResume() {
        super.onResume();
        requestNetWork();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
