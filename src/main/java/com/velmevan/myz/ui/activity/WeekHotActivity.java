/*
 * Shows a search bar, two horizontal video rows, a vertical article list and a vertical audio
 * list, all filled from one network response. initDatas builds four adapters over the list fields
 * and wires taps. configViews calls requestNetWork, whose success path reassigns those list fields
 * and hands them to the adapters through setData. Tap handlers read the list fields at tap time,
 * so they index whatever the latest response stored. Video and article taps branch on item type,
 * price, login state and user type to open a detail, purchase or login screen; audio taps copy the
 * item into a DoctorFamousBean for MingYiShuoActivity.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.ChargeGoods;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.NumberUtils;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * requestNetWork calls setData on all four adapters, so the adapters built in initDatas must exist
 * before a successful response is handled.
 */
public class WeekHotActivity extends BaseActivity2 {


    /**
     * Left package-visible because WeekHotActivity_ViewBinding assigns these fields directly, by
     * id from the inflated layout.
     */
    @BindView(R.id.tv_title)
    TitleView mTvTitle;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rl_search_layout;
    @BindView(R.id.recycle_video1)
    RecyclerView mRecycleVideo1;
    @BindView(R.id.recycle_video2)
    RecyclerView mRecycleVideo2;
    @BindView(R.id.recycle_article)
    RecyclerView mRecycleArticle;
    @BindView(R.id.recycle_audio)
    RecyclerView mRecycleAudio;
    /**
     * Each adapter renders one section; the two video adapters share the same item layout and
     * binding code.
     */
    private BaseRecyclerAdapter<ChargeGoods.DataBean.VideoDTOListBean> rvVideoAdapter1;

    private BaseRecyclerAdapter<ChargeGoods.DataBean.VideoDTOListBean> rvVideoAdapter2;
    private BaseRecyclerAdapter<ChargeGoods.DataBean.ArtivlrDTOListBean> rvArtivlrAdapter;
    private BaseRecyclerAdapter<ChargeGoods.DataBean.FamousdoctorDTOListBean> rvAudioAdapter;
    /**
     * These start as empty lists so every adapter has a non-null list before data arrives; a
     * successful response replaces them with lists from the response.
     */
    private List<ChargeGoods.DataBean.VideoDTOListBean> mVideoList1 = new ArrayList<>();
    private List<ChargeGoods.DataBean.VideoDTOListBean> mVideoList2 = new ArrayList<>();
    private List<ChargeGoods.DataBean.ArtivlrDTOListBean> mArtivlrList = new ArrayList<>();
    private List<ChargeGoods.DataBean.FamousdoctorDTOListBean> mAudioList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_week_hot;
    }

    @Override
    public void initDatas() {
        mTvTitle.setTitleContent("本周热点");
        mTvTitle.setLeftBackFinish(this);
        rl_search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchOtherIntent = new Intent(WeekHotActivity.this, SearchOtherActivity.class);
                // Passes the integer 1 under this key so SearchOtherActivity can tell where it was
                // opened from; the meaning of 1 lives in that activity.
                searchOtherIntent.putExtra("SearchOtherActivity.tag_from_where", 1);
                startActivity(searchOtherIntent);
            }
        });
        // Binds the name, thumbnail and pageview count of one video card, and sets the coupon
        // badge and the leading icon on the name from the item's fields.
        rvVideoAdapter1 = new BaseRecyclerAdapter<ChargeGoods.DataBean.VideoDTOListBean>(mContext, mVideoList1, R.layout.layout_common_video_item) {
            @Override
            protected void convert(BaseViewHolder holder, ChargeGoods.DataBean.VideoDTOListBean bean) {
                holder.setText(R.id.introduce, bean.getName());
                holder.setVisible(R.id.icon_play, true);
                ImageView imgUrl = holder.getView(R.id.video_player_one);
                GlideUtil.getInstance().loadImage(mContext, imgUrl, bean.getUrl(), true);
                holder.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(bean.getPageviews())));
                // Visibility is set in both branches because holders are recycled, so a card that
                // showed the badge would keep it for the next item otherwise. Only an isread of
                // exactly "1" shows it.
                if (bean.getIsread().equals("1")) {
                    holder.setVisible(R.id.coupon_one, true);
                } else {
                    holder.setVisible(R.id.coupon_one, false);
                }
                TextView tvIntroduce = holder.getView(R.id.introduce);
                // The icon is loaded on every bind, but it is only attached to the name when the
                // type is "3".
                Drawable detailsActTao = mContext.getResources().getDrawable(R.mipmap.taoke);
                tvIntroduce.setCompoundDrawablePadding(4);
                // Type "3" puts the icon left of the name with 4px padding; every other type
                // clears all four compound drawables, which a recycled view needs so that it drops
                // an icon left by an earlier type "3" item.
                if (bean.getType().equals("3")) {
                    tvIntroduce.setCompoundDrawablesWithIntrinsicBounds(detailsActTao, null, null, null);
                } else if (bean.getType().equals("2")) {
                    tvIntroduce.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    tvIntroduce.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        };
        mRecycleVideo1.setAdapter(rvVideoAdapter1);
        rvVideoAdapter1.openLoadAnimation(false);
        // Same binding as the first row. It starts over the same empty list as the first adapter
        // and receives its own sublist through setData once the response arrives.
        rvVideoAdapter2 = new BaseRecyclerAdapter<ChargeGoods.DataBean.VideoDTOListBean>(mContext, mVideoList1, R.layout.layout_common_video_item) {
            @Override
            protected void convert(BaseViewHolder holder, ChargeGoods.DataBean.VideoDTOListBean bean) {
                holder.setText(R.id.introduce, bean.getName());
                holder.setVisible(R.id.icon_play, true);
                ImageView imgUrl = holder.getView(R.id.video_player_one);
                GlideUtil.getInstance().loadImage(mContext, imgUrl, bean.getUrl(), true);
                holder.setText(R.id.fabulous_num_one, NumberUtils.addComma(String.valueOf(bean.getPageviews())));
                if (bean.getIsread().equals("1")) {
                    holder.setVisible(R.id.coupon_one, true);
                } else {
                    holder.setVisible(R.id.coupon_one, false);
                }
                TextView tvIntroduce = holder.getView(R.id.introduce);
                Drawable detailsActTao = mContext.getResources().getDrawable(R.mipmap.taoke);
                tvIntroduce.setCompoundDrawablePadding(4);
                if (bean.getType().equals("3")) {
                    tvIntroduce.setCompoundDrawablesWithIntrinsicBounds(detailsActTao, null, null, null);
                } else if (bean.getType().equals("2")) {
                    tvIntroduce.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    tvIntroduce.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        };
        mRecycleVideo2.setAdapter(rvVideoAdapter2);
        rvVideoAdapter2.openLoadAnimation(false);

        // Article rows show only the title: the image and heat views are hidden on every bind, so
        // no recycled row shows them.
        rvArtivlrAdapter = new BaseRecyclerAdapter<ChargeGoods.DataBean.ArtivlrDTOListBean>(mContext, mArtivlrList, R.layout.view_index_case_list_common) {
            @Override
            protected void convert(BaseViewHolder holder, ChargeGoods.DataBean.ArtivlrDTOListBean bean) {
                ImageView img = holder.getConvertView().findViewById(R.id.case_list_title_img);
                img.setVisibility(View.GONE);
                TextView tvHeat = holder.getConvertView().findViewById(R.id.case_list_heat);
                tvHeat.setVisibility(View.GONE);
                holder.setText(R.id.case_list_title, bean.getName());
            }
        };
        mRecycleArticle.setAdapter(rvArtivlrAdapter);
        rvArtivlrAdapter.openLoadAnimation(false);
        // Audio rows show the item title and load its cover through GlideUtil's loadCornerImage.
        rvAudioAdapter = new BaseRecyclerAdapter<ChargeGoods.DataBean.FamousdoctorDTOListBean>(mContext, mAudioList, R.layout.layout_audio_item) {
            @Override
            protected void convert(BaseViewHolder holder, ChargeGoods.DataBean.FamousdoctorDTOListBean bean) {
                holder.setText(R.id.tv_audio, bean.getTitle());
                ImageView img = holder.getConvertView().findViewById(R.id.img_audio);
                GlideUtil.getInstance().loadCornerImage(mContext, img, bean.getUrl());
            }
        };
        mRecycleAudio.setAdapter(rvAudioAdapter);
        rvAudioAdapter.openLoadAnimation(false);
        // Each RecyclerView gets its own LayoutManager, because RecyclerView refuses a
        // LayoutManager already attached to another one. The two video rows scroll horizontally;
        // articles and audio scroll vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleVideo1.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleVideo2.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleArticle.setLayoutManager(linearLayoutManager3);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(mContext);
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleAudio.setLayoutManager(linearLayoutManager4);
        // Type "1" opens VideoDetailActivity for logged-in users and LoginActivity otherwise; type
        // "3" opens OpenClassDetailActivity with both id and type; any other type does nothing.
        rvVideoAdapter1.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // After a response, position i here matches mVideoList1, the sublist of the first
                // up-to-six videos that this adapter displays.
                ChargeGoods.DataBean.VideoDTOListBean bean = mVideoList1.get(i);
                if (bean.getType().equals("1")) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", bean.getId()));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else if (bean.getType().equals("3")) {
                    mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id", bean.getId()).putExtra("class_type", bean.getType()));
                }
            }
        });
        rvVideoAdapter2.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Reads mVideoList2, so position 0 in this row is item 6 of the response's video
                // list.
                ChargeGoods.DataBean.VideoDTOListBean bean = mVideoList2.get(i);
                if (bean.getType().equals("1")) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", bean.getId()));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else if (bean.getType().equals("3")) {
                    mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id", bean.getId()).putExtra("class_type", bean.getType()));
                }
            }
        });
        rvArtivlrAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // An article goes down the gated path if its money is above zero or its isuseread
                // is 1. For example, money 0 with isuseread 1 is gated, while money 0 with
                // isuseread 0 opens ArticleDetailsActivity directly. On the gated path a
                // logged-out user goes to LoginActivity, a user of type 2 only gets the permission
                // toast, and anyone else gets an order lookup.
                if (Double.valueOf(mArtivlrList.get(i).getMoney()) > 0 || Integer.valueOf(mArtivlrList.get(i).getIsuseread()) == 1) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        if (DataManager.getUserInfo().getType() != 2) {
                            // The lookup runs through GetUserOrderByUtils and answers through the
                            // callback; the callback reads mArtivlrList again with the captured
                            // index i, so it uses whatever list the field holds when the answer
                            // arrives.
                            GetUserOrderByUtils.getUserOrder(mContext, mArtivlrList.get(i).getId(), "2", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int userOderState, int orderState) {
                                    // Only when both states are 0 does the tap go to
                                    // BuyLiteraryWorksActivity, tagged with sort_title "article".
                                    // Any other pair, such as 1 and 0, opens the article details.
                                    if (userOderState == 0 && orderState == 0) {//0,0-未购买
                                        mContext.startActivity(new Intent(mContext, BuyLiteraryWorksActivity.class).putExtra("sort_title", "article").putExtra("details_id", mArtivlrList.get(i).getId()));
                                    } else {
                                        mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id", mArtivlrList.get(i).getId()));
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(R.string.permission);
                        }
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id", mArtivlrList.get(i).getId()));
                }
            }
        });
        rvAudioAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Copies the tapped audio item field by field into a DoctorFamousBean.DataBean,
                // which is passed as the "doctorFamousBean" extra to MingYiShuoActivity. The
                // item's datanum goes into the create-time field and linkurl into the audio path.
                DoctorFamousBean.DataBean bean = new DoctorFamousBean.DataBean();
                bean.setAudioId(mAudioList.get(i).getId());
                bean.setAudioDataTitle(mAudioList.get(i).getTitle());
                bean.setAudioDataPath(mAudioList.get(i).getLinkurl());
                bean.setAudioDataImage(mAudioList.get(i).getUrl());
                bean.setAudioDataCreatetime(mAudioList.get(i).getDatanum());
                bean.setAudioDatapageviews(mAudioList.get(i).getPageviews());
                bean.setAudioDataShareUrl(mAudioList.get(i).getShareurl());
                Intent intent = new Intent(mContext, MingYiShuoActivity.class);
                intent.putExtra("doctorFamousBean", bean);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void configViews() {
        // The screen has no other setup here; loading the data is the only step.
        requestNetWork();

    }

    private void requestNetWork() {
        // The token is read once when the request is built; a login that happens during the
        // request does not change it.
        String userToken = DataManager.getUserInfo().getAuthorization();
        // The dialog is local and captured by the callbacks below: it is shown on subscribe and
        // dismissed on both success and error, so neither path leaves it on screen.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        // Requests the goods list with the user's token and a null second argument, binds the
        // subscription to mContext's lifecycle, and applies the shared scheduler transformer
        // before subscribing.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .chargeGoodsList(userToken, null)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<ChargeGoods>() {
            @Override
            public void call(ChargeGoods chargeGoods) {
                // Checked before dismissing because both callbacks dismiss the same dialog.
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                // Only code 200 updates the lists; any other code leaves the screen as it was and
                // shows no message.
                if (chargeGoods.getCode() == 200) {
                    // subList's end index is exclusive. The first row takes up to items 0 to 5
                    // (six items) and the second takes up to items 6 to 13 (eight items). Both
                    // ends are clamped to the list size, so shorter responses fill fewer items.
                    // Both sublists are views backed by the response list.
                    List<ChargeGoods.DataBean.VideoDTOListBean> videos = chargeGoods.getData().getVideoDTOList();
                    // Worked example: with 10 videos, row one gets indices 0 to 5 and row two gets
                    // 6 to 9 (four items). With 3 videos, row one gets all three and row two gets
                    // subList(3, 3), which is empty.
                    mVideoList1 = videos.subList(0, Math.min(6, videos.size()));
                    mVideoList2 = videos.subList(Math.min(6, videos.size()), Math.min(14, videos.size()));
                    // The field is reassigned, not filled in place, so the tap handlers that read
                    // mArtivlrList and mAudioList see the new lists.
                    mArtivlrList = chargeGoods.getData().getArtivlrDTOList();
                    mAudioList = chargeGoods.getData().getFamousdoctorDTOList();
                    rvVideoAdapter1.setData(mVideoList1);
                    rvVideoAdapter2.setData(mVideoList2);
                    rvArtivlrAdapter.setData(mArtivlrList);
                    rvAudioAdapter.setData(mAudioList);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }
}
