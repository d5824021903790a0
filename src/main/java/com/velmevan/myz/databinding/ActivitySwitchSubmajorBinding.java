/*
 * Exposes the recyclerView and titleView of the activity_switch_submajor layout and holds the
 * SwitchSubMajorViewModel bound to it. A subclass passes both views to the protected constructor
 * and supplies setViewModel. The static inflate and bind methods create a new layout or attach to
 * an existing one. Whenever the caller gives no component, they use DataBindingUtil's default one.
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
import com.velmevan.myz.ui.viewmodel.SwitchSubMajorViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivitySwitchSubmajorBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set once in the constructor, so they refer to the same views
     * for the binding's whole lifetime.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleView titleView;

    /**
     * Null until a view model is set, and getViewModel returns it unchanged.
     */
    @Bindable
    protected SwitchSubMajorViewModel mViewModel;

    /**
     * Arguments follow the field order, recyclerView then titleView, and the concrete binding has
     * to pass its mapped views in that order.
     */
    protected ActivitySwitchSubmajorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Only declared here, so the concrete binding decides how the value is stored.
     */
    public abstract void setViewModel(@Nullable SwitchSubMajorViewModel viewModel);

    @Nullable
    public SwitchSubMajorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default component, which inflates
     * activity_switch_submajor through inflateInternal.
     */
    @NonNull
    public static ActivitySwitchSubmajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySwitchSubmajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySwitchSubmajorBinding>inflateInternal(inflater, R.layout.activity_switch_submajor, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses a null parent and attachToRoot false, so the root is returned detached and without
     * parent layout parameters.
     */
    @NonNull
    public static ActivitySwitchSubmajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySwitchSubmajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySwitchSubmajorBinding>inflateInternal(inflater, R.layout.activity_switch_submajor, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view instead of inflating one. The cast relies on the view being the root
     * of activity_switch_submajor.
     */
    public static ActivitySwitchSubmajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySwitchSubmajorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySwitchSubmajorBinding)bind(bindingComponent, view, R.layout.activity_switch_submajor);
    }
}
