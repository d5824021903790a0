/*
 * Abstract binding for the fragment_index_case layout. It holds the layout's RecyclerView and
 * SmartRefreshLayout plus a bindable IndexCaseViewModel. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.fragment_index_case, filling in
 * DataBindingUtil's default component when none is given. Subclasses implement setViewModel, and
 * getViewModel only reads the stored field.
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
import com.velmevan.myz.ui.viewmodel.IndexCaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentIndexCaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until setViewModel stores a model.
   */
  @Bindable
  protected IndexCaseViewModel mViewModel;

  /**
   * Views are stored in parameter order: the recycler first, then the refresh layout.
   */
  protected FragmentIndexCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable IndexCaseViewModel viewModel);

  @Nullable
  public IndexCaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIndexCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexCaseBinding>inflateInternal(inflater, R.layout.fragment_index_case, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentIndexCaseBinding>inflateInternal(inflater, R.layout.fragment_index_case, null, false, component);
  }

  public static FragmentIndexCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_index_case.
    return (FragmentIndexCaseBinding)bind(component, view, R.layout.fragment_index_case);
  }
}
