/*
 * Exposes the three views of the activity_deputyprofessiona layout as final fields, along with a
 * bindable RegisterAuthenticationViewModel reference. The static inflate overloads create the tree
 * from R.layout.activity_deputyprofessiona, and bind attaches to one already inflated; all of them
 * go through ViewDataBinding helpers. The concrete subclass supplies setViewModel.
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
import android.widget.LinearLayout;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.RegisterAuthenticationViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityDeputyprofessionaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView professionRecycle;

  @NonNull
  public final LinearLayout professionSave;

  @NonNull
  public final TitleView titleView;

  /**
   * Backing field of the bindable viewModel property; subclasses assign it in setViewModel.
   */
  @Bindable
  protected RegisterAuthenticationViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, in the order professionRecycle, professionSave,
   * titleView; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityDeputyprofessionaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView professionRecycle, LinearLayout professionSave,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.professionRecycle = professionRecycle;
    this.professionSave = professionSave;
    this.titleView = titleView;
  }

  /**
   * Implementations choose whether assigning a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RegisterAuthenticationViewModel viewModel);

  @Nullable
  public RegisterAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeputyprofessionaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeputyprofessionaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeputyprofessionaBinding>inflateInternal(inflater, R.layout.activity_deputyprofessiona, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeputyprofessionaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeputyprofessionaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeputyprofessionaBinding>inflateInternal(inflater, R.layout.activity_deputyprofessiona, null, false, component);
  }

  public static ActivityDeputyprofessionaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeputyprofessionaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_deputyprofessiona; the result
    // is cast to this binding type.
    return (ActivityDeputyprofessionaBinding)bind(component, view, R.layout.activity_deputyprofessiona);
  }
}
