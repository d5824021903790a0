/*
 * Gives typed access to the video-detail layout, exposing only the view model and no named child
 * views. The subclass supplies setViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding with the activity_video_detail layout resource. The overloads without a
 * component use DataBindingUtil's default, and the deprecated ones take the component explicitly.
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
import com.velmevan.myz.ui.viewmodel.VideoDetailsViewModel;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {

    /**
     * Marked bindable so that a property-change notification with this property's id can announce
     * a new view model.
     */
    @Bindable
    protected VideoDetailsViewModel mViewModel;

    protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No child views are passed, because this layout exposes none by field.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable VideoDetailsViewModel viewModel);

    @Nullable
    public VideoDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged and fills in the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, bindingComponent);
    }

    public static ActivityVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding over an existing view rather than inflating; the view must have come
        // from activity_video_detail.
        return (ActivityVideoDetailBinding)bind(bindingComponent, view, R.layout.activity_video_detail);
    }
}
