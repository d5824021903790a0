/*
 * Declares the typed binding for the activity_login layout: one public final reference per named
 * view, plus a bindable LoginViewModel slot. A concrete subclass passes in the views it located
 * and supplies setViewModel. The static inflate and bind helpers create or attach an instance, and
 * they hand back this abstract type so callers never name the subclass.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from what the subclass passes, and is
     * never reassigned afterwards.
     */
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final RelativeLayout passWordLayout;
    @NonNull
    public final TextView register;
    @NonNull
    public final ImageView switchPassword;
    @NonNull
    public final LinearLayout thirdPartyLogin;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final TextView titleLanding;
    @NonNull
    public final TextView titleRegister;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final LinearLayout userNameLayout;
    @NonNull
    public final ImageView wechat;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The sixteen views arrive in the same order as the parameter list. _localFieldCount tells the
     * base class how many observable slots the subclass will register.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , CardView cardView
        , CheckBox checkBox
        , EditText editPassword
        , EditText etPhoneNumber
        , TextView loginBtn
        , RelativeLayout passWordLayout
        , TextView register
        , ImageView switchPassword
        , LinearLayout thirdPartyLogin
        , ImageView titleIcon
        , TextView titleLanding
        , TextView titleRegister
        , TextView tvForget
        , LinearLayout userNameLayout
        , ImageView wechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.editPassword = editPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.loginBtn = loginBtn;
        this.passWordLayout = passWordLayout;
        this.register = register;
        this.switchPassword = switchPassword;
        this.thirdPartyLogin = thirdPartyLogin;
        this.titleIcon = titleIcon;
        this.titleLanding = titleLanding;
        this.titleRegister = titleRegister;
        this.tvForget = tvForget;
        this.userNameLayout = userNameLayout;
        this.wechat = wechat;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns whatever model was last set, or null before any call to setViewModel.
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_login into root and attaches it only when attachToRoot is true; the
        // returned binding holds the inflated views.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Has no parent, so it goes through the overload that passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with false means the inflated view is returned detached, and the caller must
        // add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login,
                null, false, component);
    }

    public static ActivityLoginBinding bind(View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(View view, Object component) {
        // Binds the given view against the activity_login layout id and casts the result to this
        // type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
