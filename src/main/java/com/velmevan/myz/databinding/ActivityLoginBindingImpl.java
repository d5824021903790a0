/*
 * Binds the login screen to a LoginViewModel in both directions. userName and password flow into
 * the two EditTexts, and typed text flows back through two InverseBindingListeners fed by
 * TextWatchers. Nine click commands are attached to buttons, icons and two text links. Four dirty
 * bits in mDirtyFlags track what changed: userName (0x1), password (0x2), the view model (0x4) and
 * a full invalidation (0x8). setViewModel, onFieldChange and invalidateAll set these bits, and
 * executeBindings reads them, clears them and updates only the views they cover. Both observable
 * fields are registered as local fields 0 and 1, so editing them in the model schedules a rebind.
 */
package com.velmevan.myz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives slots 12 to 18 to views found by id. Slots 0 to 11 belong to the views whose tags
        // the constructor clears, including mboundView0, mboundView10 and mboundView11.
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.title_landing, 13);
        sViewsWithIds.put(R.id.title_register, 14);
        sViewsWithIds.put(R.id.title_icon, 15);
        sViewsWithIds.put(R.id.user_name_layout, 16);
        sViewsWithIds.put(R.id.pass_word_layout, 17);
        sViewsWithIds.put(R.id.third_party_login, 18);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    // Inverse Binding Event Handlers
    private InverseBindingListener editPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModel.password.set(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors the password listener for etPhoneNumber, writing into viewModel.userName under the
     * same two null checks.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserNameJavaLangObjectNull = (viewModel.userName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {
                    viewModel.userName.set(((String) callbackArg_0));
                }
            }
        }
    };

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 to 18, which matches the largest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is userName and slot 1 is password. These match the indices
        // passed to updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (CardView) bindings[12]
            , (CheckBox) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[18]
            , (ImageView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[8]
            );
        this.backIcon.setTag(null);
        this.checkBox.setTag(null);
        this.editPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.register.setTag(null);
        this.switchPassword.setTag(null);
        this.tvForget.setTag(null);
        this.wechat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the text watchers, and it lies inside every
                // mask in executeBindings, so a full invalidation refreshes everything.
                mDirtyFlags = 0x8L;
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
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads every command and both text fields. It does not reinstall the
            // watchers, which read mViewModel at change time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId comes from the slot given to updateRegistration. Returning true asks the
        // base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Same as the userName handler, but it sets bit 0x2, which executeBindings tests with the
        // 0xe mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock so a change arriving during binding lands in a fresh
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserNameGet = null;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelUserName = null;
        BindingCommand viewModelForgetOnClickCommand = null;
        BindingCommand viewModelCheckOnClick = null;
        BindingCommand viewModelAgreement = null;
        ObservableField<String> viewModelPassword = null;
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        BindingCommand viewModelLoginOnClickCommand = null;
        LoginViewModel viewModel = mViewModel;
        BindingCommand viewModelPrivacy = null;
        BindingCommand viewModelRegisterOnClick = null;
        BindingCommand viewModelBackOnClick = null;
        BindingCommand viewModelWechatOnClick = null;

        // 0xf covers all four bits; when none are set, every read below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means a new model or a full invalidation. Commands are not observable, so typing
            // (flags 0x1) gives 0x1 & 0xc = 0 and skips them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgetOnClickCommand
                        viewModelForgetOnClickCommand = viewModel.forgetOnClickCommand;
                        // read viewModel.checkOnClick
                        viewModelCheckOnClick = viewModel.checkOnClick;
                        // read viewModel.Agreement
                        viewModelAgreement = viewModel.Agreement;
                        // read viewModel.passwordShowSwitchOnClickCommand
                        viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.Privacy
                        viewModelPrivacy = viewModel.Privacy;
                        // read viewModel.registerOnClick
                        viewModelRegisterOnClick = viewModel.registerOnClick;
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.wechatOnClick
                        viewModelWechatOnClick = viewModel.wechatOnClick;
                    }
            }
            // 0xd covers userName, the model and a full pass. For example, a password-only change
            // (0x2) gives 0x2 & 0xd = 0, so userName is not read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Moves observer slot 0 to the current userName field and drops any earlier
                    // one. A null field leaves the slot unregistered, which is why this runs even
                    // without a model.
                    updateRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // 0xe covers password, the model and a full pass, and is handled the same way through
            // slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Keeps slot 1 pointed at the current password field, so a model replaced with
                    // a different field stops feeding the old one.
                    updateRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.backIcon, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.checkBox, viewModelCheckOnClick, false);
            ViewAdapter.onClickCommand(this.loginBtn, viewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelAgreement, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelPrivacy, false);
            ViewAdapter.onClickCommand(this.register, viewModelRegisterOnClick, false);
            // switchPassword is the only view given true as the third argument; every other
            // command gets false.
            ViewAdapter.onClickCommand(this.switchPassword, viewModelPasswordShowSwitchOnClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.tvForget, viewModelForgetOnClickCommand, false);
            ViewAdapter.onClickCommand(this.wechat, viewModelWechatOnClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // On the first pass this runs before the watchers below are attached to editPassword.
            TextViewBindingAdapter.setText(this.editPassword, viewModelPasswordGet);
        }
        // Only a full invalidation installs the watchers, in practice on the first pass started by
        // the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change callback slot carries a listener here; the three plain
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs after the watchers exist on a full pass, so on that pass etPhoneNumber's text
            // is set while its watcher is already attached.
            TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelUserNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
