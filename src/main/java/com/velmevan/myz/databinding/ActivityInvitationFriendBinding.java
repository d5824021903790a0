/*
 * Provides typed handles to the activity_invitation_friend layout (an image view, a parent
 * LinearLayout, a TitleView and a text view) together with a bindable InvitationFriendViewModel
 * slot. Instances come from the static inflate and bind overloads. Those without a component
 * resolve DataBindingUtil's default component. The component-taking versions let ViewDataBinding
 * create the binding for R.layout.activity_invitation_friend and cast it to this type. A subclass
 * supplies the views through the protected constructor and implements setViewModel.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.InvitationFriendViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityInvitationFriendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEwm;
    @NonNull
    public final LinearLayout mParentLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvInviteCode;

    /**
     * Assigns each view to its final field; the field count is forwarded to ViewDataBinding
     * unchanged.
     */
    protected ActivityInvitationFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivEwm
            , LinearLayout mParentLayout
            , TitleView titleView
            , TextView tvInviteCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEwm = ivEwm;
        this.mParentLayout = mParentLayout;
        this.titleView = titleView;
        this.tvInviteCode = tvInviteCode;
    }

    public abstract void setViewModel(@Nullable InvitationFriendViewModel viewModel);

    @Nullable
    public InvitationFriendViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected InvitationFriendViewModel mViewModel;

    @NonNull
    public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent and attachToParent pass straight through to inflation, and the result is cast to
        // this binding type.
        return (ActivityInvitationFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation_friend, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInvitationFriendBinding) ViewDataBinding.<ActivityInvitationFriendBinding>inflateInternal(inflater, R.layout.activity_invitation_friend, null, false, component);
    }

    public static ActivityInvitationFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitationFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree already inflated from activity_invitation_friend.
        return (ActivityInvitationFriendBinding) bind(component, view, R.layout.activity_invitation_friend);
    }
}
