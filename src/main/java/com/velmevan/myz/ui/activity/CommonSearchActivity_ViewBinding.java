/*
 * Butter Knife binding for CommonSearchActivity. It assigns the title view and recycler view from
 * a root view, and unbind nulls both together with the target reference.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class CommonSearchActivity_ViewBinding implements Unbinder {
  private CommonSearchActivity target;

  @UiThread
  public CommonSearchActivity_ViewBinding(CommonSearchActivity target) {
    // Falls back to the decor view, which needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSearchActivity_ViewBinding(CommonSearchActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    // The lookup throws if recycler_view is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSearchActivity target = this.target;
    // Clearing twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
  }
}
