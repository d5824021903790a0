/*
 * Declares typed handles for the views of the message screen layout, plus factory methods that
 * inflate or bind R.layout.activity_message. A concrete subclass supplies all seventeen final view
 * fields through the protected constructor. That subclass also implements setViewModel, while
 * getViewModel returns the stored model. The inflate and bind overloads that take no component
 * pass the library's default component on to the deprecated overloads. Those deprecated overloads
 * do the actual inflation or the lookup of an existing view.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.MessageViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityMessageBinding extends android.databinding.ViewDataBinding {
    @Bindable
        protected MessageViewModel mViewModel;
    public final TextView commentBack;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView7;
    public final RelativeLayout messageCommentLayout;
    public final RelativeLayout messagePraiseLayout;
    public final RelativeLayout messageRewardsLayout;
    public final TextView receivedPraise;
    public final TextView rewardsReceived;
    public final TextView systemMessage;
    public final TextView systemMessageTips;
    public final TextView systemMessageTips1;
    public final TextView systemMessageTips2;
    public final TextView systemMessageTips3;
    public final TitleView title;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * are stored as given, with no null checks.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentBack
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView7
        , RelativeLayout messageCommentLayout
        , RelativeLayout messagePraiseLayout
        , RelativeLayout messageRewardsLayout
        , TextView receivedPraise
        , TextView rewardsReceived
        , TextView systemMessage
        , TextView systemMessageTips
        , TextView systemMessageTips1
        , TextView systemMessageTips2
        , TextView systemMessageTips3
        , TitleView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentBack = commentBack;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView7 = imageView7;
        this.messageCommentLayout = messageCommentLayout;
        this.messagePraiseLayout = messagePraiseLayout;
        this.messageRewardsLayout = messageRewardsLayout;
        this.receivedPraise = receivedPraise;
        this.rewardsReceived = rewardsReceived;
        this.systemMessage = systemMessage;
        this.systemMessageTips = systemMessageTips;
        this.systemMessageTips1 = systemMessageTips1;
        this.systemMessageTips2 = systemMessageTips2;
        this.systemMessageTips3 = systemMessageTips3;
        this.title = title;
    }
    /**
     * Each subclass decides whether setting the model also marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(MessageViewModel viewModel);
    public MessageViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for it; the cast narrows that binding to this type.
        return (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere itself.
        return (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, bindingComponent);
    }
    public static ActivityMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the base class which layout
        // the view must come from.
        return (ActivityMessageBinding)bind(bindingComponent, view, com.velmevan.myz.R.layout.activity_message);
    }
}
