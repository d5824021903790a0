/*
 * Connects the activity_authentication_state views to the click commands of an
 * AuthenticationStateViewModel. The constructor has mapBindings collect 29 view slots, passes them
 * by index to the parent constructor, clears their binding tags and requests a full rebind.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock; if either bit is set,
 * it reads six commands from the model and attaches them to six views through mvvmhabit's
 * ViewAdapter. No observable field is registered, so changes inside the model are only picked up
 * when setViewModel or invalidateAll runs again.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;

public class ActivityAuthenticationStateBindingImpl extends ActivityAuthenticationStateBinding  {

    /**
     * Null because this layout maps no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 28 of the bindings array. Slots 0 to 6 hold the views found
        // by their binding tag instead, with the root LinearLayout in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.ll_doctor, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.et_unit, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.tv_professional, 15);
        sViewsWithIds.put(R.id.textView41, 16);
        sViewsWithIds.put(R.id.tv_professiona2, 17);
        sViewsWithIds.put(R.id.textView5, 18);
        sViewsWithIds.put(R.id.et_the_title, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.et_rank, 21);
        sViewsWithIds.put(R.id.edt_main, 22);
        sViewsWithIds.put(R.id.edt_professional, 23);
        sViewsWithIds.put(R.id.edt_location, 24);
        sViewsWithIds.put(R.id.tv_photo, 25);
        sViewsWithIds.put(R.id.patients, 26);
        sViewsWithIds.put(R.id.card_number, 27);
        sViewsWithIds.put(R.id.et_cardNumber, 28);
    }

    public ActivityAuthenticationStateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, one above the highest index, 28, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationStateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one array slot, in the order the parent constructor declares; a slot
        // holding another view type throws ClassCastException here. The local field count is 0
        // because nothing observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.velmevan.myz.weight.TitleView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the seven views taken from slots 0 to 6, the ones mapBindings
        // located by tag.
        this.llCertification.setTag(null);
        this.rlCertificaten.setTag(null);
        this.rlRlprofessiona.setTag(null);
        this.rlRlprofessional.setTag(null);
        this.submit.setTag(null);
        this.tvMan.setTag(null);
        this.tvWoman.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so click
        // handlers are set even before a model arrives; they are null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it falls inside the 0x3 mask that guards every
                // binding in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id this class passes to notifyPropertyChanged for the view model. Any
        // other id is ignored and reported with false, and a variable of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.AuthenticationStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velmevan.myz.ui.viewmodel.AuthenticationStateViewModel ViewModel) {
        // Only records the model and requests a rebind; the click commands are actually rewired
        // later, in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration here, so no field change ever marks a
        // flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the same lock the setters use. A setter running
            // during this pass sets a fresh bit and calls requestRebind again, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velmevan.myz.ui.viewmodel.AuthenticationStateViewModel viewModel = mViewModel;
        // All six commands stay null when the model is null, and null is then passed to the
        // adapter for each view.
        me.goldze.mvvmhabit.binding.command.BindingCommand certificatenClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand getrlprofessionalOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand getmanOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand getwomanOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand getrlprofessionaOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand submitdOnClick = null;

        // 0x3 covers the viewModel bit and the full-rebind bit. For example, after setViewModel
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.certificatenClick
                    certificatenClick = viewModel.certificatenClick;
                    // read viewModel.getrlprofessionalOnClick
                    getrlprofessionalOnClick = viewModel.getrlprofessionalOnClick;
                    // read viewModel.getmanOnClick
                    getmanOnClick = viewModel.getmanOnClick;
                    // read viewModel.getwomanOnClick
                    getwomanOnClick = viewModel.getwomanOnClick;
                    // read viewModel.getrlprofessionaOnClick
                    getrlprofessionaOnClick = viewModel.getrlprofessionaOnClick;
                    // read viewModel.submitdOnClick
                    submitdOnClick = viewModel.submitdOnClick;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is false for all six views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlCertificaten, certificatenClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlRlprofessiona, getrlprofessionaOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlRlprofessional, getrlprofessionalOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submit, submitdOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMan, getmanOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWoman, getwomanOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
