/*
 * Groups five bindable command fields, which the view reaches through data binding, with no other
 * state; the constructor only passes the context to the base.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ConsultationDetailsViewModel extends BaseViewModel {
    public BindingCommand selectTimeOnClick;
    public BindingCommand confirm;
    public BindingCommand cancel;
    public BindingCommand pay;
    public BindingCommand seeCaseDetails;

    public ConsultationDetailsViewModel(Context context) {
        super(context);
    }

}
