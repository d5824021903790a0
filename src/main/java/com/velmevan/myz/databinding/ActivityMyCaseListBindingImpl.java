/*
 * Connects the case list layout's views to the base class and stores a MyCaseListViewModel without
 * binding anything from it. The SmartRefreshLayout is the root, in slot 0, and the title view and
 * list are found by id. setViewModel only stores the model, and executeBindings only clears the
 * dirty flags, so the views never change in response to the model.
 */
package com.velmevan.myz.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MyCaseListViewModel;
import com.velmevan.myz.weight.TitleView;

public class ActivityMyCaseListBindingImpl extends ActivityMyCaseListBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        // Ids fill slots 1 and 2. Slot 0 is the root refresh layout, whose tag the constructor
        // clears.
        sViewsWithIds.put(R.id.recycle, 2);
    }

    public ActivityMyCaseListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyCaseListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor parameters: recycle is slot 2, refreshLayout slot
        // 0 (the root) and titleView slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (TitleView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a pass that only resets the flags.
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
            // Stays true from construction until executeBindings runs; setViewModel never sets a
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable taken, and other ids return false.
        if (1 == variableId) {
            setViewModel((MyCaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyCaseListViewModel ViewModel) {
        // Stores the model only; there is no notification and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass just clears the flags, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
