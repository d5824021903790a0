/*
 * Backs the personal center tab: each click command opens one screen, and all but the about-us
 * command first check whether a user is logged in and send guests to the login screen instead. The
 * check reads DataManager's user info at click time, so a login or logout after this view model is
 * built takes effect on the next tap. The uc holder is created but has no observables, and the
 * lifecycle overrides only call the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.AboutUsActivity;
import com.velmevan.myz.ui.activity.AuthenticationStateActivity;
import com.velmevan.myz.ui.activity.FootPrintActivity;
import com.velmevan.myz.ui.activity.InvitationFriendActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.MyCaseListActivity;
import com.velmevan.myz.ui.activity.MyCommunityActivity;
import com.velmevan.myz.ui.activity.MyConsultationActivity;
import com.velmevan.myz.ui.activity.MyWalletActivity;
import com.velmevan.myz.ui.activity.PurchasedActivity;
import com.velmevan.myz.ui.activity.ReadCouponActivity;
import com.velmevan.myz.ui.activity.SettingActivity;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class MineFragmentViewModel extends BaseViewModel {

    /**
     * Empty change holder; it carries no state for the view to observe.
     */
    public UIChangeObservable uc;
    public BindingCommand HeadOnClick;
    public BindingCommand MessageOnClick;
    public BindingCommand InformationOnClick;
    public BindingCommand SettingOnClick;
    public BindingCommand AuthenticationOnClick;
    public BindingCommand PurchasedOnClick;
    public BindingCommand CommunityOnClick;
    public BindingCommand MyTracksOnClick;
    public BindingCommand MyCaseOnClick;
    public BindingCommand TelemedicineOnClick;
    public BindingCommand WalletOnClick;
    public BindingCommand ReadCouponsOnClick;
    public BindingCommand InvitationOnClick;
    public BindingCommand AboutUsOnClick;

    public MineFragmentViewModel(Context context) {
        super(context);
        uc = new UIChangeObservable();
        SettingOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Login is checked on every tap rather than once in the constructor. A true result
                // opens settings, and false opens LoginActivity in place of settings.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, SettingActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }

            }
        });
        // Same guard as settings: a logged-in user reaches the authentication status screen, and a
        // guest reaches login.
        AuthenticationOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, AuthenticationStateActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }
            }
        });
        // Purchased content is gated the same way; a guest tap starts LoginActivity and never
        // PurchasedActivity.
        PurchasedOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {

                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, PurchasedActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }
            }
        });
        // The community screen opens only for a logged-in user; otherwise the tap leads to login.
        CommunityOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {

                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, MyCommunityActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }
            }
        });

        // Opens FootPrintActivity when logged in, otherwise LoginActivity, using the same
        // click-time check.
        MyTracksOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, FootPrintActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }

            }
        });

        // The case list behind MyCaseListActivity is gated by login exactly like the entries
        // above.
        MyCaseOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, MyCaseListActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }

            }
        });
        // Opens MyConsultationActivity when logged in, otherwise LoginActivity.
        TelemedicineOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, MyConsultationActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }

            }
        });

        // The wallet screen follows the same rule: a logged-in user reaches MyWalletActivity, and
        // a guest reaches login.
        WalletOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, MyWalletActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }
            }
        });

        // ReadCouponActivity is reached only after the login check passes; guests go to
        // LoginActivity.
        ReadCouponsOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, ReadCouponActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }
            }
        });

        // The invitation screen is login-gated too; a guest tap never opens
        // InvitationFriendActivity.
        InvitationOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    IntentUtils.startActivity(context, InvitationFriendActivity.class);

                } else {
                    IntentUtils.startActivity(context, LoginActivity.class);

                }
            }
        });

        // This is the only command here with no login check, so guests and logged-in users both
        // reach the about-us screen directly.
        AboutUsOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {

                IntentUtils.startActivity(context, AboutUsActivity.class);

            }
        });
    }

    //UI界面发生改变
    public class UIChangeObservable {
    }

    /**
     * Only delegates to the base class; no screen-specific setup runs on create.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在界面销毁的时候调用
    }
}
