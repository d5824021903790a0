/*
 * Assigns VideoMoreActivity's four view fields by id from a root view, and clears them again on
 * unbind.
 */
package com.velmevan.myz.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoMoreActivity_ViewBinding implements Unbinder {
  private VideoMoreActivity target;

  public VideoMoreActivity_ViewBinding(VideoMoreActivity target) {
    // Uses the activity window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public VideoMoreActivity_ViewBinding(VideoMoreActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field in its message, if the id is missing or the view has
    // another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
    target.rl_search_layout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rl_search_layout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycle_list = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycle_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoMoreActivity target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rl_search_layout = null;
    target.refreshLayout = null;
    target.recycle_list = null;
  }
}
