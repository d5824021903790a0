/*
 * Binds the search screen's views to a SearchViewModel. The constructor gathers ten views into a
 * slot array, passes them to the parent and requests a first bind. A long of dirty bits records
 * what changed: 0x1 means a new view model and 0x2 means a full invalidation. executeBindings
 * takes and clears those bits under the object lock, then applies only the parts they cover. The
 * five lists get linear layout managers only on a full invalidation. The text view gets the
 * model's search command on either bit.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * The layout has no included layouts, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Only slots 7 to 9 are listed here, and
        // slots 0 to 6 are filled without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_search_text, 7);
        sViewsWithIds.put(R.id.iv_bro, 8);
        sViewsWithIds.put(R.id.recycle_layout, 9);
    }

    public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array: the highest slot used is 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are registered. The argument
        // order follows the parent constructor's parameters, not the slot numbers; slot 0 is the
        // refresh layout.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // The views from the unlisted slots 0 to 6 have their tags reset to null once they have
        // been found.
        this.articleRecycle.setTag(null);
        this.caseRecycle.setTag(null);
        this.productRecycle.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchRecycle.setTag(null);
        this.textView.setTag(null);
        this.videoRecycle.setTag(null);
        // Links this binding to the root view so a later bind on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every block that 0x1 would trigger also
                // runs on 0x2 through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever part it stands for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id passed to notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmevan.myz.ui.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a 0x2 that has not yet been bound, so a pending full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 first, then schedules executeBindings.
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
            // Copying and clearing under the lock means a change made while binding sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmevan.myz.ui.viewmodel.SearchViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchOnClickAndroidViewViewOnClickListenerCommand = null;

        // Example: after the first pass the flags are 0. setViewModel makes them 0x1, and 0x1 &
        // 0x3 is nonzero, so the command is read again. Later, 0x1 & 0x2 is zero, so the layout
        // managers are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and that null is what reaches the
                // click adapter below.
                if (viewModel != null) {
                    // read viewModel.searchOnClick
                    searchOnClickAndroidViewViewOnClickListenerCommand = viewModel.searchOnClick;
                }
        }
        // Runs only after invalidateAll, including the one in the constructor, so each list gets a
        // new linear manager once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.articleRecycle, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.caseRecycle, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.productRecycle, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.searchRecycle, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.videoRecycle, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rebinding the text view's click command whenever either bit is set keeps it in step
            // with the current view model, even when that model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, searchOnClickAndroidViewViewOnClickListenerCommand
            , false);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
