/*
 * Shows an expert's details through data binding. initParam reads the doctor bean from the "data"
 * extra and logs it. initViewModel passes that bean to ExpertDetailsViewModel through its
 * constructor. initData sets the header title and the back action.
 */
package com.velmevan.myz.ui.activity;

import com.blankj.utilcode.util.LogUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.AllDoctorListDataBean;
import com.velmevan.myz.databinding.ActivityExpertDetailsBinding;
import com.velmevan.myz.ui.viewmodel.ExpertDetailsViewModel;

/**
 * ExpertDetailsActivity
 *
 * @Description 专家详情
 */
public class ExpertDetailsActivity extends BaseActivity<ActivityExpertDetailsBinding, ExpertDetailsViewModel> {


    /**
     * Null when the "data" extra is absent.
     */
    private AllDoctorListDataBean.DataBean.DoctorListBean mDoctorBean;

    @Override
    public void initParam() {
        super.initParam();
        mDoctorBean = (AllDoctorListDataBean.DataBean.DoctorListBean) getIntent().getSerializableExtra("data");
        LogUtils.e(mDoctorBean);
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleContent("专家详情");
        binding.titleView.setBackFinish(this);

    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return 1;
    }

    @Override
    public ExpertDetailsViewModel initViewModel() {
        // The view model receives whatever mDoctorBean holds at this point, so the bean has to be
        // read in initParam before this runs.
        return new ExpertDetailsViewModel(this, mDoctorBean);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_expert_details;
    }


}
