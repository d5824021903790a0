/*
 * Shows one medical institution's video groups as a list of lists. The launching Intent supplies
 * the institution name and id, and initDatas puts the name in the title bar and sends one request
 * keyed by that name. A successful response is handed to mHospitalAdapter, which only configViews
 * creates; each outer row shows a group title and a nested video list with its own adapter. Taps
 * are routed by video type: a row header opens the "more" screen, and a video opens a live,
 * recorded or open-class detail screen, with a login check for the first type. Every click handler
 * reads mHospital and mMechanId.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.MedicalInstitutionDetailModule;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.commadapter.CommonAdapter;
import com.velmevan.myz.ui.commadapter.ViewHolder;
import com.velmevan.myz.view.MyListView;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class HospitalActivity extends BaseActivity2 {
    TitleView mTvTitle;
    MyListView mLvHospital;
    /**
     * Reassigned each time an outer row is bound, so it holds the inner adapter of the most
     * recently bound row only.
     */
    private CommonAdapter<MedicalInstitutionDetailModule.DataBean.VideoDTOListBean> mSLAdapter;
    private String mHospital;
    private String mMechanId;
    /**
     * Last successful response list; the same list is handed to mHospitalAdapter.
     */
    private List<MedicalInstitutionDetailModule.DataBean> listData;
    private CommonAdapter<MedicalInstitutionDetailModule.DataBean> mHospitalAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital;
    }

    @Override
    public void initDatas() {
        // Either extra is null when the Intent lacks it; the name is also the request key below.
        mHospital = getIntent().getStringExtra("hospital");
        mMechanId = getIntent().getStringExtra("mechanId");
        mTvTitle.setTitleContent(mHospital);
        // The right-side text and its listener are registered with the same label string.
        mTvTitle.setRightText("机构主页");
        mTvTitle.setRightListener("机构主页", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes both the id and the name on to the institution home page.
                Intent intent = new Intent(mContext, MechanismHomeActivity.class);
                intent.putExtra("mechanId", mMechanId);
                intent.putExtra("hospital", mHospital);
                mContext.startActivity(intent);
            }
        });
        // The institution name, not mMechanId, is the query parameter.
        requestNetWork(mHospital);
    }

    @Override
    public void configViews() {
        mHospitalAdapter = new CommonAdapter<MedicalInstitutionDetailModule.DataBean>(mContext, R.layout.layout_hospital_item) {
            @Override
            public void convert(ViewHolder holder, MedicalInstitutionDetailModule.DataBean item, int position) {
                super.convert(holder, item, position);
                holder.setText(R.id.tv_case, item.getTitle());
                // The nested list and header are looked up inside this row's own convert view, so
                // each row wires its own children.
                MyListView lvCase = (MyListView) holder.getConvertView().findViewById(R.id.mlv_case);
                LinearLayout lineCase = (LinearLayout) holder.getConvertView().findViewById(R.id.line_case);
                lineCase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(mContext, VideoMoreActivity.class);
                        // Value 3 tells VideoMoreActivity where it was opened from; the tag name
                        // joins institution and group, e.g. "A" and title "B" give "A-B".
                        intent1.putExtra("VideoMoreActivity.tag_from_where", 3);
                        intent1.putExtra("VideoMoreActivity.tag_name", mHospital + "-" + item.getTitle());
                        intent1.putExtra("VideoMoreActivity.jigou_id", mMechanId);
                        startActivity(intent1);
                    }
                });
                // A fresh inner adapter is built on every bind, so a recycled row view gets an
                // adapter for its new item rather than the previous one.
                mSLAdapter = new CommonAdapter<MedicalInstitutionDetailModule.DataBean.VideoDTOListBean>(mContext, R.layout.view_operation_list_common) {
                    @Override
                    public void convert(ViewHolder holder, MedicalInstitutionDetailModule.DataBean.VideoDTOListBean bean, int position) {
                        super.convert(holder, bean, position);
                        holder.setText(R.id.tv_operation, bean.getName());
                        holder.setText(R.id.tv_operation_num, bean.getPageviews());
                        TextView tv = holder.getConvertView().findViewById(R.id.tv_operation);
                        ImageView imgOperation = holder.getConvertView().findViewById(R.id.img_operation);
                        Glide.with(mContext).load(bean.getUrl()).into(imgOperation);
                        Drawable drawable = getResources().getDrawable(R.mipmap.taoke);
                        tv.setCompoundDrawablePadding(4);
                        // Type "3" puts the drawable left of the name; every other type clears the
                        // compound drawables, which also resets a recycled view that showed it
                        // before.
                        if(bean.getType().equals("3")){
                            tv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                        }else if(bean.getType().equals("2")){
                            tv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        }else {
                            tv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        }

                        ImageView couponOne = holder.getConvertView().findViewById(R.id.coupon_one);
                        // Isread "1" shows coupon_one and any other value hides it, again so a
                        // recycled view does not keep a stale badge.
                        if (bean.getIsread().equals("1")) {
                            couponOne.setVisibility(View.VISIBLE);
                        } else {
                            couponOne.setVisibility(View.GONE);
                        }
                    }
                };
                lvCase.setAdapter(mSLAdapter);
                // The adapter is attached before its data is set.
                mSLAdapter.setData(item.getVideoDTOList());
                lvCase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes straight into the same list given to the inner
                        // adapter, so taps stay aligned with the bound rows.
                        MedicalInstitutionDetailModule.DataBean.VideoDTOListBean videoDTOListBean = item.getVideoDTOList().get(i);
                        // Type "1" with state 1 opens live detail and with any other state opens
                        // video detail carrying the institution name and id; both go to login when
                        // the user is not logged in. Type "3" opens open-class detail without a
                        // login check. Other types do nothing.
                        if(videoDTOListBean.getType().equals("1")) {
                            if(videoDTOListBean.getState()==1) {
                                //   跳转到直播详情
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                mContext.startActivity(new Intent(mContext, LiveDetailActivity.class).putExtra("liveId", videoDTOListBean.getId()));
                                }else mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }else {
                                if (DataManager.getUserInfo().isLoginSuc()) {
                                    mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", videoDTOListBean.getId())
                                            .putExtra("VideoDetailActivity.jigou_name",mHospital)
                                            .putExtra("VideoDetailActivity.jigou_id",mMechanId));
                                } else mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }else if(videoDTOListBean.getType().equals("3")){
                            mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id",videoDTOListBean.getId()).putExtra("class_type",videoDTOListBean.getType()));
                        }
                    }
                });
            }
        };
        mLvHospital.setAdapter(mHospitalAdapter);
    }

    private void requestNetWork(String hospital) {
        String token = DataManager.getUserInfo().getAuthorization();
        // Shown when the subscription starts and dismissed in both the success and error
        // callbacks.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getMedicalInstitutionDetailModule(hospital)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<MedicalInstitutionDetailModule>() {
                    @Override
                    public void call(MedicalInstitutionDetailModule medicalInstitutionDetailModule) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Only code 200 replaces the list; any other code keeps the current rows
                        // and toasts the server's message.
                        if (medicalInstitutionDetailModule.getCode() == 200) {
                            listData = medicalInstitutionDetailModule.getData();
                            mHospitalAdapter.setData(listData);
                        } else {
                            ToastUtil.showShort(medicalInstitutionDetailModule.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Any transport error shows the same fixed toast, whatever its cause.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Wired to the title view's click by the binding class; the title id finishes the activity and
     * other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            default:
                break;
        }

    }
}
