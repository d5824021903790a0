/*
 * Binds the search-result layout to a SearchResultFragmentViewModel. The constructor maps the
 * inflated tree into a five-slot array, passes four views to the superclass, keeps the root
 * LinearLayout, and marks all bindings dirty. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings then reads and clears those bits under the
 * object lock. The one bound expression is viewModel.searchOnClick, installed as the click command
 * of textView.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velmevan.myz.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentSerchResultBindingImpl extends FragmentSerchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 0 (root) and 1 (textView) have no
     * entry here and are found through the tags data binding writes into the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_search_text, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSerchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSerchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate these two views during mapBindings, so they are cleared
        // once the references are held in fields.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending viewModel bit, but 0x2 alone
                // still passes the 0x3 mask in executeBindings, so everything is rebound.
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
        // Only variable id 1, the viewModel, is accepted; any other id returns false without
        // touching state, and a value of another type fails with ClassCastException at the cast.
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.SearchResultFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velmevan.myz.ui.viewmodel.SearchResultFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setViewModel arriving
            // mid-binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.velmevan.myz.ui.viewmodel.SearchResultFragmentViewModel viewModel = mViewModel;
        // viewModel.searchOnClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchOnClick = null;

        // 0x3 covers both the viewModel bit and the invalidate-all bit; e.g. after setViewModel
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the command is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and that null is what the click
                // adapter receives.
                if (viewModel != null) {
                    // read viewModel.searchOnClick
                    viewModelSearchOnClick = viewModel.searchOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.textView, viewModelSearchOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
