/*
 * Builds the "all lives" list from two servers called one after the other. The first call goes to
 * BASE_URL with the stored user's authorization, and only if it answers code 200 does its data
 * become mDatas and requestNetWorkNew start. The second call, to BASE_URL_NEW, appends one
 * converted item per entry when its code is 0 and keeps the list sorted by start time, then sets
 * an IndexLiveAdapter over mDatas. If the second call fails, the first call's items are shown. A
 * tap routes through setInentLive by login state, status, money and live code.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.IndexLiveAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.bean.LiveListMore;
import com.velmevan.myz.bean.LiveMore;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class LiveMoreActivity extends BaseActivity2 {
    TitleView mTvTitle;

    RecyclerView mLvLive;
    /**
     * The adapter and setInentLive both index into this list. requestNetWorkNew receives this same
     * list object, so its appends and sorting happen here too, and a tapped position maps to the
     * matching item.
     */
    private List<IndexDataBean.DataBean.FamousDoctorliveBean> mDatas;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_more;
    }

    @Override
    public void initDatas() {
        mTvTitle.setTitleContent("全部直播");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLvLive.setLayoutManager(linearLayoutManager);
        // Only the first request starts here. The second is chained from the first one's success
        // callback.
        requestNetWork();

    }

    @Override
    public void configViews() {

    }

    private void requestNetWork() {
        final String token = DataManager.getUserInfo().getAuthorization();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getLiveListMore(token)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<LiveListMore>() {
                    @Override
                    public void call(LiveListMore liveListMore) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Any other code only dismisses the dialog: the second request never runs,
                        // no adapter is set, and the list stays empty.
                        if (liveListMore.getCode() == 200) {
                             mDatas = liveListMore.getData();
                            requestNetWorkNew(mDatas);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // This toast appears for every error, not only timeouts. Nothing is
                        // displayed in the list afterwards.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });

    }
    private void requestNetWorkNew(final List<IndexDataBean.DataBean.FamousDoctorliveBean> mDatas){
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW)
                .create(ApiService.class)
                .getLivesMore()
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<LiveMore>() {
                    @Override
                    public void call(LiveMore moreBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // This server counts code 0 as success, where the first counted 200. With
                        // any other code the loop is skipped, but the adapter below is still set
                        // over the first server's items.
                        if (moreBean.getCode()==0){
                            for (int i = 0; i < moreBean.getData().size(); i++) {
                                IndexDataBean.DataBean.FamousDoctorliveBean famousDoctorliveBean=new IndexDataBean.DataBean.FamousDoctorliveBean();
                                famousDoctorliveBean.setStarttimeStr(moreBean.getData().get(i).getLiveStartTime());
                                famousDoctorliveBean.setEndtimeStr(moreBean.getData().get(i).getLiveEndTime());
                                famousDoctorliveBean.setName(moreBean.getData().get(i).getLiveName());
                                famousDoctorliveBean.setStuname(moreBean.getData().get(i).getLiveLecturers());
                                famousDoctorliveBean.setStuurl(moreBean.getData().get(i).getLiveCoverImg());
                                // The id is stored as text, and setInentLive passes it on
                                // unchanged as the "live_id" or "liveId" extra.
                                famousDoctorliveBean.setId(String.valueOf(moreBean.getData().get(i).getLiveId()));
                                // Both timestamps share one try block. If the end time fails to
                                // parse, the start time is never attempted, and the item is still
                                // added with those numeric fields unset.
                                try {
                                    famousDoctorliveBean.setEndtime(Long.parseLong(DateUtil.dateToStamp(moreBean.getData().get(i).getLiveEndTime())));
                                    famousDoctorliveBean.setStarttime(Long.parseLong(DateUtil.dateToStamp(moreBean.getData().get(i).getLiveStartTime())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                famousDoctorliveBean.setStart(moreBean.getData().get(i).getLiveStatus());
                                mDatas.add(famousDoctorliveBean);
                                //将集合中数据按照一定的排序方式排序
                                Collections.sort(mDatas, new Comparator<IndexDataBean.DataBean.FamousDoctorliveBean>() {
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                    @Override
                                    public int compare(IndexDataBean.DataBean.FamousDoctorliveBean o1, IndexDataBean.DataBean.FamousDoctorliveBean o2) {
                                        try {
                                            // Both sides are parsed as yyyy-MM-dd HH:mm:ss, so
                                            // items from the first server need start strings in
                                            // that format too. A null start becomes the text
                                            // "null" through String.valueOf and fails to parse;
                                            // the wrapping IllegalArgumentException then ends the
                                            // sort.
                                            return format.parse(String.valueOf(o1.getStarttimeStr())).compareTo(format.parse(String.valueOf(o2.getStarttimeStr())));
                                        } catch (ParseException e) {
                                            throw new IllegalArgumentException(e);
                                        }
                                    }
                                });
                            }
                        }
                            // This runs after the code check whatever the code was, so the list
                            // shows whatever mDatas holds at this point.
                            IndexLiveAdapter adapter = new IndexLiveAdapter(R.layout.view_common_index_online, mDatas);
                            mLvLive.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    setInentLive(position);
                                }
                            });

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");

                        // When the second call fails, the first server's items are still shown if
                        // that list exists, and taps work the same as on success.
                        if (mDatas!=null){
                            IndexLiveAdapter adapter = new IndexLiveAdapter(R.layout.view_common_index_online, mDatas);
                            mLvLive.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    setInentLive(position);
                                }
                            });
                        }

                        throwable.printStackTrace();
                    }
                });
    }

    public void onViewClicked() {
        finish();
    }

    private void setInentLive(int i) {
        // A user who is not logged in is sent to LoginActivity instead of any live page.
        if (DataManager.getUserInfo().isLoginSuc()) {
            // Taken when start is 1 or money is positive. A non-null livecode then opens
            // StreamingBaseActivity with "live_id"; otherwise LiveDetailActivity opens with the id
            // under "liveId".
            if (mDatas.get(i).getStart() == 1 || mDatas.get(i).getMoney() > 0) {
                if (mDatas.get(i).getLivecode() != null) {
                    mContext.startActivity(new Intent(mContext, StreamingBaseActivity.class).putExtra("live_id", mDatas.get(i).getId()));
                } else {
                    Intent intent_live = new Intent(mContext, LiveDetailActivity.class);
                    intent_live.putExtra("liveId", mDatas.get(i).getId());
                    startActivity(intent_live);
                }
            } else {
                if (mDatas.get(i).getLivecode() != null) {
                    // Same routing as the branch above, except that StreamingBaseActivity also
                    // receives order_by set to -1.
                    mContext.startActivity(new Intent(mContext, StreamingBaseActivity.class).putExtra("live_id", mDatas.get(i).getId()).putExtra("order_by", -1));
                } else {
                    Intent intent_live = new Intent(mContext, LiveDetailActivity.class);
                    intent_live.putExtra("liveId", mDatas.get(i).getId());
                    startActivity(intent_live);
                }

            }
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

}
