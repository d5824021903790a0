/*
 * Holds typed references to the views of the activity_binding_wechat layout and a slot for a
 * BindingWeChatViewModel, with static factories to inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil's default component to ViewDataBinding's
 * inflateInternal or bind, together with the layout id, and cast the result to this type. The view
 * fields are fixed in the constructor. The model is supplied through the abstract setViewModel,
 * which the implementation uses to rebind both text fields and the click commands, and is read
 * back through getViewModel.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.BindingWeChatViewModel;

public abstract class ActivityBindingWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final RelativeLayout passWordLayout;

  @NonNull
  public final TextView register;

  @NonNull
  public final ImageView switchPassword;

  @NonNull
  public final LinearLayout thirdPartyLogin;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleLanding;

  @NonNull
  public final TextView titleRegister;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final ImageView wechat;

  @Bindable
  protected BindingWeChatViewModel mViewModel;

  /**
   * The implementation passes 2 as _localFieldCount, one slot for each observable text field it
   * watches.
   */
  protected ActivityBindingWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, CardView cardView, EditText editPassword,
      EditText etPhoneNumber, TextView loginBtn, RelativeLayout passWordLayout, TextView register,
      ImageView switchPassword, LinearLayout thirdPartyLogin, ImageView titleIcon,
      TextView titleLanding, TextView titleRegister, LinearLayout userNameLayout, ImageView wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.cardView = cardView;
    this.editPassword = editPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.loginBtn = loginBtn;
    this.passWordLayout = passWordLayout;
    this.register = register;
    this.switchPassword = switchPassword;
    this.thirdPartyLogin = thirdPartyLogin;
    this.titleIcon = titleIcon;
    this.titleLanding = titleLanding;
    this.titleRegister = titleRegister;
    this.userNameLayout = userNameLayout;
    this.wechat = wechat;
  }

  /**
   * The implementation stores the model and schedules a rebind of the text fields and click
   * commands.
   */
  public abstract void setViewModel(@Nullable BindingWeChatViewModel viewModel);

  @Nullable
  public BindingWeChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, and it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBindingWechatBinding>inflateInternal(inflater, R.layout.activity_binding_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingWechatBinding>inflateInternal(inflater, R.layout.activity_binding_wechat, null, false, component);
  }

  public static ActivityBindingWechatBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_binding_wechat.
    return (ActivityBindingWechatBinding)bind(component, view, R.layout.activity_binding_wechat);
  }
}
