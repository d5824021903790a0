/*
 * Typed binding for the fragment_pay_live layout. It exposes the refreshLayout and recyclerView
 * views and holds a PayLiveViewModel. The static inflate and bind methods inflate or attach that
 * layout and return this type. The concrete subclass supplies setViewModel and the rebinding
 * logic.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PayLiveViewModel;

public abstract class FragmentPayLiveBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view with id recycler_view and never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The SmartRefreshLayout with id refreshLayout, final like recyclerView.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written only through the subclass's setViewModel, and null until then.
     */
    @Bindable
    protected PayLiveViewModel mViewModel;

    /**
     * The subclass passes the views in this order, recyclerView then refreshLayout, which is the
     * reverse of their slot numbers.
     */
    protected FragmentPayLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable PayLiveViewModel viewModel);

    @Nullable
    public PayLiveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPayLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot true adds the view to
        // root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPayLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_pay_live and returns its binding typed as
        // this class.
        return ViewDataBinding.<FragmentPayLiveBinding>inflateInternal(inflater, R.layout.fragment_pay_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPayLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPayLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached view, and the caller attaches
        // binding.getRoot().
        return ViewDataBinding.<FragmentPayLiveBinding>inflateInternal(inflater, R.layout.fragment_pay_live, null, false, bindingComponent);
    }

    public static FragmentPayLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_pay_live.
        return (FragmentPayLiveBinding)bind(bindingComponent, view, R.layout.fragment_pay_live);
    }
}
