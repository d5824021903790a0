/*
 * Wires the three tab click commands of PurchasedViewModel onto the three tab containers of
 * activity_purchased. The constructor gathers views through mapBindings, hands them to the parent
 * constructor, clears their binding tags and marks everything dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes those bits and, if either is set, reads the commands from the model
 * and passes them to ViewAdapter.onClickCommand.
 */
package com.velmevan.myz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PurchasedViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPurchasedBindingImpl extends ActivityPurchasedBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to binding-array slots for views that have an id but no binding
        // expression. Slot 0 is the root, and slots 1 to 3 are the tab containers, which
        // mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.tab_layout1_tv, 6);
        sViewsWithIds.put(R.id.tab_layout1_line, 7);
        sViewsWithIds.put(R.id.tab_layout2_tv, 8);
        sViewsWithIds.put(R.id.tab_layout2_line, 9);
        sViewsWithIds.put(R.id.tab_layout3_tv, 10);
        sViewsWithIds.put(R.id.tab_layout3_line, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchasedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, so the highest index in sViewsWithIds (12, viewPager)
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPurchasedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is tracked. The casts pick slots by index:
        // slot 5 becomes tabLayout, slot 4 titleView, and slots 1 to 3 the tab containers.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (com.velmevan.myz.weight.TitleView) bindings[4]
                , (android.support.v4.view.ViewPager) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers that mapBindings used to find the root and the three tab containers.
        this.mboundView0.setTag(null);
        this.tabLayout1.setTag(null);
        this.tabLayout2.setTag(null);
        this.tabLayout3.setTag(null);
        setRootTag(root);
        // The field initialiser has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x2, and 0x2 & 0x3 is non-zero, so the first pass binds all three tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending viewModel bit is dropped, but bit 1 alone
            // still passes the 0x3 mask.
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
        // Only variable id 1 is recognised; any other id returns false and changes nothing, and
        // for id 1 a value that is not a PurchasedViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewModel((PurchasedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchasedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs bit 0 in, so a pending invalidateAll bit survives; for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewModel that runs during this pass sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmevan.myz.ui.viewmodel.PurchasedViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTab3OnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTab2OnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTab1OnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model all three commands stay null, and those nulls are still passed to
            // the tab containers below.
            if (viewModel != null) {
                // read viewModel.tab3OnClick
                viewModelTab3OnClick = viewModel.tab3OnClick;
                // read viewModel.tab2OnClick
                viewModelTab2OnClick = viewModel.tab2OnClick;
                // read viewModel.tab1OnClick
                viewModelTab1OnClick = viewModel.tab1OnClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.tabLayout1, viewModelTab1OnClick, false);
            ViewAdapter.onClickCommand(this.tabLayout2, viewModelTab2OnClick, false);
            ViewAdapter.onClickCommand(this.tabLayout3, viewModelTab3OnClick, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
