/*
 * Declares the typed binding for the activity_put_forward layout. It exposes the amount field, the
 * lin_yue container, the submit, select and txian text views, the content text and the title view
 * as final fields, and it holds a PutForwardViewModel. Instances come from the inflate overloads
 * or from bind, and each of them resolves through ViewDataBinding using
 * R.layout.activity_put_forward. The concrete subclass implements setViewModel, which makes the
 * model's click commands reach the views.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.PutForwardViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityPutForwardBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final EditText edtMoney;
    @NonNull
    public final LinearLayout linYue;
    @NonNull
    public final TextView putForwardSubmit;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtSelect;
    @NonNull
    public final TextView txtTxian;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns exactly this
     * value.
     */
    @Bindable
    protected PutForwardViewModel mViewModel;

    /**
     * Parameter order must match the casts in the subclass constructor, which pull each view from
     * a fixed slot of the binding array.
     */
    protected ActivityPutForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EditText edtMoney, LinearLayout linYue,
                                        TextView putForwardSubmit, TitleView titleView,
                                        TextView txtContent, TextView txtSelect, TextView txtTxian) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtMoney = edtMoney;
        this.linYue = linYue;
        this.putForwardSubmit = putForwardSubmit;
        this.titleView = titleView;
        this.txtContent = txtContent;
        this.txtSelect = txtSelect;
        this.txtTxian = txtTxian;
    }

    /**
     * Implemented by the subclass, which stores the model, flags it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PutForwardViewModel viewModel);

    @Nullable
    public PutForwardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root or root only lends
        // layout parameters.
        return ViewDataBinding.<ActivityPutForwardBinding>inflateInternal(inflater, R.layout.activity_put_forward, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The tree is inflated with no parent and is not attached anywhere.
        return ViewDataBinding.<ActivityPutForwardBinding>inflateInternal(inflater, R.layout.activity_put_forward, null, false, bindingComponent);
    }

    public static ActivityPutForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPutForwardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the existing view and this layout's id to the base class and casts what comes
        // back.
        return (ActivityPutForwardBinding) bind(bindingComponent, view, R.layout.activity_put_forward);
    }
}
