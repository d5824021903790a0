/*
 * Shows one discussion topic with its paged comments. A logged-in user can comment, reply, like,
 * delete, open the linked case, share, and tip the author or a commenter. initData wires the
 * refresh layout and the comment adapter. Each successful requestNetWork page stores the topic in
 * mDataBean, rebuilds the header through getheaderView and fills mCommentListBean, the list the
 * adapter renders. Tipping runs in a fixed order: an amount dialog sets orderAmount and mName, a
 * pay-method dialog calls createOrder, and that passes the new order number to payOrder. The
 * Alipay or WXPay callback then ends in onSuccess, onCancel or onError, and the start time and
 * title are handed to CommonUtils.pageDuration2 in onDestroy.
 */
package com.velmevan.myz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.ThemeAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.AlipayDataBean;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.MyCaseInfoBean;
import com.velmevan.myz.bean.OrderDataBean;
import com.velmevan.myz.bean.PraiseBean;
import com.velmevan.myz.bean.ThemeDataBean;
import com.velmevan.myz.bean.WechatDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityThemeBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.DeleteSuccess;
import com.velmevan.myz.pay.alipay.Alipay;
import com.velmevan.myz.pay.weixin.WXPay;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.fragment.emotion.EmotionMainFragmentEmotion;
import com.velmevan.myz.ui.viewmodel.ThemeViewModel;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.DeleteCommentUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.utils.TimeUtiles;
import com.velmevan.myz.weight.DeleteCommentsView;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.PayAlertDialog;
import com.velmevan.myz.weight.PaySuccessAlertDialog;
import com.velmevan.myz.weight.SelectCustomPayAlertDialog;
import com.velmevan.myz.weight.SendCommentsView;
import com.velmevan.myz.weight.SweetsAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 主题界面
 */

public class ThemeActivity extends BaseActivity<ActivityThemeBinding, ThemeViewModel> implements Alipay.AlipayResultCallBack, WXPay.WXPayResultCallBack {
    /**
     * Key under which the launching screen puts the topic id inside the "bundle" extra; initData
     * reads it back with this same key.
     */
    public static final String THEME_ID = "theme_id";
    /**
     * Topic id read once in initData and reused for every page load, every top-level comment, the
     * topic like and tipping the author; setPraise has a parameter of the same name that hides it.
     */
    private String id;
    /**
     * Backing list handed to the adapter. Page 1 clears it, later pages append to it, and the
     * praise handler edits entries in place by position before notifying the adapter.
     */
    private List<ThemeDataBean.DataBean.CommentListBean> mCommentListBean = new ArrayList<>();
    /**
     * Created in initData; the delete handler removes rows through it and each successful page
     * load replaces its header view.
     */
    private ThemeAdapter adapter;
    /**
     * 1-based page number shared by pull-to-refresh, load-more and the reloads after commenting,
     * liking the topic or paying. The load-more error path moves it back by one so the failed page
     * is asked for again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Latest topic payload from the server. It stays null until the first successful load; the
     * header builder, the share button, the tip flow and getCaseId all read it.
     */
    private ThemeDataBean.DataBean mDataBean;
    /**
     * Like icon and like count of the header currently shown; both are reassigned each time
     * getheaderView inflates a new header.
     */
    private ImageView mThemeHeadZan;
    private TextView mThemeHeadZanNum;
    /**
     * Recipient name shown in the tip-success message; it is set when a tip flow opens, for either
     * the topic author or a commenter.
     */
    private String mName;
    /**
     * Tip amount as text, taken from the amount dialog with its last character removed.
     * createOrder sends it to the server and onSuccess shows it, so it must be set before a pay
     * method is chosen.
     */
    private String orderAmount;
    /**
     * Wall-clock milliseconds taken when initData runs, passed with the title to the duration
     * record in onDestroy.
     */
    private long systemMillisecond;
    /**
     * Stays empty until the first successful page load; after that it holds a fixed prefix plus
     * the topic title, and is passed to the duration record.
     */
    private String mTitleName = "";

    /**
     * Reads the topic id, sets up the title bar, the refresh listeners and the comment adapter
     * with its click handling, and starts the load of page 1.
     */
    @Override
    public void initData() {
        super.initData();
        systemMillisecond = System.currentTimeMillis();
        // The launching intent must carry a "bundle" extra; if getBundleExtra returns null, the
        // getString call on the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        id = bundle.getString(THEME_ID);

        binding.title.setTitleContent("主题");
        binding.title.setLeftBackFinish(this);
        binding.title.setRightImgBtnState(R.mipmap.icon_nav_btn_share);

        //上下拉刷新设置
        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh resets to page 1 before the request, so the success handler clears the
        // list instead of appending duplicates.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestNetWork(pageIndex, id, DataManager.getUserInfo().getUserId(), pageSize);
            }
        });
        // Load-more raises the page first and then requests it; if that request fails, the error
        // handler lowers the page again so the same page is retried.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                requestNetWork(pageIndex, id, DataManager.getUserInfo().getUserId(), pageSize);
            }
        });

        // Initial request for page 1 with the current user's id. Every later reload in this class
        // repeats this same call with the field values.
        requestNetWork(pageIndex, id, DataManager.getUserInfo().getUserId(), pageSize);

        binding.themeRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows mCommentListBean itself, so edits to that list appear once
        // notifyDataSetChanged is called.
        adapter = new ThemeAdapter(R.layout.view_theme_item, mCommentListBean);
        // Dispatches on the id of the clicked child view. The position argument indexes
        // mCommentListBean and is captured by the nested dialog callbacks, so those callbacks act
        // on the row that was clicked when the dialog opened.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // Opens the commenter's profile with the same "user_id" and "user_name" keys
                    // that the header avatar uses; the name passed here is the child user name.
                    case R.id.theme_head_img:
                        Intent userIntent = new Intent(ThemeActivity.this, SeeOtherUserActivity.class);
                        Bundle userBundle = new Bundle();
                        userBundle.putString("user_id", mCommentListBean.get(position).getUserId());
                        userBundle.putString("user_name", mCommentListBean.get(position).getChildUserName());
                        userIntent.putExtra("bundle", userBundle);
                        startActivity(userIntent);
                        break;
                    // Tipping a commenter works as follows. A user who is not logged in goes to
                    // the login screen. User type 2 gets the permission toast. Tipping one's own
                    // comment is refused with a toast. Otherwise the amount dialog opens, and the
                    // pay-method dialog opens only after an amount is chosen.
                    case R.id.theme_head_reward:
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            if (DataManager.getUserInfo().getType() == 2) {
                                ToastUtils.showShort(R.string.permission);
                            } else {
                                if (!DataManager.getUserInfo().getUserId().equals(mCommentListBean.get(position).getUserId())) {
                                    // Stored here so that onSuccess can name the recipient after
                                    // the payment app reports back.
                                    mName = mCommentListBean.get(position).getParentUserName();
                                    final PayAlertDialog.Builder payAlertDialog = new PayAlertDialog.Builder(ThemeActivity.this);
                                    final SelectCustomPayAlertDialog.Builder builder1 = new SelectCustomPayAlertDialog.Builder(ThemeActivity.this);
                                    builder1.setText(mCommentListBean.get(position).getParentUserName());
                                    // The amount dialog must complete first because it sets
                                    // orderAmount, which createOrder reads once a pay method is
                                    // picked.
                                    builder1.setPayDialogClickListener(new SelectCustomPayAlertDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, String content) {
                                            LogUtils.e(content);
                                            dialog.dismiss();
                                            // Removes the final character of the chosen text, so a
                                            // text "12X" becomes "12". An empty text would make
                                            // substring throw, so the dialog has to return at
                                            // least one character.
                                            orderAmount = content.substring(0, content.length() - 1);
                                            payAlertDialog.show();
                                        }
                                    });

                                    //支付方式选择的监听
                                    payAlertDialog.setPaySelectClickListener(new PayAlertDialog.OnDialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, String method) {
                                            // "wx" maps to the pay code WECHART and "ali" to
                                            // ALIPAY, the codes payOrder switches on; any other
                                            // method does nothing. For a comment tip, the comment
                                            // id is the order target and the commenter's user id
                                            // is the close id.
                                            switch (method) {
                                                case "wx": {
                                                    createOrder(mCommentListBean.get(position).getCommentId(),
                                                            "REWARD", "", "打赏",
                                                            mCommentListBean.get(position).getUserId(), "WECHART");
                                                }
                                                break;
                                                case "ali": {
                                                    createOrder(mCommentListBean.get(position).getCommentId(),
                                                            "REWARD", "", "打赏",
                                                            mCommentListBean.get(position).getUserId(), "ALIPAY");
                                                }
                                                break;
                                            }
                                        }
                                    });

                                    // Only the amount dialog is shown here; the pay-method dialog
                                    // is shown from the amount callback above.
                                    builder1.show();
                                }else {
                                    ToastUtils.showShort("不可给自己打赏");
                                }
                            }
                        } else {
                            startActivity(new Intent(ThemeActivity.this, LoginActivity.class));
                        }
                        break;
                    // Replying to a comment requires login and a user type other than 2, and
                    // getIsActual must equal "1". Unverified users get a dialog whose confirm
                    // button opens the verification screen.
                    case R.id.theme_head_comment:
                        //回复评论
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            if (DataManager.getUserInfo().getType() == 2) {
                                ToastUtils.showShort(R.string.permission);
                            } else {
                                //判断用户是否已经认证
                                if ("1".equals(DataManager.getUserInfo().getIsActual())) {
                                    final SendCommentsView sendCommentsView = new SendCommentsView(ThemeActivity.this);
                                    sendCommentsView.showAtLocation(binding.parentLayout, Gravity.BOTTOM, 0, 0);
                                    sendCommentsView.setResultStr(new SendCommentsView.resultStr() {
                                        @Override
                                        public void mResult(String string) {
                                            // Sends a level-1 comment on this topic with the
                                            // clicked comment as parent, along with its parent
                                            // storey and child user name. The popup is dismissed
                                            // as soon as the request starts, not when it finishes.
                                            sedComments(id,string,mCommentListBean.get(position).getCommentId(),
                                                    1,mCommentListBean.get(position).getParentStorey(),
                                                    mCommentListBean.get(position).getChildUserName());
                                            if (sendCommentsView.isShowing()) {
                                                sendCommentsView.dismiss();
                                            }
                                        }
                                    });

                                } else {
                                    new SweetsAlertDialog.Builder(ThemeActivity.this)
                                            .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                            .setMessage("again_authentication")
                                            .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                                @Override
                                                public void onClick(Dialog dialog, int which) {
                                                    Intent intent = new Intent(ThemeActivity.this, AuthenticationStateActivity.class);
                                                    startActivity(intent);
                                                }
                                            }).show();
                                }
                            }
                        } else {
                            startActivity(new Intent(ThemeActivity.this, LoginActivity.class));
                        }

                        break;
                    // Delete does not check login or user type. The popup reports a flag, and only
                    // 0 triggers the server call.
                    case R.id.theme_head_delete:

                        //删除评论
                        final DeleteCommentsView mView = new DeleteCommentsView(ThemeActivity.this);
                        mView.setDeleteResult(new DeleteCommentsView.mDeleteResult() {
                            @Override
                            public void mResult(int flag) {
                                if (flag == 0) {
                                    DeleteCommentUtils.deleteThemeComment(ThemeActivity.this, mCommentListBean.get(position).getCommentId(), new DeleteSuccess() {
                                        @Override
                                        public void onSuccess() {
                                            // After the server confirms, removes the row at the
                                            // position captured at click time without reloading
                                            // the page or changing pageIndex.
                                            adapter.remove(position);
                                        }
                                    });
                                }
                            }
                        });

                        mView.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0);
                        break;
                    // Liking or unliking a comment sends praise type "1" with flag false, so
                    // setPraise updates this one row locally instead of reloading.
                    case R.id.theme_head_zan_layout:
                        //评论的点赞或取消点赞
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            if (DataManager.getUserInfo().getType() == 2) {
                                ToastUtils.showShort("仅限医生操作！");
                            } else {
                                //判断用户是否已经认证
                                if ("1".equals(DataManager.getUserInfo().getIsActual())) {
                                    // Passes the clicked position so the praise result can update
                                    // the matching list entry.
                                    setPraise(mCommentListBean.get(position).getCommentId(),
                                            "1", DataManager.getUserInfo().getUserId(), false, position);
                                } else {
                                    new SweetsAlertDialog.Builder(ThemeActivity.this)
                                            .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                            .setMessage("again_authentication")
                                            .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                                @Override
                                                public void onClick(Dialog dialog, int which) {
                                                    Intent intent = new Intent(ThemeActivity.this, AuthenticationStateActivity.class);
                                                    startActivity(intent);
                                                }
                                            }).show();
                                }
                            }

                        } else {
                            startActivity(new Intent(ThemeActivity.this, LoginActivity.class));
                        }

                        break;
                }
            }
        });

        // Header views are not set here; each successful page load adds a newly built header.
        binding.themeRecycle.setAdapter(adapter);
    }

    //界面数据获取
    private void requestNetWork(int pageIndex, String mId, String userId, int pageSize) {

        // Fetches one page of the topic and its comments. The pageIndex parameter hides the field,
        // which lets the error handler compare the requested page with the current field value. A
        // missing token is sent as an empty string.
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        // Each request gets its own loading dialog. It is shown on subscribe and dismissed in
        // whichever handler runs.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        // bindToLifecycle ties the request to this activity's lifecycle, and schedulersTransformer
        // assigns the threads for the work and for the result callbacks.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getThemeIndexData(token, pageIndex, mId, userId, pageSize)
                .compose(RxUtils.<ThemeDataBean>bindToLifecycle(this))
                .compose(RxUtils.<ThemeDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<ThemeDataBean>() {
            @Override
            public void call(ThemeDataBean themeDataBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }

                // Both refresh and load-more are finished on every response, whichever gesture
                // started the request; the 1000 passed to SmartRefreshLayout is a delay in
                // milliseconds.
                if (binding.refreshLayout.isEnableLoadMore()) {
                    binding.refreshLayout.finishLoadMore(1000);
                }
                if (binding.refreshLayout.isEnableRefresh()) {
                    binding.refreshLayout.finishRefresh(1000);
                }

                // Only code 200 counts as success. Any other code shows the server message and
                // leaves the list, the header and pageIndex as they were.
                if (themeDataBean.getCode() == 200) {
                    mDataBean = themeDataBean.getData();
                    // Builds the title kept for the duration record from a fixed prefix and the
                    // topic title; it requires getPublish to be non-null.
                    mTitleName = "病例+" + mDataBean.getPublish().getTitle();
                    // A new header is inflated on every successful page, load-more included, so
                    // the header's like state and count follow the latest response.
                    View view = getheaderView();
                    adapter.setHeaderView(view);

                    // The share listener is reassigned on every success and reads mDataBean when
                    // tapped, so it always shares the most recently loaded topic.
                    binding.title.setRightImgListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mDataBean != null) {
                                String shareUrl = mDataBean.getPublish().getShareUrl();
                                // An empty share URL falls back to a fixed page. In both cases
                                // "?id=" and the publish id are appended to the URL.
                                if (TextUtils.isEmpty(shareUrl)) {
                                    shareUrl = "http://www.share-site.example/share/zhutiDetails.html";
                                }
                                new ShareUtils(ThemeActivity.this)
                                        .setTitle(mDataBean.getPublish().getTitle())
                                        .setShareUrl(shareUrl + "?id=" + mDataBean.getPublish().getPublishId())
                                        .setThumb(R.mipmap.ic_myz_launcher)
                                        .setParentView(binding.refreshLayout)
                                        .setDescription(mDataBean.getPublish().getPaper())
                                        .show();
                            } else {
                                ToastUtil.showShort("数据为空");
                            }

                        }
                    });

                    // Page 1 replaces the list and any later page appends to it, so a refresh
                    // never leaves stale or duplicated rows.
                    if (1 == pageIndex) {
                        mCommentListBean.clear();
                    }

                    if (mCommentListBean != null) {
                        // An empty comment list adds nothing, but pageIndex keeps its raised
                        // value, so the next load-more asks for the page after that one.
                        mCommentListBean.addAll(themeDataBean.getData().getCommentList());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showShort(themeDataBean.getMessage());
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }

                if (binding.refreshLayout.isEnableLoadMore()) {
                    binding.refreshLayout.finishLoadMore(1000);
                }
                if (binding.refreshLayout.isEnableRefresh()) {
                    binding.refreshLayout.finishRefresh(1000);
                }

                // Rolls back a failed load-more. If page 3 fails while the field still holds 3,
                // the field becomes 2 and the next load-more asks for page 3 again. A failed page
                // 1 is left alone, and so is a field that another request has already changed.
                if (pageIndex > 1 && pageIndex == ThemeActivity.this.pageIndex) {
                    ThemeActivity.this.pageIndex -= 1;
                }

                // The same toast is shown for every error, whatever the throwable is.
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    //评论
    private void sedComments(String contentId, String commentContent,
                             String parentId, int commentLevel, String parentStorey, String parentUserName) {
        // Posts a comment as the current user on topic contentId. An empty parentId with storey
        // "0" makes it a top-level topic comment; otherwise it is a reply to parentId. A missing
        // token is sent as an empty string.
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .sedComments(token, DataManager.getUserInfo().getUserId(), contentId, commentContent,
                        parentId, commentLevel, parentStorey, parentUserName)
                .compose(RxUtils.<CommonDataBean>bindToLifecycle(this))
                .compose(RxUtils.<CommonDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<CommonDataBean>() {
            @Override
            public void call(CommonDataBean commonDataBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }

                // A non-200 code shows the server message and does not reload.
                if (commonDataBean.getCode() == 200) {
                    // After a successful comment, the first page is reloaded so the new comment
                    // appears.
                    pageIndex = 1;
                    requestNetWork(pageIndex, id, DataManager.getUserInfo().getUserId(), pageSize);
                } else {
                    ToastUtil.showShort(commonDataBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    //点赞或取消点赞
    private void setPraise(String id, String praiseType, String userId, final boolean flag, final int position) {
        // Toggles a like on the given id. Callers here pass praise type "0" for the topic and "1"
        // for a comment. The id parameter hides the topic id field, which is why the reload below
        // uses ThemeActivity.this.id.
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }


        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .setPraise(token, id, praiseType, userId)
                .compose(RxUtils.<PraiseBean>bindToLifecycle(this))
                .compose(RxUtils.<PraiseBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<PraiseBean>() {
            @Override
            public void call(PraiseBean praiseBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }

                if (praiseBean.getCode() == 200) {
                    // When flag is true (the topic like), page 1 is reloaded so the header is
                    // rebuilt with the server's state. When flag is false, a single comment is
                    // updated in place.
                    if (flag) {
                        pageIndex = 1;
                        requestNetWork(pageIndex, ThemeActivity.this.id, DataManager.getUserInfo().getUserId(), pageSize);
                    } else {
                        // Position -1 marks the topic call. With flag false it also keeps the code
                        // from indexing the list. The server sends back the new state: 0 lowers
                        // the stored count by one and 1 raises it, so a count of 5 becomes 4 after
                        // an unlike. Any other value changes nothing.
                        if (position != -1) {
                            //根据返回的点赞状态更新评论
                            if (praiseBean.getData().getIsPraise() == 0) {
                                mCommentListBean.get(position).setIsPraise("0");
                                mCommentListBean.get(position).setPraiseCount(mCommentListBean.get(position).getPraiseCount() - 1);
                                adapter.notifyDataSetChanged();
                            } else if (praiseBean.getData().getIsPraise() == 1) {
                                mCommentListBean.get(position).setIsPraise("1");
                                mCommentListBean.get(position).setPraiseCount(mCommentListBean.get(position).getPraiseCount() + 1);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ToastUtil.showShort(praiseBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    //调起表情软键盘
    private void initEmotion(String userName, String userId, String commentId, int position) {
        // Builds the arguments for the emotion fragment: the target user name and id, the comment
        // it answers, the row position, and a flag stored as false under the given key.
        Bundle bundle = new Bundle();
        bundle.putString("send_user_name", userName);
        bundle.putString("send_user_id", userId);
        bundle.putString("send_above_id", commentId);
        bundle.putInt("send_user_position", position);
        bundle.putBoolean("hide bar's editText and btn", false);

        // The fragment is bound to the comment list as its content view.
        EmotionMainFragmentEmotion mEmotion = (EmotionMainFragmentEmotion) EmotionMainFragmentEmotion.newInstance(EmotionMainFragmentEmotion.class, bundle);
        mEmotion.bindToContentView(binding.themeRecycle);

        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        // Replaces whatever is in face_layout, so at most one emotion fragment occupies that
        // container at a time.
        mTransaction.replace(R.id.face_layout, mEmotion);

        // Putting the replace on the back stack lets a back press undo it.
        mTransaction.addToBackStack(null);
        mTransaction.commit();
    }


    //获取头部数据
    private View getheaderView() {
        //添加头部View
        View view = getLayoutInflater().inflate(R.layout.view_theme_header,
                (ViewGroup) binding.themeRecycle.getParent(), false);

        // Called only from the success path of requestNetWork, so mDataBean is set. The topic
        // header always shows the fixed number "#1".
        TextView headNum = view.findViewById(R.id.theme_head_num);
        headNum.setText("#1");

        //查看病例
        LinearLayout seeCase = view.findViewById(R.id.see_case);
        //打赏
        LinearLayout reward = view.findViewById(R.id.theme_head_reward_layout);
        //评论
        LinearLayout comment = view.findViewById(R.id.theme_head_comment_layout);
        //头像
        ImageView mHeadImg = view.findViewById(R.id.theme_head_img);
        //姓名
        TextView mHeadName = view.findViewById(R.id.theme_head_name);
        //时间
        TextView mHeadTime = view.findViewById(R.id.theme_head_time);
        //职称
        TextView mHeadOccupation = view.findViewById(R.id.theme_head_occupation);
        //标题
        TextView mHeadTitle = view.findViewById(R.id.theme_head_title);
        //内容
        TextView mHeadContent = view.findViewById(R.id.theme_head_content);
        //点赞状态图标
        mThemeHeadZan = view.findViewById(R.id.theme_head_zan);
        //点赞数量
        mThemeHeadZanNum = view.findViewById(R.id.theme_head_zan_num);
        //点赞
        LinearLayout zanLayout = view.findViewById(R.id.theme_head_zan_layout);

        // Without a publish block, the header's text and image views keep their layout defaults.
        if (mDataBean.getPublish() != null) {
            ThemeDataBean.DataBean.PublishBean publish = mDataBean.getPublish();
            GlideUtil.getInstance().loadCircleIma(ThemeActivity.this, mHeadImg, publish.getImg());
            mHeadName.setText(publish.getUserName());
            // The creation time is converted to epoch milliseconds, turned into text and passed to
            // TimeUtiles.getTimePrompt.
            mHeadTime.setText(TimeUtiles.getTimePrompt(String.valueOf(publish.getCreateTime().getTime())));
            mHeadOccupation.setText(publish.getJob());
            mHeadTitle.setText(publish.getTitle());
            mHeadContent.setText(publish.getPaper());
            // isPraise is compared as a string here: "0" shows the normal icon, "1" shows the
            // filled icon, and any other value leaves both the icon and the count at their
            // defaults.
            if ("0".equals(mDataBean.getPublish().getIsPraise())) {
                mThemeHeadZan.setImageResource(R.mipmap.icon_zan_normal);
                mThemeHeadZanNum.setText(mDataBean.getPublish().getPraiseCount() + "");
            } else if ("1".equals(mDataBean.getPublish().getIsPraise())) {
                mThemeHeadZan.setImageResource(R.mipmap.icon_zan);
                mThemeHeadZanNum.setText(mDataBean.getPublish().getPraiseCount() + "");
            }
        }

        // Opens the author's profile with the same bundle keys as the comment-row avatar.
        mHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", mDataBean.getPublish().getUserId());
                bundle.putString("user_name", mDataBean.getPublish().getUserName());
                startActivity(new Intent(ThemeActivity.this, SeeOtherUserActivity.class).putExtra("bundle",bundle));
            }
        });

        // Opens the linked case through getCaseId, which requests it from the server first.
        seeCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转病例
                getCaseId();
            }
        });

        // A top-level topic comment requires login and getIsActual equal to "1". Unlike the
        // comment-row reply, this path has no user-type check.
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //评论
                if (DataManager.getUserInfo().isLoginSuc()) {
                    //判断用户是否已经认证
                    if ("1".equals(DataManager.getUserInfo().getIsActual())) {
                        final SendCommentsView sendCommentsView = new SendCommentsView(ThemeActivity.this);
                        sendCommentsView.showAtLocation(binding.parentLayout, Gravity.BOTTOM, 0, 0);
                        sendCommentsView.setResultStr(new SendCommentsView.resultStr() {
                            @Override
                            public void mResult(String string) {
                                // Sends an empty parent id, storey "0" and an empty parent name,
                                // which marks the comment as top-level rather than a reply.
                                sedComments(id, string, "", 1, "0",
                                        "");
                                if (sendCommentsView.isShowing()) {
                                    sendCommentsView.dismiss();
                                }
                            }
                        });
                    } else {
                        new SweetsAlertDialog.Builder(ThemeActivity.this)
                                .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                .setMessage("again_authentication")
                                .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int which) {
                                        Intent intent = new Intent(ThemeActivity.this, AuthenticationStateActivity.class);
                                        startActivity(intent);
                                    }
                                }).show();
                    }
                } else {
                    startActivity(new Intent(ThemeActivity.this, LoginActivity.class));
                }
            }
        });

        // Tipping the topic author uses the same two-dialog flow as tipping a commenter. Here the
        // topic id is the order target and the author is the close id. Tipping one's own topic is
        // refused, and there is no user-type check.
        reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打赏
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (!DataManager.getUserInfo().getUserId().equals(mDataBean.getPublish().getUserId())) {
                        mName = mDataBean.getPublish().getUserName();
                        final PayAlertDialog.Builder payAlertDialog = new PayAlertDialog.Builder(ThemeActivity.this);
                        final SelectCustomPayAlertDialog.Builder builder = new SelectCustomPayAlertDialog.Builder(ThemeActivity.this);
                        builder.setText(mDataBean.getPublish().getUserName());
                        builder.setPayDialogClickListener(new SelectCustomPayAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, String content) {
                                LogUtils.e(content);
                                dialog.dismiss();
                                // Same rule as the comment tip: the last character of the chosen
                                // text is removed to get the amount.
                                orderAmount = content.substring(0, content.length() - 1);
                                payAlertDialog.show();
                            }
                        });

                        //支付方式选择的监听
                        payAlertDialog.setPaySelectClickListener(new PayAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, String method) {
                                // Maps the dialog choice to the pay code that payOrder
                                // understands; unknown values do nothing.
                                switch (method) {
                                    case "wx": {
                                        createOrder(id, "REWARD", "", "打赏",
                                                mDataBean.getPublish().getUserId(), "WECHART");
                                    }
                                    break;
                                    case "ali": {
                                        createOrder(id, "REWARD", "", "打赏",
                                                mDataBean.getPublish().getUserId(), "ALIPAY");
                                    }
                                    break;
                                }
                            }
                        });

                        builder.show();
                    }else {
                        ToastUtils.showShort("不可给自己打赏");
                    }
                } else {
                    startActivity(new Intent(ThemeActivity.this, LoginActivity.class));
                }
            }
        });


        // The topic like sends praise type "0" with flag true and position -1, so a successful
        // response reloads page 1 instead of editing a row.
        zanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞
                if (DataManager.getUserInfo().isLoginSuc()) {
                    //判断用户是否已经认证
                    if ("1".equals(DataManager.getUserInfo().getIsActual())) {
                        setPraise(id, "0", DataManager.getUserInfo().getUserId(), true, -1);
                    } else {
                        new SweetsAlertDialog.Builder(ThemeActivity.this)
                                .setTitle("通过认证后才可以参与社区讨论，请尽快认证")
                                .setMessage("again_authentication")
                                .setPositiveButton("确认", new SweetsAlertDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int which) {
                                        Intent intent = new Intent(ThemeActivity.this, AuthenticationStateActivity.class);
                                        startActivity(intent);
                                    }
                                }).show();
                    }
                } else {
                    //登录
                    startActivity(new Intent(ThemeActivity.this, LoginActivity.class));
                }

            }
        });
        // The caller sets this view as the adapter header, replacing the header built from the
        // previous page.
        return view;
    }

    private void getCaseId() {

        // Looks up the case linked to the topic and opens its paper field as a URL in the browser
        // activity with mode 1. mDataBean must already be loaded for the case id lookup to work.
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getMyCaseInfro(token, mDataBean.getPublish().getCaseId())
                .compose(RxUtils.<MyCaseInfoBean>bindToLifecycle(this))
                .compose(RxUtils.<MyCaseInfoBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<MyCaseInfoBean>() {
            @Override
            public void call(MyCaseInfoBean caseInfoBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }

                // Any code other than 200 shows the server message.
                if (caseInfoBean.getCode() == 200) {
                    // A successful response without a case does nothing.
                    if (caseInfoBean.getData().getCaseX() != null) {
                        Intent intent = new Intent(ThemeActivity.this, CommonSonicBrowserActivity.class);
                        intent.putExtra("param_title", "病例详情");
                        intent.putExtra("param_url", caseInfoBean.getData().getCaseX().getPaper());
                        intent.putExtra("param_mode", 1);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showShort(caseInfoBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_theme;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ThemeViewModel initViewModel() {
        return new ThemeViewModel(this);
    }


    @Override
    public void onDealing() {
    }

    /**
     * The parent back handling runs first. After it, a visible face_layout is hidden and a gone
     * one finishes the activity; INVISIBLE triggers neither.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (binding.faceLayout.getVisibility() == View.VISIBLE) {
            binding.faceLayout.setVisibility(View.GONE);
            LogUtils.e(binding.faceLayout.getVisibility());
        } else if (binding.faceLayout.getVisibility() == View.GONE) {
            finish();
        }
    }

    //生成订单
    private void createOrder(String mId, String orderType, String orderHospitalId, String orderRemark, String orderCloseId, final String pay_ways) {
        // Creates an order for the amount in orderAmount, sending the user's phone number and the
        // fixed source value 2. orderAmount must already be set by the amount dialog, or the
        // server receives null.
        String token = DataManager.getUserInfo().getAuthorization();
        String phone = DataManager.getUserInfo().getUserMobile();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .createOrder(token, orderAmount, mId, orderType, orderHospitalId, orderCloseId,
                        orderRemark, phone, 2)
                .compose(RxUtils.<CommonDataBean>bindToLifecycle(this))
                .compose(RxUtils.<CommonDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<CommonDataBean>() {
            @Override
            public void call(CommonDataBean commonDataBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                if (commonDataBean.getCode() == 200) {
                    // The second step is chained here: the pay request starts only after the order
                    // exists, and it uses the returned order number with no coupon.
                    payOrder(commonDataBean.getData().getOrderNo(), pay_ways, "");
                } else {
                    ToastUtil.showShort(commonDataBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    //支付接口调起
    private void payOrder(String orderNo, String pay_ways, String couponCode) {
        // Asks the server for payment parameters for orderNo. ALIPAY and WECHART hand those
        // parameters to the matching payment class; VOUCHER and BALANCE settle on the server. Any
        // other code falls through the switch and sends no request.
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        // One dialog is shared by whichever branch runs, because only one case executes per call.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        switch (pay_ways) {
            case "ALIPAY": {
                RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                        .create(ApiService.class)
                        .aliPayOrder(token, orderNo, pay_ways, null)
                        .compose(RxUtils.<AlipayDataBean>bindToLifecycle(this))
                        .compose(RxUtils.<AlipayDataBean>schedulersTransformer())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<AlipayDataBean>() {
                    @Override
                    public void call(AlipayDataBean aliPayDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }

                        if (aliPayDataBean.getCode() == 200) {
                            // This activity is passed as the result callback, so onSuccess,
                            // onCancel or onError runs once the payment flow reports back.
                            new Alipay(ThemeActivity.this, aliPayDataBean.getData(), ThemeActivity.this).doPay();
                        } else {
                            ToastUtil.showShort(aliPayDataBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
            }
            break;

            case "WECHART": {
                RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                        .create(ApiService.class)
                        .wechatPayOrder(token, orderNo, pay_ways, null)
                        .compose(RxUtils.<WechatDataBean>bindToLifecycle(this))
                        .compose(RxUtils.<WechatDataBean>schedulersTransformer())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<WechatDataBean>() {
                    @Override
                    public void call(WechatDataBean wechatDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (wechatDataBean.getCode() == 200) {
                            // The returned data object is serialized with Gson because WXPay.doPay
                            // takes a JSON string; this activity is again the result callback.
                            new WXPay(ThemeActivity.this, "YOUR_WECHAT_APP_ID").doPay((new Gson()).toJson(wechatDataBean.getData()), ThemeActivity.this);
                        } else {
                            ToastUtil.showShort(wechatDataBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
            }
            break;

            // VOUCHER and BALANCE share a single request and handler.
            case "VOUCHER":
            case "BALANCE": {
                RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                        .create(ApiService.class)
                        .PayOrder(token, orderNo, pay_ways, null)
                        .compose(RxUtils.<OrderDataBean>bindToLifecycle(this))
                        .compose(RxUtils.<OrderDataBean>schedulersTransformer())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<OrderDataBean>() {
                    @Override
                    public void call(OrderDataBean orderDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // A 200 here shows no dialog and starts no reload; only the Alipay and
                        // WXPay paths reach onSuccess.
                        if (orderDataBean.getCode() == 200) {
                            //支付成功
                        } else {
                            ToastUtil.showShort(orderDataBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
            }
            break;
        }
    }


    /**
     * Shows the success dialog from mName and orderAmount, both set by the most recent tip flow,
     * then reloads page 1 so the new state appears.
     */
    @Override
    public void onSuccess() {
        PaySuccessAlertDialog.Builder builder = new PaySuccessAlertDialog.Builder(this);
        // The text pieces get alternating colors: the recipient name and the amount each have
        // their own color, and the surrounding words use the common black.
        builder.setTitle(new SpanUtils()
                .append("您已成功给 ")
                .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_background_black))
                .append(mName)
                .setForegroundColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg))
                .append("打赏")
                .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_background_black))
                .append(orderAmount)
                .setForegroundColor(ContextCompat.getColor(this, R.color.common_my_wallet))
                .append("元！")
                .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_background_black))
                .create());
        builder.show();

        // Resets pageIndex before reloading so the success handler clears the list instead of
        // appending to it.
        pageIndex = 1;
        requestNetWork(pageIndex, id, DataManager.getUserInfo().getUserId(), pageSize);
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort("支付取消");
    }

    @Override
    public void onError(int error) {
        ToastUtils.showShort("支付失败，请稍后重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the start time from initData and the title built on the first successful load. If
        // no load succeeded, the title is still empty.
        CommonUtils.pageDuration2(ThemeActivity.this,systemMillisecond,mTitleName);
    }
}
