/*
 * Declares the post-release layout's public view handles and a ReleasePostViewModel slot. The
 * handles are the title and content EditTexts, the case and sub-major picker rows, the title bar
 * and three text labels. The static inflate and bind overloads all resolve to
 * R.layout.activity_release and cast the result to this type. The subclass assigns the final view
 * fields through the protected constructor and implements setViewModel.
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
import com.velmevan.myz.ui.viewmodel.ReleasePostViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final LinearLayout selectCaseLayout;

  @NonNull
  public final LinearLayout selectSubmajorLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView txtCase;

  @NonNull
  public final TextView txtCasename;

  @NonNull
  public final TextView txtadd;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected ReleasePostViewModel mViewModel;

  /**
   * The subclass passes views by position, so reordering these parameters requires reordering the
   * casts in its constructor call.
   */
  protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, EditText edtTitle, LinearLayout selectCaseLayout,
      LinearLayout selectSubmajorLayout, TitleView titleView, TextView txtCase, TextView txtCasename,
      TextView txtadd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.selectCaseLayout = selectCaseLayout;
    this.selectSubmajorLayout = selectSubmajorLayout;
    this.titleView = titleView;
    this.txtCase = txtCase;
    this.txtCasename = txtCasename;
    this.txtadd = txtadd;
  }

  public abstract void setViewModel(@Nullable ReleasePostViewModel viewModel);

  @Nullable
  public ReleasePostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToParent true, the root is added to parent during
   * inflation.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityReleaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_release, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // a container and the caller must attach the view.
    return (ActivityReleaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  /**
   * bind wraps an existing view inflated from activity_release rather than creating a new one.
   */
  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
  }
}
