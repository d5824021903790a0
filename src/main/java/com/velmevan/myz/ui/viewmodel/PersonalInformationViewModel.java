/*
 * Backs the personal information screen. Three commands open one shared EditInformationFragment
 * inside a container activity, each passing a different type label, while three text fields hold
 * the region, direction and experience values for display.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.ui.fragment.EditInformationFragment;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class PersonalInformationViewModel extends BaseViewModel {

    public BindingCommand headImgOnClick;
    public BindingCommand phoneNumberOnClick;
    public BindingCommand passwordOnclick;
    public BindingCommand attestationOnClick;
    public BindingCommand wechatOnClick;
    public BindingCommand nameOnClick;

    public ObservableField<String> location;
    public BindingCommand locationClick;
    public BindingCommand directionClick;
    public BindingCommand experienceClick;
    public ObservableField<String> direction;
    public ObservableField<String> experience;

    public PersonalInformationViewModel(Context context) {
        super(context);


        // The text fields start empty, so the bound rows show blank text until values are set.
        location = new ObservableField<>("");
        direction = new ObservableField<>("");
        experience = new ObservableField<>("");
        locationClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {

                //地区
                Bundle bundle = new Bundle();
                // The type value is the same Chinese label named in the comment above. The
                // fragment is identified by its canonical class name, computed from the class
                // rather than typed, so renaming or moving EditInformationFragment keeps the
                // lookup correct.
                bundle.putString("type", "地区");
                IntentUtils.startContainerActivity(context, EditInformationFragment.class.getCanonicalName(), bundle);
            }
        });
        directionClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                //主攻方向
                Bundle bundle = new Bundle();
                // Uses the same fragment and key with a different label, so adding another
                // editable row means one more command with its own type value.
                bundle.putString("type", "主攻方向");
                IntentUtils.startContainerActivity(context, EditInformationFragment.class.getCanonicalName(), bundle);

            }
        });
        experienceClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                //执业经历
                Bundle bundle = new Bundle();
                bundle.putString("type", "执业经历");
                IntentUtils.startContainerActivity(context, EditInformationFragment.class.getCanonicalName(), bundle);

            }
        });
    }
}
