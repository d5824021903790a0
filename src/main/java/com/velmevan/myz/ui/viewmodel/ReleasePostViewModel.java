/*
 * Supports a post-release screen. Two commands are declared without actions, while the add-case
 * command opens the new-case fragment inside a container activity.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;
import android.os.Bundle;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.ui.fragment.AddNewCaseFragment;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class ReleasePostViewModel extends BaseViewModel {

    public BindingCommand confirmOnClick;//确定
    public BindingCommand selectSubMajorOnClick;//选择专业科室

    public BindingCommand addCaseOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            // Puts "case_state" = "release" into the bundle, which is passed along with the
            // fragment's canonical class name to the container activity.
            Bundle bundle = new Bundle();
            bundle.putString("case_state", "release");
            IntentUtils.startContainerActivity(context, AddNewCaseFragment.class.getCanonicalName(), bundle);
        }
    });

    public ReleasePostViewModel(Context context) {
        super(context);
    }

}
