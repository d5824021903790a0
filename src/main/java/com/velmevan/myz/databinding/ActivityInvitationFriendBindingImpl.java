/*
 * Connects the invitation layout's view model to its views. The constructor maps the layout's
 * views into a six-slot array, passes the id-bearing ones to the parent binding, and marks
 * everything dirty. setViewModel, called directly or through setVariable with id 1, stores the
 * model, sets a dirty bit and requests a rebind. executeBindings then takes and clears the dirty
 * bits and attaches the model's two click commands to the two views without ids. mDirtyFlags is
 * the mutable state these methods share, and each of them reads or writes it while synchronized on
 * this.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velmevan.myz.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityInvitationFriendBindingImpl extends ActivityInvitationFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids go to slots 3 to 5. Slot 0 is the root and slots 1 and 2 are the bound
        // views located through their layout tags, so mapBindings needs six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.iv_ewm, 4);
        sViewsWithIds.put(R.id.tv_inviteCode, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityInvitationFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the highest slot used (5), or mapping slot 5 would run past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed (onFieldChange always returns
        // false). The casts pick slots 4, 0, 3 and 5 in the order of the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.velmevan.myz.weight.TitleView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags used during mapping so they do not stay on the views.
        this.mParentLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit makes the first executeBindings run even before any model
        // is set; with no model both commands are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1 bit, but executeBindings tests both bits
                // with one 0x3 mask, so no work is lost.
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
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged below. Any
        // other id returns false to tell the caller it was not consumed.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.InvitationFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmevan.myz.ui.viewmodel.InvitationFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 1 are notified before the rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.velmevan.myz.ui.viewmodel.InvitationFriendViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.ShareOnClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareOnClickCom = null;
        // viewModel.SaveOnClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveOnClickCom = null;

        // The mask 0x3 is nonzero when either the model changed or everything was invalidated. For
        // example, flags 0x2 after construction give 0x2 & 0x3 = 2, so the branch runs with a null
        // model.
        if ((dirtyFlags & 0x3L) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShareOnClickCom = viewModel.ShareOnClick;

                viewModelSaveOnClickCom = viewModel.SaveOnClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // SaveOnClick goes to slot-1 view and ShareOnClick to slot-2 view; null commands are
            // passed through when the model is null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSaveOnClickCom, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelShareOnClickCom, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
