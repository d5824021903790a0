/*
 * Binds LiveMoreActivity's title view and RecyclerView from the layout by id, and clears both
 * again. The one-argument constructor searches the window's decor view. unbind works once only: a
 * second call finds target null and throws.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class LiveMoreActivity_ViewBinding implements Unbinder {
  private LiveMoreActivity target;

  @UiThread
  public LiveMoreActivity_ViewBinding(LiveMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveMoreActivity_ViewBinding(LiveMoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view is
    // not of the given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
    target.mLvLive = Utils.findRequiredViewAsType(source, R.id.lv_live, "field 'mLvLive'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLvLive = null;
  }
}
