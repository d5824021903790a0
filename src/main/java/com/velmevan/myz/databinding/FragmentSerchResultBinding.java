/*
 * Gives typed access to four views of the fragment_serch_result layout: a tab layout, a text view,
 * a search text field and a view pager. It also keeps a nullable SearchResultFragmentViewModel.
 * Every inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.fragment_serch_result, and every bind overload calls ViewDataBinding.bind with that id
 * and casts the result. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setViewModel.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.SearchResultFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSerchResultBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final EditText titleSearchText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Holds the view model that the subclass's setViewModel stores, and getViewModel returns it
     * unchanged. It stays null until that first call.
     */
    @Bindable
    protected SearchResultFragmentViewModel mViewModel;

    /**
     * The four views come in already found from the inflated tree, in the order tab layout, text
     * view, search field, view pager. Each final field is assigned exactly once.
     */
    protected FragmentSerchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TabLayout tablayout, TextView textView, EditText titleSearchText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.textView = textView;
        this.titleSearchText = titleSearchText;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SearchResultFragmentViewModel viewModel);

    @Nullable
    public SearchResultFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSerchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the result is the same as calling the
        // four-argument overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSerchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the parent, and the tree is attached to it only when attachToRoot is true.
        // Otherwise root only provides layout parameters.
        return ViewDataBinding.<FragmentSerchResultBinding>inflateInternal(inflater, R.layout.fragment_serch_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSerchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSerchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller adds binding.getRoot() to a
        // container. Its layout parameters then come from that container.
        return ViewDataBinding.<FragmentSerchResultBinding>inflateInternal(inflater, R.layout.fragment_serch_result, null, false, bindingComponent);
    }

    public static FragmentSerchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSerchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding ViewDataBinding.bind returns. The cast therefore
        // succeeds only for views inflated from fragment_serch_result.
        return (FragmentSerchResultBinding)bind(bindingComponent, view, R.layout.fragment_serch_result);
    }
}
