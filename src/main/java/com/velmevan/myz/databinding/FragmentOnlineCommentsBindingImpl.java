/*
 * Binds the online-comments fragment layout to an OnlineCommentsFragmentViewModel. The public
 * constructor maps the inflated view tree into a 14-slot array, passes the slots to the superclass
 * and schedules a first full rebind. A bit mask records what must be refreshed, and it is only
 * read or written inside synchronized blocks. setViewModel and invalidateAll set bits in the mask
 * and request a rebind. executeBindings then takes and clears the mask, attaches the view model's
 * two click commands and, on a full rebind only, a linear layout manager for the list.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.OnlineCommentsFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentOnlineCommentsBindingImpl extends FragmentOnlineCommentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives id-only views slots 4 to 13, which leaves slots 0 to 3 for the root and the three
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comments_layout, 4);
        sViewsWithIds.put(R.id.lian_mai, 5);
        sViewsWithIds.put(R.id.start_lian_mai_tv, 6);
        sViewsWithIds.put(R.id.send_comments_btn, 7);
        sViewsWithIds.put(R.id.comments_layout1, 8);
        sViewsWithIds.put(R.id.start_lian_mai_layout1, 9);
        sViewsWithIds.put(R.id.lian_mai1, 10);
        sViewsWithIds.put(R.id.start_lian_mai_tv1, 11);
        sViewsWithIds.put(R.id.icon_send_comments_edit1, 12);
        sViewsWithIds.put(R.id.send_comments_btn1, 13);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with all bits set, and the constructor's invalidateAll call replaces it with 0x2, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnlineCommentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 must be one more than the highest slot used, 13, or the read of bindings[13] below
        // would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentOnlineCommentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: bindings[4]
        // (comments_layout) comes first and bindings[1] (the RecyclerView) comes seventh. A local
        // field count of zero means no view-model field is observed.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
        );
        this.iconSendCommentsEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycle.setTag(null);
        this.startLianMaiLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, which loses nothing:
            // executeBindings tests 0x3 for the click commands, and 0x2 alone satisfies that test.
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
        // 1 is the only variable id this layout accepts; any other id leaves the binding unchanged
        // and returns false.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.OnlineCommentsFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.velmevan.myz.ui.viewmodel.OnlineCommentsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The OR keeps any pending 0x2, so a full rebind already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed and so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock and handled outside it, so a
            // setViewModel call made meanwhile sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineCommentsFragmentViewModel viewModel = mViewModel;
        BindingCommand viewModelCommentsOnClick = null;
        BindingCommand viewModelLianmaiOnClick = null;
        // bit 0x1: view model changed, bit 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelLianmaiOnClick = viewModel.lianmaiOnClick;
            viewModelCommentsOnClick = viewModel.commentsOnClick;
        }
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // commands are re-attached. With a null view model, both are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.iconSendCommentsEdit, viewModelCommentsOnClick, false);
            ViewAdapter.onClickCommand(this.startLianMaiLayout, viewModelLianmaiOnClick, false);
        }
        // Only the 0x2 bit, from the constructor or invalidateAll, reaches this step, so replacing
        // the view model keeps the list's current layout manager.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recycle, LayoutManagers.linear());
        }
    }
}
