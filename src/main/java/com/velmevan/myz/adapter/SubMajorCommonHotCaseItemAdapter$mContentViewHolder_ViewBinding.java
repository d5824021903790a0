/*
 * Wires a hot-case content row holder to its views. The constructor looks up the image, title and
 * heat views by id inside the row and stores them on the holder, and unbind clears those fields
 * again. The holder's fields are only filled once this constructor has run, and unbind may succeed
 * only once per binding.
 */
package com.velmevan.myz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;

public class SubMajorCommonHotCaseItemAdapter$mContentViewHolder_ViewBinding implements Unbinder {
  private SubMajorCommonHotCaseItemAdapter.mContentViewHolder target;

  public SubMajorCommonHotCaseItemAdapter$mContentViewHolder_ViewBinding(SubMajorCommonHotCaseItemAdapter.mContentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the field if the id is absent or the view has
    // a different type.
    target.mCaseListTitleImg = Utils.findRequiredViewAsType(source, R.id.case_list_title_img, "field 'mCaseListTitleImg'", ImageView.class);
    target.mCaseListTitle = Utils.findRequiredViewAsType(source, R.id.case_list_title, "field 'mCaseListTitle'", TextView.class);
    target.mCaseListHeat = Utils.findRequiredViewAsType(source, R.id.case_list_heat, "field 'mCaseListHeat'", TextView.class);
  }

  @Override
  public void unbind() {
    SubMajorCommonHotCaseItemAdapter.mContentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaseListTitleImg = null;
    target.mCaseListTitle = null;
    target.mCaseListHeat = null;
  }
}
