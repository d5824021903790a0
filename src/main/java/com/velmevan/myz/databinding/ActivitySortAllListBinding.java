/*
 * Gives typed access to the fifteen views of the activity_sort_all_list layout, among them a
 * SmartRefreshLayout, a RecyclerView and four clickable filter layouts, and to the
 * SortAllListViewModel bound to it. Each inflate and bind overload passes this layout id to
 * ViewDataBinding helpers and returns the concrete subclass, which supplies setViewModel and the
 * bindings. The fields are final and set once in the constructor, so they can be read as soon as
 * inflate or bind returns. The view model is held in a protected field that the subclass writes
 * and getViewModel reads.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.SortAllListViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySortAllListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final ImageView hottestImg;

  @NonNull
  public final LinearLayout hottestLayout;

  @NonNull
  public final TextView hottestTv;

  @NonNull
  public final ImageView newestImg;

  @NonNull
  public final LinearLayout newestLayout;

  @NonNull
  public final TextView newestTv;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout subMajorLayout;

  @NonNull
  public final TextView subMajorTv;

  @NonNull
  public final LinearLayout titleTabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIsfree;

  /**
   * Holds the last value passed to setViewModel, and is null until one is set; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected SortAllListViewModel mViewModel;

  /**
   * The fifteen view arguments come in alphabetical order of field name. The subclass passes them
   * in that same order, so adding a view means changing both this signature and the subclass call.
   */
  protected ActivitySortAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout freeLayout, ImageView hottestImg,
      LinearLayout hottestLayout, TextView hottestTv, ImageView newestImg,
      LinearLayout newestLayout, TextView newestTv, RecyclerView recycle,
      SmartRefreshLayout refreshLayout, LinearLayout subMajorLayout, TextView subMajorTv,
      LinearLayout titleTabLayout, TitleView titleView, TextView tvIsfree) {
    // _localFieldCount goes straight to ViewDataBinding; every view must come from the same
    // inflated root.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.freeLayout = freeLayout;
    this.hottestImg = hottestImg;
    this.hottestLayout = hottestLayout;
    this.hottestTv = hottestTv;
    this.newestImg = newestImg;
    this.newestLayout = newestLayout;
    this.newestTv = newestTv;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.subMajorLayout = subMajorLayout;
    this.subMajorTv = subMajorTv;
    this.titleTabLayout = titleTabLayout;
    this.titleView = titleView;
    this.tvIsfree = tvIsfree;
  }

  public abstract void setViewModel(@Nullable SortAllListViewModel viewModel);

  @Nullable
  public SortAllListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and passes it on to the deprecated overload.
   */
  @NonNull
  public static ActivitySortAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent, and attachToRoot decides whether the inflated view is added to it
    // right away.
    return ViewDataBinding.<ActivitySortAllListBinding>inflateInternal(inflater, R.layout.activity_sort_all_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivitySortAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the returned view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ActivitySortAllListBinding>inflateInternal(inflater, R.layout.activity_sort_all_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ActivitySortAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySortAllListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_sort_all_list.
    return (ActivitySortAllListBinding)bind(component, view, R.layout.activity_sort_all_list);
  }
}
