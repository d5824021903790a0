/*
 * Binds the activity_sort_all_list layout and connects four filter layouts to click commands of
 * the view model: free, hottest, newest and sub major. The constructor fills a sixteen-slot array
 * through mapBindings, passes fifteen views to the parent in its parameter order, keeps the root
 * LinearLayout privately, then calls invalidateAll. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears them under the lock
 * before it applies the commands. Bit 0x1 marks a new view model and bit 0x2 a full invalidation.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.SortAllListViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySortAllListBindingImpl extends ActivitySortAllListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.title_tab_layout, 7);
        sViewsWithIds.put(R.id.tv_isfree, 8);
        sViewsWithIds.put(R.id.sub_major_tv, 9);
        sViewsWithIds.put(R.id.newest_img, 10);
        sViewsWithIds.put(R.id.newest_tv, 11);
        sViewsWithIds.put(R.id.hottest_img, 12);
        sViewsWithIds.put(R.id.hottest_tv, 13);
        sViewsWithIds.put(R.id.recycle, 14);
        sViewsWithIds.put(R.id.frame_layout, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySortAllListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySortAllListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: for example, freeLayout comes from slot
        // 1, hottestLayout from slot 4, newestLayout from slot 3 and subMajorLayout from slot 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[13]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (TitleView) bindings[6]
            , (TextView) bindings[8]
            );
        // Clears the tags only on the four click layouts and the root, because those are the views
        // without ids that carry bindings.
        this.freeLayout.setTag(null);
        this.hottestLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newestLayout.setTag(null);
        this.subMajorLayout.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil can find the binding from it.
        setRootTag(root);
        // Runs after every field is set, so the first bind sees all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces any pending bits, including the initial all-ones
                // value, with 0x2, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after setViewModel, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((SortAllListViewModel) variable);
        }
        else {
            // Only id 1 is accepted, so any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SortAllListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidation, so invalidateAll then setViewModel gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 1, the same id that setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made during
            // binding sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BindingCommand viewModelSubMajorOnClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        BindingCommand viewModelHottestOnClick = null;
        BindingCommand viewModelNewestOnClick = null;
        SortAllListViewModel viewModel = mViewModel;
        BindingCommand viewModelSortOnClick = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The four commands are read only when a bit in 0x3 is set and the view model is non-null;
        // otherwise they stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {
            viewModelSubMajorOnClick = viewModel.subMajorOnClick;
            viewModelHottestOnClick = viewModel.hottestOnClick;
            viewModelNewestOnClick = viewModel.newestOnClick;
            viewModelSortOnClick = viewModel.sortOnClick;
        }
        // This runs even when the view model is null, so each layout then gets a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            // freeLayout gets sortOnClick, not a command whose name matches the layout.
            ViewAdapter.onClickCommand(this.freeLayout, viewModelSortOnClick, false);
            ViewAdapter.onClickCommand(this.hottestLayout, viewModelHottestOnClick, false);
            ViewAdapter.onClickCommand(this.newestLayout, viewModelNewestOnClick, false);
            ViewAdapter.onClickCommand(this.subMajorLayout, viewModelSubMajorOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
