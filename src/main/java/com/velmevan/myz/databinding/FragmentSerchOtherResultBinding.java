/*
 * Exposes the RecyclerView and the SmartRefreshLayout from the fragment_serch_other_result layout,
 * together with a SearchOtherResultFragmentViewModel slot. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind with the same id followed by a cast. Calls that omit a binding component
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel.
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
import com.velmevan.myz.ui.viewmodel.SearchOtherResultFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentSerchOtherResultBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds whatever the subclass's setViewModel last stored. It is null before that first call.
     */
    @Bindable
    protected SearchOtherResultFragmentViewModel mViewModel;

    /**
     * The views are resolved before this constructor runs. The fields are final, so these two
     * views stay the same for the life of the binding.
     */
    protected FragmentSerchOtherResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable SearchOtherResultFragmentViewModel viewModel);

    @Nullable
    public SearchOtherResultFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSerchOtherResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so results match the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSerchOtherResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout with root as parent. The tree is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentSerchOtherResultBinding>inflateInternal(inflater, R.layout.fragment_serch_other_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSerchOtherResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSerchOtherResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The tree is inflated without a parent, so the caller attaches getRoot() and layout
        // parameters come from that container.
        return ViewDataBinding.<FragmentSerchOtherResultBinding>inflateInternal(inflater, R.layout.fragment_serch_other_result, null, false, bindingComponent);
    }

    public static FragmentSerchOtherResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSerchOtherResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding that bind returns. A view from another layout makes
        // this cast throw.
        return (FragmentSerchOtherResultBinding)bind(bindingComponent, view, R.layout.fragment_serch_other_result);
    }
}
