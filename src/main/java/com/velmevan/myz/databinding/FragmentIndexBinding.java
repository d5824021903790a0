/*
 * Abstract binding for the fragment_index layout. It keeps final references to seven of the
 * layout's views and a bindable IndexFragmentViewModel, and offers static factories that either
 * inflate the layout or bind a view that is already inflated. Each inflate overload that takes no
 * component fills in DataBindingUtil's default component, and all of them end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_index. The bind overloads go through the
 * base class bind with the same layout id. Subclasses implement setViewModel, and getViewModel
 * just returns the stored field.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.IndexFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View indexLine;

  @NonNull
  public final RecyclerView indexRecycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleSearchText;

  @NonNull
  public final RelativeLayout titleViewLayout;

  @Bindable
  protected IndexFragmentViewModel mViewModel;

  /**
   * Views are stored in parameter order, so callers must pass them in exactly this order. textView
   * and titleSearchText are adjacent TextViews, so swapping them would still compile but bind the
   * wrong view.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, View indexLine, RecyclerView indexRecycle,
      SmartRefreshLayout refreshLayout, TextView textView, TextView titleSearchText,
      RelativeLayout titleViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.indexLine = indexLine;
    this.indexRecycle = indexRecycle;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.titleSearchText = titleSearchText;
    this.titleViewLayout = titleViewLayout;
  }

  public abstract void setViewModel(@Nullable IndexFragmentViewModel viewModel);

  @Nullable
  public IndexFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_index.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
