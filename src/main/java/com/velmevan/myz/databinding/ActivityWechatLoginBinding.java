/*
 * Gives typed access to the login layout: the password EditText, the password-switch ImageView and
 * the view model. The subclass binds the EditText two-way to the view model's password field and
 * attaches a click command to the ImageView. Each static inflate and bind overload ends in
 * ViewDataBinding with the activity_wechat_login layout resource. The forms without a component
 * use DataBindingUtil's default.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.WechatLoginViewModel;

public abstract class ActivityWechatLoginBinding extends ViewDataBinding {

    /**
     * Exposed so callers can reach the password box directly; the subclass also keeps its text in
     * step with viewModel.password.
     */
    @NonNull
    public final EditText editPassword;
    /**
     * The subclass attaches viewModel.passwordShowSwitchOnClickCommand to this image's click.
     */
    @NonNull
    public final ImageView switchPassword;

    /**
     * Marked bindable so that notifyPropertyChanged with this property's id signals a replaced
     * view model.
     */
    @Bindable
    protected WechatLoginViewModel mViewModel;

    protected ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editPassword
            , ImageView switchPassword
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the login
        // subclass passes 2, for userName and password.
        super(_bindingComponent, _root, _localFieldCount);
        this.editPassword = editPassword;
        this.switchPassword = switchPassword;
    }

    public abstract void setViewModel(@Nullable WechatLoginViewModel viewModel);

    @Nullable
    public WechatLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the parent and attach flag through and inflates activity_wechat_login with the
        // given component.
        return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, null, false, bindingComponent);
    }

    public static ActivityWechatLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWechatLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding over an existing login view instead of inflating one.
        return (ActivityWechatLoginBinding)bind(bindingComponent, view, R.layout.activity_wechat_login);
    }
}
