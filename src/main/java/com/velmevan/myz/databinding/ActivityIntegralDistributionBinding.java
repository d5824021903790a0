/*
 * Exposes typed handles to the activity_integral_distribution layout (a FlexboxLayout, a
 * RecyclerView, a hellocharts PieChartView and a TitleView) along with a bindable
 * IntegralDistributionViewModel slot. Callers get an instance through the static inflate or bind
 * overloads. Those without a component argument fill in DataBindingUtil's default component. The
 * component variants ask ViewDataBinding to build the binding for
 * R.layout.activity_integral_distribution and cast it to this type. A concrete subclass passes the
 * mapped views to the protected constructor and implements setViewModel.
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

import com.google.android.flexbox.FlexboxLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.IntegralDistributionViewModel;
import com.velmevan.myz.weight.TitleView;

import lecho.lib.hellocharts.view.PieChartView;

public abstract class ActivityIntegralDistributionBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexBoxLayout;
    @NonNull
    public final RecyclerView integralRecycle;
    @NonNull
    public final PieChartView pieChart;
    @NonNull
    public final TitleView titleView;

    /**
     * Views are stored in the order given, in final fields that never change after construction.
     */
    protected ActivityIntegralDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FlexboxLayout flexBoxLayout
            , RecyclerView integralRecycle
            , PieChartView pieChart
            , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexBoxLayout = flexBoxLayout;
        this.integralRecycle = integralRecycle;
        this.pieChart = pieChart;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable IntegralDistributionViewModel viewModel);

    @Nullable
    public IntegralDistributionViewModel getViewModel() {
        // Returns the stored view model, or null if none has been set.
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected IntegralDistributionViewModel mViewModel;

    @NonNull
    public static ActivityIntegralDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates under parent, attaching only when attachToParent is true, with the default
        // component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityIntegralDistributionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_distribution, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityIntegralDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so the returned root is not placed in any view
        // group.
        return (ActivityIntegralDistributionBinding) ViewDataBinding.<ActivityIntegralDistributionBinding>inflateInternal(inflater, R.layout.activity_integral_distribution, null, false, component);
    }

    public static ActivityIntegralDistributionBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralDistributionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntegralDistributionBinding) bind(component, view, R.layout.activity_integral_distribution);
    }
}
