/*
 * Fetches the signed-in user's accounts into a list that the adapter shares, and lets the user add
 * an account by number. Adding sends a request and, on a 200 reply, fetches the list again, so a
 * new account appears only through that reload. Tapping a row passes its account number and id to
 * the listener and closes the dialog. Each request carries the authorization of the user held by
 * DataManager, and failures are reported in toasts.
 */
package com.velmevan.myz.weight;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.AddMyCaseAdapter;
import com.velmevan.myz.adapter.wheelview.listener.OnCaseItemListener;
import com.velmevan.myz.bean.DepositBean;
import com.velmevan.myz.bean.MesBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action1;

/**
 * Picks the withdrawal account: lists the user's accounts, adds a new one, and reports the picked
 * account number and id to the OnCaseItemListener.
 */
public class AddAccountUserFragment extends DialogFragment {

    private OnCaseItemListener mOnCaseItemListener;
    /**
     * The same list instance is handed to the adapter, so it is refilled in place rather than
     * replaced; assigning a new list would leave the adapter showing the old one.
     */
    private final List<DepositBean.DataBean.ListBean> mAccounts = new ArrayList<>();
    /**
     * Created in onCreateView; the reload callback uses it, so loadAccounts runs only after the
     * adapter exists.
     */
    private AddMyCaseAdapter mAdapter;

    public void setOnCaseItemListenerListener(OnCaseItemListener listener) {
        mOnCaseItemListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_account_user, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.account_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AddMyCaseAdapter(R.layout.item_add_account, mAccounts);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // With no listener set, a tap on a row still closes the dialog but reports
                // nothing.
                if (mOnCaseItemListener != null) {
                    mOnCaseItemListener.OnItemListener(mAccounts.get(position).getAccountNo(), mAccounts.get(position).getId());
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
        final EditText account = view.findViewById(R.id.edt_account);
        view.findViewById(R.id.btn_add_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are dropped; input that is empty after trimming shows a toast
                // and sends nothing.
                String accountNo = account.getText().toString().trim();
                if (TextUtils.isEmpty(accountNo)) {
                    ToastUtils.showShort("请输入提现账户");
                } else {
                    addAccount(accountNo);
                    // The field is cleared as soon as the request is sent, before any reply, so a
                    // failed add leaves it empty.
                    account.setText("");
                }
            }
        });
        loadAccounts();
        return view;
    }

    private ApiService api() {
        // Builds a fresh service from the client for each request.
        return RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);
    }

    private void loadAccounts() {
        api().getDeposit(DataManager.getUserInfo().getAuthorization())
                .compose(RxUtils.<DepositBean>schedulersTransformer())
                .subscribe(new Action1<DepositBean>() {
                    @Override
                    public void call(DepositBean bean) {
                        // Only a 200 reply with a non-null list replaces the rows; any other reply
                        // leaves the current rows as they are, with no message.
                        if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null) {
                            mAccounts.clear();
                            mAccounts.addAll(bean.getData().getList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure of the request shows the same fixed toast and leaves the
                        // rows as they were.
                        ToastUtils.showShort("请求超时，请重新加载");
                    }
                });
    }

    private void addAccount(String accountNo) {
        api().getadd(DataManager.getUserInfo().getAuthorization(), DataManager.getUserInfo().getUserId(), accountNo)
                .compose(RxUtils.<MesBean>schedulersTransformer())
                .subscribe(new Action1<MesBean>() {
                    @Override
                    public void call(MesBean bean) {
                        // A non-200 reply shows the server's message, and the list is not
                        // reloaded.
                        if (bean.getCode() == 200) {
                            loadAccounts();
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showShort("请求超时，请重新加载");
                    }
                });
    }
}
