/*
 * Declares the typed handle for the find-password layout. It keeps eight views captured at
 * inflation: the code view, two text inputs, three linear layouts, the title and a phone label. It
 * also holds a bindable FindPassWordViewModel. The inflate overloads always use
 * activity_find_pass_word and go through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. Overloads without a component forward with DataBindingUtil's default
 * component. setViewModel is left to the concrete subclass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.FindPassWordViewModel;
import com.velmevan.myz.weight.CountDownCodeView;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityFindPassWordBinding extends ViewDataBinding {
    /**
     * These public final fields are assigned once in the constructor and stay fixed for the life
     * of the binding.
     */
    @NonNull
    public final CountDownCodeView codeView;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etVerification;
    @NonNull
    public final LinearLayout passWordLayout;
    @NonNull
    public final LinearLayout submitEdit;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final LinearLayout userNameLayout;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected FindPassWordViewModel mViewModel;
    /**
     * The subclass must pass the views in exactly this parameter order, since the arguments are
     * positional and several share a type, such as two EditTexts and three LinearLayouts.
     */
    protected ActivityFindPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountDownCodeView codeView
        , EditText etPhoneNumber
        , EditText etVerification
        , LinearLayout passWordLayout
        , LinearLayout submitEdit
        , TitleView titleView
        , TextView tvPhoneNumber
        , LinearLayout userNameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerification = etVerification;
        this.passWordLayout = passWordLayout;
        this.submitEdit = submitEdit;
        this.titleView = titleView;
        this.tvPhoneNumber = tvPhoneNumber;
        this.userNameLayout = userNameLayout;
    }
    public abstract void setViewModel(@Nullable FindPassWordViewModel viewmodel);
    @Nullable
    public FindPassWordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFindPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFindPassWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_pass_word, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFindPassWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so its layout parameters come from
        // no container.
        return (ActivityFindPassWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_pass_word, null, false, component);
    }
    public static ActivityFindPassWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindPassWordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_find_pass_word.
        return (ActivityFindPassWordBinding) bind(component, view, R.layout.activity_find_pass_word);
    }
}
