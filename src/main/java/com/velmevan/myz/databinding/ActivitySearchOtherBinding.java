/*
 * Declares the typed view fields and the view model holder for the activity_search_other layout,
 * along with static factories that inflate that layout or attach to a view already built from it.
 * A subclass fills the final view fields through the protected constructor and supplies
 * setViewModel. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.velmevan.myz.ui.viewmodel.SearchOtherViewModel;

public abstract class ActivitySearchOtherBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager classViewPager;
    @NonNull
    public final LinearLayout llOneLayout;
    @NonNull
    public final LinearLayout llTwoLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XTabLayout tabBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final EditText titleSearchText;
    /**
     * Holds the view model that a subclass stores in setViewModel, and getViewModel returns it
     * unchanged. It may be null.
     */
    @Bindable
    protected SearchOtherViewModel mViewModel;

    /**
     * The seven view arguments are stored as given; the order of the parameters decides which view
     * lands in which field.
     */
    protected ActivitySearchOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager classViewPager, LinearLayout llOneLayout, LinearLayout llTwoLayout, RecyclerView recyclerView, XTabLayout tabBar, TextView textView, EditText titleSearchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classViewPager = classViewPager;
        this.llOneLayout = llOneLayout;
        this.llTwoLayout = llTwoLayout;
        this.recyclerView = recyclerView;
        this.tabBar = tabBar;
        this.textView = textView;
        this.titleSearchText = titleSearchText;
    }

    public abstract void setViewModel(@Nullable SearchOtherViewModel viewModel);

    @Nullable
    public SearchOtherViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_search_other with the given parent and returns its
        // binding, typed as this class.
        return ViewDataBinding.<ActivitySearchOtherBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_search_other, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false for attach mean the new hierarchy is not added to any view
        // group.
        return ViewDataBinding.<ActivitySearchOtherBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_search_other, null, false, bindingComponent);
    }

    public static ActivitySearchOtherBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, this returns its binding instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchOtherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the binding lookup matches activity_search_other.
        return (ActivitySearchOtherBinding)bind(bindingComponent, view, com.velmevan.myz.R.layout.activity_search_other);
    }
}
