/*
 * Fills the web screen's title bar, WebView and root layout by id and clears them again in unbind.
 * The one-argument constructor uses the window's decor view as the lookup root.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class EmergencyWebActivity_ViewBinding implements Unbinder {
  private EmergencyWebActivity target;

  @UiThread
  public EmergencyWebActivity_ViewBinding(EmergencyWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyWebActivity_ViewBinding(EmergencyWebActivity target, View source) {
    this.target = target;

    // Each view is required and must match the declared type, or binding fails with the field's
    // name.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.ll_parent_layout = Utils.findRequiredViewAsType(source, R.id.ll_parent_layout, "field 'll_parent_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so calling unbind twice throws at the check above.
    this.target = null;

    target.mTitleView = null;
    target.mWebview = null;
    target.ll_parent_layout = null;
  }
}
