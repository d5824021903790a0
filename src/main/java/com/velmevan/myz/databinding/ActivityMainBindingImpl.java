/*
 * Binds the main screen layout to a MainViewModel by attaching the model's three click commands to
 * the index, subMajor and mine views. The constructor collects the layout's views into a 13-slot
 * array and passes them to the base class. It then calls invalidateAll so that a first binding
 * pass is scheduled. setViewModel marks dirty bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flags under the instance lock, then reattaches the commands when bit 0x1
 * or 0x2 was set. Every read or write of mDirtyFlags is synchronized because setters and the
 * binding pass share it.
 */
package com.velmevan.myz.databinding;

import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MainViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their array slots, 4 to 12. Slots 0 to 3
     * are left out here; they hold the root and the three views that get commands, and the
     * constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.index_tab, 4);
        sViewsWithIds.put(R.id.index_btn, 5);
        sViewsWithIds.put(R.id.index_text, 6);
        sViewsWithIds.put(R.id.sub_major_btn, 7);
        sViewsWithIds.put(R.id.sub_major_text, 8);
        sViewsWithIds.put(R.id.mine_btn, 9);
        sViewsWithIds.put(R.id.mine_text, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.fragment_container, 12);
    }

    public ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, which covers slots 0 to 12; 12 is the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange returning false. The casts must follow the base constructor's parameter
        // order; for example, bindings[12] is the FrameLayout container and bindings[0] is the
        // root RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the four views that bindings slots 0 to 3 hold. setRootTag then ties
        // the root view to this binding.
        this.index.setTag(null);
        this.mainRelative.setTag(null);
        this.mine.setTag(null);
        this.subMajor.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings pass applies the commands even if
        // no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which is harmless
                // because executeBindings tests the mask 0x3. The all-ones start value of
                // mDirtyFlags is replaced here when the constructor calls this method.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a set or invalidate call is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model slot, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is rejected, and the false result tells the caller
        // the value was not taken.
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        // The model is stored before the dirty bit is raised, so the next executeBindings reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports bindable property 1 as changed, then schedules the binding pass.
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
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelIndexOnClickAndroidViewViewOnClickListener = null;
        BindingCommand viewModelMineOnClickAndroidViewViewOnClickListener = null;
        BindingCommand viewModelSubMajorOnClickAndroidViewViewOnClickListener = null;
        MainViewModel viewModel = mViewModel;

        // The mask 0x3 covers 0x1 (model set) and 0x2 (invalidate all). After setViewModel the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the commands are reread.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all three commands stay null and are passed as null below.
                if (viewModel != null) {
                    // read viewModel::SubMajorOnClick
                    viewModelSubMajorOnClickAndroidViewViewOnClickListener = viewModel.SubMajorOnClick;
                    // read viewModel::IndexOnClick
                    viewModelIndexOnClickAndroidViewViewOnClickListener = viewModel.IndexOnClick;
                    // read viewModel::MineOnClick
                    viewModelMineOnClickAndroidViewViewOnClickListener = viewModel.MineOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // index, mine and subMajor are bindings slots 1, 3 and 2. Each one receives its own
            // command from the model.
            ViewAdapter.onClickCommand(this.index, viewModelIndexOnClickAndroidViewViewOnClickListener, false);
            ViewAdapter.onClickCommand(this.mine, viewModelMineOnClickAndroidViewViewOnClickListener, false);
            ViewAdapter.onClickCommand(this.subMajor, viewModelSubMajorOnClickAndroidViewViewOnClickListener, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
