/*
 * Backs the patient-side personal center. Six commands are built, and three of them open settings,
 * the PatientInquisitionActivity screen and about-us directly, with no login check before
 * navigating.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.ui.activity.AboutUsActivity;
import com.velmevan.myz.ui.activity.PatientInquisitionActivity;
import com.velmevan.myz.ui.activity.SettingActivity;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class PatientFragmentViewModel extends BaseViewModel {

    public BindingCommand InformationOnClick;
    public BindingCommand MessageOnClick;
    public BindingCommand SettingOnClick;
    public BindingCommand TelemedicineOnClick;
    public BindingCommand AuthenticationOnClick;
    public BindingCommand AboutUsOnClick;

    public PatientFragmentViewModel(Context context) {
        super(context);
        InformationOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {

            }
        });
        MessageOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {

            }
        });
        SettingOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Unlike the doctor-side settings entry, no login check is made here, so the
                // screen opens for any user.
                IntentUtils.startActivity(context, SettingActivity.class);


            }
        });
        TelemedicineOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // On this side the telemedicine entry opens PatientInquisitionActivity rather than
                // a consultation list, and it also skips any login check.
                IntentUtils.startActivity(context, PatientInquisitionActivity.class);


            }
        });
        AuthenticationOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {

            }
        });
        AboutUsOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Opens the same AboutUsActivity as the other personal center, with no extras
                // passed.
                IntentUtils.startActivity(context, AboutUsActivity.class);

            }
        });
    }
}
