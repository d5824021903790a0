/*
 * Wires the post-release screen's three clickable areas to ReleasePostViewModel commands: the
 * add-case row, the confirm row and the sub-major picker. The state is two dirty bits: 0x1, set by
 * setViewModel, and 0x2, set by invalidateAll. Either bit makes executeBindings re-read the
 * commands and reattach the click handlers. No ObservableField is registered, so onFieldChange
 * always returns false and the commands are read only at those two moments.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ReleasePostViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 are located by resource id and are only exposed as fields. Slots 0 to 3
        // are the tagged views, three of which receive click bindings.
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.edt_title, 5);
        sViewsWithIds.put(R.id.select_case_layout, 6);
        sViewsWithIds.put(R.id.txtadd, 7);
        sViewsWithIds.put(R.id.txt_casename, 8);
        sViewsWithIds.put(R.id.edt_content, 9);
        sViewsWithIds.put(R.id.txt_case, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;

    public ActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: for example, selectSubmajorLayout comes from slot 2 and the
        // title bar from slot 4.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (TitleView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the mapping tags on the four tagged views now that each one has a field.
        this.selectSubmajorLayout.setTag(null);
        setRootTag(root);
        // invalidateAll must come last so that the pass it schedules finds every view field
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit alone reaches both blocks in executeBindings, because each block's 0x3
                // mask includes 0x2.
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
        // Variable id 1 goes to setViewModel. Any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ReleasePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, announces variable id 1 to observers, and schedules a pass that reattaches all
     * three click commands from the new view model.
     */
    @Override
    public void setViewModel(@Nullable ReleasePostViewModel ViewModel) {
        this.mViewModel = ViewModel;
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

    /**
     * Snapshots and clears the bits under the lock, so a setViewModel call during the pass sets
     * new bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelSelectSubMajorOnClick = null;
        BindingCommand viewModelAddCaseOnClick = null;
        BindingCommand viewModelConfirmOnClick = null;
        ReleasePostViewModel viewModel = mViewModel;

        // The 0x3 mask covers both bits, so a view model change and a full invalidate take the
        // same path. A null view model leaves all three commands null before they are passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectSubMajorOnClick
                    viewModelSelectSubMajorOnClick = viewModel.selectSubMajorOnClick;
                    // read viewModel.addCaseOnClick
                    viewModelAddCaseOnClick = viewModel.addCaseOnClick;
                    // read viewModel.confirmOnClick
                    viewModelConfirmOnClick = viewModel.confirmOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1, a RelativeLayout, takes addCaseOnClick and mboundView3 takes
            // confirmOnClick. All three calls pass false as the library's third argument.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelAddCaseOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelConfirmOnClick, false);
            ViewAdapter.onClickCommand(this.selectSubmajorLayout, viewModelSelectSubMajorOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
