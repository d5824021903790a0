/*
 * Connects SearchResultProductFragment's RecyclerView and refresh layout to the views under a root
 * by id, and clears them again. findRequiredViewAsType fails if a view is missing or of another
 * type. A second unbind throws, because target is set to null on the first.
 */
package com.velmevan.myz.ui.fragment.SearchResultFragmentChild;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultProductFragment_ViewBinding implements Unbinder {
  private SearchResultProductFragment target;

  public SearchResultProductFragment_ViewBinding(SearchResultProductFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
