/*
 * Exposes the toolTitle view of the activity_tool layout and holds the ToolViewModel bound to it.
 * A subclass passes the view through the protected constructor and supplies setViewModel. The
 * static inflate and bind methods create a new layout or attach to an existing one. Whenever the
 * caller gives no component, they pass DataBindingUtil's default one.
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
import com.velmevan.myz.ui.viewmodel.ToolViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityToolBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it refers to the same view for the binding's whole
     * lifetime.
     */
    @NonNull
    public final TitleView toolTitle;

    /**
     * Null until a view model is set, and getViewModel returns it unchanged.
     */
    @Bindable
    protected ToolViewModel mViewModel;

    protected ActivityToolBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleView toolTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolTitle = toolTitle;
    }

    /**
     * Only declared here, so the concrete binding decides how the value is stored.
     */
    public abstract void setViewModel(@Nullable ToolViewModel viewModel);

    @Nullable
    public ToolViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the parent only lends layout parameters and the root is not added
     * to it.
     */
    @NonNull
    public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityToolBinding>inflateInternal(inflater, R.layout.activity_tool, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses a null parent and attachToRoot false, so the root is returned detached.
     */
    @NonNull
    public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityToolBinding>inflateInternal(inflater, R.layout.activity_tool, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from activity_tool, and the cast holds only for that
     * layout's root.
     */
    public static ActivityToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityToolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityToolBinding)bind(bindingComponent, view, R.layout.activity_tool);
    }
}
