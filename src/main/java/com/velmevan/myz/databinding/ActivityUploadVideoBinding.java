/*
 * Gives typed access to the upload-video layout: the title view and the view model, leaving
 * setViewModel to the subclass that knows which views to refresh. Each static inflate and bind
 * overload ends in ViewDataBinding with the activity_upload_video layout resource. The shorter
 * forms supply DataBindingUtil's default component, and the forms that take an explicit component
 * are deprecated.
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
import com.velmevan.myz.ui.viewmodel.UploadVideoViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityUploadVideoBinding extends ViewDataBinding {

    @NonNull
    public final TitleView titleView;

    /**
     * Marked bindable so that notifyPropertyChanged with this property's id notifies observers
     * when the subclass replaces the view model.
     */
    @Bindable
    protected UploadVideoViewModel mViewModel;

    protected ActivityUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleView titleView
    ) {
        // _localFieldCount is the number of observable fields the subclass listens to; the
        // upload-video subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable UploadVideoViewModel viewModel);

    @Nullable
    public UploadVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag pass through unchanged; only the binding component is
        // defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUploadVideoBinding>inflateInternal(inflater, R.layout.activity_upload_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout is inflated with a null root and is not attached anywhere.
        return ViewDataBinding.<ActivityUploadVideoBinding>inflateInternal(inflater, R.layout.activity_upload_video, null, false, bindingComponent);
    }

    public static ActivityUploadVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding over an already inflated view instead of inflating a new one, so the
        // view must come from activity_upload_video.
        return (ActivityUploadVideoBinding)bind(bindingComponent, view, R.layout.activity_upload_video);
    }
}
