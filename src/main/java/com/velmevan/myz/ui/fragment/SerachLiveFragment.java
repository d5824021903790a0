/*
 * Shows a list of search hits for one of two content kinds and highlights the search key in each
 * title. newInstance stores a mode and a tab name in the arguments. initParam reads them and
 * subscribes to SearchLiveBean events on the RxBus, and loadData builds the RecyclerView adapter
 * for the chosen mode: 1 for charge-goods videos, 2 for live records. Each event stores the key
 * and runs requestNet, which always chains to requestNewNet, so both lists are fetched but only
 * the one whose adapter exists is shown. The bus subscription lives from initParam until
 * onDestroy.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.ChargeGoods;
import com.velmevan.myz.bean.LiveBack;
import com.velmevan.myz.bean.SearchLiveBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentSerchLiveResultBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.LiveDetailActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.viewmodel.SearchLiveFragmentViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.Subscription;
import rx.functions.Action0;

public class SerachLiveFragment extends BaseFragment<FragmentSerchLiveResultBinding, SearchLiveFragmentViewModel> {

    /**
     * Argument key for the mode that initParam reads.
     */
    public static final String TAG_FROM_WHERE = "SerachLiveFragment.tag_from_where";
    /**
     * Created only in mode 2 and null otherwise; the null check in requestNewNet relies on this.
     */
    private BaseRecyclerAdapter<LiveBack.DataBean.RecordsBean> videoAdapter1;
    /**
     * Created only in mode 1 and null otherwise; requestNet checks for null before using it.
     */
    private BaseRecyclerAdapter<ChargeGoods.DataBean.VideoDTOListBean> videoAdapter;
    private Subscription mSubscription;
    /**
     * Last key received from the bus. Both adapters' convert methods read it to highlight matches.
     */
    private String mSearchKey;
    /**
     * Backing data for videoAdapter. The click listener indexes into it, so it is replaced
     * together with setData.
     */
    private List<ChargeGoods.DataBean.VideoDTOListBean> mVideoList;
    private List<LiveBack.DataBean.RecordsBean> mRecords;
    private int mFromWhere;
    private String tabName;
    private int fromWhere;

    /**
     * Sets the arguments that initParam needs; initParam calls getArguments() without a null
     * check, so a fragment created without this factory fails there.
     */
    public static Fragment newInstance(int fromWhere,String tabName) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_FROM_WHERE, fromWhere);
        bundle.putString("tabName", tabName);
        SerachLiveFragment fragment = new SerachLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Returns 0 if the key is absent, which matches no case in loadData and leaves the list
        // without an adapter.
        mFromWhere = getArguments().getInt(TAG_FROM_WHERE);
        tabName = getArguments().getString("tabName");
        initBus();
        // The bus subscription is handed to RxSubscriptions and released in onDestroy.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the bus subscription added in initParam, so events stop reaching a destroyed
        // fragment.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_serch_live_result;
    }


    @Override
    public SearchLiveFragmentViewModel initViewModel() {
        return new SearchLiveFragmentViewModel(getContext());
    }

    @Override
    protected void loadData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Any value other than 1 or 2 builds no adapter.
        switch (mFromWhere) {
            case 1:
                videoAdapter = new BaseRecyclerAdapter<ChargeGoods.DataBean.VideoDTOListBean>(getContext(), mVideoList,R.layout.view_common_search_title) {
                    @Override
                    protected void convert(BaseViewHolder holder, ChargeGoods.DataBean.VideoDTOListBean o) {
                        TextView videoTv = (TextView) holder.getConvertView().findViewById(R.id.search_title);
                        videoTv.setText(matcherSearchText(getResources().getColor(R.color.case_common_search_btn_bg),o.getName(),mSearchKey));
                    }
                };
                binding.recyclerView.setAdapter(videoAdapter);
                videoAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {

                    @Override
                    public void onItemClick(View itemView, int position) {
                        // Type "1" entries need a logged-in user and open the login screen
                        // otherwise; type "3" opens the open-class detail along with its type;
                        // other types do nothing.
                        if(mVideoList.get(position).getType().equals("1")){

                            if(DataManager.getUserInfo().isLoginSuc()){
                                startActivity(new Intent(getContext(), VideoDetailActivity.class).putExtra("details_id",mVideoList.get(position).getId()));

                            } else {
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }else if(mVideoList.get(position).getType().equals("3")){
                            startActivity(new Intent(getContext(), OpenClassDetailActivity.class).putExtra("details_id",mVideoList.get(position).getId()).putExtra("class_type",mVideoList.get(position).getType()));
                        }

                    }
                });
                videoAdapter.openLoadAnimation(false);
                break;
            case 2:
                videoAdapter1 = new BaseRecyclerAdapter<LiveBack.DataBean.RecordsBean>(getContext(), mRecords,R.layout.view_common_search_title) {
                    @Override
                    protected void convert(BaseViewHolder holder, LiveBack.DataBean.RecordsBean o) {
                        TextView videoTv = (TextView) holder.getConvertView().findViewById(R.id.search_title);
                        videoTv.setText(matcherSearchText(getResources().getColor(R.color.case_common_search_btn_bg),o.getLiveName(),mSearchKey));
                    }
                };
                binding.recyclerView.setAdapter(videoAdapter1);
                videoAdapter1.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {

                    @Override
                    public void onItemClick(View itemView, int position) {
                        // Passes the record's liveId to the live detail screen.
                        startActivity(new Intent(getContext(), LiveDetailActivity.class).putExtra("liveId",mRecords.get(position).getLiveId()));
                    }
                });
                videoAdapter1.openLoadAnimation(false);
                break;
        }
    }

    private void initBus() {

        // Subscribes to SearchLiveBean posts and ignores null beans.
        mSubscription = RxBus.getDefault().toObservable(SearchLiveBean.class)
                .subscribe(searchLiveBean -> {
                    if (searchLiveBean != null) {
                        mSearchKey = searchLiveBean.searchKey;
                        requestNet(mSearchKey);
                    }
                }, throwable -> {
                    // An error ends an Rx subscription, so this handler drops the dead one,
                    // subscribes again and registers the new one, which lets later searches still
                    // arrive.
                    throwable.printStackTrace();
                    RxSubscriptions.remove(mSubscription);
                    initBus();
                    RxSubscriptions.add(mSubscription);
                });
    }

    private void requestNewNet(String searchKey) {
        // Each request makes its own dialog, shown on subscribe and dismissed on either success or
        // error.
        LSDLoadDialog mLoadDialog = new LSDLoadDialog(getContext());
        // Uses the newer base URL; the arguments "1" and "100" are fixed and only the key varies.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .getLiveBack("1", String.valueOf(100), searchKey)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mLoadDialog.show();
                    }
                })
                .subscribe(liveBack -> {
                    if(mLoadDialog.isShowing()){
                        mLoadDialog.dismiss();
                    }
                    // No response code is checked here, unlike in requestNet, so the records are
                    // replaced whatever the code.
                    mRecords = liveBack.getData().getRecords();
                    if (videoAdapter1 != null) {
                        videoAdapter1.setData(mRecords);
                        videoAdapter1.notifyDataSetChanged();
                    }
                }, throwable -> {
                    if(mLoadDialog.isShowing()){
                        mLoadDialog.dismiss();
                    }
                });
    }

    private void requestNet(String mSearchKey) {
        // Sends the authorization token from the stored user info along with the key.
        String Authorization = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog mLoadDialog = new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .chargeGoodsList(Authorization,mSearchKey)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mLoadDialog.show();
                    }
                }).subscribe(chargeGoods -> {
            if(mLoadDialog.isShowing()){
                mLoadDialog.dismiss();
            }
            // Only a 200 code replaces the video list; any other code keeps the previous list.
            if(chargeGoods.getCode()  == 200) {
                mVideoList = chargeGoods.getData().getVideoDTOList();
                if (videoAdapter != null) {
                    videoAdapter.setData(mVideoList);
                    videoAdapter.notifyDataSetChanged();
                }
            }
            // Runs after the first request on both success and error, so the live-record request
            // always follows. In mode 1 its result is stored in mRecords but not shown.
            requestNewNet(mSearchKey);
        }, throwable -> {
                    if(mLoadDialog.isShowing()){
                        mLoadDialog.dismiss();
                    }
                    throwable.printStackTrace();
            requestNewNet(mSearchKey);
                });

    }


    /**
     * Returns the text with every case-insensitive occurrence of keyword coloured. Example: for
     * text "Live Class" and keyword "CLASS", the lowercased "live class" matches "class" at 5..10,
     * so characters 5 to 10 of the original ("Class") get the colour span.
     */
    private SpannableString matcherSearchText(int color, String text, String keyword) {
        System.out.println("keyword  "+ keyword);
        // A null key, as before any bus event, is replaced so that toLowerCase does not throw.
        if (keyword == null) keyword = "";
        SpannableString spannableString = new SpannableString(text);
        // the keyword is user input, so it is matched literally
        Pattern pattern = Pattern.compile(Pattern.quote(keyword.toLowerCase()));
        // Matching runs on a lowercased copy and its offsets are applied to the original text; the
        // keyword is lowercased too, so matching ignores case.
        Matcher matcher = pattern.matcher(new SpannableString(text.toLowerCase()));
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Adds a new span for each match; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge uncoloured.
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
