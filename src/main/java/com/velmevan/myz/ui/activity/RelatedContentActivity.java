/*
 * Shows a paged list of another user's content, fetched for the user id passed in the intent extra
 * "user_id". initData requests the first page, binds the adapter to mDataBeans, and makes each
 * load-more fetch the next page through getUserOrderContent. Each successful response appends its
 * items to that shared list, except items of type "2". Tapping an item routes by its type to a
 * video, class, article, product or theme screen, and sends a user who is not logged in to
 * LoginActivity. For some videos and articles, GetUserOrderByUtils is asked for the order state
 * before the screen opens.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.HisRelatedContentAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.OtherContentDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityRelatedContentBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.viewmodel.RelatedContentViewModel;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

//他的相关内容
public class RelatedContentActivity extends BaseMiniActivity<ActivityRelatedContentBinding, RelatedContentViewModel> {

    private HisRelatedContentAdapter mHisRelatedContentAdapter;
    /**
     * Backing list shared with the adapter: responses append to it, and article and product taps
     * edit an item's pageviews in place before notifying the adapter.
     */
    private List<OtherContentDataBean.DataBean> mDataBeans = new ArrayList<>();
    /**
     * `page` is the next page to request and starts at 1. It rises by one per code-200 response
     * and stays on an error code or a failed request, so the next load asks for it again.
     */
    private int page = 1;
    /**
     * Sent as a string with every request; one page adds at most this many rows, and fewer when
     * some items are of type "2".
     */
    private int page_size = 15;

    @Override
    public int initContentView() {
        return R.layout.activity_related_content;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RelatedContentViewModel initViewModel() {
        return new RelatedContentViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleContent("TA的相关内容");
        ((ActivityRelatedContentBinding) binding).titleView.setBackFinish(this);
        // Read once here and captured by the load-more listener, so every later page is requested
        // for the same user.
        String id = getIntent().getStringExtra("user_id");
        // Starts the first request, for page 1; its response writes into mDataBeans and notifies
        // the adapter created on the next line.
        getUserOrderContent(id);
        mHisRelatedContentAdapter = new HisRelatedContentAdapter(R.layout.view_common_video_item, mDataBeans);
        mHisRelatedContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only taps on the video_one child view are handled. Inside, the item's type
                    // string picks the destination, and a type not listed below does nothing.
                    case R.id.video_one:
                        switch (mDataBeans.get(position).getType()) {
                            //视频
                            case "1":
                                // The video opens directly, with order_by -1, only when money is
                                // "0" and isread is not "1"; login is still required.
                                if (mDataBeans.get(position).getMoney().equals("0") && !mDataBeans.get(position).getIsread().equals("1")) {
                                    if (DataManager.getUserInfo().isLoginSuc()) {
                                        startActivity(new Intent(RelatedContentActivity.this, VideoDetailActivity.class).putExtra("details_id", mDataBeans.get(position).getId()).putExtra("order_by", -1));
                                    } else {
                                        startActivity(new Intent(RelatedContentActivity.this, LoginActivity.class));
                                    }
                                } else {
                                    if (DataManager.getUserInfo().isLoginSuc()) {
                                        // For any other video, the order state is fetched with
                                        // kind "1", and the callback forwards its order_by and
                                        // is_free values to the detail screen.
                                        GetUserOrderByUtils.getUserOrder(RelatedContentActivity.this, mDataBeans.get(position).getId(), "1", new GetUserOrderBy() {
                                            @Override
                                            public void isOrderBy(int order_by, int is_free) {
                                                startActivity(new Intent(RelatedContentActivity.this, VideoDetailActivity.class).putExtra("details_id", mDataBeans.get(position).getId()).putExtra("order_by", order_by).putExtra("isfree", is_free));
                                            }
                                        });
                                    } else {
                                        startActivity(new Intent(RelatedContentActivity.this, LoginActivity.class));
                                    }
                                }
                                break;
                            //课程
                            case "3":
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    // class_type carries the item's own type, which is always "3"
                                    // on this branch.
                                    startActivity(new Intent(RelatedContentActivity.this, OpenClassDetailActivity.class).putExtra("details_id", mDataBeans.get(position).getId())
                                            .putExtra("class_type", mDataBeans.get(position).getType()));
                                } else {
                                    startActivity(new Intent(RelatedContentActivity.this, LoginActivity.class));
                                }
                                break;
                            //文章
                            case "5":
                                // On the direct path the article opens without a login check,
                                // unlike the video case above.
                                if (mDataBeans.get(position).getMoney().equals("0") && !mDataBeans.get(position).getIsread().equals("1")) {
                                    startActivity(new Intent(RelatedContentActivity.this, ArticleDetailsActivity.class).putExtra("details_id", mDataBeans.get(position).getId()));
                                } else {
                                    if (DataManager.getUserInfo().isLoginSuc()) {
                                        GetUserOrderByUtils.getUserOrder(RelatedContentActivity.this, mDataBeans.get(position).getId(), "2", new GetUserOrderBy() {
                                            @Override
                                            public void isOrderBy(int order_by, int is_free) {
                                                // When both values are 0 the purchase screen opens
                                                // with sort_title "article". Otherwise the shown
                                                // count rises locally before the article opens, for
                                                // example "41" becoming "42".
                                                if (order_by == 0 && is_free == 0) {
                                                    startActivity(new Intent(RelatedContentActivity.this, BuyLiteraryWorksActivity.class).putExtra("sort_title", "article").putExtra("details_id", mDataBeans.get(position).getId()));
                                                } else {
                                                    int i = Integer.parseInt(mDataBeans.get(position).getPageviews());
                                                    mDataBeans.get(position).setPageviews(i + 1 + "");
                                                    mHisRelatedContentAdapter.notifyDataSetChanged();
                                                    startActivity(new Intent(RelatedContentActivity.this, ArticleDetailsActivity.class).putExtra("details_id", mDataBeans.get(position).getId()));
                                                }
                                            }
                                        });
                                    } else {
                                        startActivity(new Intent(RelatedContentActivity.this, LoginActivity.class));
                                    }
                                }
                                break;
                            case "6":
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    // The view count is bumped locally, "9" to "10", and the list
                                    // refreshed before the product screen opens.
                                    int i = Integer.parseInt(mDataBeans.get(position).getPageviews());
                                    mDataBeans.get(position).setPageviews(i + 1 + "");
                                    mHisRelatedContentAdapter.notifyDataSetChanged();
                                    startActivity(new Intent(RelatedContentActivity.this, ProductDetailsActivity.class).putExtra("details_id", mDataBeans.get(position).getId()));
                                } else {
                                    startActivity(new Intent(RelatedContentActivity.this, LoginActivity.class));
                                }
                                break;
                            //专题
                            case "7":
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    // The theme id travels inside a nested Bundle stored under the
                                    // "bundle" extra, not as a direct extra.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("theme_id", mDataBeans.get(position).getId());
                                    startActivity(new Intent(RelatedContentActivity.this, ThemeActivity.class).putExtra("bundle", bundle));
                                } else {
                                    startActivity(new Intent(RelatedContentActivity.this, LoginActivity.class));
                                }
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        binding.recycle.setAdapter(mHisRelatedContentAdapter);
        // Pull-to-refresh is off, so the list only grows by load-more and page is never reset
        // while the screen lives.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getUserOrderContent(id);
            }
        });
    }

    /**
     * Requests one page of the user's content, showing a new loading dialog on subscribe and
     * closing it on both success and failure. Only a code-200 response appends to mDataBeans.
     */
    private void getUserOrderContent(String other_id) {
        String token = DataManager.getUserInfo().getAuthorization();
        // A missing token becomes an empty string, so the request is still sent when the user is
        // logged out.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getOtherUserContentData(token, page_size + "", other_id, page + "")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<OtherContentDataBean>() {
                    @Override
                    public void call(OtherContentDataBean otherContentDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }

                        if (binding.refreshLayout.isEnableLoadMore()) {
                            // Ends the load-more footer after a 1000 ms delay; the same call runs
                            // on failure so the footer never stays spinning.
                            binding.refreshLayout.finishLoadMore(1000);
                        }

                        if (otherContentDataBean.getCode() == 200) {
                            // Page advances even when the returned data is empty, so after a first
                            // successful call page is 2 whatever came back.
                            page++;
                            for (int i = 0; i < otherContentDataBean.getData().size(); i++) {
                                // Items of type "2" are dropped, so a page of 15 with three such
                                // items adds 12 rows. The adapter is notified once for each added
                                // item.
                                if (!otherContentDataBean.getData().get(i).getType().equals("2")) {
                                    mDataBeans.add(otherContentDataBean.getData().get(i));
                                    mHisRelatedContentAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            ToastUtils.showShort(otherContentDataBean.getMessage());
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
                        // Every failure shows the same timeout toast, whatever its cause, and page
                        // is left as it was.
                        ToastUtils.showShort("请求超时，请重新加载");
                        LogUtils.e(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
