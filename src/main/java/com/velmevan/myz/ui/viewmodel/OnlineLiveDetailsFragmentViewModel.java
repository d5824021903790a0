/*
 * Holds one live item's bean for the live details fragment, together with three bindable text
 * fields for the name, praise count and comment count.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.bean.OnLiveDataBean;

public class OnlineLiveDetailsFragmentViewModel extends BaseViewModel {

    public ObservableField<String> name;
    public ObservableField<String>  praiseCount;
    public ObservableField<String>  commentCount;
    public OnLiveDataBean.DataBean.LiveBean mLiveBean;

    public OnlineLiveDetailsFragmentViewModel(Context context,OnLiveDataBean.DataBean.LiveBean bean) {
        super(context);
        // The fields start as empty strings, so bound views show nothing rather than null before
        // they are filled.
        name = new ObservableField<>("");
        praiseCount = new ObservableField<>("");
        commentCount = new ObservableField<>("");
        mLiveBean = bean;

    }
}
