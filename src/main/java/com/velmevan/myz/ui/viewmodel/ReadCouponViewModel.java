/*
 * Holds two tab-click command fields for a coupon screen. Neither is assigned here, and the
 * constructor only passes the context to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ReadCouponViewModel extends BaseViewModel {

    public BindingCommand tab1OnClick;
    public BindingCommand tab2OnClick;

    /**
     * <p>Description: 优惠券</p>
     */

    public ReadCouponViewModel(Context context) {
        super(context);

    }
}
