/*
 * Sets the layout, binds its views with ButterKnife, stores the activity as the context, then
 * calls initDatas and configViews in that order.
 */
package com.velmevan.myz.base;

import android.content.Context;
import android.os.Bundle;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

/**
 * ButterKnife activity: binds the layout's views, then initDatas() and configViews().
 */
public abstract class BaseActivity2 extends RxAppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, since bound views are looked up in that layout.
        ButterKnife.bind(this);
        // Set before initDatas so subclasses can use it there.
        mContext = this;
        initDatas();
        configViews();
    }

    public abstract int getLayoutId();

    public abstract void initDatas();

    public abstract void configViews();
}
