/*
 * Connects the fragment's two view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a view that is missing or has the wrong
 * type makes binding fail.
 */
package com.velmevan.myz.ui.fragment.SearchResultFragmentChild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultVideoFragment_ViewBinding implements Unbinder {
  private SearchResultVideoFragment target;

  @UiThread
  public SearchResultVideoFragment_ViewBinding(SearchResultVideoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultVideoFragment target = this.target;
    // Clearing target makes a second unbind throw, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
