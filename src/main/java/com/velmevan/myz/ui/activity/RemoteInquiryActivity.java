/*
 * Remote consultation entry screen, hosted as a fragment, that wires click commands into its view
 * model during initData. The local and different-place commands share one gate. A logged-out user
 * goes to LoginActivity. A logged-in user whose isActual value is not "1" gets a dialog leading to
 * AuthenticationStateActivity. A verified user opens LocalDoctorConsultationActivity with a mode
 * flag, while the remaining commands open the consultation agreement in a browser screen and
 * toggle the agreement checkbox.
 */
package com.velmevan.myz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityRemoteInquiryBinding;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.viewmodel.RemoteInquiryViewModel;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.weight.SweetsAlertDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

/**
 * 远程咨询入口
 */
public class RemoteInquiryActivity extends BaseFragment<ActivityRemoteInquiryBinding, RemoteInquiryViewModel> {
    @Override
    protected void loadData() {

    }

    @Override
    public void initData() {
        super.initData();
        binding.getViewModel().localOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Login is checked first, so a user who is both logged out and unverified is sent
                // to login rather than shown the verification dialog.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    // Only the exact string "1" counts as verified; equals is called on the
                    // returned value, so a null there would throw instead of showing the dialog.
                    if (DataManager.getUserInfo().getIsActual().equals("1")) {
                        Bundle bundle = new Bundle();
                        // Both commands put the same key "local_state" and differ only in its
                        // value: this one sends "local_state", the different-place command sends
                        // "remote_state"; the Bundle itself travels under the extra name "bundle".
                        bundle.putString("local_state", "local_state");
                        startActivity(new Intent(getActivity(), LocalDoctorConsultationActivity.class).putExtra("bundle", bundle));
                    } else {
                        // The dialog title asks the user to complete verification; its confirm
                        // button only opens the verification state screen and does not re-run this
                        // command.
                        new SweetsAlertDialog.Builder(getActivity())
                                .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                .setMessage("again_authentication")
                                .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int which) {
                                        Intent intent = new Intent(getActivity(), AuthenticationStateActivity.class);
                                        startActivity(intent);
                                    }
                                }).show();
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });
        //异地时
        binding.getViewModel().differentOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getIsActual().equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("local_state", "remote_state");
                        startActivity(new Intent(getActivity(), LocalDoctorConsultationActivity.class).putExtra("bundle", bundle));
                    } else {
                        new SweetsAlertDialog.Builder(getActivity())
                                .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                .setMessage("again_authentication")
                                .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int which) {
                                        Intent intent = new Intent(getActivity(), AuthenticationStateActivity.class);
                                        startActivity(intent);
                                    }
                                }).show();
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });
        binding.getViewModel().agreement = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Opens the agreement page titled 《明医智远程咨询协议》 at the URL constant from
                // RetrofitClient, passing param_mode 1 along with it.
                startActivity(new Intent(getActivity(), CommonSonicBrowserActivity.class).putExtra("param_title", "《明医智远程咨询协议》").putExtra("param_url", RetrofitClient.BASE_MYZ_XY_URL).putExtra("param_mode", 1));
            }
        });
        binding.getViewModel().agree = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Flips the checkbox on each call; the consultation commands in this method do not
                // read its state.
                if (binding.checkBox.isChecked()) {
                    binding.checkBox.setChecked(false);
                } else {
                    binding.checkBox.setChecked(true);
                }
            }
        });
        // Reports a click event labelled 远程咨询 each time initData runs.
        CommonUtils.clickEvent(getActivity(),"远程咨询");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_remote_inquiry;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RemoteInquiryViewModel initViewModel() {
        return new RemoteInquiryViewModel(getActivity());
    }
}
