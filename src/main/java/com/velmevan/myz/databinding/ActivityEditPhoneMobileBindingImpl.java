/*
 * Connects the edit-phone screen's view tree to an EditPhoneMobileViewModel by wiring the model's
 * two click commands onto the code view and the submit layout. The constructor maps the inflated
 * views into a nine-slot array, passes the typed views to the superclass, and calls invalidateAll
 * to schedule the first bind. setViewModel stores the model, raises dirty flag 0x1 and asks for a
 * rebind. executeBindings then takes and clears the flags, reads both commands and attaches them.
 * Access to mDirtyFlags is guarded by synchronized(this).
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityEditPhoneMobileBindingImpl extends ActivityEditPhoneMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by resource id are listed here, in slots 3 to 8; slots 0 to 2 (root,
        // codeView, submitEdit) are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.tv_Phone, 4);
        sViewsWithIds.put(R.id.user_name_layout, 5);
        sViewsWithIds.put(R.id.et_phone_number, 6);
        sViewsWithIds.put(R.id.pass_word_layout, 7);
        sViewsWithIds.put(R.id.ey_Verification, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditPhoneMobileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover the highest slot index used, which is 8 for ey_Verification.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditPhoneMobileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velmevan.myz.weight.CountDownCodeView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velmevan.myz.weight.TitleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tag used to find each tagged view during mapping is cleared once the view has been
        // captured.
        this.codeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitEdit.setTag(null);
        setRootTag(root);
        // Without this call nothing is bound until a view model is set; with it the first pass
        // runs with flag 0x2 and a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value, so exactly flag 1
                // (0x2) is pending afterwards.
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
        // Only variable id 1 (the view model) is accepted; any other id is ignored and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.EditPhoneMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmevan.myz.ui.viewmodel.EditPhoneMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any flag that is already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step, so a setViewModel call
            // made during this pass marks a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // viewModel
            com.velmevan.myz.ui.viewmodel.EditPhoneMobileViewModel viewModel = mViewModel;
            // viewModelGetVerificationcodeOnClickCommand
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetVerificationcodeOnClickCommand = null;
            // viewModelSubmitEditOnClickCommand
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitEditOnClickCommand = null;

            // Mask 0x3 covers both flags; after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2
            // is nonzero, so the commands are read.
            if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model both commands stay null, and null is passed to the click
                    // adapters.
                    if (viewModel != null) {
                        // read viewModel.getVerificationcodeOnClick
                        viewModelGetVerificationcodeOnClickCommand = viewModel.getVerificationcodeOnClick;
                        // read viewModel.submitEditOnClick
                        viewModelSubmitEditOnClickCommand = viewModel.submitEditOnClick;
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.codeView, viewModelGetVerificationcodeOnClickCommand, false);
            // The same false third argument is given for both click bindings.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitEdit, viewModelSubmitEditOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
