/*
 * Concrete binding for activity_theme. It maps the root and four children with IDs into a
 * five-slot array, passes them to the parent constructor, records itself on the root and schedules
 * a first bind. The dirty-flag word is set by invalidateAll and reported by hasPendingBindings.
 * executeBindings merely clears it, because no expression writes to a view. The view model is
 * taken through setVariable or setViewModel and is only stored.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ThemeViewModel;
import com.velmevan.myz.weight.TitleView;

public class ActivityThemeBindingImpl extends ActivityThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the children take slots 1 to 4 in the order listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.theme_recycle, 3);
        sViewsWithIds.put(R.id.face_layout, 4);
    }

    public ActivityThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus the four mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot map. For example, face_layout was put at 4, so
        // bindings[4] becomes faceLayout, and the root at 0 becomes parentLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TitleView) bindings[1]
            );
        // parentLayout is the root, so its mapping tag is cleared here before setRootTag stores
        // this binding on it.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves a bind pending until executeBindings resets the word to
                // 0.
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
        // Only ID 1 is handled, and other IDs return false. A non-null value of the wrong type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThemeViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
