/*
 * Declares the twenty view handles and the view-model slot for the patient fragment layout, along
 * with static factories that inflate or bind fragment_patient. Each factory that takes no
 * component passes DataBindingUtil's default component to a deprecated overload, which calls into
 * ViewDataBinding with the fixed layout id. A subclass must supply every view through the
 * constructor and implement setViewModel, and getViewModel returns whatever that setter stored.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PatientFragmentViewModel;

public abstract class FragmentPatientBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView headPortrait;
    public final android.widget.ImageView iconCommonMore2;
    public final android.widget.ImageView iconCommonMore22;
    public final android.widget.ImageView iconCommonMore6;
    public final android.widget.ImageView iconMineTitleCommonMore;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView6;
    public final android.widget.ImageView imageView7;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View indexLine;
    public final android.widget.ImageView message;
    public final android.widget.RelativeLayout messageLayout;
    /**
     * A SmartRefreshLayout from the scwang library rather than an Android widget.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView textView;
    public final android.widget.RelativeLayout titleViewLayout;
    public final android.widget.TextView tvCertification;
    public final android.widget.TextView tvMes;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvPrompt;
    // variables
    @Bindable
    protected PatientFragmentViewModel mViewModel;

    /**
     * Parameters follow field order, which is alphabetical. Nine are ImageView and seven are
     * TextView, so swapping two views of the same type would still compile and bind them to the
     * wrong fields.
     */
    protected FragmentPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView headPortrait
            , android.widget.ImageView iconCommonMore2
            , android.widget.ImageView iconCommonMore22
            , android.widget.ImageView iconCommonMore6
            , android.widget.ImageView iconMineTitleCommonMore
            , android.widget.ImageView imageView2
            , android.widget.ImageView imageView6
            , android.widget.ImageView imageView7
            , android.view.View indexLine
            , android.widget.ImageView message
            , android.widget.RelativeLayout messageLayout
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView textView
            , android.widget.RelativeLayout titleViewLayout
            , android.widget.TextView tvCertification
            , android.widget.TextView tvMes
            , android.widget.TextView tvMessage
            , android.widget.TextView tvName
            , android.widget.TextView tvPhone
            , android.widget.TextView tvPrompt
    ) {
        // _localFieldCount goes straight to ViewDataBinding, and every view field below is
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.headPortrait = headPortrait;
        this.iconCommonMore2 = iconCommonMore2;
        this.iconCommonMore22 = iconCommonMore22;
        this.iconCommonMore6 = iconCommonMore6;
        this.iconMineTitleCommonMore = iconMineTitleCommonMore;
        this.imageView2 = imageView2;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.indexLine = indexLine;
        this.message = message;
        this.messageLayout = messageLayout;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
        this.titleViewLayout = titleViewLayout;
        this.tvCertification = tvCertification;
        this.tvMes = tvMes;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPrompt = tvPrompt;
    }

    /**
     * root and attachToRoot are passed through unchanged, together with the default component.
     */
    public static FragmentPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every factory here uses this same layout id, so each of them yields a binding for
        // fragment_patient.
        return ViewDataBinding.<FragmentPatientBinding>inflateInternal(inflater, R.layout.fragment_patient, root, attachToRoot, component);
    }

    public static FragmentPatientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPatientBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentPatientBinding>inflateInternal(inflater, R.layout.fragment_patient, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_patient, since the layout id below is fixed.
     */
    public static FragmentPatientBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPatientBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
        return (FragmentPatientBinding) bind(component, view, R.layout.fragment_patient);
    }

    /**
     * Returns the value last stored by setViewModel, or null if it was never called.
     */
    public PatientFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each implementation decides whether storing a model marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(PatientFragmentViewModel viewModel);
}
