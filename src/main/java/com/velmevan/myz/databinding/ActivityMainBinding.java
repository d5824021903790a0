/*
 * Declares the typed binding for the activity_main layout: public final references to the tab
 * containers, icons, labels, divider and fragment container, plus a bindable MainViewModel slot. A
 * concrete subclass passes the located views into the constructor and implements setViewModel. The
 * static inflate and bind helpers create or attach an instance, and they return this abstract
 * type.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Each view reference is set once in the constructor and never changes.
     */
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RelativeLayout index;
    @NonNull
    public final ImageView indexBtn;
    @NonNull
    public final LinearLayout indexTab;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final RelativeLayout mainRelative;
    @NonNull
    public final RelativeLayout mine;
    @NonNull
    public final ImageView mineBtn;
    @NonNull
    public final TextView mineText;
    @NonNull
    public final RelativeLayout subMajor;
    @NonNull
    public final ImageView subMajorBtn;
    @NonNull
    public final TextView subMajorText;
    /**
     * Held only as a plain View, so no subclass-specific API is available through this field.
     */
    @NonNull
    public final View viewLine;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The thirteen views arrive in parameter order; _localFieldCount sizes the base class's
     * observable slots.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
        , RelativeLayout index
        , ImageView indexBtn
        , LinearLayout indexTab
        , TextView indexText
        , RelativeLayout mainRelative
        , RelativeLayout mine
        , ImageView mineBtn
        , TextView mineText
        , RelativeLayout subMajor
        , ImageView subMajorBtn
        , TextView subMajorText
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.index = index;
        this.indexBtn = indexBtn;
        this.indexTab = indexTab;
        this.indexText = indexText;
        this.mainRelative = mainRelative;
        this.mine = mine;
        this.mineBtn = mineBtn;
        this.mineText = mineText;
        this.subMajor = subMajor;
        this.subMajorBtn = subMajorBtn;
        this.subMajorText = subMajorText;
        this.viewLine = viewLine;
    }

    /**
     * Implementations store the model and request a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with false returns a detached view for the caller to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main,
                null, false, component);
    }

    public static ActivityMainBinding bind(View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object component) {
        // Binds the view against the activity_main layout id and casts the result to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
