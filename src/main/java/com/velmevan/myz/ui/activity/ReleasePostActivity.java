/*
 * Lets the user publish a post made of a title, body text, a sub-major chosen from a bottom
 * picker, and a case chosen on SelectCaseListActivity. initData wires the picker, the case screen
 * and the confirm command. The picker stores its result in mPosition and txtCase, and
 * onActivityResult stores caseid and casename. getPublish checks the form, sends it with those
 * stored values, and closes the screen on code 200.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.MesBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityReleaseBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.ReleasePostViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SelectSubMajorPickerView;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

//发布
public class ReleasePostActivity extends BaseActivity<ActivityReleaseBinding, ReleasePostViewModel> {
    /**
     * Request code for the case list; its result is read only when the case screen returns
     * RESULT_CODE.
     */
    public static final int REQUEST_CODE = 10004;
    public static final int RESULT_CODE = 10000;
    /**
     * Position string from the sub-major picker, sent as its own request field; null until a
     * choice is made.
     */
    private String mPosition;
    private String caseid;
    private String casename;
    private String plateid;

    @Override
    public int initContentView() {
        return R.layout.activity_release;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleContent("发布");
        binding.titleView.setBackImage(R.mipmap.icon_btn_close);
        binding.titleView.setBackFinish(this);

        // Loaded once and reused by every picker opened from the command below.
        List subMajorDetails = DataManager.getSubMajorDetails();
        binding.getViewModel().selectSubMajorOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                SelectSubMajorPickerView selectSubMajorPickerView = new SelectSubMajorPickerView(ReleasePostActivity.this, subMajorDetails);
                selectSubMajorPickerView.showAtLocation(binding.selectSubmajorLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 00, 00);
                selectSubMajorPickerView.setOnSelectedListener(new SelectSubMajorPickerView.OnSelectedListener() {
                    @Override
                    public void getData(String content, String position) {
                        // The chosen text goes into txtCase, which getPublish later checks as the
                        // required board selection.
                        binding.txtCase.setText(content);
                        mPosition = position;
                    }
                });
            }
        });

        binding.selectCaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReleasePostActivity.this, SelectCaseListActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        binding.getViewModel().confirmOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                getPublish();
            }
        });
    }

    @Override
    public ReleasePostViewModel initViewModel() {
        return new ReleasePostViewModel(this);
    }

    private void getPublish() {
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        String finalToken = token;
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        String title = binding.edtTitle.getText().toString();
        String content = binding.edtContent.getText().toString();
        String case_name = binding.txtCase.getText().toString();
        // Checks run in order and stop at the first empty field with its own toast. caseid and
        // mPosition are not checked, and each stays null until its chooser returns a value.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(case_name)) {
            ToastUtils.showShort("请选择您要发布的版块");
            return;
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getPublish(finalToken, caseid, title, mPosition, DataManager.getUserInfo().getUserId(), content)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<MesBean>() {
                    @Override
                    public void call(MesBean mesBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }

                        if (mesBean.getCode() == 200) {
                            // Success closes the screen without setting a result for the caller.
                            finish();
                        } else {
                            ToastUtil.showShort(mesBean.getMessage());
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断requestCode和resultCode
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            //用getStringExtra方法接收，key一致
            caseid = data.getStringExtra("caseid");
            // casename is used only for display here; only caseid goes into the publish request.
            casename = data.getStringExtra("casename");
            binding.txtCasename.setText(casename);
        }
    }
}
