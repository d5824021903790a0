/*
 * Shows one category's results in a pull-to-refresh list, with the layout and click handling
 * chosen by the type argument given to newInstance. onCreateView reads the arguments and lets init
 * attach one adapter, with its click routing, to either a two-column grid or a single-column list.
 * It then wires refresh and load-more to requestNetWork. The first load starts only once the
 * fragment both has a view and has been reported visible, which onVisible checks. requestNetWork
 * fetches the page held in the shared page counter, fills the list for the active type and
 * advances the counter, and disProgress ends the spinners on success and on failure.
 */
package com.velmevan.myz.ui.fragment.ClassifyFragmentChild;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.ClassifyAdapterChild.ClassifyArticleAdapter;
import com.velmevan.myz.adapter.ClassifyAdapterChild.ClassifyCaseListAdapter;
import com.velmevan.myz.adapter.ClassifyAdapterChild.ClassifyFamousDoctorsAdapter;
import com.velmevan.myz.adapter.ClassifyAdapterChild.ClassifyProductAdapter;
import com.velmevan.myz.adapter.ClassifyAdapterChild.ClassifyVideoAdapter;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.ClassifyDetailsDataBean;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.MingYiShuoActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.SeeOtherUserActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.JsonUtil;
import com.velmevan.myz.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class ClassifyCommonDetailFragment extends BaseRxFragment {
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    public static final String NAME = "name";
    public static final String TYPE = "type";
    private View view;
    /**
     * mClassifyCommonRecycle gets a two-column grid and hosts types 1, 2 and 4; mClassifyRecycle
     * gets a linear list and hosts types 3 and 5. Which one is visible is set only after a
     * successful response.
     */
    RecyclerView mClassifyCommonRecycle, mClassifyRecycle;
    /**
     * True from onCreate until the first automatic refresh is triggered, so that initial load
     * happens at most once per fragment instance.
     */
    private boolean isFrist;

    ClassifyVideoAdapter mClassifyVideoAdapter;
    ClassifyArticleAdapter mClassifyArticleAdapter;
    ClassifyProductAdapter mClassifyProductAdapter;
    ClassifyFamousDoctorsAdapter mClassifyFamousDoctorsAdapter;
    ClassifyCaseListAdapter mClassifyCaseListAdapter;

    /**
     * Each list is handed to its adapter when the adapter is built, so rows added or cleared here
     * appear after notifyDataSetChanged. Only the list matching type is ever filled.
     */
    private List<ClassifyDetailsDataBean.DataBean.VideoResultBean> mVideoResultBeans = new ArrayList<>();
    private List<ClassifyDetailsDataBean.DataBean.ArticleResultBean> mArticleResultBeans = new ArrayList<>();
    private List<ClassifyDetailsDataBean.DataBean.PublishResultBean> mPublishResultBeans = new ArrayList<>();
    private List<ClassifyDetailsDataBean.DataBean.ProductResultBean> mProductResultBeans = new ArrayList<>();
    private List<ClassifyDetailsDataBean.DataBean.FamousdoctorResultBean> mFamousdoctorResultBeans = new ArrayList<>();
    SmartRefreshLayout mRefreshLayout;
    // 当前页面
    private int page = 1;
    // 每页数量
    private int pageSize = 15;
    /**
     * Category name and type code from the arguments. type selects the adapter, the target
     * recycler view and the click handling, and both values are sent with every request.
     */
    private String name = "", type = "";
    /**
     * Set once the fragment has been reported visible to the user; nothing shown here sets it back
     * to false.
     */
    private boolean isVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arms the one-time automatic refresh, which onVisible then disarms.
        isFrist = true;
    }


    /**
     * Stores the category title and type code in the fragment's arguments. A fragment created any
     * other way has no arguments, and onCreateView calls getString on them directly.
     */
    public static ClassifyCommonDetailFragment newInstance(String userTitle, String userTitleType) {
        ClassifyCommonDetailFragment classifyCommonDetailFragment = new ClassifyCommonDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(NAME, userTitle);
        bundle.putString(TYPE, userTitleType);
        classifyCommonDetailFragment.setArguments(bundle);
        return classifyCommonDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_classify_common_details, container, false);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mClassifyRecycle = view.findViewById(R.id.classify_recycle);
        mClassifyCommonRecycle = view.findViewById(R.id.classify_common_recycle);
        // Layout managers are set before init attaches an adapter to one of these views.
        mClassifyRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        mClassifyCommonRecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // type must be non-null because init and the response handler switch on it, and a switch
        // on a null String throws NullPointerException. An unknown code attaches no adapter and
        // leaves responses unused.
        name = getArguments().getString(NAME);
        type = getArguments().getString(TYPE);
        // init must run after the views and type are assigned, since it uses both.
        init();
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the first page; the response handler then clears the old
                // rows instead of appending.
                page = 1;
                requestNetWork();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current page value, which the last successful non-empty
                // response has already advanced.
                requestNetWork();
            }
        });
        // Covers the case where the visibility hint arrived before the view existed; otherwise
        // setUserVisibleHint starts the first load later.
        onVisible();
        return view;
    }

    private void onVisible() {
        // The view must exist so that mRefreshLayout is set, and the fragment must have been shown
        // so that an unseen fragment does not load. autoRefresh fires the refresh listener, so the
        // first request takes the same page-1 path as a manual pull.
        if (isFrist && isVisible && view != null) {
            isFrist = false;
            mRefreshLayout.autoRefresh();
        }
    }

    private void init() {
        // Code 1 uses the video adapter, 2 the article adapter and 4 the product adapter in the
        // grid; 3 uses the famous-doctors adapter and 5 the case-list adapter in the linear list.
        switch (type) {
            case "1":
                mClassifyVideoAdapter = new ClassifyVideoAdapter(R.layout.view_common_video_item, mVideoResultBeans);
                mClassifyVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Acts only for item type "1", which opens the video detail, and type "3",
                        // which opens the open-class detail and also passes the type. Any other
                        // item type does nothing. Both routes send a logged-out user to the login
                        // screen instead.
                        final ClassifyDetailsDataBean.DataBean.VideoResultBean bean = mVideoResultBeans.get(position);
                        switch (bean.getType()) {
                            case "1":
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    startActivity(new Intent(getContext(), VideoDetailActivity.class).putExtra("details_id", bean.getId()));
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                                break;
                            case "3":
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    startActivity(new Intent(getContext(), OpenClassDetailActivity.class).putExtra("details_id", bean.getId())
                                            .putExtra("class_type", bean.getType()));
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }
                                break;
                        }
                    }
                });
                mClassifyCommonRecycle.setAdapter(mClassifyVideoAdapter);
                break;
            case "2":
                mClassifyArticleAdapter = new ClassifyArticleAdapter(R.layout.view_common_video_item, mArticleResultBeans);
                mClassifyArticleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        final ClassifyDetailsDataBean.DataBean.ArticleResultBean artivlBean = mArticleResultBeans.get(position);
                        // An empty price becomes -1 so it counts as free. For example, money "9.9"
                        // gives 9.9 and takes the paid branch, while "" or "0" take the free
                        // branch unless isread is "1".
                        float money = TextUtils.isEmpty(artivlBean.getMoney()) ? -1 : Float.valueOf(artivlBean.getMoney());
                        if (money > 0 || artivlBean.getIsread().equals("1")) { // 收费或受限文章需登录并校验购买
                            if (DataManager.getUserInfo().isLoginSuc()) {
                                // Logged-in users whose type is 2 get a permission toast and
                                // nothing opens. Other users have their order status checked
                                // asynchronously, with "2" as the item kind.
                                if (DataManager.getUserInfo().getType() != 2) {
                                    GetUserOrderByUtils.getUserOrder(getContext(), artivlBean.getId(), "2", new GetUserOrderBy() {
                                        @Override
                                        public void isOrderBy(int is, int buy) {
                                            // When both flags are zero, the purchase screen opens
                                            // with the article id. Any other combination opens the
                                            // article itself.
                                            if (is == 0 && buy == 0) {
                                                startActivity(new Intent(getContext(), BuyLiteraryWorksActivity.class).putExtra("sort_title", "article").putExtra("details_id", artivlBean.getId()));
                                            } else {
                                                // Bumps the displayed view count locally before
                                                // opening, so "41" becomes "42".
                                                // notifyDataSetChanged redraws every row to show the
                                                // new count.
                                                int count = Integer.parseInt(artivlBean.getPageviews());
                                                count++;
                                                artivlBean.setPageviews(String.valueOf(count));
                                                mClassifyArticleAdapter.notifyDataSetChanged();
                                                startActivity(new Intent(getContext(), ArticleDetailsActivity.class).putExtra("details_id", artivlBean.getId()));
                                            }
                                        }
                                    });
                                } else {
                                    ToastUtils.showShort(R.string.permission);
                                }
                            } else {
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else {
                            // Free path: the same local view-count bump, with no login or order
                            // check.
                            int count = Integer.parseInt(artivlBean.getPageviews());
                            count++;
                            artivlBean.setPageviews(String.valueOf(count));
                            mClassifyArticleAdapter.notifyDataSetChanged();
                            startActivity(new Intent(getContext(), ArticleDetailsActivity.class).putExtra("details_id", artivlBean.getId()));
                        }
                    }
                });
                mClassifyCommonRecycle.setAdapter(mClassifyArticleAdapter);
                break;
            case "3":
                mClassifyFamousDoctorsAdapter = new ClassifyFamousDoctorsAdapter(R.layout.view_common_famous_doctors_talks_layout, mFamousdoctorResultBeans);
                mClassifyFamousDoctorsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping the row opens the audio page after a login check, copying this
                        // result's fields into the bean that page reads from the extra
                        // doctorFamousBean. The share button needs no login.
                        if (view.getId() == R.id.famous_layout) {
                            if (DataManager.getUserInfo().isLoginSuc()) {
                                ClassifyDetailsDataBean.DataBean.FamousdoctorResultBean bean = mFamousdoctorResultBeans.get(position);
                                DoctorFamousBean.DataBean dataBean = new DoctorFamousBean.DataBean();
                                dataBean.setAudioId(bean.getId());
                                dataBean.setAudioDataTitle(bean.getName());
                                dataBean.setAudioDataPath(bean.getLinkurl());
                                dataBean.setAudioDataImage(bean.getUrl());
                                dataBean.setAudioDataCreatetime(bean.getDatanum());
                                // The empty-string concatenation hands the setter the view count
                                // in String form.
                                dataBean.setAudioDatapageviews(bean.getPageviews() + "");
                                dataBean.setAudioDataShareUrl(bean.getShareUrl());
                                Intent intent = new Intent(getContext(), MingYiShuoActivity.class);
                                intent.putExtra("doctorFamousBean", dataBean);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (view.getId() == R.id.doctors_talks_share) {
                            if (mFamousdoctorResultBeans == null) {
                                ToastUtils.showShort("暂无数据");
                            } else {
                                String share_resource = mFamousdoctorResultBeans.get(position).getShareUrl();
                                // Appends "?id=" and the item id to the item's share URL, so share
                                // URL S with id 7 gives S?id=7. When the share URL is empty, a
                                // fixed default page with the id is used instead.
                                share_resource = TextUtils.isEmpty(share_resource) ? "http://share.example/test/share/talk.html?id=" + mFamousdoctorResultBeans.get(position).getId() : share_resource + "?id=" + mFamousdoctorResultBeans.get(position).getId();
                                // The title wraps the datanum value in a fixed prefix and suffix,
                                // the item name becomes the description, and the share sheet is
                                // anchored on the refresh layout.
                                new ShareUtils(getActivity()).setTitle("明医说" + mFamousdoctorResultBeans.get(position).getDatanum() + "期").setShareUrl(share_resource).setThumb(R.mipmap.ic_myz_launcher)
                                        .setParentView(mRefreshLayout).setDescription(mFamousdoctorResultBeans.get(position).getName())
                                        .show();
                            }

                        }
                    }
                });
                mClassifyRecycle.setAdapter(mClassifyFamousDoctorsAdapter);
                break;
            case "4":
                //显示商品信息
                mClassifyProductAdapter = new ClassifyProductAdapter(R.layout.view_common_video_item, mProductResultBeans);
                mClassifyProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Products open without a login check. The view count is parsed as an
                        // integer and bumped locally, so "5" becomes "6", before the detail screen
                        // opens.
                        int count = Integer.parseInt(mProductResultBeans.get(position).getPageviews());
                        count++;
                        mProductResultBeans.get(position).setPageviews(String.valueOf(count));
                        mClassifyProductAdapter.notifyDataSetChanged();
                        startActivity(new Intent(getContext(), ProductDetailsActivity.class).putExtra("details_id", mProductResultBeans.get(position).getId()));
                    }
                });
                mClassifyCommonRecycle.setAdapter(mClassifyProductAdapter);
                break;
            case "5":
                mClassifyCaseListAdapter = new ClassifyCaseListAdapter(R.layout.view_case_list_item, mPublishResultBeans);
                mClassifyCaseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Both tap targets require login, and taps on other child views are
                        // ignored. The user id and name, or the theme id, travel inside a nested
                        // Bundle under the extra key "bundle".
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            if (view.getId() == R.id.case_list_title_img) {
                                Bundle bundle = new Bundle();
                                bundle.putString("user_id", mPublishResultBeans.get(position).getUserId());
                                bundle.putString("user_name", mPublishResultBeans.get(position).getUserName());
                                startActivity(new Intent(getContext(), SeeOtherUserActivity.class).putExtra("bundle", bundle));
                            } else if (view.getId() == R.id.case_list_parent) {
                                Bundle bundle = new Bundle();
                                bundle.putString("theme_id", mPublishResultBeans.get(position).getId());
                                startActivity(new Intent(getContext(), ThemeActivity.class).putExtra("bundle", bundle));
                            }
                        } else {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                    }
                });
                mClassifyRecycle.setAdapter(mClassifyCaseListAdapter);
                break;
            // An unknown type code attaches no adapter, so both recycler views stay empty.
            default:
                break;
        }
    }

    private void requestNetWork() {
        // A missing token is sent as an empty string, so the request still goes out for a
        // logged-out user.
        String oldtoken = DataManager.getUserInfo().getAuthorization();
        oldtoken = TextUtils.isEmpty(oldtoken) ? "" : oldtoken;
        // Sends the current page, page size, name and type as strings. bindToLifecycle ties the
        // subscription to the fragment's lifecycle so the result is dropped once that lifecycle
        // ends.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getClassifyDetails(oldtoken, page + "", pageSize + "", name, type)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<ClassifyDetailsDataBean>() {
                    @Override
                    public void call(ClassifyDetailsDataBean responseResult) {
                        // Spinners are stopped first, so they end even when the code is not 200 or
                        // data is null; those responses otherwise change nothing on screen.
                        disProgress();
                        if (responseResult.getCode() == 200) {
                            if (responseResult.getData() != null) {
                                LogUtils.e("开始获取数据", type);
                                // Each case shows the recycler view that holds its adapter, hides
                                // the other, and only touches its own list.
                                switch (type) {
                                    case "1":
                                        mClassifyRecycle.setVisibility(View.GONE);
                                        mClassifyCommonRecycle.setVisibility(View.VISIBLE);
                                        // A missing or empty result keeps the current rows and
                                        // does not advance page. On page 1 the list is replaced.
                                        // On later pages the generic result field is serialized
                                        // with Gson and parsed back into this type's bean list
                                        // before being appended.
                                        if (responseResult.getData().getVideoResult() != null && responseResult.getData().getVideoResult().size() > 0) {
                                            if (page == 1) {
                                                mVideoResultBeans.clear();
                                                mVideoResultBeans.addAll(responseResult.getData().getVideoResult());
                                                mClassifyVideoAdapter.notifyDataSetChanged();
                                            } else {
                                                String data = new Gson().toJson(responseResult.getData().getResult());
                                                mVideoResultBeans.addAll(JsonUtil.json2BeanList(data, ClassifyDetailsDataBean.DataBean.VideoResultBean.class));
                                                mClassifyVideoAdapter.notifyDataSetChanged();
                                            }
                                            // For example, a first refresh leaves page at 2, so
                                            // the next load-more asks for page 2.
                                            page++;
                                        }
                                        break;
                                    case "2":
                                        mClassifyRecycle.setVisibility(View.GONE);
                                        mClassifyCommonRecycle.setVisibility(View.VISIBLE);
                                        // Same page handling as the video case, applied to the
                                        // article list.
                                        if (responseResult.getData().getArticleResult() != null && responseResult.getData().getArticleResult().size() > 0) {
                                            if (page == 1) {
                                                mArticleResultBeans.clear();
                                                mArticleResultBeans.addAll(responseResult.getData().getArticleResult());
                                                mClassifyArticleAdapter.notifyDataSetChanged();
                                            } else {
                                                String data = new Gson().toJson(responseResult.getData().getResult());
                                                mArticleResultBeans.addAll(JsonUtil.json2BeanList(data, ClassifyDetailsDataBean.DataBean.ArticleResultBean.class));
                                                mClassifyArticleAdapter.notifyDataSetChanged();
                                            }
                                            page++;
                                        }
                                        break;
                                    case "3":
                                        // Types 3 and 5 live in the linear list, so their
                                        // visibility is the reverse of the grid cases.
                                        mClassifyRecycle.setVisibility(View.VISIBLE);
                                        mClassifyCommonRecycle.setVisibility(View.GONE);
                                        if (responseResult.getData().getFamousdoctorResult() != null && responseResult.getData().getFamousdoctorResult().size() > 0) {
                                            if (page == 1) {
                                                mFamousdoctorResultBeans.clear();
                                                mFamousdoctorResultBeans.addAll(responseResult.getData().getFamousdoctorResult());
                                                mClassifyFamousDoctorsAdapter.notifyDataSetChanged();
                                            } else {
                                                String data = new Gson().toJson(responseResult.getData().getResult());
                                                mFamousdoctorResultBeans.addAll(JsonUtil.json2BeanList(data, ClassifyDetailsDataBean.DataBean.FamousdoctorResultBean.class));
                                                mClassifyFamousDoctorsAdapter.notifyDataSetChanged();
                                            }
                                            page++;
                                        }
                                        break;
                                    case "4":
                                        mClassifyRecycle.setVisibility(View.GONE);
                                        mClassifyCommonRecycle.setVisibility(View.VISIBLE);
                                        // Same page handling as the video case, applied to the
                                        // product list.
                                        if (responseResult.getData().getProductResult() != null && responseResult.getData().getProductResult().size() > 0) {
                                            if (page == 1) {
                                                mProductResultBeans.clear();
                                                mProductResultBeans.addAll(responseResult.getData().getProductResult());
                                                mClassifyProductAdapter.notifyDataSetChanged();
                                            } else {
                                                String data = new Gson().toJson(responseResult.getData().getResult());
                                                mProductResultBeans.addAll(JsonUtil.json2BeanList(data, ClassifyDetailsDataBean.DataBean.ProductResultBean.class));
                                                mClassifyProductAdapter.notifyDataSetChanged();
                                            }
                                            page++;
                                        }
                                        break;
                                    case "5":
                                        mClassifyRecycle.setVisibility(View.VISIBLE);
                                        mClassifyCommonRecycle.setVisibility(View.GONE);
                                        // Same page handling as the video case, applied to the
                                        // case-post list.
                                        if (responseResult.getData().getPublishResult() != null && responseResult.getData().getPublishResult().size() > 0) {
                                            if (page == 1) {
                                                mPublishResultBeans.clear();
                                                mPublishResultBeans.addAll(responseResult.getData().getPublishResult());
                                                mClassifyCaseListAdapter.notifyDataSetChanged();
                                            } else {
                                                String data = new Gson().toJson(responseResult.getData().getResult());
                                                mPublishResultBeans.addAll(JsonUtil.json2BeanList(data, ClassifyDetailsDataBean.DataBean.PublishResultBean.class));
                                                mClassifyCaseListAdapter.notifyDataSetChanged();
                                            }
                                            page++;
                                        }
                                        break;

                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure, a timeout included, stops the spinners and shows the retry
                        // toast. page and the lists stay as they were.
                        disProgress();
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    private void disProgress() {
        // Each finisher runs with a 1000 ms delay, and only when its mode is enabled. onCreateView
        // enables both, so both run after every response.
        if (mRefreshLayout.isEnableLoadMore()) {
            mRefreshLayout.finishLoadMore(1000);
        }
        if (mRefreshLayout.isEnableRefresh()) {
            mRefreshLayout.finishRefresh(1000);
        }
    }

    /**
     * Only a true hint has an effect: it marks the fragment visible and starts the first load if
     * the view already exists. A false hint changes nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }
}
