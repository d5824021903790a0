/*
 * Wraps the activity_system_message layout with no exposed views and no view model, so it offers
 * only ways to obtain a binding. The inflate methods create the layout through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view already inflated from that
 * layout. Each overload without a component argument passes DataBindingUtil's default component.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {

    /**
     * Passes everything to ViewDataBinding, since this class has no fields of its own to set.
     */
    protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the root is not
     * added to it.
     */
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so it returns a detached root.
     */
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, bindingComponent);
    }

    /**
     * Casts the ViewDataBinding.bind result to this type, so the view needs to be the root of
     * activity_system_message.
     */
    public static ActivitySystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySystemMessageBinding)bind(bindingComponent, view, R.layout.activity_system_message);
    }
}
