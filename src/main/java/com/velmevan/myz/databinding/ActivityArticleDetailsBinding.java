/*
 * Abstract binding for the activity_article_details layout. It holds final references to 26 views
 * (text views, icons, linear layouts, a WebView, a ScrollView and two RecyclerViews) plus a
 * bindable ArticleDetailsViewModel. The constructor takes every view as an argument from the
 * subclass, which reads them from the mapBindings array. The inflate overloads create
 * R.layout.activity_article_details through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.ArticleDetailsViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleDetailsName;

  @NonNull
  public final TextView articleDetailsTitle;

  @NonNull
  public final RecyclerView articleRecycle;

  @NonNull
  public final LinearLayout articleSeeMore;

  @NonNull
  public final TitleView articleTitle;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * Fields ending in 1, such as commentLayout1 and commentNum1, are separate views from their
   * unsuffixed counterparts, each with its own id and slot.
   */
  @NonNull
  public final LinearLayout commentLayout1;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView commentNum1;

  @NonNull
  public final WebView detailsWebview;

  /**
   * parentLayout is the layout's root view, read from slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView productAllComment;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView seeMoreIcon;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final RelativeLayout sendCommentsLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView shareIcon1;

  @NonNull
  public final ImageView zanIcon;

  @NonNull
  public final ImageView zanIcon1;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final LinearLayout zanLayout1;

  @NonNull
  public final TextView zanNum;

  @NonNull
  public final TextView zanNum1;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected ArticleDetailsViewModel mViewModel;

  /**
   * The 26 view parameters follow alphabetical field order, not layout order, and the subclass
   * must pass its array slots in exactly this sequence.
   */
  protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleDetailsName, TextView articleDetailsTitle,
      RecyclerView articleRecycle, LinearLayout articleSeeMore, TitleView articleTitle,
      LinearLayout commentLayout, LinearLayout commentLayout1, TextView commentNum,
      TextView commentNum1, WebView detailsWebview, LinearLayout parentLayout,
      TextView productAllComment, LinearLayout recommendLayout, RecyclerView recycle,
      ScrollView scrollview, ImageView seeMoreIcon, TextView seeMoreText,
      RelativeLayout sendCommentsLayout, ImageView shareIcon, ImageView shareIcon1,
      ImageView zanIcon, ImageView zanIcon1, LinearLayout zanLayout, LinearLayout zanLayout1,
      TextView zanNum, TextView zanNum1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDetailsName = articleDetailsName;
    this.articleDetailsTitle = articleDetailsTitle;
    this.articleRecycle = articleRecycle;
    this.articleSeeMore = articleSeeMore;
    this.articleTitle = articleTitle;
    this.commentLayout = commentLayout;
    this.commentLayout1 = commentLayout1;
    this.commentNum = commentNum;
    this.commentNum1 = commentNum1;
    this.detailsWebview = detailsWebview;
    this.parentLayout = parentLayout;
    this.productAllComment = productAllComment;
    this.recommendLayout = recommendLayout;
    this.recycle = recycle;
    this.scrollview = scrollview;
    this.seeMoreIcon = seeMoreIcon;
    this.seeMoreText = seeMoreText;
    this.sendCommentsLayout = sendCommentsLayout;
    this.shareIcon = shareIcon;
    this.shareIcon1 = shareIcon1;
    this.zanIcon = zanIcon;
    this.zanIcon1 = zanIcon1;
    this.zanLayout = zanLayout;
    this.zanLayout1 = zanLayout1;
    this.zanNum = zanNum;
    this.zanNum1 = zanNum1;
  }

  /**
   * The subclass decides whether assigning a model sets dirty flags or requests a rebind.
   */
  public abstract void setViewModel(@Nullable ArticleDetailsViewModel viewModel);

  @Nullable
  public ArticleDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is left unattached to root.
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned without a parent.
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, null, false, component);
  }

  public static ActivityArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_article_details.
    return (ActivityArticleDetailsBinding)bind(component, view, R.layout.activity_article_details);
  }
}
