/*
 * Abstract binding for the activity_about_us layout. It exposes final references to the tvEmail,
 * tvPhone, tvWechat and txtTitle views, plus a bindable view model whose setter the subclass
 * supplies. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.AboutUsViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TitleView txtTitle;

  /**
   * Stays null until the subclass's setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected AboutUsViewModel mViewModel;

  /**
   * The subclass passes the views it pulled from the mapBindings array. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmail, TextView tvPhone, TextView tvWechat, TitleView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated tree is not added to root.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_about_us, the layout id passed to
    // the base bind.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
