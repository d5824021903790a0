/*
 * Shows one paged list of videos, articles or products, chosen by the sort_title extra, and
 * reloads it whenever the free/paid filter, the sub major or the newest/hottest order changes.
 * initData reads the extras, attaches the matching adapter through setData and asks for the first
 * page. The load-more listener, the two pop windows and the two sort buttons all go back through
 * requestNetWork or one of the three request methods. Those requests share the fields index,
 * sortType, isFree, mSubMajorId and table_name, and a successful answer at index 1 replaces the
 * list instead of extending it. On destroy, two stored user-info fields are reset to -1.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SortAllArticleListAdapter;
import com.velmevan.myz.adapter.SortAllProductListAdapter;
import com.velmevan.myz.adapter.SortAllVideoListAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.AllArticleListDataBean;
import com.velmevan.myz.bean.AllProductListDataBean;
import com.velmevan.myz.bean.AllVideoListDataBean;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivitySortAllListBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.interfaces.PopWindowsDismissListener;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.viewmodel.SortAllListViewModel;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SortListPopWindow;
import com.velmevan.myz.weight.SortListSubMajorPopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class SortAllListActivity extends BaseMiniActivity<ActivitySortAllListBinding, SortAllListViewModel> {
    /**
     * Order sent with every request: "0" after the newest button, "1" after the hottest button;
     * starts as "0".
     */
    private String sortType = "0";
    /**
     * Free filter sent with every request. It starts at "-1" and afterwards holds whatever type
     * the sort pop window reports; only "0" (免费) and "1" (付费) change the visible label.
     */
    private String isFree = "-1";
    SortAllVideoListAdapter videoListAdapter;
    /**
     * The three lists are passed to their adapters when the adapters are built, and the request
     * callbacks change what is shown by editing these lists and then calling notifyDataSetChanged.
     */
    private List<AllVideoListDataBean.DataBean.VideoBean> mVideoBeans = new ArrayList<>();

    SortAllArticleListAdapter articleListAdapter;
    private List<AllArticleListDataBean.DataBean.ArtivlrBean> mArtivlrBeans = new ArrayList<>();

    SortAllProductListAdapter productListAdapter;
    private List<AllProductListDataBean.DataBean.ProductBean> mProductBeans = new ArrayList<>();
    /**
     * Page counter shared by all three request methods. A page-1 success leaves it at 1, the first
     * load-more moves it to 2, and each later non-empty page adds one. So after pages 1, 2 and 3
     * have loaded it reads 4, and the next load-more asks for page 4.
     */
    private int index = 1;
    private String mTitle;
    /**
     * Sub major filter sent with every request; starts from the sort_sub_major_id extra and is
     * replaced by a selection in the sub major pop window.
     */
    private String mSubMajorId;
    /**
     * Read from the title extra and sent as the table_name argument of every request.
     */
    private String table_name;//栏目标示
    /**
     * Accepted values of the sort_title extra; a value outside the three list kinds leaves the
     * screen with no adapter and no request.
     */
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_PRODUCT = "product";
    public static final String TYPE_TITLE = "title";

    @Override
    public void initData() {
        super.initData();
        // The sort_title extra picks the content kind. setData switches on it right away, before
        // the empty check below, so callers are expected to pass one of the TYPE_ constants.
        mTitle = getIntent().getStringExtra("sort_title");
        table_name = getIntent().getStringExtra("title");
        mSubMajorId = getIntent().getStringExtra("sort_sub_major_id");
        // Stores an empty sub major id under the current user's id; mSubMajorId itself still holds
        // the extra just read.
        DataManager.saveSubMajorId(DataManager.getUserInfo().getUserId(), "");
        // The adapter is attached before the first request, so the success callback's
        // notifyDataSetChanged has an adapter to update.
        setData();
        // TYPE_TITLE has no case here, so it sets no title and loads nothing.
        if (!TextUtils.isEmpty(mTitle)) {
            switch (mTitle) {
                case TYPE_VIDEO: {
                    binding.titleView.setTitleContent("全部视频");
                    requestNetWork(mTitle);
                    break;
                }
                case TYPE_ARTICLE: {
                    binding.titleView.setTitleContent("全部文章");
                    requestNetWork(mTitle);
                    break;
                }
                case TYPE_PRODUCT: {
                    binding.titleView.setTitleContent("全部产品");
                    requestNetWork(mTitle);
                    break;
                }
            }
        }

        binding.titleView.setLeftBackFinish(this);
        // Pull-to-refresh is off. Filter changes reload by resetting index to 1, and the footer
        // only pages forward.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A page-1 success never advances index, so the first load-more bumps it from 1 to
                // 2 here. Later load-mores reuse the value that the last non-empty answer already
                // advanced.
                switch (mTitle) {
                    case TYPE_VIDEO: {
                        if (1 == index) {
                            index = 2;
                        }
                        requestVideoNetWork(index);
                        break;
                    }
                    case TYPE_ARTICLE: {
                        if (1 == index) {
                            index = 2;
                        }
                        requestArticleNetWork(index);
                        break;
                    }
                    case TYPE_PRODUCT: {
                        if (1 == index) {
                            index = 2;
                        }
                        requestProductNetWork(index);
                        break;
                    }
                }
            }
        });
        // Runs after setData and reads the sub major details stored in DataManager.
        setSubMajorName();
    }

    /**
     * Puts the name of the stored entry whose id equals mSubMajorId into the label. With several
     * matches the last one wins; with none the label is left as it was.
     */
    private void setSubMajorName() {
        // Iterates over a new list built from the stored details.
        ArrayList<CaseTitleDataBean.DataBean.PlateListBean> plateList = new ArrayList<>(DataManager.getSubMajorDetails());
        for (CaseTitleDataBean.DataBean.PlateListBean plateListBean : plateList) {
            if (plateListBean.getId().equals(mSubMajorId)) {
                binding.subMajorTv.setText(plateListBean.getName());
            }
        }
    }

    /**
     * Builds the adapter for mTitle around the matching list field and sets it on the recycler.
     * All three kinds share the item layout view_common_video_item and react only to clicks on the
     * child video_one.
     */
    private void setData() {
        switch (mTitle) {
            case TYPE_VIDEO: {
                videoListAdapter = new SortAllVideoListAdapter(R.layout.view_common_video_item, mVideoBeans);
                videoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Gated videos (money above 0 or isread 1) need a login and an order
                        // lookup of type "1" before the detail screen opens. Other videos need
                        // only a login and are opened with order_by -1. A logged-out user is sent
                        // to LoginActivity either way.
                        if (view.getId() == R.id.video_one) {
                            if (mVideoBeans.get(position).getMoney() > 0 || mVideoBeans.get(position).getIsread() == 1) {
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    // Both values from the order lookup are forwarded as the
                                    // order_by and isfree extras. Inside the callback, isFree is
                                    // the callback's second value, which hides the activity's
                                    // filter field of the same name.
                                    GetUserOrderByUtils.getUserOrder(SortAllListActivity.this, mVideoBeans.get(position).getId(), "1", new GetUserOrderBy() {
                                        @Override
                                        public void isOrderBy(int isOrder, int isFree) {
                                            //跳转播放
                                            startActivity(new Intent(SortAllListActivity.this, VideoDetailActivity.class)
                                                    .putExtra("details_id", mVideoBeans.get(position).getId())
                                                    .putExtra("order_by", isOrder)
                                                    .putExtra("isfree", isFree)
                                            );
                                        }
                                    });
                                } else {
                                    startActivity(new Intent(SortAllListActivity.this, LoginActivity.class));
                                }
                            } else {
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    //跳转播放
                                    startActivity(new Intent(SortAllListActivity.this, VideoDetailActivity.class)
                                            .putExtra("details_id", mVideoBeans.get(position).getId())
                                            .putExtra("order_by", -1)
                                    );
                                } else {
                                    startActivity(new Intent(SortAllListActivity.this, LoginActivity.class));
                                }
                            }
                        }
                    }
                });
                binding.recycle.setAdapter(videoListAdapter);
                break;
            }
            case TYPE_ARTICLE: {
                articleListAdapter = new SortAllArticleListAdapter(R.layout.view_common_video_item, mArtivlrBeans);
                articleListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        if (view.getId() == R.id.video_one) {
                            // Gated articles (money above 0 or isuseread 1) need a login and a
                            // user type other than 2. Ungated articles open their detail screen
                            // directly, with no login check.
                            if (mArtivlrBeans.get(position).getMoney() > 0 || mArtivlrBeans.get(position).getIsuseread() == 1) {
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    if (DataManager.getUserInfo().getType() != 2) {
                                        //跳转阅读
                                        GetUserOrderByUtils.getUserOrder(SortAllListActivity.this, mArtivlrBeans.get(position).getId(), "2", new GetUserOrderBy() {
                                            @Override
                                            public void isOrderBy(int isFree, int isAuthor) {
                                                if (isFree == 0 && isAuthor == 0) {//购买
                                                    startActivity(new Intent(SortAllListActivity.this, BuyLiteraryWorksActivity.class)
                                                            .putExtra("sort_title", TYPE_ARTICLE)
                                                            .putExtra("details_id", mArtivlrBeans.get(position).getId()));
                                                } else {
                                                    //跳转阅读
                                                    int pageview = Integer.parseInt(mArtivlrBeans.get(position).getPageviews());
                                                    // pageviews is held as a string, so the shown count
                                                    // is bumped locally. For example, "41" is parsed, 42
                                                    // is written back as "42", and the list is redrawn
                                                    // before the detail screen opens.
                                                    int newPageview = pageview + 1;
                                                    mArtivlrBeans.get(position).setPageviews(String.valueOf(newPageview));
                                                    articleListAdapter.notifyDataSetChanged();
                                                    startActivity(new Intent(SortAllListActivity.this, ArticleDetailsActivity.class).
                                                            putExtra("details_id", mArtivlrBeans.get(position).getId()));
                                                }
                                            }
                                        });
                                    } else {
                                        // Logged-in users of type 2 get only the permission toast
                                        // for gated articles.
                                        ToastUtils.showShort(R.string.permission);
                                    }
                                } else {
                                    startActivity(new Intent(SortAllListActivity.this, LoginActivity.class));
                                }
                            } else {
                                startActivity(new Intent(SortAllListActivity.this, ArticleDetailsActivity.class).
                                        putExtra("details_id", mArtivlrBeans.get(position).getId()));
                            }
                        }
                    }
                });
                binding.recycle.setAdapter(articleListAdapter);
                break;
            }
            case TYPE_PRODUCT: {
                productListAdapter = new SortAllProductListAdapter(R.layout.view_common_video_item, mProductBeans);
                productListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        // Products open their detail screen with no login, payment or type check.
                        if (view.getId() == R.id.video_one) {
                            startActivity(new Intent(SortAllListActivity.this, ProductDetailsActivity.class)
                                    .putExtra("details_id", mProductBeans.get(position).getId()));
                        }
                    }
                });
                binding.recycle.setAdapter(productListAdapter);
                break;
            }
        }
    }

    /**
     * Marks the active sort button: it gets the filled blue shape, white text and the plain icon,
     * and the other gets a white background with blue text and icon. Type 0 marks newest active
     * and type 1 hottest; any other value changes nothing.
     */
    private void setBtnState(int type) {
        switch (type) {
            case 0: {
                binding.hottestLayout.setBackgroundResource(R.color.white);
                binding.hottestImg.setImageResource(R.mipmap.icon_sort_high_blue);
                binding.hottestTv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_blue1));
                binding.newestImg.setImageResource(R.mipmap.icon_sort_high);
                binding.newestTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.newestLayout.setBackgroundResource(R.drawable.shape_circle_blue);
                break;
            }
            case 1: {
                binding.hottestLayout.setBackgroundResource(R.drawable.shape_circle_blue);
                binding.hottestImg.setImageResource(R.mipmap.icon_sort_high);
                binding.hottestTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.newestImg.setImageResource(R.mipmap.icon_sort_high_blue);
                binding.newestTv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_blue1));
                binding.newestLayout.setBackgroundResource(R.color.white);
                break;
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //sort点击事件
        viewModel.uc.sortOnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The dim overlay is made visible at alpha 140 out of 255 only when it is hidden.
                // The pop window's dismiss listener hides it again.
                if (binding.frameLayout.getVisibility() == View.GONE) {
                    binding.frameLayout.setVisibility(View.VISIBLE);
                    // 设置透明度
                    binding.frameLayout.getBackground().setAlpha(140);
                }
                // A new pop window is built and anchored to freeLayout on every click of the sort
                // control.
                SortListPopWindow sortListPopWindow = new SortListPopWindow(SortAllListActivity.this);
                sortListPopWindow.showPopwindow(binding.freeLayout);
                sortListPopWindow.setSortListPopOnClick(new SortListPopWindow.SortListPopOnClick() {
                    @Override
                    public void click(String type) {
                        // Any reported type is stored as the filter. The page resets to 1 so that
                        // the answer replaces the list instead of being appended.
                        isFree = type;
                        if (type.equals("0")) {
                            binding.tvIsfree.setText("免费");
                        } else if (type.equals("1")) {
                            binding.tvIsfree.setText("付费");
                        }
                        index = 1;
                        requestNetWork(mTitle);
                    }
                });
                //内部设置消失监听事件
                sortListPopWindow.setPopWindowsDismissListener(new PopWindowsDismissListener() {
                    @Override
                    public void onDisMiss() {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                });
            }
        });

        viewModel.uc.subMajorOnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same overlay handling as the sort pop window, anchored to subMajorLayout
                // instead.
                if (binding.frameLayout.getVisibility() == View.GONE) {
                    binding.frameLayout.setVisibility(View.VISIBLE);
                    // 设置透明度
                    binding.frameLayout.getBackground().setAlpha(140);
                }
                // The pop window receives the current mSubMajorId. A selection replaces the id and
                // the label, then reloads from page 1.
                SortListSubMajorPopWindow subMajorPopWindow = new SortListSubMajorPopWindow(SortAllListActivity.this, mSubMajorId);
                subMajorPopWindow.showPopwindow(binding.subMajorLayout);
                subMajorPopWindow.setSortListOnSelect(new SortListSubMajorPopWindow.SortListOnSelect() {
                    @Override
                    public void onSelect(String subMajorId, String subMajorName) {
                        mSubMajorId = subMajorId;
                        binding.subMajorTv.setText(subMajorName);
                        index = 1;
                        requestNetWork(mTitle);
                    }
                });
                //内部设置消失监听事件
                subMajorPopWindow.setPopWindowsDismissListener(new PopWindowsDismissListener() {
                    @Override
                    public void onDisMiss() {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                });
            }
        });
        //最新点击事件
        viewModel.uc.newestOnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Newest and hottest each restyle the buttons, set the order, reset paging and
                // reload. Pressing the already active button still reloads page 1.
                setBtnState(0);
                sortType = "0";
                index = 1;
                requestNetWork(mTitle);
            }
        });
        //最热点击事件
        viewModel.uc.hottestOnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                setBtnState(1);
                sortType = "1";
                index = 1;
                requestNetWork(mTitle);
            }
        });
    }

    /**
     * Sends the request for the current index to the method for the given content kind; any other
     * value sends nothing.
     */
    private void requestNetWork(String sortTitle) {
        switch (sortTitle) {
            case TYPE_VIDEO: {
                requestVideoNetWork(index);
                break;
            }
            case TYPE_ARTICLE: {
                requestArticleNetWork(index);
                break;
            }
            case TYPE_PRODUCT: {
                requestProductNetWork(index);
                break;
            }
        }
    }

    /**
     * 文章
     *
     * @param index 页码
     */
    private void requestArticleNetWork(int index) {
        // A missing or empty token is sent as an empty string.
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        // Each call builds its own loading dialog that back presses and outside touches cannot
        // cancel. It is shown on subscribe and dismissed in both the success and the error
        // callback.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        lsdLoadDialog.setCancelable(false);
        lsdLoadDialog.setCanceledOnTouchOutside(false);
        // Arguments in order: token, table_name, sub major id, page as text, page size 15,
        // sortType, isFree. The page sent is this method's parameter, but the callbacks read and
        // change the index field as it stands when the answer arrives.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getAllArticle(token, table_name, mSubMajorId, index + "", "15", sortType, isFree)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<AllArticleListDataBean>() {
                    @Override
                    public void call(AllArticleListDataBean allArticleBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // With code 200, a page-1 answer first clears the list. A non-empty page
                        // is appended and advances index only past page 1; for example, a loaded
                        // page 2 makes it 3. An empty or missing page clears the list only at
                        // index 1 and leaves index unchanged.
                        if (allArticleBean.getCode() == 200) {
                            if (1 == SortAllListActivity.this.index && mArtivlrBeans != null) {
                                mArtivlrBeans.clear();
                            }
                            if (allArticleBean.getData() != null) {
                                if (allArticleBean.getData().getArtivlr() != null && allArticleBean.getData().getArtivlr().size() > 0) {
                                    if (1 != SortAllListActivity.this.index) {
                                        SortAllListActivity.this.index++;
                                    }
                                    mArtivlrBeans.addAll(allArticleBean.getData().getArtivlr());
                                    articleListAdapter.notifyDataSetChanged();
                                    // finishLoadMore(1000) closes the footer after a 1000 ms
                                    // delay, while the empty branches close it at once.
                                    binding.refreshLayout.finishLoadMore(1000);
                                } else {
                                    if (mArtivlrBeans != null && SortAllListActivity.this.index == 1) {
                                        mArtivlrBeans.clear();
                                        articleListAdapter.notifyDataSetChanged();
                                    }
                                    binding.refreshLayout.finishLoadMore();
                                }
                            } else {
                                if (mArtivlrBeans != null && SortAllListActivity.this.index == 1) {
                                    mArtivlrBeans.clear();
                                    articleListAdapter.notifyDataSetChanged();
                                }
                                binding.refreshLayout.finishLoadMore();
                            }
                        } else {
                            // Article answers with a code other than 200 only close the footer; no
                            // message is shown.
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed first load-more returns index to 1. Later failures keep index on
                        // the page that was not fetched. The same toast is shown for every kind of error.
                        if (SortAllListActivity.this.index == 2) {
                            SortAllListActivity.this.index--;
                        }
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        binding.refreshLayout.finishLoadMore(1000);
                        LogUtils.e(throwable.getMessage());
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 视频
     *
     * @param index 页码
     */
    private void requestVideoNetWork(int index) {
        // Same token handling as the article request.
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        // Same non-cancelable loading dialog as the article request, one per call.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        lsdLoadDialog.setCancelable(false);
        lsdLoadDialog.setCanceledOnTouchOutside(false);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getAllVideo(token, table_name, mSubMajorId, index + "", "15", sortType, isFree)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<AllVideoListDataBean>() {
                    @Override
                    public void call(AllVideoListDataBean allVideoBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Same paging and list handling as the article request, with the video
                        // list and adapter.
                        if (allVideoBean.getCode() == 200) {
                            if (1 == SortAllListActivity.this.index && mVideoBeans != null) {
                                mVideoBeans.clear();
                            }
                            if (allVideoBean.getData() != null) {
                                if (allVideoBean.getData().getVideo() != null && allVideoBean.getData().getVideo().size() > 0) {
                                    if (1 != SortAllListActivity.this.index) {
                                        SortAllListActivity.this.index++;
                                    }
                                    mVideoBeans.addAll(allVideoBean.getData().getVideo());
                                    videoListAdapter.notifyDataSetChanged();
                                    binding.refreshLayout.finishLoadMore(1000);
                                } else {
                                    if (mVideoBeans != null && SortAllListActivity.this.index == 1) {
                                        mVideoBeans.clear();
                                        videoListAdapter.notifyDataSetChanged();
                                    }
                                    binding.refreshLayout.finishLoadMore();
                                }
                            } else {
                                if (mVideoBeans != null && SortAllListActivity.this.index == 1) {
                                    mVideoBeans.clear();
                                    videoListAdapter.notifyDataSetChanged();
                                }
                                binding.refreshLayout.finishLoadMore();
                            }

                        } else {
                            // Unlike articles and products, a video answer with a code other than
                            // 200 shows the server's message as a toast.
                            ToastUtils.showShort(allVideoBean.getMessage());
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same error handling as the article request: a failed page-2 request puts
                        // index back to 1, and other failures leave it unchanged, so the same page
                        // is asked for again.
                        if (SortAllListActivity.this.index == 2) {
                            SortAllListActivity.this.index--;
                        }
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        binding.refreshLayout.finishLoadMore(1000);
                        LogUtils.e(throwable.getMessage());
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 产品
     *
     * @param index 页码
     */
    private void requestProductNetWork(int index) {
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        // Same non-cancelable loading dialog as the other two requests.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        lsdLoadDialog.setCancelable(false);
        lsdLoadDialog.setCanceledOnTouchOutside(false);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getAllproduct(token, table_name, mSubMajorId, index + "", "15", sortType, isFree)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<AllProductListDataBean>() {
                    @Override
                    public void call(AllProductListDataBean allProductBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Unlike the other two kinds, the footer is closed with a 1000 ms delay
                        // before the code is checked. The empty branches below therefore call
                        // finishLoadMore a second time.
                        binding.refreshLayout.finishLoadMore(1000);
                        if (allProductBean.getCode() == 200) {
                            if (1 == SortAllListActivity.this.index && mProductBeans != null) {
                                mProductBeans.clear();
                            }
                            if (allProductBean.getData() != null) {
                                if (allProductBean.getData().getProduct() != null && allProductBean.getData().getProduct().size() > 0) {
                                    // Here index advances after the items are added, but with the
                                    // same rule: only past page 1.
                                    mProductBeans.addAll(allProductBean.getData().getProduct());
                                    productListAdapter.notifyDataSetChanged();
                                    if (1 != SortAllListActivity.this.index) {
                                        SortAllListActivity.this.index++;
                                    }
                                } else {
                                    if (mProductBeans != null && SortAllListActivity.this.index == 1) {
                                        mProductBeans.clear();
                                        productListAdapter.notifyDataSetChanged();
                                    }
                                    binding.refreshLayout.finishLoadMore();
                                }
                            } else {
                                if (mProductBeans != null && SortAllListActivity.this.index == 1) {
                                    mProductBeans.clear();
                                    productListAdapter.notifyDataSetChanged();
                                }
                                binding.refreshLayout.finishLoadMore();
                            }
                        } else {
                            // A product answer with a code other than 200 also only closes the
                            // footer, with no message.
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same error handling as the article and video requests.
                        if (SortAllListActivity.this.index == 2) {
                            SortAllListActivity.this.index--;
                        }
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        binding.refreshLayout.finishLoadMore(1000);
                        LogUtils.e(throwable.getMessage());
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_sort_all_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SortAllListViewModel initViewModel() {
        return new SortAllListViewModel(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, sets isprices and profession on the stored user info to -1 and
        // saves the object back through DataManager.
        LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
        userInfo.setIsprices(-1);
        userInfo.setProfession(-1);
        DataManager.saveUserInfo(userInfo);
    }
}
