/*
 * Finds NormalValueActivity's five view fields by id and assigns them, then clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws if a view is missing or has another type, and the message names
 * the field. unbind can run once; a second call throws IllegalStateException.
 */
package com.velmevan.myz.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class NormalValueActivity_ViewBinding implements Unbinder {
  private NormalValueActivity target;

  public NormalValueActivity_ViewBinding(NormalValueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NormalValueActivity_ViewBinding(NormalValueActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'mEdSearch'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NormalValueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind hits the null check above.
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mEdSearch = null;
    target.tv_cancel = null;
    target.rl_search = null;
  }
}
