/*
 * Connects the activity_wechat_binding views to a WechatBindingViewModel. Four
 * ObservableField<String> values fill the EditTexts, and nine BindingCommand fields become click
 * handlers. Changes arrive as bits in mDirtyFlags: setViewModel and invalidateAll mark the model
 * as replaced, and onFieldChange marks one observable. executeBindings takes a snapshot of the
 * bits and re-reads only what they cover. It re-registers listeners on the current observables,
 * then pushes text and commands into the views. requestRebind schedules executeBindings, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.velmevan.myz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.WechatBindingViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityWechatBindingBindingImpl extends ActivityWechatBindingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these five views are found by id, in slots 14 to 18. Slots 0 to 13 hold the root
        // and the views that receive bound values, and those are found by tag instead.
        sViewsWithIds.put(R.id.title_register, 14);
        sViewsWithIds.put(R.id.title_no_id_register, 15);
        sViewsWithIds.put(R.id.title_icon, 16);
        sViewsWithIds.put(R.id.user_name_layout, 17);
        sViewsWithIds.put(R.id.pass_word_layout, 18);
    }
    /**
     * These views receive bindings but have no public field. Slot 0 is the root ScrollView, and
     * slots 10 to 13 get click commands.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Bit layout: 0x1 record, 0x2 invitation_code, 0x4 userName, 0x8 password, 0x10 view model
     * replaced, 0x20 full invalidate. Starting at -1L marks everything dirty until invalidateAll
     * sets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivityWechatBindingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, for slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWechatBindingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. updateRegistration and onFieldChange use slots 0 to
        // 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.velmevan.myz.weight.CountDownCodeView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tags these views were located by, so they do not keep binding markers after
        // setup.
        this.backIcon.setTag(null);
        this.codeView.setTag(null);
        this.doctorTv.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etPwd.setTag(null);
        this.etVerificationCode.setTag(null);
        this.etYoPwd.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.patientTv.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs on a fully built object and reads every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask executeBindings tests, for example 0x20 & 0x31 is
                // non-zero, so a full pass re-reads all commands and fields.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for ids other than 1, so a caller can tell the variable is not used by this
     * layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id
        if (1 == variableId) {
            setViewModel((WechatBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WechatBindingViewModel ViewModel) {
        // Order matters: the field is stored first, then bit 0x10 is set under the lock, then
        // observers of property 1 are notified, and only then is a rebind requested. Because 0x10
        // lies inside masks 0x30 through 0x38, the next pass re-reads every command and all four
        // observables from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 record, 1 invitation_code, 2
        // userName, 3 password. Returning true asks the base class to schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvitationCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelRecord(android.databinding.ObservableField<java.lang.String> ViewModelRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId is ignored, and no bit is set.
        return false;
    }
    private boolean onChangeViewModelInvitationCode(android.databinding.ObservableField<java.lang.String> ViewModelInvitationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under one lock, so a change that lands during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvitationCodeGet = null;
        com.velmevan.myz.ui.viewmodel.WechatBindingViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVerificationcodeOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelInvitationCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelRecord = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoctorOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPatientOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClick = null;
        java.lang.String viewModelRecordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreeOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCbOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacy = null;

        // 0x3f covers all six bits. If none is set, every read is skipped and the locals stay
        // null.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are re-read only when the model is replaced or fully invalidated, because
            // these plain fields have no listener.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVerificationcodeOnClick
                        viewModelVerificationcodeOnClick = viewModel.getVerificationcodeOnClick;
                        // read viewModel.CbOnClick
                        viewModelCbOnClick = viewModel.CbOnClick;
                        // read viewModel.privacy
                        viewModelPrivacy = viewModel.privacy;
                        // read viewModel.registerOnClick
                        viewModelRegisterOnClick = viewModel.registerOnClick;
                        // read viewModel.agreeOnClick
                        viewModelAgreeOnClick = viewModel.agreeOnClick;
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.doctorOnClick
                        viewModelDoctorOnClick = viewModel.doctorOnClick;
                        // read viewModel.patientOnClick
                        viewModelPatientOnClick = viewModel.patientOnClick;
                        // read viewModel.loginOnClick
                        viewModelLoginOnClick = viewModel.loginOnClick;
                    }
            }
            // Example: record.set(...) reaches onFieldChange with slot 0 and sets 0x1. Then 0x1 &
            // 0x31 is non-zero but 0x1 & 0x30 is zero, so only record is re-read and only
            // etVerificationCode is updated.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.record
                        viewModelRecord = viewModel.record;
                    }
                    // Runs even when viewModel is null, so the listener moves off the old model's
                    // observable. Passing null leaves slot 0 without an observed field.
                    updateRegistration(0, viewModelRecord);


                    // When the observable is null, the text stays null and the EditText is set to
                    // no text.
                    if (viewModelRecord != null) {
                        // read viewModel.record.get()
                        viewModelRecordGet = viewModelRecord.get();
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
        }
        // Commands are applied together, because all of them change only with the model. The third
        // argument is true for doctorTv and patientTv and false for the other seven views.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.backIcon, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.codeView, viewModelVerificationcodeOnClick, false);
            ViewAdapter.onClickCommand(this.doctorTv, viewModelDoctorOnClick, true);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelRegisterOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelCbOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelAgreeOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelPrivacy, false);
            ViewAdapter.onClickCommand(this.patientTv, viewModelPatientOnClick, true);
            ViewAdapter.onClickCommand(this.register, viewModelLoginOnClick, false);
        }
        // userName feeds etPhoneNumber. TextViewBindingAdapter.setText leaves the field alone when
        // the text is already equal, so an update that echoes what was typed does not reset the
        // cursor.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
        // record feeds etVerificationCode.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, viewModelRecordGet);
        }
        // invitation_code feeds etYoPwd.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etYoPwd, viewModelInvitationCodeGet);
        }
    }
}
