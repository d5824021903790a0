/*
 * Connects the activity_remote_inquiry layout to a RemoteInquiryViewModel by attaching five of its
 * click commands to five TextViews. A dirty-flag word records what changed: setViewModel sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then
 * reattaches all five commands if either bit is set. No observable fields are registered, so
 * onFieldChange never reports a change, and only setViewModel or invalidateAll lead to a rebind.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.RemoteInquiryViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRemoteInquiryBindingImpl extends ActivityRemoteInquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // check_box is the only view looked up by id. It is stored at index 6 of the bindings
        // array, which is where the private constructor reads it to pass to the base class.
        sViewsWithIds.put(R.id.check_box, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityRemoteInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven views, indexed 0 to 6, and the private constructor
        // then picks each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so the layout's binding marker
        // does not stay on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last sets a dirty bit, so the first executeBindings runs and
        // attaches the commands even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is replaced by 0x2. That bit
                // still passes the 0x3 test in executeBindings, so no update is lost.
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
        // Variable id 1 is the only one this binding accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((RemoteInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteInquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in under the lock before requestRebind. A bind that is already
            // running either sees it, or the bit stays set for the next pass.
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
        // Copying and zeroing mDirtyFlags under the lock means changes that arrive during the rest
        // of this method set fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoteInquiryViewModel viewModel = mViewModel;
        BindingCommand viewModelLocalOnClick = null;
        BindingCommand viewModelDifferentOnClick = null;
        BindingCommand viewModelTeamOnClick = null;
        BindingCommand viewModelAgree = null;
        BindingCommand viewModelAgreement = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, all five commands stay null and are still passed to
            // ViewAdapter.onClickCommand below.
            if (viewModel != null) {
                viewModelLocalOnClick = viewModel.localOnClick;
                viewModelDifferentOnClick = viewModel.differentOnClick;
                viewModelTeamOnClick = viewModel.teamOnClick;
                viewModelAgree = viewModel.agree;
                viewModelAgreement = viewModel.agreement;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelLocalOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelDifferentOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelTeamOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelAgree, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelAgreement, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
