/*
 * Wraps one search result entry for a list item binding. The constructor stores the entry, and the
 * item click only shows a short toast.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.bean.SearchDataBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class SearchItemViewModel extends BaseViewModel {

    public SearchDataBean.DataBean entity; //数据实体

    public BindingCommand itemClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            ToastUtils.showShort("OnClick");
        }
    });

    /**
     * The entry is kept as given, with no null check, so bindings that read entity fields need a
     * non-null one.
     */
    public SearchItemViewModel(Context context, SearchDataBean.DataBean entity) {
        super(context);
        this.entity = entity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
