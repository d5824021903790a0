/*
 * Declares the typed binding for the activity_read_coupon layout. It exposes two tab containers
 * with their labels and underline views, plus the title view and pager, and it holds a
 * ReadCouponViewModel. inflate builds a fresh tree from R.layout.activity_read_coupon, and bind
 * wraps one already inflated; both go through ViewDataBinding. The generated subclass implements
 * setViewModel and turns the model's two tab commands into click handling.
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
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ReadCouponViewModel;
import com.velmevan.myz.weight.TitleView;

/**
 * Abstract: the subclass provides setViewModel and the logic that applies the model to the views.
 */
public abstract class ActivityReadCouponBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout tabLayout1;
    @NonNull
    public final View tabLayout1Line;
    @NonNull
    public final TextView tabLayout1Tv;
    @NonNull
    public final LinearLayout tabLayout2;
    @NonNull
    public final View tabLayout2Line;
    @NonNull
    public final TextView tabLayout2Tv;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set only by the subclass's setViewModel; before that it is null, and so is the result of
     * getViewModel.
     */
    @Bindable
    protected ReadCouponViewModel mViewModel;

    /**
     * Each argument arrives from a fixed index of the subclass's binding array, so reordering
     * these parameters without reordering those casts would swap views between fields.
     */
    protected ActivityReadCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout tabLayout1, View tabLayout1Line,
                                        TextView tabLayout1Tv, LinearLayout tabLayout2,
                                        View tabLayout2Line, TextView tabLayout2Tv,
                                        TitleView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout1 = tabLayout1;
        this.tabLayout1Line = tabLayout1Line;
        this.tabLayout1Tv = tabLayout1Tv;
        this.tabLayout2 = tabLayout2;
        this.tabLayout2Line = tabLayout2Line;
        this.tabLayout2Tv = tabLayout2Tv;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * The subclass records the model, sets its dirty bit and asks for a rebind.
     */
    public abstract void setViewModel(@Nullable ReadCouponViewModel viewModel);

    @Nullable
    public ReadCouponViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReadCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReadCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated layout is added to root; otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<ActivityReadCouponBinding>inflateInternal(inflater, R.layout.activity_read_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReadCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReadCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<ActivityReadCouponBinding>inflateInternal(inflater, R.layout.activity_read_coupon, null, false, bindingComponent);
    }

    public static ActivityReadCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the view and this layout's id to the base class bind, then casts the result.
        return (ActivityReadCouponBinding) bind(bindingComponent, view, R.layout.activity_read_coupon);
    }
}
