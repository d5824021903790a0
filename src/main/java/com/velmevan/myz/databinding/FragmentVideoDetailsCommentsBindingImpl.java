/*
 * Concrete binding for the video comments layout, rooted at parentLayout in slot 0. The
 * constructor maps the view tree into seven slots, keeps slot 1, a TextView with no superclass
 * field, as mboundView1, and marks everything dirty. setViewModel records a dirty bit, notifies
 * listeners and requests a rebind; executeBindings then reads and clears the flags and installs
 * viewModel.sendComments as mboundView1's click command.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velmevan.myz.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentVideoDetailsCommentsBindingImpl extends FragmentVideoDetailsCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 are found by view id; slots 0 and 1 are tag-located, which is why only those
     * two have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.all_conment_num, 2);
        sViewsWithIds.put(R.id.video_recycle, 3);
        sViewsWithIds.put(R.id.see_more, 4);
        sViewsWithIds.put(R.id.see_more_icon, 5);
        sViewsWithIds.put(R.id.see_more_text, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentVideoDetailsCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoDetailsCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (RecyclerView) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 still satisfies the 0x3 mask, so the next pass
                // rebinds the click command.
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
        // Returns false for any id other than 1 and leaves state unchanged.
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.FragmentVideoCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velmevan.myz.ui.viewmodel.FragmentVideoCommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an earlier invalidate-all bit alongside the viewModel bit, e.g. 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property id 1 on this binding's own listeners before the rebind is
        // requested.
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
            // Read and cleared together under the lock so a setter running during binding leaves
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.velmevan.myz.ui.viewmodel.FragmentVideoCommentsViewModel viewModel = mViewModel;
        // viewModel.sendComments
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendComments = null;

        // E.g. flags 0x1 after setViewModel: 0x1 & 0x3 = 1, so sendComments is re-read; with no
        // bits set nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null, and that null is what reaches the
                // click adapter.
                if (viewModel != null) {
                    // read viewModel.sendComments
                    viewModelSendComments = viewModel.sendComments;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelSendComments, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
