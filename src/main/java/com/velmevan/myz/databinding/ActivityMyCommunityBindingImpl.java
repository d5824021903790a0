/*
 * Connects the activity_my_community views to the two tab click commands of the view model. The
 * constructor finds the views, clears their locating tags and marks everything dirty. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and attaches each tab's command to its container. Bit
 * 0x1 records a new view model and bit 0x2 a full refresh; either one leads to the same work.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MyCommunityViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMyCommunityBindingImpl extends ActivityMyCommunityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and both tab containers take slots 0 to 2 through their layout tags, and the
        // views listed here by id take slots 3 to 8, giving the 9 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.tab_layout1_tv, 4);
        sViewsWithIds.put(R.id.tab_layout1_line, 5);
        sViewsWithIds.put(R.id.tab_layout2_tv, 6);
        sViewsWithIds.put(R.id.tab_layout2_line, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    private final LinearLayout mboundView0;

    public ActivityMyCommunityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (TitleView) bindings[3]
            , (ViewPager) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout1.setTag(null);
        this.tabLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the all-ones starting value
                // during construction; dropping a pending 0x1 loses nothing, since 0x2 alone
                // triggers the full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id raised by setViewModel; any other id returns false so the caller
        // learns this layout has no such variable, and an object of the wrong type for id 1 fails
        // at the cast.
        if (1 == variableId) {
            setViewModel((MyCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyCommunityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing under one lock means a setViewModel that lands during this pass
            // sets a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCommunityViewModel viewModel = mViewModel;
        BindingCommand viewModelTab2OnClick = null;
        BindingCommand viewModelTab1OnClick = null;

        // Example: after setViewModel, mDirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both
        // commands are reattached; a value of 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tab2OnClick
                    viewModelTab2OnClick = viewModel.tab2OnClick;
                    // read viewModel.tab1OnClick
                    viewModelTab1OnClick = viewModel.tab1OnClick;
                }


                ViewAdapter.onClickCommand(this.tabLayout1, viewModelTab1OnClick, false);
                ViewAdapter.onClickCommand(this.tabLayout2, viewModelTab2OnClick, false);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
