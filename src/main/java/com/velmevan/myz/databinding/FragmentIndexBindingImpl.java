/*
 * Concrete binding for fragment_index. It wires IndexFragmentViewModel's Search command to two
 * click targets and gives the recycler a linear layout manager. The constructor resolves eight
 * views through mapBindings, casts them into the base fields, clears their tags and calls
 * invalidateAll to schedule the first pass. setViewModel and invalidateAll set bits in mDirtyFlags
 * under the object's lock and then request a rebind. executeBindings takes and clears those bits
 * under the same lock, then applies only the bindings whose bits were set.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.IndexFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array. Slots 0 to 3 are filled from the
        // views' binding tags. These slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_layout, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.title_search_text, 6);
        sViewsWithIds.put(R.id.index_line, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, so onFieldChange
        // never receives work.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (View) bindings[7]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[4]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.indexRecycle.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 1 rather than ORing it in. Flag 1 alone triggers every binding
                // in executeBindings, including the view-model-dependent ones, so flag 0 is not
                // needed here.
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
        if (1 == variableId) {
            setViewModel((IndexFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IndexFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 covers only the view-model bindings, so changing the model does not reset the
            // layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives mid-pass
            // sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexFragmentViewModel viewModel = mViewModel;
        BindingCommand viewModelSearch = null;

        // Example: after setViewModel, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, Search is
        // read and both click targets are rebound. Since 0x1 & 0x2 is zero, the layout manager is
        // left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Search
                    viewModelSearch = viewModel.Search;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on full invalidation, such as the first pass from the constructor.
                BindingRecyclerViewAdapters.setLayoutManager(this.indexRecycle, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same command goes to the LinearLayout and the TextView, so tapping either one
            // runs Search. With a null model, both receive null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSearch, false);
            ViewAdapter.onClickCommand(this.textView, viewModelSearch, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
