/*
 * Wraps one sub-major data entry for a list item binding. The constructor keeps the entry as
 * passed, and an item click only shows a short toast.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.bean.SubMajorDataBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class SubMajorFragmentItemViewModel extends BaseViewModel {

    public SubMajorDataBean.DataBean mDataBean; //数据实体

    public BindingCommand itemClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            ToastUtils.showShort("OnClick");
        }
    });

    /**
     * The entry is stored without a null check, so item bindings rely on the caller passing a real
     * one.
     */
    public SubMajorFragmentItemViewModel(Context context, SubMajorDataBean.DataBean mDataBean) {
        super(context);
        this.mDataBean = mDataBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
