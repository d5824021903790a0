/*
 * Shows a paged vertical list whose data source, row layout and tap handling depend on the integer
 * mode passed in the launching Intent. initDatas reads the extras and sets the title. It then
 * calls one of type1, type2 or type3, each of which builds an adapter and fires the first request.
 * It also wires the search box, pull-to-refresh and load-more to the same mode. The three request
 * methods share mCurrentIndex as the page number: refresh resets it to 1, load-more raises it
 * before the call, and a failed or non-200 reply steps it back. Mode 1 fills mProductData, while
 * modes 2 and 3 share mTechData and mTechAdapter, and every reply ends the gestures through
 * disRefresh.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.CommonBean;
import com.velmevan.myz.bean.VideoListMoreBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

//视频列表更多|产品更多，科室视频
public class VideoMoreActivity extends BaseActivity2 {

    /**
     * Intent extra keys. TAG_FROM_WHERE selects the mode, and 0 or an unknown value loads no list.
     * TAG_NAME is the title and, in modes 2 and 3, also the query value. JIGOU_ID is only
     * forwarded, to search and video detail, in mode 3.
     */
    public static final String TAG_FROM_WHERE = "VideoMoreActivity.tag_from_where";
    public static final String TAG_NAME = "VideoMoreActivity.tag_name";
    public static final String JIGOU_ID = "VideoMoreActivity.jigou_id";

    /**
     * View fields are assigned by id in VideoMoreActivity_ViewBinding and cleared there on unbind.
     */
    @BindView(R.id.tv_title)
    TitleView mTvTitle;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rl_search_layout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_list)
    RecyclerView recycle_list;


    /**
     * Each adapter is built on one of these list instances, and the request methods clear and
     * refill the same instances in place, so the adapter and the click handlers index the same
     * data.
     */
    private List<CommonBean> mProductData = new ArrayList<>();
    private List<CommonBean> mTechData = new ArrayList<>();
    private BaseRecyclerAdapter<CommonBean> mProductAdapter;
    private BaseRecyclerAdapter<CommonBean> mTechAdapter;
    /**
     * Mode read from TAG_FROM_WHERE: 1 is products, 2 is a video list filtered by title, 3 is a
     * list whose title has the form "prefix-name".
     */
    private int mFromWhere;
    private String mTitleName;
    /**
     * 1-based page number shared by all three request methods; page size is always sent as 10.
     */
    private int mCurrentIndex = 1;

    /**
     * Read from JIGOU_ID and only passed on in mode 3, never used in a request here.
     */
    private String mJigouId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_more;
    }

    @Override
    public void configViews() {
    }

    @Override
    public void initDatas() {

        // A missing mode extra defaults to 0, which sets the title but loads nothing and leaves
        // refresh and load-more doing nothing.
        mFromWhere = getIntent().getIntExtra(TAG_FROM_WHERE, 0);
        mTitleName = getIntent().getStringExtra(TAG_NAME);
        mJigouId = getIntent().getStringExtra(JIGOU_ID);

        // In mode 3 only the text after the first "-" is shown, so "A-B" shows "B"; with no "-",
        // indexOf returns -1 and the substring starts at 0, showing the whole title.
        if (mFromWhere == 3 && !TextUtils.isEmpty(mTitleName)) {
            mTvTitle.setTitleContent(mTitleName.substring(mTitleName.indexOf("-") + 1, mTitleName.length()));
        } else {
            mTvTitle.setTitleContent(mTitleName);

        }

        mTvTitle.setLeftBackFinish(this);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_list.setLayoutManager(layout);

        // default is grouped with case 0, so any unknown mode takes the empty branch and builds no
        // adapter.
        switch (mFromWhere) {
            default:
            case 0:
                break;
            case 1:
                type2();//产品
                break;
            case 2:
                type3();
                break;
            case 3:
                type1();//科室
                break;
        }

        // The search screen gets its own mode code mapped from this one: 1 gives 3, 2 gives 4, 3
        // gives 6 plus the raw title and jigou id. Other modes open it with no extras.
        rl_search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoMoreActivity.this, SearchOtherActivity.class);
                switch (mFromWhere) {
                    case 0:
                    case 5:
                    default:
                        break;
                    case 1:
                        intent.putExtra("SearchOtherActivity.tag_from_where", 3);
                        break;
                    case 2:
                        intent.putExtra("SearchOtherActivity.tag_from_where", 4);
                        break;
                    case 3:
                        intent.putExtra("SearchOtherActivity.tag_from_where", 6);
                        intent.putExtra("SearchOtherActivity.tag_search_id", mTitleName);
                        intent.putExtra("SearchOtherActivity.tag_jigou_id", mJigouId);
                        break;

                }
                startActivity(intent);
            }
        });


        // 刷新
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Resetting to page 1 makes the reply handler clear the list before adding, so a refresh
        // replaces the content rather than appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentIndex = 1;
                switch (mFromWhere) {
                    case 0:
                    case 5:
                    default:
                        break;
                    case 1:
                        requestNetWork2();
                        break;
                    case 2:
                        requestNetWork3();
                        break;
                    case 3:
                        requestNetWork1();
                        break;
                }
            }
        });

        // The page is raised before the request, and the handlers roll it back on failure so the
        // same page is asked for next time. Example: on page 2, load-more sets 3; an error or
        // non-200 reply drops it back to 2.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentIndex++;
                switch (mFromWhere){
                    case 0:
                    case 5:
                    default:
                        break;
                    case 1:
                        requestNetWork2();
                        break;
                    case 2:
                        requestNetWork3();
                        break;
                    case 3:
                        requestNetWork1();
                        break;

                }
            }
        });

    }


    /**
     * Mode 3 setup: binds rows of mTechData, attaches the adapter, requests page 1 and routes taps
     * by item type and state.
     */
    private void type1() {
        mTechAdapter = new BaseRecyclerAdapter<CommonBean>(this, mTechData, R.layout.view_operation_list_common) {

            @Override
            protected void convert(BaseViewHolder helper, CommonBean item) {
                helper.setText(R.id.tv_operation, item.getName());
                helper.setText(R.id.tv_operation_num, item.getPageviews());
                ImageView img_operation = helper.getConvertView().findViewById(R.id.img_operation);

                Glide.with(mContext).load(item.getUrl()).into(img_operation);
                TextView tv_operation = helper.getConvertView().findViewById(R.id.tv_operation);
                // Only type "3" rows get the drawable left of the name. Every other type clears
                // the compound drawables, which also removes an icon left on a reused row view by
                // an earlier type "3" item.
                Drawable img = mContext.getResources().getDrawable(R.mipmap.taoke);
                tv_operation.setCompoundDrawablePadding(4);
                if (item.getType().equals("3")) {
                    tv_operation.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else if (item.getType().equals("2")) {
                    tv_operation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    tv_operation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }


                // The coupon_one badge shows only when isread is "1". Setting GONE otherwise
                // resets reused rows.
                ImageView imageView = helper.getConvertView().findViewById(R.id.coupon_one);
                if (item.getIsread().equals("1")) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }

            }
        };
        recycle_list.setAdapter(mTechAdapter);

        requestNetWork1();
        mTechAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mTechData directly, the same list the adapter shows.
                CommonBean commonBean = mTechData.get(position);
                // Type "1" with state 0 opens video detail and state 1 opens live detail, both
                // only when logged in, else the login screen. Other states do nothing. Type "3"
                // opens the open class detail with no login check. Other types are ignored.
                if (commonBean.getType().equals("1")) {
                    if (commonBean.getState() == 0) {//点播
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            // type1 runs only for mode 3, so this branch is taken. It also sends
                            // the text before the first "-" of the title as the jigou name, along
                            // with the jigou id.
                            if (mFromWhere == 3) {
                                mContext.startActivity(new Intent(mContext, VideoDetailActivity.class)
                                        .putExtra("details_id", commonBean.getId())
                                        .putExtra("VideoDetailActivity.jigou_name", mTitleName.substring(0, mTitleName.indexOf("-")))
                                        .putExtra("VideoDetailActivity.jigou_id", mJigouId)
                                );
                            } else {
                                mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", commonBean.getId()));
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    } else if (commonBean.getState() == 1) {
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            mContext.startActivity(new Intent(mContext, LiveDetailActivity.class).putExtra("liveId", commonBean.getId()));
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                } else if (commonBean.getType().equals("3")) {
                    mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class)
                            .putExtra("details_id", commonBean.getId())
                            .putExtra("class_type", commonBean.getType())
                    );

                }


            }
        });

        mTechAdapter.openLoadAnimation(false);

    }

    /**
     * Mode 3 request: fetches page mCurrentIndex of 10 items keyed by the title, with no
     * authorization argument. It is bound to the activity lifecycle and moved onto the RxUtils
     * schedulers.
     */
    private void requestNetWork1() {

        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);

        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getVideoListMoreNew(mTitleName, String.valueOf(mCurrentIndex), String.valueOf(10))
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<VideoListMoreBean>() {
                    @Override
                    public void call(VideoListMoreBean map) {
                        // disRefresh runs first on both the success and error paths, so the
                        // refresh header or load-more footer is closed whatever the outcome.
                        disRefresh();
                        if (map.getCode() == 200) {
                            // Page 1 replaces the list and later pages append. Example: a refresh
                            // with 20 items shown clears them, then adds the new first page.
                            if (mCurrentIndex == 1) {
                                mTechData.clear();
                            }
                            List<CommonBean> list = map.getData();
                            mTechData.addAll(list);
                            mTechAdapter.setData(mTechData);
                            mTechAdapter.notifyDataSetChanged();
                        } else {
                            // A non-200 code counts as a failed page: the index is rolled back but
                            // never below 1, and no toast is shown.
                            if (mCurrentIndex > 1) {
                                mCurrentIndex--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disRefresh();
                        if (mCurrentIndex > 1) {
                            mCurrentIndex--;
                        }
                        // This toast is shown for any error the request emits, not only a timeout.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Mode 1 setup: product rows in mProductData, with no type icon and the badge always hidden. A
     * tap opens product detail with no login check.
     */
    public void type2() {
        mProductAdapter = new BaseRecyclerAdapter<CommonBean>(this, mProductData, R.layout.view_operation_list_common) {

            @Override
            protected void convert(BaseViewHolder helper, CommonBean item) {
                helper.setText(R.id.tv_operation, item.getName());
                helper.setText(R.id.tv_operation_num, item.getPageviews());
                ImageView img_operation = helper.getConvertView().findViewById(R.id.img_operation);
                Glide.with(mContext).load(item.getUrl()).into(img_operation);

                ImageView imageView = helper.getConvertView().findViewById(R.id.coupon_one);
                imageView.setVisibility(View.GONE);

            }
        };
        recycle_list.setAdapter(mProductAdapter);

        // Requests the first page before the click listener is set; the listener only reads
        // mProductData at tap time.
        requestNetWork2();
        mProductAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommonBean commonBean = mProductData.get(position);
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class).putExtra("details_id", commonBean.getId()));
            }
        });

        mProductAdapter.openLoadAnimation(false);

    }

    /**
     * Mode 2 setup: the same row binding as type1 over the shared mTechData and mTechAdapter,
     * filled by requestNetWork3. Taps on type "1" skip the state check and always go to video
     * detail when logged in.
     */
    public void type3() {
        mTechAdapter = new BaseRecyclerAdapter<CommonBean>(this, mTechData, R.layout.view_operation_list_common) {

            @Override
            protected void convert(BaseViewHolder helper, CommonBean item) {
                helper.setText(R.id.tv_operation, item.getName());
                helper.setText(R.id.tv_operation_num, item.getPageviews());
                ImageView img_operation = helper.getConvertView().findViewById(R.id.img_operation);

                Glide.with(mContext).load(item.getUrl()).into(img_operation);


                TextView tv_operation = helper.getConvertView().findViewById(R.id.tv_operation);
                Drawable img = mContext.getResources().getDrawable(R.mipmap.taoke);
                tv_operation.setCompoundDrawablePadding(4);
                if (item.getType().equals("3")) {
                    tv_operation.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else if (item.getType().equals("2")) {
                    tv_operation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    tv_operation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }


                ImageView imageView = helper.getConvertView().findViewById(R.id.coupon_one);
                if (item.getIsread().equals("1")) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }

            }
        };
        recycle_list.setAdapter(mTechAdapter);

        requestNetWork3();
        mTechAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommonBean commonBean = mTechData.get(position);
                if (commonBean.getType().equals("1")) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        // type3 runs only for mode 2, and mFromWhere is not changed after
                        // initDatas, so the plain video detail branch below is the one taken.
                        if (mFromWhere == 3) {
                            mContext.startActivity(new Intent(mContext, VideoDetailActivity.class)
                                    .putExtra("details_id", commonBean.getId())
                                    .putExtra("VideoDetailActivity.jigou_name", mTitleName.substring(0, mTitleName.indexOf("-")))
                                    .putExtra("VideoDetailActivity.jigou_id", mJigouId)
                            );
                        } else {
                            mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", commonBean.getId()));
                        }
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else if (commonBean.getType().equals("3")) {
                    mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class)
                            .putExtra("details_id", commonBean.getId())
                            .putExtra("class_type", commonBean.getType())
                    );

                }


            }
        });

        mTechAdapter.openLoadAnimation(false);

    }

    /**
     * Mode 1 request: sends the logged-in user's authorization, the page number and size 10. It
     * shows a loading dialog on subscribe.
     */
    private void requestNetWork2() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);

        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getProductListMore(authorization, null, String.valueOf(mCurrentIndex), String.valueOf(10))
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<VideoListMoreBean>() {
                    @Override
                    public void call(VideoListMoreBean map) {
                        // The dialog is dismissed on both outcomes before disRefresh, and only
                        // when it is still showing.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        disRefresh();
                        // Same page rule as requestNetWork1: page 1 clears mProductData, later
                        // pages append, and a non-200 code rolls the page back to no less than 1.
                        if (map.getCode() == 200) {
                            if (mCurrentIndex == 1) {
                                mProductData.clear();
                            }
                            List<CommonBean> list = map.getData();
                            mProductData.addAll(list);
                            mProductAdapter.setData(mProductData);
                            mProductAdapter.notifyDataSetChanged();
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
     * Mode 2 request: sends the authorization, page, size 10 and the title as a filter argument,
     * with the other arguments null. The success and error handling matches requestNetWork1 on
     * mTechData.
     */
    private void requestNetWork3() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);

        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getVideoListMore(authorization, null, String.valueOf(mCurrentIndex), String.valueOf(10), null, mTitleName, null)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<VideoListMoreBean>() {
                    @Override
                    public void call(VideoListMoreBean map) {
                        disRefresh();
                        if (map.getCode() == 200) {
                            if (mCurrentIndex == 1) {
                                mTechData.clear();
                            }
                            List<CommonBean> list = map.getData();
                            mTechData.addAll(list);
                            mTechAdapter.setData(mTechData);
                            mTechAdapter.notifyDataSetChanged();
                        } else {
                            if (mCurrentIndex > 1) {
                                mCurrentIndex--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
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
     * Both gestures are enabled in initDatas, so each reply calls both finish methods with a 1000
     * ms delay, whichever gesture or first load started the request.
     */
    private void disRefresh() {
        if (refreshLayout.isEnableRefresh()) {
            refreshLayout.finishRefresh(1000);
        }
        if (refreshLayout.isEnableLoadMore()) {
            refreshLayout.finishLoadMore(1000);
        }
    }


}
