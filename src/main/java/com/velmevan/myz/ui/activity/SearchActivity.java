/*
 * Screen that searches one content category, article, video or product, chosen by the
 * "search_state" string in the launching intent's "bundle" extra. initData reads that category
 * once, builds all three adapters over their own lists, and wires both the search command and the
 * load-more listener to the matching search method. The search methods share the page counter and
 * the message field with those callbacks. A new search sets page to 1 so the reply replaces the
 * list, while load-more raises page first so the reply is appended. A failed or rejected reply
 * steps page back so the same page is asked for again.
 */
package com.velmevan.myz.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SearchArticleAdapter;
import com.velmevan.myz.adapter.SearchProductAdapter;
import com.velmevan.myz.adapter.SearchVideoAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.SearchArticleDataBean;
import com.velmevan.myz.bean.SearchProductDataBean;
import com.velmevan.myz.bean.SearchVideoDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivitySearchBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.SearchViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    /**
     * Key the caller puts in the "bundle" extra; its value picks the branch in initData and in the
     * search command.
     */
    public static final String SEARCH_STATE = "search_state";

    /**
     * Text of the latest submitted search; load-more reuses it, so further pages follow the last
     * query, not whatever is typed now.
     */
    private String message;
    private String search_state = "";
    /**
     * One-based page sent with each request; raised before a load-more request, stepped back when
     * that request fails, and reset to 1 by each new search.
     */
    private int page = 1;
    /**
     * Rows per page, sent as a string with every request.
     */
    private int page_size = 15;
    /**
     * The backing lists belong to the activity and are handed to the adapters, so results are
     * changed here and then announced with notifyDataSetChanged.
     */
    private List<SearchProductDataBean.DataBean> mProductBeans = new ArrayList<>();
    private List<SearchArticleDataBean.ArticleBean> mArticleBeans = new ArrayList<>();
    private List<SearchVideoDataBean.DataBean> mVideoBeans = new ArrayList<>();
    private SearchProductAdapter mSearchProductAdapter;
    private SearchArticleAdapter mSearchArticleAdapter;
    private SearchVideoAdapter mSearchVideoAdapter;


    @Override
    public int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SearchViewModel initViewModel() {
        return new SearchViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The value read here decides which list and which search method this screen uses for its
        // whole life.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        search_state = bundle.getString(SEARCH_STATE);
        // All three adapters are built, though only the one for the chosen category is ever
        // attached.
        mSearchVideoAdapter = new SearchVideoAdapter(R.layout.view_search_about_item, mVideoBeans);
        mSearchArticleAdapter = new SearchArticleAdapter(R.layout.view_search_about_item, mArticleBeans);
        mSearchProductAdapter = new SearchProductAdapter(R.layout.view_search_about_item, mProductBeans);
        // Pull-to-refresh stays off; load-more is switched on only in the three known branches
        // below, so any other category leaves it off and leaves the visibility of recycleLayout
        // and searchRecycle as the layout sets it.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        switch (search_state) {
            case "article":
                binding.recycleLayout.setVisibility(View.GONE);
                binding.searchRecycle.setVisibility(View.VISIBLE);
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // The page is raised before the call so the request asks for the next
                        // page; the reply handler lowers it again if that page fails.
                        page = page + 1;
                        searchArticle(message);
                    }

                });

                break;
            case "video":
                binding.recycleLayout.setVisibility(View.GONE);
                binding.searchRecycle.setVisibility(View.VISIBLE);
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        page = page + 1;
                        searchVideo(message);
                    }

                });
                break;
            case "product":
                binding.recycleLayout.setVisibility(View.GONE);
                binding.searchRecycle.setVisibility(View.VISIBLE);
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        page = page + 1;
                        searchProduct(message);
                    }

                });
                break;
        }
//    进行搜索任务
        binding.getViewModel().searchOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // Stores the typed text in the field so later load-more calls reuse this query.
                message = binding.titleSearchText.getText().toString();
                // TextUtils.isEmpty catches the empty box; only a prompt toast is shown and
                // nothing is sent.
                if (TextUtils.isEmpty(message))
                    ToastUtils.showShort("请输入您要查询的内容");
                else {
                    // A new search starts from page 1, which makes the reply handler clear the
                    // list instead of appending.
                    page = 1;
                    // Only the three known categories send a request; with any other value the
                    // command does nothing after the check.
                    switch (search_state) {
                        case "article":
                            searchArticle(message);
                            break;
                        case "video":
                            searchVideo(message);
                            break;
                        case "product":
                            searchProduct(message);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Requests one page of article results for the given text, using the shared page and
     * page_size, and updates mArticleBeans in the reply.
     */
    private void searchArticle(String message) {
        final String Authorization;
        // TextUtils.isEmpty treats null and empty the same, so a missing token is sent as an empty
        // string rather than null.
        if (TextUtils.isEmpty(DataManager.getUserInfo().getAuthorization())) {
            Authorization = "";
        } else {
            Authorization = DataManager.getUserInfo().getAuthorization();
        }
        // A new loading dialog for each call; it is shown when the subscription starts and
        // dismissed in both the success and the error handler.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        // Arguments go as strings: the token, the query text, page_size and page, so page 2 sends
        // "15" and "2". The chain ties the request to the activity lifecycle through the mvvmhabit
        // helper before subscribing.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .searchArticleMore(Authorization, message, page_size + "", page + "")
                .compose(RxUtils.<SearchArticleDataBean>bindToLifecycle(this))
                .compose(RxUtils.<SearchArticleDataBean>schedulersTransformer())  //网络请求线程转换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<SearchArticleDataBean>() {
                    @Override
                    public void call(SearchArticleDataBean searchArticleDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Ends the load-more spinner after a delay of 1000 ms; the check limits
                        // this to categories where load-more was enabled.
                        if (binding.refreshLayout.isEnableLoadMore())
                            binding.refreshLayout.finishLoadMore(1000);
                        // Only code 200 counts as success; any other code gets the page rollback
                        // and the no-results toast.
                        if (searchArticleDataBean.getCode() == 200) {

                            // Page 1 means a new search, so old rows are dropped, while higher
                            // pages append. Example: a first search fills up to 15 rows, and one
                            // load-more at page 2 brings the list to up to 30.
                            if (page == 1) {
                                if (mArticleBeans != null && mArticleBeans.size() > 0) {
                                    mArticleBeans.clear();
                                }
                            }
                            mArticleBeans.addAll(searchArticleDataBean.getData());
                            // Passes the activity's message field to the adapter rather than the
                            // parameter; in the calls shown both hold the same text.
                            mSearchArticleAdapter.setString(SearchActivity.this.message);
                            // The adapter is attached on each successful reply, which makes this
                            // category's adapter the one shown in searchRecycle.
                            binding.searchRecycle.setAdapter(mSearchArticleAdapter);
                            mSearchArticleAdapter.notifyDataSetChanged();

                        } else {
                            // Undoes the increment made by load-more so the next attempt asks for
                            // the same page again; on page 1 it stays at 1, since a new search
                            // never raised it.
                            if (page > 1) {
                                page--;
                            }

                            ToastUtils.showShort("没有搜到您要查找的内容");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // Same rollback on a failed request: a failed load-more of page 3 sets
                        // page back to 2, so the next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        if (binding.refreshLayout.isEnableLoadMore())
                            binding.refreshLayout.finishLoadMore(1000);
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Video counterpart of searchArticle, with the same token handling, dialog and page rollback,
     * filling mVideoBeans through mSearchVideoAdapter.
     */
    private void searchVideo(String message) {
        final String Authorization;
        if (TextUtils.isEmpty(DataManager.getUserInfo().getAuthorization())) {
            Authorization = "";
        } else {
            Authorization = DataManager.getUserInfo().getAuthorization();
        }
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .searchVideoMore(Authorization, message, page_size + "", page + "")
                .compose(RxUtils.<SearchVideoDataBean>bindToLifecycle(this))
                .compose(RxUtils.<SearchVideoDataBean>schedulersTransformer())  //网络请求线程转换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<SearchVideoDataBean>() {
                    @Override
                    public void call(SearchVideoDataBean searchVideoDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (binding.refreshLayout.isEnableLoadMore())
                            binding.refreshLayout.finishLoadMore(1000);
                        if (searchVideoDataBean.getCode() == 200) {

                            // As for articles, page 1 clears the list and later pages are appended
                            // to it.
                            if (page == 1) {
                                if (mVideoBeans != null && mVideoBeans.size() > 0) {
                                    mVideoBeans.clear();
                                }
                            }
                            mVideoBeans.addAll(searchVideoDataBean.getData());
                            mSearchVideoAdapter.setString(SearchActivity.this.message);
                            binding.searchRecycle.setAdapter(mSearchVideoAdapter);
                            mSearchVideoAdapter.notifyDataSetChanged();

                        } else {
                            if (page > 1) {
                                page--;
                            }

                            ToastUtils.showShort("没有搜到您要查找的内容");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Ends load-more before rolling back the page; the order of these two
                        // steps does not change the outcome.
                        if (binding.refreshLayout.isEnableLoadMore())
                            binding.refreshLayout.finishLoadMore(1000);
                        if (page > 1) {
                            page--;
                        }
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();


                    }
                });


    }

    /**
     * Product counterpart of searchArticle; it reads and changes the same page field as the
     * load-more listener set up in initData.
     */
    private void searchProduct(String message) {
        final String Authorization;
        if (TextUtils.isEmpty(DataManager.getUserInfo().getAuthorization())) {
            Authorization = "";
        } else {
            Authorization = DataManager.getUserInfo().getAuthorization();
        }
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .searchProductMore(Authorization, message, page_size + "", page + "")
                .compose(RxUtils.<SearchProductDataBean>bindToLifecycle(this))
                .compose(RxUtils.<SearchProductDataBean>schedulersTransformer())  //网络请求线程转换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<SearchProductDataBean>() {
                    @Override
                    public void call(SearchProductDataBean searchProductDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (binding.refreshLayout.isEnableLoadMore())
                            binding.refreshLayout.finishLoadMore(1000);
                        // A non-200 code rolls back the page and shows the no-results toast,
                        // keeping the rows already listed.
                        if (searchProductDataBean.getCode() == 200) {

                            if (page == 1) {
                                if (mProductBeans != null && mProductBeans.size() > 0) {
                                    mProductBeans.clear();
                                }
                            }
                            mProductBeans.addAll(searchProductDataBean.getData());
                            mSearchProductAdapter.setString(SearchActivity.this.message);
                            binding.searchRecycle.setAdapter(mSearchProductAdapter);
                            mSearchProductAdapter.notifyDataSetChanged();

                        } else {
                            if (page > 1) {
                                page--;
                            }

                            ToastUtils.showShort("没有搜到您要查找的内容");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Rollback on failure, the same as in the other two error handlers.
                        if (page > 1) {
                            page--;
                        }
                        if (binding.refreshLayout.isEnableLoadMore())
                            binding.refreshLayout.finishLoadMore(1000);

                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();


                    }
                });

    }


}
