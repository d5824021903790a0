/*
 * Shows the signed-in user's footprint screen: a bar chart of scores, a score and grade line, and
 * an expandable list of footprint entries, all filled from one server request started in initData.
 * initData also sets up the title bar's share button and replaces the two click commands on the
 * view model. The sub-major picker is opened with request code 99. When it returns result 101,
 * onActivityResult reloads only the chart through getProfessionalData. Both requests write the
 * shared list field and pass it to setFootPrintBar, which rebuilds every bar from scratch.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MyFootPrintAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.FootPrintBean;
import com.velmevan.myz.bean.ProfessionalDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityFootPrintBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.FootPrintViewModel;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.utils.UnitUtil;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class FootPrintActivity extends BaseActivity<ActivityFootPrintBinding, FootPrintViewModel> {
    /**
     * Score entries currently charted; each successful request replaces it with a fresh copy
     * rather than appending.
     */
    private List<FootPrintBean.DataBean.ScoreListBean> list;
    /**
     * The whole footprint response, kept so the adapter and the group-expansion loop read the same
     * object.
     */
    private FootPrintBean mList;
    private MyFootPrintAdapter mAdapter;
    private String title;
    /**
     * Sub-major position last returned by the picker, sent as the query value in
     * getProfessionalData.
     */
    private String position;

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleContent("我的足迹");
        binding.titleView.setLeftBackFinish(this);
        binding.titleView.setRightImgBtnState(R.mipmap.icon_nav_btn_share);
        // The shared link carries the current user's id, so the shared page is tied to this user;
        // the parent layout is passed in as the anchor for the share panel.
        binding.titleView.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareUtils(FootPrintActivity.this)
                        .setTitle("明医智")
                        .setShareUrl("http://www.share-host.example/sharepage/footprint.html?userId=" + DataManager.getUserInfo().getUserId())
                        .setThumb(R.mipmap.ic_myz_launcher)
                        .setParentView(binding.parentLayout)
                        .setDescription("明医智面向全国所有的眼科医生和眼科医疗领域的从业人员，提供专业知识服务。" +
                                "内容涵盖临床病例讨论、指南学习、技术应用、手术视频分享、住院医规培、专业基础知识等方面，既汇集行业顶尖专家大师的经验智慧，也为各成长阶段的医生们提供交流、切磋的沟通平台，" +
                                "展示医生们的专业风采和敬业精神")
                        .show();
            }
        });
        requestNetWork();
        // Passing null removes the default expand/collapse arrow from every group.
        binding.elView.setGroupIndicator(null); //设置不显示箭头

        // Request code 99 here must match the check in onActivityResult, or the picked sub-major
        // is ignored.
        binding.getViewModel().changeOnClick = new BindingCommand<Object>(new Action0() {
            @Override
            public void call() {
                Intent intent = new Intent(FootPrintActivity.this,SwitchSubMajorActivity.class);
                startActivityForResult(intent,99);
            }
        });
        binding.getViewModel().integralOnClick = new BindingCommand<Object>(new Action0() {
            @Override
            public void call() {
                Intent intent = new Intent(FootPrintActivity.this, IntegralDistributionActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取数据
     */
    private void requestNetWork() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        // A null or empty token is sent as "", so the request always has a non-null authorization
        // argument.
        if (TextUtils.isEmpty(authorization)){
            authorization = "";
        }
        // The dialog is shown on subscribe and dismissed in both the success and the error
        // callback; the isShowing check keeps a second dismiss harmless.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getMyFootList(authorization, DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<FootPrintBean>() {
            @Override
            public void call(FootPrintBean footPrintBean) {
                if (lsdLoadDialog.isShowing())lsdLoadDialog.dismiss();
                // Only code 200 touches the UI; any other code just shows the server's message and
                // leaves earlier content in place.
                if (footPrintBean.getCode() == 200){
                    if (footPrintBean.getData().getScoreList() != null){
                        list = new ArrayList<>();
                        list.addAll(footPrintBean.getData().getScoreList());
                    }
                    // Score and grade are set together and only when the score string is
                    // non-empty; otherwise the layout's existing text stays.
                    if (!TextUtils.isEmpty(footPrintBean.getData().getScore())){
                        binding.tvLv.setText(""+footPrintBean.getData().getScore());
                        binding.tvLeve.setText("平台等级: "+footPrintBean.getData().getGrade());
                    }
                    // An empty score list skips the chart, so bars from an earlier load are not
                    // cleared.
                    if (footPrintBean.getData().getScoreList() != null && footPrintBean.getData().getScoreList().size() > 0){
                        setFootPrintBar(list);
                    }
                    if (footPrintBean.getData().getUserFootprint() != null) {
                        mList = footPrintBean;
                        mAdapter = new MyFootPrintAdapter(FootPrintActivity.this,mList);
                        binding.elView.setAdapter(mAdapter);
                        // Expands every group once, right after the adapter is attached.
                        for (int i = 0; i < mList.getData().getUserFootprint().size(); i++) {
                            binding.elView.expandGroup(i);
                        }
                        binding.elView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                            @Override
                            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                                // Returning true consumes group clicks, so expanded groups cannot
                                // be collapsed by tapping.
                                return true;
                            }
                        });
                        // Scrolls back to the top after the list is filled.
                        binding.scrollView.smoothScrollTo(0,0);
                    }
                }else {
                    ToastUtil.showShort(footPrintBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing())lsdLoadDialog.dismiss();
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 设置足迹能力图表
     *
     * @param list
     */
    private void setFootPrintBar(List<FootPrintBean.DataBean.ScoreListBean> list) {
        // Scales bars so the highest score is 150 dp tall and the others are proportional; for
        // scores 30, 60 and 120, mMax is 120, mNormal is 1.25, and the heights are 37.5, 75 and
        // 150 dp.
        int size = list.size();
        int mMax = 0;    //      图表数据集合最大值
        for (int i = 0; i < size; i++) {
            if (mMax < list.get(i).getScore()) mMax = list.get(i).getScore();
        }

        float mNormal = 0;
        // If every score is 0, the division is skipped and mNormal stays 0, so no bar gets a
        // height.
        if (mMax != 0) {
            mNormal = 150f / mMax; //    成比例展示数据，基准值
        }

        // Old bars are removed first, so a reload replaces the chart instead of adding to it.
        binding.footPrintBarLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_foot_print_chart_bar_item, null);
            ImageView mProgress = view.findViewById(R.id.foot_print_bar);
            TextView mText =  view.findViewById(R.id.foot_print_bar_text);
            TextView mTime =  view.findViewById(R.id.foot_print_time);
            mText.setText(String.valueOf(list.get(i).getScore()));
            // Bars equal to the maximum get exactly 150 dp, or 0 when the maximum itself is 0,
            // without using the scaled path.
            if (list.get(i).getScore() == mMax) {
                if (mMax == 0) {
                    set(mProgress, 0);
                } else {
                    set(mProgress, 150);
                }
            } else {
                set(mProgress, setHeight(mNormal, list.get(i).getScore())); //     设置各个柱状图的高度
            }
            // Dashes in the returned label are shown as dots.
            mTime.setText(list.get(i).getFormat().replace("-","."));

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            binding.footPrintBarLayout.addView(view);
        }
    }

    /**
     * Fixes each bar at 25 dp wide and converts the dp height to pixels; the cast needs the bar's
     * parent in the item layout to be a RelativeLayout.
     */
    private void set(View view, float height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = UnitUtil.dip2px(this,25);
        params.height = UnitUtil.dip2px(this,height);
        view.setLayoutParams(params);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_foot_print;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public FootPrintViewModel initViewModel() {
        return new FootPrintViewModel(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result 101 with non-null data is handled; the picked title is shown
        // and the chart is reloaded for the returned position.
        if (requestCode == 99 && resultCode == 101){
            if (data != null){
                title = data.getStringExtra("title");
                position = data.getStringExtra("position");
                binding.subMajorTv.setText(title);

                getProfessionalData(position);
            }
        }
    }

    /**
     * 获取切换专业后的数据
     *
     * @param position 专业位置
     */
    private void getProfessionalData(String position) {
        // Uses the same token fallback, dialog and lifecycle handling as requestNetWork, but only
        // replaces the chart; the score text and the footprint list stay as they were.
        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)){
            authorization = "";
        }
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getsearchUserFootprint(authorization, DataManager.getUserInfo().getUserId(), position)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<ProfessionalDataBean>() {
            @Override
            public void call(ProfessionalDataBean data) {
                if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                if (data.getCode() == 200) {
                    // The list is replaced even if the new scores come back empty; setFootPrintBar
                    // then clears all bars.
                    list = new ArrayList<>();
                    list.addAll(data.getData().getScoreList());
                    setFootPrintBar(list);
                } else {
                    ToastUtil.showShort(data.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Scaled bar height in dp, the base factor times the score; for example 1.25 × 60 gives 75.
     */
    private float setHeight(float mNormal, float score) {
        return mNormal * score;
    }
}
