/*
 * Exposes the fifteen views of the activity_consultation_details layout as final fields, together
 * with the bindable ConsultationDetailsViewModel reference; binding model values to them is left
 * to a concrete subclass. The static inflate overloads build a new tree from
 * R.layout.activity_consultation_details, while bind attaches to a tree already inflated from it.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated forms. Fields are assigned once in the constructor and stay fixed for
 * the binding's lifetime.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ConsultationDetailsViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityConsultationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout caseDetailsSelectTime;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView consultationDetails;

  @NonNull
  public final TextView consultationDetailsTime;

  @NonNull
  public final TextView consultationDetailsTitle;

  @NonNull
  public final LinearLayout counsellingLayout;

  @NonNull
  public final TextView pay;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout seeCaseDetails;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final RecyclerView selectTimes;

  @NonNull
  public final TitleView titleView;

  /**
   * Backing field of the bindable viewModel property, written by the subclass's setViewModel and
   * read back through getViewModel.
   */
  @Bindable
  protected ConsultationDetailsViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields. Many share a type (seven TextViews,
   * five LinearLayouts), so two arguments passed in the wrong position would still compile and
   * silently swap views.
   */
  protected ActivityConsultationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText amount, LinearLayout bottomLayout, TextView cancel,
      LinearLayout caseDetailsSelectTime, TextView confirm, TextView consultationDetails,
      TextView consultationDetailsTime, TextView consultationDetailsTitle,
      LinearLayout counsellingLayout, TextView pay, LinearLayout payLayout,
      LinearLayout seeCaseDetails, TextView selectTimeTv, RecyclerView selectTimes,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.caseDetailsSelectTime = caseDetailsSelectTime;
    this.confirm = confirm;
    this.consultationDetails = consultationDetails;
    this.consultationDetailsTime = consultationDetailsTime;
    this.consultationDetailsTitle = consultationDetailsTitle;
    this.counsellingLayout = counsellingLayout;
    this.pay = pay;
    this.payLayout = payLayout;
    this.seeCaseDetails = seeCaseDetails;
    this.selectTimeTv = selectTimeTv;
    this.selectTimes = selectTimes;
    this.titleView = titleView;
  }

  /**
   * The implementing class decides how a newly assigned model reaches the views.
   */
  public abstract void setViewModel(@Nullable ConsultationDetailsViewModel viewModel);

  @Nullable
  public ConsultationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConsultationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the new tree is added to root.
    return ViewDataBinding.<ActivityConsultationDetailsBinding>inflateInternal(inflater, R.layout.activity_consultation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which the two-argument overload expresses as root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationDetailsBinding>inflateInternal(inflater, R.layout.activity_consultation_details, null, false, component);
  }

  public static ActivityConsultationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_consultation_details; the
    // result is cast to this binding type.
    return (ActivityConsultationDetailsBinding)bind(component, view, R.layout.activity_consultation_details);
  }
}
