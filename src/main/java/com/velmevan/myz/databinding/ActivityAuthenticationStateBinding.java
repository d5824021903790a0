/*
 * Holds typed references to the views of the activity_authentication_state layout and a slot for
 * an AuthenticationStateViewModel, and offers static factories that inflate or bind that layout.
 * The factories that take no component fetch DataBindingUtil's default component. They then
 * delegate either to the deprecated overloads or to ViewDataBinding's inflateInternal and bind,
 * passing the layout id and casting the result to this type. The view fields are assigned once in
 * the constructor and never change. The view model arrives later through the abstract setViewModel
 * and is read back through getViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.AuthenticationStateViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityAuthenticationStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final EditText edtMain;

  @NonNull
  public final EditText edtProfessional;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRank;

  @NonNull
  public final EditText etTheTitle;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final RelativeLayout patients;

  @NonNull
  public final RelativeLayout rlCertificaten;

  @NonNull
  public final RelativeLayout rlRlprofessiona;

  @NonNull
  public final RelativeLayout rlRlprofessional;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final ImageView tvPhoto;

  @NonNull
  public final TextView tvProfessiona2;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvWoman;

  @Bindable
  protected AuthenticationStateViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation registers.
   * Each view argument is stored as given, so a subclass must pass views already cast to the
   * declared types in this exact order.
   */
  protected ActivityAuthenticationStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardNumber, EditText edtLocation, EditText edtMain,
      EditText edtProfessional, EditText etCardNumber, EditText etName, EditText etRank,
      EditText etTheTitle, EditText etUnit, LinearLayout llCertification, LinearLayout llDoctor,
      RelativeLayout patients, RelativeLayout rlCertificaten, RelativeLayout rlRlprofessiona,
      RelativeLayout rlRlprofessional, TextView submit, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView41, TextView textView5,
      TextView textView6, TitleView titleView, TextView tvMan, ImageView tvPhoto,
      TextView tvProfessiona2, TextView tvProfessional, TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.edtLocation = edtLocation;
    this.edtMain = edtMain;
    this.edtProfessional = edtProfessional;
    this.etCardNumber = etCardNumber;
    this.etName = etName;
    this.etRank = etRank;
    this.etTheTitle = etTheTitle;
    this.etUnit = etUnit;
    this.llCertification = llCertification;
    this.llDoctor = llDoctor;
    this.patients = patients;
    this.rlCertificaten = rlCertificaten;
    this.rlRlprofessiona = rlRlprofessiona;
    this.rlRlprofessional = rlRlprofessional;
    this.submit = submit;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView41 = textView41;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.titleView = titleView;
    this.tvMan = tvMan;
    this.tvPhoto = tvPhoto;
    this.tvProfessiona2 = tvProfessiona2;
    this.tvProfessional = tvProfessional;
    this.tvWoman = tvWoman;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; with a null model,
   * every click command it wires is null.
   */
  public abstract void setViewModel(@Nullable AuthenticationStateViewModel viewModel);

  @Nullable
  public AuthenticationStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthenticationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set, and a null component is
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot true the inflated
    // layout is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityAuthenticationStateBinding>inflateInternal(inflater, R.layout.activity_authentication_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated layout gets no parent layout parameters.
    return ViewDataBinding.<ActivityAuthenticationStateBinding>inflateInternal(inflater, R.layout.activity_authentication_state, null, false, component);
  }

  public static ActivityAuthenticationStateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_authentication_state.
    return (ActivityAuthenticationStateBinding)bind(component, view, R.layout.activity_authentication_state);
  }
}
