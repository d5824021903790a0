/*
 * Concrete binding for activity_all_list with no binding expressions. The constructor pulls the
 * RecyclerView, the SmartRefreshLayout root and the TitleView from the mapBindings array. The
 * mDirtyFlags bookkeeping only marks and clears passes, so executeBindings updates no views.
 * setViewModel stores the model without setting a flag, notifying or requesting a rebind, and
 * setVariable routes variable id 1 to it and returns false for other ids.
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
import com.velmevan.myz.ui.viewmodel.AllListViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAllListBindingImpl extends ActivityAllListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.all_list_recycle, 2);
    }
    private long mDirtyFlags = -1L;

    public ActivityAllListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: slot 0 is the refresh layout root, and slots 1 and 2 are the
        // title view and RecyclerView listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAllListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the super constructor's order, so the RecyclerView comes from slot 2 before
        // the root at slot 0.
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AllListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AllListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observable fields, so this never reports a change that would trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
