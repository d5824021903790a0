/*
 * Fills the list screen's seven view fields by id from a root view and clears them again in
 * unbind. The one-argument constructor uses the window's decor view as that root. The two-argument
 * constructor looks up each view as a required view of the declared type.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmergencyTreatmentActivity_ViewBinding implements Unbinder {
  private EmergencyTreatmentActivity target;

  @UiThread
  public EmergencyTreatmentActivity_ViewBinding(EmergencyTreatmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyTreatmentActivity_ViewBinding(EmergencyTreatmentActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'mEdSearch'", EditText.class);
    target.mLvParent = Utils.findRequiredViewAsType(source, R.id.lv_parent, "field 'mLvParent'", ListView.class);
    target.mLvChildren = Utils.findRequiredViewAsType(source, R.id.lv_children, "field 'mLvChildren'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lv_search_list = Utils.findRequiredViewAsType(source, R.id.lv_search_list, "field 'lv_search_list'", ListView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyTreatmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind fails at the check above
    // instead of running again.
    this.target = null;

    target.mTvTitle = null;
    target.mEdSearch = null;
    target.mLvParent = null;
    target.mLvChildren = null;
    target.refreshLayout = null;
    target.lv_search_list = null;
    target.tv_cancel = null;
  }
}
