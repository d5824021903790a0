/*
 * Exposes the ten views of the fragment_case layout as final fields: title bars, a back image, a
 * search area, a TabLayout and a ViewPager. It also holds a nullable CaseFragmentViewModel. Static
 * factories either inflate R.layout.fragment_case through ViewDataBinding.inflateInternal or bind
 * an already inflated view. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). FragmentCaseBindingImpl supplies setViewModel and the
 * view lookups, and it reads this model's click commands when it applies bindings.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.CaseFragmentViewModel;

public abstract class FragmentCaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftBack;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout oneTitle;
    @NonNull
    public final TextView oneTitleConsult;
    @NonNull
    public final TextView rightBtn;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final LinearLayout twoTitle;
    @NonNull
    public final TextView twoTitleConsult;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected CaseFragmentViewModel mViewModel;

    /**
     * Every view reference is final and assigned once here, from views the subclass has already
     * located. The order of these parameters is the order the subclass passes them.
     * _localFieldCount counts observable fields the subclass registers; FragmentCaseBindingImpl
     * passes 0.
     */
    protected FragmentCaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftBack
            , LinearLayout leftLayout
            , LinearLayout oneTitle
            , TextView oneTitleConsult
            , TextView rightBtn
            , LinearLayout searchLayout
            , TabLayout tablayout
            , LinearLayout twoTitle
            , TextView twoTitleConsult
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBack = leftBack;
        this.leftLayout = leftLayout;
        this.oneTitle = oneTitle;
        this.oneTitleConsult = oneTitleConsult;
        this.rightBtn = rightBtn;
        this.searchLayout = searchLayout;
        this.tablayout = tablayout;
        this.twoTitle = twoTitle;
        this.twoTitleConsult = twoTitleConsult;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable CaseFragmentViewModel viewModel);

    @Nullable
    public CaseFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // contributes layout parameters.
        return ViewDataBinding.<FragmentCaseBinding>inflateInternal(inflater, R.layout.fragment_case, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentCaseBinding>inflateInternal(inflater, R.layout.fragment_case, null, false, bindingComponent);
    }

    public static FragmentCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id to the ViewDataBinding helper and casts the result to
        // FragmentCaseBinding.
        return (FragmentCaseBinding)bind(bindingComponent, view, R.layout.fragment_case);
    }
}
