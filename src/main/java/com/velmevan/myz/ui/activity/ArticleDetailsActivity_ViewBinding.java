/*
 * Binds each view field of ArticleDetailsActivity to its view by id and clears those fields again.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor searches the given source, and Utils.findRequiredViewAsType fails there if an id is
 * missing or holds a view of another type. unbind nulls every field and may run only once per
 * binding.
 */
package com.velmevan.myz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  private ArticleDetailsActivity target;

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // Delegates with the decor view, so the activity's content must already be set before the
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
    // Kept only so that unbind can find the fields to clear.
    this.target = target;

    // The quoted description names the field in the error raised when the view is absent or of the
    // wrong type.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mDetailsWebview = Utils.findRequiredViewAsType(source, R.id.details_webview, "field 'mDetailsWebview'", WebView.class);
    // This field comes from id recycle, while mRecycle further down comes from id recycle1; the
    // field names do not follow the ids.
    target.mArticleRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mArticleRecycle'", RecyclerView.class);
    target.mZanIcon = Utils.findRequiredViewAsType(source, R.id.zan_icon, "field 'mZanIcon'", ImageView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
    // The fields with the suffix 1 here and below are bound to their own ids, separate from their
    // unsuffixed counterparts, so code that updates one set does not touch the other.
    target.mShareIcon1 = Utils.findRequiredViewAsType(source, R.id.share_icon1, "field 'mShareIcon1'", ImageView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
    target.mZanNum = Utils.findRequiredViewAsType(source, R.id.zan_num, "field 'mZanNum'", TextView.class);
    // Bound as the custom TitleView, so the view with this id must be a TitleView.
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TitleView.class);
    target.mSendCommentsLayout = Utils.findRequiredViewAsType(source, R.id.send_comments_layout, "field 'mSendCommentsLayout'", RelativeLayout.class);
    target.mArticleDetailsName = Utils.findRequiredViewAsType(source, R.id.details_name, "field 'mArticleDetailsName'", TextView.class);
    target.mArticleDetailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'mArticleDetailsTitle'", TextView.class);
    target.mRecommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'mRecommendLayout'", LinearLayout.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle1, "field 'mRecycle'", RecyclerView.class);
    target.mProductAllComment = Utils.findRequiredViewAsType(source, R.id.product_all_comment, "field 'mProductAllComment'", TextView.class);
    target.mSeeMoreText = Utils.findRequiredViewAsType(source, R.id.see_more_text, "field 'mSeeMoreText'", TextView.class);
    target.mSeeMoreIcon = Utils.findRequiredViewAsType(source, R.id.see_more_icon, "field 'mSeeMoreIcon'", ImageView.class);
    target.mArticleSeeMore = Utils.findRequiredViewAsType(source, R.id.article_see_more, "field 'mArticleSeeMore'", LinearLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    target.mZanLayout = Utils.findRequiredViewAsType(source, R.id.zan_layout, "field 'mZanLayout'", LinearLayout.class);
    // The comment and like count views with suffix 1 are separate views, so their counts must be
    // set apart from mCommentNum and mZanNum.
    target.mCommentNum1 = Utils.findRequiredViewAsType(source, R.id.comment_num1, "field 'mCommentNum1'", TextView.class);
    target.mCommentLayout1 = Utils.findRequiredViewAsType(source, R.id.comment_layout1, "field 'mCommentLayout1'", LinearLayout.class);
    target.mZanNum1 = Utils.findRequiredViewAsType(source, R.id.zan_num1, "field 'mZanNum1'", TextView.class);
    target.mZanIcon1 = Utils.findRequiredViewAsType(source, R.id.zan_icon1, "field 'mZanIcon1'", ImageView.class);
    target.mZanLayout1 = Utils.findRequiredViewAsType(source, R.id.zan_layout1, "field 'mZanLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so even an unbind that fails partway counts as done.
    this.target = null;

    // Nulling the fields lets the views be collected once the activity lets go of them.
    target.mScrollview = null;
    target.mDetailsWebview = null;
    target.mArticleRecycle = null;
    target.mZanIcon = null;
    target.mShareIcon = null;
    target.mShareIcon1 = null;
    target.mParentLayout = null;
    target.mCommentNum = null;
    target.mZanNum = null;
    target.mArticleTitle = null;
    target.mSendCommentsLayout = null;
    target.mArticleDetailsName = null;
    target.mArticleDetailsTitle = null;
    target.mRecommendLayout = null;
    target.mRecycle = null;
    target.mProductAllComment = null;
    target.mSeeMoreText = null;
    target.mSeeMoreIcon = null;
    target.mArticleSeeMore = null;
    target.mCommentLayout = null;
    target.mZanLayout = null;
    target.mCommentNum1 = null;
    target.mCommentLayout1 = null;
    target.mZanNum1 = null;
    target.mZanIcon1 = null;
    target.mZanLayout1 = null;
  }
}
