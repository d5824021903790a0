/*
 * Concrete binding for the online live-details layout. It maps the inflated tree into 15 slots,
 * passes slots 1 to 14 to the superclass's view fields and keeps slot 0 as the root
 * RelativeLayout. No view reads from the view model, so setViewModel only stores the value and
 * executeBindings just clears the dirty mask that the constructor's invalidateAll set.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;

public class FragmentOnlineLiveDetailsBindingImpl extends FragmentOnlineLiveDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every slot from 1 to 14 comes from a view id here; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_details_title, 1);
        sViewsWithIds.put(R.id.live_details_content, 2);
        sViewsWithIds.put(R.id.lecturer_details, 3);
        sViewsWithIds.put(R.id.live_details_img, 4);
        sViewsWithIds.put(R.id.live_lecturer_name, 5);
        sViewsWithIds.put(R.id.live_lecturer_job, 6);
        sViewsWithIds.put(R.id.live_lecturer_location, 7);
        sViewsWithIds.put(R.id.live_lecturer_content, 8);
        sViewsWithIds.put(R.id.comments_layout, 9);
        sViewsWithIds.put(R.id.start_lian_mai_layout, 10);
        sViewsWithIds.put(R.id.lian_mai, 11);
        sViewsWithIds.put(R.id.start_lian_mai_tv, 12);
        sViewsWithIds.put(R.id.icon_send_comments_edit, 13);
        sViewsWithIds.put(R.id.send_comments_btn, 14);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * invalidateAll sets it to 0x2 and executeBindings resets it to zero; nothing else in this
     * class writes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnlineLiveDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentOnlineLiveDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: bindings[9] (comments_layout)
        // comes first and bindings[14] (send_comments_btn) comes twelfth.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
        );
        // Slot 0 holds the root, and the root's tag is the only one cleared here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2, so hasPendingBindings returns true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.OnlineLiveDetailsFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.velmevan.myz.ui.viewmodel.OnlineLiveDetailsFragmentViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so this call changes neither
        // hasPendingBindings nor the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the view model, so a rebind only needs to clear the mask.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
