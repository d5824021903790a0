/*
 * Exposes the RecyclerView and the SmartRefreshLayout of the fragment_purchased_video layout as
 * final fields, together with a nullable view model. The inflate overloads route through
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads route through
 * ViewDataBinding.bind and cast the result to this type. Calls that omit a binding component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel.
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
import com.velmevan.myz.ui.viewmodel.FragmentPurchasedVideoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentPurchasedVideoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView purchasedRecycle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stays null until setViewModel runs, so getViewModel can return null and callers must check
     * for it.
     */
    @Bindable
    protected FragmentPurchasedVideoViewModel mViewModel;

    /**
     * The subclass resolves purchasedRecycle and refreshLayout from the inflated tree before this
     * constructor runs, and both are then fixed for the binding's lifetime.
     */
    protected FragmentPurchasedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView purchasedRecycle, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchasedRecycle = purchasedRecycle;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable FragmentPurchasedVideoViewModel viewModel);

    @Nullable
    public FragmentPurchasedVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPurchasedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both overloads
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchasedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true. Either way the returned
        // binding owns the inflated tree.
        return ViewDataBinding.<FragmentPurchasedVideoBinding>inflateInternal(inflater, R.layout.fragment_purchased_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPurchasedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchasedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a container.
        return ViewDataBinding.<FragmentPurchasedVideoBinding>inflateInternal(inflater, R.layout.fragment_purchased_video, null, false, bindingComponent);
    }

    public static FragmentPurchasedVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPurchasedVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind selects the binding by the layout id. The cast fails if view came
        // from a different layout.
        return (FragmentPurchasedVideoBinding)bind(bindingComponent, view, R.layout.fragment_purchased_video);
    }
}
