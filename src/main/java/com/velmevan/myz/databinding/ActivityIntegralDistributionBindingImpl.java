/*
 * Locates five views of the integral-distribution layout, keeping the root LinearLayout privately
 * and handing the rest to the base class. There are no binding expressions: setViewModel only
 * records the view model, and executeBindings just resets mDirtyFlags under the lock. As a result,
 * the dirty-flag cycle started by invalidateAll ends with no view changes.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.IntegralDistributionViewModel;
import com.velmevan.myz.weight.TitleView;

import lecho.lib.hellocharts.view.PieChartView;

public class ActivityIntegralDistributionBindingImpl extends ActivityIntegralDistributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 4; slot 0 is the root LinearLayout, which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.pieChart, 2);
        sViewsWithIds.put(R.id.flex_box_layout, 3);
        sViewsWithIds.put(R.id.integral_recycle, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityIntegralDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityIntegralDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FlexboxLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (PieChartView) bindings[2]
                , (TitleView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is reset after mapping, and setRootTag then ties the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, replacing the initial -1, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((IntegralDistributionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IntegralDistributionViewModel ViewModel) {
        // Stores the reference without touching mDirtyFlags, so this call schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags, so hasPendingBindings reports false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
