/*
 * Gives typed access to the views of the activity_open_class_detail layout, together with a
 * bindable OpenClassDetailViewModel slot, and offers static factories that either inflate that
 * layout or attach to a view tree that is already inflated. A concrete subclass passes every view
 * into the protected constructor and implements setViewModel. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * siblings that take one. Those siblings pass R.layout.activity_open_class_detail to
 * ViewDataBinding.inflateInternal or bind. Callers then reach each view through a public final
 * field that is fixed once construction returns.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.OpenClassDetailViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityOpenClassDetailBinding extends ViewDataBinding {
    /**
     * Only subclasses write this field, through their setViewModel. getViewModel returns it
     * unchanged, so it is null until a view model is set.
     */
    @Bindable
    protected OpenClassDetailViewModel mViewModel;
    /**
     * Each public final view field is assigned exactly once, in the constructor, from the argument
     * of the same name. Callers can therefore cache these references for the binding's whole life.
     */
    public final LinearLayout commentLayout;
    public final TextView commentNum;
    public final FrameLayout frameLayout;
    public final ImageView imgVideoCover;
    public final LinearLayout lineClassChapter;
    public final LinearLayout lineClassDetail;
    public final LinearLayout lineView1;
    public final LinearLayout lineView2;
    public final LinearLayout llClassDetail;
    public final LinearLayout parentLayout;
    public final LinearLayout recommendLayout;
    public final RecyclerView recycle;
    public final RecyclerView recycleClassChapter;
    public final NestedScrollView scrollView;
    public final ImageView shareIcon;
    public final TitleView topTitle;
    public final TextView tvChapter;
    public final TextView tvChapterNum;
    public final TextView tvClassChapter;
    public final TextView tvClassDetail;
    public final TextView tvDetail;
    public final RelativeLayout videoBuyState;
    public final TextView videoDetailBuy;
    public final TextView videoDetailPrice;
    public final TextView videoTitleView;
    public final ImageView zanIcon;
    public final LinearLayout zanLayout;
    public final TextView zanNum;
    /**
     * Arguments are matched by position. Many neighbours share a type (LinearLayout, TextView), so
     * swapping two of them would still compile but wire the wrong view to the wrong field. The
     * subclass call must follow this order exactly. _localFieldCount goes to ViewDataBinding,
     * which uses it to size its tracking of observed fields.
     */
    protected ActivityOpenClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout commentLayout, TextView commentNum, FrameLayout frameLayout, ImageView imgVideoCover
        , LinearLayout lineClassChapter, LinearLayout lineClassDetail, LinearLayout lineView1
        , LinearLayout lineView2, LinearLayout llClassDetail, LinearLayout parentLayout
        , LinearLayout recommendLayout, RecyclerView recycle, RecyclerView recycleClassChapter
        , NestedScrollView scrollView, ImageView shareIcon, TitleView topTitle, TextView tvChapter
        , TextView tvChapterNum, TextView tvClassChapter, TextView tvClassDetail
        , TextView tvDetail, RelativeLayout videoBuyState, TextView videoDetailBuy
        , TextView videoDetailPrice, TextView videoTitleView, ImageView zanIcon
        , LinearLayout zanLayout, TextView zanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
        this.commentNum = commentNum;
        this.frameLayout = frameLayout;
        this.imgVideoCover = imgVideoCover;
        this.lineClassChapter = lineClassChapter;
        this.lineClassDetail = lineClassDetail;
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
        this.llClassDetail = llClassDetail;
        this.parentLayout = parentLayout;
        this.recommendLayout = recommendLayout;
        this.recycle = recycle;
        this.recycleClassChapter = recycleClassChapter;
        this.scrollView = scrollView;
        this.shareIcon = shareIcon;
        this.topTitle = topTitle;
        this.tvChapter = tvChapter;
        this.tvChapterNum = tvChapterNum;
        this.tvClassChapter = tvClassChapter;
        this.tvClassDetail = tvClassDetail;
        this.tvDetail = tvDetail;
        this.videoBuyState = videoBuyState;
        this.videoDetailBuy = videoDetailBuy;
        this.videoDetailPrice = videoDetailPrice;
        this.videoTitleView = videoTitleView;
        this.zanIcon = zanIcon;
        this.zanLayout = zanLayout;
        this.zanNum = zanNum;
    }
    /**
     * Abstract so the subclass decides whether storing a view model also marks the binding dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OpenClassDetailViewModel viewModel);

    public OpenClassDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With a null root nothing is
     * attached.
     */
    @NonNull
    public static ActivityOpenClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_open_class_detail through inflateInternal, using the given
     * component for binding adapters. The other inflate overloads end up here or in the parentless
     * variant below.
     */
    @NonNull
    @Deprecated
    public static ActivityOpenClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpenClassDetailBinding>inflateInternal(inflater, R.layout.activity_open_class_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is not attached to any ViewGroup.
     */
    @NonNull
    public static ActivityOpenClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means LayoutInflater applies no parent layout params
        // to the layout's top view.
        return ViewDataBinding.<ActivityOpenClassDetailBinding>inflateInternal(inflater, R.layout.activity_open_class_detail, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated instead of inflating a new one, again with the
     * default component.
     */
    public static ActivityOpenClassDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpenClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's
        // binding type.
        return (ActivityOpenClassDetailBinding)bind(component, view, R.layout.activity_open_class_detail);
    }
}
