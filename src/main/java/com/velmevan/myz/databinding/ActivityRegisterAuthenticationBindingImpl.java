/*
 * Wires R.layout.activity_register_authentication to a RegisterAuthenticationViewModel by placing
 * eight of the model's BindingCommand click handlers on views of the layout. The first constructor
 * collects the views into a 32-slot array with mapBindings, and the second hands the typed views
 * to the parent and keeps the six other bound containers and labels in private fields. State is
 * shared through mDirtyFlags, which is guarded by synchronized(this): setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2, and each of them requests a rebind. executeBindings takes a
 * snapshot of the flags and clears them, then reads the commands from the model and attaches them
 * with ViewAdapter.onClickCommand.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.velmevan.myz.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterAuthenticationBindingImpl extends ActivityRegisterAuthenticationBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; ids 9 to 31 are views found only by id,
     * while slots 0 to 8 hold the root and the views that carry click bindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleview, 9);
        sViewsWithIds.put(R.id.iv_head_protrait, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.ll_doctor, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.et_unit, 16);
        sViewsWithIds.put(R.id.textView4, 17);
        sViewsWithIds.put(R.id.tv_professional, 18);
        sViewsWithIds.put(R.id.textView8, 19);
        sViewsWithIds.put(R.id.tv_professiona2, 20);
        sViewsWithIds.put(R.id.textView5, 21);
        sViewsWithIds.put(R.id.et_the_title, 22);
        sViewsWithIds.put(R.id.textView6, 23);
        sViewsWithIds.put(R.id.et_rank, 24);
        sViewsWithIds.put(R.id.edt_main, 25);
        sViewsWithIds.put(R.id.edt_professional, 26);
        sViewsWithIds.put(R.id.edt_location, 27);
        sViewsWithIds.put(R.id.iv_certificate, 28);
        sViewsWithIds.put(R.id.ll_patients, 29);
        sViewsWithIds.put(R.id.tv_card, 30);
        sViewsWithIds.put(R.id.et_card_number, 31);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public ActivityRegisterAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the highest slot index, 31, plus one; a new id entry with a higher slot would need
        // this size raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, and each slot matches
     * sViewsWithIds, e.g. edtLocation takes slot 27 because R.id.edt_location maps to 27; tvMan
     * and tvWoman come from tag-located slots 2 and 3.
     */
    private ActivityRegisterAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.velmevan.myz.weight.TitleView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views that carry bindings (root, slots 1 to 8) have their tags cleared, once
        // mapBindings has used them to fill the array.
        this.llCertification.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMan.setTag(null);
        this.tvWoman.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first pass so the click commands get attached.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also replaces the all-ones start value;
                // bit 0x2 alone is enough, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not consumed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setViewModel passes to notifyPropertyChanged; for any other id
        // nothing changes and false tells the caller the variable is unknown here, while a value
        // of the wrong type fails at the cast.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.RegisterAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.velmevan.myz.ui.viewmodel.RegisterAuthenticationViewModel ViewModel) {
        // A null model is accepted; the next pass then finds no commands and clears the click
        // handlers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property before requesting the rebind that
        // actually updates the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setViewModel call that arrives
            // during this pass sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmevan.myz.ui.viewmodel.RegisterAuthenticationViewModel viewModel = mViewModel;
        BindingCommand viewModelProfessiona2OnClickGetValue = null;
        BindingCommand viewModelSubmitOnClickGetValue = null;
        BindingCommand viewModelImageOnClickGetValue = null;
        BindingCommand viewModelManOnClickGetValue = null;
        BindingCommand viewModelProfessionalOnClickGetValue = null;
        BindingCommand viewModelWomanOnClickGetValue = null;
        BindingCommand viewModelCertificateOnClickGetValue = null;
        BindingCommand viewModelSubmitedOnClickGetValue = null;

        // 0x3 covers both bits: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the commands are refreshed; after invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelProfessiona2OnClickGetValue = viewModel.professiona2OnClick;
                viewModelSubmitOnClickGetValue = viewModel.submitOnClick;
                viewModelImageOnClickGetValue = viewModel.imageOnClick;
                viewModelManOnClickGetValue = viewModel.manOnClick;
                viewModelProfessionalOnClickGetValue = viewModel.professionalOnClick;
                viewModelWomanOnClickGetValue = viewModel.womanOnClick;
                viewModelCertificateOnClickGetValue = viewModel.certificateOnClick;
                viewModelSubmitedOnClickGetValue = viewModel.submitedOnClick;
            }
        }
        // commands are (re)bound even without a view model, clearing the click handlers
        if ((dirtyFlags & 0x3L) != 0) {
            // The private views map as follows: slot 1 takes the image command, 4 professional, 5
            // professiona2, 6 certificate, 7 submit and 8 submited, while the man and woman
            // commands go to the tag-located tvMan and tvWoman.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelImageOnClickGetValue, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelProfessionalOnClickGetValue, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelProfessiona2OnClickGetValue, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelCertificateOnClickGetValue, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelSubmitOnClickGetValue, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelSubmitedOnClickGetValue, false);
            ViewAdapter.onClickCommand(this.tvMan, viewModelManOnClickGetValue, false);
            ViewAdapter.onClickCommand(this.tvWoman, viewModelWomanOnClickGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
