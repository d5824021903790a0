/*
 * Attaches the pager, title bar and counter text of ImageViewPagerActivity from a view tree, and
 * nulls them again in unbind. Each lookup is required, so a missing or wrongly typed view fails
 * during binding instead of leaving a null field.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.view.HackyViewPager;
import com.velmevan.myz.weight.TitleView;

public class ImageViewPagerActivity_ViewBinding implements Unbinder {
  private ImageViewPagerActivity target;

  @UiThread
  public ImageViewPagerActivity_ViewBinding(ImageViewPagerActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewPagerActivity_ViewBinding(ImageViewPagerActivity target, View source) {
    this.target = target;

    // Required lookups name the field in their message, which helps trace a layout mismatch.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
    target.mToolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'mToolTitle'", TitleView.class);
    target.mTvViewpager = Utils.findRequiredViewAsType(source, R.id.tv_viewpager, "field 'mTvViewpager'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageViewPagerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mToolTitle = null;
    target.mTvViewpager = null;
  }
}
