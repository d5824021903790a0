/*
 * Connects the message content layout's views to the base class and holds a
 * MessageContentViewModel without binding anything from it. setViewModel only stores the model; it
 * sets no dirty bit, sends no notification and requests no rebind. executeBindings only clears the
 * flags. As a result, changing the model never updates any view.
 */
package com.velmevan.myz.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MessageContentViewModel;
import com.velmevan.myz.weight.TitleView;

public class ActivityMessageContentBindingImpl extends ActivityMessageContentBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 3. Slot 0 is the root LinearLayout, whose tag the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recycle, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: recycle is slot 3,
        // refreshLayout slot 2 and titleView slot 1, the reverse of the id table.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a pass, but that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings; setViewModel
            // never makes it true.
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
            // Id 1 is the only accepted variable, and any other id returns false.
            setViewModel((MessageContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MessageContentViewModel ViewModel) {
        // Only stores the model; observers are not notified and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
