/*
 * Declares typed handles for the local doctor consultation layout's views, among them text inputs,
 * a time list and a title bar, plus a slot for its view model. The concrete subclass does the
 * rebinding. Static inflate and bind overloads lead either to inflateInternal with
 * R.layout.activity_local_doctor_consultation or to ViewDataBinding.bind for an existing view. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). View fields are
 * final and set once in the constructor; only mViewModel changes later, through setViewModel.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.LocalDoctorConsultationViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityLocalDoctorConsultationBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTips;

  @NonNull
  public final TextView caseTitle;

  /**
   * An editable field, unlike the TextView handles, so its text can be read back as user input.
   */
  @NonNull
  public final EditText doctorLocal;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorName1;

  @NonNull
  public final EditText doctorRemote;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView maxSelectTime;

  @NonNull
  public final EditText money;

  @NonNull
  public final LinearLayout selectTime;

  /**
   * A RecyclerView handle; it shows nothing until an adapter and layout manager are attached to
   * it.
   */
  @NonNull
  public final RecyclerView selectTimes;

  @NonNull
  public final FrameLayout time;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected LocalDoctorConsultationViewModel mViewModel;

  /**
   * Parameters follow field order, and the subclass must pass its mapped views in this same order,
   * so any change here needs the matching change in its cast list.
   */
  protected ActivityLocalDoctorConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTips, TextView caseTitle, EditText doctorLocal,
      TextView doctorName, TextView doctorName1, EditText doctorRemote, LinearLayout layout,
      TextView maxSelectTime, EditText money, LinearLayout selectTime, RecyclerView selectTimes,
      FrameLayout time, TitleView titleView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTips = amountTips;
    this.caseTitle = caseTitle;
    this.doctorLocal = doctorLocal;
    this.doctorName = doctorName;
    this.doctorName1 = doctorName1;
    this.doctorRemote = doctorRemote;
    this.layout = layout;
    this.maxSelectTime = maxSelectTime;
    this.money = money;
    this.selectTime = selectTime;
    this.selectTimes = selectTimes;
    this.time = time;
    this.titleView = titleView;
  }

  /**
   * Implementations are expected to store the model and request a rebind so bound views see it.
   */
  public abstract void setViewModel(@Nullable LocalDoctorConsultationViewModel viewModel);

  @Nullable
  public LocalDoctorConsultationViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLocalDoctorConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_local_doctor_consultation, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ActivityLocalDoctorConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityLocalDoctorConsultationBinding>inflateInternal(inflater, R.layout.activity_local_doctor_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalDoctorConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_local_doctor_consultation, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ActivityLocalDoctorConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityLocalDoctorConsultationBinding>inflateInternal(inflater, R.layout.activity_local_doctor_consultation, null, false, component);
  }

  public static ActivityLocalDoctorConsultationBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLocalDoctorConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_local_doctor_consultation; bind
    // resolves the binding for that layout id.
    return (ActivityLocalDoctorConsultationBinding)bind(component, view, R.layout.activity_local_doctor_consultation);
  }
}
