/*
 * Shows the themes published by another user, whose id arrives in the "user_id" intent extra, as a
 * paged list that grows only through load-more. The page counter starts at 1 and moves forward
 * only after a successful response, so after a failure the next load-more asks for the same page
 * again. Each page is appended to the one list instance the adapter holds. Tapping an item's
 * parent_layout opens ThemeActivity with that item's publish id inside a "bundle" extra.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.HisCaseAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.OtherCaseThemeDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityHisCaseBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.HisCaseViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class HisCaseActivity extends BaseActivity<ActivityHisCaseBinding, HisCaseViewModel> {
    /**
     * The adapter is built on this exact list instance, so new pages must be added to it in place
     * and never assigned a new list.
     */
    private List<OtherCaseThemeDataBean.DataBean.MyPublishListBean> mMyPublishListBeans = new ArrayList<>();
    private HisCaseAdapter adapter;
    /**
     * Read once when the activity object is created; initData changes an empty or null value to
     * "".
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * Next page to request, starting at 1; advanced only in the success callback.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 15;
    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(Authorization))Authorization = "";
        binding.titleView.setTitleContent("TA发布的主题");
        binding.titleView.setBackFinish(this);
        final String id =  getIntent().getStringExtra("user_id");
        // Requests the first page; load-more then keeps requesting with the current value of page.
        getUserOrder(id,page,size);
        binding.hisCaseRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HisCaseAdapter(R.layout.view_his_case_list_case, mMyPublishListBeans);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.parent_layout) {
                    Bundle bundle = new Bundle();
                    // The clicked position indexes straight into the shared list, which matches
                    // the adapter's rows because both use the same instance.
                    bundle.putString("theme_id", mMyPublishListBeans.get(position).getPublishId());
                    startActivity(new Intent(HisCaseActivity.this, ThemeActivity.class).putExtra("bundle", bundle));
                }
            }
        });
        binding.hisCaseRecycle.setAdapter(adapter);
        // Pull-to-refresh is turned off, so new data arrives only through load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多数据
                getUserOrder(id,page,size);
            }
        });
    }

    /**
     * 获取TA发布的主题
     */
    private void getUserOrder(String user_id,int page,int size) {
        // The dialog is dismissed in doOnUnsubscribe as well as in both callbacks; the isShowing
        // checks make the extra calls harmless.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getOtherUserCaseThemeData(Authorization,size+"",user_id,page+"")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                    }
                }).subscribe(new Action1<OtherCaseThemeDataBean>() {
                    @Override
                    public void call(OtherCaseThemeDataBean data) {
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        // Ends the load-more animation with a 1000 ms delay so the footer can take
                        // the next pull.
                        if (binding.refreshLayout.isEnableLoadMore()) {
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                        if (data.getCode() == 200) {
                            // Advances the page field, not the page parameter, so the next
                            // load-more fetches the following page.
                            HisCaseActivity.this.page++;
                            // Appends the page and refreshes the whole adapter; earlier items are
                            // kept.
                            mMyPublishListBeans.addAll(data.getData().getMyPublishList());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShort(data.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path also ends load-more, so the user can pull again and retry
                        // the same page.
                        if (binding.refreshLayout.isEnableLoadMore()) {
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                        if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                        ToastUtils.showShort("请求超时，请重新加载");
                        LogUtils.e(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public int initContentView() {
        return R.layout.activity_his_case;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public HisCaseViewModel initViewModel() {
        return new HisCaseViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds after the base onCreate has set the content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
