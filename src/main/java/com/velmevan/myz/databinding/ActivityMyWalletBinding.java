/*
 * Holds typed references to the views of the activity_my_wallet layout and keeps the bound view
 * model. The views are a list, the refresh container around it, an amount label and a title bar.
 * The static inflate and bind methods send this layout resource to ViewDataBinding, with the
 * shorter overloads adding DataBindingUtil's default component, and setViewModel is left to the
 * subclass.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MyWalletViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
    public final RecyclerView myWalletRecycle;
    public final SmartRefreshLayout refreshLayout;
    public final TextView txtMoney;
    public final TitleView walletTitle;
    @Bindable
    protected MyWalletViewModel mViewModel;

    /**
     * The order of the view parameters fixes which slot array entry each field receives in the
     * subclass.
     */
    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView myWalletRecycle, SmartRefreshLayout refreshLayout, TextView txtMoney,
                                      TitleView walletTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myWalletRecycle = myWalletRecycle;
        this.refreshLayout = refreshLayout;
        this.txtMoney = txtMoney;
        this.walletTitle = walletTitle;
    }

    public abstract void setViewModel(MyWalletViewModel viewModel);

    public MyWalletViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityMyWalletBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @Deprecated
    public static ActivityMyWalletBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.
                <ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet,
                        root, attachToRoot, bindingComponent);
    }

    public static ActivityMyWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyWalletBinding inflate(LayoutInflater inflater,
                                                  Object bindingComponent) {
        // A null parent and attachToRoot false return a detached root with no container layout
        // parameters.
        return ViewDataBinding.<ActivityMyWalletBinding>
                inflateInternal(inflater, R.layout.activity_my_wallet, null,
                false, bindingComponent);
    }

    public static ActivityMyWalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyWalletBinding bind(View view, Object bindingComponent) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding.
        return (ActivityMyWalletBinding) bind(bindingComponent, view, R.layout.activity_my_wallet);
    }
}
