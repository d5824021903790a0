/*
 * Holds typed references to the views of R.layout.activity_register that a caller can reach, along
 * with the RegisterViewModel bound to it, and supplies static factories that create or attach such
 * a binding. The public inflate and bind overloads fetch DataBindingUtil.getDefaultComponent() and
 * forward it to the deprecated overloads, which call ViewDataBinding.inflateInternal or the base
 * bind with this layout id and cast the result. A subclass provides the views through the
 * protected constructor and implements setViewModel, and getViewModel returns whatever that
 * implementation last stored.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.RegisterViewModel;
import com.velmevan.myz.weight.CountDownCodeView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so each one keeps referring to
   * the same inflated view.
   */
  public final ImageView backIcon;

  public final CheckBox checkBox;

  public final CountDownCodeView codeView;

  public final TextView doctorTv;

  public final EditText etInviteCode;

  public final EditText etPassword;

  public final EditText etPhoneNumber;

  public final EditText etVerification;

  public final LinearLayout passWordLayout;

  public final TextView patientTv;

  public final TextView register;

  public final ImageView titleIcon;

  public final TextView titleNoIdRegister;

  public final TextView titleRegister;

  public final LinearLayout userNameLayout;

  /**
   * Protected so the subclass's setViewModel can store into it; it is null until a model is set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, CheckBox checkBox, CountDownCodeView codeView, TextView doctorTv,
      EditText etInviteCode, EditText etPassword, EditText etPhoneNumber, EditText etVerification,
      LinearLayout passWordLayout, TextView patientTv, TextView register, ImageView titleIcon,
      TextView titleNoIdRegister, TextView titleRegister, LinearLayout userNameLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.checkBox = checkBox;
    this.codeView = codeView;
    this.doctorTv = doctorTv;
    this.etInviteCode = etInviteCode;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerification = etVerification;
    this.passWordLayout = passWordLayout;
    this.patientTv = patientTv;
    this.register = register;
    this.titleIcon = titleIcon;
    this.titleNoIdRegister = titleNoIdRegister;
    this.titleRegister = titleRegister;
    this.userNameLayout = userNameLayout;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind so that views bound to
   * it pick up the change.
   */
  public abstract void setViewModel(RegisterViewModel viewModel);

  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated root view; attachToRoot decides whether that
   * view is added to root.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast depends on activity_register resolving to this binding type.
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root view is detached until the
    // caller places it.
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static ActivityRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRegisterBinding bind(View view,
      Object bindingComponent) {
    // The view passed in must be the root of activity_register for the cast to succeed.
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }
}
