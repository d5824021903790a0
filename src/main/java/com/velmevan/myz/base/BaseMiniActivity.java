/*
 * Adds nothing to BaseActivity's binding lifecycle.
 */
package com.velmevan.myz.base;

import android.databinding.ViewDataBinding;

public abstract class BaseMiniActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
}
