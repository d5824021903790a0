/*
 * Typed binding for the fragment_purchased_list layout, holding a PurchasedListViewModel and
 * exposing no child views. The static inflate and bind methods inflate or attach that layout and
 * return this type. The concrete subclass supplies setViewModel and the dirty-flag rebinding
 * logic.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PurchasedListViewModel;

public abstract class FragmentPurchasedListBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setViewModel. getViewModel returns null until then.
     */
    @Bindable
    protected PurchasedListViewModel mViewModel;

    protected FragmentPurchasedListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PurchasedListViewModel viewModel);

    @Nullable
    public PurchasedListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPurchasedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot true needs a non-null
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchasedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_purchased_list and returns its binding typed
        // as this class.
        return ViewDataBinding.<FragmentPurchasedListBinding>inflateInternal(inflater, R.layout.fragment_purchased_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPurchasedListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form, so the view is never attached to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchasedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached view, and the caller adds binding.getRoot().
        return ViewDataBinding.<FragmentPurchasedListBinding>inflateInternal(inflater, R.layout.fragment_purchased_list, null, false, bindingComponent);
    }

    public static FragmentPurchasedListBinding bind(@NonNull View view) {
        // Uses the default component when attaching to an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPurchasedListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_purchased_list.
        return (FragmentPurchasedListBinding)bind(bindingComponent, view, R.layout.fragment_purchased_list);
    }
}
