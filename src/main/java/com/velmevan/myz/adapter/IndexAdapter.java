/*
 * Builds the home screen as a RecyclerView adapter over one IndexDataBean, with one row for each
 * entry of the data's indexorder list. Each entry's type and keyName choose the row holder and
 * layout. onBindViewHolder fills the row from the matching list in the same DataBean: banner
 * photos, famous doctor entries, live sessions, plate buttons, patient posts, the weekly ranking,
 * charged goods, products, technology reports, or the entry's own list. A row is collapsed through
 * setState when its module is flagged hidden or its list is empty. Taps open detail activities,
 * most only after DataManager reports a login, and banner taps also send a count request through
 * clickBannerCount.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.loader.GlideImageLoader;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BasicConceptsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.ChargeGoodsActivity;
import com.velmevan.myz.ui.activity.EmergencyTreatmentActivity;
import com.velmevan.myz.ui.activity.FamousDoctorsActivity;
import com.velmevan.myz.ui.activity.FamousForumActivity;
import com.velmevan.myz.ui.activity.IndexCaseActivity;
import com.velmevan.myz.ui.activity.LiveBackActivity;
import com.velmevan.myz.ui.activity.LiveDetailActivity;
import com.velmevan.myz.ui.activity.LiveMoreActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.MingYiShuoActivity;
import com.velmevan.myz.ui.activity.MingyiCaseActivity;
import com.velmevan.myz.ui.activity.OpenClassActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.ui.activity.ToolActivity;
import com.velmevan.myz.ui.activity.VideoMoreActivity;
import com.velmevan.myz.ui.activity.WeekHotActivity;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.BannerChooseUtil;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.GetUserOrderByUtils;
import com.velmevan.myz.utils.UnitUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * desc : 首页引流Adapter
 */
public class IndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, start every activity and bind the banner count request to a lifecycle;
     * no new-task flag is added to any intent, so it must be a context that can start activities
     * directly, such as an Activity.
     */
    private Context mContext;
    /**
     * Created once in the constructor from mContext and reused for every row.
     */
    private LayoutInflater mLayoutInflater;
    //静态名称（写死了）
    private static final String TYPE_TALK_NAME = "famousDoctor";//大牛谈
    /**
     * These keyName values are matched in onCreateViewHolder's switch, and only when the entry's
     * type is 0; a keyName not listed here falls through to the custom module holder.
     */
    private static final String TYPE_BANNER_NAME = "broadcastphoto";//banner广播图
    private static final String TYPE_PublishNew_NAME = "publishNew";//病友圈
    private static final String TYPE_chargeGoods_NAME = "chargeGoods";//在线学习区
    private static final String TYPE_PRODUCT_NAME = "selectedProduct";//精选产品
    private static final String TYPE_ICON_NAME = "plateButton";//小功能区
    private static final String TYPE_ONLINE_NAME = "famousDoctorlive";//名医直播
    private static final String TYPE_WEEKHOT_NAME = "weekhot";//排行榜
    private static final String TYPE_technology_NAME = "technology";//科普报道

    /**
     * Holds the whole home payload; its getData().getIndexorder() list sets the row count and
     * order, so data and indexorder must be non-null before the adapter is attached.
     */
    private IndexDataBean mDataBean;
    /**
     * Reassigned from mDataBean at the start of every bind. Anonymous click listeners read this
     * field when tapped, not when bound, so they see the data of the latest bind.
     */
    private IndexDataBean.DataBean dataBean;

    /**
     * Keeps the given bean by reference, so later edits to that same bean appear the next time a
     * row is bound.
     */
    public IndexAdapter(Context context, IndexDataBean data) {
        this.mContext = context;
        this.mDataBean = data;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView passes the adapter
     * position into onCreateViewHolder as the viewType and never reuses a holder built for one
     * module at a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The int parameter is the view type, which equals the position because of getItemViewType.
     * Rows with type 0 and a known keyName get a dedicated holder; type 1 rows, type 0 rows with
     * an empty or unknown keyName, and rows of any other type all get IndexViewHolder5 on
     * index_item_layout1. For example, {type 0, keyName "weekhot"} gives IndexViewHolder1 on
     * index_item_layout, while {type 1, keyName "weekhot"} gives IndexViewHolder5.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        IndexDataBean.DataBean data = mDataBean.getData();
        int type = data.getIndexorder().get(position).getType();
        String keyName = data.getIndexorder().get(position).getKeyName();
        View view;
        // TextUtils.isEmpty covers both null and an empty keyName, so the switch never receives
        // null, which a Java switch on a String would reject with a NullPointerException.
        if (type == 0 && !TextUtils.isEmpty(keyName)) {
            switch (keyName) {
                case TYPE_TALK_NAME:
                    // Four modules share index_item_layout and two share index_item_layout2; the
                    // holder class, not the layout, decides which bind branch runs later.
                    view = mLayoutInflater.inflate(R.layout.index_item_layout, viewGroup, false);
                    return new IndexViewHolder7(view);
                case TYPE_BANNER_NAME:
                    view = mLayoutInflater.inflate(R.layout.view_common_banner, viewGroup, false);
                    return new mBannerViewHolder(view);
                case TYPE_PublishNew_NAME:
                    view = mLayoutInflater.inflate(R.layout.index_item_layout1, viewGroup, false);
                    return new IndexViewHolder(view);
                case TYPE_chargeGoods_NAME:
                    view = mLayoutInflater.inflate(R.layout.index_item_layout2, viewGroup, false);
                    return new IndexViewHolder2(view);
                case TYPE_PRODUCT_NAME:
                    view = mLayoutInflater.inflate(R.layout.index_item_layout2, viewGroup, false);
                    return new IndexViewHolder3(view);
                case TYPE_technology_NAME:
                    view = mLayoutInflater.inflate(R.layout.index_item_layout, viewGroup, false);
                    return new IndexViewHolder4(view);
                case TYPE_ICON_NAME:
                    view = mLayoutInflater.inflate(R.layout.view_common_index_submajor_layout, viewGroup, false);
                    return new mSubMajorViewHolder(view);
                case TYPE_ONLINE_NAME:
                    view = mLayoutInflater.inflate(R.layout.index_item_layout, viewGroup, false);
                    return new IndexViewHolder6(view);
                case TYPE_WEEKHOT_NAME:
                    view = mLayoutInflater.inflate(R.layout.index_item_layout, viewGroup, false);
                    return new IndexViewHolder1(view);
                // An unknown keyName leaves the switch and reaches the fallback below, so a holder
                // is always returned.
                default:
                    break;
            }
        } else if (type == 1) {
            view = mLayoutInflater.inflate(R.layout.index_item_layout1, viewGroup, false);
            return new IndexViewHolder5(view);
        }
        // Reached for any type other than 0 or 1, and for type 0 rows whose keyName is empty or
        // unmatched.
        view = mLayoutInflater.inflate(R.layout.index_item_layout1, viewGroup, false);
        return new IndexViewHolder5(view);
    }

    /**
     * Dispatches on the holder's class. Each holder class extends ViewHolder directly, so at most
     * one branch matches. Most branches show their module only when ishidemodular is 0 and the
     * module's list is non-null and non-empty. Otherwise they collapse it with setState. A new
     * item adapter and new listeners are built on every bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        dataBean = mDataBean.getData();
        // A null entry leaves the holder exactly as it was, neither shown nor collapsed.
        if (dataBean.getIndexorder().get(position) == null) {
            return;
        }
        IndexDataBean.DataBean.IndexorderBean indexorder = dataBean.getIndexorder().get(position);
        if (viewHolder instanceof mBannerViewHolder) {//banner广播
            mBannerViewHolder mBannerHolder = ((mBannerViewHolder) viewHolder);
            // Only the hide flag is checked here; an empty broadcastphoto list simply produces an
            // empty image list for the banner.
            if (indexorder.getIshidemodular() == 0) {
                setState(mBannerHolder.mBannerParent, false);
                //设置私有图片集合
                List<String> images = new ArrayList<>();
                // Photo URLs are copied in list order, so the page index later passed to
                // OnBannerClick points at the same broadcastphoto entry.
                int size = dataBean.getBroadcastphoto().size();
                for (int i = 0; i < size; i++) {
                    images.add(dataBean.getBroadcastphoto().get(i).getUrl());
                }
                //banner设置方法全部调用完毕时最后调用
                mBannerHolder.mBanner.setIndicatorGravity(Gravity.CENTER);
                mBannerHolder.mBanner.setImages(images).setImageLoader(new GlideImageLoader()).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Hands the photo's jump target (type, id, free flag, read flag and price)
                        // to BannerChooseUtil.cho, which chooses the destination; the count
                        // request below is sent whatever cho does.
                        BannerChooseUtil.cho(dataBean.getBroadcastphoto().get(position).getPhotojumurl().getType(),
                                dataBean.getBroadcastphoto().get(position).getPhotojumurl().getBannerID(), dataBean.getBroadcastphoto().get(position).getPhotojumurl().getIsfree(),
                                dataBean.getBroadcastphoto().get(position).getPhotojumurl().getIsread(), dataBean.getBroadcastphoto().get(position).getPhotojumurl().getMoney(),
                                mContext);
                        // Reports the tap with the photo's own banner id, which is a different
                        // getter from the jump target's id passed above.
                        clickBannerCount(mContext, dataBean.getBroadcastphoto().get(position).getBannerId());
                    }
                }).start();
            } else {
                setState(mBannerHolder.mBannerParent, true);
            }
        } else if (viewHolder instanceof IndexViewHolder7) {
            final IndexViewHolder7 mHolder = ((IndexViewHolder7) viewHolder);
            // The famous doctor module needs both the flag and a non-empty famousDoctor list to be
            // shown.
            if (indexorder.getIshidemodular() == 0 && dataBean.getFamousDoctor() != null && dataBean.getFamousDoctor().size() > 0) {
                setState(mHolder.mIndexVideoLayout, false);
                // This module uses a fixed image as its header instead of the text title.
                mHolder.mIndexVideoTitle.setVisibility(View.GONE);
                mHolder.iv_image.setVisibility(View.VISIBLE);
                mHolder.iv_image.setImageResource(R.mipmap.hot_famous_doctors_talks);
                mHolder.mSeeMore.setText(mContext.getString(R.string.old_famous_doctors_talks_sign));
                mHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.clickEvent(mContext, "明医说的查看更多");
                        // The see-more page receives only the first famous doctor entry, under the
                        // "data" extra.
                        mContext.startActivity(new Intent(mContext, FamousDoctorsActivity.class).putExtra("data", (Serializable) dataBean.getFamousDoctor().get(0)));
                    }
                });

                // A start position of 0 and a converted copy of the whole list are written to
                // DataManager on every bind, so the stored copy is replaced whenever this row is
                // rebound.
                int position1 = 0;
                DataManager.saveDoctorFamousPosition(position1);
                List<DoctorFamousBean.DataBean> doctorFamousList = new ArrayList<>();
                int size = dataBean.getFamousDoctor().size();
                for (int i = 0; i < size; i++) {
                    DoctorFamousBean.DataBean mDoctorFamousBean = new DoctorFamousBean.DataBean();
                    mDoctorFamousBean.setAudioDataTitle(dataBean.getFamousDoctor().get(i).getTitle());
                    mDoctorFamousBean.setAudioDataPath(dataBean.getFamousDoctor().get(i).getLinkurl());
                    mDoctorFamousBean.setAudioDataImage(dataBean.getFamousDoctor().get(i).getUrl());
                    // Create and update times become strings by concatenation with an empty
                    // string, so a numeric 1500 is stored as "1500".
                    mDoctorFamousBean.setAudioDataCreatetime(dataBean.getFamousDoctor().get(i).getCreatetime() + "");
                    mDoctorFamousBean.setAudioDataUpdatetime(dataBean.getFamousDoctor().get(i).getUpdatetime() + "");
                    mDoctorFamousBean.setAudioDatapageviews(dataBean.getFamousDoctor().get(i).getPageviews());
                    mDoctorFamousBean.setAudioDataShareUrl(dataBean.getFamousDoctor().get(i).getShareurl());
                    doctorFamousList.add(mDoctorFamousBean);
                }
                DataManager.saveDoctorFamous(doctorFamousList);

                // The grid adapter gets the same list object as dataBean, not a copy.
                final IndexCommonFamousDoctorAdapter mFamousAdapter = new IndexCommonFamousDoctorAdapter(R.layout.view_common_index_famous_doctor, dataBean.getFamousDoctor());
                mHolder.mCommonGrid.setAdapter(mFamousAdapter);
                // A tap builds one bean for the chosen entry, from the adapter's data at that
                // position. It carries the entry id and uses getDatanum rather than getCreatetime
                // as the create time. It sets no update time, unlike the copies saved above.
                mFamousAdapter.setOnItemClickListener((adapter, view, pos) -> {
                    IndexDataBean.DataBean.FamousDoctorBean globalAudioBean = mFamousAdapter.getData().get(pos);
                    DoctorFamousBean.DataBean mDoctorFamousBean1 = new DoctorFamousBean.DataBean();
                    mDoctorFamousBean1.setAudioId(globalAudioBean.getId());
                    mDoctorFamousBean1.setAudioDataTitle(globalAudioBean.getTitle());
                    mDoctorFamousBean1.setAudioDataPath(globalAudioBean.getLinkurl());
                    mDoctorFamousBean1.setAudioDataImage(globalAudioBean.getUrl());
                    mDoctorFamousBean1.setAudioDataCreatetime(globalAudioBean.getDatanum());
                    mDoctorFamousBean1.setAudioDatapageviews(globalAudioBean.getPageviews());
                    mDoctorFamousBean1.setAudioDataShareUrl(globalAudioBean.getShareurl());
                    Intent intent1 = new Intent(mContext, MingYiShuoActivity.class);
                    intent1.putExtra("doctorFamousBean", mDoctorFamousBean1);
                    mContext.startActivity(intent1);
                });
            } else {
                setState(mHolder.mIndexVideoLayout, true);
            }
        } else if (viewHolder instanceof IndexViewHolder6) {//名医直播
            final IndexViewHolder6 mHolder = ((IndexViewHolder6) viewHolder);
            if (indexorder.getIshidemodular() == 0 && dataBean.getFamousDoctorlive() != null && dataBean.getFamousDoctorlive().size() > 0) {
                setState(mHolder.mIndexVideoLayout, false);
                mHolder.mIndexVideoTitle.setVisibility(View.GONE);
                mHolder.iv_image.setVisibility(View.VISIBLE);
                // The live module also shows an image header in place of the text title.
                mHolder.iv_image.setImageResource(R.mipmap.sy_myzb);
                final IndexLiveAdapter mOnline = new IndexLiveAdapter(R.layout.view_common_index_online, dataBean.getFamousDoctorlive());
                mHolder.mCommonGrid.setAdapter(mOnline);
                // Stored in a field so that setInentLive can look up the tapped session by
                // position; it always refers to the list from the most recent live-row bind.
                mDoctorliveBean = dataBean.getFamousDoctorlive();
                mHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.clickEvent(mContext, "明医直播的查看更多");
                        Intent intent = new Intent(mContext, LiveMoreActivity.class);
                        mContext.startActivity(intent);

                    }
                });
                mOnline.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // setInentLive does the login check and chooses the destination from the
                        // session's flags.
                        setInentLive(position);
                    }
                });
            } else {
                setState(mHolder.mIndexVideoLayout, true);
            }
        } else if (viewHolder instanceof mSubMajorViewHolder) {//功能区
            final mSubMajorViewHolder mHolder = ((mSubMajorViewHolder) viewHolder);
            if (indexorder.getIshidemodular() == 0 && dataBean.getPlateButton() != null && dataBean.getPlateButton().size() > 0) {
                setState(mHolder.mLinearLayout, false);
                // Buttons are laid out five to a row.
                final GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 5);
                mHolder.mRecyclerView.setLayoutManager(mGridLayoutManager);

                final IndexSubMajorItemAdapter mSubMajorAdapter = new IndexSubMajorItemAdapter(R.layout.view_index_sub_major_item, dataBean.getPlateButton());
                // Routes by the button's numeric type: 2 opens tools, 3 the open class list with
                // the button's id and name, 4 the forum, 1 emergency treatment, and 5 basic
                // concepts; any other type does nothing. Type 2 logs a fixed click label, while
                // the other types log the button's own name. This child-click listener fires only
                // for child views that IndexSubMajorItemAdapter registers for clicks.
                mSubMajorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (dataBean.getPlateButton().get(position).getType()==2){//常用工具
                            CommonUtils.clickEvent(mContext, "常用工具");
                            Intent intent = new Intent(mContext, ToolActivity.class);
                            mContext.startActivity(intent);
                        } else if (dataBean.getPlateButton().get(position).getType()==3) {//公开课
                            // The open-class entry takes its name and id from the tapped button.
                            CommonUtils.clickEvent(mContext, mDataBean.getData().getPlateButton().get(position).getName());
                            Intent intent = new Intent(mContext, OpenClassActivity.class);
                            intent.putExtra("id",mDataBean.getData().getPlateButton().get(position).getId());
                            intent.putExtra("name",mDataBean.getData().getPlateButton().get(position).getName());
                            mContext.startActivity(intent);
                        } else if (dataBean.getPlateButton().get(position).getType()==4) {//名医论坛
                            CommonUtils.clickEvent(mContext, mDataBean.getData().getPlateButton().get(position).getName());
                            Intent intent = new Intent(mContext, FamousForumActivity.class);
                            intent.putExtra("name",mDataBean.getData().getPlateButton().get(position).getName());
                            mContext.startActivity(intent);
                        } else if (dataBean.getPlateButton().get(position).getType()==1) {//急救处理
                            CommonUtils.clickEvent(mContext, mDataBean.getData().getPlateButton().get(position).getName());
                            Intent intent = new Intent(mContext, EmergencyTreatmentActivity.class);
                            intent.putExtra("name",mDataBean.getData().getPlateButton().get(position).getName());
                            mContext.startActivity(intent);
                        } else if (dataBean.getPlateButton().get(position).getType()==5) {//基础概念
                            CommonUtils.clickEvent(mContext, mDataBean.getData().getPlateButton().get(position).getName());
                            Intent intent = new Intent(mContext, BasicConceptsActivity.class);
                            intent.putExtra("name",mDataBean.getData().getPlateButton().get(position).getName());
                            mContext.startActivity(intent);
                        }
                    }
                });
                mHolder.mRecyclerView.setAdapter(mSubMajorAdapter);
                //校对距离
                mHolder.mSeekBar.setPadding(0, 0, 0, 0);
                mHolder.mSeekBar.setThumbOffset(0);
                // Disabled so the user cannot drag it; the bar only mirrors the list's scroll
                // position.
                mHolder.mSeekBar.setEnabled(false);
                // The indicator appears only with more than ten buttons, that is, beyond two full
                // rows of five; with ten or fewer it is hidden.
                if (dataBean.getPlateButton().size() > 10) {
                    mHolder.mSeekBar.setVisibility(View.VISIBLE);
                } else {
                    mHolder.mSeekBar.setVisibility(View.GONE);
                }

                // Removes any listener added by an earlier bind of this same holder, so only one
                // listener updates the bar.
                mHolder.mRecyclerView.clearOnScrollListeners();
                mHolder.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int scrollDistance = recyclerView.computeHorizontalScrollExtent();//滑块长度=当前RecyclerView的总宽度
                        int scrollRange = recyclerView.computeHorizontalScrollRange();//当前整个RecyclerView的方向上同长度
                        int scrollOffset = recyclerView.computeHorizontalScrollOffset();//当前滑动位置=滑动前已滑过的距离
                        LogUtils.e("dx------", scrollRange + "****" + scrollDistance + "****" + scrollOffset);
                        GradientDrawable shape = (GradientDrawable) mHolder.mSeekBar.getThumb();
                        // Thumb width is the visible extent divided by half the button count, with
                        // Math.max keeping the divisor at least 1. For example, an extent of 1000
                        // px with 12 buttons gives 1000 / 6 = 166 px, and 1 button gives 1 / 2 =
                        // 0, raised to 1, so 1000 px. Height is 2 dp in pixels. The cast only
                        // succeeds if the thumb drawable is a GradientDrawable.
                        shape.setSize((int) (scrollDistance / Math.max(1, dataBean.getPlateButton().size() / 2)), (int) (UnitUtil.dip2px(mContext, 2)));
                        // Max is the distance still scrollable: a range of 2000 and an extent of
                        // 1000 give 1000, so an offset of 500 puts the thumb at the middle.
                        mHolder.mSeekBar.setMax(scrollRange - scrollDistance);//MAX=滑动过的总长度-当前RecyclerView的总宽度
                        // A dx of 0, as on a layout pass, resets progress to 0. In both scroll
                        // directions progress is set to the absolute offset, not moved by dx.
                        if (dx == 0) {
                            mHolder.mSeekBar.setProgress(0);
                        } else if (dx > 0) { //手指向左滑动时，SeekBar的progress不断增加
                            LogUtils.e("dx------", "右滑");
                            mHolder.mSeekBar.setProgress(scrollOffset);
                        } else {//手指向右滑动时，SeekBar的progress不断减小
                            LogUtils.e("dx------", "左滑");
                            mHolder.mSeekBar.setProgress(scrollOffset);
                        }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                });
            } else {
                setState(mHolder.mLinearLayout, true);
            }
        } else if (viewHolder instanceof IndexViewHolder) {//病友圈
            final IndexViewHolder mHolder = ((IndexViewHolder) viewHolder);
            // Patient posts come from the DataBean's publishNew list.
            if (indexorder.getIshidemodular() == 0 && dataBean.getPublishNew() != null && dataBean.getPublishNew().size() > 0) {
                setState(mHolder.mIndexVideoLayout, false);
                // The header uses the indexorder entry's name, which also prefixes the click event
                // label logged on see-more.
                mHolder.mIndexVideoTitle.setText(indexorder.getName());
                mHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.clickEvent(mContext, indexorder.getName() + "的查看更多");
                        // The full case list needs a login; logged-out users are sent to the login
                        // screen instead.
                        if (DataManager.getUserInfo().isLoginSuc()) {
                            Intent intent = new Intent(mContext, MingyiCaseActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                });

                IndexCommonCaseItemAdapter mCaseAdapter = new IndexCommonCaseItemAdapter(R.layout.view_index_case_list_common, mDataBean.getData().getPublishNew());
                mHolder.mCommonGrid.setAdapter(mCaseAdapter);
                mCaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only taps on the ralat_case child open a post. The post's publish_id
                        // goes in as "theme_id" inside a Bundle sent under the "bundle" extra.
                        if (view.getId() == R.id.ralat_case) {
                            if (DataManager.getUserInfo().isLoginSuc()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("theme_id", mDataBean.getData().getPublishNew().get(position).getPublish_id());
                                mContext.startActivity(new Intent(mContext, ThemeActivity.class).putExtra("bundle", bundle));
                            } else {
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                    }
                });
            } else {
                setState(mHolder.mIndexVideoLayout, true);
            }
        } else if (viewHolder instanceof IndexViewHolder1) {//排行榜
            final IndexViewHolder1 mHolder = ((IndexViewHolder1) viewHolder);
            if (indexorder.getIshidemodular() == 0 && dataBean.getWeekhot() != null && dataBean.getWeekhot().size() > 0) {
                setState(mHolder.mIndexVideoLayout, false);
                mHolder.mIndexVideoTitle.setText(indexorder.getName());
                mHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.clickEvent(mContext, indexorder.getName() + "的查看更多");
                        Intent intent = new Intent(mContext, WeekHotActivity.class);
                        mContext.startActivity(intent);
                    }
                });

                IndexCommonWeekHotItemAdapter mWeekHotAdapter = new IndexCommonWeekHotItemAdapter(R.layout.view_operation_list_common, mDataBean.getData().getWeekhot());
                mHolder.mCommonGrid.setAdapter(mWeekHotAdapter);
                mWeekHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        // Only the line_opration child reacts. When getTypes() is "1", getType()
                        // chooses the page: "1" opens the video detail after a login check, and
                        // "3" opens the open class detail without one, passing the type as
                        // class_type. When getTypes() is "2" the entry is handled as an article.
                        // Any other value does nothing. Both getters are compared with equals on
                        // their result, so they must not return null.
                        if (view.getId() == R.id.line_opration) {
                            if (dataBean.getWeekhot().get(position).getTypes().equals("1")) {
                                if (dataBean.getWeekhot().get(position).getType().equals("1")) {
                                    if (DataManager.getUserInfo().isLoginSuc()) {
                                        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", dataBean.getWeekhot().get(position).getId()));
                                    } else {
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }
                                } else if (dataBean.getWeekhot().get(position).getType().equals("3")) {
                                    mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id", dataBean.getWeekhot().get(position).getId()).putExtra("class_type", dataBean.getWeekhot().get(position).getType()));
                                }
                            } else if (dataBean.getWeekhot().get(position).getTypes().equals("2")) {
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    // Articles need a logged-in user whose type is not 2; a type 2
                                    // user gets the permission toast instead.
                                    if (DataManager.getUserInfo().getType() != 2) {
                                        // Asks for the order status under category "2". Only the
                                        // callback pair orderBy 0 and isFree 0 opens the purchase
                                        // page, with sort_title "article"; any other pair, such as
                                        // (0, 1) or (1, 0), opens the article details directly.
                                        GetUserOrderByUtils.getUserOrder(mContext, dataBean.getWeekhot().get(position).getId(), "2", new GetUserOrderBy() {
                                            @Override
                                            public void isOrderBy(int orderBy, int isFree) {
                                                if (orderBy == 0 && isFree == 0) {
                                                    mContext.startActivity(new Intent(mContext, BuyLiteraryWorksActivity.class).putExtra("sort_title", "article").putExtra("details_id", dataBean.getWeekhot().get(position).getId()));
                                                } else {
                                                    mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("details_id",dataBean.getWeekhot().get(position).getId()));
                                                }
                                            }
                                        });
                                    } else {
                                        ToastUtils.showShort(R.string.permission);
                                    }
                                } else {
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));

                                }
                            }
                        }
                    }
                });
            } else {
                setState(mHolder.mIndexVideoLayout, true);
            }
        } else if (viewHolder instanceof IndexViewHolder2) {//在线学习区
            final IndexViewHolder2 mHolder = ((IndexViewHolder2) viewHolder);
            // The online learning module reads the DataBean's chargeGoods list.
            if (indexorder.getIshidemodular() == 0 && dataBean.getChargeGoods() != null && dataBean.getChargeGoods().size() > 0) {
                setState(mHolder.mIndexVideoLayout, false);
                mHolder.mIndexVideoTitle.setText(indexorder.getName());
                mHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.clickEvent(mContext, indexorder.getName() + "的查看更多");
                        Intent intent = new Intent(mContext, ChargeGoodsActivity.class);
                        // The list page receives the module name under the "lable" key, spelled as
                        // written.
                        intent.putExtra("lable", indexorder.getName());
                        mContext.startActivity(intent);
                    }
                });

                // Goods are shown in a two-column grid.
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);
                mHolder.mCommonGrid.setLayoutManager(mGridLayoutManager);

                IndexCommonChargeGoodsItemAdapter mCharQoodsAdapter = new IndexCommonChargeGoodsItemAdapter(R.layout.view_common_video_item, mDataBean.getData().getChargeGoods());
                mHolder.mCommonGrid.setAdapter(mCharQoodsAdapter);
                mCharQoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the video_one child reacts. After the login check, type 1 opens the
                        // video detail and type 3 the open class detail with the type as a string
                        // class_type; other types do nothing.
                        if (view.getId() == R.id.video_one) {
                            IndexDataBean.DataBean.ChargeGoodsBean mRecommendListBean = dataBean.getChargeGoods().get(position);
                            if (DataManager.getUserInfo().isLoginSuc()) {
                                if (mRecommendListBean.getType() == 1) {
                                    mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", mRecommendListBean.getId()));
                                } else if (mRecommendListBean.getType() == 3) {
                                    mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id", mRecommendListBean.getId()).putExtra("class_type", String.valueOf(mRecommendListBean.getType())));
                                }
                            } else {
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }

                        }
                    }
                });
            } else {
                setState(mHolder.mIndexVideoLayout, true);
            }
        } else if (viewHolder instanceof IndexViewHolder3) {//推荐产品
            final IndexViewHolder3 mHolder = ((IndexViewHolder3) viewHolder);
            // Products come from the DataBean's selectedProduct list.
            if (indexorder.getIshidemodular() == 0 && dataBean.getSelectedProduct() != null && dataBean.getSelectedProduct().size() > 0) {
                setState(mHolder.mIndexVideoLayout, false);
                mHolder.mIndexVideoTitle.setText(indexorder.getName());
                mHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.clickEvent(mContext, indexorder.getName() + "的查看更多");
                        Intent intent = new Intent(mContext, VideoMoreActivity.class);
                        // The see-more page is told where it was opened from with the value 1
                        // under these keys; the technology module sends 2 under the same keys to a
                        // different activity.
                        intent.putExtra("VideoMoreActivity.tag_from_where", 1);
                        intent.putExtra("VideoMoreActivity.tag_name", indexorder.getName());
                        mContext.startActivity(intent);
                    }
                });

                GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);
                mHolder.mCommonGrid.setLayoutManager(mGridLayoutManager);

                final IndexCommonProductItemAdapter indexCommonItemAdapter = new IndexCommonProductItemAdapter(R.layout.view_common_video_item, mDataBean.getData().getSelectedProduct());
                mHolder.mCommonGrid.setAdapter(indexCommonItemAdapter);
                indexCommonItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.video_one) {
                            // Pageviews is kept as a string, so it is parsed, incremented and
                            // written back: "57" becomes "58". notifyDataSetChanged redraws the
                            // count before the details page opens. A non-numeric string makes
                            // Integer.parseInt throw NumberFormatException. No login is needed
                            // here.
                            int pageviews = Integer.parseInt(mDataBean.getData().getSelectedProduct().get(position).getPageviews());
                            mDataBean.getData().getSelectedProduct().get(position).setPageviews(String.valueOf(pageviews + 1));
                            indexCommonItemAdapter.notifyDataSetChanged();
                            mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class).putExtra("details_id", mDataBean.getData().getSelectedProduct().get(position).getId()));
                        }
                    }
                });
            } else {
                setState(mHolder.mIndexVideoLayout, true);
            }
        } else if (viewHolder instanceof IndexViewHolder4) {//科普报道
            final IndexViewHolder4 mHolder = ((IndexViewHolder4) viewHolder);
            // Captured as a final local for the listener; the live branch reads this bind-time
            // list, while the other lookups inside the listener go through the dataBean field.
            final List<IndexDataBean.DataBean.TechnologyBean> technology = dataBean.getTechnology();
            if (indexorder.getIshidemodular() == 0 && dataBean.getTechnology() != null && dataBean.getTechnology().size() > 0) {
                setState(mHolder.mIndexVideoLayout, false);
                mHolder.mIndexVideoTitle.setText(indexorder.getName());
                mHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.clickEvent(mContext, indexorder.getName() + "的查看更多");
                        Intent intent = new Intent(mContext, LiveBackActivity.class);
                        intent.putExtra("VideoMoreActivity.tag_from_where", 2);
                        intent.putExtra("VideoMoreActivity.tag_name", indexorder.getName());
                        mContext.startActivity(intent);
                    }
                });

                final IndexCommonTechnologyItemAdapter mTechnologyAdapter = new IndexCommonTechnologyItemAdapter(R.layout.view_operation_list_common, mDataBean.getData().getTechnology());
                mHolder.mCommonGrid.setAdapter(mTechnologyAdapter);
                mTechnologyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.line_opration) {
                            if (DataManager.getUserInfo().isLoginSuc()) {
                                // For logged-in users, state 0 opens recorded content by type: 1
                                // the video detail and 3 the open class detail. State 1 opens the
                                // live detail page under "liveId". Other states and types do
                                // nothing.
                                if (dataBean.getTechnology().get(position).getState() == 0) {
                                    if (dataBean.getTechnology().get(position).getType() == 1) {
                                        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", dataBean.getTechnology().get(position).getId()));
                                    } else if (dataBean.getTechnology().get(position).getType() == 3) {
                                        mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id", dataBean.getTechnology().get(position).getId()).putExtra("class_type", String.valueOf(dataBean.getTechnology().get(position).getType())));
                                    }
                                } else if (dataBean.getTechnology().get(position).getState() == 1){
                                    Intent intent = new Intent(mContext, LiveDetailActivity.class);
                                        intent.putExtra("liveId", technology.get(position).getId());
                                        mContext.startActivity(intent);
                                }
                            } else {
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                    }
                });
            } else {
                setState(mHolder.mIndexVideoLayout, true);
            }
        } else if (viewHolder instanceof IndexViewHolder5) {
            final IndexViewHolder5 mHolder = ((IndexViewHolder5) viewHolder);
            // This holder shows the entry's own list instead of one of the DataBean's named lists,
            // so it serves every server-defined module and the fallback rows.
            if (indexorder.getIshidemodular() == 0 && indexorder.getList() != null && indexorder.getList().size() > 0) {
                setState(mHolder.mIndexVideoLayout, false);
                mHolder.mIndexVideoTitle.setText(indexorder.getName());
                mHolder.mSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.clickEvent(mContext, indexorder.getName() + "的查看更多");
                        // The full case page gets the entry's id and name, under "id" and "text".
                        Intent intent = new Intent(mContext, IndexCaseActivity.class);
                        intent.putExtra("id", indexorder.getId());
                        intent.putExtra("text", indexorder.getName());
                        mContext.startActivity(intent);
                    }
                });

                IndexCommonOtherItemAdapter mCaseAdapter = new IndexCommonOtherItemAdapter(R.layout.view_index_case_list_common, indexorder.getList());
                mHolder.mCommonGrid.setAdapter(mCaseAdapter);
                mCaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        if (view.getId() == R.id.ralat_case) {
                            // An item takes the order path when its money is above 0 or its isread
                            // value is 1. Those items need a login and query the order status
                            // under category "1" before opening. Other items open directly, again
                            // after a login check, with order_by -1 for the video page. In both
                            // paths, types 1 and 2 open the video detail, type 3 the open class
                            // detail, and other types do nothing.
                            if (indexorder.getList().get(position).getMoney() > 0 || Integer.valueOf(indexorder.getList().get(position).getIsread()) == 1) {
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    GetUserOrderByUtils.getUserOrder(mContext, indexorder.getList().get(position).getId(), "1", new GetUserOrderBy() {
                                        @Override
                                        public void isOrderBy(int orderBy, int isFree) {
                                            if (indexorder.getList().get(position).getType() == 1 || indexorder.getList().get(position).getType() == 2) {
                                                // orderBy and isFree from the order callback are
                                                // forwarded unchanged as "order_by" and "isfree".
                                                mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", indexorder.getList().get(position).getId()).putExtra("order_by", orderBy).putExtra("isfree", isFree));
                                            } else if (indexorder.getList().get(position).getType() == 3) {
                                                // The open class page gets isfree but no order_by.
                                                mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id", indexorder.getList().get(position).getId()).putExtra("class_type", String.valueOf(indexorder.getList().get(position).getType())).putExtra("isfree", isFree));
                                            }
                                        }
                                    });
                                } else {
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));

                                }
                            } else {
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    if (indexorder.getList().get(position).getType() == 1 || indexorder.getList().get(position).getType() == 2) {
                                        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", indexorder.getList().get(position).getId()).putExtra("order_by", -1));
                                    } else if (indexorder.getList().get(position).getType() == 3) {
                                        mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id", indexorder.getList().get(position).getId()).putExtra("class_type", String.valueOf(indexorder.getList().get(position).getType())));
                                    }
                                } else {
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            }
                        }
                    }
                });
            } else {
                setState(mHolder.mIndexVideoLayout, true);
            }
        }
    }

    /**
     * Collapses the module container when b is true and restores it when b is false. Zeroing width
     * and height along with GONE keeps the row from taking space in the list. Restoring sets
     * MATCH_PARENT width and WRAP_CONTENT height, which replaces any fixed size from the XML. The
     * view must already have layout params, as views inflated inside a parent do, and
     * setLayoutParams applies the change.
     */
    private void setState(View view, boolean b) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (b) {
            layoutParams.width = 0;
            layoutParams.height = 0;
            view.setVisibility(View.GONE);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.VISIBLE);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Assigned only by the live-row bind; setInentLive reads it, so a live row must have been
     * bound before any of its items can be tapped.
     */
    private List<IndexDataBean.DataBean.FamousDoctorliveBean> mDoctorliveBean;

    /**
     * Logged-out users go to login. For a logged-in user, state 1 opens LiveDetailActivity with
     * liveId in every case. Any other state opens StreamingBaseActivity with live_id. Only
     * sessions whose start is not 1 and whose money is not above 0 also get order_by -1. Example:
     * start 0, money 0, state 0 opens streaming with order_by -1, while start 1 opens it without.
     */
    private void setInentLive(int position) {
        if (DataManager.getUserInfo().isLoginSuc()) {
            if (mDoctorliveBean.get(position).getStart() == 1 || mDoctorliveBean.get(position).getMoney() > 0) {
                if (mDoctorliveBean.get(position).getState()==1){
                    Intent intent = new Intent(mContext, LiveDetailActivity.class);
                        intent.putExtra("liveId", mDoctorliveBean.get(position).getId());
                        mContext.startActivity(intent);
                }else {
                    mContext.startActivity(new Intent(mContext, StreamingBaseActivity.class).putExtra("live_id", mDoctorliveBean.get(position).getId()));
                }
            } else {
                if (mDoctorliveBean.get(position).getState()==1){
                    Intent intent = new Intent(mContext, LiveDetailActivity.class);
                        intent.putExtra("liveId", mDoctorliveBean.get(position).getId());
                        mContext.startActivity(intent);
                }else {
                    mContext.startActivity(new Intent(mContext, StreamingBaseActivity.class).putExtra("live_id", mDoctorliveBean.get(position).getId()).putExtra("order_by", -1));
                }
            }
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public int getItemCount() {
        // One row for each indexorder entry, null entries included; those bind to nothing.
        return mDataBean.getData().getIndexorder().size();
    }

    /**
     * Records a banner tap on the server through ApiService.systemView. It sends the user's
     * authorization token, or an empty string when there is none, plus the banner id and two null
     * arguments. The request is bound to the given context's lifecycle and runs through the
     * library's scheduler transformer. The caller gets nothing back, and an error is only printed
     * as a stack trace.
     */
    public void clickBannerCount(Context context, String id) {
        String token = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        // 点击Banner量
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .systemView(token, null, null,id)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean commonInfoBean) {
                        commonInfoBean.getCode();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                    }
                });
    }

    //名医直播
    static
    class IndexViewHolder6 extends RecyclerView.ViewHolder {
        RecyclerView mCommonGrid;
        TextView mIndexVideoTitle;
        TextView mSeeMore;
        LinearLayout mIndexVideoLayout;
        ImageView iv_image;

        /**
         * Looks up the live row's views from index_item_layout; the bind uses iv_image as the
         * header, so that id must exist in the layout.
         */
        IndexViewHolder6(View view) {
            super(view);
            mIndexVideoTitle = view.findViewById(R.id.index_video_title);
            iv_image = view.findViewById(R.id.iv_image);
            mSeeMore = view.findViewById(R.id.see_more);
            mCommonGrid = view.findViewById(R.id.common_grid);
            mIndexVideoLayout = view.findViewById(R.id.index_video_parent);
        }
    }

    //大牛谈
    static
    class IndexViewHolder7 extends RecyclerView.ViewHolder {
        RecyclerView mCommonGrid;
        TextView mIndexVideoTitle;
        ImageView iv_image;
        TextView mSeeMore;
        LinearLayout mIndexVideoLayout;

        /**
         * Uses the same layout and ids as the live holder, and is told apart only by its class,
         * which selects the famous doctor branch.
         */
        IndexViewHolder7(View view) {
            super(view);
            mIndexVideoTitle = view.findViewById(R.id.index_video_title);
            iv_image = view.findViewById(R.id.iv_image);
            mSeeMore = view.findViewById(R.id.see_more);
            mCommonGrid = view.findViewById(R.id.common_grid);
            mIndexVideoLayout = view.findViewById(R.id.index_video_parent);
        }
    }

    //自定义模块列表
    static
    class IndexViewHolder5 extends RecyclerView.ViewHolder {
        RecyclerView mCommonGrid;
        TextView mIndexVideoTitle;
        TextView mSeeMore;
        LinearLayout mIndexVideoLayout;

        /**
         * Built on index_item_layout1 for custom modules and for every fallback row; it has no
         * image view, since these rows always use a text header.
         */
        IndexViewHolder5(View view) {
            super(view);
            mIndexVideoTitle = view.findViewById(R.id.index_video_title);
            mSeeMore = view.findViewById(R.id.see_more);
            mCommonGrid = view.findViewById(R.id.common_grid);
            mIndexVideoLayout = view.findViewById(R.id.index_video_parent);
        }
    }

    //科普报道
    static
    class IndexViewHolder4 extends RecyclerView.ViewHolder {
        RecyclerView mCommonGrid;
        TextView mIndexVideoTitle;
        TextView mSeeMore;
        LinearLayout mIndexVideoLayout;

        /**
         * Built on index_item_layout for technology reports, whose bind sets a text header and
         * leaves the grid's layout manager to the XML.
         */
        IndexViewHolder4(View view) {
            super(view);
            mIndexVideoTitle = view.findViewById(R.id.index_video_title);
            mSeeMore = view.findViewById(R.id.see_more);
            mCommonGrid = view.findViewById(R.id.common_grid);
            mIndexVideoLayout = view.findViewById(R.id.index_video_parent);
        }
    }

    //产品推荐
    static
    class IndexViewHolder3 extends RecyclerView.ViewHolder {
        RecyclerView mCommonGrid;
        TextView mIndexVideoTitle;
        TextView mSeeMore;
        LinearLayout mIndexVideoLayout;

        /**
         * Built on index_item_layout2, like IndexViewHolder2; the product bind gives its grid a
         * two-column layout manager.
         */
        IndexViewHolder3(View view) {
            super(view);
            mIndexVideoTitle = view.findViewById(R.id.index_video_title);
            mSeeMore = view.findViewById(R.id.see_more);
            mCommonGrid = view.findViewById(R.id.common_grid);
            mIndexVideoLayout = view.findViewById(R.id.index_video_parent);
        }
    }

    //在线学习区
    static
    class IndexViewHolder2 extends RecyclerView.ViewHolder {
        RecyclerView mCommonGrid;
        TextView mIndexVideoTitle;
        TextView mSeeMore;
        LinearLayout mIndexVideoLayout;

        /**
         * Built on index_item_layout2 for the online learning module; its bind also sets a
         * two-column grid.
         */
        IndexViewHolder2(View view) {
            super(view);
            mIndexVideoTitle = view.findViewById(R.id.index_video_title);
            mSeeMore = view.findViewById(R.id.see_more);
            mCommonGrid = view.findViewById(R.id.common_grid);
            mIndexVideoLayout = view.findViewById(R.id.index_video_parent);
        }
    }

    //排行榜
    static
    class IndexViewHolder1 extends RecyclerView.ViewHolder {
        RecyclerView mCommonGrid;
        TextView mIndexVideoTitle;
        TextView mSeeMore;
        LinearLayout mIndexVideoLayout;

        /**
         * Built on index_item_layout for the weekly ranking; only the text header and the grid are
         * used.
         */
        IndexViewHolder1(View view) {
            super(view);
            mIndexVideoTitle = view.findViewById(R.id.index_video_title);
            mSeeMore = view.findViewById(R.id.see_more);
            mCommonGrid = view.findViewById(R.id.common_grid);
            mIndexVideoLayout = view.findViewById(R.id.index_video_parent);
        }
    }

    //病友圈
    static
    class IndexViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mCommonGrid;
        TextView mIndexVideoTitle;
        TextView mSeeMore;
        LinearLayout mIndexVideoLayout;

        /**
         * Uses the same ids as IndexViewHolder5 on index_item_layout1; only the class decides that
         * the patient post branch binds it.
         */
        IndexViewHolder(View view) {
            super(view);
            mIndexVideoTitle = view.findViewById(R.id.index_video_title);
            mSeeMore = view.findViewById(R.id.see_more);
            mCommonGrid = view.findViewById(R.id.common_grid);
            mIndexVideoLayout = view.findViewById(R.id.index_video_parent);
        }
    }

    //大牛谈
    static
    class mTalksViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mTalksLayout;//内容布局
        TextView mTalksSeeOld;//往期回顾
        ImageView mTalkImg;//头像
        //大牛播放/暂停按钮
        ImageView mTalksPlay;
        //大牛分享按钮
        ImageView mTalksShare;
        //大牛谈标题
        TextView mTalksTitle;
        //大牛谈时间
        TextView mTalksToday;
        RelativeLayout mTalksSeeOldLayout;//点击看往期

        /**
         * Finds the talk row's views by id; a field stays null if the inflated layout lacks that
         * id.
         */
        mTalksViewHolder(View itemView) {
            super(itemView);
            mTalksSeeOld = itemView.findViewById(R.id.talks_see_old);
            mTalkImg = itemView.findViewById(R.id.talk_img);
            mTalksPlay = itemView.findViewById(R.id.talks_play);
            mTalksShare = itemView.findViewById(R.id.talks_share);
            mTalksTitle = itemView.findViewById(R.id.talks_title);
            mTalksToday = itemView.findViewById(R.id.talks_today);
            mTalksSeeOldLayout = itemView.findViewById(R.id.talks_see_old_layout);
            mTalksLayout = itemView.findViewById(R.id.talk_parent);
        }
    }

    //功能区
    static class mSubMajorViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLinearLayout;
        RecyclerView mRecyclerView;
        SeekBar mSeekBar;

        /**
         * Holds the button grid, the container that setState collapses, and the seek bar that
         * mirrors horizontal scroll.
         */
        mSubMajorViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.index_sub_major_recycle);
            mLinearLayout = itemView.findViewById(R.id.index_sub_major_layout);
            mSeekBar = itemView.findViewById(R.id.index_sub_major_seek_bar);
        }
    }

    //banner广播图
    static class mBannerViewHolder extends RecyclerView.ViewHolder {
        Banner mBanner;
        LinearLayout mBannerParent;

        /**
         * Holds the banner widget and its container, which setState collapses when the banner
         * module is hidden.
         */
        mBannerViewHolder(View itemView) {
            super(itemView);
            mBanner = itemView.findViewById(R.id.banner);
            mBannerParent = itemView.findViewById(R.id.banner_parent);
        }
    }
}
