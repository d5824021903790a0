/*
 * Binds an authentication screen's views to fields of AuthenticationStateActivity, in the style of
 * ButterKnife view binders. The constructor looks up each view by resource id inside a source view
 * and assigns the cast result straight into the activity's fields. unbind later nulls every one of
 * those fields and forgets the activity. The expected order is one construction after the layout
 * is in place, then at most one unbind.
 */
package com.velmevan.myz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

/**
 * Holds no state other than the activity it wrote into, so its only job after construction is to
 * undo those assignments.
 */
public class AuthenticationStateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private AuthenticationStateActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below fail.
   */
  public AuthenticationStateActivity_ViewBinding(AuthenticationStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes ButterKnife's Utils
   * throw instead of leaving the field null. The quoted string only names the field in that error
   * message.
   */
  public AuthenticationStateActivity_ViewBinding(AuthenticationStateActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'mTextView1'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mTvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'mTvMan'", TextView.class);
    target.mTvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'mTvWoman'", TextView.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
    target.mTvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'mTvProfessional'", TextView.class);
    target.mTextView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'mTextView41'", TextView.class);
    target.mTvProfessiona2 = Utils.findRequiredViewAsType(source, R.id.tv_professiona2, "field 'mTvProfessiona2'", TextView.class);
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    target.mEtTheTitle = Utils.findRequiredViewAsType(source, R.id.et_the_title, "field 'mEtTheTitle'", EditText.class);
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mEtRank = Utils.findRequiredViewAsType(source, R.id.et_rank, "field 'mEtRank'", EditText.class);
    target.mEdtMain = Utils.findRequiredViewAsType(source, R.id.edt_main, "field 'mEdtMain'", EditText.class);
    target.mEdtProfessional = Utils.findRequiredViewAsType(source, R.id.edt_professional, "field 'mEdtProfessional'", EditText.class);
    target.mEdtLocation = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'mEdtLocation'", EditText.class);
    // The field type is ImageView, so the view with this id in the layout must be an ImageView for
    // the cast to succeed.
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'mTvPhoto'", ImageView.class);
    target.mLlDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'mLlDoctor'", LinearLayout.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", TextView.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_cardNumber, "field 'mEtCardNumber'", EditText.class);
    target.mPatients = Utils.findRequiredViewAsType(source, R.id.patients, "field 'mPatients'", RelativeLayout.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mLlCertification = Utils.findRequiredViewAsType(source, R.id.ll_certification, "field 'mLlCertification'", LinearLayout.class);
    target.mRlRlprofessional = Utils.findRequiredViewAsType(source, R.id.rl_rlprofessional, "field 'mRlRlprofessional'", RelativeLayout.class);
    target.mRlRlprofessiona = Utils.findRequiredViewAsType(source, R.id.rl_rlprofessiona, "field 'mRlRlprofessiona'", RelativeLayout.class);
    target.mRlCertificaten = Utils.findRequiredViewAsType(source, R.id.rl_certificaten, "field 'mRlCertificaten'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity.
    AuthenticationStateActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views, covering the same fields
    // the constructor set.
    target.mTitleView = null;
    target.mTextView1 = null;
    target.mEtName = null;
    target.mTextView2 = null;
    target.mTvMan = null;
    target.mTvWoman = null;
    target.mTextView3 = null;
    target.mEtUnit = null;
    target.mTextView4 = null;
    target.mTvProfessional = null;
    target.mTextView41 = null;
    target.mTvProfessiona2 = null;
    target.mTextView5 = null;
    target.mEtTheTitle = null;
    target.mTextView6 = null;
    target.mEtRank = null;
    target.mEdtMain = null;
    target.mEdtProfessional = null;
    target.mEdtLocation = null;
    target.mTvPhoto = null;
    target.mLlDoctor = null;
    target.mCardNumber = null;
    target.mEtCardNumber = null;
    target.mPatients = null;
    target.mSubmit = null;
    target.mLlCertification = null;
    target.mRlRlprofessional = null;
    target.mRlRlprofessiona = null;
    target.mRlCertificaten = null;
  }
}
