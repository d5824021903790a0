/*
 * Connects three BindingCommand fields of PutForwardViewModel to the submit, select and txian text
 * views of activity_put_forward. Construction resolves eight views with mapBindings, clears the
 * tags on the bound ones and marks all bindings dirty. setViewModel and invalidateAll record bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and, if either
 * is set, passes the commands to ViewAdapter.onClickCommand.
 */
package com.velmevan.myz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PutForwardViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPutForwardBindingImpl extends ActivityPutForwardBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 7 hold views found only by id: the title view, the amount field, lin_yue and
        // the content text. Slots 1 to 3 (txtTxian, txtSelect, putForwardSubmit) are found by
        // binding tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.edt_money, 5);
        sViewsWithIds.put(R.id.lin_yue, 6);
        sViewsWithIds.put(R.id.txt_content, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPutForwardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the largest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPutForwardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched; for example slot 5 becomes
        // edtMoney and slot 3 putForwardSubmit.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (com.velmevan.myz.weight.TitleView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root of this layout is a RelativeLayout, so slot 0 is cast to that type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.putForwardSubmit.setTag(null);
        this.txtSelect.setTag(null);
        this.txtTxian.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass binds every command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough to pass the 0x3 check in executeBindings.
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
        // Only id 1 maps to the model; any other id returns false, and a wrong value type for id 1
        // fails the cast.
        if (1 == variableId) {
            setViewModel((PutForwardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PutForwardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 marks a changed model; the OR keeps any invalidate bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock so that a change arriving mid-pass is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmevan.myz.ui.viewmodel.PutForwardViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTxt_txian = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPut_forward_submit = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTxt_select = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null the three commands remain null, and those nulls are still
            // applied.
            if (viewModel != null) {
                // read viewModel.txt_txian
                viewModelTxt_txian = viewModel.txt_txian;
                // read viewModel.put_forward_submit
                viewModelPut_forward_submit = viewModel.put_forward_submit;
                // read viewModel.txt_select
                viewModelTxt_select = viewModel.txt_select;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.putForwardSubmit, viewModelPut_forward_submit, false);
            ViewAdapter.onClickCommand(this.txtSelect, viewModelTxt_select, false);
            ViewAdapter.onClickCommand(this.txtTxian, viewModelTxt_txian, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
