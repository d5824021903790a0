/*
 * Shows how the user's points are split across categories, as a pie chart with a legend and a
 * list. initData requests the doctor detail for the stored user, sets the title and back action,
 * and attaches a non-scrolling vertical RecyclerView whose adapter shares the mFootprintBeans
 * list. On a 200 code the footprint entries are appended to that shared list and the adapter is
 * notified. generateData and addFlexBoxView then build the chart slices and legend rows from the
 * same list, using each entry's value and color string. Other codes show the server message.
 */
package com.velmevan.myz.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.IntegralDistributionAdapter;
import com.velmevan.myz.base.BaseMiniActivity;
import com.velmevan.myz.bean.IntegralBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityIntegralDistributionBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.IntegralDistributionViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class IntegralDistributionActivity extends BaseMiniActivity<ActivityIntegralDistributionBinding, IntegralDistributionViewModel> {

    /**
     * Shared by reference with the adapter, so appending to it and calling notifyDataSetChanged is
     * how the list updates. Assigning a new list to this field would leave the adapter showing the
     * old one.
     */
    private List<IntegralBean.DataBean.FootprintBean> mFootprintBeans = new ArrayList<>();

    private IntegralDistributionAdapter mIntegralDistributionAdapter;


    @Override
    public int initContentView() {
        return R.layout.activity_integral_distribution;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // The success callback calls notifyDataSetChanged on mIntegralDistributionAdapter, which
        // is assigned further down in this method, so the response must be delivered after
        // initData returns.
        getRequestData();
        binding.titleView.setTitleContent("我的积分分布");
        binding.titleView.setLeftBackFinish(IntegralDistributionActivity.this);
        // Returning false from canScrollVertically stops the RecyclerView from scrolling by
        // itself; all rows are laid out in full.
        LinearLayoutManager layout = new LinearLayoutManager(IntegralDistributionActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        };
        binding.integralRecycle.setLayoutManager(layout);
        mIntegralDistributionAdapter = new IntegralDistributionAdapter(R.layout.view_integral_distribution_item, mFootprintBeans);
        binding.integralRecycle.setAdapter(mIntegralDistributionAdapter);
    }


    private void getRequestData() {
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        ApiService mApiService = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);
        mApiService.getDoctorDetail(DataManager.getUserInfo().getAuthorization(), DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(this))    //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<IntegralBean>() {
                    @Override
                    public void call(IntegralBean integralBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }


                        if (integralBean.getCode() == 200) {
                            // addAll appends, so a second successful response would repeat entries
                            // in the list, and also in the chart and legend, since both are
                            // rebuilt from this list.
                            mFootprintBeans.addAll(integralBean.getData().getFootprint());
                            mIntegralDistributionAdapter.notifyDataSetChanged();
                            //创建饼图数据
                            generateData();
                            //创建图例
                            addFlexBoxView();
                        } else {
                            ToastUtil.showShort(integralBean.getMessage());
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


    /**
     * 创建图例视图
     */
    private void addFlexBoxView() {
        // Clearing first keeps the legend matching the list when this runs again.
        binding.flexBoxLayout.removeAllViews();
        int size = mFootprintBeans.size();
        for (int i = 0; i < size; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.view_integral_distribution_chat_item, null);
            View preIcon = itemView.findViewById(R.id.integral_chat_icon);
            TextView perName = itemView.findViewById(R.id.integral_chat_name);
            // The cast requires the icon's background to be a GradientDrawable; its fill color is
            // then set to the entry's color.
            GradientDrawable myGrad = (GradientDrawable) preIcon.getBackground();
            //设置自定义颜色
            myGrad.setColor(Color.parseColor(mFootprintBeans.get(i).getColor()));
            perName.setText(mFootprintBeans.get(i).getName());
            binding.flexBoxLayout.addView(itemView);
        }
    }


    private void generateData() {
        List<SliceValue> values = new ArrayList<>();
        int size = mFootprintBeans.size();
        for (int i = 0; i < size; i++) {
            // Each slice covers its value's share of the total: values 30, 10 and 60 take 30%, 10%
            // and 60% of the circle.
            values.add(new SliceValue(mFootprintBeans.get(i).getValue(), Color.parseColor(mFootprintBeans.get(i).getColor())));
        }
        PieChartData data = new PieChartData(values);
        data.setHasLabels(false);
        data.setHasLabelsOnlyForSelected(false);
        data.setHasLabelsOutside(false);
        data.setHasCenterCircle(true);
        // The center circle spans 0.8 of the chart radius, so the slices show as a ring covering
        // the outer 20%.
        data.setCenterCircleScale((float) 0.8);
        data.setSlicesSpacing(0);
        binding.pieChart.startDataAnimation();
        binding.pieChart.setPieChartData(data);
    }

    @Override
    public IntegralDistributionViewModel initViewModel() {
        return new IntegralDistributionViewModel(this);

    }
}
