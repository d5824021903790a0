/*
 * Declares the typed view references and the view model holder for the activity_see_other_user
 * layout, along with static factories that inflate that layout or attach to an existing view built
 * from it. Fourteen final view fields are set once through the protected constructor, which a
 * subclass calls with views taken from its slot array. A subclass also supplies setViewModel, and
 * getViewModel returns whatever that stored. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.ui.viewmodel.SeeOtherUserViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivitySeeOtherUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView caseDetailsName;
    @NonNull
    public final LinearLayout otherUserAboutContent;
    @NonNull
    public final RecyclerView otherUserAboutRecycle;
    @NonNull
    public final LinearLayout otherUserAboutTheme;
    @NonNull
    public final RecyclerView otherUserCaseRecycle;
    @NonNull
    public final TextView otherUserGrade;
    @NonNull
    public final ImageView otherUserHeadImg;
    @NonNull
    public final TextView themeHeadHospital;
    @NonNull
    public final TextView themeHeadJob;
    @NonNull
    public final TextView themeHeadLocation;
    @NonNull
    public final TextView themeHeadMain;
    @NonNull
    public final TextView themeHeadProfessional;
    @NonNull
    public final TextView themeHeadSubmajor;
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected SeeOtherUserViewModel mViewModel;

    /**
     * Each of the fourteen view arguments is stored unchanged in the field with the same name.
     * Callers must keep the parameter order, since all the TextView arguments share one type and a
     * swap would still compile.
     */
    protected ActivitySeeOtherUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caseDetailsName, LinearLayout otherUserAboutContent, RecyclerView otherUserAboutRecycle, LinearLayout otherUserAboutTheme, RecyclerView otherUserCaseRecycle, TextView otherUserGrade, ImageView otherUserHeadImg, TextView themeHeadHospital, TextView themeHeadJob, TextView themeHeadLocation, TextView themeHeadMain, TextView themeHeadProfessional, TextView themeHeadSubmajor, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caseDetailsName = caseDetailsName;
        this.otherUserAboutContent = otherUserAboutContent;
        this.otherUserAboutRecycle = otherUserAboutRecycle;
        this.otherUserAboutTheme = otherUserAboutTheme;
        this.otherUserCaseRecycle = otherUserCaseRecycle;
        this.otherUserGrade = otherUserGrade;
        this.otherUserHeadImg = otherUserHeadImg;
        this.themeHeadHospital = themeHeadHospital;
        this.themeHeadJob = themeHeadJob;
        this.themeHeadLocation = themeHeadLocation;
        this.themeHeadMain = themeHeadMain;
        this.themeHeadProfessional = themeHeadProfessional;
        this.themeHeadSubmajor = themeHeadSubmajor;
        this.titleView = titleView;
    }

    /**
     * A subclass decides whether storing a new model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SeeOtherUserViewModel viewModel);

    @Nullable
    public SeeOtherUserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySeeOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeeOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_see_other_user with the given parent and returns its
        // binding, typed as this class.
        return ViewDataBinding.<ActivitySeeOtherUserBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_see_other_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySeeOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeeOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<ActivitySeeOtherUserBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_see_other_user, null, false, bindingComponent);
    }

    public static ActivitySeeOtherUserBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, this returns its binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeeOtherUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which layout's binding to produce.
        return (ActivitySeeOtherUserBinding)bind(bindingComponent, view, com.velmevan.myz.R.layout.activity_see_other_user);
    }
}
