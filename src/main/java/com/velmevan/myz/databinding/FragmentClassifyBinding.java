/*
 * Exposes the single TitleView of the fragment_classify layout as a final field and keeps a
 * nullable ClassifyFragmentViewModel beside it. Static factories either inflate
 * R.layout.fragment_classify or bind an already inflated view. Every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). FragmentClassifyBindingImpl implements setViewModel and
 * locates the TitleView.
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
import com.velmevan.myz.ui.viewmodel.ClassifyFragmentViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class FragmentClassifyBinding extends ViewDataBinding {

    @NonNull
    public final TitleView titleView;

    /**
     * Holds the model passed to setViewModel and is null before that call.
     * FragmentClassifyBindingImpl stores it without using it in bindings.
     */
    @Bindable
    protected ClassifyFragmentViewModel mViewModel;

    /**
     * titleView is located by the subclass and assigned once. _localFieldCount is 0 in
     * FragmentClassifyBindingImpl.
     */
    protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable ClassifyFragmentViewModel viewModel);

    @Nullable
    public ClassifyFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated view detached and without
        // parent layout parameters.
        return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, null, false, bindingComponent);
    }

    public static FragmentClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClassifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands this layout's id to the ViewDataBinding helper and casts its result to this type.
        return (FragmentClassifyBinding)bind(bindingComponent, view, R.layout.fragment_classify);
    }
}
