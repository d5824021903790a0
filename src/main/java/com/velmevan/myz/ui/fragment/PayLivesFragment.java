/*
 * Shows one paged list of purchased lives, filled from one of two backends chosen by the label
 * argument. requestPayLives calls the older getMypay endpoint for LIVE items, while
 * requestPayLivesNew calls getPayLives on BASE_URL_NEW and copies each record into the older bean
 * type. Both requests read and adjust the shared mCurrentIndex page counter and write into the
 * single data list that the adapter renders. loadData sets up the list, tap handling and the
 * refresh and load-more listeners, then fires the first request. mLable, read in initParam,
 * decides which request runs, and every later refresh or load-more repeats that choice.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.PayLivesAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.PayEssayBean;
import com.velmevan.myz.bean.PayLives;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentPayLiveBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.LiveDetailActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;
import com.velmevan.myz.ui.viewmodel.PayLiveViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 已付费直播
 */
public class PayLivesFragment extends BaseFragment<FragmentPayLiveBinding, PayLiveViewModel> {

    /**
     * Argument keys for the id and label; newInstance writes them into the bundle and initParam
     * reads them back.
     */
    public static final String TAG_ID = "PayLivesFragment.tag_id";
    public static final String TAG_LABLE = "PayLivesFragment.tag_lable";

    /**
     * The one list the adapter renders. Both request paths clear it on page 1 and append to it on
     * later pages, so entries from either source share the PublishTopBean shape.
     */
    private List<PayEssayBean.DataBean.PublishTopBean> data = new ArrayList<>();
    /**
     * Records from the latest getPayLives response, held while they are copied into data.
     */
    private List<PayLives.DataBean.RecordsBean> payLives;
    private PayLivesAdapter payLiveAdapter;
    /**
     * Read once when the fragment is constructed, so a login after that does not change the token
     * that requestPayLives sends.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * 1-based page number for both endpoints. Load-more raises it before requesting and a failure
     * lowers it again. For example, after page 2 has loaded, load-more sets 3; if that request
     * fails it returns to 2, so the next pull asks for page 3 again. Pull-to-refresh resets it to
     * 1.
     */
    private int mCurrentIndex = 1;
    private String mId;
    private String mLable;

    /**
     * Stores id and label in the argument bundle, which Android restores when the fragment is
     * recreated. A label that matches neither string compared in loadData leaves the list empty.
     */
    public static Fragment newInstance(String id, String lable) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_ID, id);
        bundle.putString(TAG_LABLE, lable);
        PayLivesFragment fragment = new PayLivesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Depends on the bundle that newInstance sets; mLable must be non-null before loadData
        // compares it.
        mId = getArguments().getString(TAG_ID);
        mLable = getArguments().getString(TAG_LABLE);

    }

    @Override
    protected void loadData() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the data list itself, so the later clear and addAll calls followed
        // by notifyDataSetChanged are what update the screen.
        payLiveAdapter = new PayLivesAdapter(R.layout.view_common_live_item, data, 3);

        // Only taps on the video_one child view react. A logged-out user is sent to login.
        // Otherwise an item with a livecode opens the streaming screen under the extra live_id,
        // and one without it opens the detail screen under liveId. position indexes data directly,
        // so data must stay in step with what the adapter shows.
        payLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.video_one:
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            if (data.get(position).getLivecode() != null){
                                getActivity().startActivity(new Intent(getActivity(), StreamingBaseActivity.class).
                                        putExtra("live_id", data.get(position).getId()));
                            }else {
                                Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                                intent.putExtra("liveId", data.get(position).getId());
                                startActivity(intent);
                            }
                        } else getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(payLiveAdapter);
        // Load-more stays enabled, so disRefresh also finishes the load-more animation after every
        // request.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear data before adding, so a refresh
                // replaces the list instead of appending to it.
                mCurrentIndex = 1;
                if (mLable.equals("新已购直播")){
                    requestPayLivesNew();
                }else if(mLable.equals("历史已购直播")){
                    requestPayLives();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the handlers see the page being fetched; they lower
                // it again on failure.
                mCurrentIndex++;
                if (mLable.equals("新已购直播")){
                    requestPayLivesNew();
                }else if(mLable.equals("历史已购直播")){
                    requestPayLives();
                }
            }
        });
        // Initial page-1 load, using the same label-based choice as the two listeners.
        if (mLable.equals("新已购直播")){
            requestPayLivesNew();
        }else if(mLable.equals("历史已购直播")){
            requestPayLives();
        }
    }

    /**
     * Fetches one page of 15 LIVE purchases from getMypay with the stored token and user id;
     * success is code 200.
     */
    private void requestPayLives() {
        // TextUtils.isEmpty is true for null as well as empty, so a null token is sent as an empty
        // string.
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        // A new dialog is made for each request; it is shown when the subscription starts and
        // dismissed by whichever callback ends it.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getActivity());

        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getMypay(Authorization, "LIVE", String.valueOf(mCurrentIndex), String.valueOf(15), DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<PayEssayBean>() {
                               @Override
                               public void call(PayEssayBean essayBean) {
                                   if (lsdLoadDialog != null) {
                                       lsdLoadDialog.dismiss();
                                   }
                                   // The dialog and refresh animations are closed before the code
                                   // is checked, so they also end when the server returns an error
                                   // code.
                                   disRefresh();
                                   if (essayBean.getCode() == 200) {
                                       //...请求成功

                                       Log.e("response 已购直播", "" + essayBean);
                                       // If publishTop is null or the adapter does not exist yet,
                                       // data and the page number stay unchanged.
                                       if (essayBean.getData().getPublishTop() != null && payLiveAdapter != null) {
                                          if (mCurrentIndex == 1) data.clear();
                                           data.addAll(essayBean.getData().getPublishTop());
                                           payLiveAdapter.notifyDataSetChanged();
                                       }
                                   }else if (mCurrentIndex > 1){
                                       mCurrentIndex--;
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (lsdLoadDialog != null) {
                                    lsdLoadDialog.dismiss();
                                }
                                disRefresh();
                                // Network and parsing errors lower the counter the same way and
                                // show the same timeout toast whatever the cause.
                                if (mCurrentIndex > 1){
                                    mCurrentIndex--;
                                }
                                ToastUtils.showShort("请求超时，请重新加载");
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Every response and error path of both requests calls this, so neither the pull header nor
     * the load-more footer stays open; each finish runs after a 1000 ms delay.
     */
    private void disRefresh() {
        //刷新动画完成收缩
        if (binding.refreshLayout.isEnableRefresh()) {
            binding.refreshLayout.finishRefresh(1000);
        }
        if (binding.refreshLayout.isEnableLoadMore()) {
            binding.refreshLayout.finishLoadMore(1000);
        }
    }

    /**
     * Fetches one page of 10 records from getPayLives on BASE_URL_NEW, keyed by the user's mobile
     * number with no token; success here is code 0, not 200.
     */
    private void requestPayLivesNew() {
        String mobile = DataManager.getUserInfo().getUserMobile();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getActivity());

        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .getPayLives(String.valueOf(mCurrentIndex), String.valueOf(10), mobile)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<PayLives>() {
                               @Override
                               public void call(PayLives payLive) {
                                   if (lsdLoadDialog != null) {
                                       lsdLoadDialog.dismiss();
                                   }
                                   disRefresh();
                                   if (payLive.getCode() == 0) {
                                       //...请求成功
                                       // Page 1 replaces the list and later pages append, as in
                                       // requestPayLives.
                                       if (mCurrentIndex == 1) data.clear();
                                       payLives = payLive.getData().getRecords();
                                       // Each record is copied into the older bean type so the
                                       // same adapter and item layout render both sources. liveId
                                       // is stored in id and fabulousnum, lecturers in stuname, the
                                       // cover image in stuurl and the status in start.
                                       for (int i = 0;i < payLives.size(); i++){
                                           PayEssayBean.DataBean.PublishTopBean livesBean = new PayEssayBean.DataBean.PublishTopBean();
                                           livesBean.setId(payLives.get(i).getLiveId());
                                           livesBean.setFabulousnum(payLives.get(i).getLiveId());
                                           livesBean.setName(payLives.get(i).getLiveName());
                                           livesBean.setStuname(payLives.get(i).getLiveLecturers());
                                           livesBean.setStuurl(payLives.get(i).getLiveCoverImg());
                                           livesBean.setStart(payLives.get(i).getLiveStatus());
                                           data.add(livesBean);
                                       }
                                       payLiveAdapter.setData(data);
                                       payLiveAdapter.notifyDataSetChanged();
                                   }else if (mCurrentIndex > 1){
                                       mCurrentIndex--;
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (lsdLoadDialog != null) {
                                    lsdLoadDialog.dismiss();
                                }
                                // Same rollback as requestPayLives; here the counter is lowered
                                // before the animations are finished.
                                if (mCurrentIndex > 1){
                                    mCurrentIndex--;
                                }
                                disRefresh();
                                ToastUtils.showShort("请求超时，请重新加载");
                                throwable.printStackTrace();
                            }
                        });
    }

    @Override
    public PayLiveViewModel initViewModel() {
        return new PayLiveViewModel(getContext());
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_pay_live;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
