/*
 * Declares the typed handle for the famous-doctors layout: a RecyclerView, a SmartRefreshLayout
 * and a title view captured at inflation, plus a bindable FamousDoctorsViewModel. The static
 * inflate overloads fix the layout to activity_famous_doctors and delegate to
 * ViewDataBinding.inflateInternal. The bind overloads attach to an inflated view. Overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.FamousDoctorsViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFamousDoctorsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView famousDoctorsRecycle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleView titleView;
    /**
     * The subclass's setViewModel assigns this, and getViewModel reads it; it is null before
     * assignment.
     */
    @Bindable
    protected FamousDoctorsViewModel mViewModel;
    /**
     * The views arrive already cast by the subclass, in parameter order: list, refresh layout,
     * title.
     */
    protected ActivityFamousDoctorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView famousDoctorsRecycle
        , SmartRefreshLayout refreshLayout
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.famousDoctorsRecycle = famousDoctorsRecycle;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable FamousDoctorsViewModel viewmodel);
    @Nullable
    public FamousDoctorsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFamousDoctorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamousDoctorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFamousDoctorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_famous_doctors, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFamousDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamousDoctorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated detached with a null parent; attaching it is left to the caller.
        return (ActivityFamousDoctorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_famous_doctors, null, false, component);
    }
    public static ActivityFamousDoctorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFamousDoctorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose layout is activity_famous_doctors.
        return (ActivityFamousDoctorsBinding) bind(component, view, R.layout.activity_famous_doctors);
    }
}
