/*
 * Typed binding for the fragment_purchased_article layout. It exposes a SmartRefreshLayout and the
 * purchasedRecycle RecyclerView and holds a FragmentPurchasedArticleViewModel. The static inflate
 * and bind methods inflate or attach that layout and return this type. The concrete subclass
 * supplies setViewModel and the rebinding logic.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.FragmentPurchasedArticleViewModel;

public abstract class FragmentPurchasedArticleBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view with id purchased_recycle and never reassigned.
     */
    @NonNull
    public final RecyclerView purchasedRecycle;
    /**
     * Final like purchasedRecycle. In this layout it is the root view itself, as the subclass
     * takes it from slot 0.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written only through the subclass's setViewModel, and null until then.
     */
    @Bindable
    protected FragmentPurchasedArticleViewModel mViewModel;

    /**
     * Takes purchasedRecycle before refreshLayout. The subclass must pass the views in this order.
     */
    protected FragmentPurchasedArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView purchasedRecycle
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchasedRecycle = purchasedRecycle;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable FragmentPurchasedArticleViewModel viewModel);

    @Nullable
    public FragmentPurchasedArticleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPurchasedArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot true requires a
        // non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchasedArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_purchased_article and returns its binding
        // typed as this class.
        return ViewDataBinding.<FragmentPurchasedArticleBinding>inflateInternal(inflater, R.layout.fragment_purchased_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPurchasedArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the result is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchasedArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached view that the caller must add to its
        // hierarchy.
        return ViewDataBinding.<FragmentPurchasedArticleBinding>inflateInternal(inflater, R.layout.fragment_purchased_article, null, false, bindingComponent);
    }

    public static FragmentPurchasedArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPurchasedArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_purchased_article.
        return (FragmentPurchasedArticleBinding)bind(bindingComponent, view, R.layout.fragment_purchased_article);
    }
}
