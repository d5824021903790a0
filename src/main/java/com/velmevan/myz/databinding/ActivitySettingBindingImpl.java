/*
 * Binds the activity_setting layout and connects six clickable containers to six click commands of
 * the view model: push, clear, agree, privacy, disagree and exit login. The constructor builds a
 * fourteen-slot array through mapBindings, passes the views that have ids to the parent, keeps the
 * root and the six containers in private fields, then calls invalidateAll. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits under the lock before it applies the commands. Bit 0x1 marks a new view model and bit
 * 0x2 a full invalidation.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.SettingViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_title, 7);
        sViewsWithIds.put(R.id.switch_tog, 8);
        sViewsWithIds.put(R.id.setting_cache_size, 9);
        sViewsWithIds.put(R.id.tv_version, 10);
        sViewsWithIds.put(R.id.tv_agree, 11);
        sViewsWithIds.put(R.id.tv_privacy, 12);
        sViewsWithIds.put(R.id.tv_disagree, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: cache size in slot 9,
        // title in 7, switch in 8, agree in 11, disagree in 13, privacy in 12 and version in 10.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TitleView) bindings[7]
            , (SwitchCompat) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        // The root and the six containers have no ids, so they are reached only through these
        // private fields. Their tags are cleared once the views are stored.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil can find the binding from it.
        setRootTag(root);
        // Runs after every field is assigned, so the first bind sees all seven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the initial all-ones value, with 0x2, which
                // the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has not yet run.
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
            setViewModel((SettingViewModel) variable);
        }
        else {
            // Id 1 is the only variable this layout accepts, so any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so invalidateAll followed by setViewModel gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 1, the same id that setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made while
            // binding sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BindingCommand viewModelPushOnClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        BindingCommand viewModelClearOnClick = null;
        BindingCommand viewModelPrivacy = null;
        BindingCommand viewModelDisAgreeOnClick = null;
        SettingViewModel viewModel = mViewModel;
        BindingCommand viewModelAgreeOnClick = null;
        BindingCommand viewModelExitLoginOnClick = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // All six commands are read only when a bit in 0x3 is set and the view model is non-null;
        // otherwise each one stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {
            viewModelPushOnClick = viewModel.pushOnClick;
            viewModelClearOnClick = viewModel.clearOnClick;
            viewModelPrivacy = viewModel.privacy;
            viewModelDisAgreeOnClick = viewModel.disAgreeOnClick;
            viewModelAgreeOnClick = viewModel.agreeOnClick;
            viewModelExitLoginOnClick = viewModel.exitLoginOnClick;
        }
        // This runs with null commands when the view model is null, so every container gets a null
        // command.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelPushOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelClearOnClick, false);
            // The pairing does not follow the order of the reads above: agree goes to slot 3 and
            // privacy to slot 4.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelAgreeOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelPrivacy, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelDisAgreeOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelExitLoginOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
