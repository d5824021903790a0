/*
 * Shows a list of case entries for the hospital and department passed in the launching Intent.
 * initDatas reads the "hospital" and "case" extras and puts the hospital in the title. It then
 * attaches an adapter that renders each entry's title and comment count, and calls requestNetWork
 * with the two values joined by a hyphen. requestNetWork fetches one page of results with the
 * stored user's authorization token behind a loading dialog, and either hands the list to the
 * adapter or shows a toast. Tapping the title bar closes the screen.
 */
package com.velmevan.myz.ui.activity;

import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.CaseListMore;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.commadapter.CommonAdapter;
import com.velmevan.myz.ui.commadapter.ViewHolder;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import butterknife.BindView;
import butterknife.OnClick;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class IndexCaseMoreActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TitleView mTvTitle;
    @BindView(R.id.lv_case)
    ListView mLvCase;

    /**
     * Created in initDatas before requestNetWork is called, so the success callback has an adapter
     * to fill.
     */
    private CommonAdapter<CaseListMore.DataBean> mCaseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index_case_more;
    }

    @Override
    public void initDatas() {

        String hospital = getIntent().getStringExtra("hospital");
        String department = getIntent().getStringExtra("case");
        mTvTitle.setTitleContent(hospital);
        mCaseAdapter = new CommonAdapter<CaseListMore.DataBean>(mContext, R.layout.view_index_case_list_common) {
            @Override
            public void convert(ViewHolder holder, CaseListMore.DataBean dataBean, int position) {
                super.convert(holder, dataBean, position);
                holder.setText(R.id.case_list_title, dataBean.getTitle());
                // The count is concatenated with a fixed suffix, so a count of 5 shows as "5讨论".
                holder.setText(R.id.case_list_heat, dataBean.getComment_count() + "讨论");
            }
        };
        mLvCase.setAdapter(mCaseAdapter);
        // Keyword example: hospital "A" and case "B" give "A-B". A missing extra becomes the text
        // "null" inside the keyword, because Java string concatenation converts null that way.
        requestNetWork(hospital + "-" + department);
    }

    @Override
    public void configViews() {

    }


    private void requestNetWork(String keyword) {
        final String token = DataManager.getUserInfo().getAuthorization();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        ApiService mApiService = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);
        // Page "1" and size "20" are sent as strings, and this screen requests only once, so at
        // most the first 20 matches are shown.
        mApiService.getCaseListMore(token, keyword, "1", "20")
                .compose(RxUtils.bindToLifecycle(mContext))    //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CaseListMore>() {
                    @Override
                    public void call(CaseListMore qaListMore) {
                        // The dialog is dismissed in both the success and error callbacks, guarded
                        // by isShowing, so it closes whichever path runs.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // A code other than 200 counts as failure even though the HTTP call
                        // completed; the server's message is toasted and the list stays as it was.
                        if (qaListMore.getCode() == 200) {
                            mCaseAdapter.setData(qaListMore.getData());
                        } else {
                            ToastUtil.showShort(qaListMore.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Every error reaching this callback, not only timeouts, produces this
                        // same toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });

    }

    @OnClick(R.id.tv_title)
    public void onViewClicked() {
        finish();
    }
}
