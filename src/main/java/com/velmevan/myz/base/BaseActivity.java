/*
 * Runs a data-binding screen in a fixed order: initParam, inflate and bind, create the view model,
 * attach it under initVariableId(), then view-model onCreate and RxBus registration, initData and
 * initViewObservable. onDestroy undoes the setup.
 */
package com.velmevan.myz.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Data-binding activity: the layout is bound to the view model under initVariableId().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so binding and viewModel are still null here.
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView());
        viewModel = initViewModel();
        // The variable id must match the layout's data variable, or the view model is not linked.
        binding.setVariable(initVariableId(), viewModel);
        viewModel.onCreate();
        viewModel.registerRxBus();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks let onDestroy run even if onCreate failed before these fields were set.
        if (viewModel != null) {
            viewModel.removeRxBus();
            viewModel.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public void initParam() {
    }

    public abstract int initContentView();

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
