/*
 * Attaches IndexCaseActivity's title bar, search layout, tab bar and pager from a view tree, and
 * nulls them again in unbind. Every lookup is required and typed, so a missing id or wrong view
 * class fails during binding instead of leaving a null field.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class IndexCaseActivity_ViewBinding implements Unbinder {
  private IndexCaseActivity target;

  @UiThread
  public IndexCaseActivity_ViewBinding(IndexCaseActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexCaseActivity_ViewBinding(IndexCaseActivity target, View source) {
    this.target = target;

    // Each assignment writes directly into the activity's package-private field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
    target.rl_search_layout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rl_search_layout'", RelativeLayout.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", XTabLayout.class);
    target.classViewPager = Utils.findRequiredViewAsType(source, R.id.class_view_pager, "field 'classViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IndexCaseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rl_search_layout = null;
    target.tabBar = null;
    target.classViewPager = null;
  }
}
