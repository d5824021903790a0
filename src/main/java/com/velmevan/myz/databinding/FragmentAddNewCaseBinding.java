/*
 * Gives typed access to the add-new-case fragment layout: its RecyclerView, the finish TextView,
 * the save LinearLayout, the TitleView and the view model. The subclass supplies these views from
 * its slot array and implements setViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding with the fragment_add_new_case layout resource. The overloads without a
 * component use DataBindingUtil's default, and the ones that take a component are deprecated.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.AddNewCaseFragmentViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class FragmentAddNewCaseBinding extends ViewDataBinding {

    /**
     * Filled from slot 2 of the subclass's bindings array; the other exposed views come from slots
     * 4, 3 and 1 in declaration order.
     */
    @NonNull
    public final RecyclerView addCaseRecycle;
    @NonNull
    public final TextView addNewCaseFinish;
    @NonNull
    public final LinearLayout caseSaveLayout;
    @NonNull
    public final TitleView titleView;

    /**
     * Marked bindable so that property-change observers can be told of a new view model by this
     * property's id.
     */
    @Bindable
    protected AddNewCaseFragmentViewModel mViewModel;

    protected FragmentAddNewCaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView addCaseRecycle
            , TextView addNewCaseFinish
            , LinearLayout caseSaveLayout
            , TitleView titleView
    ) {
        // The local field count is 0 in the subclass, since no observable field of the view model
        // is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCaseRecycle = addCaseRecycle;
        this.addNewCaseFinish = addNewCaseFinish;
        this.caseSaveLayout = caseSaveLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable AddNewCaseFragmentViewModel viewModel);

    @Nullable
    public AddNewCaseFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddNewCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddNewCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAddNewCaseBinding>inflateInternal(inflater, R.layout.fragment_add_new_case, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddNewCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddNewCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching to one.
        return ViewDataBinding.<FragmentAddNewCaseBinding>inflateInternal(inflater, R.layout.fragment_add_new_case, null, false, bindingComponent);
    }

    public static FragmentAddNewCaseBinding bind(@NonNull View view) {
        // Wraps an already inflated view in a binding, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddNewCaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here makes the lookup produce a binding for fragment_add_new_case
        // only.
        return (FragmentAddNewCaseBinding)bind(bindingComponent, view, R.layout.fragment_add_new_case);
    }
}
