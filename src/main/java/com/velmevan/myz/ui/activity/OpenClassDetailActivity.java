/*
 * Shows one open class (course) by details id: initData reads the intent extras, sets up the
 * chapter list and the two-column recommendation grid, and then loads the details with
 * requestNetWork. A full load fills the header, the like count, the buy bar, the recommendations
 * and the chapters. A partial load only pushes fresh comments into the comments fragment and
 * redraws the header. Likes go through setFabulous, which keeps a local counter in step with the
 * server's toggle result. String messages on RxBus trigger either kind of reload, and onDestroy
 * reports how long the screen was open before dropping that subscription.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.CommonVideoDetailsAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.bean.VideoDetailsDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityOpenClassDetailBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.fragment.VideoDetailsCommentsFragment;
import com.velmevan.myz.ui.viewmodel.OpenClassDetailViewModel;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class OpenClassDetailActivity extends BaseActivity<ActivityOpenClassDetailBinding, OpenClassDetailViewModel> implements View.OnClickListener {
    /**
     * Details id from the intent, used for every details request and for likes; the same value is
     * passed on to a new instance of this screen for recommended classes.
     */
    private String id;
    /**
     * Class type from the intent; in initData it picks the chapter row layout and what a chapter
     * click opens, so it must be present when initData runs.
     */
    private String mClassType;
    private CommonVideoDetailsAdapter mCommonVideoDetailsAdapter;
    private List<VideoDetailsDataBean.DataBean.CecommendBean> mCecommendBeans = new ArrayList<>();
    /**
     * Stays null until the first successful response; share and the comment toggle check for null,
     * while the buy button branch in onClick reads it directly.
     */
    private VideoDetailsDataBean.DataBean mDataBean;
    private VideoDetailsCommentsFragment videoDetailsFragment;
    /**
     * Tracks whether the comments frame is showing instead of the class detail block;
     * comment_layout clicks flip it.
     */
    private boolean isShow = false;
    /**
     * Local like count, seeded only by a full load and then moved by one on each like toggle; a
     * partial reload redraws the count label from the server but leaves this field as it is.
     */
    private int fabulous_num;
    private BaseRecyclerAdapter<VideoDetailsDataBean.DataBean.VideoBean.ChapterListBean> rvChapterAdapter;//课程章节
    /**
     * Starts as the empty list given to the chapter adapter; a full load with chapters replaces it
     * with the response's list, so the reference changes.
     */
    private List<VideoDetailsDataBean.DataBean.VideoBean.ChapterListBean> mChapterList = new ArrayList<>();
    /**
     * Held per instance, so opening another instance from the recommendation grid does not
     * change it, and each onDestroy reports from its own start time.
     */
    private long systemMillisecond;//页面打开时间
    /**
     * Title reported by onDestroy; it keeps its initial value until setVideoDetail runs after a
     * successful response.
     */
    private String titleName = "";

    @Override
    public int initContentView() {
        return R.layout.activity_open_class_detail;
    }

    @Override
    public int initVariableId() {
        // Value is handed to the base class as is.
        return 1;
    }

    @Override
    public OpenClassDetailViewModel initViewModel() {
        return new OpenClassDetailViewModel(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // getStringExtra returns null when the extra is missing.
        id = getIntent().getStringExtra("details_id");
        mClassType = getIntent().getStringExtra("class_type");
    }

    /**
     * Bus message that makes onBus show a payment toast and do a full reload.
     */
    public static final String CLASS_UPDATE_DATA = "class_update_data";
    /**
     * Bus message that makes onBus do a partial reload that only refreshes comments.
     */
    public static final String CLASS_COMMENT_REFRESH = "class_comment_refresh";
    private Subscription mSubscription;

    @Override
    public void initData() {
        super.initData();
        // Start time for the duration reported in onDestroy.
        systemMillisecond = System.currentTimeMillis();
        // onBus must run first: it creates mSubscription, which the next line registers and
        // onDestroy removes.
        onBus();
        RxSubscriptions.add(mSubscription);
        binding.topTitle.setTitleContent("公开课详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//创建布局管理
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        binding.recycleClassChapter.setLayoutManager(layoutManager);//设置布局管理器
        // Types "4" and "8" get the doctor-talk row and open MingYiShuoActivity; every other value
        // gets the chapter row and opens VideoDetailActivity. For example, a recommendation of
        // type 3 arrives here as "3" and takes the else branch.
        if (mClassType.equals("4") || mClassType.equals("8")) {
            (rvChapterAdapter = new BaseRecyclerAdapter<VideoDetailsDataBean.DataBean.VideoBean.ChapterListBean>(this, mChapterList, R.layout.view_common_index_famous_doctor) {
                @Override
                protected void convert(BaseViewHolder holder, VideoDetailsDataBean.DataBean.VideoBean.ChapterListBean bean) {
                    // Rows in this branch show only the name and the cover image.
                    holder.setText(R.id.talks_title, bean.getName());
                    ImageView img_video_cover = holder.getConvertView().findViewById(R.id.talk_img);
                    Glide.with(mContext).load(bean.getUrl()).into(img_video_cover);
                }
            }).setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Logged-out users are sent to login instead of the player.
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        // Reads the chapter from mDataBean instead of mChapterList; after a full
                        // load both refer to the same response list, so the position matches.
                        VideoDetailsDataBean.DataBean.VideoBean.ChapterListBean chapterListBean = mDataBean.getVideo().getChapterList().get(position);
                        DoctorFamousBean.DataBean dataBean = new DoctorFamousBean.DataBean();
                        dataBean.setAudioId(chapterListBean.getId());
                        dataBean.setAudioDataTitle(chapterListBean.getName());
                        dataBean.setAudioDataPath(chapterListBean.getLinkurl());
                        dataBean.setAudioDataImage(chapterListBean.getUrl());
                        dataBean.setAudioDataCreatetime(chapterListBean.getDatanum());
                        // String concatenation turns the numeric page view count into the text the
                        // bean expects.
                        dataBean.setAudioDatapageviews("" + chapterListBean.getPageviews());
                        dataBean.setAudioDataShareUrl(chapterListBean.getShareurl());
                        // The chapter is repackaged as a DoctorFamousBean so MingYiShuoActivity
                        // can play it from the serialized extra.
                        Intent intent = new Intent(OpenClassDetailActivity.this, MingYiShuoActivity.class);
                        intent.putExtra("doctorFamousBean", dataBean);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(OpenClassDetailActivity.this, LoginActivity.class));
                    }
                }
            });
        } else {
            (rvChapterAdapter = new BaseRecyclerAdapter<VideoDetailsDataBean.DataBean.VideoBean.ChapterListBean>(this, mChapterList, R.layout.layout_open_class_chapter) {
                @Override
                protected void convert(BaseViewHolder holder, VideoDetailsDataBean.DataBean.VideoBean.ChapterListBean bean) {
                    holder.setText(R.id.tv_title, bean.getName());
                    // Concatenation with an empty string turns the chapter name into a String
                    // before it is set.
                    holder.setText(R.id.tv_chapter, "" + bean.getChapterName());
                    ImageView imageView = holder.getConvertView().findViewById(R.id.img_chapter);
                    Glide.with(mContext).load(bean.getUrl()).into(imageView);
                }
            }).setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        // The chapter's own id becomes the details id of the video screen.
                        startActivity(new Intent(OpenClassDetailActivity.this, VideoDetailActivity.class)
                                .putExtra("details_id", mChapterList.get(position).getId()));
                    } else {
                        startActivity(new Intent(OpenClassDetailActivity.this, LoginActivity.class));
                    }
                }
            });
        }
        binding.recycleClassChapter.setAdapter(rvChapterAdapter);

        // Recommendations are laid out in a two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recycle.setLayoutManager(gridLayoutManager);
        mCommonVideoDetailsAdapter = new CommonVideoDetailsAdapter(R.layout.view_common_video_item, mCecommendBeans);
        mCommonVideoDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Captured as final because the order check in case 1 calls back asynchronously
                // and still needs this item.
                final VideoDetailsDataBean.DataBean.CecommendBean cecommendBean = mCecommendBeans.get(position);
                if (DataManager.getUserInfo().isLoginSuc()) {
                    // The recommendation type picks the destination: 0 video, 1 article behind an
                    // order check, 2 product, 3 another class screen. Any other value does
                    // nothing.
                    switch (cecommendBean.getType()) {
                        case 0:
                            startActivity(new Intent(OpenClassDetailActivity.this, VideoDetailActivity.class).putExtra("details_id", cecommendBean.getId()));
                            break;
                        case 1:
                            // Asks whether the user bought or subscribed to this article before
                            // choosing between the purchase screen and the article itself.
                            GetUserOrderByUtils.getUserOrder(OpenClassDetailActivity.this, cecommendBean.getId(), "2", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int isBuy, int isSub) {
                                    // Only when both flags are 0 is a purchase offered; if either
                                    // is non-zero the article opens directly.
                                    if (isBuy == 0 && isSub == 0) {
                                        // Users of type 2 get a permission toast instead of the
                                        // purchase screen.
                                        if (DataManager.getUserInfo().getType() != 2) {
                                            startActivity(new Intent(OpenClassDetailActivity.this, BuyLiteraryWorksActivity.class).putExtra("sort_title", "article").putExtra("details_id", cecommendBean.getId()));
                                        } else {
                                            ToastUtils.showShort(R.string.permission);
                                        }
                                    } else {
                                        startActivity(new Intent(OpenClassDetailActivity.this, ArticleDetailsActivity.class).putExtra("details_id", cecommendBean.getId()));
                                    }
                                }
                            });
                            break;
                        case 2:
                            startActivity(new Intent(OpenClassDetailActivity.this, ProductDetailsActivity.class).putExtra("details_id", cecommendBean.getId()));
                            break;
                        case 3:
                            // Opens a new instance of this activity, passing the item's type as
                            // class_type, which initData then compares against "4" and "8".
                            startActivity(new Intent(OpenClassDetailActivity.this, OpenClassDetailActivity.class).putExtra("details_id", cecommendBean.getId()).putExtra("class_type", String.valueOf(cecommendBean.getType())));
                            break;
                    }
                } else {
                    startActivity(new Intent(OpenClassDetailActivity.this, LoginActivity.class));
                }
            }
        });
        binding.recycle.setAdapter(mCommonVideoDetailsAdapter);
        // Chapters and the chapter header start hidden; the line_class_chapter tab shows the list.
        binding.recycleClassChapter.setVisibility(View.GONE);
        binding.tvClassChapter.setVisibility(View.GONE);
        binding.topTitle.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.commentLayout.setOnClickListener(this);
        binding.zanLayout.setOnClickListener(this);
        binding.lineClassChapter.setOnClickListener(this);
        binding.lineClassDetail.setOnClickListener(this);
        // This listener stays in place unless buyState installs its own handler for the
        // unpurchased, paid case.
        binding.videoDetailBuy.setOnClickListener(this);
        // The first load is always a full one.
        requestNetWork(id, DataManager.getUserInfo().getUserId(), true);
    }

    /**
     * Each call builds a new comments fragment and replaces the previous one without adding a
     * back stack entry, so back closes the screen.
     */
    private void initCommentsFragment(VideoDetailsDataBean.DataBean dataBean) {
        videoDetailsFragment = new VideoDetailsCommentsFragment();
        Bundle bundle = new Bundle();
        // The whole details bean is serialized into the fragment's arguments together with a fixed
        // fromwhere value.
        bundle.putSerializable("data", dataBean);
        bundle.putInt("fromwhere", 111);
        videoDetailsFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, videoDetailsFragment).commit();
    }

    /**
     * Loads the class details. With isFull set, the response replaces everything on screen;
     * without it, only comments and the header are refreshed, and videoDetailsFragment must
     * already exist.
     */
    private void requestNetWork(String classDetailId, String userId, final boolean isFull) {
        String accessToken = DataManager.getUserInfo().getAuthorization();
        // TextUtils.isEmpty is true for both null and empty, so a missing token is sent as an
        // empty string.
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = "";
        }
        // A new dialog is made for each request; it is shown on subscribe and dismissed in both
        // the success and the error callback.
        final LSDLoadDialog loadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getVideoDetails(accessToken, classDetailId, userId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<VideoDetailsDataBean>() {
                    @Override
                    public void call(VideoDetailsDataBean bean) {
                        if (loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                        // Any code other than 200 only shows the server message and leaves the
                        // screen unchanged.
                        if (bean.getCode() == 200) {
                            if (isFull) {
                                mDataBean = bean.getData();
                                // Seeds the like counter that setFabulous later moves up or down.
                                fabulous_num = mDataBean.getVideo().getExhibitionfab();
                                binding.tvClassDetail.setText(bean.getData().getVideo().getText());
                                setVideoDetail();
                                // The buy bar is refreshed only on a full load, such as the one
                                // after a payment message.
                                buyState();
                                if (bean.getData().getCecommend() != null && bean.getData().getCecommend().size() > 0) {
                                    binding.recommendLayout.setVisibility(View.VISIBLE);
                                    // The adapter holds this list, so it is cleared and refilled
                                    // in place rather than replaced, and then notified.
                                    mCecommendBeans.clear();
                                    mCecommendBeans.addAll(bean.getData().getCecommend());
                                    mCommonVideoDetailsAdapter.notifyDataSetChanged();
                                } else {
                                    binding.recommendLayout.setVisibility(View.GONE);
                                }
                                // An empty or missing chapter list leaves the current chapters on
                                // screen.
                                if (bean.getData().getVideo().getChapterList() != null && bean.getData().getVideo().getChapterList().size() > 0) {
                                    mChapterList = bean.getData().getVideo().getChapterList();
                                    // The adapter is given the new list because the field now
                                    // points to the response's own list object.
                                    rvChapterAdapter.setData(mChapterList);
                                }
                            } else {
                                mDataBean = bean.getData();
                                // New comments go straight into the existing fragment;
                                // recommendations, chapters and the buy bar are left as they are.
                                videoDetailsFragment.setCommentBeans(bean.getData().getComment(), bean.getData());
                                setVideoDetail();
                            }
                        } else {
                            ToastUtil.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                        // Every failure shows the same timeout toast, whatever the cause.
                        ToastUtils.showShort("请求超时，请重新加载");
                        LogUtils.e(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Toggles the like for this class. The server reports the new state in isclick, and the local
     * counter is moved to match. For example, with 5 likes a reply of 1 shows 6 and a reply of 0
     * shows 4.
     */
    private void setFabulous(String id, String userId, String nickName, String type) {
        String accessToken = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = "";
        }
        final LSDLoadDialog loadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .setFabulous(accessToken, id, userId, nickName, type)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean bean) {
                        if (loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                        if (bean.getCode() == 200) {
                            // Zero means the like was removed: the icon is reset and the count
                            // drops by one, but never below zero.
                            if (bean.getData().getIsclick() == 0) {
                                binding.zanIcon.setImageResource(R.mipmap.icon_zan_normal);
                                if (fabulous_num > 0) {
                                    fabulous_num = fabulous_num - 1;
                                }
                                binding.zanNum.setText(String.valueOf(fabulous_num));
                            } else {
                                binding.zanIcon.setImageResource(R.mipmap.icon_zan);
                                // Any non-zero isclick counts as a new like.
                                fabulous_num = fabulous_num + 1;
                                binding.zanNum.setText(String.valueOf(fabulous_num));
                            }
                        } else {
                            ToastUtil.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Draws the header from mDataBean and is shared by full and partial loads, so every reload
     * redraws the cover, title, comment count, like count and icon.
     */
    private void setVideoDetail() {
        GlideUtil.getInstance().loadImage(this, binding.imgVideoCover, mDataBean.getVideo().getUrl(), false);
        binding.videoTitleView.setText(mDataBean.getVideo().getName());
        // The title reported in onDestroy is the class name with a fixed prefix.
        titleName = "套课+" + mDataBean.getVideo().getName();
        Drawable drawable = getResources().getDrawable(R.mipmap.taoke);
        binding.videoTitleView.setCompoundDrawablePadding(4);
        // The prefix drawable is attached only for video type 3; for other types the compound
        // drawable is not touched.
        if (mDataBean.getVideo().getType() == 3) {
            binding.videoTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        binding.commentNum.setText(String.valueOf(mDataBean.getVideo().getCommentnum()) + "热评");
        binding.zanNum.setText(String.valueOf(mDataBean.getVideo().getExhibitionfab()));
        // Other isclick values leave the icon as it is.
        switch (mDataBean.getVideo().getIsclick()) {//是否被当前用户点赞:0表示没有被点赞，1已经点赞了
            case 0:
                binding.zanIcon.setImageResource(R.mipmap.icon_zan_normal);
                break;
            case 1:
                binding.zanIcon.setImageResource(R.mipmap.icon_zan);
                break;
        }
        binding.tvChapterNum.setText("共包含" + mDataBean.getVideo().getChapterNum() + "章课程");
    }

    /**
     * Sets the buy bar from isbuied: -1 hides it; 0 on a paid class (isfree 1) shows an enabled
     * buy button; 1 shows a disabled bought button; -2 toasts and closes the screen; anything else
     * hides it. For example, isbuied 0 with isfree 0 falls through to the last branch.
     */
    private void buyState() {
        if (mDataBean.getIsbuied() == -1) {
            binding.videoBuyState.setVisibility(View.GONE);
        } else if (mDataBean.getIsbuied() == 0 && mDataBean.getVideo().getIsfree() == 1) {
            //0表示没有购买过此产品
            binding.videoBuyState.setVisibility(View.VISIBLE);
            binding.videoDetailPrice.setText("¥" + String.valueOf(mDataBean.getVideo().getMoney()));
            binding.videoDetailBuy.setText(R.string.video_detail_no_buy);
            binding.videoDetailBuy.setBackgroundResource(R.drawable.shape_video_not_buy_bg);
            binding.videoDetailBuy.setEnabled(true);
            // Replaces the activity's listener on this button, so from now on its clicks skip the
            // video_detail_buy case in onClick and go through login and user-type checks.
            binding.videoDetailBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        if (DataManager.getUserInfo().getType() != 2) {
                            // Started for a result under request code 1001, while onActivityResult
                            // only forwards results to the share SDK.
                            startActivityForResult(new Intent(OpenClassDetailActivity.this, BuyLiteraryWorksActivity.class).putExtra("sort_title", "OPEN_CLASS").putExtra("details_id", mDataBean.getVideo().getId()), 1001);
                        } else {
                            ToastUtils.showShort("仅限医生操作！");
                        }
                    } else {
                        startActivity(new Intent(OpenClassDetailActivity.this, LoginActivity.class));
                    }
                }
            });
        } else if (mDataBean.getIsbuied() == 1) {
            //表示当前用户购买过此产品
            binding.videoBuyState.setVisibility(View.VISIBLE);
            binding.videoDetailPrice.setText("¥" + String.valueOf(mDataBean.getVideo().getMoney()));
            binding.videoDetailBuy.setText(R.string.video_detail_buy);
            binding.videoDetailBuy.setTextColor(getResources().getColor(R.color.common_text_background_blue));
            binding.videoDetailBuy.setBackgroundResource(R.drawable.shape_video_buy_bg);
            // Disabling the button keeps a bought class from being bought again.
            binding.videoDetailBuy.setEnabled(false);
        } else if (mDataBean.getIsbuied() == -2) {
            ToastUtils.showShort("当前数据有误，请重新尝试");
            // Closes the screen because the server flagged the data as invalid.
            finish();
        } else {
            binding.videoBuyState.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The comments frame's window position is computed on every click but only used by the
        // comment_layout case to scroll.
        int[] location = new int[2];
        binding.frameLayout.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        int x = location[0], y = location[1];
        switch (view.getId()) {
            case R.id.top_title://标题
                finish();
                break;
            case R.id.share_icon:
                // Sharing needs a loaded response, since the title, text and id all come from
                // mDataBean.
                if (mDataBean != null) {
                    String strURL = mDataBean.getVideo().getShareurl();
                    String discibe = "";
                    if (!TextUtils.isEmpty(mDataBean.getVideo().getText())) {
                        discibe = mDataBean.getVideo().getText();
                    }
                    if (TextUtils.isEmpty(strURL)) {
                        // Fallback page used when the response has no share URL.
                        strURL = "http://app.example/share/shipinxiangqing.html";
                    }
                    new ShareUtils(this)
                            .setTitle(mDataBean.getVideo().getName())
                            .setShareUrl(strURL + "?id=" + mDataBean.getVideo().getId())
                            .setThumb(R.mipmap.ic_myz_launcher)
                            .setParentView(binding.parentLayout)
                            .setDescription(discibe)
                            .show();
                } else {
                    ToastUtil.showShort("数据为空");
                }
                break;
            case R.id.comment_layout:
                binding.scrollView.smoothScrollTo(x, y);
                if (mDataBean != null) {
                    // Each time the comments are opened a new fragment is built from the current
                    // mDataBean; closing only hides the frame and shows the detail block again.
                    if (!isShow) {
                        isShow = true;
                        initCommentsFragment(mDataBean);
                        binding.frameLayout.setVisibility(View.VISIBLE);
                        binding.llClassDetail.setVisibility(View.GONE);
                    } else {
                        isShow = false;
                        binding.frameLayout.setVisibility(View.GONE);
                        binding.llClassDetail.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.zan_layout:
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if (DataManager.getUserInfo().getType() != 2) {
                        // The like targets this screen's id, and type "1" is sent unchanged for
                        // every like.
                        setFabulous(id, DataManager.getUserInfo().getUserId(), DataManager.getUserInfo().getLoginName(), "1");
                    } else {
                        ToastUtils.showShort(R.string.permission);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.line_class_chapter:
                // The chapter tab scrolls, colours its label, moves the underline to itself, and
                // swaps the detail text for the chapter list.
                binding.scrollView.scrollTo(0, binding.tvClassChapter.getTop());
                binding.tvChapter.setTextColor(getResources().getColor(R.color.FF057FFE));
                binding.tvDetail.setTextColor(getResources().getColor(R.color.common_text_background_gray_6));
                binding.lineView1.setVisibility(View.GONE);
                binding.lineView2.setVisibility(View.VISIBLE);
                binding.tvClassDetail.setVisibility(View.GONE);
                binding.recycleClassChapter.setVisibility(View.VISIBLE);
                binding.tvClassChapter.setVisibility(View.GONE);
                break;
            case R.id.line_class_detail:
                // The detail tab mirrors the chapter tab: it shows the detail text and hides the
                // chapter list.
                binding.scrollView.scrollTo(0, binding.tvClassDetail.getTop());
                binding.tvDetail.setTextColor(getResources().getColor(R.color.FF057FFE));
                binding.tvChapter.setTextColor(getResources().getColor(R.color.common_text_background_gray_6));
                binding.lineView2.setVisibility(View.GONE);
                binding.lineView1.setVisibility(View.VISIBLE);
                binding.tvClassDetail.setVisibility(View.VISIBLE);
                binding.recycleClassChapter.setVisibility(View.GONE);
                binding.tvClassChapter.setVisibility(View.GONE);
                break;
            case R.id.video_detail_buy:
                // Reached only while the button still uses the activity as its listener; there is
                // no login check here, and mDataBean must already be loaded.
                startActivity(new Intent(this, BuyLiteraryWorksActivity.class).putExtra("sort_title", "OPEN_CLASS").putExtra("details_id", mDataBean.getVideo().getId()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the Umeng share SDK so its share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Listens for String messages on the app-wide bus. Every open instance has its own
     * subscription, so one message reloads every class screen still alive, each with its own id.
     */
    private void onBus() {
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String message) {
                                   //匹配指定的名称
                                   switch (message) {
                                       case CLASS_UPDATE_DATA:
                                           ToastUtils.showShort("支付成功");
                                           // After payment a full reload is needed so that
                                           // buyState redraws the buy bar.
                                           requestNetWork(id, DataManager.getUserInfo().getUserId(), true);
                                           break;
                                       case CLASS_COMMENT_REFRESH:
                                           // A comment change only needs the partial reload, which
                                           // refreshes the fragment's comments and the header.
                                           requestNetWork(id, DataManager.getUserInfo().getUserId(), false);
                                           break;
                                   }
                               }
                           }
                        /*出现异常的时候回调*/
                        , new Action1<Throwable>() {
                            // Errors from the bus are ignored.
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reported before unsubscribing, using this screen's start time and the last titleName set.
        CommonUtils.pageDuration2(this, systemMillisecond, titleName);
        RxSubscriptions.remove(mSubscription);
    }
}
