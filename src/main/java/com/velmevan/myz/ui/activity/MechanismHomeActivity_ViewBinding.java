/*
 * Binds MechanismHomeActivity's views by id. The constructor finds the title, logo, name and
 * WebView views, failing if any is missing or of the wrong type, and wires a debounced title click
 * to onViewClicked. unbind clears all of these references again.
 */
package com.velmevan.myz.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class MechanismHomeActivity_ViewBinding implements Unbinder {
  private MechanismHomeActivity target;

  /**
   * Kept so unbind can detach the click listener from the title view.
   */
  private View tvTitleView;

  public MechanismHomeActivity_ViewBinding(MechanismHomeActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MechanismHomeActivity_ViewBinding(final MechanismHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mImgMechan = Utils.findRequiredViewAsType(source, R.id.img_mechan, "field 'mImgMechan'", ImageView.class);
    target.mTvMechan = Utils.findRequiredViewAsType(source, R.id.tv_mechan, "field 'mTvMechan'", TextView.class);
    target.mWebMechan = Utils.findRequiredViewAsType(source, R.id.web_mechan, "field 'mWebMechan'", WebView.class);
  }

  @Override
  public void unbind() {
    MechanismHomeActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgMechan = null;
    target.mTvMechan = null;
    target.mWebMechan = null;

    // Removing the listener drops the anonymous handler, which still refers to target.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
