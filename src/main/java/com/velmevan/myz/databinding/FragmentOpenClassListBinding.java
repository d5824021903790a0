/*
 * Declares the view handles and view-model slot for the open-class list layout, a RecyclerView and
 * a SmartRefreshLayout, along with static factories that inflate or bind fragment_open_class_list.
 * The factories that take no component pass DataBindingUtil's default component to deprecated
 * variants that take it as an Object. A subclass supplies both views and implements setViewModel.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.FragmentOpenClassListViewModel;

public abstract class FragmentOpenClassListBinding extends ViewDataBinding {
    // views
    public final android.support.v7.widget.RecyclerView purchasedRecycle;
    /**
     * In the concrete binding this is the layout's root view, taken from slot 0.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    protected FragmentOpenClassListViewModel mViewModel;

    /**
     * Views come in field order, RecyclerView first, and each is set once.
     */
    protected FragmentOpenClassListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.support.v7.widget.RecyclerView purchasedRecycle
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchasedRecycle = purchasedRecycle;
        this.refreshLayout = refreshLayout;
    }

    /**
     * root and attachToRoot are passed through unchanged, together with the default component.
     */
    public static FragmentOpenClassListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenClassListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentOpenClassListBinding>inflateInternal(inflater, R.layout.fragment_open_class_list, root, attachToRoot, component);
    }

    public static FragmentOpenClassListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenClassListBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false means the new tree is attached nowhere.
        return ViewDataBinding.<FragmentOpenClassListBinding>inflateInternal(inflater, R.layout.fragment_open_class_list, null, false, component);
    }

    public static FragmentOpenClassListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenClassListBinding bind(View view, Object component) {
        // The view must come from fragment_open_class_list, since the layout id is fixed.
        return (FragmentOpenClassListBinding) bind(component, view, R.layout.fragment_open_class_list);
    }

    public FragmentOpenClassListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The open-class implementation stores the model without marking anything dirty.
     */
    public abstract void setViewModel(FragmentOpenClassListViewModel viewModel);
}
