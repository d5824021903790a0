/*
 * Gives typed access to the views of the activity_search layout and holds the SearchViewModel
 * bound to it. A concrete subclass fills the ten view fields through the protected constructor and
 * supplies setViewModel. The static inflate and bind methods create a new layout or attach to an
 * existing one through ViewDataBinding. Whenever the caller gives no binding component, they pass
 * DataBindingUtil's default one. Callers read the views straight from the public final fields,
 * which cannot be reassigned after construction.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView articleRecycle;
    @NonNull
    public final RecyclerView caseRecycle;
    @NonNull
    public final ImageView ivBro;
    @NonNull
    public final RecyclerView productRecycle;
    @NonNull
    public final ScrollView recycleLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView searchRecycle;
    @NonNull
    public final TextView textView;
    @NonNull
    public final EditText titleSearchText;
    @NonNull
    public final RecyclerView videoRecycle;

    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * The three leading arguments go straight to ViewDataBinding, and the rest are stored in the
     * matching fields. The five RecyclerView parameters share one type, so swapping two of them
     * still compiles but stores the wrong view in each field.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView articleRecycle
            , RecyclerView caseRecycle
            , ImageView ivBro
            , RecyclerView productRecycle
            , ScrollView recycleLayout
            , SmartRefreshLayout refreshLayout
            , RecyclerView searchRecycle
            , TextView textView
            , EditText titleSearchText
            , RecyclerView videoRecycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRecycle = articleRecycle;
        this.caseRecycle = caseRecycle;
        this.ivBro = ivBro;
        this.productRecycle = productRecycle;
        this.recycleLayout = recycleLayout;
        this.refreshLayout = refreshLayout;
        this.searchRecycle = searchRecycle;
        this.textView = textView;
        this.titleSearchText = titleSearchText;
        this.videoRecycle = videoRecycle;
    }

    /**
     * Only declared here, so how the value is stored and whether a rebind follows depend on the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_search with the default component. When attachToRoot is false, the parent
     * only supplies layout parameters and the root is not added to it.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. inflateInternal inflates activity_search and returns the binding built
     * for it with the given component.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes no parent and no attachment, so the root view gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from activity_search instead of inflating a
     * new one. The cast assumes the view is the root of that layout.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
