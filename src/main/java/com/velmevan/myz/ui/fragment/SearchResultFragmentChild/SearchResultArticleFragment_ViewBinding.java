/*
 * Connects SearchResultArticleFragment to its layout. The constructor finds the recycler_view and
 * refreshLayout views in source, checks their types and stores them in the fragment's fields.
 * unbind nulls those fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.velmevan.myz.ui.fragment.SearchResultFragmentChild;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultArticleFragment_ViewBinding implements Unbinder {
  private SearchResultArticleFragment target;

  public SearchResultArticleFragment_ViewBinding(SearchResultArticleFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
