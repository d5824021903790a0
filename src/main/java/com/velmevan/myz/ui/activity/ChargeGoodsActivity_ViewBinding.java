/*
 * Butter Knife binding for ChargeGoodsActivity. The constructor looks up four views by id under a
 * root view and assigns them to the activity's package-private fields. unbind nulls those fields
 * and drops the activity reference, so the binding can be cleared only once.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class ChargeGoodsActivity_ViewBinding implements Unbinder {
  private ChargeGoodsActivity target;

  @UiThread
  public ChargeGoodsActivity_ViewBinding(ChargeGoodsActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeGoodsActivity_ViewBinding(ChargeGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
    target.rl_search_layout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rl_search_layout'", RelativeLayout.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", XTabLayout.class);
    target.classViewPager = Utils.findRequiredViewAsType(source, R.id.class_view_pager, "field 'classViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeGoodsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rl_search_layout = null;
    target.tabBar = null;
    target.classViewPager = null;
  }
}
