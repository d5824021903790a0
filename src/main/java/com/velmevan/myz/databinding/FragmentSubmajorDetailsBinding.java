/*
 * Declares the typed binding for the fragment_submajor_details layout: twelve public final view
 * references set once by the constructor, a bindable SubMajorDetailsViewModel field, and static
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_submajor_details, and each bind overload in the superclass's bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setViewModel and the lookup that fills each view field.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.SubMajorDetailsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSubmajorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView drawerRecycle;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView navBtnLeft;

  @NonNull
  public final ImageView navBtnRight;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RecyclerView subMajorRecycle;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns whatever was last
   * stored, which is null until a model is set.
   */
  @Bindable
  protected SubMajorDetailsViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, not stored here; each view argument goes to
   * the matching field, so the subclass must pass views in exactly this order.
   */
  protected FragmentSubmajorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTitle, CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout,
      RecyclerView drawerRecycle, RelativeLayout leftLayout, ImageView navBtnLeft, ImageView navBtnRight,
      NavigationView navView, SmartRefreshLayout refreshLayout, RelativeLayout rightLayout,
      TextView rightText, RecyclerView subMajorRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTitle = contentTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.drawerRecycle = drawerRecycle;
    this.leftLayout = leftLayout;
    this.navBtnLeft = navBtnLeft;
    this.navBtnRight = navBtnRight;
    this.navView = navView;
    this.refreshLayout = refreshLayout;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
    this.subMajorRecycle = subMajorRecycle;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SubMajorDetailsViewModel viewModel);

  @Nullable
  public SubMajorDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubmajorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmajorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one call; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSubmajorDetailsBinding>inflateInternal(inflater, R.layout.fragment_submajor_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmajorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmajorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params a parent would supply are
    // not applied to the root view.
    return ViewDataBinding.<FragmentSubmajorDetailsBinding>inflateInternal(inflater, R.layout.fragment_submajor_details, null, false, component);
  }

  @NonNull
  public static FragmentSubmajorDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmajorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a generic ViewDataBinding, so the result is cast to this type.
    return (FragmentSubmajorDetailsBinding)bind(component, view, R.layout.fragment_submajor_details);
  }
}
