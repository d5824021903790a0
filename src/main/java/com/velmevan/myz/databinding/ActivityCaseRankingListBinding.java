/*
 * Exposes the views of the activity_case_ranking_list layout as final fields and holds the
 * bindable view model reference, leaving the actual binding work to a concrete subclass. Callers
 * get an instance in one of two ways: the static inflate methods build the tree from
 * R.layout.activity_case_ranking_list, and bind attaches to a view already inflated from that
 * layout. Both paths end in ViewDataBinding helpers keyed by that same layout id. The view fields
 * are filled once by the constructor and never change afterwards.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.CaseRankingListViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityCaseRankingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout browseRecycle;

  @NonNull
  public final LinearLayout discussRecycle;

  @NonNull
  public final ImageView kingBrowse;

  @NonNull
  public final ImageView kingDiscuss;

  @NonNull
  public final TitleView titleView;

  /**
   * Backing field of the bindable viewModel property; only subclasses write it, through
   * setViewModel, and getViewModel reads it back.
   */
  @Bindable
  protected CaseRankingListViewModel mViewModel;

  /**
   * Subclasses pass in views they have already located in the inflated tree; _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ActivityCaseRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout browseRecycle, LinearLayout discussRecycle, ImageView kingBrowse,
      ImageView kingDiscuss, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseRecycle = browseRecycle;
    this.discussRecycle = discussRecycle;
    this.kingBrowse = kingBrowse;
    this.kingDiscuss = kingDiscuss;
    this.titleView = titleView;
  }

  /**
   * Whether setting the model also schedules a rebind is up to the implementing class.
   */
  public abstract void setViewModel(@Nullable CaseRankingListViewModel viewModel);

  @Nullable
  public CaseRankingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCaseRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseRankingListBinding>inflateInternal(inflater, R.layout.activity_case_ranking_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the two-argument overload passes root null and attachToRoot false.
   */
  @NonNull
  public static ActivityCaseRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseRankingListBinding>inflateInternal(inflater, R.layout.activity_case_ranking_list, null, false, component);
  }

  public static ActivityCaseRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from activity_case_ranking_list; the
    // result is cast to this binding type.
    return (ActivityCaseRankingListBinding)bind(component, view, R.layout.activity_case_ranking_list);
  }
}
