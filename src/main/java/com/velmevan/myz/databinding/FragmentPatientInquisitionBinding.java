/*
 * Typed binding for the fragment_patient_inquisition layout, holding a
 * PatientAuthenticationViewModel for the view to use. The static inflate and bind methods create
 * or attach the binding for that layout and return it as this type. The concrete subclass supplies
 * setViewModel and the dirty-flag rebinding logic.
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
import com.velmevan.myz.ui.viewmodel.PatientAuthenticationViewModel;

public abstract class FragmentPatientInquisitionBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setViewModel. getViewModel returns it unchanged, so it
     * is null until a view model has been set.
     */
    @Bindable
    protected PatientAuthenticationViewModel mViewModel;

    protected FragmentPatientInquisitionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PatientAuthenticationViewModel viewModel);

    @Nullable
    public PatientAuthenticationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPatientInquisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component. With
        // attachToRoot true, the inflated view is added to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPatientInquisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_patient_inquisition and returns its binding
        // typed as this class.
        return ViewDataBinding.<FragmentPatientInquisitionBinding>inflateInternal(inflater, R.layout.fragment_patient_inquisition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPatientInquisitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPatientInquisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view comes back detached and the caller must add
        // binding.getRoot() itself.
        return ViewDataBinding.<FragmentPatientInquisitionBinding>inflateInternal(inflater, R.layout.fragment_patient_inquisition, null, false, bindingComponent);
    }

    public static FragmentPatientInquisitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPatientInquisitionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that is already inflated. The cast assumes the view came from
        // fragment_patient_inquisition.
        return (FragmentPatientInquisitionBinding)bind(bindingComponent, view, R.layout.fragment_patient_inquisition);
    }
}
