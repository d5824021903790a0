/*
 * Concrete binding for activity_about_us whose only expression puts the view model's
 * telePhoneOnClick command on the RelativeLayout at bindings[1]. setViewModel stores the model,
 * sets bit 0x1 in mDirtyFlags, notifies property 1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings then takes the flags and re-applies the click command when either bit is
 * set. setVariable routes variable id 1 to setViewModel and returns false for other ids.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.AboutUsViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_wechat, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
    }
    /**
     * Starts at -1L, with every bit set, so the binding counts as pending before its first pass.
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the super constructor's order (tvEmail, tvPhone, tvWechat,
        // txtTitle), so the slots read 5, 3, 4, 2 rather than ascending.
        super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TitleView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, which is harmless because 0x2
                // alone still passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made during this pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.telePhoneOnClick
        BindingCommand viewModelTelePhoneOnClick = null;
        AboutUsViewModel viewModel = mViewModel;

        // After setViewModel from a clean state, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the
        // command is re-applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTelePhoneOnClick = viewModel.telePhoneOnClick;
            }
            // A null view model yields a null command, which is still passed to
            // ViewAdapter.onClickCommand.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelTelePhoneOnClick, false);
        }
    }
}
