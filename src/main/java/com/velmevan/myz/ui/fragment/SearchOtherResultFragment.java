/*
 * Shows one category of search results as a vertical list of titles, with the search key
 * highlighted in each, and opens the matching screen when a row is tapped. The category comes from
 * the int argument set by newInstance, and loadData uses it to decide which of five adapters is
 * built and bound to the single recycler view. Search keys do not come through the arguments but
 * through SearchBean events on the RxBus, subscribed in initParam. Each event stores the key and,
 * by the event's own fromWhere, starts one of three network requests that hand a new list to the
 * category's adapter. onDestroy drops the bus subscription and clears sticky events.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.ChargeGoods;
import com.velmevan.myz.bean.CommonBean;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.bean.LiveBack;
import com.velmevan.myz.bean.SearchBean;
import com.velmevan.myz.bean.VideoListMoreBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentSerchOtherResultBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.LiveDetailActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.MingYiShuoActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.viewmodel.SearchOtherResultFragmentViewModel;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Depict: 搜索 其他 结果
 */
public class SearchOtherResultFragment extends BaseFragment<FragmentSerchOtherResultBinding, SearchOtherResultFragmentViewModel> {

    /**
     * Argument key that initParam reads into mFromWhere; the listed values select the adapter in
     * loadData and the list kept by requestNetWork.
     */
    public static final String TAG_FROM_WHERE = "SearchOtherResultFragment.tag_from_where";  // 用于搜索 界面   视频:1  文学作品:2  名医说:3 名医说直播:4 课程:5
    public static final String TAG_SEARCH_KEY = "SearchOtherResultFragment.tag_search_key";

    /**
     * Category read once from the arguments; loadData's switch and requestNetWork's success
     * handler both branch on it.
     */
    private int mFromWhere;
    /**
     * Bus subscription created by initBus, registered with RxSubscriptions in initParam and
     * removed again in onDestroy.
     */
    private Subscription mSubscription;
    /**
     * Last key received from the bus; every adapter's convert reads it at bind time, so rows bound
     * after a new event highlight the new key.
     */
    private String mSearchKey;
    /**
     * Backing lists, one per category, start empty; the request handlers repoint these fields at
     * the response lists and pass the same objects to setData, so click handlers that read a field
     * by position see the rows the adapter shows.
     */
    private List<ChargeGoods.DataBean.VideoDTOListBean> mVideoList = new ArrayList<>();
    private List<ChargeGoods.DataBean.ArtivlrDTOListBean> mArtivlrList = new ArrayList<>();
    private List<ChargeGoods.DataBean.FamousdoctorDTOListBean> mAudioList = new ArrayList<>();
    private List<CommonBean> mDataTwoList = new ArrayList<>();
    private List<LiveBack.DataBean.RecordsBean> mRecords = new ArrayList<>();
    /**
     * Only the adapter matching mFromWhere is created in loadData; the other four stay null for
     * the fragment's life.
     */
    private BaseRecyclerAdapter<CommonBean> mChargeAdapter;
    private BaseRecyclerAdapter<ChargeGoods.DataBean.VideoDTOListBean> videoAdapter;
    private BaseRecyclerAdapter<ChargeGoods.DataBean.ArtivlrDTOListBean> artivlAdapter;
    private BaseRecyclerAdapter<ChargeGoods.DataBean.FamousdoctorDTOListBean> audioAdapter;
    private BaseRecyclerAdapter<LiveBack.DataBean.RecordsBean> videoAdapter1;
    private String keyword;

    @Override
    public int initContentView() {
        return R.layout.fragment_serch_other_result;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SearchOtherResultFragmentViewModel initViewModel() {
        return new SearchOtherResultFragmentViewModel(getContext());
    }

    /**
     * Stores the category in the arguments, which Android keeps across fragment recreation, so
     * initParam can read it back.
     */
    public static SearchOtherResultFragment newInstance(int what) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_FROM_WHERE, what);
        SearchOtherResultFragment fragment = new SearchOtherResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();

        // getInt returns 0 for a missing key; with 0, loadData's switch matches no case and the
        // recycler view gets no adapter.
        mFromWhere = getArguments().getInt(TAG_FROM_WHERE);
        // initBus must run before the add below, because it is what creates mSubscription;
        // RxSubscriptions then holds it until onDestroy.
        initBus();

        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void loadData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Every case uses the same single-title row layout and runs the title through
        // matcherSearchText; the cases differ in the list, the title getter and what a tap opens.
        switch (mFromWhere) {
            case 1:        //视频
                videoAdapter = new BaseRecyclerAdapter<ChargeGoods.DataBean.VideoDTOListBean>(getContext(), mVideoList, R.layout.view_common_search_title) {
                    @Override
                    protected void convert(BaseViewHolder holder, ChargeGoods.DataBean.VideoDTOListBean model) {
                        TextView searchTitle = holder.getConvertView().findViewById(R.id.search_title);
                        // The highlight color is resolved on each bind, and the title here comes
                        // from getName; the doctor audio rows use getTitle and the live rows
                        // getLiveName.
                        searchTitle.setText(matcherSearchText(getResources().getColor(R.color.case_common_search_btn_bg), model.getName(), mSearchKey));

                    }
                };
                binding.recyclerView.setAdapter(videoAdapter);
                videoAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The type string picks the target: "1" opens the video screen for a
                        // logged-in user and the login screen otherwise, "3" opens the open-class
                        // screen with the type passed along, and any other type does nothing.
                        if (mVideoList.get(position).getType().equals("1")) {   //视频
                            if (DataManager.getUserInfo().isLoginSuc()) {
                                startActivity(new Intent(getContext(), VideoDetailActivity.class)
                                        .putExtra("details_id",
                                                mVideoList.get(position).getId()));
                            } else {
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }

                        } else if (mVideoList.get(position).getType().equals("3")) {   //开放课程
                            startActivity(new Intent(getContext(), OpenClassDetailActivity.class)
                                    .putExtra("details_id",
                                            mVideoList.get(position).getId())
                                    .putExtra("class_type",
                                            mVideoList.get(position).getType()));
                        }
                    }
                });
                videoAdapter.openLoadAnimation(false);
                break;

            case 2:     //文学作品
                artivlAdapter = new BaseRecyclerAdapter<ChargeGoods.DataBean.ArtivlrDTOListBean>(getContext(), mArtivlrList, R.layout.view_common_search_title) {
                    @Override
                    protected void convert(BaseViewHolder holder, ChargeGoods.DataBean.ArtivlrDTOListBean model) {
                        TextView searchTitle = holder.getConvertView().findViewById(R.id.search_title);
                        searchTitle.setText(matcherSearchText(getResources().getColor(R.color.case_common_search_btn_bg), model.getName(), mSearchKey));

                    }
                };
                binding.recyclerView.setAdapter(artivlAdapter);
                artivlAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // 免费且 isuseread 不为1 时直接打开详情, 否则需登录并校验订单
                        if (!(Double.valueOf(mArtivlrList.get(position).getMoney()) > 0) && Integer.valueOf(mArtivlrList.get(position).getIsuseread()) != 1) {
                            getContext().startActivity(new Intent(getContext(), ArticleDetailsActivity.class)
                                    .putExtra("details_id",
                                            mArtivlrList.get(position).getId()));

                            return;
                        }

                        if (DataManager.getUserInfo().isLoginSuc()) {
                            if (DataManager.getUserInfo().getType() != 2) {//type为2时无权限
                                // The order check runs asynchronously with the item id and the
                                // literal "2"; the answer comes back in isOrderBy, which still
                                // holds the clicked position.
                                GetUserOrderByUtils.getUserOrder(getContext(), mArtivlrList.get(position).getId(), "2", new GetUserOrderBy() {
                                    @Override
                                    public void isOrderBy(int iSpaid, int available) {//订单是否有效	是否可读
                                        // Only when both flags are 0 does the buy screen open; any
                                        // other pair, for example paid 0 but available 1, goes
                                        // straight to the article.
                                        if (iSpaid == 0 && available == 0) {   //未缴费且不可读

                                            getContext().startActivity(new Intent(getContext(), BuyLiteraryWorksActivity.class).putExtra("sort_title", "article")
                                                    .putExtra("details_id", mArtivlrList.get(position).getId()));

                                        } else {

                                            getContext().startActivity(new Intent(getContext(), ArticleDetailsActivity.class)
                                                    .putExtra("details_id",
                                                            mArtivlrList.get(position).getId()));
                                        }
                                    }
                                });

                            } else {
                                // A logged-in user of type 2 gets only the permission toast and no
                                // screen.
                                ToastUtils.showShort(R.string.permission);
                            }
                        } else {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }


                    }
                });
                artivlAdapter.openLoadAnimation(false);
                break;
            case 3:
                audioAdapter = new BaseRecyclerAdapter<ChargeGoods.DataBean.FamousdoctorDTOListBean>(getContext(), mAudioList, R.layout.view_common_search_title) {
                    @Override
                    protected void convert(BaseViewHolder holder, ChargeGoods.DataBean.FamousdoctorDTOListBean model) {
                        TextView searchTitle = holder.getConvertView().findViewById(R.id.search_title);
                        searchTitle.setText(matcherSearchText(getResources().getColor(R.color.case_common_search_btn_bg), model.getTitle(), mSearchKey));

                    }
                };
                binding.recyclerView.setAdapter(audioAdapter);
                audioAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Copies the search row's fields into a new DoctorFamousBean.DataBean,
                        // with getDatanum filling the create-time field, because the next screen
                        // takes that bean whole as the "doctorFamousBean" extra.
                        DoctorFamousBean.DataBean dataBean = new DoctorFamousBean.DataBean();
                        dataBean.setAudioId(mAudioList.get(position).getId());
                        dataBean.setAudioDataTitle(mAudioList.get(position).getTitle());
                        dataBean.setAudioDataPath(mAudioList.get(position).getLinkurl());
                        dataBean.setAudioDataImage(mAudioList.get(position).getUrl());
                        dataBean.setAudioDataCreatetime(mAudioList.get(position).getDatanum());
                        dataBean.setAudioDatapageviews(mAudioList.get(position).getPageviews());
                        dataBean.setAudioDataShareUrl(mAudioList.get(position).getShareurl());
                        Intent intent = new Intent(getContext(), MingYiShuoActivity.class);
                        intent.putExtra("doctorFamousBean", dataBean);
                        getContext().startActivity(intent);
                    }
                });
                audioAdapter.openLoadAnimation(false);

                break;
            case 4:  //名医说直播

                videoAdapter1 = new BaseRecyclerAdapter<LiveBack.DataBean.RecordsBean>(getContext(), mRecords, R.layout.view_common_search_title) {
                    @Override
                    protected void convert(BaseViewHolder holder, LiveBack.DataBean.RecordsBean model) {
                        TextView searchTitle = holder.getConvertView().findViewById(R.id.search_title);
                        searchTitle.setText(matcherSearchText(getResources().getColor(R.color.case_common_search_btn_bg), model.getLiveName(), mSearchKey));

                    }
                };
                binding.recyclerView.setAdapter(videoAdapter1);
                videoAdapter1.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The numeric live id is turned into a String before it goes into the
                        // "liveId" extra, so the extra has String type.
                        startActivity(new Intent(getContext(), LiveDetailActivity.class)
                                .putExtra("liveId", String.valueOf(mRecords.get(position).getLiveId())));
                    }
                });
                videoAdapter1.openLoadAnimation(false);
                break;

            case 5:

                // The course category builds rows from CommonBean, the type returned by the course
                // search in requestNet.
                mChargeAdapter = new BaseRecyclerAdapter<CommonBean>(getContext(), mDataTwoList, R.layout.view_common_search_title) {
                    @Override
                    protected void convert(BaseViewHolder holder, CommonBean model) {
                        TextView searchTitle = holder.getConvertView().findViewById(R.id.search_title);
                        searchTitle.setText(matcherSearchText(getResources().getColor(R.color.case_common_search_btn_bg), model.getName(), mSearchKey));
                    }
                };
                mChargeAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        CommonBean commonBean = mDataTwoList.get(position);
                        if (mFromWhere == 3) {   //名医说
                            startActivity(new Intent(getContext(), ProductDetailsActivity.class)
                                    .putExtra("details_id", commonBean.getId()));
                        } else {
                            // Same type rules as the video category: "1" needs a login before the
                            // video screen, "3" opens the open-class screen, other types are
                            // ignored.
                            if (commonBean.getType().equals("1")) {   //视频
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    startActivity(new Intent(getContext(), VideoDetailActivity.class)
                                            .putExtra("details_id", commonBean.getId()));
                                } else {
                                    startActivity(new Intent(getContext(), LoginActivity.class));
                                }

                            } else if (commonBean.getType().equals("3")) {   //开放课程
                                startActivity(new Intent(getContext(), OpenClassDetailActivity.class)
                                        .putExtra("details_id", commonBean.getId())
                                        .putExtra("class_type", commonBean.getType()));
                            }
                        }
                    }
                });
                binding.recyclerView.setAdapter(mChargeAdapter);

                mChargeAdapter.openLoadAnimation(false);


                break;
        }

        //本页不需要加载更多
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void initBus() {
        // Each non-null SearchBean stores its key and is routed by its own fromWhere: 4 to the
        // live search, 5 to the course search, anything else to the combined goods search. The
        // error handler is empty, and under RxJava an error ends the subscription, so later events
        // would not arrive.
        mSubscription = RxBus.getDefault().toObservable(SearchBean.class).subscribe(
                new Action1<SearchBean>() {
                    @Override
                    public void call(SearchBean data) {
                        if (data != null) {
                            mSearchKey = data.searchKey;
                            System.out.println("mSearchKey" + mSearchKey + "data.fromWhere " + data.fromWhere);
                            // Routing uses the event's fromWhere, but each request fills the
                            // adapter built for mFromWhere, so the two values must agree; for
                            // example, fromWhere 4 reaches videoAdapter1, which exists only when
                            // mFromWhere is 4.
                            if (data.fromWhere == 4) { // 搜索名医说直播的接口
                                requestNewNet(mSearchKey);
                            } else if (data.fromWhere == 5) { // 搜索课程
                                requestNet(mSearchKey);
                            } else {
                                // Values 1 to 3 land here; the response carries video, article and
                                // doctor lists together, and mFromWhere decides which one is kept.
                                requestNetWork(mSearchKey);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Searches live replays on the BASE_URL_NEW service with the fixed arguments "1" and "100"
     * plus the key. The parameter shadows the field of the same name but carries the same value
     * from initBus.
     */
    private void requestNewNet(String mSearchKey) {
        LSDLoadDialog dialog = new LSDLoadDialog(getContext());
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .getLiveBack("1",
                        String.valueOf(100),
                        mSearchKey)
                .compose(RxUtils.bindToLifecycle(getContext())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A new dialog is made for each request and shown on subscribe; both the
                        // success and error handlers dismiss it, checking isShowing first.
                        dialog.show();
                    }
                })
                .subscribe(new Action1<LiveBack>() {
                    @Override
                    public void call(LiveBack liveBack) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // This service reports success as code 0, unlike the 200 checked by the
                        // other two requests; any other code shows the server's message as a toast
                        // and keeps the old rows.
                        if (liveBack.getCode() == 0) {
                            // The field is repointed at the response list and then given to the
                            // adapter, so the click handler indexes the same records that are
                            // drawn.
                            mRecords = liveBack.getData().getRecords();
                            videoAdapter1.setData(mRecords);
                            videoAdapter1.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(liveBack.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    private void requestNet(String keyword) {
        // The token is read on every call, so a login or logout between searches is picked up by
        // the next request.
        String token = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog dialog = new LSDLoadDialog(getContext());
        // Course search on the BASE_URL service: the user's token and the key, with the two "-1"
        // strings and three nulls passed as they are.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getVideoListMore(token,
                        keyword,
                        "-1",
                        "-1",
                        null,
                        null,
                        null)
                .compose(RxUtils.bindToLifecycle(getContext())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        dialog.show();
                    }
                })
                .subscribe(new Action1<VideoListMoreBean>() {
                    @Override
                    public void call(VideoListMoreBean data) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Only code 200 replaces the rows; any other code just closes the dialog
                        // and leaves the previous results in place.
                        if (data.getCode() == 200) {
                            mDataTwoList.clear();
                            mDataTwoList = data.getData();
                            mChargeAdapter.setData(mDataTwoList);
                            mChargeAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A failed request only closes the dialog and prints the stack trace; the
                        // list keeps its earlier content and no message is shown.
                        throwable.printStackTrace();
                    }
                });
    }

    private void requestNetWork(String keyword) {
        //获取Token
        String token = DataManager.getUserInfo().getAuthorization();

        LSDLoadDialog dialog = new LSDLoadDialog(getContext());
        // Uses the token and the key only; the same endpoint serves categories 1 to 3, and the
        // split happens in the success handler.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .chargeGoodsList(token, keyword)
                .compose(RxUtils.bindToLifecycle(getContext())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        dialog.show();
                    }
                })
                .subscribe(new Action1<ChargeGoods>() {
                    @Override
                    public void call(ChargeGoods data) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The switch has no default, so a successful response for any category
                        // other than 1 to 3 is dropped.
                        if (data.getCode() == 200)
                            switch (mFromWhere) {
                                case 1:
                                    // Each case repoints the field at the response list before
                                    // setData, keeping the field and the adapter on one object for
                                    // the position-based click handlers.
                                    mVideoList = data.getData().getVideoDTOList();
                                    videoAdapter.setData(mVideoList);
                                    videoAdapter.notifyDataSetChanged();
                                    break;
                                case 2:
                                    mArtivlrList = data.getData().getArtivlrDTOList();
                                    artivlAdapter.setData(mArtivlrList);
                                    break;
                                case 3:
                                    mAudioList = data.getData().getFamousdoctorDTOList();
                                    audioAdapter.setData(mAudioList);
                                    break;
                            }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Colors every literal occurrence of keyword in name. The pattern runs over the lowercased
     * name, while the spans are set on the original text. Example: for the name "Tea tea", the
     * keyword "tea" gives spans 0-3 and 4-7. The keyword "Tea" gives the same spans, because the
     * key is lowercased too.
     */
    private SpannableString matcherSearchText(int color, String name, String keyword) {
        System.out.println("keyword  " + keyword);
        // Null is replaced before toLowerCase is called below, so binding a row before any bus
        // event has arrived does not throw.
        if (keyword == null) {
            keyword = "";
        }
        SpannableString spannableString = new SpannableString(name);
        // 关键字按字面匹配, 避免特殊字符被当作正则
        Pattern p = Pattern.compile(Pattern.quote(keyword.toLowerCase()));
        // The match runs on a lowercased copy while the spans go on the original text, so the
        // indexes are only right if lowercasing leaves the name's length unchanged.
        Matcher m = p.matcher(new SpannableString(name.toLowerCase()));
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // A new span object is made for each match, because setting one span instance again on
            // the same text would only move it to the latest range.
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription registered in initParam stops bus events from reaching this
        // destroyed fragment; removeAllStickyEvents then clears every sticky event held by the
        // default bus, not only SearchBean ones.
        RxSubscriptions.remove(mSubscription);
        RxBus.getDefault().removeAllStickyEvents();
    }
}
