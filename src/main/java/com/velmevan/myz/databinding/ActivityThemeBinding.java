/*
 * Gives typed access to five views of the activity_theme layout, including its root, and holds the
 * ThemeViewModel bound to it. A subclass hands the views to the protected constructor and supplies
 * setViewModel. The static inflate and bind methods create a new layout or attach to an existing
 * one. Whenever the caller gives no component, they use DataBindingUtil's default one.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ThemeViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityThemeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout faceLayout;
    /**
     * Unlike the other four view fields, this one is the layout's root, and
     * ActivityThemeBindingImpl passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView themeRecycle;
    @NonNull
    public final TitleView title;

    /**
     * Null until a view model is set, and getViewModel hands it back unchanged.
     */
    @Bindable
    protected ThemeViewModel mViewModel;

    /**
     * Views are stored in parameter order from faceLayout to title, and the concrete binding must
     * pass its mapped views in exactly that order.
     */
    protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout faceLayout
            , LinearLayout parentLayout
            , SmartRefreshLayout refreshLayout
            , RecyclerView themeRecycle
            , TitleView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceLayout = faceLayout;
        this.parentLayout = parentLayout;
        this.refreshLayout = refreshLayout;
        this.themeRecycle = themeRecycle;
        this.title = title;
    }

    /**
     * Only declared here, so the concrete binding decides how the value is kept.
     */
    public abstract void setViewModel(@Nullable ThemeViewModel viewModel);

    @Nullable
    public ThemeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes to the four-argument overload with the default component, which inflates
     * activity_theme through inflateInternal.
     */
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses a null parent and attachToRoot false, so the root comes back detached.
     */
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from activity_theme, and the cast holds only for that
     * layout's root.
     */
    public static ActivityThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityThemeBinding)bind(bindingComponent, view, R.layout.activity_theme);
    }
}
