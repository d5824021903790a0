/*
 * Provides three click commands that open screens through IntentUtils. Search and ranking open on
 * every click, while the remote screen depends on the cached user's type.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.CaseRankingListActivity;
import com.velmevan.myz.ui.activity.RemoteActivity;
import com.velmevan.myz.ui.activity.SearchCaseThemeActivity;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class CaseFragmentViewModel extends BaseViewModel {


    public BindingCommand searchOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            IntentUtils.startActivity(context, SearchCaseThemeActivity.class);
        }
    });
    public BindingCommand RankListOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            IntentUtils.startActivity(context, CaseRankingListActivity.class);
        }
    });

    public BindingCommand RemoteOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            // The cached user's type is checked on each click: type 2 gets the permission string
            // resource as a toast, and any other value opens RemoteActivity.
            if (DataManager.getUserInfo().getType() != 2) {
                IntentUtils.startActivity(context, RemoteActivity.class);
            } else {
                ToastUtils.showShort(R.string.permission);
            }

        }
    });

    public CaseFragmentViewModel(Context context) {
        super(context);
    }


}
