/*
 * Base binding for the fragment_online_comments layout. It holds final references to thirteen
 * views and a @Bindable OnlineCommentsFragmentViewModel. Most views come in pairs whose second
 * member carries a 1 suffix: two comment layouts, two iconSendCommentsEdit text views, two send
 * buttons, two lianMai images, and two start layouts with their text views. A single RecyclerView
 * completes the set. A subclass fills the fields through the constructor and implements
 * setViewModel(). Callers get an instance from the static inflate() or bind() factories, where
 * overloads without a component use DataBindingUtil's default.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.ui.viewmodel.OnlineCommentsFragmentViewModel;

public abstract class FragmentOnlineCommentsBinding extends ViewDataBinding {
    public final RelativeLayout commentsLayout;
    public final RelativeLayout commentsLayout1;
    public final TextView iconSendCommentsEdit;
    public final TextView iconSendCommentsEdit1;
    public final ImageView lianMai;
    public final ImageView lianMai1;
    public final RecyclerView recycle;
    public final TextView sendCommentsBtn;
    public final TextView sendCommentsBtn1;
    public final LinearLayout startLianMaiLayout;
    public final LinearLayout startLianMaiLayout1;
    public final TextView startLianMaiTv;
    public final TextView startLianMaiTv1;
    @Bindable
    protected OnlineCommentsFragmentViewModel mViewModel;

    /**
     * Parameters must be supplied in this order. Six are TextViews and the others, apart from the
     * single RecyclerView, come in same-typed pairs, so a subclass that swaps two would compile
     * yet assign the wrong view to a field.
     */
    protected FragmentOnlineCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout commentsLayout
        , RelativeLayout commentsLayout1
        , TextView iconSendCommentsEdit
        , TextView iconSendCommentsEdit1
        , ImageView lianMai
        , ImageView lianMai1
        , RecyclerView recycle
        , TextView sendCommentsBtn
        , TextView sendCommentsBtn1
        , LinearLayout startLianMaiLayout
        , LinearLayout startLianMaiLayout1
        , TextView startLianMaiTv
        , TextView startLianMaiTv1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsLayout = commentsLayout;
        this.commentsLayout1 = commentsLayout1;
        this.iconSendCommentsEdit = iconSendCommentsEdit;
        this.iconSendCommentsEdit1 = iconSendCommentsEdit1;
        this.lianMai = lianMai;
        this.lianMai1 = lianMai1;
        this.recycle = recycle;
        this.sendCommentsBtn = sendCommentsBtn;
        this.sendCommentsBtn1 = sendCommentsBtn1;
        this.startLianMaiLayout = startLianMaiLayout;
        this.startLianMaiLayout1 = startLianMaiLayout1;
        this.startLianMaiTv = startLianMaiTv;
        this.startLianMaiTv1 = startLianMaiTv1;
    }
    public abstract void setViewModel(OnlineCommentsFragmentViewModel viewModel);
    public OnlineCommentsFragmentViewModel getViewModel() {
        // Returns whatever the subclass setter last stored, or null if it was never called.
        return mViewModel;
    }

    public static FragmentOnlineCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnlineCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated views are added to root. With false, root is used
        // only for layout parameters.
        return (FragmentOnlineCommentsBinding) ViewDataBinding.inflateInternal(inflater, com.velmevan.myz.R.layout.fragment_online_comments, root, attachToRoot, component);
    }
    public static FragmentOnlineCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnlineCommentsBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and no attachment, leaving it to the caller to place the root view.
        return (FragmentOnlineCommentsBinding) ViewDataBinding.inflateInternal(inflater, com.velmevan.myz.R.layout.fragment_online_comments, null, false, component);
    }
    public static FragmentOnlineCommentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnlineCommentsBinding bind(View view, Object component) {
        // Looks up the binding for a view already inflated from fragment_online_comments and casts
        // it to this type.
        return (FragmentOnlineCommentsBinding)bind(component, view, com.velmevan.myz.R.layout.fragment_online_comments);
    }
}
