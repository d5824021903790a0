/*
 * Exposes the TitleView of the fragment_edit_information layout as a final field and holds a
 * nullable EditFragmentViewModel. Static factories either inflate
 * R.layout.fragment_edit_information through ViewDataBinding.inflateInternal or bind an existing
 * view through ViewDataBinding.bind. The component-less overloads use
 * DataBindingUtil.getDefaultComponent(). FragmentEditInformationBindingImpl implements
 * setViewModel and wires the other views to the model's title, content and submit members.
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
import com.velmevan.myz.ui.viewmodel.EditFragmentViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class FragmentEditInformationBinding extends ViewDataBinding {

    @NonNull
    public final TitleView titleView;

    /**
     * Null until setViewModel runs. The subclass reads it both when applying bindings and when
     * copying edited text back.
     */
    @Bindable
    protected EditFragmentViewModel mViewModel;

    /**
     * The subclass passes _localFieldCount 2, for the model's title and content observables.
     * titleView has already been located by that point.
     */
    protected FragmentEditInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable EditFragmentViewModel viewModel);

    @Nullable
    public EditFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root. Otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<FragmentEditInformationBinding>inflateInternal(inflater, R.layout.fragment_edit_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment; the caller adds the returned root to a hierarchy.
        return ViewDataBinding.<FragmentEditInformationBinding>inflateInternal(inflater, R.layout.fragment_edit_information, null, false, bindingComponent);
    }

    public static FragmentEditInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id to the ViewDataBinding helper and casts the result.
        return (FragmentEditInformationBinding)bind(bindingComponent, view, R.layout.fragment_edit_information);
    }
}
