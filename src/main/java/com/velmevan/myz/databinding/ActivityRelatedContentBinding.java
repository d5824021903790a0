/*
 * Declares typed view handles and a RelatedContentViewModel slot for the related-content layout,
 * plus static inflate and bind helpers that all resolve to R.layout.activity_related_content. The
 * concrete subclass fills the final view fields through the protected constructor and supplies
 * setViewModel, and callers obtain instances from inflate or bind.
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
import com.velmevan.myz.ui.viewmodel.RelatedContentViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRelatedContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected RelatedContentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The three views
   * arrive already cast from the subclass's bindings array, and their order here must match the
   * order the subclass passes them in.
   */
  protected ActivityRelatedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, SmartRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable RelatedContentViewModel viewModel);

  @Nullable
  public RelatedContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shortcut overloads fill in DataBindingUtil.getDefaultComponent(); the deprecated overloads
   * take the component as a plain Object.
   */
  @NonNull
  public static ActivityRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityRelatedContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_related_content, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToParent false, so the caller must add the returned
    // root view to a container itself.
    return (ActivityRelatedContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_related_content, null, false, component);
  }

  /**
   * bind wraps a view already inflated from activity_related_content instead of inflating a new
   * one, and casts the result to this type.
   */
  @NonNull
  public static ActivityRelatedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelatedContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRelatedContentBinding)bind(component, view, R.layout.activity_related_content);
  }
}
