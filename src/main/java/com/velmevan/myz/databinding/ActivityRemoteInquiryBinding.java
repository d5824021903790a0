/*
 * Declares the binding type for the activity_remote_inquiry layout. It exposes the layout's
 * checkBox view and holds a RemoteInquiryViewModel, while the implementation class supplies
 * setViewModel and the actual view wiring. All the static inflate and bind methods end in the data
 * binding library with this layout's resource id, using the default component unless one is passed
 * in.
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
import android.widget.CheckBox;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.RemoteInquiryViewModel;

public abstract class ActivityRemoteInquiryBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    /**
     * mViewModel is written by setViewModel in the implementation class. getViewModel returns it
     * unchanged, and it stays null until one is set.
     */
    @Bindable
    protected RemoteInquiryViewModel mViewModel;

    protected ActivityRemoteInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setViewModel(@Nullable RemoteInquiryViewModel viewModel);

    @Nullable
    public RemoteInquiryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRemoteInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRemoteInquiryBinding>inflateInternal(inflater, R.layout.activity_remote_inquiry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRemoteInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view comes back unattached and without
        // layout parameters from any parent.
        return ViewDataBinding.<ActivityRemoteInquiryBinding>inflateInternal(inflater, R.layout.activity_remote_inquiry, null, false, bindingComponent);
    }

    public static ActivityRemoteInquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteInquiryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library expects view to be the root of an activity_remote_inquiry layout; the cast
        // assumes the binding it returns is of this type.
        return (ActivityRemoteInquiryBinding)bind(bindingComponent, view, R.layout.activity_remote_inquiry);
    }
}
