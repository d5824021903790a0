/*
 * Declares the typed binding for the activity_purchased layout. It exposes the layout's tab
 * containers, tab labels, underline views, title view and pager as final fields, and it holds the
 * PurchasedViewModel that the concrete subclass turns into click handlers. A caller gets an
 * instance from an inflate overload, which builds a new view tree, or from bind, which wraps a
 * view already inflated from this layout. Each path ends in a ViewDataBinding helper given
 * R.layout.activity_purchased. After that the caller supplies the model with setViewModel.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PurchasedViewModel;
import com.velmevan.myz.weight.TitleView;

/**
 * Abstract so that the generated subclass supplies setViewModel and the rebinding work; the view
 * fields are fixed once the constructor has run.
 */
public abstract class ActivityPurchasedBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RelativeLayout tabLayout1;
    @NonNull
    public final View tabLayout1Line;
    @NonNull
    public final TextView tabLayout1Tv;
    @NonNull
    public final RelativeLayout tabLayout2;
    @NonNull
    public final View tabLayout2Line;
    @NonNull
    public final TextView tabLayout2Tv;
    @NonNull
    public final RelativeLayout tabLayout3;
    @NonNull
    public final View tabLayout3Line;
    @NonNull
    public final TextView tabLayout3Tv;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written only by the subclass's setViewModel, so it stays null until that is called and
     * getViewModel can return null.
     */
    @Bindable
    protected PurchasedViewModel mViewModel;

    /**
     * Receives views already found in the inflated tree, in the order the subclass casts them out
     * of its binding array; if that order and these parameters drift apart, a field would hold the
     * wrong view.
     */
    protected ActivityPurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout tabLayout,
                                       RelativeLayout tabLayout1, View tabLayout1Line,
                                       TextView tabLayout1Tv, RelativeLayout tabLayout2,
                                       View tabLayout2Line, TextView tabLayout2Tv,
                                       RelativeLayout tabLayout3, View tabLayout3Line,
                                       TextView tabLayout3Tv, TitleView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tabLayout1 = tabLayout1;
        this.tabLayout1Line = tabLayout1Line;
        this.tabLayout1Tv = tabLayout1Tv;
        this.tabLayout2 = tabLayout2;
        this.tabLayout2Line = tabLayout2Line;
        this.tabLayout2Tv = tabLayout2Tv;
        this.tabLayout3 = tabLayout3;
        this.tabLayout3Line = tabLayout3Line;
        this.tabLayout3Tv = tabLayout3Tv;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind so the tab
     * containers pick up the model's commands.
     */
    public abstract void setViewModel(@Nullable PurchasedViewModel viewModel);

    @Nullable
    public PurchasedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, so callers without a custom
        // component need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view tree is
        // not added to it.
        return ViewDataBinding.<ActivityPurchasedBinding>inflateInternal(inflater, R.layout.activity_purchased, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new tree is left detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ActivityPurchasedBinding>inflateInternal(inflater, R.layout.activity_purchased, null, false, bindingComponent);
    }

    public static ActivityPurchasedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPurchasedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the base class's bind with this layout's id and casts the result to this
        // binding type.
        return (ActivityPurchasedBinding) bind(bindingComponent, view, R.layout.activity_purchased);
    }
}
