/*
 * Shows the results for one search keyword in five sections: products, articles, cases, videos and
 * doctors. Each section has its own RecyclerView, and a SmartRefreshLayout drives pull-to-refresh.
 * setMessage stores the keyword and starts an automatic refresh. The refresh listener installed in
 * init then calls requestNetWork, and its success callback hands the response to setData. setData
 * empties the five backing lists, refills them with converted items, adds a labelled header from
 * getHeaderView, and shows or hides each section. setMessage uses mRefreshLayout, so it works only
 * after onCreateView has bound the views.
 */
package com.velmevan.myz.ui.fragment.SearchResultFragmentChild;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SearchArticleItemAdapter;
import com.velmevan.myz.adapter.SearchCaseItemAdapter;
import com.velmevan.myz.adapter.SearchDoctorItemAdapter;
import com.velmevan.myz.adapter.SearchProductItemAdapter;
import com.velmevan.myz.adapter.SearchVideoItemAdapter;
import com.velmevan.myz.base.BaseRxFragment;
import com.velmevan.myz.bean.SearchArticleItemBean;
import com.velmevan.myz.bean.SearchCaseItemBean;
import com.velmevan.myz.bean.SearchDataBean;
import com.velmevan.myz.bean.SearchDoctorItemBean;
import com.velmevan.myz.bean.SearchProductItemBean;
import com.velmevan.myz.bean.SearchVideoItemBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class SearchResultMultipleFragment extends BaseRxFragment {
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView, so they are null outside that window.
     */
    @BindView(R.id.video_recycle)
    RecyclerView mVideoRecycle;
    @BindView(R.id.article_recycle)
    RecyclerView mArticleRecycle;
    @BindView(R.id.product_recycle)
    RecyclerView mProductRecycle;
    @BindView(R.id.case_recycle)
    RecyclerView mCaseRecycle;
    @BindView(R.id.doctor_recycle)
    RecyclerView mDoctorRecycle;
    @BindView(R.id.recycle_layout)
    ScrollView mRecycleLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * This is the current search keyword. The refresh listener reads it each time a refresh fires,
     * so the last value given to setMessage is the one sent.
     */
    private String message;



    /**
     * init creates all five adapters, but setData sets each one on its RecyclerView only when that
     * section has results.
     */
    private SearchArticleItemAdapter mArticleItemAdapter;
    private SearchProductItemAdapter mProductItemAdapter;
    private SearchVideoItemAdapter mVideoItemAdapter;
    private SearchCaseItemAdapter mCaseItemAdapter;
    private SearchDoctorItemAdapter mDoctorItemAdapter;

    /**
     * Each adapter is constructed with one of these lists. setData only clears and refills them in
     * place and never reassigns the fields, so the adapter and the fragment keep working on the
     * same list objects.
     */
    private List<SearchArticleItemBean.ArticleBean> mArticleItemBeans = new ArrayList<>();
    private List<SearchProductItemBean.ProductBean> mProductItemBeans = new ArrayList<>();
    private List<SearchVideoItemBean.VideoBean> mVideoItemBeans = new ArrayList<>();
    private List<SearchCaseItemBean.PublishBean> mCaseItemBeans = new ArrayList<>();
    private List<SearchDoctorItemBean.DoctorBean> mDoctorBeans = new ArrayList<>();

    /**
     * This holds the value returned by ButterKnife.bind; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_search_multiple, container, false);
        // Binding must come before init, because init calls methods on mRefreshLayout.
        unbinder = ButterKnife.bind(this, itemView);
        init();


        return itemView;
    }

    /**
     * Builds the five adapters over the backing lists and wires pull-to-refresh. Load-more is
     * turned off, so a refresh is the only way a search runs.
     */
    private void init() {
        mArticleItemAdapter = new SearchArticleItemAdapter(R.layout.view_common_search_title, mArticleItemBeans);
        mProductItemAdapter = new SearchProductItemAdapter(R.layout.view_common_search_title, mProductItemBeans);
        mVideoItemAdapter = new SearchVideoItemAdapter(R.layout.view_common_search_title, mVideoItemBeans);
        mCaseItemAdapter = new SearchCaseItemAdapter(R.layout.view_common_search_title, mCaseItemBeans);
        mDoctorItemAdapter = new SearchDoctorItemAdapter(R.layout.view_common_search_title, mDoctorBeans);


        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The keyword is read when the refresh fires rather than captured earlier, so a
                // refresh started by setMessage uses the value it has just stored.
                requestNetWork(getMessage());
            }
        });


    }

    /**
     * Runs one search for the keyword with an empty type argument and the user's authorization
     * token. Results reach setData only when the response code is 200; otherwise the previous
     * results stay on screen.
     */
    private void requestNetWork(final String message) {
        String token = DataManager.getUserInfo().getAuthorization();
        // TextUtils.isEmpty is true for both null and "", so a missing token is sent as an empty
        // string rather than null.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        // bindUntilEvent(DESTROY_VIEW) drops the subscription when the view is destroyed. Neither
        // callback then runs after unbind has nulled mRefreshLayout and the RecyclerViews.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getSearchData(token, "", message)
                .compose(RxUtils.schedulersTransformer())
                .compose(this.<SearchDataBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Action1<SearchDataBean>() {
            @Override
            public void call(SearchDataBean bean) {
                // The spinner stops before the code is checked, so it also stops when the server
                // returns a code other than 200.
                if (mRefreshLayout.isEnableRefresh()) {
                    mRefreshLayout.finishRefresh();
                }
                if (bean.getCode() == 200) {
                    setData(message, bean.getData());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On any error the spinner stops and a short toast says the request timed out and
                // asks the user to reload. The results already on screen are left as they were.
                if (mRefreshLayout.isEnableRefresh()) {
                    mRefreshLayout.finishRefresh();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Replaces every section's content with the new response. For each server list that is
     * non-null and non-empty, it copies fields into the adapter's item type, adds the items to the
     * backing list, and sets a fresh header and the keyword. It then attaches the adapter and
     * notifies it. A null or empty list hides that RecyclerView with GONE. For example, 3 products
     * and no articles give a product section of 3 rows under its header, while the article section
     * disappears.
     */
    private void setData(String message, SearchDataBean.DataBean data) {
        // All five lists are emptied first, so a section left out of this response keeps no rows
        // from an earlier search.
        if (mProductItemBeans != null && mProductItemBeans.size() > 0) {
            mProductItemBeans.clear();
        }
        if (mArticleItemBeans != null && mArticleItemBeans.size() > 0) {
            mArticleItemBeans.clear();
        }
        if (mVideoItemBeans != null && mVideoItemBeans.size() > 0) {
            mVideoItemBeans.clear();
        }
        if (mCaseItemBeans != null && mCaseItemBeans.size() > 0) {
            mCaseItemBeans.clear();
        }
        if (mDoctorBeans != null && mDoctorBeans.size() > 0) {
            mDoctorBeans.clear();
        }
        // The response's publish list feeds the case section.
        List<SearchDataBean.DataBean.PublishBean> publish = data.getPublish();
        List<SearchDataBean.DataBean.ProductBean> product = data.getProduct();
        List<SearchDataBean.DataBean.ArticleBean> article = data.getArticle();
        List<SearchDataBean.DataBean.VideoBean> video = data.getVideo();
        List<SearchDataBean.DataBean.DoctorBean> doctor = data.getDoctor();


        //产品
        if (product != null && product.size() > 0) {
            mProductRecycle.setVisibility(View.VISIBLE);
            int length = product.size();

            // Only the id and name are copied into each product item.
            List<SearchProductItemBean.ProductBean> tempList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                SearchProductItemBean.ProductBean productBean = new SearchProductItemBean.ProductBean();
                productBean.setId(product.get(i).getId());
                productBean.setName(product.get(i).getName());
                tempList.add(productBean);
            }
            this.mProductItemBeans.addAll(tempList);
            mProductItemAdapter.setHeaderView(getHeaderView(mProductRecycle, 2));
            mProductItemAdapter.setHighlight(message);
            // The adapter is attached here rather than in init, so a RecyclerView has no adapter
            // until its section first gets results.
            mProductRecycle.setAdapter(mProductItemAdapter);
            mProductItemAdapter.notifyDataSetChanged();
        } else {
            mProductRecycle.setVisibility(View.GONE);
        }

        //文章
        if (article != null && article.size() > 0) {
            mArticleRecycle.setVisibility(View.VISIBLE);
            int length = article.size();

            List<SearchArticleItemBean.ArticleBean> tempList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                SearchArticleItemBean.ArticleBean articleBean = new SearchArticleItemBean.ArticleBean();
                articleBean.setId(article.get(i).getId());
                articleBean.setName(article.get(i).getName());
                articleBean.setTypes(article.get(i).getTypes());
                articleBean.setIsread(article.get(i).getIsread());
                articleBean.setMoney(article.get(i).getMoney());
                tempList.add(articleBean);
            }
            this.mArticleItemBeans.addAll(tempList);
            mArticleItemAdapter.setHeaderView(getHeaderView(mArticleRecycle, 1));
            mArticleItemAdapter.setHighlight(message);
            mArticleRecycle.setAdapter(mArticleItemAdapter);
            mArticleItemAdapter.notifyDataSetChanged();
        } else {
            mArticleRecycle.setVisibility(View.GONE);
        }

        //病例
        if (publish != null && publish.size() > 0) {
            mCaseRecycle.setVisibility(View.VISIBLE);
            int length = publish.size();

            List<SearchCaseItemBean.PublishBean> tempList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                SearchCaseItemBean.PublishBean publishBean = new SearchCaseItemBean.PublishBean();
                publishBean.setId(publish.get(i).getId());
                publishBean.setName(publish.get(i).getName());
                tempList.add(publishBean);
            }
            this.mCaseItemBeans.addAll(tempList);
            mCaseItemAdapter.setHeaderView(getHeaderView(mCaseRecycle, 3));
            mCaseItemAdapter.setHighlight(message);
            mCaseRecycle.setAdapter(mCaseItemAdapter);
            mCaseItemAdapter.notifyDataSetChanged();
        } else {
            mCaseRecycle.setVisibility(View.GONE);
        }

        //视频
        if (video != null && video.size() > 0) {
            mVideoRecycle.setVisibility(View.VISIBLE);
            int length = video.size();

            List<SearchVideoItemBean.VideoBean> tempList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                SearchVideoItemBean.VideoBean videoBean = new SearchVideoItemBean.VideoBean();
                videoBean.setId(video.get(i).getId());
                videoBean.setName(video.get(i).getName());
                videoBean.setTypes(video.get(i).getTypes());
                videoBean.setMoney(video.get(i).getMoney());
                videoBean.setIsread(video.get(i).getIsread());
                tempList.add(videoBean);
            }
            this.mVideoItemBeans.addAll(tempList);

            mVideoItemAdapter.setHeaderView(getHeaderView(mVideoRecycle, 0));
            mVideoItemAdapter.setHighlight(message);
            mVideoRecycle.setAdapter(mVideoItemAdapter);
            mVideoItemAdapter.notifyDataSetChanged();
        } else {
            mVideoRecycle.setVisibility(View.GONE);
        }
        //医生
        if (doctor != null && doctor.size() > 0) {
            mDoctorRecycle.setVisibility(View.VISIBLE);
            int length = doctor.size();

            List<SearchDoctorItemBean.DoctorBean> tempList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                SearchDoctorItemBean.DoctorBean doctorBean = new SearchDoctorItemBean.DoctorBean();
                doctorBean.setId(doctor.get(i).getId());
                doctorBean.setName(doctor.get(i).getName());
                doctorBean.setTypes(doctor.get(i).getTypes());
                doctorBean.setHospitalName(doctor.get(i).getHospitalName());
                doctorBean.setIsread(doctor.get(i).getIsread());
                tempList.add(doctorBean);
            }
            this.mDoctorBeans.addAll(tempList);
            mDoctorItemAdapter.setHeaderView(getHeaderView(mVideoRecycle, 4));
            mDoctorItemAdapter.setHighlight(message);
            mDoctorRecycle.setAdapter(mDoctorItemAdapter);
            mDoctorItemAdapter.notifyDataSetChanged();
        } else {
            mDoctorRecycle.setVisibility(View.GONE);
        }

    }

    //type 0视频  1文章  2产品  3病例 4医生
    private View getHeaderView(RecyclerView parent, int type) {
        // Inflates a new tag header on every call. The RecyclerView's parent is used only to
        // supply layout parameters, and attachToRoot is false, so the header is not added to that
        // parent. For a type outside 0 to 4, no case matches and the tag keeps the text the layout
        // gives it.
        View headerView = getLayoutInflater().inflate(R.layout.view_common_search_tag, (ViewGroup) parent.getParent(), false);

        TextView tagTv = headerView.findViewById(R.id.search_tag);
        switch (type) {
            case 0:
                tagTv.setText("视频");
                break;
            case 1:
                tagTv.setText("文章");
                break;
            case 2:
                tagTv.setText("产品");
                break;
            case 3:
                tagTv.setText("病例");
                break;
            case 4:
                tagTv.setText("医生");
                break;
        }
        return headerView;
    }


    //搜索关键字
    public String getMessage() {
        return message;
    }

    /**
     * Stores the keyword and calls autoRefresh, which shows the spinner and fires the listener set
     * in init, so the search runs through requestNetWork. Call it only between onCreateView and
     * onDestroyView, because mRefreshLayout is null outside that window.
     */
    public void setMessage(String msg) {
        this.message = msg;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view. The binding clears its target, so calling unbind a second
        // time would throw.
        unbinder.unbind();
    }

}
