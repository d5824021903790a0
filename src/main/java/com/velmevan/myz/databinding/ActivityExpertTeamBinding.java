/*
 * Declares the typed handle for the expert-team layout: the RecyclerView and title view captured
 * at inflation, plus a bindable ExpertTeamViewModel. The static inflate overloads always use
 * activity_expert_team and go through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing view. Overloads without a component argument forward with DataBindingUtil's default
 * component.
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

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ExpertTeamViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityExpertTeamBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView teamRecycle;
    @NonNull
    public final TitleView titleView;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
     * set.
     */
    @Bindable
    protected ExpertTeamViewModel mViewModel;
    /**
     * The fields are final and assigned once here from views the subclass pulls out of its mapped
     * array.
     */
    protected ActivityExpertTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView teamRecycle
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamRecycle = teamRecycle;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable ExpertTeamViewModel viewmodel);
    @Nullable
    public ExpertTeamViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityExpertTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpertTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExpertTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_team, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExpertTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpertTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add it to a
        // container itself.
        return (ActivityExpertTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_team, null, false, component);
    }
    public static ActivityExpertTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpertTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of activity_expert_team.
        return (ActivityExpertTeamBinding) bind(component, view, R.layout.activity_expert_team);
    }
}
