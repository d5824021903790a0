/*
 * Connects ProfessionActivity's views and save click, in the form ButterKnife generates. The
 * constructor finds the title, list and save views under the given root, fails if one is missing
 * or has the wrong type, and routes save clicks to onViewClicked. unbind clears all of these and
 * can run only once.
 */
package com.velmevan.myz.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class ProfessionActivity_ViewBinding implements Unbinder {
  private ProfessionActivity target;

  private View deputySaveView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's layout can be found.
   */
  public ProfessionActivity_ViewBinding(ProfessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfessionActivity_ViewBinding(final ProfessionActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mDeputyRecycle = Utils.findRequiredViewAsType(source, R.id.profession_recycle, "field 'mDeputyRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.profession_save, "field 'mDeputySave' and method 'onViewClicked'");
    target.mDeputySave = Utils.castView(view, R.id.profession_save, "field 'mDeputySave'", LinearLayout.class);
    deputySaveView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap triggers one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mDeputyRecycle = null;
    target.mDeputySave = null;

    deputySaveView.setOnClickListener(null);
    deputySaveView = null;
  }
}
