/*
 * Abstract binding for the fragment_live_back layout. It holds the layout's RecyclerView,
 * SmartRefreshLayout and a TextView, plus a bindable LiveBackViewModel. The static inflate and
 * bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_live_back, using DataBindingUtil's default component when the caller gives
 * none. Subclasses implement setViewModel, and getViewModel only returns the stored field.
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
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.LiveBackViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveBackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoLive;

  @Bindable
  protected LiveBackViewModel mViewModel;

  /**
   * Views are stored in parameter order: the recycler, then the refresh layout, then tvNoLive.
   */
  protected FragmentLiveBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvNoLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoLive = tvNoLive;
  }

  public abstract void setViewModel(@Nullable LiveBackViewModel viewModel);

  @Nullable
  public LiveBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBackBinding>inflateInternal(inflater, R.layout.fragment_live_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLiveBackBinding>inflateInternal(inflater, R.layout.fragment_live_back, null, false, component);
  }

  public static FragmentLiveBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_live_back.
    return (FragmentLiveBackBinding)bind(component, view, R.layout.fragment_live_back);
  }
}
