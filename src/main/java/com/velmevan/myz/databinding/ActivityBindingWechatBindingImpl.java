/*
 * Keeps the activity_binding_wechat views in step with a BindingWeChatViewModel. The model's two
 * ObservableField<String> values, userName and password, are shown in etPhoneNumber and
 * editPassword and written back as the user types, and five click commands are attached to buttons
 * and icons. Each trigger sets one bit in mDirtyFlags and requests a rebind: 0x1 when userName
 * changes, 0x2 when password changes, 0x4 for a new model, 0x8 for a full rebind. executeBindings
 * takes and clears the bits under the lock and runs only the bindings whose masks overlap them.
 * While doing so it re-registers the two observables in local slots 0 and 1, so their later
 * changes come back through onFieldChange.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;

public class ActivityBindingWechatBindingImpl extends ActivityBindingWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 8 to 14; slots 0 to 7 are found by binding tag, with the root
        // ScrollView in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.title_landing, 9);
        sViewsWithIds.put(R.id.title_register, 10);
        sViewsWithIds.put(R.id.title_icon, 11);
        sViewsWithIds.put(R.id.user_name_layout, 12);
        sViewsWithIds.put(R.id.pass_word_layout, 13);
        sViewsWithIds.put(R.id.third_party_login, 14);
    }
    /**
     * The root ScrollView, kept here because the parent class declares no field for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Installed on editPassword by the first full rebind and run on each text change: it reads the
     * current text and stores it in viewModel.password. If the model or its password field is
     * null, the typed text is dropped without error. Storing the text makes the field notify,
     * which sets bit 0x2 and leads to a rebind of editPassword's text.
     */
    private android.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.velmevan.myz.ui.viewmodel.BindingWeChatViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhoneNumber and viewModel.userName. For example, typing a digit stores
     * the new text in userName, which notifies and sets bit 0x1. The next pass then calls setText
     * with that same text, and the binding adapter's setText leaves the view alone because the
     * text already matches.
     */
    private android.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.velmevan.myz.ui.viewmodel.BindingWeChatViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;
                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityBindingWechatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one above the highest index, 14, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBindingWechatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for userName and slot 1 for password in
        // updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags of the eight views taken from slots 0 to 7, which mapBindings
        // located by tag; cardView in slot 8 was found by id and is not touched.
        this.backIcon.setTag(null);
        this.editPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.register.setTag(null);
        this.switchPassword.setTag(null);
        this.wechat.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding or a later bind can
        // find it.
        setRootTag(root);
        // Sets the flags to 0x8 so the first pass runs every binding, including the text-watcher
        // step that only bit 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0xf, 0xc, 0xd, 0xe and 0x8),
                // so a full rebind refreshes everything.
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
        // 1 is the view-model id also passed to notifyPropertyChanged. Any other id is ignored and
        // reported with false, and a wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.BindingWeChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velmevan.myz.ui.viewmodel.BindingWeChatViewModel ViewModel) {
        // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new model re-reads the commands and both
        // texts and re-registers the observables. The text watchers are not reinstalled; they stay
        // from the first pass and read mViewModel each time they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for userName and 1 for
        // password. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when set replaces its whole value; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule as for userName, marking bit 0x2 instead.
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
            // Copying and resetting under the setters' lock means a trigger arriving during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClick = null;
        // All reads below go through this single copy of the model.
        com.velmevan.myz.ui.viewmodel.BindingWeChatViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand wechatOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand passwordShowSwitchOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand registerOnClick = null;

        // 0xf spans all four bits, so any pending trigger enters this block; the inner masks then
        // choose which values to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new model or a full rebind. For example, flags of 0x1 from a userName
            // change give 0x1 & 0xc = 0, so the commands are not read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        backOnClick = viewModel.backOnClick;
                        // read viewModel.loginOnClickCommand
                        loginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.wechatOnClick
                        wechatOnClick = viewModel.wechatOnClick;
                        // read viewModel.passwordShowSwitchOnClickCommand
                        passwordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        // read viewModel.registerOnClick
                        registerOnClick = viewModel.registerOnClick;
                    }
            }
            // 0xd means userName changed, a new model arrived, or a full rebind was requested.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Runs even when the field is null: a null drops whatever slot 0 was watching,
                    // and a non-null field moves the slot's listener onto the current one.
                    updateRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // 0xe means password changed, a new model arrived, or a full rebind was requested.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Same as slot 0: a null field releases slot 1, otherwise slot 1 now watches
                    // the current password field.
                    updateRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Only switchPassword passes Boolean.TRUE as the third argument; the other four views pass
        // false.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, backOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginBtn, loginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.register, registerOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchPassword, passwordShowSwitchOnClickCommand, java.lang.Boolean.TRUE);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wechat, wechatOnClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or field leaves viewModelPasswordGet null, and that null is handed to
            // setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewModelPasswordGet);
        }
        // Only the full-rebind bit installs the two watchers, so they are set at construction and
        // on each invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask that read viewModelUserNameGet, so the value is always
            // fresh here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
