/*
 * Declares the typed binding for the fragment_video_details_comments layout: six public final view
 * references, a bindable FragmentVideoCommentsViewModel, and inflate and bind factories that
 * resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_video_details_comments. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel and chooses
 * which array slot fills each field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.FragmentVideoCommentsViewModel;

public abstract class FragmentVideoDetailsCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allConmentNum;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout seeMore;

  @NonNull
  public final ImageView seeMoreIcon;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final RecyclerView videoRecycle;

  /**
   * Protected so the subclass setter can assign it; null until a view model is set.
   */
  @Bindable
  protected FragmentVideoCommentsViewModel mViewModel;

  /**
   * Fields are assigned in argument order, so the subclass must pass views in exactly this order;
   * the local field count goes only to ViewDataBinding.
   */
  protected FragmentVideoDetailsCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allConmentNum, LinearLayout parentLayout,
      LinearLayout seeMore, ImageView seeMoreIcon, TextView seeMoreText, RecyclerView videoRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allConmentNum = allConmentNum;
    this.parentLayout = parentLayout;
    this.seeMore = seeMore;
    this.seeMoreIcon = seeMoreIcon;
    this.seeMoreText = seeMoreText;
    this.videoRecycle = videoRecycle;
  }

  public abstract void setViewModel(@Nullable FragmentVideoCommentsViewModel viewModel);

  @Nullable
  public FragmentVideoCommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; with attachToRoot false, root only supplies layout params
    // for the inflated view.
    return ViewDataBinding.<FragmentVideoDetailsCommentsBinding>inflateInternal(inflater, R.layout.fragment_video_details_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent supplies layout params for the root view.
    return ViewDataBinding.<FragmentVideoDetailsCommentsBinding>inflateInternal(inflater, R.layout.fragment_video_details_comments, null, false, component);
  }

  @NonNull
  public static FragmentVideoDetailsCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailsCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view and casts the generic result to this type.
    return (FragmentVideoDetailsCommentsBinding)bind(component, view, R.layout.fragment_video_details_comments);
  }
}
