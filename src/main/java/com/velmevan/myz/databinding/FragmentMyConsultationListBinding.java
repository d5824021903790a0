/*
 * Base binding for the fragment_my_consultation_list layout. It holds final references to the
 * layout's RecyclerView and SmartRefreshLayout and a @Bindable
 * MyConsultationListFragmentViewModel. A concrete subclass supplies setViewModel(). Callers obtain
 * an instance through inflate(), which creates the views from the layout, or bind(), which wraps a
 * view already inflated from it. Overloads lacking a component use DataBindingUtil's default one.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.ui.viewmodel.MyConsultationListFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyConsultationListBinding extends ViewDataBinding {
    public final RecyclerView recycle;
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected MyConsultationListFragmentViewModel mViewModel;

    protected FragmentMyConsultationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycle
        , SmartRefreshLayout refreshLayout
        ) {
        // The subclass passes recycle and then refreshLayout, and each is stored in a final field
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(MyConsultationListFragmentViewModel viewModel);
    /**
     * Returns null until a view model has been set.
     */
    public MyConsultationListFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the new views are added to root. With false, root only supplies
     * layout parameters.
     */
    public static FragmentMyConsultationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyConsultationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMyConsultationListBinding) ViewDataBinding.inflateInternal(inflater, com.velmevan.myz.R.layout.fragment_my_consultation_list, root, attachToRoot, component);
    }
    public static FragmentMyConsultationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyConsultationListBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMyConsultationListBinding) ViewDataBinding.inflateInternal(inflater, com.velmevan.myz.R.layout.fragment_my_consultation_list, null, false, component);
    }
    public static FragmentMyConsultationListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyConsultationListBinding bind(View view, Object component) {
        // Binds an existing view by this layout's resource id, and the cast assumes the view came
        // from this layout.
        return (FragmentMyConsultationListBinding)bind(component, view, com.velmevan.myz.R.layout.fragment_my_consultation_list);
    }
}
