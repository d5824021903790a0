/*
 * Exposes the eight views of the activity_edit_phone_mobile layout as final fields, one of them a
 * CountDownCodeView, together with the bindable EditPhoneMobileViewModel reference. Instances come
 * from the static inflate overloads, which create the tree from
 * R.layout.activity_edit_phone_mobile, or from bind, which attaches to a tree already inflated
 * from it. The component-free overloads supply DataBindingUtil's default component. The subclass
 * implements setViewModel and any binding of model values.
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
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.EditPhoneMobileViewModel;
import com.velmevan.myz.weight.CountDownCodeView;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityEditPhoneMobileBinding extends ViewDataBinding {
  @NonNull
  public final CountDownCodeView codeView;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText eyVerification;

  @NonNull
  public final LinearLayout passWordLayout;

  @NonNull
  public final LinearLayout submitEdit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout userNameLayout;

  /**
   * Backing field of the bindable viewModel property, returned by getViewModel and written only by
   * subclasses.
   */
  @Bindable
  protected EditPhoneMobileViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order. The two EditTexts and the three
   * LinearLayouts share types, so a swapped argument would compile and bind the wrong view.
   */
  protected ActivityEditPhoneMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownCodeView codeView, EditText etPhoneNumber,
      EditText eyVerification, LinearLayout passWordLayout, LinearLayout submitEdit,
      TitleView titleView, TextView tvPhone, LinearLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.etPhoneNumber = etPhoneNumber;
    this.eyVerification = eyVerification;
    this.passWordLayout = passWordLayout;
    this.submitEdit = submitEdit;
    this.titleView = titleView;
    this.tvPhone = tvPhone;
    this.userNameLayout = userNameLayout;
  }

  public abstract void setViewModel(@Nullable EditPhoneMobileViewModel viewModel);

  @Nullable
  public EditPhoneMobileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditPhoneMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhoneMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityEditPhoneMobileBinding>inflateInternal(inflater, R.layout.activity_edit_phone_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPhoneMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the two-argument overload passes root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhoneMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPhoneMobileBinding>inflateInternal(inflater, R.layout.activity_edit_phone_mobile, null, false, component);
  }

  public static ActivityEditPhoneMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPhoneMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_edit_phone_mobile; the result
    // is cast to this binding type.
    return (ActivityEditPhoneMobileBinding)bind(component, view, R.layout.activity_edit_phone_mobile);
  }
}
