/*
 * Holds typed handles for the activity_his_case layout (a RecyclerView, a SmartRefreshLayout and a
 * TitleView) and a bindable HisCaseViewModel slot. The static inflate and bind overloads take the
 * default component from DataBindingUtil when none is given. ViewDataBinding then builds the
 * binding for R.layout.activity_his_case, and the result is cast to this type. Subclasses supply
 * the views through the protected constructor and decide in setViewModel how mViewModel is stored.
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
import com.velmevan.myz.ui.viewmodel.HisCaseViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHisCaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hisCaseRecycle;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TitleView titleView;

  /**
   * The three views are assigned once into final fields; the count argument goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityHisCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hisCaseRecycle, SmartRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hisCaseRecycle = hisCaseRecycle;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable HisCaseViewModel viewModel);

  @Nullable
  public HisCaseViewModel getViewModel() {
    // Returns null until a subclass's setViewModel stores a value.
    return mViewModel;
  }

  @Bindable
  @Nullable
  protected HisCaseViewModel mViewModel;

  @NonNull
  public static ActivityHisCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityHisCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_his_case, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHisCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false. The explicit type argument only fixes the
    // generic return of inflateInternal before the cast.
    return (ActivityHisCaseBinding) ViewDataBinding.<ActivityHisCaseBinding>inflateInternal(inflater, R.layout.activity_his_case, null, false, component);
  }

  public static ActivityHisCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHisCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating the layout again.
    return (ActivityHisCaseBinding)bind(component, view, R.layout.activity_his_case);
  }
}
