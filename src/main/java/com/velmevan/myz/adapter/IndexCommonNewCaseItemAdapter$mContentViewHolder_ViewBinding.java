/*
 * Fills the three view fields of the new-case content holder from a source view and clears them
 * again on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws, naming the field,
 * when the id is missing or the view has a different type.
 */
package com.velmevan.myz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;

public class IndexCommonNewCaseItemAdapter$mContentViewHolder_ViewBinding implements Unbinder {
  private IndexCommonNewCaseItemAdapter.mContentViewHolder target;

  public IndexCommonNewCaseItemAdapter$mContentViewHolder_ViewBinding(IndexCommonNewCaseItemAdapter.mContentViewHolder target,
      View source) {
    this.target = target;

    target.mCaseListTitleImg = Utils.findRequiredViewAsType(source, R.id.case_list_title_img, "field 'mCaseListTitleImg'", ImageView.class);
    target.mCaseListTitle = Utils.findRequiredViewAsType(source, R.id.case_list_title, "field 'mCaseListTitle'", TextView.class);
    target.mCaseListHeat = Utils.findRequiredViewAsType(source, R.id.case_list_heat, "field 'mCaseListHeat'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexCommonNewCaseItemAdapter.mContentViewHolder target = this.target;
    // Because target is set to null on the first call, a second unbind throws. The local copy
    // still lets the fields be cleared after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaseListTitleImg = null;
    target.mCaseListTitle = null;
    target.mCaseListHeat = null;
  }
}
