/*
 * Shows a paged list of talk episodes, optionally topped by a header card for one episode passed
 * in through the intent, and lets each row or the header open the player screen or a share sheet.
 * initData reads the intent bean, builds the adapter over mFamousdoctorBean, wires pull-to-refresh
 * and load-more to requstNetWork, and starts a first refresh. pageIndex is the shared cursor: a
 * refresh resets it to 1, each non-empty page advances it, and a page-1 response clears the list
 * before appending. The activity registers itself with AudioPlayer in initData and removes itself
 * in onDestroy.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.FamousDoctorsAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.bean.FamousDoctorDataBean;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityFamousDoctorsBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.mediaplayer.AudioPlayer;
import com.velmevan.myz.mediaplayer.OnPlayerEventListener;
import com.velmevan.myz.ui.viewmodel.FamousDoctorsViewModel;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.utils.UnitUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * ================================================
 *
 * @描述: 明医说
 * =================================================
 */
public class FamousDoctorsActivity extends BaseMiniActivity<ActivityFamousDoctorsBinding, FamousDoctorsViewModel>
        implements OnPlayerEventListener {
    /**
     * Intent extra key under which the header episode bean is read.
     */
    public static final String INTENT_KEY = "data";
    /**
     * Header episode from the intent; when null no header is built. Its play count is updated when
     * the first loaded item turns out to be the same episode.
     */
    private IndexDataBean.DataBean.FamousDoctorBean data;
    FamousDoctorsAdapter mFamousDoctorsAdapter;
    /**
     * Play-count label inside the header; it stays null when no header was built, so the success
     * callback checks it before writing.
     */
    private TextView mTalksSeeOld;
    private List<FamousDoctorDataBean.DataBean.FamousdoctorBean> mFamousdoctorBean = new ArrayList<>();
    /**
     * Next page to request, counted from 1. Example: a refresh requests page 1 and a non-empty
     * result moves this to 2, so load-more asks for page 2; an empty page leaves it unchanged and
     * the next load-more repeats the same page.
     */
    private int pageIndex = 1;

    @Override
    public void initData() {
        super.initData();
        data = (IndexDataBean.DataBean.FamousDoctorBean) getIntent().getSerializableExtra(INTENT_KEY);
        mFamousDoctorsAdapter = new FamousDoctorsAdapter(R.layout.view_common_famous_doctors_talks_layout, mFamousdoctorBean);
        binding.famousDoctorsRecycle.setLayoutManager(new LinearLayoutManager(this));
        if (data != null) {
            // The header is added only when the bean is present and its id, title, url and
            // pageviews are all non-empty; getHeaderView reads data without its own null check, so
            // this guard has to stay in front of it.
            if (!TextUtils.isEmpty(data.getId()) && !TextUtils.isEmpty(data.getTitle()) && !TextUtils.isEmpty(data.getUrl()) && !TextUtils.isEmpty(data.getPageviews())) {
                View viewHeader = getHeaderView();
                mFamousDoctorsAdapter.addHeaderView(viewHeader);
            }
        }
        mFamousDoctorsAdapter.openLoadAnimation();
        // Child clicks are split by view id: famous_layout opens the player screen,
        // doctors_talks_share opens a share sheet, and any other id does nothing.
        mFamousDoctorsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.famous_layout) {
                    // Copies the row's fields into the bean the player screen receives under
                    // "doctorFamousBean"; the episode number datanum is turned into a string and
                    // stored in the create-time field.
                    DoctorFamousBean.DataBean dataBean = new DoctorFamousBean.DataBean();
                    dataBean.setAudioId(mFamousdoctorBean.get(position).getId());
                    dataBean.setAudioDataTitle(mFamousdoctorBean.get(position).getTitle());
                    dataBean.setAudioDataPath(mFamousdoctorBean.get(position).getLinkurl());
                    dataBean.setAudioDataImage(mFamousdoctorBean.get(position).getUrl());
                    dataBean.setAudioDataCreatetime(mFamousdoctorBean.get(position).getDatanum() + "");
                    dataBean.setAudioDatapageviews(mFamousdoctorBean.get(position).getPageviews());
                    dataBean.setAudioDataShareUrl(mFamousdoctorBean.get(position).getShareurl());
                    Intent intent = new Intent(FamousDoctorsActivity.this, MingYiShuoActivity.class);
                    intent.putExtra("doctorFamousBean", dataBean);
                    startActivity(intent);
                } else if (view.getId() == R.id.doctors_talks_share) {
                    if (mFamousdoctorBean != null) {
                        String shareurl = mFamousdoctorBean.get(position).getShareurl();
                        // With no share URL the fixed share page is used; otherwise "?id=" and the
                        // row id are appended to the row's URL. Example: shareurl "u" with id "7"
                        // gives "u?id=7".
                        shareurl = TextUtils.isEmpty(shareurl) ? "http://www.talks-share.example/test/share/talks.html?id=" + mFamousdoctorBean.get(position).getId() : shareurl + "?id=" + mFamousdoctorBean.get(position).getId();
                        // The share title is 明医说 followed by the episode number and 期, with the
                        // row title as the description and the refresh layout as the parent view.
                        new ShareUtils(FamousDoctorsActivity.this).
                                setTitle("明医说" + mFamousdoctorBean.get(position).getDatanum() + "期").
                                setShareUrl(shareurl).
                                setThumb(R.mipmap.ic_myz_launcher).
                                setParentView(binding.refreshLayout).
                                setDescription(mFamousdoctorBean.get(position).getTitle()).show();
                    } else {
                        ToastUtil.showShort("数据为空");
                    }

                }
            }
        });
        binding.famousDoctorsRecycle.setAdapter(mFamousDoctorsAdapter);
        binding.titleView.setTitleContent("明医说");
        binding.titleView.setLeftBackFinish(this);
        // Both gestures are enabled here and never turned off in this class, so the isEnable
        // checks in the callbacks always pass and both finish calls run after every response.
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, so the success callback empties the list before
                // adding; the page size is fixed at 15.
                pageIndex = 1;
                requstNetWork(pageIndex, 15);
            }
        });
        //自动刷新
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for pageIndex as it stands, which the previous non-empty response
                // already advanced.
                requstNetWork(pageIndex, 15);
            }
        });
        // Registration pairs with the removal in onDestroy, keeping this activity on the player's
        // listener list only while it exists.
        AudioPlayer.get().addOnPlayEventListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayer.get().removeOnPlayEventListener(this);
    }


    /**
     * Fetches one page. pageIndexs is the page number captured at call time, and the success
     * callback compares it, not the field, with 1 when deciding whether to clear; progress is
     * shown only by the refresh layout's own indicator.
     */
    private void requstNetWork(final int pageIndexs, int pageSize) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        authorization = TextUtils.isEmpty(authorization) ? "" : authorization;
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getFamousDoctorData(authorization, pageIndexs + "", pageSize + "")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<FamousDoctorDataBean>() {
                    @Override
                    public void call(FamousDoctorDataBean famousDoctorDataBean) {
                        if (famousDoctorDataBean.getCode() == 200) {
                            //判断是否启用加载更多
                            if (binding.refreshLayout.isEnableLoadMore()) {
                                // The 1000 is a delay in milliseconds before the indicator closes;
                                // both indicators are finished because the callback does not track
                                // which gesture started the request.
                                binding.refreshLayout.finishLoadMore(1000);
                            }
                            //判断是否是下拉刷新
                            if (binding.refreshLayout.isEnableRefresh()) {
                                binding.refreshLayout.finishRefresh(1000);
                            }
                            // A page-1 response replaces the list: it is emptied and the adapter
                            // notified before the new items are added.
                            if (pageIndexs == 1) {
                                if (mFamousdoctorBean != null) {
                                    mFamousdoctorBean.clear();
                                    mFamousDoctorsAdapter.notifyDataSetChanged();
                                }
                            }
                            // Only a non-null, non-empty page advances pageIndex and appends; an
                            // empty or missing list leaves both as they were.
                            if (famousDoctorDataBean.getData() != null && famousDoctorDataBean.getData().getFamousdoctor() != null && famousDoctorDataBean.getData().getFamousdoctor().size() > 0) {
                                pageIndex++;
                                mFamousdoctorBean.addAll(famousDoctorDataBean.getData().getFamousdoctor());
                                if (data != null) {
                                    // When item 0 of the list is the same episode as the header,
                                    // matched by link URL and title, its current play count is
                                    // copied into the header bean and label. This runs after every
                                    // non-empty page and always checks item 0.
                                    if (TextUtils.equals(data.getLinkurl(), mFamousdoctorBean.get(0).getLinkurl()) && TextUtils.equals(data.getTitle(), mFamousdoctorBean.get(0).getTitle())) {
                                        data.setPageviews(mFamousdoctorBean.get(0).getPageviews());
                                        if (mTalksSeeOld != null) {
                                            mTalksSeeOld.setText(data.getPageviews() + "次播放");
                                        }
                                    }
                                }
                                mFamousDoctorsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.showShort(famousDoctorDataBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {

                        // Failure closes both indicators just as success does, so a failed pull or
                        // load-more leaves no spinner running; pageIndex is unchanged, so a retry
                        // asks for the same page.
                        if (binding.refreshLayout.isEnableLoadMore()) {
                            binding.refreshLayout.finishLoadMore(1000);
                        }
                        //判断是否是下拉刷新
                        if (binding.refreshLayout.isEnableRefresh()) {
                            binding.refreshLayout.finishRefresh(1000);
                        }
                        //异常处理
                        ToastUtils.showShort("请求超时，请重新加载");
                        e.printStackTrace();
                    }
                });


    }

    private View getHeaderView() {
        // Called only after data has passed the checks in initData, so its fields are non-empty
        // here.
        View view = getLayoutInflater().inflate(R.layout.view_common_famous_doctors_talks_title, (ViewGroup) binding.famousDoctorsRecycle.getParent(), false);
        mTalksSeeOld = view.findViewById(R.id.talks_see_old);
        RelativeLayout mTalksSeeOldLayout = view.findViewById(R.id.talks_see_old_layout);
        ImageView mTalkImg = view.findViewById(R.id.talk_img);
        ImageView mTalksPlay = view.findViewById(R.id.talks_play);
        TextView mTalksTitle = view.findViewById(R.id.talks_title);
        LinearLayout mTalkParent = view.findViewById(R.id.talk_parent);
        ImageView mTalksShare = view.findViewById(R.id.talks_share);
        // Copies the card's current layout params and adds 10dp margins above and below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mTalkParent.getLayoutParams());
        layoutParams.setMargins(0, UnitUtil.dip2px(this, 10), 0, UnitUtil.dip2px(this, 10));
        mTalkParent.setLayoutParams(layoutParams);
        mTalksSeeOld.setVisibility(View.VISIBLE);
        // The initial count comes from the intent bean; a later response whose first item matches
        // this episode overwrites it through mTalksSeeOld.
        mTalksSeeOld.setText(data.getPageviews() + "次播放");
        mTalksTitle.setText(data.getTitle());
        GlideUtil.getInstance().loadImage(FamousDoctorsActivity.this, mTalkImg, data.getUrl(), false);
        mTalkParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same bean as a row click, but from the intent's episode.
                DoctorFamousBean.DataBean dataBean = new DoctorFamousBean.DataBean();
                dataBean.setAudioId(data.getId());
                dataBean.setAudioDataTitle(data.getTitle());
                dataBean.setAudioDataPath(data.getLinkurl());
                dataBean.setAudioDataImage(data.getUrl());
                dataBean.setAudioDataCreatetime(data.getDatanum() + "");
                dataBean.setAudioDatapageviews(data.getPageviews());
                dataBean.setAudioDataShareUrl(data.getShareurl());
                Intent intent = new Intent(FamousDoctorsActivity.this, MingYiShuoActivity.class);
                intent.putExtra("doctorFamousBean", dataBean);
                startActivity(intent);
            }
        });
        mTalksShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    String shareurl = data.getShareurl();
                    // Uses the same URL rule as the row share, with the fixed title 今日明医说 and the
                    // header card as the parent view.
                    shareurl = TextUtils.isEmpty(shareurl) ? "http://www.talks-share.example/test/share/talks.html?id=" + data.getId() : shareurl + "?id=" + data.getId();
                    new ShareUtils(FamousDoctorsActivity.this).
                            setTitle("今日明医说").
                            setShareUrl(shareurl).
                            setThumb(R.mipmap.ic_myz_launcher).
                            setParentView(mTalkParent).
                            setDescription(data.getTitle()).show();
                } else {
                    ToastUtil.showShort("数据为空");
                }
            }
        });
        return view;
    }

    /**
     * Base-class hooks supply the layout resource, the binding variable id and the view model
     * instance for this screen.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_famous_doctors;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public FamousDoctorsViewModel initViewModel() {
        return new FamousDoctorsViewModel(this);
    }

    /**
     * Player callbacks required by OnPlayerEventListener; none of them changes anything on this
     * screen.
     */
    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onChange(DoctorFamousBean.DataBean music) {

    }

    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onPublish(int progress) {

    }
}
