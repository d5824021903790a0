/*
 * Loads one grouped list for a sub-major and shows it in a RecyclerView with pull-to-refresh. The
 * "sort_title" extra chooses both the page title and which of three API calls runs. Each response
 * is wrapped whole in the matching adapter. A refresh reruns the same request, and show and
 * onError both stop the refresh spinner.
 */
package com.velmevan.myz.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.CommonArticleAdapter;
import com.velmevan.myz.adapter.CommonProductAdapter;
import com.velmevan.myz.adapter.CommonVideoAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityAllListBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.AllListViewModel;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * A sub-major's videos, articles or products ("sort_title"), grouped by label under a banner;
 * each group's "see more" opens SortAllListActivity.
 */
public class AllListActivity extends BaseActivity<ActivityAllListBinding, AllListViewModel> {
    private String mTitle;
    private String mSubMajorId;

    @Override
    public int initContentView() {
        return R.layout.activity_all_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AllListViewModel initViewModel() {
        return new AllListViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        mTitle = getIntent().getStringExtra("sort_title");
        mSubMajorId = getIntent().getStringExtra("sort_sub_major_id");
        binding.titleView.setLeftBackFinish(this);
        // Any title that is neither the article nor the product type, null included, is treated as
        // video, both here and in requestNetWork.
        binding.titleView.setTitleContent(SortAllListActivity.TYPE_ARTICLE.equals(mTitle) ? "全部文章"
                : SortAllListActivity.TYPE_PRODUCT.equals(mTitle) ? "全部产品" : "全部视频");
        binding.allListRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Each response holds the whole grouped list, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestNetWork());
        requestNetWork();
    }

    private void requestNetWork() {
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            // A missing token is sent as "", so guests still get a response.
            token = "";
        }
        ApiService api = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);
        if (SortAllListActivity.TYPE_ARTICLE.equals(mTitle)) {
            // A response with null data yields no adapter, and the list shown before stays in
            // place.
            api.getArtivlrMore(token, mSubMajorId).compose(RxUtils.bindToLifecycle(this)).compose(RxUtils.schedulersTransformer())
                    .subscribe(bean -> show(bean.getData() == null ? null : new CommonArticleAdapter(this, mSubMajorId, bean)), this::onError);
        } else if (SortAllListActivity.TYPE_PRODUCT.equals(mTitle)) {
            api.getProductMore(token, mSubMajorId).compose(RxUtils.bindToLifecycle(this)).compose(RxUtils.schedulersTransformer())
                    .subscribe(bean -> show(bean.getData() == null ? null : new CommonProductAdapter(this, mSubMajorId, bean)), this::onError);
        } else {
            api.getVideoMore(token, mSubMajorId).compose(RxUtils.bindToLifecycle(this)).compose(RxUtils.schedulersTransformer())
                    .subscribe(bean -> show(bean.getData() == null ? null : new CommonVideoAdapter(this, mSubMajorId, bean)), this::onError);
        }
    }

    private void show(RecyclerView.Adapter adapter) {
        // The spinner is stopped first, whether the response has data or not.
        binding.refreshLayout.finishRefresh();
        if (adapter != null) {
            binding.allListRecycle.setAdapter(adapter);
        }
    }

    private void onError(Throwable throwable) {
        binding.refreshLayout.finishRefresh();
        // Every error shows the timeout message and stops the spinner, so the user can pull to
        // retry.
        ToastUtils.showShort("请求超时，请重新加载");
        throwable.printStackTrace();
    }
}
