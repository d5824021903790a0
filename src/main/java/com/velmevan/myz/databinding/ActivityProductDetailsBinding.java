/*
 * Declares the view handles and the view-model slot of a binding for the activity_product_details
 * layout, plus static factories that inflate or bind that layout. A subclass supplies setViewModel
 * and passes the views it looked up to the constructor, which stores each one once in a public
 * final field. The inflate and bind overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Both paths therefore end in
 * ViewDataBinding's inflateInternal or bind for this layout.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ProductDetailsViewModel;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
    /**
     * Layout views exposed to callers; each is assigned once in the constructor and never
     * replaced.
     */
    public final android.support.v7.widget.RecyclerView articleRecycle;
    public final android.widget.LinearLayout articleSeeMore;
    public final com.youth.banner.Banner banner;
    public final android.widget.LinearLayout commentLayout;
    public final android.widget.TextView commentNum;
    public final android.widget.TextView detailsTextview;
    public final android.webkit.WebView detailsWebview;
    public final com.dueeeke.videoplayer.player.VideoView jzVideo;
    public final android.widget.LinearLayout parentLayout;
    public final android.widget.TextView productAllComment;
    public final android.widget.TextView productTitle;
    public final android.widget.LinearLayout productVideoLayout;
    public final android.widget.LinearLayout recommendLayout;
    public final android.support.v7.widget.RecyclerView recycle;
    public final android.widget.ScrollView scrollView;
    public final android.widget.ImageView seeMoreIcon;
    public final android.widget.TextView seeMoreText;
    public final android.widget.ImageView shareIcon;
    public final com.velmevan.myz.weight.TitleView titleView;
    public final android.widget.ImageView zanIcon;
    public final android.widget.LinearLayout zanLayout;
    public final android.widget.TextView zanNum;
    @Bindable
    protected ProductDetailsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * ActivityProductDetailsBindingImpl passes 0. The view arguments arrive in the order the
     * subclass casts them from its bindings array.
     */
    protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView articleRecycle
        , android.widget.LinearLayout articleSeeMore
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout commentLayout
        , android.widget.TextView commentNum
        , android.widget.TextView detailsTextview
        , android.webkit.WebView detailsWebview
        , com.dueeeke.videoplayer.player.VideoView jzVideo
        , android.widget.LinearLayout parentLayout
        , android.widget.TextView productAllComment
        , android.widget.TextView productTitle
        , android.widget.LinearLayout productVideoLayout
        , android.widget.LinearLayout recommendLayout
        , android.support.v7.widget.RecyclerView recycle
        , android.widget.ScrollView scrollView
        , android.widget.ImageView seeMoreIcon
        , android.widget.TextView seeMoreText
        , android.widget.ImageView shareIcon
        , com.velmevan.myz.weight.TitleView titleView
        , android.widget.ImageView zanIcon
        , android.widget.LinearLayout zanLayout
        , android.widget.TextView zanNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRecycle = articleRecycle;
        this.articleSeeMore = articleSeeMore;
        this.banner = banner;
        this.commentLayout = commentLayout;
        this.commentNum = commentNum;
        this.detailsTextview = detailsTextview;
        this.detailsWebview = detailsWebview;
        this.jzVideo = jzVideo;
        this.parentLayout = parentLayout;
        this.productAllComment = productAllComment;
        this.productTitle = productTitle;
        this.productVideoLayout = productVideoLayout;
        this.recommendLayout = recommendLayout;
        this.recycle = recycle;
        this.scrollView = scrollView;
        this.seeMoreIcon = seeMoreIcon;
        this.seeMoreText = seeMoreText;
        this.shareIcon = shareIcon;
        this.titleView = titleView;
        this.zanIcon = zanIcon;
        this.zanLayout = zanLayout;
        this.zanNum = zanNum;
    }
    /**
     * ActivityProductDetailsBindingImpl stores the view model, marks it dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(com.velmevan.myz.ui.viewmodel.ProductDetailsViewModel viewModel);
    public com.velmevan.myz.ui.viewmodel.ProductDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; when it is false, root
     * only supplies layout parameters.
     */
    public static ActivityProductDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast holds because inflateInternal returns the binding created for this layout id.
        return (ActivityProductDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, _bindingComponent);
    }
    public static ActivityProductDetailsBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductDetailsBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityProductDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_details, null, false, _bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityProductDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductDetailsBinding bind(android.view.View view, Object _bindingComponent) {
        return (ActivityProductDetailsBinding)bind(_bindingComponent, view, R.layout.activity_product_details);
    }
}
