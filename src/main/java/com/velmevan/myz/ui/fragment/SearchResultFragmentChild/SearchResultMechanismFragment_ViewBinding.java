/*
 * Wires the recycler view and refresh layout of a SearchResultMechanismFragment from an inflated
 * view and nulls them on unbind. Binding happens in the constructor, and unbind is allowed only
 * once.
 */
package com.velmevan.myz.ui.fragment.SearchResultFragmentChild;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultMechanismFragment_ViewBinding implements Unbinder {

    /**
     * Set during binding and nulled by unbind. The null value is how repeated unbinding is
     * detected.
     */
    private SearchResultMechanismFragment target;

    public SearchResultMechanismFragment_ViewBinding(SearchResultMechanismFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultMechanismFragment target = this.target;
        // A second unbind call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
