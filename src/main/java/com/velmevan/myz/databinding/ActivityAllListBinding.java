/*
 * Abstract binding for the activity_all_list layout. It exposes the allListRecycle RecyclerView,
 * the refreshLayout SmartRefreshLayout and the titleView TitleView, together with a bindable
 * AllListViewModel. The inflate overloads create the layout via ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing view. The variants without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.velmevan.myz.ui.viewmodel.AllListViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAllListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allListRecycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected AllListViewModel mViewModel;

  /**
   * The argument order must match the subclass's call, which passes views taken from the
   * mapBindings array.
   */
  protected ActivityAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allListRecycle, SmartRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allListRecycle = allListRecycle;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable AllListViewModel viewModel);

  @Nullable
  public AllListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<ActivityAllListBinding>inflateInternal(inflater, R.layout.activity_all_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a view that has no parent, left for the caller to attach.
    return ViewDataBinding.<ActivityAllListBinding>inflateInternal(inflater, R.layout.activity_all_list, null, false, component);
  }

  public static ActivityAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_all_list.
    return (ActivityAllListBinding)bind(component, view, R.layout.activity_all_list);
  }
}
