/*
 * Connects SearchResultMultipleFragment's view fields to the views under a given root by id, and
 * later clears them. The constructor looks up each of the seven views with findRequiredViewAsType,
 * which fails if an id is missing or refers to a view of another type. unbind nulls the same
 * fields and drops its reference to the fragment.
 */
package com.velmevan.myz.ui.fragment.SearchResultFragmentChild;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultMultipleFragment_ViewBinding implements Unbinder {
  private SearchResultMultipleFragment target;

  /**
   * This runs when the fragment calls ButterKnife.bind(this, itemView) in onCreateView, with
   * itemView as the source.
   */
  public SearchResultMultipleFragment_ViewBinding(SearchResultMultipleFragment target,
      View source) {
    this.target = target;

    target.mVideoRecycle = Utils.findRequiredViewAsType(source, R.id.video_recycle, "field 'mVideoRecycle'", RecyclerView.class);
    target.mArticleRecycle = Utils.findRequiredViewAsType(source, R.id.article_recycle, "field 'mArticleRecycle'", RecyclerView.class);
    target.mProductRecycle = Utils.findRequiredViewAsType(source, R.id.product_recycle, "field 'mProductRecycle'", RecyclerView.class);
    target.mCaseRecycle = Utils.findRequiredViewAsType(source, R.id.case_recycle, "field 'mCaseRecycle'", RecyclerView.class);
    target.mDoctorRecycle = Utils.findRequiredViewAsType(source, R.id.doctor_recycle, "field 'mDoctorRecycle'", RecyclerView.class);
    target.mRecycleLayout = Utils.findRequiredViewAsType(source, R.id.recycle_layout, "field 'mRecycleLayout'", ScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultMultipleFragment target = this.target;
    // Clearing target makes the binding single-use: a second unbind throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoRecycle = null;
    target.mArticleRecycle = null;
    target.mProductRecycle = null;
    target.mCaseRecycle = null;
    target.mDoctorRecycle = null;
    target.mRecycleLayout = null;
    target.mRefreshLayout = null;
  }
}
