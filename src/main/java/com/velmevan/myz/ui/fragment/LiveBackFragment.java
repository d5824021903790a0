/*
 * Shows a paged, pull-to-refresh list of live replays for one id, loaded from the newer replay
 * endpoint ten items at a time. newInstance stores the id and label in the arguments, initParam
 * reads them back, and loadData wires the RecyclerView, its row binder, the click routing and the
 * refresh/load-more listeners, then requests the first page. requestNetWork reads mCurrentIndex,
 * fills or appends to the shared mLiveData list on success, and steps the page back on failure. A
 * tap opens a detail screen chosen by the item's state and type, or the login screen when the user
 * is not logged in.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.velmevan.myz.bean.LiveBackBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentLiveBackBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.LiveDetailActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.viewmodel.LiveBackViewModel;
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
 * 新直播回放采用新直播回放列表接口
 */

public class LiveBackFragment extends BaseFragment<FragmentLiveBackBinding, LiveBackViewModel> {

    /**
     * Built in loadData over mLiveData, so the adapter and the click handler read the same list
     * object.
     */
    private BaseRecyclerAdapter<LiveBackBean.DataDTO> mAdapter;
    public static final String TAG_LABLE = "LiveBackFragment.tag_lable";
    public static final String TAG_ID = "LiveBackFragment.tag_id";
    private String mId;
    private String mLable;
    /**
     * One-based page number sent with each request. Refresh resets it to 1, load-more increments
     * it before requesting, and a failed or rejected response undoes that increment.
     */
    private int mCurrentIndex = 1;
    /**
     * Accumulates every page received since the last successful page-1 load; click positions index
     * straight into it.
     */
    private List<LiveBackBean.DataDTO> mLiveData = new ArrayList<>();


    /**
     * Puts both strings into the fragment arguments so initParam can restore them after the
     * fragment is recreated.
     */
    public static Fragment newInstance(String id,String label) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_ID, id);
        bundle.putString(TAG_LABLE,label);
        LiveBackFragment liveBackFragment = new LiveBackFragment();
        liveBackFragment.setArguments(bundle);
        return liveBackFragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_live_back;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public void initParam() {
        super.initParam();
        // Requires newInstance to have set arguments; mId is later sent as the last parameter of
        // every replay request.
        mId = getArguments().getString(TAG_ID);
        mLable = getArguments().getString(TAG_LABLE);
    }


    @Override
    protected void loadData() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager1);
        // Each row shows name, page views and a cover image loaded by Glide from the item URL.
        mAdapter = new BaseRecyclerAdapter<LiveBackBean.DataDTO>(getContext(), mLiveData, R.layout.view_operation_list_common) {

            @Override
            protected void convert(BaseViewHolder holder, LiveBackBean.DataDTO item) {
                holder.setText(R.id.tv_operation, item.getName());
                holder.setText(R.id.tv_operation_num, item.getPageviews());
                TextView textView = holder.getConvertView().findViewById(R.id.tv_operation);
                ImageView img = holder.getConvertView().findViewById(R.id.img_operation);
                Glide.with(mContext).load(item.getUrl()).into(img);
                Drawable drawable = getResources().getDrawable(R.mipmap.taoke);
                textView.setCompoundDrawablePadding(4);
                // Type "3" puts the taoke icon left of the title, any other type clears it, and a
                // null type leaves the row's current drawables as they are.
                if (item.getType() != null) {
                    if (item.getType().equals("3")) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
                // The coupon_one view is shown only when isread is exactly "1"; a null or any
                // other value hides it.
                if (item.getIsread() != null) {
                    if (item.getIsread().equals("1")) {//已读
                        holder.setVisible(R.id.coupon_one, true);
                    } else {
                        holder.setVisible(R.id.coupon_one, false);
                    }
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
                // Reads from mLiveData at the tapped position, relying on it matching the
                // adapter's rows.
                LiveBackBean.DataDTO dataDTO = mLiveData.get(position);
                if (DataManager.getUserInfo().isLoginSuc()){


                    if (!TextUtils.isEmpty(dataDTO.getState()+"")){
                    // State 0 opens a recorded detail, with type "3" going to the open-class
                    // screen (which also receives the type) and other types to the video screen;
                    // state 1 opens the live detail by liveId; any other state does nothing.
                    if (dataDTO.getState() == 0) {
                        if (dataDTO.getType().equals("3")) {
                            startActivity(new Intent(getContext(), OpenClassDetailActivity.class)
                                    .putExtra("details_id",dataDTO.getId())
                                    .putExtra("class_type",dataDTO.getType()));
                        } else {
                            startActivity(new Intent(getContext(), VideoDetailActivity.class)
                                    .putExtra("details_id",dataDTO.getId()));
                        }
                    } else if (dataDTO.getState() == 1) {
                        Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                        intent.putExtra("liveId", dataDTO.getId());
                        startActivity(intent);
                    }
                }

                }else {
                    // A user who is not logged in is sent to login no matter what item was tapped.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the page number is reset here; the old rows stay until a successful page-1
                // response clears them.
                mCurrentIndex = 1;
                requestNetWork();

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call so requestNetWork fetches the next page; the
                // response handlers roll it back if that page fails.
                mCurrentIndex++;
                requestNetWork();
            }
        });

        requestNetWork();

    }

    /**
     * Fetches page mCurrentIndex with a page size of 10, shows a loading dialog for the duration
     * of the call and always ends the refresh/load-more animations in both outcomes.
     */
    private void requestNetWork() {

        DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(getActivity());

        // The subscription is bound to the activity lifecycle, and the scheduler transformer
        // delivers results on the thread that may touch the views.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .getNewLiveBack(String.valueOf(mCurrentIndex), String.valueOf(10), mId)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shown on subscribe and dismissed in both the success and error
                        // callbacks, so each request owns its own dialog instance.
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<LiveBackBean>() {
                    @Override
                    public void call(LiveBackBean liveBackBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        disRefresh();

                        if (liveBackBean.getCode()==0) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.tvNoLive.setVisibility(View.GONE);
                            // Only a page-1 response replaces the list; later pages append.
                            // Example: refresh at page 4 resets to 1, the response clears the 40
                            // old rows and adds the first 10.
                            if (mCurrentIndex == 1) {
                                mLiveData.clear();
                            }
                            List<LiveBackBean.DataDTO> list = liveBackBean.getData();
                            mLiveData.addAll(list);
                            // The same list is passed back to the adapter before notifying it of
                            // the change.
                            mAdapter.setData(mLiveData);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            // A non-zero code undoes the load-more step. Example: at page 3 a
                            // load-more asks for 4, the server rejects it, the index goes back to
                            // 3, so the next load-more asks for 4 again. Page 1 is never
                            // decremented below 1.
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
                        // A network error rolls the page back the same way as a rejected response,
                        // then shows a short toast asking the user to reload.
                        if (mCurrentIndex > 1) {
                            mCurrentIndex--;
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public LiveBackViewModel initViewModel() {
        return new LiveBackViewModel(getContext());
    }


    /**
     * Stops both indicators after a 1000 ms delay, each only when its gesture is enabled; loadData
     * enables both.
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
