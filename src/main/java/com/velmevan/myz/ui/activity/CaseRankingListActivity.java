/*
 * Shows two top-case lists, one ranked by views and one by comments, both from a single authorized
 * request. initData sets the title bar and starts the request. On a success code, each list is
 * turned into inflated rows that are added to its own container. Tapping a row opens ThemeActivity
 * with that entry's publish id.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.CaseRankListDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityCaseRankingListBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.CaseRankingListViewModel;
import com.velmevan.myz.utils.NumberUtils;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Plugs this screen into the base activity through its layout, view-model and binding-variable
 * hooks, then fills the lists in initData.
 */
public class CaseRankingListActivity extends BaseMiniActivity<ActivityCaseRankingListBinding, CaseRankingListViewModel> {

    @Override
    public void initData() {
        // Calls the base setup first, so the binding used below is ready before the title and
        // lists are filled.
        super.initData();

        //title view
        binding.titleView.setTitleContent("病例区排行榜");
        // Passes this activity so the title bar's left back control can finish it.
        binding.titleView.setLeftBackFinish(this);
        //请求列表信息
        requestNetWork();
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_case_ranking_list;
    }

    @Override
    public CaseRankingListViewModel initViewModel() {
        // Makes a fresh view model bound to this activity each time the base class asks for one.
        return new CaseRankingListViewModel(this);
    }

    /**
     * 请求列表数据
     */
    private void requestNetWork() {
        // 获取用户登录信息
        String Authorization = DataManager.getUserInfo().getAuthorization();

        // 如果获取用户信息失败，就传空值
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }

        // Made per request and declared final so the subscribe and error callbacks below can close
        // the same dialog.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        // 病例排行榜数据
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getCaseRankListData(Authorization)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() { // 显示进度弹框
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CaseRankListDataBean>() {
                    @Override
                    public void call(final CaseRankListDataBean bean) {

                        // The dismissal is guarded by isShowing, so it is skipped when the dialog
                        // is no longer on screen.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }

                        // Only code 200 fills the lists; any other code leaves both containers as
                        // they are and shows the server's message.
                        if (bean.getCode() == 200) {

                            // 浏览排行榜数据
                            setCaseBrowseRank(bean.getData().getPublishTop());

                            // 讨论排行榜数据
                            setCaseCommentRank(bean.getData().getCommentTop());

                        } else {
                            ToastUtil.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }

                        // 请求失败提示用户
                        ToastUtils.showShort("请求超时，请重新加载");

                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 浏览排行榜
     *
     * @param publishTopBeans 浏览排行榜数据
     */
    private void setCaseBrowseRank(final List<CaseRankListDataBean.DataBean.PublishTopBean> publishTopBeans) {

        // Adds one row per entry, in list order, after whatever the container already holds; an
        // empty list adds nothing.
        int size = publishTopBeans.size();
        for (int i = 0; i < size; i++) {

            // A copy of the loop index that the click listener can capture, since the listener
            // runs after the loop has moved on.
            final int finalI = i;

            View view = LayoutInflater.from(CaseRankingListActivity.this).inflate(R.layout.view_case_ranking_item, null);

            final TextView rankNoText = view.findViewById(R.id.case_rank_no);
            TextView rankNameText = view.findViewById(R.id.case_rank_name);
            TextView rankTitleText = view.findViewById(R.id.case_rank_title);
            TextView browseNumText = view.findViewById(R.id.browse_num);

            rankNameText.setText(publishTopBeans.get(i).getUserName());

            rankTitleText.setText(publishTopBeans.get(i).getTitle());

            // The view count is turned into a string, formatted by NumberUtils.addComma, and
            // followed by the views suffix.
            browseNumText.setText(NumberUtils.addComma(String.valueOf(publishTopBeans.get(i).getPageViewCount())) + "浏览");

            browseNumText.setTextColor(ContextCompat.getColor(this, R.color.common_background_stroke));

            // 设置显示的样式
            switch (i) {
                case 0:
                    rankNoText.setText("NO 1");
                    rankNoText.setTextColor(ContextCompat.getColor(this, R.color.rank_list_common_browse_one_text_color));
                    break;
                case 1:
                    rankNoText.setText("NO 2");
                    rankNoText.setTextColor(ContextCompat.getColor(this, R.color.rank_list_common_browse_two_text_color));

                    break;
                case 2:
                    rankNoText.setText("NO 3");
                    rankNoText.setTextColor(ContextCompat.getColor(this, R.color.rank_list_common_browse_three_text_color));
                    break;
            }


            // 跳转详情
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // ThemeActivity gets the publish id as theme_id inside a nested Bundle stored
                    // under the extra key bundle, not as a direct extra.
                    bundle.putString("theme_id", publishTopBeans.get(finalI).getPublishId());
                    startActivity(new Intent(CaseRankingListActivity.this, ThemeActivity.class).putExtra("bundle", bundle));
                }
            });


            // Rows go straight into the browse container as child views, so all of them are built
            // up front instead of being recycled.
            binding.browseRecycle.addView(view);
        }

    }


    /**
     * 讨论排行榜
     *
     * @param commentTopBeans 排行榜讨论的数据
     */

    private void setCaseCommentRank(final List<CaseRankListDataBean.DataBean.CommentTopBean> commentTopBeans) {

        // Uses the same item layout as the view list; the view-count text field shows the comment
        // count here instead.
        int size = commentTopBeans.size();
        for (int i = 0; i < size; i++) {

            final int finalI = i;

            View view = LayoutInflater.from(CaseRankingListActivity.this).inflate(R.layout.view_case_ranking_item, null);

            TextView rankNoText = view.findViewById(R.id.case_rank_no);
            TextView rankNameText = view.findViewById(R.id.case_rank_name);
            TextView rankTitleText = view.findViewById(R.id.case_rank_title);
            TextView browseNumText = view.findViewById(R.id.browse_num);

            // 设置排名的样式
            switch (i) {
                case 0:
                    rankNoText.setText("NO 1");
                    rankNoText.setTextColor(ContextCompat.getColor(this, R.color.rank_list_common_discuss_one_text_color));
                    break;
                case 1:
                    rankNoText.setText("NO 2");
                    rankNoText.setTextColor(ContextCompat.getColor(this, R.color.rank_list_common_discuss_two_text_color));

                    break;
                case 2:
                    rankNoText.setText("NO 3");
                    rankNoText.setTextColor(ContextCompat.getColor(this, R.color.rank_list_common_discuss_three_text_color));
                    break;
            }


            rankNameText.setText(commentTopBeans.get(i).getUserName());

            rankTitleText.setText(commentTopBeans.get(i).getTitle());

            // The comment count gets the same comma formatting, followed by the comments suffix.
            browseNumText.setText(NumberUtils.addComma(String.valueOf(commentTopBeans.get(i).getCommentCount())) + "评论");

            browseNumText.setTextColor(ContextCompat.getColor(this, R.color.common_background_stroke));

            // 跳转详情
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Carries the entry's publish id to ThemeActivity in the same nested form as
                    // the view list, so both lists open the same detail screen.
                    bundle.putString("theme_id", commentTopBeans.get(finalI).getPublishId());
                    startActivity(new Intent(CaseRankingListActivity.this, ThemeActivity.class).putExtra("bundle", bundle));
                }
            });

            binding.discussRecycle.addView(view);
        }

    }


}
