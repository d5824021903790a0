package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

/**
 * Same two commands as the phone change screen (getVerificationcodeOnClick, submitEditOnClick),
 * set by FindPassWordActivity.
 */
public class FindPassWordViewModel extends EditPhoneMobileViewModel {

    public FindPassWordViewModel(Context context) {
        super(context);
    }
}
