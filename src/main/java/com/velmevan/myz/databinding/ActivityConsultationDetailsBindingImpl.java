/*
 * Concrete binding for the consultation details layout; it wires six clickable views to
 * BindingCommand fields of ConsultationDetailsViewModel. The constructor maps sixteen slots, hands
 * them to the parent in field order and calls invalidateAll. Later, setViewModel sets bit 0x1,
 * notifies listeners and schedules a rebind. executeBindings snapshots and clears the dirty word
 * under the lock; when bit 0x1 or 0x2 is set, it reads the commands from the model and attaches
 * them with ViewAdapter.onClickCommand.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ConsultationDetailsViewModel;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityConsultationDetailsBindingImpl extends ActivityConsultationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed, in slots 7 to 15. Slots 1 to 6 hold the six views that
        // receive click commands and slot 0 is the root, giving the total of 16 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.consultation_details_title, 8);
        sViewsWithIds.put(R.id.consultation_details_time, 9);
        sViewsWithIds.put(R.id.consultation_details, 10);
        sViewsWithIds.put(R.id.counselling_layout, 11);
        sViewsWithIds.put(R.id.select_times, 12);
        sViewsWithIds.put(R.id.select_time_tv, 13);
        sViewsWithIds.put(R.id.amount, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityConsultationDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityConsultationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the ones mapBindings filled: for example, bindings[14] is amount
        // from R.id.amount, while cancel comes from slot 3, which has no id entry.
        super(bindingComponent, root, 0
            , (EditText) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[12]
            , (TitleView) bindings[7]
            );
        // Clears the tags on the views that carry click bindings, and on the root, once they have
        // been mapped.
        this.cancel.setTag(null);
        this.caseDetailsSelectTime.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pay.setTag(null);
        this.payLayout.setTag(null);
        this.seeCaseDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next executeBindings to re-read every command even when no
                // model was ever set.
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
        if (1 == variableId) {
            setViewModel((ConsultationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConsultationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit. For example, flags 0x0 become 0x1, and 0x1 & 0x3 is nonzero,
            // so the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the @Bindable viewModel field, so observers of this binding learn
        // of the new model before the rebind is scheduled.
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
            // Copying and zeroing the shared word inside the lock means a setViewModel arriving
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so the whole pass uses a single instance even if setViewModel runs
        // concurrently.
        ConsultationDetailsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.seeCaseDetails
            BindingCommand viewModelSeeCaseDetails = null;
            // read viewModel.selectTimeOnClick
            BindingCommand viewModelSelectTimeOnClick = null;
            // read viewModel.confirm
            BindingCommand viewModelConfirm = null;
            // read viewModel.pay
            BindingCommand viewModelPay = null;
            // read viewModel.cancel
            BindingCommand viewModelCancel = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model every command stays null and is still passed on to each
                    // view.
                    if (viewModel != null) {
                        // read viewModel.seeCaseDetails
                        viewModelSeeCaseDetails = viewModel.seeCaseDetails;
                        // read viewModel.selectTimeOnClick
                        viewModelSelectTimeOnClick = viewModel.selectTimeOnClick;
                        // read viewModel.confirm
                        viewModelConfirm = viewModel.confirm;
                        // read viewModel.pay
                        viewModelPay = viewModel.pay;
                        // read viewModel.cancel
                        viewModelCancel = viewModel.cancel;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                ViewAdapter.onClickCommand(this.cancel, viewModelCancel, false);
                ViewAdapter.onClickCommand(this.caseDetailsSelectTime, viewModelSelectTimeOnClick, false);
                ViewAdapter.onClickCommand(this.confirm, viewModelConfirm, false);
                ViewAdapter.onClickCommand(this.pay, viewModelPay, false);
                // The pay command is attached to both pay and payLayout, so a click on either
                // fires the same command.
                ViewAdapter.onClickCommand(this.payLayout, viewModelPay, false);
                ViewAdapter.onClickCommand(this.seeCaseDetails, viewModelSeeCaseDetails, false);
            }
        }
    }
    // dirty flag: bit 0x1L viewModel changed, bit 0x2L full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
