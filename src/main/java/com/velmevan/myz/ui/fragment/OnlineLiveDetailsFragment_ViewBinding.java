/*
 * Looks up, by id in the inflated view, each view field that OnlineLiveDetailsFragment uses and
 * stores it on the fragment, then clears those fields again on unbind. The constructor fills the
 * fields as soon as it runs, so the binder must be created on the fragment's root view before any
 * of them are read. After unbind the fields are null and the binder can't be used again.
 */
package com.velmevan.myz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;

public class OnlineLiveDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already released.
   */
  private OnlineLiveDetailsFragment target;

  public OnlineLiveDetailsFragment_ViewBinding(OnlineLiveDetailsFragment target, View source) {
    this.target = target;

    // Each lookup must find the id in source with the given type, or it throws; the quoted text
    // names the field in that error message.
    target.mLiveDetailsTitle = Utils.findRequiredViewAsType(source, R.id.live_details_title, "field 'mLiveDetailsTitle'", TextView.class);
    target.mLiveDetailsContent = Utils.findRequiredViewAsType(source, R.id.live_details_content, "field 'mLiveDetailsContent'", TextView.class);
    target.mLecturerDetails = Utils.findRequiredViewAsType(source, R.id.lecturer_details, "field 'mLecturerDetails'", TextView.class);
    target.mLiveDetailsImg = Utils.findRequiredViewAsType(source, R.id.live_details_img, "field 'mLiveDetailsImg'", ImageView.class);
    target.mLiveLecturerName = Utils.findRequiredViewAsType(source, R.id.live_lecturer_name, "field 'mLiveLecturerName'", TextView.class);
    target.mLiveLecturerJob = Utils.findRequiredViewAsType(source, R.id.live_lecturer_job, "field 'mLiveLecturerJob'", TextView.class);
    target.mLiveLecturerLocation = Utils.findRequiredViewAsType(source, R.id.live_lecturer_location, "field 'mLiveLecturerLocation'", TextView.class);
    target.mLiveLecturerContent = Utils.findRequiredViewAsType(source, R.id.live_lecturer_content, "field 'mLiveLecturerContent'", TextView.class);
    target.mLianMai = Utils.findRequiredViewAsType(source, R.id.lian_mai, "field 'mLianMai'", ImageView.class);
    target.mStartLianMaiTv = Utils.findRequiredViewAsType(source, R.id.start_lian_mai_tv, "field 'mStartLianMaiTv'", TextView.class);
    target.mStartLianMaiLayout = Utils.findRequiredViewAsType(source, R.id.start_lian_mai_layout, "field 'mStartLianMaiLayout'", LinearLayout.class);
    target.mIconSendCommentsEdit = Utils.findRequiredViewAsType(source, R.id.icon_send_comments_edit, "field 'mIconSendCommentsEdit'", TextView.class);
    target.mSendCommentsBtn = Utils.findRequiredViewAsType(source, R.id.send_comments_btn, "field 'mSendCommentsBtn'", TextView.class);
    target.mCommentsLayout = Utils.findRequiredViewAsType(source, R.id.comments_layout, "field 'mCommentsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnlineLiveDetailsFragment target = this.target;
    // Guards against a second unbind, which would otherwise pass silently over null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even partial cleanup leaves the binder marked as
    // released.
    this.target = null;

    // Dropping these references lets the destroyed view tree be collected while the fragment
    // object lives on.
    target.mLiveDetailsTitle = null;
    target.mLiveDetailsContent = null;
    target.mLecturerDetails = null;
    target.mLiveDetailsImg = null;
    target.mLiveLecturerName = null;
    target.mLiveLecturerJob = null;
    target.mLiveLecturerLocation = null;
    target.mLiveLecturerContent = null;
    target.mLianMai = null;
    target.mStartLianMaiTv = null;
    target.mStartLianMaiLayout = null;
    target.mIconSendCommentsEdit = null;
    target.mSendCommentsBtn = null;
    target.mCommentsLayout = null;
  }
}
