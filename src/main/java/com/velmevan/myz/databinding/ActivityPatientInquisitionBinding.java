/*
 * Gives typed access to the activity_patient_inquisition layout: two tab rows, each holding a
 * TextView and a plain View line, plus a title view and a ViewPager. It also holds a bindable
 * PatientAuthenticationViewModel. The subclass supplies the views through the protected
 * constructor and implements setViewModel. The static inflate and bind overloads add
 * DataBindingUtil's default component when none is given and then call ViewDataBinding with
 * R.layout.activity_patient_inquisition.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PatientAuthenticationViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityPatientInquisitionBinding extends ViewDataBinding {
    /**
     * Written only by subclass setViewModel and read back as is by getViewModel, so it is null
     * until set.
     */
    @Bindable
    protected PatientAuthenticationViewModel mViewModel;
    public final LinearLayout tabLayout1;
    public final View tabLayout1Line;
    public final TextView tabLayout1Tv;
    public final LinearLayout tabLayout2;
    public final View tabLayout2Line;
    public final TextView tabLayout2Tv;
    public final TitleView titleView;
    public final ViewPager viewPager;
    /**
     * The arguments are positional. tabLayout1 and tabLayout2, and also the two line Views, share
     * types, so a swapped order would compile but attach the wrong tab.
     */
    protected ActivityPatientInquisitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout tabLayout1, View tabLayout1Line, TextView tabLayout1Tv, LinearLayout tabLayout2
        , View tabLayout2Line, TextView tabLayout2Tv, TitleView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout1 = tabLayout1;
        this.tabLayout1Line = tabLayout1Line;
        this.tabLayout1Tv = tabLayout1Tv;
        this.tabLayout2 = tabLayout2;
        this.tabLayout2Line = tabLayout2Line;
        this.tabLayout2Tv = tabLayout2Tv;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
    /**
     * The subclass decides how setting the view model marks the binding dirty.
     */
    public abstract void setViewModel(@Nullable PatientAuthenticationViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public PatientAuthenticationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Attaches the inflated tree to root only when attachToRoot is true and root is not null.
     */
    @NonNull
    public static ActivityPatientInquisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both the three-argument inflate and this one end in inflateInternal with the given
     * component.
     */
    @NonNull
    @Deprecated
    public static ActivityPatientInquisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPatientInquisitionBinding>inflateInternal(inflater, R.layout.activity_patient_inquisition, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching it anywhere.
     */
    @NonNull
    public static ActivityPatientInquisitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root means no parent layout params are applied to the top view.
     */
    @NonNull
    @Deprecated
    public static ActivityPatientInquisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPatientInquisitionBinding>inflateInternal(inflater, R.layout.activity_patient_inquisition, null, false, component);
    }
    /**
     * Binds to a view tree that is already inflated, using the default component.
     */
    public static ActivityPatientInquisitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind result is cast to this layout's binding type.
     */
    @Deprecated
    public static ActivityPatientInquisitionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPatientInquisitionBinding)bind(component, view, R.layout.activity_patient_inquisition);
    }
}
