/*
 * Binds the find-password layout to a FindPassWordViewModel by attaching the view model's click
 * commands to the code view and the submit view. The public constructor locates the views once
 * with mapBindings and hands them to the base class. After that, invalidateAll and setViewModel
 * set bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears those
 * bits and reapplies both commands. The flags are only read or written inside synchronized(this)
 * blocks.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.FindPassWordViewModel;
import com.velmevan.myz.weight.CountDownCodeView;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityFindPassWordBindingImpl extends ActivityFindPassWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 3 to 8 are views found by id,
        // while slots 0 to 2 are the root and the two views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.tv_phone_number, 4);
        sViewsWithIds.put(R.id.pass_word_layout, 5);
        sViewsWithIds.put(R.id.et_verification, 6);
        sViewsWithIds.put(R.id.user_name_layout, 7);
        sViewsWithIds.put(R.id.et_phone_number, 8);
    }

    // 0x1: viewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityFindPassWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array to hold slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFindPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CountDownCodeView) bindings[1]
                , (EditText) bindings[8]
                , (EditText) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (TitleView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[7]
        );
        this.codeView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitEdit.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first binding pass applies the commands even if no view
        // model is ever set.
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
        // Id 1 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false to report that this binding has no such variable.
        if (1 == variableId) {
            setViewModel((FindPassWordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FindPassWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. A setViewModel that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindPassWordViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits: flags are 0x2 after invalidateAll and at least 0x1 after
        // setViewModel, so either path rebinds. With a null view model, both views receive a null
        // command.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.codeView, (viewModel != null) ? viewModel.getVerificationcodeOnClick : null, false);
            ViewAdapter.onClickCommand(this.submitEdit, (viewModel != null) ? viewModel.submitEditOnClick : null, false);
        }
    }
}
