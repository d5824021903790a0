/*
 * Shows a live session's description and lecturer details from a LiveBean handed in through
 * setLiveBean. The base class inflates the layout, then onCreateView binds the view fields with
 * ButterKnife and fills them in initView. The bean is also passed to the view model in
 * initViewModel, so setLiveBean has to be called before the fragment creates its view.
 * onDestroyView releases the bindings.
 */
package com.velmevan.myz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.OnLiveDataBean;
import com.velmevan.myz.databinding.FragmentOnlineLiveDetailsBinding;
import com.velmevan.myz.ui.viewmodel.OnlineLiveDetailsFragmentViewModel;
import com.velmevan.myz.utils.GlideUtil;

public class OnlineLiveDetailsFragment extends BaseFragment<FragmentOnlineLiveDetailsBinding, OnlineLiveDetailsFragmentViewModel> {

    TextView mLiveDetailsTitle;
    TextView mLiveDetailsContent;
    TextView mLecturerDetails;
    ImageView mLiveDetailsImg;
    TextView mLiveLecturerName;
    TextView mLiveLecturerJob;
    TextView mLiveLecturerLocation;
    TextView mLiveLecturerContent;
    ImageView mLianMai;
    TextView mStartLianMaiTv;
    LinearLayout mStartLianMaiLayout;
    TextView mIconSendCommentsEdit;
    TextView mSendCommentsBtn;
    RelativeLayout mCommentsLayout;
    Unbinder unbinder;
    /**
     * Stays null until setLiveBean is called; if it is still null when the view is built, the
     * fields keep their layout defaults.
     */
    private OnLiveDataBean.DataBean.LiveBean mLiveBean;

    /**
     * 设置显示的Bean
     */
    public void setLiveBean(OnLiveDataBean.DataBean.LiveBean liveBean) {
        mLiveBean = liveBean;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_online_live_details;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OnlineLiveDetailsFragmentViewModel initViewModel() {
        return new OnlineLiveDetailsFragmentViewModel(getContext(), mLiveBean);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which writes to the bound fields.
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        if (mLiveBean != null) {
            //直播简介
            mLiveDetailsContent.setText(mLiveBean.getText());
            //讲师头像
            GlideUtil.getInstance().loadCircleIma(getContext(), mLiveDetailsImg, mLiveBean.getStuurl());
            //讲师名字
            mLiveLecturerName.setText(mLiveBean.getStuname());
            //讲师职务
            mLiveLecturerJob.setText(mLiveBean.getStutitle());
            //讲师公司
            mLiveLecturerLocation.setText(mLiveBean.getStucompany());
            //讲师简介
            mLiveLecturerContent.setText(mLiveBean.getStutext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a second unbind on the same binder throws IllegalStateException.
        unbinder.unbind();
    }
}
