/*
 * Exposes the views of the fragment_browser_image layout (one RecyclerView and two TextViews) as
 * final fields, together with a nullable BrowserImageFragmentViewModel slot. It also provides
 * static factories that either inflate that layout or bind an existing view of it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_browser_image. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). FragmentBrowserImageBindingImpl supplies setViewModel and
 * fills the view fields.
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
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.BrowserImageFragmentViewModel;

public abstract class FragmentBrowserImageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView browserImageRecycle;
    @NonNull
    public final TextView browserNum;
    @NonNull
    public final TextView browserSave;

    @Bindable
    protected BrowserImageFragmentViewModel mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable fields the subclass tracks; FragmentBrowserImageBindingImpl passes 0.
     */
    protected FragmentBrowserImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView browserImageRecycle
            , TextView browserNum
            , TextView browserSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browserImageRecycle = browserImageRecycle;
        this.browserNum = browserNum;
        this.browserSave = browserSave;
    }

    public abstract void setViewModel(@Nullable BrowserImageFragmentViewModel viewModel);

    @Nullable
    public BrowserImageFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBrowserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrowserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters and the view stays detached.
        return ViewDataBinding.<FragmentBrowserImageBinding>inflateInternal(inflater, R.layout.fragment_browser_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBrowserImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrowserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and attachToRoot false means no parent layout parameters are
        // applied and the view is not attached anywhere.
        return ViewDataBinding.<FragmentBrowserImageBinding>inflateInternal(inflater, R.layout.fragment_browser_image, null, false, bindingComponent);
    }

    public static FragmentBrowserImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBrowserImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the ViewDataBinding helper with this layout's id and casts the result to
        // this binding type.
        return (FragmentBrowserImageBinding)bind(bindingComponent, view, R.layout.fragment_browser_image);
    }
}
