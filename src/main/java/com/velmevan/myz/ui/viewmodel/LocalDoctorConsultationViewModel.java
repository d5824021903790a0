/*
 * View model for the local doctor consultation screen, exposing command fields for time selection,
 * confirm and case selection clicks to data binding.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LocalDoctorConsultationViewModel extends BaseViewModel {

    public BindingCommand selectTimeOnClick;
    public BindingCommand confirmOnClick;
    public BindingCommand selectCase;

    public LocalDoctorConsultationViewModel(Context context) {
        super(context);
    }
}
