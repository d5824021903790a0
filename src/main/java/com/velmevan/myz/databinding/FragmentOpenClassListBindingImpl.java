/*
 * Concrete binding for fragment_open_class_list. It maps the inflated tree into two slots, with
 * the root SmartRefreshLayout in slot 0 and the RecyclerView in slot 1, and passes both to the
 * superclass. No view reads from the view model, so setViewModel just stores it and
 * executeBindings only clears the mask that invalidateAll set in the constructor.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;

public class FragmentOpenClassListBindingImpl extends FragmentOpenClassListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id entry; slot 0 is the root.
        sViewsWithIds.put(R.id.purchased_recycle, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentOpenClassListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentOpenClassListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
        // refreshLayout came from slot 0, the root, so this call clears the root's tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Until executeBindings runs, hasPendingBindings returns true.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.FragmentOpenClassListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.velmevan.myz.ui.viewmodel.FragmentOpenClassListViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout reads the view model, so clearing the mask is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
