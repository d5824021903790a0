/*
 * Shows one article's detail screen. The article id comes from the launching intent.
 * requestNetWork fetches the article, its comments and its recommendations, and fills a WebView,
 * two sets of comment and like counters, a comment list and a recommendation list. The first load
 * (isFast true) appends to the lists and configures the WebView through setData. Later loads
 * (false) replace the comments and refresh the labels through setDatas; they follow a deleted
 * comment, a posted comment, or an RxBus string equal to ARTICLE_COMMENT_REFRESH. Likes go through
 * setFabulous, which adjusts a local counter, and onDestroy reports time on page and drops the bus
 * subscription.
 */
package com.velmevan.myz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.ArticleCommentDetailsAdapter;
import com.velmevan.myz.adapter.CommonArticleDetailsAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.ArticleCommentDataBean;
import com.velmevan.myz.bean.CommentsResultDataBean;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.DeleteSuccess;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.interfaces.OnResultSuccess;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.IntentUtils;
import com.velmevan.myz.utils.JavaScriptInterface;
import com.velmevan.myz.utils.NumberUtils;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.utils.SystemViewUtil;
import com.velmevan.myz.utils.UnitUtil;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SendCommentsView;
import com.velmevan.myz.weight.SweetsAlertDialog;
import com.velmevan.myz.weight.TitleView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * One onClick routes the share, like, see-more and send-comment views by view id; setDatas
 * registers this activity as their listener.
 */
public class ArticleDetailsActivity extends BaseActivity2 implements View.OnClickListener {

    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.details_webview)
    WebView mDetailsWebview;
    @BindView(R.id.recycle)
    RecyclerView mArticleRecycle;
    @BindView(R.id.zan_icon)
    ImageView mZanIcon;
    @BindView(R.id.share_icon)
    ImageView mShareIcon;
    @BindView(R.id.share_icon1)
    ImageView mShareIcon1;
    @BindView(R.id.parent_layout)
    LinearLayout mParentLayout;
    @BindView(R.id.comment_num)
    TextView mCommentNum;
    @BindView(R.id.zan_num)
    TextView mZanNum;
    /**
     * Article id from the "details_id" extra; it is sent with every request, used as the comment
     * category id and reported by the view tracker.
     */
    private String id;
    @BindView(R.id.article_title)
    TitleView mArticleTitle;
    @BindView(R.id.send_comments_layout)
    RelativeLayout mSendCommentsLayout;
    @BindView(R.id.details_name)
    TextView mArticleDetailsName;
    @BindView(R.id.details_title)
    TextView mArticleDetailsTitle;
    @BindView(R.id.recommend_layout)
    LinearLayout mRecommendLayout;
    @BindView(R.id.recycle1)
    RecyclerView mRecycle;
    @BindView(R.id.product_all_comment)
    TextView mProductAllComment;
    /**
     * Same list instance the comment adapter was built with, so it is only mutated in place
     * (append on first load, clear and refill on refresh) and then notified.
     */
    private List<ArticleCommentDataBean.DataBean.CommentBean> mArticleBeans = new ArrayList<>();
    /**
     * Backing list of the recommendation adapter; the item click handler indexes it by adapter
     * position, and it is only filled on the first load.
     */
    private List<ArticleCommentDataBean.DataBean.CecommendBean> mCecommendBeans = new ArrayList<>();
    private ArticleCommentDataBean.DataBean.CommentBean mCommentBean;
    private ArticleCommentDetailsAdapter adapter;
    /**
     * Number of comments shown while collapsed; it matches the more-than-3 threshold that makes
     * the see-more row visible.
     */
    private int num = 3;
    @BindView(R.id.see_more_text)
    TextView mSeeMoreText;
    @BindView(R.id.see_more_icon)
    ImageView mSeeMoreIcon;
    @BindView(R.id.article_see_more)
    LinearLayout mArticleSeeMore;
    /**
     * Local like count, seeded from the server on the first load and then moved by one after each
     * like toggle instead of being refetched.
     */
    private int fabulous_num;
    /**
     * Comment count from the article data; the see-more expand uses it as the adapter's item
     * limit.
     */
    private int number;
    /**
     * Latest response data, null until a successful load; the scroll listener, share handlers and
     * author click read it.
     */
    private ArticleCommentDataBean.DataBean mDataBean;
    private CommonArticleDetailsAdapter mCommonArticleDetailsAdapter;
    /**
     * Label passed to the page-duration report in onDestroy; stays empty if no article data ever
     * loaded.
     */
    private String titleName = "";
    /**
     * Start time of this instance, set in initDatas.
     */
    private long systemMillisecond;
    @BindView(R.id.comment_layout)
    LinearLayout mCommentLayout;
    @BindView(R.id.zan_layout)
    LinearLayout mZanLayout;
    @BindView(R.id.comment_num1)
    TextView mCommentNum1;
    @BindView(R.id.comment_layout1)
    LinearLayout mCommentLayout1;
    @BindView(R.id.zan_num1)
    TextView mZanNum1;
    @BindView(R.id.zan_icon1)
    ImageView mZanIcon1;
    @BindView(R.id.zan_layout1)
    LinearLayout mZanLayout1;
    /**
     * Bus message that makes this screen reload its comments; public so other screens can post it
     * through RxBus.
     */
    public static final String ARTICLE_COMMENT_REFRESH = "article_comment_refresh";
    /**
     * Bus subscription created in onBus, registered in initDatas and removed in onDestroy.
     */
    private Subscription mSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }



    @Override
    public void initDatas() {
        // Start time for the page-duration report sent from onDestroy.
        systemMillisecond = System.currentTimeMillis();
        id = getIntent().getStringExtra("details_id");
        // Reports a view of this article with type "2"; the success callback is empty, so the
        // result does not affect the screen.
        new SystemViewUtil().onView("2", id, "", new OnResultSuccess() {
            @Override
            public void onSuccess() {

            }
        });
        /*绑定刷新*/
        onBus();
        // onBus runs on the line before so mSubscription already exists when it is registered
        // here.
        RxSubscriptions.add(mSubscription);
        mArticleTitle.setTitleContent("文章详情");
        mArticleTitle.setLeftBackFinish(this);
        mArticleRecycle.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mArticleRecycle.setLayoutManager(manager);
        // Nested scrolling is off so the comment list scrolls as part of the outer ScrollView
        // instead of on its own.
        mArticleRecycle.setNestedScrollingEnabled(false);
        adapter = new ArticleCommentDetailsAdapter(this, mArticleBeans);
        // Starts collapsed, showing at most num comments.
        adapter.addItemNum(num);
        /*点击删除回调*/
        adapter.setDeleteSuccess(new DeleteSuccess() {
            @Override
            public void onSuccess() {
                // A deleted comment triggers a refresh load (false), which replaces the whole
                // comment list.
                requestNetWork(id, DataManager.getUserInfo().getUserId(), false);
            }
        });
        mArticleRecycle.setAdapter(adapter);
        mCommonArticleDetailsAdapter = new CommonArticleDetailsAdapter(R.layout.view_common_video_item, mCecommendBeans);
        mCommonArticleDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mCecommendBeans because the adapter was built on that list.
                final ArticleCommentDataBean.DataBean.CecommendBean cecommendBean = mCecommendBeans.get(position);
                if (DataManager.getUserInfo().isLoginSuc()) {
                    // Type codes pick the target screen; any code other than 0 to 3 does nothing.
                    switch (cecommendBean.getType()) {
                        case 0:  //视频详情
                            startActivity(new Intent(ArticleDetailsActivity.this, VideoDetailActivity.class).putExtra("details_id", cecommendBean.getId()));
                            break;
                        case 1:
                            /*判断是否已经购买*/
                            GetUserOrderByUtils.getUserOrder(ArticleDetailsActivity.this, cecommendBean.getId(), "2", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int code, int state) {
                                    if (code == 0 && state == 0) {
                                        if (DataManager.getUserInfo().getType() != 2) {
                                            startActivity(new Intent(ArticleDetailsActivity.this, BuyLiteraryWorksActivity.class).putExtra("sort_title", "article").putExtra("details_id", cecommendBean.getId()));
                                        } else {
                                            ToastUtils.showShort(R.string.permission);
                                        }

                                    } else {
                                        startActivity(new Intent(ArticleDetailsActivity.this, ArticleDetailsActivity.class).putExtra("details_id", cecommendBean.getId()));
                                    }
                                }
                            });
                            break;
                        case 2:
                            startActivity(new Intent(ArticleDetailsActivity.this, ProductDetailsActivity.class).putExtra("details_id", cecommendBean.getId()));
                            break;
                        case 3:  //公开课详情
                            startActivity(new Intent(ArticleDetailsActivity.this, OpenClassDetailActivity.class)
                                    .putExtra("details_id", cecommendBean.getId())
                                    .putExtra("class_type", String.valueOf(cecommendBean.getType())));
                            break;
                    }
                } else {
                    // Every recommendation click from a user who is not logged in goes to the
                    // login screen.
                    startActivity(new Intent(ArticleDetailsActivity.this, LoginActivity.class));
                }
            }
        });
        mRecycle.setAdapter(mCommonArticleDetailsAdapter);
        // First load (true): appends comments and recommendations and configures the WebView.
        requestNetWork(id, DataManager.getUserInfo().getUserId(), true);
        /*通过ScrollChanged事件*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY goes through dip2px and back through px2dip before the 50 threshold
                    // is applied. Past it, the title shows the article name and author; back
                    // within it, the default title returns and the small title is cleared.
                    int i = UnitUtil.dip2px(ArticleDetailsActivity.this, scrollY);
                    if (UnitUtil.px2dip(ArticleDetailsActivity.this, i) > 50) {
                        mArticleTitle.setTitleContent(mDataBean.getArticle().getName());
                        mArticleTitle.setSmallTitleContent(mDataBean.getArticle().getAuthor());
                    } else {
                        mArticleTitle.setTitleContent("文章详情");
                        mArticleTitle.setSmallTitleContent("");
                    }
                }
            });
        }
    }

    private void setData() {
        // JavaScript is enabled for the bridge below, while database, DOM storage, app cache and
        // HTTP cache are all off, so every visit loads the content fresh.
        WebSettings webSettings = mDetailsWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach JavaScriptInterface under the exact name "imagelistner".
        mDetailsWebview.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Content loads only when a content URL exists. For a logged-in user, "&userid:" and the
        // user id are appended to it literally.
        if (!TextUtils.isEmpty(mDataBean.getArticle().getContenturl())) {
            if (DataManager.getUserInfo().isLoginSuc()) {
                mDetailsWebview.loadUrl(mDataBean.getArticle().getContenturl() + "&userid:" + DataManager.getUserInfo().getUserId());
            } else {
                mDetailsWebview.loadUrl(mDataBean.getArticle().getContenturl());
            }
        }
        // Seeds the expand limit from the comment count, then setDatas fills the labels and
        // listeners.
        if (mDataBean != null) {
            number = mDataBean.getArticle().getCommentnum();
        }
        setDatas();
    }

    /**
     * Fills the text, counters and like icons from mDataBean and attaches the click listeners.
     * Both loads call it, and re-setting the same listeners simply replaces them.
     */
    private void setDatas() {
        if (mDataBean != null) {
            mArticleDetailsTitle.setText(mDataBean.getArticle().getName());
            // Prefix plus article name, used only by the page-duration report.
            titleName = "文章+" + mDataBean.getArticle().getName();
            mArticleDetailsName.setText(mDataBean.getArticle().getAuthor());
            // Tapping the author opens that user's profile with user_id and user_name in a bundle.
            mArticleDetailsName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", mDataBean.getArticle().getUserid());
                    bundle.putString("user_name", mDataBean.getArticle().getAuthor());
                    IntentUtils.startActivity(ArticleDetailsActivity.this, SeeOtherUserActivity.class, bundle);
                }
            });
            // The header counter updates only for a positive count, while the footer counter
            // always updates. With 0 comments, mCommentNum keeps its previous text and
            // mCommentNum1 shows "0热评".
            if (mDataBean.getArticle().getCommentnum() > 0) {
                number = mDataBean.getArticle().getCommentnum();
                mCommentNum.setText(mDataBean.getArticle().getCommentnum() + "热评");
            }
            mProductAllComment.setText("全部热评(" + mDataBean.getArticle().getCommentnum() + ")");
            mZanNum.setText(String.valueOf(mDataBean.getArticle().getFabulous()));

            mCommentNum1.setText(mDataBean.getArticle().getCommentnum() + "热评");
            mZanNum1.setText(String.valueOf(mDataBean.getArticle().getFabulous()));
            // isclick 0 shows the normal icon and 1 the liked icon on both like views; any other
            // value leaves the icons as they were.
            switch (mDataBean.getArticle().getIsclick()) {
                case 0:
                    mZanIcon.setImageResource(R.mipmap.icon_zan_normal);
                    mZanIcon1.setImageResource(R.mipmap.icon_zan_normal);
                    break;
                case 1:
                    mZanIcon.setImageResource(R.mipmap.icon_zan);
                    mZanIcon1.setImageResource(R.mipmap.icon_zan);
                    break;
            }
        }
        // Listeners are attached even when mDataBean is null; the share handlers check for that
        // themselves.
        mShareIcon.setOnClickListener(this);
        mShareIcon1.setOnClickListener(this);
        mArticleSeeMore.setOnClickListener(this);
        mSendCommentsLayout.setOnClickListener(this);
        mZanLayout.setOnClickListener(this);
        mZanLayout1.setOnClickListener(this);
    }

    /**
     * Loads article details. isFast true is the first load (append and configure); false is a
     * refresh (replace comments, update labels).
     */
    private void requestNetWork(String id, String userId, final boolean isFast) {
        // A missing token becomes an empty string, so the header value is never null.
        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        final LSDLoadDialog dialog = new LSDLoadDialog(this);
        // bindToLifecycle ties the request to this activity's lifecycle, schedulersTransformer
        // sets the threads, and the dialog appears when the subscription starts.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getArticleDetail(authorization, id, userId).compose(RxUtils.<ArticleCommentDataBean>bindToLifecycle(this))
                .compose(RxUtils.<ArticleCommentDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        dialog.show();
                    }
                }).subscribe(new Action1<ArticleCommentDataBean>() {

            @Override
            public void call(ArticleCommentDataBean bean) {
                // The dialog is closed before any handling, whatever the response code.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Any code other than 200 only shows the server's message and leaves the screen
                // unchanged.
                if (bean.getCode() == 200) {
                    if (isFast) {
                        mDataBean = bean.getData();
                        fabulous_num = mDataBean.getArticle().getFabulous();
                        // The see-more row appears only with more than 3 comments, beyond the
                        // collapsed num. For example, 5 comments shows it and 3 hides it.
                        if (bean.getData().getComment() != null && bean.getData().getComment().size() > 3) {
                            mArticleSeeMore.setVisibility(View.VISIBLE);
                        } else {
                            mArticleSeeMore.setVisibility(View.GONE);
                        }
                        mArticleBeans.addAll(bean.getData().getComment());
                        // The item limit rises to the full list size only when the see-more label
                        // holds this exact text; otherwise it stays at num.
                        if (mSeeMoreText.getText().toString().equals("点击")) {
                            adapter.addItemNum(mArticleBeans.size());
                        }
                        adapter.notifyDataSetChanged();
                        // setData needs mDataBean, which is set a few lines above.
                        setData();
                        // The recommendation section is shown only when the response lists at
                        // least one item.
                        if (bean.getData().getCecommend().size() > 0) {
                            mRecommendLayout.setVisibility(View.VISIBLE);
                            mCecommendBeans.addAll(bean.getData().getCecommend());
                            mCommonArticleDetailsAdapter.notifyDataSetChanged();
                        } else {
                            mRecommendLayout.setVisibility(View.GONE);
                        }

                    } else {
                        // Refresh path: labels first, then the comment list is rebuilt.
                        mDataBean = bean.getData();
                        setDatas();
                        if (bean.getData().getComment() != null && bean.getData().getComment().size() > 3) {
                            mArticleSeeMore.setVisibility(View.VISIBLE);
                        } else {
                            mArticleSeeMore.setVisibility(View.GONE);
                        }
                        // Clearing and refilling keeps the list instance the adapter holds, so
                        // notifyDataSetChanged sees the new rows.
                        if (mArticleBeans != null) {
                            mArticleBeans.clear();
                        }
                        mArticleBeans.addAll(bean.getData().getComment());
                        // If the list is expanded (the label offers to collapse), the limit grows
                        // to the new size so a newly posted comment is visible; collapsed stays at
                        // num.
                        if (mSeeMoreText.getText().toString().equals("点击收起")) {
                            adapter.addItemNum(mArticleBeans.size());
                        }
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtil.showShort(bean.getMessage());
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any failure, not only a timeout, closes the dialog and shows the same retry
                // toast.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    /*文章点赞*/
    private void setFabulous(String id, String userId, String loginName, String isType) {
        // Toggles the like on the server with type "2". The response's isclick gives the new
        // state, and the counters are adjusted locally from fabulous_num.
        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        final LSDLoadDialog dialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .setFabulous(authorization, id, userId, loginName, isType).compose(RxUtils.<CommonDataBean>bindToLifecycle(this))
                .compose(RxUtils.<CommonDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        dialog.show();
                    }
                }).subscribe(new Action1<CommonDataBean>() {

            @Override
            public void call(CommonDataBean bean) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A code other than 200 leaves the icons and counts untouched and shows no
                // message.
                if (bean.getCode() == 200) {
                    LogUtils.e(fabulous_num);
                    // isclick 0 means the like was removed: the count drops by one but never below
                    // zero, so 1 becomes 0 and 0 stays 0.
                    if (bean.getData().getIsclick() == 0) {
                        mZanIcon.setImageResource(R.mipmap.icon_zan_normal);
                        mZanIcon1.setImageResource(R.mipmap.icon_zan_normal);
                        if (fabulous_num > 0) {
                            fabulous_num = fabulous_num - 1;
                        }
                        mZanNum.setText(String.valueOf(fabulous_num));
                        mZanNum1.setText(String.valueOf(fabulous_num));
                    } else {
                        mZanIcon.setImageResource(R.mipmap.icon_zan);
                         mZanIcon1.setImageResource(R.mipmap.icon_zan);
                        // A like adds one, and the result is formatted by NumberUtils.addComma,
                        // whereas the unlike path uses the plain number string.
                        fabulous_num = fabulous_num + 1;
                        LogUtils.e(fabulous_num);
                        mZanNum.setText(NumberUtils.addComma(String.valueOf(fabulous_num)));
                        mZanNum1.setText(NumberUtils.addComma(String.valueOf(fabulous_num)));
                    }
                }

            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onClick(View view) {
        // Fallback share base when the article has no share URL of its own; both share handlers
        // then append "?id=" and the article id.
        String shareUrl = "http://www.articles.example/share/articleDetails.html";
        switch (view.getId()) {
            // Posting needs a login, a user type other than 2 and getIsActual equal to "1". These
            // fail in turn to the login screen, the permission toast and the verification prompt.
            case R.id.send_comments_layout:  //发表热评
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        if ("1".equals(DataManager.getUserInfo().getIsActual())) {
                            final SendCommentsView mSendCommentsView = new SendCommentsView(ArticleDetailsActivity.this);
                            mSendCommentsView.showAtLocation(mParentLayout, Gravity.BOTTOM, 0, 0);
                            mSendCommentsView.setResultStr(new SendCommentsView.resultStr() {
                                @Override
                                public void mResult(String content) {
                                    // Sends the comment with type "2", the current time formatted
                                    // as "common_time" and the article id as category. The popup
                                    // is dismissed right after the asynchronous request is
                                    // started.
                                    insertComment("2", DataManager.getUserInfo().getLoginName(), DataManager.getUserInfo().getUserId(), content, DateUtil.getDate(new Date(), "common_time"), id);
                                    if (mSendCommentsView.isShowing()) {
                                        mSendCommentsView.dismiss();
                                    }
                                }
                            });
                        } else {
                            // Unverified users get a dialog whose confirm button opens the
                            // authentication status screen.
                            new SweetsAlertDialog.Builder(this)
                                    .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                    .setMessage("（跳过后可以在个人中心重新认证)")
                                    .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, int which) {
                                            Intent intent = new Intent(ArticleDetailsActivity.this, AuthenticationStateActivity.class);
                                            startActivity(intent);
                                        }
                                    }).show();

                        }
                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // The share URL is the article's own URL, or the fallback, plus "?id=" and the id.
            // With no share URL and id 42, the link is the fallback followed by "?id=42". An empty
            // simple text leaves the description empty.
            case R.id.share_icon:
                if (mDataBean != null) {
                    String shareurl = mDataBean.getArticle().getShareurl();
                    String url;
                    String description = "";
                    if (!TextUtils.isEmpty(mDataBean.getArticle().getSimpleText())) {
                        description = mDataBean.getArticle().getSimpleText();
                    }
                    if (!TextUtils.isEmpty(shareurl)) {
                        url = shareurl;
                    } else {
                        url = shareUrl;
                    }
                    new ShareUtils(this)
                            .setTitle(mDataBean.getArticle().getName())
                            .setShareUrl(url + "?id=" + mDataBean.getArticle().getId())
                            .setThumb(R.mipmap.ic_myz_launcher)
                            .setParentView(mParentLayout)
                            .setDescription(description)
                            .show();
                } else {
                    ToastUtil.showShort("暂无数据");
                }
                break;
            // Same as the header share button except for the toast shown when no data has loaded.
            case R.id.share_icon1:
                if (mDataBean != null) {
                    String shareurl = mDataBean.getArticle().getShareurl();
                    String url;
                    String description1 = "";
                    if (!TextUtils.isEmpty(mDataBean.getArticle().getSimpleText())) {
                        description1 = mDataBean.getArticle().getSimpleText();
                    }
                    if (!TextUtils.isEmpty(shareurl)) {
                        url = shareurl;
                    } else {
                        url = shareUrl;
                    }
                    new ShareUtils(this)
                            .setTitle(mDataBean.getArticle().getName())
                            .setShareUrl(url + "?id=" + mDataBean.getArticle().getId())
                            .setThumb(R.mipmap.ic_myz_launcher)
                            .setParentView(mParentLayout)
                            .setDescription(description1)
                            .show();
                } else {
                    ToastUtil.showShort("数据为空");
                }
                break;
            // The label text is the toggle state. Expanding sets the limit to number, so an
            // article with 8 comments shows up to 8, and collapsing returns it to num (3). Any
            // other label text does nothing.
            case R.id.article_see_more:
                String string = mSeeMoreText.getText().toString();
                if ("查看更多评论".equals(string)) {
                    adapter.addItemNum(number);
                    mSeeMoreText.setText("点击收起");
                    mSeeMoreIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dow));
                    adapter.notifyDataSetChanged();
                } else if ("点击收起".equals(string)) {
                    adapter.addItemNum(num);
                    mSeeMoreText.setText("查看更多评论");
                    mSeeMoreIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dow));
                    adapter.notifyDataSetChanged();
                }
                break;
            // The header and footer like buttons share the same checks: login, then user type
            // other than 2, then setFabulous with type "2".
            case R.id.zan_layout:
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        setFabulous(id, DataManager.getUserInfo().getUserId(), DataManager.getUserInfo().getLoginName(), "2");
                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }

                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.zan_layout1:
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        setFabulous(id, DataManager.getUserInfo().getUserId(), DataManager.getUserInfo().getLoginName(), "2");
                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }

                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Posts a comment. On code 200 it reloads in refresh mode so the new comment appears; other
     * codes are ignored. The doOnSubscribe hook is empty, so no loading dialog appears while
     * posting.
     */
    private void insertComment(String types, String userName, String userId, String contents, String time, String category_id) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        final LSDLoadDialog dialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .insertComment(authorization, types, userName, userId, contents, time, category_id, "", "", "").compose(RxUtils.<CommentsResultDataBean>bindToLifecycle(this))
                .compose(RxUtils.<CommentsResultDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Action1<CommentsResultDataBean>() {

            @Override
            public void call(CommentsResultDataBean bean) {
                if (bean.getCode() == 200) {
                    requestNetWork(id, DataManager.getUserInfo().getUserId(), false);
                }

            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so share flows started through ShareUtils receive
        // their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Listens for every String posted on the default RxBus. Only ARTICLE_COMMENT_REFRESH triggers
     * a refresh load; other strings and errors are ignored.
     */
    private void onBus() {
        //Rxbus获取信息，消息达到刷新列表
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String code) {
                        switch (code) {
                            case ARTICLE_COMMENT_REFRESH:
                                requestNetWork(id, DataManager.getUserInfo().getUserId(), false);
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports time on page from systemMillisecond with titleName, then removes the bus
        // subscription so later refresh messages no longer reach this destroyed screen.
        CommonUtils.pageDuration2(ArticleDetailsActivity.this, systemMillisecond, titleName);
        RxSubscriptions.remove(mSubscription);
    }
}
