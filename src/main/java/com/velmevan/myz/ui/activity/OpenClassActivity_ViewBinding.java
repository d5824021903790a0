/*
 * Binds OpenClassActivity's title view, tab bar and pager by id. Clicks on the title view are sent
 * to onViewClicked through a DebouncingOnClickListener. The title view is also kept in
 * tvTitleView, so unbind can remove that listener as well as null the activity's fields. A second
 * unbind throws IllegalStateException.
 */
package com.velmevan.myz.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class OpenClassActivity_ViewBinding implements Unbinder {
  private OpenClassActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View tvTitleView;

  public OpenClassActivity_ViewBinding(OpenClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenClassActivity_ViewBinding(final OpenClassActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, so the same object both fills mTvTitle and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", XTabLayout.class);
    target.classViewPager = Utils.findRequiredViewAsType(source, R.id.class_view_pager, "field 'classViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OpenClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tabBar = null;
    target.classViewPager = null;

    // Removes the listener that calls back into the activity.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
