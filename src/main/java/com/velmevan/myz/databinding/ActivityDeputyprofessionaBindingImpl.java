/*
 * Concrete binding for the deputyprofessiona layout. It maps the root plus three id-bearing views
 * into four slots, passes them to the parent constructor, and keeps pending state in one
 * dirty-flag word guarded by the instance lock. No view reads the model, so setViewModel only
 * stores it and executeBindings only clears the flags.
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
import android.widget.RelativeLayout;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.RegisterAuthenticationViewModel;
import com.velmevan.myz.weight.TitleView;

public class ActivityDeputyprofessionaBindingImpl extends ActivityDeputyprofessionaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 hold the views with ids, hence the size 4 given to
        // mapBindings and the casts of bindings[1] to bindings[3] below.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.profession_recycle, 2);
        sViewsWithIds.put(R.id.profession_save, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDeputyprofessionaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeputyprofessionaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TitleView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true because the
        // flags hold 0x2.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, cast to RegisterAuthenticationViewModel; a non-null value of
        // another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((RegisterAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterAuthenticationViewModel ViewModel) {
        // Does not mark anything dirty or request a rebind, so assigning a model changes nothing
        // on screen.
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
