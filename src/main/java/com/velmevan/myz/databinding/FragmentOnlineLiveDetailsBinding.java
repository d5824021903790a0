/*
 * Declares the fourteen view handles and the view-model slot for the online live-details layout,
 * along with static factories that inflate or bind fragment_online_live_details. Each factory that
 * takes no component gets DataBindingUtil's default component and hands it to its deprecated
 * counterpart. That counterpart calls into ViewDataBinding with the fixed layout id. A subclass
 * supplies the views through the constructor and implements setViewModel, and getViewModel returns
 * whatever that setter stored.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.OnlineLiveDetailsFragmentViewModel;

public abstract class FragmentOnlineLiveDetailsBinding extends ViewDataBinding {
    // views
    public final android.widget.RelativeLayout commentsLayout;
    /**
     * Each view field is final and is assigned once in the constructor from what a subclass passes
     * in.
     */
    public final android.widget.TextView iconSendCommentsEdit;
    public final android.widget.TextView lecturerDetails;
    public final android.widget.ImageView lianMai;
    public final android.widget.TextView liveDetailsContent;
    public final android.widget.ImageView liveDetailsImg;
    public final android.widget.TextView liveDetailsTitle;
    public final android.widget.TextView liveLecturerContent;
    public final android.widget.TextView liveLecturerJob;
    public final android.widget.TextView liveLecturerLocation;
    public final android.widget.TextView liveLecturerName;
    public final android.widget.TextView sendCommentsBtn;
    public final android.widget.LinearLayout startLianMaiLayout;
    public final android.widget.TextView startLianMaiTv;
    // variables
    @Bindable
    protected OnlineLiveDetailsFragmentViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views arrive in alphabetical field
     * order, and a subclass must keep to that order, because many parameters share the type
     * TextView and a swap between them would still compile.
     */
    protected FragmentOnlineLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout commentsLayout
            , android.widget.TextView iconSendCommentsEdit
            , android.widget.TextView lecturerDetails
            , android.widget.ImageView lianMai
            , android.widget.TextView liveDetailsContent
            , android.widget.ImageView liveDetailsImg
            , android.widget.TextView liveDetailsTitle
            , android.widget.TextView liveLecturerContent
            , android.widget.TextView liveLecturerJob
            , android.widget.TextView liveLecturerLocation
            , android.widget.TextView liveLecturerName
            , android.widget.TextView sendCommentsBtn
            , android.widget.LinearLayout startLianMaiLayout
            , android.widget.TextView startLianMaiTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsLayout = commentsLayout;
        this.iconSendCommentsEdit = iconSendCommentsEdit;
        this.lecturerDetails = lecturerDetails;
        this.lianMai = lianMai;
        this.liveDetailsContent = liveDetailsContent;
        this.liveDetailsImg = liveDetailsImg;
        this.liveDetailsTitle = liveDetailsTitle;
        this.liveLecturerContent = liveLecturerContent;
        this.liveLecturerJob = liveLecturerJob;
        this.liveLecturerLocation = liveLecturerLocation;
        this.liveLecturerName = liveLecturerName;
        this.sendCommentsBtn = sendCommentsBtn;
        this.startLianMaiLayout = startLianMaiLayout;
        this.startLianMaiTv = startLianMaiTv;
    }

    /**
     * root and attachToRoot are passed through unchanged to the deprecated overload, together with
     * the default component.
     */
    public static FragmentOnlineLiveDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineLiveDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every factory in this class uses this same layout id, so each of them produces a binding
        // for one layout only.
        return ViewDataBinding.<FragmentOnlineLiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_online_live_details, root, attachToRoot, component);
    }

    public static FragmentOnlineLiveDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineLiveDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the new tree is attached to no view group and the
        // caller must place its root.
        return ViewDataBinding.<FragmentOnlineLiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_online_live_details, null, false, component);
    }

    /**
     * The view must come from fragment_online_live_details, since the layout id used below is
     * fixed.
     */
    public static FragmentOnlineLiveDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineLiveDetailsBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
        return (FragmentOnlineLiveDetailsBinding) bind(component, view, R.layout.fragment_online_live_details);
    }

    /**
     * Returns the value last stored by setViewModel, or null if it was never called.
     */
    public OnlineLiveDetailsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each implementation decides whether storing a model marks bindings dirty; the live-details
     * implementation only stores it.
     */
    public abstract void setViewModel(OnlineLiveDetailsFragmentViewModel viewModel);
}
