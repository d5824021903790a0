/*
 * Declares the typed view references and the view model holder for the activity_select_case_list
 * layout, along with static factories to inflate it or attach to a view built from it. A subclass
 * sets the two final view fields through the protected constructor and supplies setViewModel. Each
 * overload without a component argument uses DataBindingUtil's default component.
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

import com.velmevan.myz.ui.viewmodel.SelectCaseListViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivitySelectCaseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final TitleView titleView;
    /**
     * Holds whatever setViewModel stored, possibly null, and getViewModel returns it.
     */
    @Bindable
    protected SelectCaseListViewModel mViewModel;

    /**
     * The list and title views are stored unchanged, in the order given.
     */
    protected ActivitySelectCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycle, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable SelectCaseListViewModel viewModel);

    @Nullable
    public SelectCaseListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_select_case_list through inflateInternal and returns its binding,
        // typed as this class.
        return ViewDataBinding.<ActivitySelectCaseListBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_select_case_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attach, so adding the returned root view to a container
        // is left to the caller.
        return ViewDataBinding.<ActivitySelectCaseListBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_select_case_list, null, false, bindingComponent);
    }

    public static ActivitySelectCaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCaseListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding is produced for the given view.
        return (ActivitySelectCaseListBinding)bind(bindingComponent, view, com.velmevan.myz.R.layout.activity_select_case_list);
    }
}
