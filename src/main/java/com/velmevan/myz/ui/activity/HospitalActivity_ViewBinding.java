/*
 * Attaches HospitalActivity's title view and hospital list from a view tree, routes title clicks
 * to onViewClicked, and undoes both in unbind.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.view.MyListView;
import com.velmevan.myz.weight.TitleView;

public class HospitalActivity_ViewBinding implements Unbinder {
  private HospitalActivity target;

  private View tvTitleView;

  @UiThread
  public HospitalActivity_ViewBinding(HospitalActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalActivity_ViewBinding(final HospitalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
    tvTitleView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvHospital = Utils.findRequiredViewAsType(source, R.id.lv_hospital, "field 'mLvHospital'", MyListView.class);
  }

  @Override
  public void unbind() {
    HospitalActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLvHospital = null;

    // The listener is removed through the kept view reference, since target.mTvTitle has already
    // been nulled.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
