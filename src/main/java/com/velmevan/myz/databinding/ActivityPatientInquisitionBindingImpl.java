/*
 * Concrete binding for activity_patient_inquisition. It links each tab row's click to a command
 * taken from the view model. setViewModel stores the model, ORs in dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings takes a snapshot of the flags and clears them,
 * then reads tab1OnClick and tab2OnClick from the model. It passes them to
 * ViewAdapter.onClickCommand for tabLayout1 and tabLayout2. invalidateAll in the constructor makes
 * the first pass run before any model is set. In that pass both commands are still null.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PatientAuthenticationViewModel;

public class ActivityPatientInquisitionBindingImpl extends ActivityPatientInquisitionBinding {

    /**
     * No included layouts are nested in this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 3 through 8. Slots 1 and 2, the two tab rows, have no id entry and are found
     * through the tags that mapBindings reads, as is root slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.tab_layout1_tv, 4);
        sViewsWithIds.put(R.id.tab_layout1_line, 5);
        sViewsWithIds.put(R.id.tab_layout2_tv, 6);
        sViewsWithIds.put(R.id.tab_layout2_line, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    /**
     * Root LinearLayout from slot 0. It is kept privately because no public field exposes it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPatientInquisitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPatientInquisitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot map. For example, tab_layout1_line maps to 5, so
        // bindings[5] becomes tabLayout1Line.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.velmevan.myz.weight.TitleView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and both tab rows are located by tag, so their tags are cleared after mapping.
        this.mboundView0.setTag(null);
        this.tabLayout1.setTag(null);
        this.tabLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1, which the flag mapping below lists as the
                // invalidate-all bit. executeBindings' 0x3 mask then picks it up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. The initial all-ones value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable that is not a PatientAuthenticationViewModel makes this cast throw
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((PatientAuthenticationViewModel) variable);
        }
        else {
            // Any other id is reported as unknown to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PatientAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock keeps this update from interleaving with executeBindings reading and clearing
        // the same field.
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that bindable property 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings so the new model's commands reach the tab rows.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under one lock. A setViewModel during the pass sets
            // a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the rest of the pass sees one consistent model.
        com.velmevan.myz.ui.viewmodel.PatientAuthenticationViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTab2OnClickAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTab1OnClickAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = null;

        // 0x3 covers bit 0, the view model, and bit 1, invalidate-all. For example, after only
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the commands are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both commands stay null, and the adapters below receive null
                // for both tabs.
                if (viewModel != null) {
                    // read viewModel.tab2OnClick
                    viewModelTab2OnClickAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = viewModel.tab2OnClick;
                    // read viewModel.tab1OnClick
                    viewModelTab1OnClickAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = viewModel.tab1OnClick;
                }
        }
        // This uses the same mask as above, so the commands are applied in exactly the passes that
        // read them.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabLayout1, viewModelTab1OnClickAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabLayout2, viewModelTab2OnClickAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so field changes never force
        // a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
