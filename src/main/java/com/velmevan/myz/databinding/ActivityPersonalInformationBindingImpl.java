/*
 * Connects the personal-information layout to a PersonalInformationViewModel. Nine row layouts
 * receive the view model's click commands, and three text views show its location, direction and
 * experience strings and write user edits back through inverse listeners. setViewModel and the
 * observable-field callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks overlap them. Nineteen views found only by id go to the parent class, and invalidateAll in
 * the constructor forces a first full pass that also installs the text watchers.
 */
package com.velmevan.myz.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bindings-array slots 0-12 hold views that take part in bindings and slots 13-31 hold views found
 * only by id; local observable slots 0, 1 and 2 hold location, experience and direction.
 */
public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to its bindings-array index for views with no binding expressions; the
     * indexes 13-31 start right after the thirteen bound views, and the total of 32 matches the
     * array size passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 13);
        sViewsWithIds.put(R.id.iv_head_image, 14);
        sViewsWithIds.put(R.id.icon_common_more1, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.icon_common_more2, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.icon_common_more3, 19);
        sViewsWithIds.put(R.id.icon_common_more4, 20);
        sViewsWithIds.put(R.id.personal_state, 21);
        sViewsWithIds.put(R.id.textView2, 22);
        sViewsWithIds.put(R.id.icon_common_more_location, 23);
        sViewsWithIds.put(R.id.textView1, 24);
        sViewsWithIds.put(R.id.icon_common_more_main, 25);
        sViewsWithIds.put(R.id.textView, 26);
        sViewsWithIds.put(R.id.icon_common_more7, 27);
        sViewsWithIds.put(R.id.tv_weichar, 28);
        sViewsWithIds.put(R.id.icon_common_more5, 29);
        sViewsWithIds.put(R.id.tv_certification, 30);
        sViewsWithIds.put(R.id.icon_common_more6, 31);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with binding expressions, named by their bindings-array slot: mboundView0 is the root,
     * the RelativeLayouts take click commands, and mboundView6, 8 and 10 are the two-way text
     * views for location, direction and experience.
     */
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.RelativeLayout mboundView12;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the watcher that executeBindings installs on mboundView10 whenever its text
        // changes; copies the current text into viewModel.experience. If the view model or its
        // field is null the edit is dropped, and a write that changes the field notifies its
        // callbacks, which set flag 0x2 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.experience.get()
            //         is viewModel.experience.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            com.velmevan.myz.ui.viewmodel.PersonalInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.experience != null
            boolean viewModelExperienceJavaLangObjectNull = false;
            // viewModel.experience
            android.databinding.ObservableField<java.lang.String> viewModelExperience = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExperience = viewModel.experience;

                viewModelExperienceJavaLangObjectNull = (viewModelExperience) != (null);
                if (viewModelExperienceJavaLangObjectNull) {




                    viewModelExperience.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6 and viewModel.location; a write that reaches the field leads to
     * flag 0x1 through onChangeViewModelLocation.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.location.get()
            //         is viewModel.location.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.location
            android.databinding.ObservableField<java.lang.String> viewModelLocation = null;
            // viewModel.location != null
            boolean viewModelLocationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velmevan.myz.ui.viewmodel.PersonalInformationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLocation = viewModel.location;

                viewModelLocationJavaLangObjectNull = (viewModelLocation) != (null);
                if (viewModelLocationJavaLangObjectNull) {




                    viewModelLocation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView8 and viewModel.direction; a write that reaches the field leads
     * to flag 0x4 through onChangeViewModelDirection.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.direction.get()
            //         is viewModel.direction.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.velmevan.myz.ui.viewmodel.PersonalInformationViewModel viewModel = mViewModel;
            // viewModel.direction != null
            boolean viewModelDirectionJavaLangObjectNull = false;
            // viewModel.direction
            android.databinding.ObservableField<java.lang.String> viewModelDirection = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDirection = viewModel.direction;

                viewModelDirectionJavaLangObjectNull = (viewModelDirection) != (null);
                if (viewModelDirectionJavaLangObjectNull) {




                    viewModelDirection.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's hierarchy once and fills a 32-slot array: tagged bound views at
     * 0-12 and id-listed views at 13-31. The private constructor then picks views out of it.
     */
    public ActivityPersonalInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching ids 0-2 used by updateRegistration
        // and onFieldChange; the remaining arguments are the id-only views in the order the parent
        // constructor declares them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.velmevan.myz.weight.TitleView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            );
        // Bound views keep private references, and the tag each one carried for lookup by
        // mapBindings is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view before the first rebind is requested.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, which every mask in
        // executeBindings includes, so the first pass binds everything and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 instead of or-ing is enough: 0x10 is part of all five masks tested in
        // executeBindings, and it is the only bit that reinstalls the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet taken and cleared the pending changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.velmevan.myz.ui.viewmodel.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.velmevan.myz.ui.viewmodel.PersonalInformationViewModel ViewModel) {
        // Flag 0x8 is in every mask except the watcher-only 0x10 check, so a new view model
        // rebinds all nine click commands and all three texts and moves the observable
        // registrations to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding under the same id 1 that setVariable maps to the view
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 location, 1 experience, 2
        // direction; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExperience((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDirection((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocation(android.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {

        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // location text dirty; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperience(android.databinding.ObservableField<java.lang.String> ViewModelExperience, int fieldId) {

        // Same rule, setting flag 0x2 for the experience text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirection(android.databinding.ObservableField<java.lang.String> ViewModelDirection, int fieldId) {

        // Same rule, setting flag 0x4 for the direction text.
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
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once and every branch below uses this local, so one pass never mixes
        // two view models; a concurrent setViewModel sets its own flag for the next pass.
        com.velmevan.myz.ui.viewmodel.PersonalInformationViewModel viewModel = mViewModel;
        // read viewModel.location
        java.lang.String viewModelLocationGet = null;
        // viewModel.location
        android.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        // viewModel.experience
        android.databinding.ObservableField<java.lang.String> viewModelExperience = null;
        // viewModel.experience.get()
        java.lang.String viewModelExperienceGet = null;
        // viewModel.direction
        android.databinding.ObservableField<java.lang.String> viewModelDirection = null;
        // viewModel.direction.get()
        java.lang.String viewModelDirectionGet = null;
        // viewModel.directionClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDirectionClick = null;
        // viewModel.nameOnClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNameOnClick = null;
        // viewModel.phoneNumberOnClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneNumberOnClick = null;
        // viewModel.locationClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLocationClick = null;
        // viewModel.passwordOnclick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPasswordOnclick = null;
        // viewModel.wechatOnClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWechatOnClick = null;
        // viewModel.headImgOnClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHeadImgOnClick = null;
        // viewModel.experienceClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExperienceClick = null;
        // viewModel.attestationOnClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAttestationOnClick = null;



        // 0x18 is the view-model bit plus the full-invalidate bit. Click commands are plain
        // fields, so they are re-read only when the view model is replaced or everything is
        // invalidated, and with a null view model all nine stay null.
        long jvFlag = dirtyFlags & 0x18L;
        if (jvFlag != 0) {

            if (viewModel != null) {
                // read viewModel.directionClick
                viewModelDirectionClick = viewModel.directionClick;
            }


            if (viewModel != null) {
                // read viewModel.nameOnClick
                viewModelNameOnClick = viewModel.nameOnClick;
            }


            if (viewModel != null) {
                // read viewModel.phoneNumberOnClick
                viewModelPhoneNumberOnClick = viewModel.phoneNumberOnClick;
            }


            if (viewModel != null) {
                // read viewModel.locationClick
                viewModelLocationClick = viewModel.locationClick;
            }


            if (viewModel != null) {
                // read viewModel.passwordOnclick
                viewModelPasswordOnclick = viewModel.passwordOnclick;
            }


            if (viewModel != null) {
                // read viewModel.wechatOnClick
                viewModelWechatOnClick = viewModel.wechatOnClick;
            }


            if (viewModel != null) {
                // read viewModel.headImgOnClick
                viewModelHeadImgOnClick = viewModel.headImgOnClick;
            }


            if (viewModel != null) {
                // read viewModel.experienceClick
                viewModelExperienceClick = viewModel.experienceClick;
            }


            if (viewModel != null) {
                // read viewModel.attestationOnClick
                viewModelAttestationOnClick = viewModel.attestationOnClick;
            }
        }

        // 0x19 adds the location bit. Example: a user edit stores new text in location,
        // onChangeViewModelLocation sets 0x1, and 0x1 & 0x19 = 0x1 runs this block, while 0x1 &
        // 0x18 = 0 skips the click commands.
        long jvFlag2 = dirtyFlags & 0x19L;
        if (jvFlag2 != 0) {

                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.location;
                }
                // Runs even when the field is null, so slot 0 stops listening to a field from an
                // earlier view model; a non-null field reports to onFieldChange with localFieldId
                // 0.
                updateRegistration(0, viewModelLocation);


                if (viewModelLocation != null) {
                    // read viewModel.location.get()
                    viewModelLocationGet = viewModelLocation.get();
                }
        }

        // 0x1a is the experience bit 0x2 plus 0x18; the field is registered in slot 1.
        long jvFlag3 = dirtyFlags & 0x1aL;
        if (jvFlag3 != 0) {

                if (viewModel != null) {
                    // read viewModel.experience
                    viewModelExperience = viewModel.experience;
                }
                updateRegistration(1, viewModelExperience);


                if (viewModelExperience != null) {
                    // read viewModel.experience.get()
                    viewModelExperienceGet = viewModelExperience.get();
                }
        }

        // 0x1c is the direction bit 0x4 plus 0x18; the field is registered in slot 2.
        long jvFlag4 = dirtyFlags & 0x1cL;
        if (jvFlag4 != 0) {

                if (viewModel != null) {
                    // read viewModel.direction
                    viewModelDirection = viewModel.direction;
                }
                updateRegistration(2, viewModelDirection);


                if (viewModelDirection != null) {
                    // read viewModel.direction.get()
                    viewModelDirectionGet = viewModelDirection.get();
                }
        }
        // Same mask as the reads above, so commands are pushed to the views only when they were
        // re-read; a null command is passed through when there is no view model.
        if (jvFlag != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelHeadImgOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelWechatOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelAttestationOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelNameOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelPhoneNumberOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelPasswordOnclick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelLocationClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelDirectionClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelExperienceClick, false);
        }
        // The experience text has its own mask, so a change only to location or direction leaves
        // mboundView10 untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelExperienceGet);
        }
        // Watchers that call the inverse listeners are attached only on the full-invalidate bit,
        // that is from the constructor and on each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Location and direction texts use the same per-field masks as their reads, 0x19 and 0x1c.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLocationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDirectionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.location
        flag 1 (0x2L): viewModel.experience
        flag 2 (0x4L): viewModel.direction
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
