/*
 * Binds the activity_reset layout to a ResetViewModel. Three click commands go to the code view, a
 * back ImageView and a TextView, and three observable strings, userName, record and password, are
 * written into the phone number, verification and password fields. Five dirty bits track changes:
 * 0x1, 0x2 and 0x4 for the three observables, 0x8 for the view model and 0x10 for invalidateAll.
 * onFieldChange maps each registered slot, 0, 1 or 2, to its bit, and executeBindings redoes only
 * the blocks whose mask matches. Text flows only from the view model to the views; no listener
 * here carries edits back.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velmevan.myz.ui.viewmodel.ResetViewModel;
import com.velmevan.myz.weight.CountDownCodeView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityResetBindingImpl extends ActivityResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id; all seven come from fixed positions in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView6;

    public ActivityResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves registration slots 0, 1 and 2, one for each observable passed to
        // updateRegistration below. The views are taken from index 4 for codeView, 5 for
        // etPassword, 2 for etPhoneNumber and 3 for etVerification.
        super(bindingComponent, root, 3
            , (CountDownCodeView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            );
        this.codeView.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etVerification.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone refreshes everything, because every mask in executeBindings
                // (0x18, 0x19, 0x1a and 0x1c) includes that bit.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new view model re-reads all three commands and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is userName, 1 is record and 2
        // is password. The casts rely on those slots holding ObservableField<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecord((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks for a rebind. Any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecord(ObservableField<String> ViewModelRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetViewModel viewModel = mViewModel;
        BindingCommand viewModelBackOnClick = null;
        BindingCommand viewModelGetCode = null;
        BindingCommand viewModelRegisterOnClick = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelRecord = null;
        String viewModelRecordGet = null;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGet = null;

        // For example, after only userName changes, dirtyFlags is 0x1. Then 0x1 & 0x18 is 0, so
        // the commands are skipped, and 0x1 & 0x19 is 0x1, so userName is re-read. Both 0x1a and
        // 0x1c give 0, so record and password are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelBackOnClick = viewModel.backOnClick;
                viewModelGetCode = viewModel.getCode;
                viewModelRegisterOnClick = viewModel.registerOnClick;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelUserName = viewModel.userName;
            }
            // updateRegistration runs even when the observable is null, so slot 0 always tracks
            // the current view model's observable instead of an old one.
            updateRegistration(0, viewModelUserName);
            if (viewModelUserName != null) {
                // If the view model or the observable is null, the text stays null and is still
                // passed to setText below.
                viewModelUserNameGet = viewModelUserName.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelRecord = viewModel.record;
            }
            updateRegistration(1, viewModelRecord);
            if (viewModelRecord != null) {
                viewModelRecordGet = viewModelRecord.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
            }
            updateRegistration(2, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // codeView gets the getCode command, the back command goes to the ImageView, and the
            // register command goes to the last TextView.
            ViewAdapter.onClickCommand(this.codeView, viewModelGetCode, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelRegisterOnClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The 0x1c mask matches the password block above, so the text is written only when the
            // value was just re-read. Otherwise the null default would overwrite the field.
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // The same pairing holds for the other fields: 0x19 for the phone number field and 0x1a
        // for the verification field.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etVerification, viewModelRecordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.record
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
