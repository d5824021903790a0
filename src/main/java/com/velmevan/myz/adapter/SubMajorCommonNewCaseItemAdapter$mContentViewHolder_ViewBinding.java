/*
 * Looks up the three views of a new-case content row in the source view and stores them in the
 * holder's fields. unbind clears those fields again so the holder stops referencing the views.
 */
package com.velmevan.myz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;

public class SubMajorCommonNewCaseItemAdapter$mContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which marks the binding as released.
   */
  private SubMajorCommonNewCaseItemAdapter.mContentViewHolder target;

  public SubMajorCommonNewCaseItemAdapter$mContentViewHolder_ViewBinding(SubMajorCommonNewCaseItemAdapter.mContentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong view type, and the quoted
    // field name appears in that error message.
    target.mCaseListTitleImg = Utils.findRequiredViewAsType(source, R.id.case_list_title_img, "field 'mCaseListTitleImg'", ImageView.class);
    target.mCaseListTitle = Utils.findRequiredViewAsType(source, R.id.case_list_title, "field 'mCaseListTitle'", TextView.class);
    target.mCaseListHeat = Utils.findRequiredViewAsType(source, R.id.case_list_heat, "field 'mCaseListHeat'", TextView.class);
  }

  @Override
  public void unbind() {
    SubMajorCommonNewCaseItemAdapter.mContentViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaseListTitleImg = null;
    target.mCaseListTitle = null;
    target.mCaseListHeat = null;
  }
}
