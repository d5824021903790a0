/*
 * Declares the binding type for the activity_reset layout. It exposes the code view and the
 * password, phone number and verification text fields, and holds a ResetViewModel that the
 * implementation class sets and binds. The static inflate and bind helpers pass this layout's
 * resource id to the data binding library, with the default component unless one is given.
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

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ResetViewModel;
import com.velmevan.myz.weight.CountDownCodeView;

public abstract class ActivityResetBinding extends ViewDataBinding {

    @NonNull
    public final CountDownCodeView codeView;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etVerification;

    /**
     * mViewModel stays null until setViewModel runs in the implementation class, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected ResetViewModel mViewModel;

    /**
     * The four views are public final fields, so they always point to the same views once set. The
     * implementation class takes them from its bindings array in the order codeView, etPassword,
     * etPhoneNumber, etVerification.
     */
    protected ActivityResetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CountDownCodeView codeView
            , EditText etPassword
            , EditText etPhoneNumber
            , EditText etVerification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerification = etVerification;
    }

    public abstract void setViewModel(@Nullable ResetViewModel viewModel);

    @Nullable
    public ResetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. The inflated layout joins root only when
        // attachToRoot is true and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false, so the returned view is not attached to anything.
        return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, null, false, bindingComponent);
    }

    public static ActivityResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must already be the root of an inflated activity_reset layout; the cast assumes the
        // library returns a binding of this type.
        return (ActivityResetBinding)bind(bindingComponent, view, R.layout.activity_reset);
    }
}
