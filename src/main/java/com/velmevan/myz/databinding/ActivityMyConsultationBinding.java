/*
 * Holds typed references to the views of the activity_my_consultation layout and keeps the view
 * model bound to that layout. The layout has four tabs, each built from a container, a text label
 * and an underline view, plus a title bar and a pager. Inflation and binding go through
 * ViewDataBinding with this layout resource, and the shorter overloads fill in DataBindingUtil's
 * default component before delegating. The subclass implements setViewModel to store the model and
 * schedule the views' update.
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
import com.velmevan.myz.ui.viewmodel.MyConsultationViewModel;
import com.velmevan.myz.weight.TitleView;

/**
 * Abstract: the subclass supplies setViewModel and the binding logic, while this type exposes the
 * views and the factory methods.
 */
public abstract class ActivityMyConsultationBinding extends ViewDataBinding {
    public final LinearLayout tabLayout1;
    public final View tabLayout1Line;
    public final TextView tabLayout1Tv;
    public final LinearLayout tabLayout2;
    public final View tabLayout2Line;
    public final TextView tabLayout2Tv;
    public final LinearLayout tabLayout3;
    public final View tabLayout3Line;
    public final TextView tabLayout3Tv;
    public final LinearLayout tabLayout4;
    public final View tabLayout4Line;
    public final TextView tabLayout4Tv;
    public final TitleView titleView;
    public final ViewPager viewPager;
    @Bindable
    protected MyConsultationViewModel mViewModel;

    /**
     * Parameters come in the order of tab one to four, each as container, line and label, then the
     * title and the pager; the subclass must pass its slot array entries in exactly this order.
     */
    protected ActivityMyConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout tabLayout1, View tabLayout1Line, TextView tabLayout1Tv,
                                            LinearLayout tabLayout2, View tabLayout2Line, TextView tabLayout2Tv,
                                            LinearLayout tabLayout3, View tabLayout3Line, TextView tabLayout3Tv,
                                            LinearLayout tabLayout4, View tabLayout4Line, TextView tabLayout4Tv,
                                            TitleView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout1 = tabLayout1;
        this.tabLayout1Line = tabLayout1Line;
        this.tabLayout1Tv = tabLayout1Tv;
        this.tabLayout2 = tabLayout2;
        this.tabLayout2Line = tabLayout2Line;
        this.tabLayout2Tv = tabLayout2Tv;
        this.tabLayout3 = tabLayout3;
        this.tabLayout3Line = tabLayout3Line;
        this.tabLayout3Tv = tabLayout3Tv;
        this.tabLayout4 = tabLayout4;
        this.tabLayout4Line = tabLayout4Line;
        this.tabLayout4Tv = tabLayout4Tv;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(MyConsultationViewModel viewModel);

    public MyConsultationViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityMyConsultationBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyConsultationBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.
                <ActivityMyConsultationBinding>inflateInternal(inflater,
                        R.layout.activity_my_consultation, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyConsultationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the layout inflates detached: attachToRoot is forced false and no container
     * layout parameters apply.
     */
    @Deprecated
    public static ActivityMyConsultationBinding inflate(LayoutInflater inflater,
                                                        Object bindingComponent) {
        return ViewDataBinding.<ActivityMyConsultationBinding>
                inflateInternal(inflater, R.layout.activity_my_consultation, null,
                false, bindingComponent);
    }

    public static ActivityMyConsultationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyConsultationBinding bind(View view, Object bindingComponent) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (ActivityMyConsultationBinding) bind(bindingComponent, view, R.layout.activity_my_consultation);
    }
}
