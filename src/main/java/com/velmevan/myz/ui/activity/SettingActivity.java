/*
 * Settings screen with a push toggle, image cache size and clearing, logout, account deletion,
 * links to the agreement and privacy pages, and the app version. initData first syncs the per-user
 * local push flag from the stored user record's isPush string, shows that flag on the switch, then
 * wires the switch listener and the view model's commands. Toggling saves the flag locally,
 * enables or disables the push agent, and sends "1" or "0" through setPushSwitch, which on code
 * 200 writes the value back into the user record and the local flag. Logout and account deletion
 * both post MessageEvent(1000, "exit") on EventBus before clearing stored data and leaving the
 * screen.
 */
package com.velmevan.myz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.LogOutBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivitySettingBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.mediaplayer.PlayService;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.viewmodel.SettingViewModel;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.weight.SweetsAlertDialog;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.io.IOException;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The view model's click commands are all assigned here in initData, so each action's behaviour
 * lives in this activity.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        binding.settingTitle.setLeftBackFinish(this);
        binding.settingTitle.setTitleContent("设置");
        LogUtils.e(DataManager.getUserInfo().getIsPush());
        // The record's isPush overrides the local flag only when it is "0" or "1"; empty or any
        // other value leaves the stored flag as it was.
        if (!TextUtils.isEmpty(DataManager.getUserInfo().getIsPush())){
            switch (DataManager.getUserInfo().getIsPush()){
                case "0":
                    DataManager.savePush(DataManager.getUserInfo().getUserId(), false);
                    break;
                case "1":
                    DataManager.savePush(DataManager.getUserInfo().getUserId(), true);
                    break;
            }
        }
        // Read after the sync, so the switch shows the record's value when it held one.
        boolean isPush = DataManager.getPush(DataManager.getUserInfo().getUserId());
        // setChecked runs before the listener is attached, so showing the initial state sends no
        // request and does not touch the push agent.
        binding.switchTog.setChecked(isPush);
        binding.settingCacheSize.setText(GlideUtil.getInstance().getCacheSize(this));
        binding.switchTog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The local flag is saved at once, before the server replies; setPushSwitch saves
                // it again only on code 200.
                DataManager.savePush(DataManager.getUserInfo().getUserId(), isChecked);
                String s;
                if (isChecked) {
                    // Only onSuccess shows a toast; onFailure does nothing, so the switch stays
                    // where the user put it.
                    PushAgent.getInstance(SettingActivity.this).enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showLong("开启推送");
                        }
                        @Override
                        public void onFailure(String s, String s1) {
                        }
                    });
                    s = "1";
                } else {
                    PushAgent.getInstance(SettingActivity.this).disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showLong("关闭推送");
                        }
                        @Override
                        public void onFailure(String s, String s1) {
                        }
                    });
                    s = "0";
                }
                // The server request goes out right away and does not wait for the push agent
                // callback.
                setPushSwitch(s);
            }
        });
        binding.getViewModel().clearOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // The cache is cleared only from the positive button; the negative button's
                // handler does nothing.
                new SweetsAlertDialog.Builder(SettingActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("您的确定要清除缓存吗？")
                        .setNegativeButton("取消", new SweetsAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {

                            }
                        }).setPositiveButton("确定", new SweetsAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                // The clear runs only when which is 1, and the size label is read
                                // again right after so it shows the new size.
                                if (which == 1) {
                                    GlideUtil.getInstance().clearImageAllCache(SettingActivity.this);
                                    binding.settingCacheSize.setText(GlideUtil.getInstance().getCacheSize(SettingActivity.this));
                                }

                            }
                        })
                        .show();

            }
        });
        binding.getViewModel().exitLoginOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                new SweetsAlertDialog.Builder(SettingActivity.this)
                        .setTitle("")
                        .setMessage("确定要退出登录？")
                        .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                // Logout posts the exit event, clears user info, stops audio
                                // through PlayService, then opens LoginActivity and finishes this
                                // screen.
                                EventBus.getDefault().post(new MessageEvent(1000, "exit"));
                                DataManager.clearUserInfo();
                                //退出账号停止音频播放
                                PlayService.startCommand(SettingActivity.this, "me.wcy.music.ACTION_STOP");
                                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        }).show();
            }
        });
        binding.getViewModel().agreeOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Both document links open CommonSonicBrowserActivity with title, URL and mode 1
                // extras.
                startActivity(new Intent(SettingActivity.this, CommonSonicBrowserActivity.class)
                        .putExtra("param_title", "《明医智用户协议》")
                        .putExtra("param_url", RetrofitClient.BASE_MYZ_USER_AGREEMENT_URL)
                        .putExtra("param_mode", 1));
            }
        });
        binding.getViewModel().privacy = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                startActivity(new Intent(SettingActivity.this, CommonSonicBrowserActivity.class)
                        .putExtra("param_title", "《隐私政策》")
                        .putExtra("param_url", RetrofitClient.BASE_MYZ_PRIVACY_POLICY_URL)
                        .putExtra("param_mode", 1));
            }
        });
        binding.getViewModel().disAgreeOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // The token and user id are read when the command runs, before the confirm dialog
                // opens, and reused when the request is sent.
                String authorization = DataManager.getUserInfo().getAuthorization();
                String userId = DataManager.getUserInfo().getUserId();
                if (TextUtils.isEmpty(authorization)) {//该处需要注意请求头参数
                    authorization = "";
                }
                // A final copy is needed because the reassigned local authorization cannot be
                // captured by the anonymous listener.
                String finalAuthorization = authorization;
                new SweetsAlertDialog.Builder(SettingActivity.this)
                        .setTitle("")
                        .setMessage("确定要注销用户吗？")
                        .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {

                                RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                                        .create(ApiService.class)
                                        .userDataPermanentLogout(finalAuthorization, userId)
                                        .compose(RxUtils.schedulersTransformer())
                                        .compose(RxUtils.bindToLifecycle(SettingActivity.this))
                                        .doOnSubscribe(new Action0() {
                                            @Override
                                            public void call() {
                                            }
                                        })
                                        .subscribe(new Action1<LogOutBean>() {
                                            @Override
                                            public void call(LogOutBean logOutBean) {
                                                // Only code 200 wipes DataManager and the default
                                                // SPUtils preferences and restarts at MainActivity;
                                                // any other code closes nothing and shows nothing.
                                                if (logOutBean.getCode() == 200) {
                                                    EventBus.getDefault().post(new MessageEvent(1000, "exit"));
                                                    DataManager.clear();
                                                    SPUtils.getInstance().clear();
                                                    // FLAG_ACTIVITY_CLEAR_TOP removes activities above
                                                    // an existing MainActivity in the task, so this
                                                    // screen does not stay behind it.
                                                    startActivity(new Intent(SettingActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                    finish();
                                                }
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                // Failures are printed and shown to the user, who
                                                // stays signed in.
                                                System.out.println(throwable.getMessage());
                                                ToastUtil.showShort("注销失败，请稍后重试");
                                            }
                                        });
                            }
                        })
                        .setNegativeButton("取消", new SweetsAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {

                            }
                        }).show();
            }
        });

        // Any exception while reading the version name is printed and leaves tvVersion as laid
        // out.
        try {
            String appVersionName = AppUtils.getAppVersionName();
            binding.tvVersion.setText(appVersionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonUtils.clickEvent(this,"设置");
    }

    /**
     * Builds a "pm clear" command for the given package name and runs it through
     * execRuntimeProcess.
     */
    private Process clearAppUserData(String pkgName) {
        final String clearCmd = "pm clear " + pkgName;
        return execRuntimeProcess(clearCmd);
    }

    /**
     * Returns the started Process, or null if Runtime.exec throws IOException.
     */
    private Process execRuntimeProcess(String cmd) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * push is expected to be "0" or "1"; any other string is still sent and stored in the user
     * record but leaves the local flag unchanged.
     */
    private void setPushSwitch(String push) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        // A null token is sent as "" instead.
        if (TextUtils.isEmpty(authorization)) {//该处需要注意请求头参数
            authorization = "";
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .setPushSwitch(authorization, DataManager.getUserInfo().getUserId(), push)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.<CommonDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean collectBean) {
                        if (collectBean.getCode() == 200) {
                            // Saving push into the user record makes the next initData sync agree
                            // with what the server accepted.
                            LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
                            userInfo.setIsPush(push);
                            DataManager.saveUserInfo(userInfo);
                            // Example: turning the switch off sends "0", and on success the local
                            // flag for this user id is saved as false a second time.
                            switch (push){
                                case "0":
                                    DataManager.savePush(DataManager.getUserInfo().getUserId(), false);
                                    break;
                                case "1":
                                    DataManager.savePush(DataManager.getUserInfo().getUserId(), true);
                                    break;
                            }
                        } else {
                            // A non-200 reply shows the server message but does not revert the
                            // switch or the local flag saved by the listener.
                            ToastUtil.showShort(collectBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the stack trace is printed; the local flag saved by the
                        // listener stays as toggled while the user record keeps its old isPush.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public SettingViewModel initViewModel() {
        return new SettingViewModel(this);
    }
}
