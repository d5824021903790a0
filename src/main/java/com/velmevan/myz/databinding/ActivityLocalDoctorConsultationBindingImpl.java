/*
 * Binds the local doctor consultation screen's views to a LocalDoctorConsultationViewModel, and
 * its only job is wiring three click commands. Any caller sets the view model through setViewModel
 * or setVariable, which marks a dirty bit and asks for a rebind. Later, executeBindings reads and
 * clears the bits under a lock and attaches the model's commands to the three clickable views. No
 * observable fields are tracked, so only swapping the view model or invalidating everything causes
 * the clicks to be wired again.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.LocalDoctorConsultationViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLocalDoctorConsultationBindingImpl extends ActivityLocalDoctorConsultationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 4 to 14 of the bindings array to views looked up by id. Slots 0 to 3 are
        // left for the views the constructor clears with setTag(null): layout, mboundView1,
        // selectTime and mboundView3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.doctor_name, 5);
        sViewsWithIds.put(R.id.doctor_remote, 6);
        sViewsWithIds.put(R.id.doctor_name1, 7);
        sViewsWithIds.put(R.id.doctor_local, 8);
        sViewsWithIds.put(R.id.case_title, 9);
        sViewsWithIds.put(R.id.select_times, 10);
        sViewsWithIds.put(R.id.max_select_time, 11);
        sViewsWithIds.put(R.id.money, 12);
        sViewsWithIds.put(R.id.amount_tips, 13);
        sViewsWithIds.put(R.id.time, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * Starts with every bit set so nothing counts as clean before construction ends; the
     * constructor then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocalDoctorConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which matches the highest index
        // read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLocalDoctorConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (EditText) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[11]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (FrameLayout) bindings[14]
            , (TitleView) bindings[4]
            );
        this.layout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.selectTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, the three views carry no click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because bit 0x2 alone already forces a full rebind in
                // executeBindings.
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
        // Only variable id 1, the view model, is accepted; any other id leaves the binding
        // untouched and reports false.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((LocalDoctorConsultationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocalDoctorConsultationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model; notifyPropertyChanged(1) then tells listeners on
            // this binding that property 1 changed.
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
            // Copying and clearing inside the lock means a setViewModel arriving mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalDoctorConsultationViewModel viewModel = mViewModel;
        BindingCommand viewModelSelectTimeOnClick = null;
        BindingCommand viewModelSelectCase = null;
        BindingCommand viewModelConfirmOnClick = null;

        // 0x3 covers both bits. For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all three commands stay null and are still passed on
                // below, so the clicks get bound to null.
                if (viewModel != null) {
                    // read viewModel.selectTimeOnClick
                    viewModelSelectTimeOnClick = viewModel.selectTimeOnClick;
                    // read viewModel.selectCase
                    viewModelSelectCase = viewModel.selectCase;
                    // read viewModel.confirmOnClick
                    viewModelConfirmOnClick = viewModel.confirmOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is mboundView1 to selectCase, mboundView3 to confirmOnClick and
            // selectTime to selectTimeOnClick, each with false as the third argument.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSelectCase, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelConfirmOnClick, false);
            ViewAdapter.onClickCommand(this.selectTime, viewModelSelectTimeOnClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
