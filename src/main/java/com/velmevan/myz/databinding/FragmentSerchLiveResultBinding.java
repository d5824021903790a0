/*
 * Offers typed access to the RecyclerView and the SmartRefreshLayout of the
 * fragment_serch_live_result layout, and keeps a SearchLiveFragmentViewModel for it. Each static
 * factory calls ViewDataBinding with R.layout.fragment_serch_live_result and returns the concrete
 * binding the framework builds for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Storing the view model is left to the subclass's
 * setViewModel.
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
import com.velmevan.myz.ui.viewmodel.SearchLiveFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentSerchLiveResultBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Set through the subclass and returned unchanged by getViewModel. It is null before the first
     * setViewModel call.
     */
    @Bindable
    protected SearchLiveFragmentViewModel mViewModel;

    /**
     * Both views are found from the root before construction, so these final fields are never null
     * afterwards.
     */
    protected FragmentSerchLiveResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable SearchLiveFragmentViewModel viewModel);

    @Nullable
    public SearchLiveFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSerchLiveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSerchLiveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the tree stays
        // unattached.
        return ViewDataBinding.<FragmentSerchLiveResultBinding>inflateInternal(inflater, R.layout.fragment_serch_live_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSerchLiveResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSerchLiveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view has no layout parameters until the caller
        // adds it somewhere.
        return ViewDataBinding.<FragmentSerchLiveResultBinding>inflateInternal(inflater, R.layout.fragment_serch_live_result, null, false, bindingComponent);
    }

    public static FragmentSerchLiveResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSerchLiveResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on a view inflated from fragment_serch_live_result, because the lookup and
        // the cast depend on that layout id.
        return (FragmentSerchLiveResultBinding)bind(bindingComponent, view, R.layout.fragment_serch_live_result);
    }
}
