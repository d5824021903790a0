/*
 * Declares typed handles for the case list layout's list, refresh container and title bar, plus
 * factories that inflate or bind R.layout.activity_my_case_list. A concrete subclass passes the
 * three views through the protected constructor and implements setViewModel. The overloads with no
 * component forward DataBindingUtil's default component to the deprecated overloads.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MyCaseListViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCaseListBinding extends android.databinding.ViewDataBinding {
    /**
     * Written only by a subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
        protected MyCaseListViewModel mViewModel;
    public final RecyclerView recycle;
    public final SmartRefreshLayout refreshLayout;
    public final TitleView titleView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views are
     * stored as given.
     */
    protected ActivityMyCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycle
        , SmartRefreshLayout refreshLayout
        , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
    public abstract void setViewModel(MyCaseListViewModel viewModel);
    public MyCaseListViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityMyCaseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCaseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true, and casts the binding
        // returned.
        return (ActivityMyCaseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_case_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyCaseListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCaseListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is used, so attaching the root view is left to the caller.
        return (ActivityMyCaseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_case_list, null, false, bindingComponent);
    }
    public static ActivityMyCaseListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCaseListBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view that already exists; the layout id says which layout it must be.
        return (ActivityMyCaseListBinding)bind(bindingComponent, view, com.velmevan.myz.R.layout.activity_my_case_list);
    }
}
