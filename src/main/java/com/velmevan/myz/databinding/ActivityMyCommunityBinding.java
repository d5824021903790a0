/*
 * Holds typed references to the views of the activity_my_community layout, along with the view
 * model that layout binds to. The layout has two tabs, each built from a container, a text label
 * and an underline view, plus a title bar and a pager. The static inflate and bind methods pass
 * that layout resource to ViewDataBinding, which builds the concrete subclass and returns it as
 * this type. Overloads without a component argument supply DataBindingUtil's default component,
 * and the subclass implements setViewModel.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MyCommunityViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityMyCommunityBinding extends ViewDataBinding {
    public final LinearLayout tabLayout1;
    public final View tabLayout1Line;
    public final TextView tabLayout1Tv;
    public final LinearLayout tabLayout2;
    public final View tabLayout2Line;
    public final TextView tabLayout2Tv;
    public final TitleView titleView;
    public final ViewPager viewPager;
    @Bindable
    protected MyCommunityViewModel mViewModel;

    /**
     * Each view argument arrives already located in the inflated tree and cast; _localFieldCount
     * tells the base class how many observable objects it must watch.
     */
    protected ActivityMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout tabLayout1, View tabLayout1Line, TextView tabLayout1Tv,
                                         LinearLayout tabLayout2, View tabLayout2Line, TextView tabLayout2Tv,
                                         TitleView titleView, ViewPager viewPager) {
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

    public abstract void setViewModel(MyCommunityViewModel viewModel);

    public MyCommunityViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityMyCommunityBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCommunityBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.
                <ActivityMyCommunityBinding>inflateInternal(inflater,
                        R.layout.activity_my_community, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root view comes back detached,
     * without layout parameters from any container, and the caller must add it to a hierarchy.
     */
    @Deprecated
    public static ActivityMyCommunityBinding inflate(LayoutInflater inflater,
                                                     Object bindingComponent) {
        return ViewDataBinding.<ActivityMyCommunityBinding>
                inflateInternal(inflater, R.layout.activity_my_community, null,
                false, bindingComponent);
    }

    public static ActivityMyCommunityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCommunityBinding bind(View view, Object bindingComponent) {
        // The inherited bind returns a general ViewDataBinding created for this layout id, hence
        // the cast.
        return (ActivityMyCommunityBinding) bind(bindingComponent, view, R.layout.activity_my_community);
    }
}
