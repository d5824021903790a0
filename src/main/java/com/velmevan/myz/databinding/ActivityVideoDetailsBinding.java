/*
 * Gives typed, non-null access to the views of R.layout.activity_video_details and holds one
 * VideoDetailsViewModel. The static inflate and bind methods build an instance either by inflating
 * that layout or by wrapping a view that is already inflated. Each path ends in a concrete
 * subclass, whose constructor hands every view to the protected constructor here in one pass. The
 * view model sits in mViewModel: the abstract setViewModel writes it, and getViewModel reads it
 * back.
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

import com.velmevan.myz.ui.viewmodel.VideoDetailsViewModel;

/**
 * Views are exposed as public final fields, so callers can reach a view directly without a lookup
 * by id; each field is fixed once at construction and never reassigned.
 */
public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout commentLayout;
  @NonNull
  public final android.widget.TextView commentNum;
  @NonNull
  public final android.widget.FrameLayout fragmentLayout;
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final android.widget.ImageView imgClassCover;
  @NonNull
  public final android.widget.TextView notification;
  @NonNull
  public final android.widget.LinearLayout parentLayout;
  @NonNull
  public final android.widget.LinearLayout playSpeedLayout;
  @NonNull
  public final android.widget.LinearLayout recommendLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;
  @NonNull
  public final android.widget.RelativeLayout rlClassPriceIntro;
  @NonNull
  public final android.widget.ScrollView scrollView;
  @NonNull
  public final android.widget.ImageView shareIcon;
  /**
   * The fields tv05, tv10, tv125, tv15, tv175 and tv2 hold the views whose ids are tv_0_5, tv_1_0,
   * tv_1_25, tv_1_5, tv_1_75 and tv_2; the subclass's id table maps each id to its slot.
   */
  @NonNull
  public final android.widget.TextView tv05;
  @NonNull
  public final android.widget.TextView tv10;
  @NonNull
  public final android.widget.TextView tv125;
  @NonNull
  public final android.widget.TextView tv15;
  @NonNull
  public final android.widget.TextView tv175;
  @NonNull
  public final android.widget.TextView tv2;
  @NonNull
  public final android.widget.TextView tvClassBuyState;
  @NonNull
  public final android.widget.TextView tvClassName;
  @NonNull
  public final android.widget.TextView tvClassNum;
  @NonNull
  public final android.widget.TextView tvClassPrice;
  @NonNull
  public final android.widget.RelativeLayout videoBuyState;
  @NonNull
  public final android.widget.TextView videoDetailBuy;
  @NonNull
  public final android.widget.TextView videoDetailPrice;
  @NonNull
  public final com.velmevan.myz.weight.TitleView videoTitle;
  @NonNull
  public final android.widget.TextView videoTitleView;
  @NonNull
  public final android.widget.ImageView zanIcon;
  @NonNull
  public final android.widget.LinearLayout zanLayout;
  @NonNull
  public final android.widget.TextView zanNum;
  /**
   * Stays null until setViewModel is called, so getViewModel can return null, and code reading it
   * must check for null first.
   */
  @Bindable
  @Nullable
  protected VideoDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change listeners,
   * and the subclass passes 0. The view arguments are stored as given, so their order must match
   * the order in which the subclass casts its bindings array.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout commentLayout, android.widget.TextView commentNum
      , android.widget.FrameLayout fragmentLayout, android.widget.FrameLayout frameLayout
      , android.widget.ImageView imgClassCover, android.widget.TextView notification
      , android.widget.LinearLayout parentLayout, android.widget.LinearLayout playSpeedLayout
      , android.widget.LinearLayout recommendLayout, android.support.v7.widget.RecyclerView recycle
      , android.widget.RelativeLayout rlClassPriceIntro, android.widget.ScrollView scrollView
      , android.widget.ImageView shareIcon, android.widget.TextView tv05
      , android.widget.TextView tv10, android.widget.TextView tv125
      , android.widget.TextView tv15, android.widget.TextView tv175
      , android.widget.TextView tv2, android.widget.TextView tvClassBuyState
      , android.widget.TextView tvClassName, android.widget.TextView tvClassNum
      , android.widget.TextView tvClassPrice, android.widget.RelativeLayout videoBuyState
      , android.widget.TextView videoDetailBuy, android.widget.TextView videoDetailPrice
      , com.velmevan.myz.weight.TitleView videoTitle, android.widget.TextView videoTitleView
      , android.widget.ImageView zanIcon, android.widget.LinearLayout zanLayout
      , android.widget.TextView zanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.fragmentLayout = fragmentLayout;
    this.frameLayout = frameLayout;
    this.imgClassCover = imgClassCover;
    this.notification = notification;
    this.parentLayout = parentLayout;
    this.playSpeedLayout = playSpeedLayout;
    this.recommendLayout = recommendLayout;
    this.recycle = recycle;
    this.rlClassPriceIntro = rlClassPriceIntro;
    this.scrollView = scrollView;
    this.shareIcon = shareIcon;
    this.tv05 = tv05;
    this.tv10 = tv10;
    this.tv125 = tv125;
    this.tv15 = tv15;
    this.tv175 = tv175;
    this.tv2 = tv2;
    this.tvClassBuyState = tvClassBuyState;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
    this.tvClassPrice = tvClassPrice;
    this.videoBuyState = videoBuyState;
    this.videoDetailBuy = videoDetailBuy;
    this.videoDetailPrice = videoDetailPrice;
    this.videoTitle = videoTitle;
    this.videoTitleView = videoTitleView;
    this.zanIcon = zanIcon;
    this.zanLayout = zanLayout;
    this.zanNum = zanNum;
  }
  /**
   * Each subclass decides whether storing a model also marks the bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable VideoDetailsViewModel viewModel);
  @Nullable
  public VideoDetailsViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root as a child. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding that inflateInternal returns to this type, which
    // matches the class chosen for this layout id.
    return (ActivityVideoDetailsBinding)ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_video_details, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching. The caller must place binding.getRoot() itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null parent and false means the returned root has no layout parameters from a
    // container.
    return (ActivityVideoDetailsBinding)ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_video_details, null, false, bindingComponent);
  }
  /**
   * The view must be the root of an inflated activity_video_details layout, because bind resolves
   * the binding by that layout id.
   */
  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityVideoDetailsBinding)bind(bindingComponent, view, com.velmevan.myz.R.layout.activity_video_details);
  }
}
