/*
 * Binds a WeChat identity to an existing account. The view binds userName and password, login
 * checks that both are filled, and sendUID posts them to the bind endpoint together with the
 * cached WeChat id and sex. On a 200 response the returned user fields overwrite the cached user,
 * which is saved and announced on EventBus before the main screen opens; other codes and any error
 * show a toast. Separate commands flip the password switch flag, close the screen, or move to
 * WechatBindingActivity.
 */
package com.velmevan.myz.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.bean.WeChatAuthBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.MainActivity;
import com.velmevan.myz.ui.activity.WechatBindingActivity;
import com.velmevan.myz.utils.IntentUtils;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.weight.LSDLoadDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;
import rx.functions.Action1;

public class BindingWeChatViewModel extends BaseViewModel {

    //用户名的绑定
    public ObservableField<String> userName = new ObservableField<>("");
    //密码的绑定
    public ObservableField<String> password = new ObservableField<>("");
    public BindingCommand wechatOnClick;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * 返回键的点击事件
     */
    public BindingCommand backOnClick = new BindingCommand<>(new Action0() {
        // The context is cast to Activity here and in other handlers, so this view model must be
        // built with an Activity context for back, register and close actions to work.
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    //密码开关观察者
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            // Flips the shared flag that the view observes for the password switch; it starts
            // false.
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });
    /**
     * 登陆按钮的点击事件
     */
    public BindingCommand loginOnClickCommand = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            login();
        }
    });
    /**
     * 微信注册
     */
    public BindingCommand registerOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            // Opens the other screen first, then finishes this one, so back navigation does not
            // return here.
            IntentUtils.startActivity(context, WechatBindingActivity.class);
            ((Activity) context).finish();
        }
    });

    public BindingWeChatViewModel(Context context) {
        super(context);

    }

    /**
     * 用界面发生改变的observable
     */
    public class UIChangeObservable {
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }


    /**
     * Checks the fields in order, showing one toast and stopping at the first empty one.
     * TextUtils.isEmpty treats null and "" alike, so an unset field also stops here, and the
     * request starts only when both are filled.
     */
    public void login() {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        } else if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        } else {
            sendUID();
        }

    }


    /**
     * Sends the bind request with the stored token and WeChat data, shows a loading dialog while
     * it runs, and on success refreshes and persists the cached user.
     */
    private void sendUID() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        String auth;
        // A null or empty token is normalised to an empty string, so the argument passed to
        // weChatBind is never null.
        if (TextUtils.isEmpty(authorization)) {
            auth = "";
        } else {
            auth = authorization;
        }
        // The WeChat id and sex are read from the cached user, so they have to be stored there
        // before this runs.
        String weChaId = DataManager.getUserInfo().getWeChaId();
        String weChaSex = DataManager.getUserInfo().getWeChaSex();
        // A new dialog is created for each request and captured by both callbacks, which dismiss
        // it on a result or an error.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(context);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .weChatBind(auth, userName.get(), password.get(), weChaId, weChaSex, "1")
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    // Shows the dialog as soon as the request is subscribed, before any response
                    // arrives.
                    @Override
                    public void call() {
                        //开启动画
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<WeChatAuthBean>() {
                    @Override
                    public void call(WeChatAuthBean weChatAuthBean) {
                        // The isShowing guard avoids dismissing a dialog that is not on screen.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // 200 is treated as success; any other code shows the server's message and
                        // changes nothing locally.
                        if (weChatAuthBean.getCode() == 200) {
                            // Updates the cached user object in place with each returned field and
                            // persists it below; note that the returned wordcard is stored through
                            // setCaraNumber.
                            LoginBean.DataBean.UserBean userBean = DataManager.getUserInfo();
                            userBean.setAuthorization(weChatAuthBean.getData().getAuthorization());
                            userBean.setUserImg(weChatAuthBean.getData().getUser().getImg());
                            userBean.setUserName(weChatAuthBean.getData().getUser().getUserName());
                            userBean.setUserId(weChatAuthBean.getData().getUser().getUserId());
                            userBean.setUserMobile(weChatAuthBean.getData().getUser().getUserMobile());
                            userBean.setUserSex(weChatAuthBean.getData().getUser().getUserSex());
                            userBean.setCaraNumber(weChatAuthBean.getData().getUser().getWordcard());
                            userBean.setIsWechat(weChatAuthBean.getData().getUser().getIsWechat());
                            userBean.setIsActual(weChatAuthBean.getData().getUser().getIsActual());
                            userBean.setMoney(weChatAuthBean.getData().getUser().getMoney());
                            userBean.setToken(weChatAuthBean.getData().getUser().getToken());
                            userBean.setExpertId(weChatAuthBean.getData().getUser().getExpertId());
                            userBean.setIsPush(weChatAuthBean.getData().getUser().getIsPush());
                            userBean.setMain(weChatAuthBean.getData().getUser().getMain());
                            userBean.setLocation(weChatAuthBean.getData().getUser().getLocation());
                            userBean.setProfessional(weChatAuthBean.getData().getUser().getProfessional());
                            // Marks the session as logged in along with the copied profile.
                            userBean.setLoginSuc(true);
                            if (!TextUtils.isEmpty("" + weChatAuthBean.getData().getUser().getType())) {
                                userBean.setType(weChatAuthBean.getData().getUser().getType());
                            }
                            // The user is saved before the event is posted and the main screen is
                            // opened, so both see the updated data.
                            DataManager.saveUserInfo(userBean);
                            // Notifies EventBus subscribers with event code 1001 and the tag
                            // "login".
                            EventBus.getDefault().post(new MessageEvent<>(1001, "login"));
                            // FLAG_ACTIVITY_CLEAR_TOP brings an existing main screen forward and
                            // finishes the activities above it in its task.
                            context.startActivity(new Intent(context, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            ToastUtils.showShort(weChatAuthBean.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path also dismisses the dialog, then shows the same timeout
                        // toast whatever the failure was.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });

    }

}
