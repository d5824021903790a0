/*
 * Holds typed references to every view of R.layout.activity_register_authentication that a caller
 * can reach, together with the RegisterAuthenticationViewModel bound to it, and offers static
 * factories that create or attach such a binding. The public inflate and bind overloads fetch
 * DataBindingUtil.getDefaultComponent() and hand it to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the base bind with this layout id and cast the result back to
 * this type. A concrete subclass supplies the view references through the protected constructor
 * and implements setViewModel, which stores the model that getViewModel later returns.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.RegisterAuthenticationViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityRegisterAuthenticationBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once by the constructor, so after construction each
   * one keeps pointing at the same view in the inflated hierarchy; the subclass decides which
   * inflated view lands in which field.
   */
  public final EditText edtLocation;

  public final EditText edtMain;

  public final EditText edtProfessional;

  public final EditText etCardNumber;

  public final EditText etName;

  public final EditText etRank;

  public final EditText etTheTitle;

  public final EditText etUnit;

  public final ImageView ivCertificate;

  public final ImageView ivHeadProtrait;

  public final LinearLayout llCertification;

  public final LinearLayout llDoctor;

  public final LinearLayout llPatients;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView8;

  public final TitleView titleview;

  public final TextView tvCard;

  public final TextView tvMan;

  public final TextView tvProfessiona2;

  public final TextView tvProfessional;

  public final TextView tvWoman;

  /**
   * Protected so the subclass's setViewModel can write it directly; it stays null until a model is
   * set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected RegisterAuthenticationViewModel mViewModel;

  protected ActivityRegisterAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtLocation, EditText edtMain, EditText edtProfessional,
      EditText etCardNumber, EditText etName, EditText etRank, EditText etTheTitle,
      EditText etUnit, ImageView ivCertificate, ImageView ivHeadProtrait,
      LinearLayout llCertification, LinearLayout llDoctor, LinearLayout llPatients,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView8, TitleView titleview,
      TextView tvCard, TextView tvMan, TextView tvProfessiona2, TextView tvProfessional,
      TextView tvWoman) {
    // The third argument is how many observable fields the base class tracks; the subclass passes
    // 0, so no field-change listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLocation = edtLocation;
    this.edtMain = edtMain;
    this.edtProfessional = edtProfessional;
    this.etCardNumber = etCardNumber;
    this.etName = etName;
    this.etRank = etRank;
    this.etTheTitle = etTheTitle;
    this.etUnit = etUnit;
    this.ivCertificate = ivCertificate;
    this.ivHeadProtrait = ivHeadProtrait;
    this.llCertification = llCertification;
    this.llDoctor = llDoctor;
    this.llPatients = llPatients;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.titleview = titleview;
    this.tvCard = tvCard;
    this.tvMan = tvMan;
    this.tvProfessiona2 = tvProfessiona2;
    this.tvProfessional = tvProfessional;
    this.tvWoman = tvWoman;
  }

  /**
   * The implementation must both store the model in mViewModel and schedule a rebind, otherwise
   * the click commands on the views would not follow the new model.
   */
  public abstract void setViewModel(RegisterAuthenticationViewModel viewModel);

  public RegisterAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is given, its layout parameters are applied to the inflated root view; attachToRoot
   * decides whether that view is also added to root as a child.
   */
  public static ActivityRegisterAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ActivityRegisterAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // inflateInternal returns the base ViewDataBinding type, so the cast relies on this layout id
    // resolving to this binding class.
    return (ActivityRegisterAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_authentication, root, attachToRoot, bindingComponent);
  }

  public static ActivityRegisterAuthenticationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ActivityRegisterAuthenticationBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent with attachToRoot false leaves the root view detached, so the caller
    // must add it to a container or set it as content.
    return (ActivityRegisterAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_authentication, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from this layout, in contrast to inflate, which creates
   * the views.
   */
  public static ActivityRegisterAuthenticationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRegisterAuthenticationBinding bind(View view,
      Object bindingComponent) {
    // Resolves the binding through the layout id, so the view passed in has to be the root of
    // activity_register_authentication for the cast to hold.
    return (ActivityRegisterAuthenticationBinding)bind(bindingComponent, view, R.layout.activity_register_authentication);
  }
}
