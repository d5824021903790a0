/*
 * Keeps the doctor entry it was built with in a public field for the view to bind, and logs that
 * entry twice at error level through LogUtils during construction.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.bean.AllDoctorListDataBean;

public class ExpertDetailsViewModel extends BaseViewModel {
    public AllDoctorListDataBean.DataBean.DoctorListBean mDataBean;

    public ExpertDetailsViewModel(Context context, AllDoctorListDataBean.DataBean.DoctorListBean dataBean) {
        super(context);
        mDataBean = dataBean;
        LogUtils.e(dataBean);
        LogUtils.e(mDataBean);
    }
}
