/*
 * Withdraws account balance to a chosen payout account. initData reads the available amount from
 * the money extra, sets the title, and binds three view-model commands: copy that amount into the
 * input, open AddAccountUserFragment to pick an account, and submit. The dialog reports a pick
 * through OnItemListener, which stores the account id in amount_id and shows the account text in
 * txtContent. getTixian checks the typed amount and that some account text is shown, then sends
 * amount_id and the amount with the Authorization token, showing a loading dialog until the reply
 * arrives.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.wheelview.listener.OnCaseItemListener;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.MesBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityPutForwardBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.PutForwardViewModel;
import com.velmevan.myz.utils.CashierInputFilter;
import com.velmevan.myz.weight.AddAccountUserFragment;
import com.velmevan.myz.weight.LSDLoadDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 提现
 */
public class PutForwardActivity extends BaseActivity<ActivityPutForwardBinding, PutForwardViewModel> implements OnCaseItemListener {
    private AddAccountUserFragment addAccountUserFragment;
    private String withdrawAccountId;
    private String money;
    private AddAccountUserFragment instance;
    private String num;
    private String numm;
    private String maccountno;
    /**
     * Read from stored user info when the activity object is created, which is before initData
     * replaces an empty value with an empty string.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * Id of the account picked in the dialog; it stays 0 until OnItemListener receives a non-empty
     * choice.
     */
    private int amount_id;


    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        Intent intent = getIntent();
        if (intent!=null){
        money = intent.getStringExtra("money");
        }

        if ("".equals(num)) {
            binding.linYue.setVisibility(View.GONE);
        } else {
            binding.linYue.setVisibility(View.VISIBLE);
            binding.txtContent.setText(numm);
            DataManager.saveMoney(numm);
        }
        binding.titleView.setTitleContent("余额提现");
        binding.titleView.setLeftBackFinish(this);
        binding.getViewModel().txt_txian = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // Copies the money extra from the intent into the amount field, so the user can
                // withdraw the full amount.
                binding.edtMoney.setText(money);

            }
        });

        // The dialog is created once, and its listener is set before any show call, so every pick
        // reaches OnItemListener.
        addAccountUserFragment = new AddAccountUserFragment();
        addAccountUserFragment.setOnCaseItemListenerListener(this);
        binding.getViewModel().put_forward_submit = new BindingCommand(new Action0() {
            @Override
            public void call() {
                getTixian();
            }
        });
        binding.getViewModel().txt_select = new BindingCommand(new Action0() {
            @Override
            public void call() {
                addAccountUserFragment.show(getSupportFragmentManager(), "dialogfragment");

            }
        });

    }

    @Override
    public int initContentView() {
        return R.layout.activity_put_forward;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PutForwardViewModel initViewModel() {
        return new PutForwardViewModel(this);
    }

    /**
     * 提交提现
     */
    private void getTixian() {

        LSDLoadDialog lSDLoadDialog = new LSDLoadDialog(this);
        binding.edtMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        binding.edtMoney.setEllipsize(TextUtils.TruncateAt.END);
        // Worked cases: "12.5" parses and passes; "0" or "-3" fail the greater-than-zero check;
        // "abc" throws NumberFormatException, which shows a toast and returns.
        String moneytxt = binding.edtMoney.getText().toString().trim();
        // Only the emptiness of this label text is checked; the request itself sends amount_id.
        withdrawAccountId = binding.txtContent.getText().toString();
        if (TextUtils.isEmpty(moneytxt)) {
            ToastUtils.showShort("请输入金额");
        } else {
            float a;
            try {
                a = Float.valueOf(moneytxt);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入规范提现金额");
                return;
            }
            LogUtils.e(Float.compare(a, 0));
            if (Float.compare(a, 0) <= 0) {
                ToastUtils.showShort("请输入规范提现金额");
            } else if (TextUtils.isEmpty(withdrawAccountId)) {
                ToastUtils.showShort("提现账户不能为空");
            } else {
                // The amount is sent as the trimmed text, not the parsed float, so "12.50" goes
                // out unchanged.
                RetrofitClient
                        .getInstance(RetrofitClient.BASE_URL)
                        .create(ApiService.class)
                        .getTixian(Authorization, amount_id + "", moneytxt)
                        .compose(RxUtils.bindToLifecycle(PutForwardActivity.this))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // The loading dialog is shown on subscribe and dismissed in both
                                // the success and the error callback.
                                lSDLoadDialog.show();
                            }
                        })
                        .subscribe(new Action1<MesBean>() {
                            @Override
                            public void call(MesBean imgBean) {
                                if (lSDLoadDialog.isShowing()) {
                                    lSDLoadDialog.dismiss();
                                }
                                // Only code 200 closes the screen; any other code shows the
                                // server's message and keeps the form open.
                                if (imgBean.getCode() == 200) {
                                    ToastUtils.showShort("提现申请已提交,后台审核通过后自动到账");
                                    finish();
                                } else {
                                    ToastUtil.showShort(imgBean.getMessage());
                                }


                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (lSDLoadDialog.isShowing()) {
                                    lSDLoadDialog.dismiss();
                                }
                                // Every failure shows the same timeout message, whatever the
                                // cause.
                                ToastUtils.showShort("请求超时，请重新加载");
                                throwable.printStackTrace();
                            }
                        });

            }
        }

    }

    /**
     * Empty content is ignored, which keeps the previous account and amount_id; otherwise the text
     * is passed to DataManager.saveMoney, the id is stored, and the label is updated.
     */
    @Override
    public void OnItemListener(String content, int id) {
        maccountno = content;
        if (!TextUtils.isEmpty(maccountno)) {
            DataManager.saveMoney(maccountno);
            amount_id = id;
            binding.txtContent.setText(maccountno);
        }
    }
}
