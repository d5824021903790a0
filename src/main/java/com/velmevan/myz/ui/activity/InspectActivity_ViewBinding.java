/*
 * Binds InspectActivity's title and list fields to views found under a root view, and clears them
 * again on unbind. No click listener is attached here; the activity sets its own title listener in
 * initDatas.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class InspectActivity_ViewBinding implements Unbinder {
  private InspectActivity target;

  @UiThread
  public InspectActivity_ViewBinding(InspectActivity target) {
    // Roots the lookups at the window's decor view, which covers the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectActivity_ViewBinding(InspectActivity target, View source) {
    this.target = target;

    target.mToolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'mToolTitle'", TitleView.class);
    target.mLvInspect = Utils.findRequiredViewAsType(source, R.id.lv_inspect, "field 'mLvInspect'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectActivity target = this.target;
    if (target == null) {
      // Guards against a second unbind, since the first one already cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolTitle = null;
    target.mLvInspect = null;
  }
}
