/*
 * Gives typed access to the views of the activity_set_amount layout and to the SetAmountViewModel
 * bound to it. The static inflate and bind methods all pass this layout id to ViewDataBinding
 * helpers and return a concrete subclass, which supplies setViewModel and the binding logic. The
 * three view fields are set once in the constructor and are final, so they can be read directly as
 * soon as inflate or bind returns.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.SetAmountViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivitySetAmountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final TitleView titleView;

  /**
   * Holds the last value passed to setViewModel, and is null until one is set; getViewModel
   * returns this field unchanged.
   */
  @Bindable
  protected SetAmountViewModel mViewModel;

  /**
   * The view arguments are stored as given, so they must all come from the same inflated root;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivitySetAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, EditText editAmount, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.editAmount = editAmount;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable SetAmountViewModel viewModel);

  @Nullable
  public SetAmountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload and the one-argument one pass DataBindingUtil's default component to the
   * deprecated overloads, which take an explicit component.
   */
  @NonNull
  public static ActivitySetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent, and attachToRoot decides whether the inflated view is added to it
    // right away.
    return ViewDataBinding.<ActivitySetAmountBinding>inflateInternal(inflater, R.layout.activity_set_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must attach it.
    return ViewDataBinding.<ActivitySetAmountBinding>inflateInternal(inflater, R.layout.activity_set_amount, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, rather than inflating a new one.
   */
  public static ActivitySetAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_set_amount.
    return (ActivitySetAmountBinding)bind(component, view, R.layout.activity_set_amount);
  }
}
