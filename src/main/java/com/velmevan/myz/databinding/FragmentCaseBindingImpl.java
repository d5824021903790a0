/*
 * Binds fragment_case to a CaseFragmentViewModel by attaching three of its click commands to four
 * views. setViewModel sets bit 0x1, announces property id 1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it reads searchOnClick, RankListOnClick and RemoteOnClick from the model and hands
 * each one to ViewAdapter.onClickCommand. RemoteOnClick serves both title-consult views.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.CaseFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentCaseBindingImpl extends FragmentCaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 11 are views found by id only. Slots 1 to 4 are not listed, so mapBindings
        // finds those views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one_title, 5);
        sViewsWithIds.put(R.id.left_back, 6);
        sViewsWithIds.put(R.id.left_layout, 7);
        sViewsWithIds.put(R.id.right_btn, 8);
        sViewsWithIds.put(R.id.two_title, 9);
        sViewsWithIds.put(R.id.tablayout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public FragmentCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, leftBack
        // comes from slot 6, oneTitle from slot 5, and searchLayout from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (ViewPager) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags on the remaining tagged views that receive click commands; mboundView2
        // had its tag cleared above.
        this.oneTitleConsult.setTag(null);
        this.searchLayout.setTag(null);
        this.twoTitleConsult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so invalidateAll
                // reattaches all four click commands.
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
        // Id 1 is the viewModel variable. Other ids return false, so callers know the variable is
        // not part of this layout.
        if (1 == variableId) {
            setViewModel((CaseFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CaseFragmentViewModel ViewModel) {
        // The reference is stored before the flag is set and a rebind is requested, so the
        // scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to listeners of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The commands are read as plain fields, not observables, so nothing is registered.
        // Replacing a command on the model takes effect only after setViewModel or invalidateAll
        // runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a flag set during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseFragmentViewModel viewModel = mViewModel;
        BindingCommand viewModelSearchOnClick = null;
        BindingCommand viewModelRankListOnClick = null;
        BindingCommand viewModelRemoteOnClick = null;

        // The 0x3 mask covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the commands are reread.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all three commands stay null, and the views are passed null
            // commands.
            if (viewModel != null) {
                viewModelSearchOnClick = viewModel.searchOnClick;
                viewModelRankListOnClick = viewModel.RankListOnClick;
                viewModelRemoteOnClick = viewModel.RemoteOnClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 gets RankListOnClick, searchLayout gets searchOnClick, and both consult
            // views get RemoteOnClick.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelRankListOnClick, false);
            ViewAdapter.onClickCommand(this.oneTitleConsult, viewModelRemoteOnClick, false);
            ViewAdapter.onClickCommand(this.searchLayout, viewModelSearchOnClick, false);
            ViewAdapter.onClickCommand(this.twoTitleConsult, viewModelRemoteOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
