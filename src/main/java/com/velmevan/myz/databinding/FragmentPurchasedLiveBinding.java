/*
 * Gives typed access to the tab bar and view pager of the fragment_purchased_live layout, and
 * holds the view model bound to it. Every static inflate and bind method ends in a ViewDataBinding
 * call that passes R.layout.fragment_purchased_live, so the framework returns the concrete binding
 * for that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses decide what setViewModel does with the value.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.xtablayout.XTabLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.FragmentPurchasedLiveViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentPurchasedLiveBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager classViewPager;
    @NonNull
    public final XTabLayout tabBar;

    /**
     * Only the subclass's setViewModel writes this field, and getViewModel reads it back. It stays
     * null until a view model is set.
     */
    @Bindable
    protected FragmentPurchasedLiveViewModel mViewModel;

    /**
     * The view references come in already resolved from the inflated tree. They are stored once
     * and, being final, never change.
     */
    protected FragmentPurchasedLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ViewPager classViewPager, XTabLayout tabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classViewPager = classViewPager;
        this.tabBar = tabBar;
    }

    public abstract void setViewModel(@Nullable FragmentPurchasedLiveViewModel viewModel);

    @Nullable
    public FragmentPurchasedLiveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPurchasedLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchasedLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root and attaches it there only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentPurchasedLiveBinding>inflateInternal(inflater, R.layout.fragment_purchased_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPurchasedLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchasedLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree, so the caller places
        // binding.getRoot() itself.
        return ViewDataBinding.<FragmentPurchasedLiveBinding>inflateInternal(inflater, R.layout.fragment_purchased_live, null, false, bindingComponent);
    }

    public static FragmentPurchasedLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPurchasedLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from fragment_purchased_live, because bind
        // looks up the binding by that layout id.
        return (FragmentPurchasedLiveBinding)bind(bindingComponent, view, R.layout.fragment_purchased_live);
    }
}
