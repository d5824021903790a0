/*
 * Shows one product's detail page: a banner, an optional video player, text, like and comment
 * counts, a comment list and recommended items, all filled from one details request keyed by the
 * "details_id" extra. requestNetWork loads the page in two modes: a full first load that builds
 * every view, and a lighter refresh that re-reads counts and comments after a comment is posted,
 * deleted or announced on the RxBus. Liking and commenting call their own endpoints and then
 * either adjust the shown counter locally or trigger that refresh. Lifecycle callbacks pause,
 * resume and release the player, remove the bus subscription, and report how long the page was
 * open under the title set once data arrived.
 */
package com.velmevan.myz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.CommonProductDetailsAdapter;
import com.velmevan.myz.adapter.ProductCommentDetailsAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.CommentsResultDataBean;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.ProductDetailDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityProductDetailsBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.DeleteSuccess;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.interfaces.OnResultSuccess;
import com.velmevan.myz.loader.GlideImageLoader;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.viewmodel.ProductDetailsViewModel;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.JavaScriptInterface;
import com.velmevan.myz.utils.NumberUtils;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.utils.SystemViewUtil;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SendCommentsView;
import com.velmevan.myz.weight.SweetsAlertDialog;
import com.velmevan.myz.weight.videocontroller.StandardVideoControllers;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 产品详情
 */

public class ProductDetailsActivity extends BaseActivity<ActivityProductDetailsBinding, ProductDetailsViewModel> implements View.OnClickListener {
    /**
     * Product id from the launching Intent, set in initParam before initData runs, and reused for
     * every request on this page.
     */
    private String id;
    /**
     * Latest details payload; null until the first successful response, so setData, the share
     * handlers and the see-more toggle all depend on it.
     */
    private ProductDetailDataBean.DataBean mDataBean;
    /**
     * Comment rows shown by adapter; the same list object is filled and cleared in place, and
     * notifyDataSetChanged is called after each change.
     */
    private List<ProductDetailDataBean.DataBean.CommentBean> mCommentBean = new ArrayList<>();
    /**
     * Recommended items shown by mProductDetailsAdapter; filled only on the first load, and the
     * click handler indexes into it by adapter position.
     */
    private List<ProductDetailDataBean.DataBean.CecommendBean> mCecommendBeans = new ArrayList<>();
    private ProductCommentDetailsAdapter adapter;
    private CommonProductDetailsAdapter mProductDetailsAdapter;
    /**
     * Like count kept locally after the first load; setFabulous adds or subtracts one from it
     * instead of re-reading the server count.
     */
    private int fabulous_num;
    /**
     * Number of comments shown while the list is collapsed; onClick swaps the adapter between this
     * and the full comment count.
     */
    private int num = 3;//默认条目
    /**
     * Event string other screens can post on the RxBus; onBus answers it with a refresh of this
     * page's comments.
     */
    public static final String PRODUCT_COMMENT_REFRESH = "product_comment_refresh";
    /**
     * Bus subscription created in onBus, registered with RxSubscriptions in initData and removed
     * in onDestroy.
     */
    private Subscription mSubscription;
    private long systemMillisecond;//页面打开时的毫秒数
    /**
     * Stays empty unless setData runs with data, so a page closed before its data loads reports
     * its duration with an empty title.
     */
    private String titleName="";//页面名称


    @Override
    public void initParam() {
        super.initParam();
        // A missing extra leaves id null, and that null is then passed to the view report and
        // every request.
        id = getIntent().getStringExtra("details_id");
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // This is recorded when the page is created and reported, together with titleName, in
        // onDestroy. Each instance keeps its own value.
        systemMillisecond = System.currentTimeMillis();
    }

    @Override
    public void initData() {
        super.initData();
        // Reports the page view for this id; the success callback does nothing, so the result of
        // the report doesn't affect the page.
        new SystemViewUtil().onView("3",id,"",new OnResultSuccess() {

            @Override
            public void onSuccess() {

            }
        });
        // onBus must run before the add on the next line, because it is what assigns
        // mSubscription; swapping them would register null.
        onBus();
        RxSubscriptions.add(mSubscription);

        binding.titleView.setTitleContent("产品详情");
        binding.titleView.setLeftBackFinish(this);
        // The true flag selects the full first-load branch in requestNetWork, which builds the
        // views and appends both lists.
        requestNetWork(id, true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.articleRecycle.setLayoutManager(manager);
        // Nested scrolling is turned off because the list sits inside scrollView, which does the
        // scrolling for the whole page.
        binding.articleRecycle.setNestedScrollingEnabled(false);
        adapter = new ProductCommentDetailsAdapter(this, mCommentBean);
        // Starts the comment list collapsed at num rows; the see-more toggle and the refresh path
        // later change this count.
        adapter.addItemNum(num);
        adapter.setDeleteSuccess(new DeleteSuccess() {
            @Override
            public void onSuccess() {
                // After a comment is deleted, the page refreshes without rebuilding the banner or
                // player.
                requestNetWork(id, false);
            }
        });
        binding.articleRecycle.setAdapter(adapter);

        mProductDetailsAdapter = new CommonProductDetailsAdapter(R.layout.view_common_video_item, mCecommendBeans);
        mProductDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductDetailDataBean.DataBean.CecommendBean cecommendBean = mCecommendBeans.get(position);
                // Every recommendation click needs a logged-in user; otherwise the login screen
                // opens and the item type is ignored.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    switch (cecommendBean.getType()) {
                        case 0://视频详情
                            startActivity(new Intent(ProductDetailsActivity.this, VideoDetailActivity.class).putExtra("details_id",cecommendBean.getId()));
                            break;
                        case 1://文学作品
                            // Literary works first check the user's order state; only OrderBy 0
                            // with type 0 leads to the buy screen (or a permission toast for user
                            // type 2), and every other result opens the article itself.
                            GetUserOrderByUtils.getUserOrder(ProductDetailsActivity.this, cecommendBean.getId(), "2", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int OrderBy, int type) {
                                    if (OrderBy == 0 && type == 0) {
                                        if (DataManager.getUserInfo().getType() != 2) {
                                            startActivity(new Intent(ProductDetailsActivity.this, BuyLiteraryWorksActivity.class)
                                                    .putExtra("sort_title", "article")
                                                    .putExtra("details_id", cecommendBean.getId()));
                                        }else{
                                            ToastUtils.showShort(R.string.permission);
                                        }
                                    } else {
                                        startActivity(new Intent(ProductDetailsActivity.this, ArticleDetailsActivity.class)
                                                .putExtra("details_id", cecommendBean.getId()));
                                    }
                                }
                            });
                            break;
                        case 2://产品
                            // A recommended product opens a fresh instance of this same activity
                            // with the new id, stacked on top of the current one.
                            startActivity(new Intent(ProductDetailsActivity.this, ProductDetailsActivity.class)
                                    .putExtra("details_id", cecommendBean.getId()));
                            break;
                        case 3://公开课
                            startActivity(new Intent(ProductDetailsActivity.this, OpenClassDetailActivity.class)
                                    .putExtra("details_id", cecommendBean.getId()).putExtra("class_type", cecommendBean.getType() + ""));
                            break;
                        default:
                            break;
                    }
                } else {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                }

            }
        });
        binding.recycle.setAdapter(mProductDetailsAdapter);
        // Comment sending has three gates checked in order: logged in, user type not 2, and an
        // IsActual value of "1"; failing the last one shows a dialog that offers the
        // authentication screen instead of the input popup.
        binding.getViewModel().sendComment = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        if("1".equals(DataManager.getUserInfo().getIsActual())){
                            SendCommentsView sendCommentsView = new SendCommentsView(ProductDetailsActivity.this);
                            sendCommentsView.showAtLocation(binding.parentLayout, Gravity.BOTTOM, 0, 0);
                            sendCommentsView.setResultStr(new SendCommentsView.resultStr() {
                                @Override
                                public void mResult(String context) {
                                    // The comment is stamped on the device with the current time
                                    // in the "common_time" format; the popup is closed once the
                                    // request has been sent, without waiting for its result.
                                    insertComment("3", DataManager.getUserInfo().getLoginName(), DataManager.getUserInfo().getUserId(), context,
                                            DateUtil.getDate(new Date(), "common_time"), id);
                                    if (sendCommentsView.isShowing()) {
                                        sendCommentsView.dismiss();
                                    }
                                }
                            });
                        }else{
                            new SweetsAlertDialog.Builder(ProductDetailsActivity.this).setTitle("通过认证后才可以参与社区讨论，请尽快认证").setMessage("（跳过后可以在个人中心重新认证)")
                                    .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, int which) {
                                            Intent intent = new Intent(ProductDetailsActivity.this, AuthenticationStateActivity.class);
                                            startActivity(intent);
                                        }
                                    }).show();
                        }

                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                }

            }
        });
    }

    /**
     * Configures the WebView and, if data is present, builds the banner, player, texts, like state
     * and click listeners; it is only called from the first-load branch of requestNetWork.
     */
    private void setData() {
        WebSettings settings = binding.detailsWebview.getSettings();
        // JavaScript is enabled so the JavaScriptInterface added below, registered as
        // "imagelistner", can be called from page scripts.
        settings.setJavaScriptEnabled(true);

        settings.setAllowContentAccess(true);//设置是否允许 WebView 访问 Content Provider 的内容，默认允许

        settings.setDatabaseEnabled(false);//不使用数据库存储

        settings.setDomStorageEnabled(false);//不支持 HTML5 本地存储


        settings.setAppCacheEnabled(false);//不使用应用缓存


        // Wide viewport with overview mode makes wide content scale down to the screen width, and
        // SINGLE_COLUMN narrows columns to fit.
        settings.setUseWideViewPort(true);//自适应屏幕
        settings.setLoadWithOverviewMode(true);

        //设置webview缓存模式：不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        binding.detailsWebview.addJavascriptInterface(new JavaScriptInterface(ProductDetailsActivity.this), "imagelistner");
        if (mDataBean != null) {

            binding.banner.setIndicatorGravity(Gravity.CENTER);
            binding.banner.setImages(mDataBean.getImg())
                    .setImageLoader(new GlideImageLoader()).start();

            // The video block appears only when the product has a non-empty linkurl; otherwise the
            // whole player layout is hidden and no controller is built.
            if (!TextUtils.isEmpty(mDataBean.getProduct().getLinkurl())) {
                binding.productVideoLayout.setVisibility(View.VISIBLE);
                StandardVideoControllers controller = new StandardVideoControllers(this);
                controller.setEnableOrientation(true);
                PrepareView prepareView = new PrepareView(this);//准备播放界面
                ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                //加载封面图
                Glide.with(this).load(mDataBean.getProduct().getUrl()).into(thumb);

                // Controller components are added before the controller is attached to the player,
                // so the player gets the full set of prepare, complete, error, title, control and
                // gesture views.
                controller.addControlComponent(prepareView);
                controller.addControlComponent(new CompleteView(this));//自动完成播放界面
                controller.addControlComponent(new ErrorView(this));//错误界面
                TitleView titleView = new TitleView(this);//标题栏
                controller.addControlComponent(titleView);
                controller.addControlComponent(new VodControlView(this));//点播控制条
                controller.addControlComponent(new GestureView(this));
                titleView.setTitle(mDataBean.getProduct().getName());
                binding.jzVideo.setVideoController(controller);
                Map<String, String> headers = new HashMap<>();

                // The stream is requested with a fixed Referer header, sent with every request the
                // player makes for this URL.
                headers.put("Referer", "http://www.app.example/");

                binding.jzVideo.setUrl(mDataBean.getProduct().getLinkurl(), headers);
                // Playback starts automatically as soon as the data loads; onPause and onResume
                // then follow the activity.
                binding.jzVideo.start();
            } else {
                binding.productVideoLayout.setVisibility(View.GONE);
            }

            binding.detailsTextview.setText(mDataBean.getProduct().getSimpleText());
            binding.productTitle.setText(mDataBean.getProduct().getName());
            //页面名称
            titleName="产品+"+mDataBean.getProduct().getName();
            binding.commentNum.setText(mDataBean.getProduct().getCommentnum() + "");

            binding.zanNum.setText(mDataBean.getProduct().getExhibitionfabulous() + "");
            // Isclick 0 shows the plain like icon and 1 the filled one; any other value leaves the
            // layout's default icon.
            switch (mDataBean.getProduct().getIsclick()) {
                case 0:
                    binding.zanIcon.setImageResource(R.mipmap.icon_zan_normal);
                    break;
                case 1:
                    binding.zanIcon.setImageResource(R.mipmap.icon_zan);
                    break;
                default:
                    break;
            }
            // setView rewrites the comment and like counts already set above and adds the heading
            // and see-more visibility.
            setView();
            // Listeners are attached only when data is present, so these views do nothing on click
            // until a load succeeds.
            binding.shareIcon.setOnClickListener(this);
            binding.articleSeeMore.setOnClickListener(this);
            binding.zanLayout.setOnClickListener(this);

            binding.commentLayout.setOnClickListener(this);
        }

    }

    /**
     * Needs a non-null mDataBean; used by both load modes to refresh counts without rebuilding the
     * banner or player.
     */
    private void setView() {
        binding.commentNum.setText(mDataBean.getProduct().getCommentnum() + "");
        binding.zanNum.setText(mDataBean.getProduct().getExhibitionfabulous() + "");
        binding.productAllComment.setText("全部热评(" + mDataBean.getProduct().getCommentnum() + ")");
        // Here see-more depends on the server's total comment count, e.g. 5 shows it and 3 hides
        // it; requestNetWork then overrides it by the size of the returned comment list.
        if (mDataBean.getProduct().getCommentnum() > 3) {
            binding.articleSeeMore.setVisibility(View.VISIBLE);
        } else {
            binding.articleSeeMore.setVisibility(View.GONE);
        }
    }

    @Override
    public ProductDetailsViewModel initViewModel() {
        return new ProductDetailsViewModel(this);
    }

    /**
     * 获取页面数据
     */
    private void requestNetWork(String id, boolean isFastClick) {
        // Missing credentials become empty strings, so anonymous users still send the request and
        // receive public data.
        String Authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }

        String user_id = DataManager.getUserInfo().getUserId();
        if (TextUtils.isEmpty(user_id)) {
            user_id = "";
        }
        // Each call makes its own loading dialog, shown when the request is subscribed and
        // dismissed in both the success and the error handler.
        final LSDLoadDialog dialog = new LSDLoadDialog(ProductDetailsActivity.this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getproductDetails(Authorization, id, user_id).compose(RxUtils.bindToLifecycle(ProductDetailsActivity.this))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                dialog.show();
            }
        }).subscribe(new Action1<ProductDetailDataBean>() {
            @Override
            public void call(ProductDetailDataBean productDetailDataBean) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (productDetailDataBean.getCode() == 200) {
                    // True means first load: store the data, seed the like counter, build all
                    // views and append both lists; false means refresh.
                    if (isFastClick) {
                        mDataBean = productDetailDataBean.getData();
                        fabulous_num = mDataBean.getProduct().getExhibitionfabulous();
                        setData();
                        // This visibility is decided by the returned comment count, so 4 returned
                        // comments show see-more and 3 hide it, whatever setView chose just
                        // before.
                        if (productDetailDataBean.getData().getComment() != null && productDetailDataBean.getData().getComment().size() > 3) {
                            binding.articleSeeMore.setVisibility(View.VISIBLE);
                        } else {
                            binding.articleSeeMore.setVisibility(View.GONE);
                        }
                        mCommentBean.addAll(productDetailDataBean.getData().getComment());
                        mCecommendBeans.addAll(productDetailDataBean.getData().getCecommend());
                        // The full count is passed to the adapter only if the toggle label is
                        // exactly "点击"; otherwise the list stays at its collapsed count of num.
                        if (binding.seeMoreText.getText().toString().equals("点击")) {
                            adapter.addItemNum(mCommentBean.size());
                        }
                        adapter.notifyDataSetChanged();
                        mProductDetailsAdapter.notifyDataSetChanged();

                        // The recommendation block is hidden when the server returns no
                        // recommended items.
                        if(productDetailDataBean.getData().getCecommend().size()>0){
                            binding.recommendLayout.setVisibility(View.VISIBLE);
                        }else{
                            binding.recommendLayout.setVisibility(View.GONE);
                        }


                    } else {
                        // The refresh path doesn't call setData, so the banner, player and like
                        // counter stay as built on the first load; only counts and comments
                        // change.
                        mDataBean = productDetailDataBean.getData();
                        setView();
                        if (productDetailDataBean.getData().getComment() != null && productDetailDataBean.getData().getComment().size() > 3) {
                            binding.articleSeeMore.setVisibility(View.VISIBLE);
                        } else {
                            binding.articleSeeMore.setVisibility(View.GONE);
                        }
                        if (mCommentBean != null) {
                            // Comments are replaced rather than appended, so a refresh after
                            // posting shows the server's current list without duplicates.
                            mCommentBean.clear();
                        }
                        mCommentBean.addAll(productDetailDataBean.getData().getComment());
                        // If the list is expanded, the adapter count is raised to the new total so
                        // a freshly posted comment appears; collapsed lists keep showing num rows.
                        if (binding.seeMoreText.getText().toString().equals("点击收起")) {
                            adapter.addItemNum(mCommentBean.size());
                        }
                        adapter.notifyDataSetChanged();
                        // Recommendations aren't reloaded here; only the block's visibility is
                        // recomputed from the new response.
                        if(productDetailDataBean.getData().getCecommend().size()>0){
                            binding.recommendLayout.setVisibility(View.VISIBLE);
                        }else{
                            binding.recommendLayout.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // A non-200 code leaves the page unchanged and shows the server's message.
                    ToastUtil.showShort(productDetailDataBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Any request failure, not only a timeout, shows this message.
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 点赞
     *
     * @param id         产品Id
     * @param user_id    用户Id
     * @param user_name  用户名称
     * @param articletag
     */
    private void setFabulous(String id, String user_id, String user_name, String articletag) {

        String Authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        final LSDLoadDialog dialog = new LSDLoadDialog(ProductDetailsActivity.this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .setFabulous(Authorization, id, user_id, user_name, articletag).compose(RxUtils.bindToLifecycle(ProductDetailsActivity.this))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                dialog.show();
            }
        }).subscribe(new Action1<CommonDataBean>() {
            @Override
            public void call(CommonDataBean commonDataBean) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The server response says whether the product is now liked, and the counter
                // follows that state rather than toggling blindly.
                if (commonDataBean.getCode() == 200) {
                    LogUtils.e(fabulous_num);
                    if (commonDataBean.getData().getIsclick() == 0) {
                        // Unliking lowers the counter but never below zero: 12 becomes 11, and 0
                        // stays 0.
                        if (fabulous_num > 0) {
                            fabulous_num -= 1;
                        }
                        binding.zanIcon.setImageResource(R.mipmap.icon_zan_normal);
                        binding.zanNum.setText(String.valueOf(fabulous_num));
                    } else {
                        // Liking adds one, e.g. 12 becomes 13, and the number is shown through
                        // NumberUtils.addComma, while the unlike branch shows the plain number.
                        fabulous_num += 1;
                        binding.zanIcon.setImageResource(R.mipmap.icon_zan);
                        LogUtils.e(fabulous_num);
                        binding.zanNum.setText(NumberUtils.addComma(String.valueOf(fabulous_num)));
                    }
                } else {
                    ToastUtils.showShort(commonDataBean.getMessage());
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

    /**
     * 插入评论
     *
     * @param tag
     * @param loginName 登录用户名称
     * @param userid    userId
     * @param desc      评论内容
     * @param addtime   评论时间
     * @param articleid 产品ID
     */
    private void insertComment(String tag, String loginName, String userid, String desc, String addtime, String articleid) {
        String Authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .insertComment(Authorization, tag, loginName, userid, desc, addtime, articleid, "", "", "").compose(RxUtils.bindToLifecycle(ProductDetailsActivity.this))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Action1<CommentsResultDataBean>() {
            @Override
            public void call(CommentsResultDataBean resultDataBean) {
                if (resultDataBean.getCode() == 200) {
                    // The refresh uses the activity's id field, not the articleid argument; every
                    // caller on this page passes id for both.
                    requestNetWork(id, false);
                } else {
                    ToastUtil.showShort(resultDataBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }


    @Override
    public void onClick(View v) {
        int[] location = new int[2];
        // The comment list's window position is read before the switch so both comment-button
        // cases can scroll straight to it.
        binding.articleRecycle.getLocationInWindow(location);  //获取在整个屏幕内的绝对坐标
        int x = location[0];
        int y = location[1];
        switch (v.getId()) {
            case R.id.article_see_more:
                String seeMore = binding.seeMoreText.getText().toString();
                // The toggle's state lives in its label: "查看更多评论" expands to every loaded comment
                // and "点击收起" collapses back to num; any other label does nothing.
                if ("查看更多评论".equals(seeMore)) {
                    // Expanding uses the comment count in mDataBean, which the refresh path keeps
                    // in step with mCommentBean.
                    adapter.addItemNum(mDataBean.getComment().size());
                    binding.seeMoreText.setText("点击收起");
                    binding.seeMoreIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dow));
                    adapter.notifyDataSetChanged();
                } else if ("点击收起".equals(seeMore)) {
                    adapter.addItemNum(num);
                    binding.seeMoreText.setText("查看更多评论");
                    binding.seeMoreIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dow));
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.zan_layout:
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        // The like request always uses tag "3", the same value insertComment is
                        // given for this page.
                        setFabulous(id, DataManager.getUserInfo().getUserId(), DataManager.getUserInfo().getLoginName(), "3");
                    } else {
                        ToastUtils.showShort("仅限医生操作！");
                    }

                } else {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                }

                break;
            case R.id.comment_layout:
                // Scrolls the page so the comment list sits at the position read above.
                binding.scrollView.smoothScrollTo(x, y);
                break;
            case R.id.share_icon:
                // Sharing needs loaded data; without it a toast is shown instead.
                if (mDataBean != null) {
                    String shareurl = mDataBean.getProduct().getShareurl();
                    String description = "";
                    if (!TextUtils.isEmpty(mDataBean.getProduct().getSimpleText())) {
                        description = mDataBean.getProduct().getSimpleText();
                    }
                    if (TextUtils.isEmpty(shareurl)) {
                        // If the product has no share URL, a fixed share page is used; either way
                        // the product id is appended as the id query parameter.
                        shareurl = "http://www.app.example/share/articleDetails.html";
                    }
                    new ShareUtils(ProductDetailsActivity.this)
                            .setTitle(mDataBean.getProduct().getName())
                            .setShareUrl(shareurl + "?id=" + mDataBean.getProduct().getId())
                            .setThumb(R.mipmap.ic_myz_launcher)
                            .setParentView(binding.parentLayout).setDescription(description).show();
                } else {
                    ToastUtil.showShort("数据为空");
                }
                break;

            case R.id.comment_layout1:
                binding.scrollView.smoothScrollTo(x, y);
                break;
            case R.id.share_icon1:
                if (mDataBean != null) {
                    String shareurl = mDataBean.getProduct().getShareurl();
                    String description = "";
                    if (!TextUtils.isEmpty(mDataBean.getProduct().getSimpleText())) {
                        // Same fallback rules as share_icon: an empty SimpleText leaves the
                        // description empty, and a missing share URL uses the fixed page.
                        description = mDataBean.getProduct().getSimpleText();
                    }
                    if (TextUtils.isEmpty(shareurl)) {
                        shareurl = "http://www.app.example/share/articleDetails.html";
                    }
                    new ShareUtils(ProductDetailsActivity.this)
                            .setTitle(mDataBean.getProduct().getName())
                            .setShareUrl(shareurl + "?id=" + mDataBean.getProduct().getId())
                            .setThumb(R.mipmap.ic_myz_launcher)
                            .setParentView(binding.parentLayout).setDescription(description).show();
                } else {
                    ToastUtil.showShort("数据为空");
                }
                break;
            case R.id.zan_layout1:
                if (DataManager.getUserInfo().isLoginSuc()) {
                    // Same gates as zan_layout, but a blocked user type sees the permission string
                    // resource instead of the literal text.
                    if (DataManager.getUserInfo().getType() != 2) {
                        setFabulous(id, DataManager.getUserInfo().getUserId(), DataManager.getUserInfo().getLoginName(), "3");
                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }

                } else {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the player reports that it handled back, nothing more is done. Otherwise the
        // default back handling runs.
        if (!binding.jzVideo.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing with the activity stops playback in the background; onResume continues it from
        // the same player.
        binding.jzVideo.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.jzVideo.resume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享结果交给友盟处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_product_details;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * bus条目的刷新
     */
    private void onBus() {
        // Listens for every String posted on the default RxBus and reacts only to
        // PRODUCT_COMMENT_REFRESH, ignoring other strings.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String type) {
                        switch (type) {
                            case PRODUCT_COMMENT_REFRESH:
                                requestNetWork(id, false);
                                break;
                            default:
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    // Bus errors are swallowed, so a failed subscription just stops further
                    // refreshes from the bus.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports how long the page was open, measured from the time stored in onCreate and
        // labelled with titleName.
        CommonUtils.pageDuration2(ProductDetailsActivity.this,systemMillisecond,titleName);
        // Releasing the player frees its resources; leaving this out would keep the stream alive
        // after the page is gone.
        binding.jzVideo.release();
        //移除RxBus
        RxSubscriptions.remove(mSubscription);
    }
}
