/*
 * Connects the four tab containers of activity_my_consultation to the matching click commands in
 * the view model. Construction maps the views into slots, clears the locating tags and marks the
 * binding dirty. setViewModel and invalidateAll flag work in mDirtyFlags and request a rebind.
 * executeBindings consumes the flags under the object's lock and attaches tab1OnClick through
 * tab4OnClick to their containers. The two bits, 0x1 for a new view model and 0x2 for a full
 * refresh, lead to the same update.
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
import com.velmevan.myz.ui.viewmodel.MyConsultationViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMyConsultationBindingImpl extends ActivityMyConsultationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are the root and the four tab containers, found by layout tag; the ten
        // views listed here by id fill slots 5 to 14, which is why mapBindings is asked for 15
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.tab_layout1_tv, 6);
        sViewsWithIds.put(R.id.tab_layout1_line, 7);
        sViewsWithIds.put(R.id.tab_layout2_tv, 8);
        sViewsWithIds.put(R.id.tab_layout2_line, 9);
        sViewsWithIds.put(R.id.tab_layout3_tv, 10);
        sViewsWithIds.put(R.id.tab_layout3_line, 11);
        sViewsWithIds.put(R.id.tab_layout4_tv, 12);
        sViewsWithIds.put(R.id.tab_layout4_line, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }
    private final LinearLayout mboundView0;

    public ActivityMyConsultationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: tab one, for example, takes its container
        // from slot 1, its line from slot 7 and its label from slot 6, matching the id table
        // above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (View) bindings[11]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[4]
            , (View) bindings[13]
            , (TextView) bindings[12]
            , (TitleView) bindings[5]
            , (ViewPager) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout1.setTag(null);
        this.tabLayout2.setTag(null);
        this.tabLayout3.setTag(null);
        this.tabLayout4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass that attaches the commands.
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
        // Any set bit counts, so this stays true from construction until the first executeBindings
        // clears the flags.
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
        if (1 == variableId) {
            setViewModel((MyConsultationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyConsultationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: with no pending work this leaves mDirtyFlags at 0x1; the next
            // executeBindings sees 0x1 & 0x3 as non-zero and reattaches all four commands.
            mDirtyFlags |= 0x1L;
        }
        // Listeners added to this binding hear of the change under id 1 before the requested
        // rebind runs.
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
            // Reading and clearing together under the lock means a flag set by another thread
            // after this point is kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyConsultationViewModel viewModel = mViewModel;
        BindingCommand viewModelTab3OnClick = null;
        BindingCommand viewModelTab2OnClick = null;
        BindingCommand viewModelTab4OnClick = null;
        BindingCommand viewModelTab1OnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four commands stay null, and null is what each tab
                // container then receives.
                if (viewModel != null) {
                    // read viewModel.tab3OnClick
                    viewModelTab3OnClick = viewModel.tab3OnClick;
                    // read viewModel.tab2OnClick
                    viewModelTab2OnClick = viewModel.tab2OnClick;
                    // read viewModel.tab4OnClick
                    viewModelTab4OnClick = viewModel.tab4OnClick;
                    // read viewModel.tab1OnClick
                    viewModelTab1OnClick = viewModel.tab1OnClick;
                }


                ViewAdapter.onClickCommand(this.tabLayout1, viewModelTab1OnClick, false);
                ViewAdapter.onClickCommand(this.tabLayout2, viewModelTab2OnClick, false);
                ViewAdapter.onClickCommand(this.tabLayout3, viewModelTab3OnClick, false);
                ViewAdapter.onClickCommand(this.tabLayout4, viewModelTab4OnClick, false);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
