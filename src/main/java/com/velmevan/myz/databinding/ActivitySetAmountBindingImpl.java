/*
 * Binds the activity_set_amount layout: it finds the views, tracks pending changes in a bit mask,
 * and on each rebind sets the view model's confirm command as the click handler of bottomLayout.
 * The constructor fills a four-slot array through mapBindings, passes the views to the abstract
 * parent, then calls invalidateAll to schedule the first bind. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and applies the command. Bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation.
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

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.SetAmountViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySetAmountBindingImpl extends ActivitySetAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.edit_amount, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySetAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, so it covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (EditText) bindings[3]
            , (TitleView) bindings[2]
            );
        // Clears the tags on the views that hold bindings once they are stored in fields.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil can later find the binding from
        // the root.
        setRootTag(root);
        // Comes last, so the first bind runs only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so it replaces any pending bits,
                // including the initial all-ones value, with 0x2. The 0x3 mask in executeBindings
                // still matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x1 after setViewModel, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((SetAmountViewModel) variable);
        }
        else {
            // Any id other than 1 returns false, which tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetAmountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidation bit: after invalidateAll (0x2), a call to
            // setViewModel leaves the mask at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same viewModel id that setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made during
            // this pass sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BindingCommand viewModelConfirm = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        SetAmountViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The command is read only when 0x1 or 0x2 is set and the view model is non-null;
        // otherwise viewModelConfirm stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {
            viewModelConfirm = viewModel.confirm;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs whenever either bit is set, even with a null view model, in which case a
            // null command is passed for bottomLayout.
            ViewAdapter.onClickCommand(this.bottomLayout, viewModelConfirm, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
