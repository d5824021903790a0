/*
 * Gives typed access to the fourteen views of R.layout.activity_wechat_binding that code can reach
 * directly, plus one WechatBindingViewModel. Static inflate and bind methods either inflate that
 * layout or wrap a view already inflated from it. Both paths end in the concrete subclass, whose
 * constructor passes each view to the protected constructor here. The view model lives in
 * mViewModel: the abstract setViewModel writes it, and getViewModel returns it.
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

import com.velmevan.myz.ui.viewmodel.WechatBindingViewModel;

public abstract class ActivityWechatBindingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIcon;
  @NonNull
  public final com.velmevan.myz.weight.CountDownCodeView codeView;
  @NonNull
  public final android.widget.TextView doctorTv;
  @NonNull
  public final android.widget.EditText etPhoneNumber;
  @NonNull
  public final android.widget.EditText etPwd;
  @NonNull
  public final android.widget.EditText etVerificationCode;
  @NonNull
  public final android.widget.EditText etYoPwd;
  @NonNull
  public final android.widget.LinearLayout passWordLayout;
  @NonNull
  public final android.widget.TextView patientTv;
  @NonNull
  public final android.widget.TextView register;
  @NonNull
  public final android.widget.ImageView titleIcon;
  @NonNull
  public final android.widget.TextView titleNoIdRegister;
  @NonNull
  public final android.widget.TextView titleRegister;
  @NonNull
  public final android.widget.LinearLayout userNameLayout;
  /**
   * Null until setViewModel is called. The subclass reads it on every binding pass and skips all
   * model reads while it is null.
   */
  @Bindable
  @Nullable
  protected WechatBindingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 4. The view arguments are stored in order, so the subclass must cast its bindings slots in the
   * same order.
   */
  protected ActivityWechatBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backIcon, com.velmevan.myz.weight.CountDownCodeView codeView
      , android.widget.TextView doctorTv, android.widget.EditText etPhoneNumber
      , android.widget.EditText etPwd, android.widget.EditText etVerificationCode
      , android.widget.EditText etYoPwd, android.widget.LinearLayout passWordLayout
      , android.widget.TextView patientTv, android.widget.TextView register
      , android.widget.ImageView titleIcon, android.widget.TextView titleNoIdRegister
      , android.widget.TextView titleRegister, android.widget.LinearLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.codeView = codeView;
    this.doctorTv = doctorTv;
    this.etPhoneNumber = etPhoneNumber;
    this.etPwd = etPwd;
    this.etVerificationCode = etVerificationCode;
    this.etYoPwd = etYoPwd;
    this.passWordLayout = passWordLayout;
    this.patientTv = patientTv;
    this.register = register;
    this.titleIcon = titleIcon;
    this.titleNoIdRegister = titleNoIdRegister;
    this.titleRegister = titleRegister;
    this.userNameLayout = userNameLayout;
  }
  /**
   * The subclass stores the model and schedules a rebind, so views pick up the new model's
   * commands and fields on the next pass.
   */
  public abstract void setViewModel(@Nullable WechatBindingViewModel viewModel);
  @Nullable
  public WechatBindingViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout becomes
   * a child of root.
   */
  @NonNull
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWechatBindingBinding)ViewDataBinding.<ActivityWechatBindingBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_wechat_binding, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates detached and with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityWechatBindingBinding)ViewDataBinding.<ActivityWechatBindingBinding>inflateInternal(inflater, com.velmevan.myz.R.layout.activity_wechat_binding, null, false, bindingComponent);
  }
  /**
   * The view must be the root of an inflated activity_wechat_binding layout, because bind looks
   * the binding up by that layout id.
   */
  @NonNull
  public static ActivityWechatBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWechatBindingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityWechatBindingBinding)bind(bindingComponent, view, com.velmevan.myz.R.layout.activity_wechat_binding);
  }
}
