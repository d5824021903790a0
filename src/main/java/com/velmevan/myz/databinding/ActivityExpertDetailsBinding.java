/*
 * Declares the typed handle for the expert-details layout: the title view captured at inflation
 * and the bindable ExpertDetailsViewModel that a subclass pushes into the views. The static
 * inflate overloads fix the layout to activity_expert_details and delegate to
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that has already been
 * inflated. Overloads without a component argument forward with DataBindingUtil's default
 * component.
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

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ExpertDetailsViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityExpertDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    /**
     * Written only through the subclass's setViewModel; getViewModel returns it, and it may be
     * null before a model is set.
     */
    @Bindable
    protected ExpertDetailsViewModel mViewModel;
    protected ActivityExpertDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable ExpertDetailsViewModel viewmodel);
    @Nullable
    public ExpertDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExpertDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned detached and gets
        // no layout parameters from a parent.
        return (ActivityExpertDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_details, null, false, component);
    }
    public static ActivityExpertDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpertDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_expert_details.
        return (ActivityExpertDetailsBinding) bind(component, view, R.layout.activity_expert_details);
    }
}
