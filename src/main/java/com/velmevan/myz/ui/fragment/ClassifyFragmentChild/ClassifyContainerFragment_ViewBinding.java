/*
 * Connects ClassifyContainerFragment to its inflated layout: the constructor finds each view by
 * id, checks its type and stores it in the fragment's fields, then gives the title layout a
 * debounced click that calls onViewClicked. unbind reverses this by nulling those fields and
 * removing the click listener. A second unbind throws IllegalStateException, because the first one
 * clears target.
 */
package com.velmevan.myz.ui.fragment.ClassifyFragmentChild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevan.myz.R;

public class ClassifyContainerFragment_ViewBinding implements Unbinder {
  private ClassifyContainerFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View viewClassifyTitleLayout;

  @UiThread
  public ClassifyContainerFragment_ViewBinding(final ClassifyContainerFragment target,
      View source) {
    this.target = target;

    View view;
    target.mClassifyMenu = Utils.findRequiredViewAsType(source, R.id.classify_menu, "field 'mClassifyMenu'", ImageView.class);
    // The title layout is looked up once as a plain View, so the same reference takes the click
    // listener and is cast for the field.
    view = Utils.findRequiredView(source, R.id.classify_title_layout, "field 'mClassifyTitleLayout' and method 'onViewClicked'");
    target.mClassifyTitleLayout = Utils.castView(view, R.id.classify_title_layout, "field 'mClassifyTitleLayout'", RelativeLayout.class);
    viewClassifyTitleLayout = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mClassifySelectTitle = Utils.findRequiredViewAsType(source, R.id.classify_select_title, "field 'mClassifySelectTitle'", TextView.class);
    target.mClassifyTabLayout = Utils.findRequiredViewAsType(source, R.id.classify_tab_layout, "field 'mClassifyTabLayout'", TabLayout.class);
    target.mClassifyViewPager = Utils.findRequiredViewAsType(source, R.id.classify_view_pager, "field 'mClassifyViewPager'", ViewPager.class);
    target.mClassifyFrame = Utils.findRequiredViewAsType(source, R.id.classify_frame, "field 'mClassifyFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyContainerFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassifyMenu = null;
    target.mClassifyTitleLayout = null;
    target.mClassifySelectTitle = null;
    target.mClassifyTabLayout = null;
    target.mClassifyViewPager = null;
    target.mClassifyFrame = null;

    viewClassifyTitleLayout.setOnClickListener(null);
    viewClassifyTitleLayout = null;
  }
}
