/*
 * Maps the expert-team layout into a three-slot array and hands the RecyclerView and title view to
 * the superclass. The view model is only stored, because this layout binds no expressions to it.
 * setViewModel raises no flag and requests no rebind, and executeBindings merely clears the
 * pending flags. The only effect of invalidateAll is to make one empty pass and set
 * hasPendingBindings back to false.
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
import com.velmevan.myz.ui.viewmodel.ExpertTeamViewModel;
import com.velmevan.myz.weight.TitleView;

public class ActivityExpertTeamBindingImpl extends ActivityExpertTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) comes from its binding tag; the title view takes slot 1 and the list
        // takes slot 2 by id.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.team_recycle, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExpertTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 matches slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityExpertTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This triggers a pass that has nothing to write; it only resets mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2 alone, so hasPendingBindings reports true until the next pass.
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
        // Variable id 1 is routed to setViewModel; other ids return false.
        if (1 == variableId) {
            setViewModel((ExpertTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpertTeamViewModel ViewModel) {
        // No flag or rebind follows, since no view reads from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the pass's only work, so hasPendingBindings turns false
            // afterwards.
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
