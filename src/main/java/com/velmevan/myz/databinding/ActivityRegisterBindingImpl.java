/*
 * Binds the registration screen's views to a RegisterViewModel in one direction. Four string
 * ObservableFields fill the invite code, password, phone number and verification EditTexts, and
 * nine BindingCommands become click handlers. Each observed field, and the view model itself, owns
 * one bit of mDirtyFlags. setViewModel, invalidateAll and onFieldChange set bits and request a
 * rebind, and executeBindings later reads those bits to refresh only the views tied to them. The
 * updateRegistration calls inside executeBindings are what hook each ObservableField to
 * onFieldChange, so a field's changes are seen only after a pass has run with that view model set.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.RegisterViewModel;
import com.velmevan.myz.weight.CountDownCodeView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * There are no included layouts. sViewsWithIds maps the resource ids of views that need only a
     * reference, not a binding, to their slots 14 to 18 in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_register, 14);
        sViewsWithIds.put(R.id.title_no_id_register, 15);
        sViewsWithIds.put(R.id.title_icon, 16);
        sViewsWithIds.put(R.id.user_name_layout, 17);
        sViewsWithIds.put(R.id.pass_word_layout, 18);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;

    /**
     * Collects the 19 view slots (0 to 18) from the inflated root: tagged views for the bound
     * ones, and resource ids for those listed in sViewsWithIds. The resulting array goes to the
     * private constructor.
     */
    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observable slots, matching the local field ids 0 to 3 that
     * executeBindings registers and onFieldChange switches on. Each cast must match the view type
     * found at that slot index.
     */
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (CheckBox) bindings[11]
            , (CountDownCodeView) bindings[5]
            , (TextView) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[17]
            );
        // Clearing the tags removes the markers used to find the bound views during mapping.
        this.backIcon.setTag(null);
        this.checkBox.setTag(null);
        this.codeView.setTag(null);
        this.doctorTv.setTag(null);
        this.etInviteCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etVerification.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.patientTv.setTag(null);
        this.register.setTag(null);
        // invalidateAll has to come after every view field is assigned, because it schedules the
        // first pass that touches them. It also replaces the all-ones starting value of
        // mDirtyFlags with the single bit 0x20.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask tested in executeBindings, so one full pass re-reads the view
     * model and rewrites every text and click handler.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed, including a bit from a change that arrived after
     * the last pass took its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only id this binding accepts; it is the same id setViewModel announces
     * through notifyPropertyChanged. Any other id returns false and changes nothing, and a wrongly
     * typed value for id 1 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is also in every mask, so swapping the view model, or setting it to null, refreshes
     * all views and re-registers the four fields against the new object.
     */
    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is record, 1 is invitation_code, 2
     * is userName and 3 is password. An unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecord((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvitationCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification that ObservableField sends from set, marks bit
     * 0x1. The return value tells the base class whether a rebind is needed. The next three
     * handlers follow the same pattern for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelRecord(ObservableField<String> ViewModelRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitationCode(ObservableField<String> ViewModelInvitationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a field change that lands mid-pass sets
     * fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelGetCode = null;
        BindingCommand viewModelCheckOnClick = null;
        BindingCommand viewModelRegisterOnClick = null;
        BindingCommand viewModelAgreement = null;
        BindingCommand viewModelBackOnClick = null;
        ObservableField<String> viewModelPassword = null;
        String viewModelInvitationCodeGet = null;
        ObservableField<String> viewModelInvitationCode = null;
        String viewModelPasswordGet = null;
        RegisterViewModel viewModel = mViewModel;
        BindingCommand viewModelPatientOnClick = null;
        BindingCommand viewModelDoctorOnClick = null;
        BindingCommand viewModelPrivacy = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelRecord = null;
        BindingCommand viewModelLoginOnClick = null;
        String viewModelRecordGet1 = null;

        // Each mask pairs one field bit with 0x10 and 0x20. For example, after
        // viewModel.record.set("1234") only bit 0x1 is set: 0x1 & 0x31 is nonzero while 0x1 & 0x30
        // is zero, so only this block and the etVerification update run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.record
                    viewModelRecord = viewModel.record;
                }
                // Re-registering even when viewModelRecord is null drops the listener on the
                // previous view model's field, so a replaced or cleared view model stops driving
                // this screen.
                updateRegistration(0, viewModelRecord);


                if (viewModelRecord != null) {
                    // read viewModel.record.get()
                    viewModelRecordGet1 = viewModelRecord.get();
                }
        }
        // The click commands are plain fields with no observable slot, so they are re-read only
        // when the view model itself changes or on a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCode
                    viewModelGetCode = viewModel.getCode;
                    // read viewModel.Agreement
                    viewModelAgreement = viewModel.Agreement;
                    // read viewModel.checkOnClick
                    viewModelCheckOnClick = viewModel.checkOnClick;
                    // read viewModel.registerOnClick
                    viewModelRegisterOnClick = viewModel.registerOnClick;
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.Privacy
                    viewModelPrivacy = viewModel.Privacy;
                    // read viewModel.doctorOnClick
                    viewModelDoctorOnClick = viewModel.doctorOnClick;
                    // read viewModel.patientOnClick
                    viewModelPatientOnClick = viewModel.patientOnClick;
                    // read viewModel.loginOnClick
                    viewModelLoginOnClick = viewModel.loginOnClick;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitation_code
                    viewModelInvitationCode = viewModel.invitation_code;
                }
                updateRegistration(1, viewModelInvitationCode);


                if (viewModelInvitationCode != null) {
                    // read viewModel.invitation_code.get()
                    viewModelInvitationCodeGet = viewModelInvitationCode.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.backIcon, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.checkBox, viewModelCheckOnClick, false);
            ViewAdapter.onClickCommand(this.codeView, viewModelGetCode, false);
            // doctorTv and patientTv pass true as the library's third argument; the other seven
            // views pass false.
            ViewAdapter.onClickCommand(this.doctorTv, viewModelDoctorOnClick, true);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelRegisterOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelAgreement, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelPrivacy, false);
            ViewAdapter.onClickCommand(this.patientTv, viewModelPatientOnClick, true);
            ViewAdapter.onClickCommand(this.register, viewModelLoginOnClick, false);
        }
        // Text flows only from the view model to the views. Nothing in this class writes EditText
        // input back into the ObservableFields.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etInviteCode, viewModelInvitationCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etVerification, viewModelRecordGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.record
        flag 1 (0x2L): viewModel.invitation_code
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
