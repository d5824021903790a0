/*
 * Splits a data-binding fragment's setup across its lifecycle. initParam runs in onCreate. Binding
 * and the view model are made in onCreateView. initData, initViewObservable and loadData follow in
 * onViewCreated. Teardown happens in onDestroyView. Each new view therefore gets a fresh view
 * model and binding.
 */
package com.velmevan.myz.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Data-binding fragment: the layout is bound to the view model under initVariableId(); loadData()
 * follows initData() once the view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so only arguments and plain fields are safe to touch.
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        viewModel.onCreate();
        viewModel.registerRxBus();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initViewObservable();
        // Called last, so it can rely on what initData and initViewObservable set up.
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Torn down with the view rather than the fragment, so each onCreateView gets a matching
        // teardown.
        super.onDestroyView();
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

    protected abstract void loadData();

    /** Back pressed in the hosting ContainerActivity: true when the fragment has dealt with it. */
    public boolean onBackPressed() {
        // The default lets the host handle the back press.
        return false;
    }
}
