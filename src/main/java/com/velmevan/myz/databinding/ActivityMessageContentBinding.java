/*
 * Declares typed handles for the message content layout's list, refresh container and title bar,
 * plus factories that inflate or bind R.layout.activity_message_content. A concrete subclass
 * passes the three views through the protected constructor and implements setViewModel. The
 * factory overloads with no component forward DataBindingUtil's default component to the
 * deprecated overloads that do the work.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MessageContentViewModel;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageContentBinding extends android.databinding.ViewDataBinding {
    /**
     * Read through getViewModel; only a subclass's setViewModel writes it.
     */
    @Bindable
        protected MessageContentViewModel mViewModel;
    public final RecyclerView recycle;
    public final SmartRefreshLayout refreshLayout;
    public final TitleView titleView;

    /**
     * _localFieldCount counts the observable fields the subclass watches. The three views are
     * stored without null checks.
     */
    protected ActivityMessageContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycle
        , SmartRefreshLayout refreshLayout
        , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
    public abstract void setViewModel(MessageContentViewModel viewModel);
    public MessageContentViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityMessageContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout under root, attaching it only if attachToRoot is true, and casts the
        // resulting binding.
        return (ActivityMessageContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_content, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageContentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root view.
        return (ActivityMessageContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_content, null, false, bindingComponent);
    }
    public static ActivityMessageContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageContentBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an existing view, with the layout id identifying which layout it must come from.
        return (ActivityMessageContentBinding)bind(bindingComponent, view, com.velmevan.myz.R.layout.activity_message_content);
    }
}
