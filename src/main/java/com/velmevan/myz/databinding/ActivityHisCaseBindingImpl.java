/*
 * Maps three views of the history-case layout and keeps a HisCaseViewModel reference without
 * binding any expression to it. The constructor takes the refresh layout as the root at slot 0 and
 * finds the recycler and title view by id, then calls invalidateAll. executeBindings only clears
 * mDirtyFlags, so a binding pass empties the pending state and changes no view.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.HisCaseViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityHisCaseBindingImpl extends ActivityHisCaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from ids; slot 0, the SmartRefreshLayout, is the root.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.his_case_recycle, 2);
    }

    /**
     * Starts at -1, so a pending rebind is reported until the first pass clears it; invalidateAll
     * then uses 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHisCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityHisCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[0]
                , (TitleView) bindings[1]
        );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the view model; any other id returns false and stores nothing.
        if (1 == variableId) {
            setViewModel((HisCaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HisCaseViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
