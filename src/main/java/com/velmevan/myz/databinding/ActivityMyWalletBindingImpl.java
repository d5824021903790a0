/*
 * Wires the activity_my_wallet layout to the view model's putForwardOnClick command, which is
 * attached to a text view that has no id. Construction maps the views into slots, clears the tags
 * that located the root and that text view, and marks the binding dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings consumes them
 * under the object's lock.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MyWalletViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the root and the id-less text view, located by layout tag; the four
        // views with ids fill slots 2 to 5, so mapBindings is given 6 entries.
        sViewsWithIds.put(R.id.wallet_title, 2);
        sViewsWithIds.put(R.id.txt_money, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.my_wallet_recycle, 5);
    }
    private final LinearLayout mboundView0;
    /**
     * Kept here because the parent has no field for this view; it is the view that receives the
     * click command.
     */
    private final TextView mboundView1;

    public ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            , (TitleView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still forces the full update in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyWalletViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Example: a new view model sets bit 0x1, so the next executeBindings finds 0x1 & 0x3
        // non-zero and reattaches the command.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, since the constructor passed 0 local fields, so there
        // is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyWalletViewModel viewModel = mViewModel;
        BindingCommand viewModelPutForwardOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the view model is null the text view still receives a command, namely null.
                if (viewModel != null) {
                    // read viewModel.putForwardOnClick
                    viewModelPutForwardOnClick = viewModel.putForwardOnClick;
                }


                ViewAdapter.onClickCommand(this.mboundView1, viewModelPutForwardOnClick, false);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
