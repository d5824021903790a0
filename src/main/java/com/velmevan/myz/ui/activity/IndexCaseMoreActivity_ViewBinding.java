/*
 * Connects IndexCaseMoreActivity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The constructor looks up tv_title and lv_case under the given root,
 * assigns them into the activity's fields and routes clicks on the title to onViewClicked. unbind
 * clears those fields and the listener, and may run only once per binding.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class IndexCaseMoreActivity_ViewBinding implements Unbinder {
  private IndexCaseMoreActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the activity's
   * field has been cleared.
   */
  private View tvTitleView;

  @UiThread
  public IndexCaseMoreActivity_ViewBinding(IndexCaseMoreActivity target) {
    // Uses the window's decor view as root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexCaseMoreActivity_ViewBinding(final IndexCaseMoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
    tvTitleView = view;
    // The debouncing listener ignores repeated taps in quick succession, so finish is not
    // triggered several times by one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLvCase = Utils.findRequiredViewAsType(source, R.id.lv_case, "field 'mLvCase'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexCaseMoreActivity target = this.target;
    if (target == null) {
      // A second unbind call fails here, because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mLvCase = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
