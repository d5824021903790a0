/*
 * Wires two click commands from a FootPrintViewModel onto two LinearLayouts in the foot-print
 * layout. The public constructor maps ten view slots, passes eight of them to the base class and
 * keeps slots 1 and 2 as private layouts. invalidateAll and setViewModel set bits in mDirtyFlags
 * and request a rebind. executeBindings then consumes the bits, attaching integralOnClick to the
 * first layout and changeOnClick to the second. Flag access is serialised with synchronized(this).
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.FootPrintViewModel;
import com.velmevan.myz.view.MyExpandableListView;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityFootPrintBindingImpl extends ActivityFootPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 9 come from view ids. Slot 0 is the root parentLayout, and slots 1 and 2 are
        // the private layouts, which have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.tv_lv, 5);
        sViewsWithIds.put(R.id.tv_leve, 6);
        sViewsWithIds.put(R.id.sub_major_tv, 7);
        sViewsWithIds.put(R.id.foot_print_bar_layout, 8);
        sViewsWithIds.put(R.id.el_view, 9);
    }

    // 0x1: viewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final LinearLayout secondLayout;

    public ActivityFootPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFootPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyExpandableListView) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (ScrollView) bindings[4]
                , (TextView) bindings[7]
                , (TitleView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.firstLayout = (LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, replacing the initial -1, so hasPendingBindings stays true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 selects the view model; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((FootPrintViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FootPrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 full-rebind bit if invalidateAll ran first.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FootPrintViewModel viewModel = mViewModel;
        // Read into a local so the second layout gets null when the view model is null, matching
        // the inline null check used for the first layout.
        BindingCommand changeOnClick = null;
        // For example, flags 0x2 after construction or 0x1 after setViewModel both pass the 0x3
        // mask and rebind both layouts. Flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                changeOnClick = viewModel.changeOnClick;
            }
            ViewAdapter.onClickCommand(this.firstLayout, (viewModel != null) ? viewModel.integralOnClick : null, false);
            ViewAdapter.onClickCommand(this.secondLayout, changeOnClick, false);
        }
    }
}
