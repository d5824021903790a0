/*
 * Connects the famous-doctors layout's views to a four-slot array and passes the list, refresh
 * layout and title view to the superclass. No view is bound to model data, so setViewModel only
 * stores the reference. executeBindings only clears mDirtyFlags, so the first pass from
 * invalidateAll just resets the pending state.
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
import com.velmevan.myz.ui.viewmodel.FamousDoctorsViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFamousDoctorsBindingImpl extends ActivityFamousDoctorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, taken from its tag, while slots 1 to 3 are filled by id.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.famous_doctors_recycle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFamousDoctorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFamousDoctorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass scheduled here writes nothing to the views; it only clears the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false with no change.
        if (1 == variableId) {
            setViewModel((FamousDoctorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamousDoctorsViewModel ViewModel) {
        // The reference is stored without a flag or rebind, because executeBindings reads nothing
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all this pass does, which ends any pending state from
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
