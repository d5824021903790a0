/*
 * Declares typed view handles and a bindable view-model slot for the activity_foot_print layout,
 * plus static factories that inflate or bind that layout. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component. Those delegate
 * to ViewDataBinding, which builds the binding for R.layout.activity_foot_print, and cast the
 * result to this type. Subclasses fill the view fields through the protected constructor and
 * implement setViewModel.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.FootPrintViewModel;
import com.velmevan.myz.view.MyExpandableListView;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityFootPrintBinding extends ViewDataBinding {
    @NonNull
    public final MyExpandableListView elView;
    @NonNull
    public final LinearLayout footPrintBarLayout;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView subMajorTv;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvLeve;
    @NonNull
    public final TextView tvLv;

    /**
     * Each view argument is stored once in a final field. _localFieldCount goes unchanged to
     * ViewDataBinding, and the Impl passes 0 for it.
     */
    protected ActivityFootPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MyExpandableListView elView
            , LinearLayout footPrintBarLayout
            , LinearLayout parentLayout
            , ScrollView scrollView
            , TextView subMajorTv
            , TitleView titleView
            , TextView tvLeve
            , TextView tvLv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elView = elView;
        this.footPrintBarLayout = footPrintBarLayout;
        this.parentLayout = parentLayout;
        this.scrollView = scrollView;
        this.subMajorTv = subMajorTv;
        this.titleView = titleView;
        this.tvLeve = tvLeve;
        this.tvLv = tvLv;
    }

    public abstract void setViewModel(@Nullable FootPrintViewModel viewModel);

    @Nullable
    public FootPrintViewModel getViewModel() {
        // Returns whatever the last setViewModel stored, or null before any call.
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected FootPrintViewModel mViewModel;

    @NonNull
    public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityFootPrintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_foot_print, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFootPrintBinding) ViewDataBinding.<ActivityFootPrintBinding>inflateInternal(inflater, R.layout.activity_foot_print, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_foot_print rather than inflating a new one.
     */
    public static ActivityFootPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFootPrintBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFootPrintBinding) bind(component, view, R.layout.activity_foot_print);
    }
}
