/*
 * Declares one camera-opening command that gets no action here; the constructor only forwards the
 * context.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UploadVideoViewModel extends BaseViewModel {

    public BindingCommand openCamera;//打开相机

    public UploadVideoViewModel(Context context) {
        super(context);
    }
}
