/*
 * Applies the two tab click commands of ReadCouponViewModel to the two tab containers of
 * activity_read_coupon. The constructor resolves nine views through mapBindings, strips the
 * binding tags from the root and both tabs, and marks the bindings dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears those bits and, if either is set, passes both commands to ViewAdapter.onClickCommand.
 */
package com.velmevan.myz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ReadCouponViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityReadCouponBindingImpl extends ActivityReadCouponBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the id-only views (title, tab labels, underlines and pager) to slots 3 to 8; slots
        // 1 and 2 are the tab containers found by tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.tab_layout1_tv, 4);
        sViewsWithIds.put(R.id.tab_layout1_line, 5);
        sViewsWithIds.put(R.id.tab_layout2_tv, 6);
        sViewsWithIds.put(R.id.tab_layout2_line, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReadCouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, so slot 8 (viewPager) is the last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityReadCouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence 0; slot 1 becomes tabLayout1, slot 2 tabLayout2, and slot 3
        // titleView.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.velmevan.myz.weight.TitleView) bindings[3]
                , (android.support.v4.view.ViewPager) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout1.setTag(null);
        this.tabLayout2.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x2, so the first executeBindings applies
        // both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 clears a pending model bit, but bit 1 still satisfies the 0x3 mask.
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
        // Id 1 is the only accepted variable; other ids return false, and a value of the wrong
        // type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((ReadCouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReadCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in bit 0, so a pending invalidate bit is kept; for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observable registered, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a model set during this pass leaves new
        // bits and another rebind request behind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmevan.myz.ui.viewmodel.ReadCouponViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTab2OnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTab1OnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves both commands null, and those nulls are still applied to the
            // tabs.
            if (viewModel != null) {
                // read viewModel.tab2OnClick
                viewModelTab2OnClick = viewModel.tab2OnClick;
                // read viewModel.tab1OnClick
                viewModelTab1OnClick = viewModel.tab1OnClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is true here, while the other two bindings in this package pass
            // false.
            ViewAdapter.onClickCommand(this.tabLayout1, viewModelTab1OnClick, true);
            ViewAdapter.onClickCommand(this.tabLayout2, viewModelTab2OnClick, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
