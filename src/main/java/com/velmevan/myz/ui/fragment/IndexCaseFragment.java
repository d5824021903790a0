/*
 * Shows a paged vertical list of CommonBean items, loaded ten at a time from one of two endpoints
 * chosen by whether the label argument is empty. newInstance stores the id and label as arguments,
 * initParam reads them back, and loadData builds the adapter, item clicks and refresh/load-more
 * listeners before firing the first request. Both request methods share mDatas and mCurrentIndex:
 * page 1 replaces the list, later pages append, and a failed page rolls the counter back. Tapping
 * a type "1" item opens the video detail (or the login screen when logged out), and a type "3"
 * item opens the open-class detail.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.CommonBean;
import com.velmevan.myz.bean.IndexCase;
import com.velmevan.myz.bean.VideoListMoreBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentIndexCaseBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.viewmodel.IndexCaseViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public class IndexCaseFragment extends BaseFragment<FragmentIndexCaseBinding, IndexCaseViewModel> {
    /**
     * Created in loadData over mDatas, so it only exists after the first loadData call.
     */
    private BaseRecyclerAdapter<CommonBean> mAdapter;
    /**
     * Shared backing list: the adapter draws from it and the click handler indexes it by position,
     * so adapter positions match the order in which pages were appended.
     */
    private List<CommonBean> mDatas = new ArrayList<>();
    /**
     * Page number is 1-based and sent as a string; refresh resets it to 1, load-more increments it
     * before requesting, and a failed page undoes the increment.
     */
    private int mCurrentIndex = 1;//当前请求列表的索引
    public static final String TAG_ID = "IndexCaseFragment.tag_id";
    public static final String TAG_LABLE = "IndexCaseFragment.tag_lable";
    /**
     * Passed as the id parameter of both list requests.
     */
    private String mId;
    /**
     * A non-empty label selects requestNetWork; a null or empty label selects requestNetWork2.
     */
    private String mLable;

    /**
     * Arguments are kept in the Bundle so that initParam can read them back when the fragment is
     * set up.
     */
    public static IndexCaseFragment newInstance(String tag_id, String tag_lable) {
        Bundle args = new Bundle();
        args.putString(TAG_ID, tag_id);
        args.putString(TAG_LABLE, tag_lable);
        IndexCaseFragment fragment = new IndexCaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Relies on arguments having been set (as newInstance does); without them getArguments()
        // returns null.
        mId = getArguments().getString(TAG_ID);
        mLable = getArguments().getString(TAG_LABLE);
    }

    @Override
    protected void loadData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseRecyclerAdapter<CommonBean>(getContext(), mDatas, R.layout.view_operation_list_common) {

            @Override
            protected void convert(BaseViewHolder holder, CommonBean lists) {
                // Binds one row: title, view count, thumbnail, an optional left icon and the
                // coupon marker.
                holder.setText(R.id.tv_operation, lists.getName());
                holder.setText(R.id.tv_operation_num, lists.getPageviews());
                TextView textView = holder.getConvertView().findViewById(R.id.tv_operation);
                //获取ImageView实例
                ImageView imageView = holder.getConvertView().findViewById(R.id.img_operation);
                Glide.with(mContext).load(lists.getUrl()).into(imageView);
                // Both branches below set the compound drawable explicitly because rows are
                // recycled; clearing it for non-"3" items stops a reused row keeping the icon from
                // a type "3" item.
                Drawable drawable = getResources().getDrawable(R.mipmap.taoke);
                textView.setCompoundDrawablePadding(4);
                if (lists.getType().equals("3")) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // The coupon view is likewise shown or hidden on every bind, showing only when
                // isread is "1".
                if (lists.getIsread().equals("1")) {
                    holder.setVisible(R.id.coupon_one, true);
                } else {
                    holder.setVisible(R.id.coupon_one, false);
                }
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(false);
        mAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The position maps straight into mDatas because the adapter was handed that same
                // list.
                CommonBean commonBean = mDatas.get(position);
                // Type "1" needs a logged-in user; type "3" opens without a login check; any other
                // type does nothing on tap.
                if (commonBean.getType().equals("1")) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        startActivity(new Intent(getContext(), VideoDetailActivity.class)
                                .putExtra("details_id", commonBean.getId()));
                    } else {//未登录  跳转登录页面
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else if (commonBean.getType().equals("3")) {
                    startActivity(new Intent(getContext(), OpenClassDetailActivity.class)
                            .putExtra("details_id", commonBean.getId()).putExtra("class_type", commonBean.getType()));
                }
            }
        });
        // Both gestures are enabled, which is what lets disRefresh finish both indicators after
        // every request.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success handler clear mDatas instead of appending,
                // so a refresh replaces the whole list.
                mCurrentIndex = 1;
                if (!TextUtils.isEmpty(mLable)) {
                    requestNetWork();
                } else {
                    requestNetWork2();
                }
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 is shown this requests page 3; if that fails the handlers
                // drop the index back to 2, so the next load-more asks for page 3 again.
                mCurrentIndex++;
                if (!TextUtils.isEmpty(mLable)) {
                    requestNetWork();
                } else {
                    requestNetWork2();
                }
            }
        });
        // First load uses the current index, which is still 1 here on a freshly created fragment.
        if (!TextUtils.isEmpty(mLable)) {
            requestNetWork();
        } else {
            requestNetWork2();
        }
    }

    @Override
    public IndexCaseViewModel initViewModel() {
        return new IndexCaseViewModel(getContext());
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_index_case;
    }

    /**
     * Requests one page from getForumDTOList with page size "10", the fragment's id and label, and
     * merges it into mDatas.
     */
    private void requestNetWork() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        // A new dialog per request: shown on subscribe and dismissed on success, on error, or on
        // unsubscribe if the lifecycle binding cancels the call first.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        Observable<IndexCase> observable = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).
                getForumDTOList(authorization, null, String.valueOf(mCurrentIndex), "10", mId, mLable);
        observable.compose(RxUtils.bindToLifecycle(getContext()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The isShowing check matters because unsubscribe also follows a normal
                        // completion, after the success or error handler has already dismissed the
                        // dialog.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<IndexCase>() {
                    @Override
                    public void call(IndexCase indexCase) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        disRefresh();
                        // Only code 200 changes the list; page 1 clears old rows first, later
                        // pages append, and the adapter is handed the same list again.
                        if (indexCase.getCode() == 200) {
                            if (mCurrentIndex == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(indexCase.getData().getVideoDTOList());
                            mAdapter.setData(mDatas);
                        } else {
                            // A non-200 reply rolls back a load-more increment but never goes
                            // below page 1.
                            if (mCurrentIndex > 1) {
                                mCurrentIndex--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        disRefresh();
                        // Any failure, not only a timeout, shows the same retry toast and rolls
                        // back the page like a non-200 reply.
                        if (mCurrentIndex > 1) {
                            mCurrentIndex--;
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Same flow as requestNetWork but calls getVideoListMore with a null label slot and a trailing
     * "1", and appends the reply's data list directly.
     */
    private void requestNetWork2() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getContext());
        Observable<VideoListMoreBean> observable = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).
                getVideoListMore(authorization, null, String.valueOf(mCurrentIndex), "10", mId, null,"1");
        observable.compose(RxUtils.bindToLifecycle(getContext()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<VideoListMoreBean>() {
                    @Override
                    public void call(VideoListMoreBean videoListMoreBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        disRefresh();
                        if (videoListMoreBean.getCode() == 200) {
                            if (mCurrentIndex == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(videoListMoreBean.getData());
                            mAdapter.setData(mDatas);
                        } else {
                            if (mCurrentIndex > 1) {
                                mCurrentIndex--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        disRefresh();
                        if (mCurrentIndex > 1) {
                            mCurrentIndex--;
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Stops both the refresh and load-more indicators after a 1000 ms delay, so the callers need
     * not track which gesture started the request.
     */
    private void disRefresh() {
        if (binding.refreshLayout.isEnableRefresh()) {
            binding.refreshLayout.finishRefresh(1000);
        }
        if (binding.refreshLayout.isEnableLoadMore()) {
            binding.refreshLayout.finishLoadMore(1000);
        }
    }
}
