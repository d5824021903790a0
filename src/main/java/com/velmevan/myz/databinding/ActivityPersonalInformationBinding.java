/*
 * Gives typed access to the 19 views of the activity_personal_information layout that carry ids,
 * along with a bindable PersonalInformationViewModel. The subclass supplies those views through
 * the protected constructor and implements setViewModel. The static inflate overloads create the
 * layout, and the bind overloads wrap a tree that is already inflated. Any overload without a
 * component uses DataBindingUtil's default component and ends in a ViewDataBinding call with
 * R.layout.activity_personal_information.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PersonalInformationViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
    /**
     * Subclass setViewModel writes this field and getViewModel returns it. It is null before the
     * first set.
     */
    @Bindable
    protected PersonalInformationViewModel mViewModel;
    /**
     * Each view field is public, final, and assigned once in the constructor, so its reference
     * never changes afterward.
     */
    public final ImageView iconCommonMore1;
    public final ImageView iconCommonMore2;
    public final ImageView iconCommonMore3;
    public final ImageView iconCommonMore4;
    public final ImageView iconCommonMore5;
    public final ImageView iconCommonMore6;
    public final ImageView iconCommonMore7;
    public final ImageView iconCommonMoreLocation;
    public final ImageView iconCommonMoreMain;
    public final ImageView ivHeadImage;
    public final LinearLayout personalState;
    public final TextView textView;
    public final TextView textView1;
    public final TextView textView2;
    public final TitleView titleView;
    public final TextView tvCertification;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvWeichar;
    /**
     * Arguments are positional and many share a type. There are ten ImageViews and seven TextViews
     * here, so a reordered subclass call would compile yet bind views to the wrong fields.
     */
    protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconCommonMore1, ImageView iconCommonMore2, ImageView iconCommonMore3
        , ImageView iconCommonMore4, ImageView iconCommonMore5, ImageView iconCommonMore6
        , ImageView iconCommonMore7, ImageView iconCommonMoreLocation, ImageView iconCommonMoreMain
        , ImageView ivHeadImage, LinearLayout personalState, TextView textView, TextView textView1
        , TextView textView2, TitleView titleView, TextView tvCertification, TextView tvName
        , TextView tvPhone, TextView tvWeichar) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCommonMore1 = iconCommonMore1;
        this.iconCommonMore2 = iconCommonMore2;
        this.iconCommonMore3 = iconCommonMore3;
        this.iconCommonMore4 = iconCommonMore4;
        this.iconCommonMore5 = iconCommonMore5;
        this.iconCommonMore6 = iconCommonMore6;
        this.iconCommonMore7 = iconCommonMore7;
        this.iconCommonMoreLocation = iconCommonMoreLocation;
        this.iconCommonMoreMain = iconCommonMoreMain;
        this.ivHeadImage = ivHeadImage;
        this.personalState = personalState;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.titleView = titleView;
        this.tvCertification = tvCertification;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvWeichar = tvWeichar;
    }
    /**
     * Left to the subclass, which decides whether setting the model marks the binding dirty.
     */
    public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);

    /**
     * Returns the stored model, or null if none was set.
     */
    public PersonalInformationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The tree is attached to root only when attachToRoot is true and root is not null.
     */
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through to inflateInternal together with this layout's id.
     */
    @NonNull
    @Deprecated
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, leaving the tree unattached.
     */
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root with attachToRoot false means no parent layout params are applied.
     */
    @NonNull
    @Deprecated
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
    }
    /**
     * Wraps an existing view tree, using the default component.
     */
    public static ActivityPersonalInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind returns a plain ViewDataBinding, which is cast to this layout's binding type.
     */
    @Deprecated
    public static ActivityPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
    }
}
