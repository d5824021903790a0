/*
 * Collects and submits identity certification for the signed-in user, who is a doctor (type 1) or
 * a patient (type 2) in DataManager's user info. On start, the certification state picks the flow.
 * Certified users have their saved record fetched and pushed into the form, users under review get
 * a disabled submit button, and everyone else starts blank. Doctors pick a main sub-major in a
 * picker and secondary ones through ProfessionActivity, with the secondary list rebuilt whenever a
 * code 1017 event arrives. They also choose a certificate photo that is uploaded to OSS at once,
 * and submit checks the form and the upload flag before sendInformation posts it; patients only
 * send name and sex through getPatientsData.
 */
package com.velmevan.myz.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.base.BaseBean;
import com.velmevan.myz.bean.AcualMessageBean;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.bean.ImageBean;
import com.velmevan.myz.bean.PatientsBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.utils.CheckSubMajorDetailsUtils;
import com.velmevan.myz.utils.CheckUserStateUtil;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.utils.SnackBarUtil;
import com.velmevan.myz.utils.oss.OssManager;
import com.velmevan.myz.weight.AbstractTakePhotoDialog;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SelectSubMajorPickerView;
import com.velmevan.myz.weight.TitleView;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;
import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The screen is registered with EventBus in initDatas and unregistered in onDestroy, so the 1017
 * sub-major event only reaches it between those two calls.
 */
public class AuthenticationStateActivity extends BaseActivity2 {
    /**
     * Request code for the camera capture; distinct from REQUEST_IMAGE_CERTIFICATE so
     * onActivityResult can tell a camera result from a gallery result.
     */
    public static final int REQUEST_CAMERA_CERTIFICATE = 101;
    @BindView(R.id.tv_man)
    TextView mTvMan;
    @BindView(R.id.tv_woman)
    TextView mTvWoman;
    @BindView(R.id.textView3)
    TextView mTextView3;
    @BindView(R.id.textView4)
    TextView mTextView4;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.textView41)
    TextView mTextView41;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.textView6)
    TextView mTextView6;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.rl_rlprofessional)
    RelativeLayout mRlRlprofessional;
    @BindView(R.id.textView1)
    TextView mTextView1;
    @BindView(R.id.et_the_title)
    EditText mEtTheTitle;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.et_rank)
    EditText mEtRank;
    @BindView(R.id.textView5)
    TextView mTextView5;
    @BindView(R.id.edt_main)
    EditText mEdtMain;
    @BindView(R.id.edt_professional)
    EditText mEdtProfessional;
    @BindView(R.id.edt_location)
    EditText mEdtLocation;
    @BindView(R.id.ll_doctor)
    LinearLayout mLlDoctor;
    @BindView(R.id.tv_professiona2)
    TextView mTvProfessiona2;
    @BindView(R.id.rl_rlprofessiona)
    RelativeLayout mRlRlprofessiona;
    @BindView(R.id.cardNumber)
    TextView mCardNumber;
    @BindView(R.id.et_card_number)
    EditText mEtCardNumber;
    @BindView(R.id.tv_photo)
    ImageView mTvPhoto;
    @BindView(R.id.rl_certificaten)
    RelativeLayout mRlCertificaten;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.ll_certification)
    LinearLayout mLlCertification;
    @BindView(R.id.patients)
    RelativeLayout mPatients;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    /**
     * Created anew on each tap of the main sub-major row.
     */
    private SelectSubMajorPickerView mPickerView;
    /**
     * Id of the chosen main sub-major; empty means none chosen, which blocks a doctor's submit,
     * and both the picker and the 1017 handler keep this id out of the secondary map.
     */
    private String index = "";
    /**
     * Value sent on submit, set by setSexBackg: "1" for the man button and "0" for the woman
     * button; starts as "1".
     */
    private String sex = "1";
    /**
     * Form values copied from the inputs when submit is tapped; sendInformation fills any that are
     * still empty from the fetched record mData.
     */
    private String name = "";
    private String et_unit = "";
    private String tv_professional = "";
    private String et_the_title = "";
    private String et_rank = "";
    private String main = "";
    private String professional = "";
    private String location = "";
    /**
     * Local path of the most recently chosen certificate photo; null means no new photo was
     * picked, which lets an already certified doctor resubmit with the stored image.
     */
    private String imaPat = null;
    /**
     * Output URI handed to the camera: a FileProvider content URI from API 23, a plain file URI
     * below.
     */
    Uri uri = null;
    /**
     * Request code under which the single-image gallery selector returns its result.
     */
    private static final int REQUEST_IMAGE_CERTIFICATE = 2;
    /**
     * File name (current millis plus .png) under the external storage root where the camera
     * writes; onActivityResult rebuilds the file path from it, so it is also saved in instance
     * state.
     */
    private String imagePath;
    /**
     * Scratch lists that only carry one picked photo to Glide and imaPat; each is cleared right
     * after use, so index 0 is always the newest image.
     */
    private List<ImageBean> imgDat = new ArrayList<>();
    private List<ImageBean> imgData = new ArrayList<>();
    private String imaPath = null;
    /**
     * Remote address of the uploaded certificate, set by the OSS success callback or, if still
     * empty at submit, taken from the stored doctor image.
     */
    private String certificate = "";
    /**
     * Sub-major catalogue from DataManager, used by the picker and to map a stored sub-major id
     * back to its display name.
     */
    private List<CaseTitleDataBean.DataBean.PlateListBean> listBeans;
    /**
     * Secondary sub-majors as id to name. It is a HashMap, so the order of names on the label and
     * of ids in the request is not the selection order.
     */
    private Map<String, String> mSubMajorName = new HashMap<>();
    /**
     * Doctor record fetched for a certified doctor; while it is null, sendInformation skips all of
     * its fallbacks.
     */
    private AcualMessageBean.DataBean mData;
    private String card_number;
    /**
     * True only once the upload of the current imaPat has finished; reset to false at the start of
     * every upload.
     */
    private boolean isCertificate;
    /**
     * Patient record fetched for a certified patient and read by setDoctorView.
     */
    private PatientsBean.DataBean data;

    /**
     * Rebuilds the secondary map from the checked flags in DataManager's catalogue when a code
     * 1017 event arrives, skipping the entry whose id equals the main index. For example, with A
     * and B checked, C unchecked and index B, the map ends as {A} and the label shows A. It runs
     * on the main thread, so setView may touch the label directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        if (event != null) {
            //亚专业修改
            if (event.getCode() == 1017) {
                // Cleared first so sub-majors unchecked since the last event drop out instead of
                // lingering.
                mSubMajorName.clear();
                listBeans = DataManager.getSubMajorDetails();
                int size = listBeans.size();
                for (int i = 0; i < size; i++) {
                    if (!index.equals(listBeans.get(i).getId())) {
                        if (listBeans.get(i).isCheck()) {
                            mSubMajorName.put(listBeans.get(i).getId(), listBeans.get(i).getName());
                        }
                    }
                }
                setView();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_state;
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {
        new CheckSubMajorDetailsUtils().onCheck();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        //判断是否认证
        if ("1".equals(DataManager.getUserInfo().getIsActual())) {
            //认证身份为医生
            if (1 == DataManager.getUserInfo().getType()) {
                // A certified doctor's name comes from the server record and is not editable.
                mEtName.setFocusable(false);
                getAcualMessage();
            } else if (2 == DataManager.getUserInfo().getType()) {
                //认证身份为患者
                mEtName.setFocusable(true);
                getPatientsAuthentication();

            }
        } else if ("2".equals(DataManager.getUserInfo().getIsActual())) {
            // State "2" means under review: the button is greyed, relabelled and disabled so
            // nothing can be resubmitted from this screen.
            mSubmit.setBackground(getResources().getDrawable(R.drawable.shape_mine_text_circle));
            mSubmit.setText("认证中");
            mSubmit.setEnabled(false);

        }


        // Prepares the OSS client before any certificate upload can be started from the photo
        // dialog.
        OssManager.getInstance().init(this);
        listBeans = DataManager.getSubMajorDetails();
        mTitleView.setTitleViewBack(false);
        mTitleView.setBackFinish(this);
        // The doctor-only block is shown only for type 1; setDoctorView sets it again for
        // certified users.
        if (1 == DataManager.getUserInfo().getType()) {
            mLlDoctor.setVisibility(View.VISIBLE);
        } else if (2 == DataManager.getUserInfo().getType()) {
            mLlDoctor.setVisibility(View.GONE);
        }
        mTitleView.setTitleContent("认证");
        //上传认证信息
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Doctor path: every input is read first. Name, unit, main sub-major and title are
                // then checked in that order, and the first missing one shows a toast and stops
                // the submit.
                if (1 == DataManager.getUserInfo().getType()) {
                    name = mEtName.getText().toString();
                    et_unit = mEtUnit.getText().toString();
                    et_the_title = mEtTheTitle.getText().toString();
                    et_rank = mEtRank.getText().toString();
                    main = mEdtMain.getText().toString();
                    professional = mEdtProfessional.getText().toString();
                    location = mEdtLocation.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("请输入姓名");
                    } else if (TextUtils.isEmpty(et_unit)) {
                        ToastUtils.showShort("请输入单位名称");
                    } else if (TextUtils.isEmpty(index)) {
                        ToastUtils.showShort("选择亚专业(主)");
                    } else if (TextUtils.isEmpty(et_the_title)) {
                        ToastUtils.showShort("请输入职称");
                    } else {
                        // A never-certified doctor must have picked a photo and waited for its
                        // upload. Otherwise imaPat decides: null reuses the stored image inside
                        // sendInformation, while a new path requires isCertificate.
                        if ("0".equals(DataManager.getUserInfo().getIsActual())) {
                            //未认证状态
                            if (TextUtils.isEmpty(imaPat)) {
                                ToastUtils.showShort("请上传认证照片");
                            } else if (!isCertificate) {
                                ToastUtils.showShort("证件照未上传完成");
                            } else {
                                sendInformation();
                            }
                        } else {
                            //未选新照片时沿用已保存的认证照
                            if (imaPat == null) {
                                // certificate is still empty here, so sendInformation substitutes
                                // the stored doctor image.
                                sendInformation();
                            } else {
                                //imaPat 不是remote则换成了本地地址
                                if (isCertificate) {
                                    //新照片已上传完成
                                    sendInformation();
                                } else {
                                    ToastUtils.showShort("证件照未上传完成");
                                }
                            }
                        }
                    }
                } else if (2 == DataManager.getUserInfo().getType()) {
                    // Patients skip the photo and sub-major checks; getPatientsData validates only
                    // the name.
                    getPatientsData();
                }
            }
        });
        //如果已经认证过，禁止修改性别
        if ("1".equals(DataManager.getUserInfo().getIsActual())) {
            // No listeners are attached in this branch, so taps on the gender buttons do nothing
            // and the sex loaded by setDoctorView stays.
            if (1 == DataManager.getUserInfo().getType()) {
                //已认证医生不可修改性别
            } else {
                //设置性别
                mTvMan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setSexBackg(1);
                    }
                });
                mTvWoman.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setSexBackg(2);
                    }
                });
            }
        } else {
            //设置性别
            mTvMan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSexBackg(1);
                }
            });
            mTvWoman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSexBackg(2);
                }
            });
        }
        //选择专业
        mRlRlprofessional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is rebuilt from the current listBeans on every tap, so catalogue
                // changes applied by the 1017 handler show up.
                mPickerView = new SelectSubMajorPickerView(AuthenticationStateActivity.this, listBeans);
                mPickerView.showAtLocation(mLlCertification, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                mPickerView.setOnSelectedListener(new SelectSubMajorPickerView.OnSelectedListener() {
                    @Override
                    public void getData(String opt1tx, String id) {
                        mTvProfessional.setText(opt1tx);
                        // Removing the new main id from the secondary map keeps one sub-major from
                        // being both main and secondary; setView then refreshes the secondary
                        // label.
                        index = id;
                        if (mSubMajorName.containsKey(id)) {
                            mSubMajorName.remove(id);
                        }
                        setView();
                    }
                });
            }
        });
        //选择副专业
        mRlRlprofessiona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Secondary selection needs a main sub-major on screen first; checking the label
                // rather than index also accepts one filled in from the fetched record.
                if (!TextUtils.isEmpty(mTvProfessional.getText().toString())) {
                    // The current secondary ids go to ProfessionActivity as child_id together with
                    // the main id; changes come back to this screen through the 1017 event
                    // handler.
                    List listA = new ArrayList<>(mSubMajorName.keySet());
                    Intent intent = new Intent(AuthenticationStateActivity.this, ProfessionActivity.class);
                    intent.putExtra("id", index);
                    intent.putStringArrayListExtra("child_id", (ArrayList<String>) listA);
                    AuthenticationStateActivity.this.startActivity(intent);
                } else {
                    ToastUtils.showShort("请先选择主专业");
                }
            }
        });
        //认证上传
        mRlCertificaten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImages(1);
            }
        });
        CommonUtils.clickEvent(this, "认证");
    }

    /**
     * Fetches a certified patient's record. On code 200 it stores the record in data and fills the
     * form through setDoctorView; any other code shows the server message. The loading dialog
     * opens on subscribe and is closed on both success and error.
     */
    private void getPatientsAuthentication() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        {
            // A null or empty token is sent as an empty string rather than null.
            if (TextUtils.isEmpty(authorization)) {
                authorization = "";
            }
        }
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)

                .getPatientsAuthentication(authorization, DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<PatientsBean>() {
            @Override
            public void call(PatientsBean bean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                if (bean.getCode() == 200) {
                    data = bean.getData();
                    setDoctorView();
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
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }

        });

    }


    //获取认证信息
    private void getAcualMessage() {
        // Same request pattern as getPatientsAuthentication, but for a certified doctor: a 200
        // response is stored in mData, which setDoctorView and later sendInformation both read.
        String authorization = DataManager.getUserInfo().getAuthorization();
        {
            if (TextUtils.isEmpty(authorization)) {
                authorization = "";
            }
        }
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)

                .getAuthentication(authorization, DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<AcualMessageBean>() {
            @Override
            public void call(AcualMessageBean bean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                if (bean.getCode() == 200) {
                    mData = bean.getData();
                    setDoctorView();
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
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }

        });

    }


    //设置Activity数据
    private void setDoctorView() {
        // Fills the form only for certified users. The type is compared as text, so 1 takes the
        // doctor branch and 2 the patient branch. In the doctor branch, an empty server field
        // leaves its input untouched.
        if ("1".equals(DataManager.getUserInfo().getIsActual())) {
            //认证身份为医生
            if ("1".equals(DataManager.getUserInfo().getType() + "")) {
                mLlDoctor.setVisibility(View.VISIBLE);
                mPatients.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mData.getDoctor().getExpert_name())) {
                    mEtName.setText(mData.getDoctor().getExpert_name());
                }
                if (!TextUtils.isEmpty(mData.getDoctor().getSex())) {
                    if ("男".equals(mData.getDoctor().getSex())) {
                        setSexBackg(1);
                    } else if ("女".equals(mData.getDoctor().getSex())) {
                        setSexBackg(2);
                    }
                }
                if (!TextUtils.isEmpty(mData.getDoctor().getHospital_name())) {
                    mEtUnit.setText(mData.getDoctor().getHospital_name());
                }
                if (!TextUtils.isEmpty(mData.getDoctor().getName())) {
                    mTvProfessional.setText(mData.getDoctor().getName());
                }
                // The stored sub-major id becomes index and is matched against the catalogue to
                // show its current name, replacing the text set just above; if no entry matches,
                // that earlier text stays.
                if (!TextUtils.isEmpty(mData.getDoctor().getSubmajor_id())) {
                    index = mData.getDoctor().getSubmajor_id();
                    int size = listBeans.size();
                    for (int i = 0; i < size; i++) {
                        if (listBeans.get(i).getId().equals(index)) {
                            mTvProfessional.setText(listBeans.get(i).getName());

                        }
                    }


                }
                // Stored secondary sub-majors go into the map without a check against index, and
                // the label is refreshed only when at least one exists.
                if (mData.getDoctorVice().size() > 0) {
                    for (int i = 0; i < mData.getDoctorVice().size(); i++) {
                        mSubMajorName.put(mData.getDoctorVice().get(i).getId(), mData.getDoctorVice().get(i).getName());
                    }
                    setView();

                }


                if (!TextUtils.isEmpty(mData.getDoctor().getJob())) {
                    mEtTheTitle.setText(mData.getDoctor().getJob());
                }
                if (!TextUtils.isEmpty(mData.getDoctor().getLevel())) {
                    mEtRank.setText(mData.getDoctor().getLevel());
                }
                // Only a preview is loaded; imaPat and certificate stay unset, so a resubmit
                // without a new photo relies on the fallback in sendInformation.
                if (!TextUtils.isEmpty(mData.getDoctor().getImg())) {
                    GlideUtil.getInstance().loadImage(this, mTvPhoto, mData.getDoctor().getImg(), false);
                }
                if (!TextUtils.isEmpty(mData.getDoctor().getMain())) {
                    mEdtMain.setText(mData.getDoctor().getMain());
                }
                if (!TextUtils.isEmpty(mData.getDoctor().getLocation())) {
                    mEdtLocation.setText(mData.getDoctor().getLocation());
                }
                if (!TextUtils.isEmpty(mData.getDoctor().getProfessional())) {
                    mEdtProfessional.setText(mData.getDoctor().getProfessional());
                }
            } else if ("2".equals(DataManager.getUserInfo().getType() + "")) {
                //认证身份为患者
                mLlDoctor.setVisibility(View.GONE);
                mPatients.setVisibility(View.VISIBLE);
                mEtName.setText(data.getUser_name());
                // setSexBackg ignores values other than 1 and 2, so such a value leaves sex as it
                // was.
                setSexBackg(data.getUser_sex());
            }
            //isActual 0 未认证 2 认证中 1已认证

        }
    }

    //设置性别选择
    private void setSexBackg(int i) {
        // Maps the button index to the submitted value, 1 to "1" and 2 to "0", and swaps the blue
        // and grey outlines so the chosen button stands out; any other index changes nothing.
        switch (i) {
            case 1:
                sex = "1";
                mTvMan.setBackground(getResources().getDrawable(R.drawable.shape_common_layout_blue_stroke_circle));
                mTvWoman.setBackground(getResources().getDrawable(R.drawable.shape_common_layout_gray_stroke_circle));
                break;
            case 2:
                sex = "0";
                mTvMan.setBackground(getResources().getDrawable(R.drawable.shape_common_layout_gray_stroke_circle));
                mTvWoman.setBackground(getResources().getDrawable(R.drawable.shape_common_layout_blue_stroke_circle));
                break;
        }

    }

    /**
     * Opens the photo dialog. Each choice shows a permission notice first. If the permission is
     * missing, it requests it and returns, leaving onRequestPermissionsResult to resume the same
     * action once the permission is granted.
     */
    private void chooseImages(final int type) {
        AbstractTakePhotoDialog photoDialog = new AbstractTakePhotoDialog(AuthenticationStateActivity.this) {
            @SuppressLint("WrongConstant")
            @Override
            public void takePhoto() {
                SnackBarUtil.show(AuthenticationStateActivity.this, mRlCertificaten, "相机权限使用说明:", "用于拍照、录制视频等场景");
                //申请相机权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String mPermission = Manifest.permission.CAMERA;
                    // Request code 200 routes the camera permission result to the camera branch of
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(AuthenticationStateActivity.this, mPermission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(AuthenticationStateActivity.this, new String[]{mPermission}, 200);
                        return;
                    }
                }
                // The name is kept in imagePath because the camera returns no path with its
                // result; onActivityResult rebuilds the file from it.
                imagePath = System.currentTimeMillis() + ".png";
                // From API 23, the camera receives a content URI through the app's FileProvider
                // authority; older versions get a plain file URI.
                if (Build.VERSION.SDK_INT >= 23) {
                    uri = FileProvider.getUriForFile(AuthenticationStateActivity.this.getApplicationContext(), "com.velmevan.myz.fileProvider", new File(Environment.getExternalStorageDirectory(), imagePath));
                } else {
                    uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                AuthenticationStateActivity.this.startActivityForResult(intent, REQUEST_CAMERA_CERTIFICATE);

            }

            @Override
            public void takePicture() {
                SnackBarUtil.show(AuthenticationStateActivity.this, mRlCertificaten, "相册权限使用说明:", "用于选择图片场景");
                //申请SD卡权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String mPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
                    if (ContextCompat.checkSelfPermission(AuthenticationStateActivity.this, mPermission) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 100 routes the storage permission result to the gallery
                        // branch of onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(AuthenticationStateActivity.this, new String[]{mPermission}, 100);
                        return;
                    }
                }
                // Limits the pick to exactly one image, without the selector's own camera tile;
                // the result returns under REQUEST_IMAGE_CERTIFICATE.
                MultiImageSelector.create()
                        .count(1)
                        .showCamera(false)
                        .start(AuthenticationStateActivity.this, REQUEST_IMAGE_CERTIFICATE);
            }

        };
        photoDialog.showDialog();

    }

    /**
     * Both branches end the same way: the picked path is previewed, stored in imaPat and uploaded
     * at once with putOssCertification, so isCertificate is false until that upload reports
     * success.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA_CERTIFICATE:
                if (resultCode == RESULT_OK) {
                    // The path is rebuilt from imagePath rather than from the uri field, because
                    // on newer versions that field holds a content URI whose path is not the file
                    // path.
                    Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                    imgData.add(new ImageBean(uri.getPath()));
                    LogUtils.e(imgData.toString());
                    GlideUtil.getInstance().loadImage(this, mTvPhoto, imgData.get(0).getAddress(), false);
                    imaPat = (imgData.get(0).getAddress());
                    LogUtils.e(imaPat);
                    putOssCertification(imaPat);
                    // Clearing the list keeps the next capture at index 0.
                    imgData.clear();
                }
                break;

            case REQUEST_IMAGE_CERTIFICATE://证件照
                // Only a null intent is checked; the first selected path is taken, matching the
                // single-image limit set on the selector.
                if (null != data) {
                    ArrayList<String> mSelectPath = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
                    imgDat.add(new ImageBean(mSelectPath.get(0)));
                    LogUtils.e(imgDat.toString());
                    if (imgDat != null) {
                        GlideUtil.getInstance().loadImage(this, mTvPhoto, imgDat.get(0).getAddress(), false);
                        imaPat = (imgDat.get(0).getAddress());
                        LogUtils.e(imaPat);
                        putOssCertification(imaPat);
                        imgDat.clear();
                    }
                }
                break;

        }


    }

    /**
     * Shows the secondary names as one comma-separated line. The list's toString, such as "[Heart,
     * Lung]", loses its brackets to give "Heart, Lung"; an empty map clears the label.
     */
    private void setView() {
        List list = new ArrayList<>(mSubMajorName.values());
        if (list.size() > 0) {
            String substring1 = list.toString();
            if (!TextUtils.isEmpty(substring1)) {

                String s1 = substring1.replaceAll("[\\[\\]]", "");
                mTvProfessiona2.setText(s1);
            }

        } else {
            mTvProfessiona2.setText("");
        }
    }

    /**
     * Uploads a local photo under the key getStrDate() plus its path and, on success, records the
     * remote address. The success callback checks that compressPath still equals imaPat, so a
     * slower upload of an earlier photo can neither overwrite certificate nor mark a newer photo
     * as uploaded. On failure isCertificate stays false, which keeps submit blocked until another
     * photo is chosen.
     */
    private void putOssCertification(final String compressPath) {
        LogUtils.e("证件照");
        // Reset before the upload starts, so submit is refused while the upload is in flight.
        isCertificate = false;
        OssManager.getInstance().upload(compressPath, OssManager.getStrDate() + compressPath, 1, new OssManager.OssProgressCallBack() {
            @Override
            public void onSuccess(String path) {
                if (compressPath.equals(imaPat)) {
                    certificate = path + OssManager.getStrDate() + compressPath;
                    isCertificate = true;
                    LogUtils.e(certificate);
                }

            }

            @Override
            public void onFail() {
                ToastUtils.showShort("证件照上传失败，请重新选择");
            }
        });
    }

    //提交医生认证信息
    private void sendInformation() {
        // Before posting, each form value that is still empty is filled from the fetched doctor
        // record when one exists, so a certified doctor can resubmit after changing only some
        // fields.
        String authorization = DataManager.getUserInfo().getAuthorization();
        {
            if (TextUtils.isEmpty(authorization)) {
                authorization = "";
            }
        }
        if (mData != null) {
            if (mData.getDoctor() != null) {
                if (TextUtils.isEmpty(certificate)) {
                    certificate = mData.getDoctor().getImg();
                }
                if (TextUtils.isEmpty(name)) {
                    name = mData.getDoctor().getName();
                }
                if (TextUtils.isEmpty(et_the_title)) {
                    et_the_title = mData.getDoctor().getJob();
                }
                if (TextUtils.isEmpty(et_rank)) {
                    et_rank = mData.getDoctor().getLevel();
                }
                if (TextUtils.isEmpty(index)) {
                    index = mData.getDoctor().getSubmajor_id();
                }
                if (TextUtils.isEmpty(tv_professional)) {
                    tv_professional = mData.getDoctor().getName();
                }
                if (TextUtils.isEmpty(main)) {
                    main = mData.getDoctor().getMain();
                }
                if (TextUtils.isEmpty(professional)) {
                    professional = mData.getDoctor().getProfessional();
                }
                if (TextUtils.isEmpty(location)) {
                    location = mData.getDoctor().getLocation();
                }


            }
        }
        String secondSubMarjor = "";
        // Secondary ids are sent as one comma list. A key set that prints as "[12, 34]" becomes
        // "12,34" once brackets, plus signs and whitespace are removed, and an empty set prints
        // "[]" and becomes an empty string.
        List secondMajor = new ArrayList<>(mSubMajorName.keySet());
        if (!TextUtils.isEmpty(secondMajor.toString())) {
            secondSubMarjor = secondMajor.toString().replaceAll("[\\[+\\s+\\]]", "");
        }
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)

                .getSubmitCertificationDoctor(authorization, null, name, sex, et_unit, et_the_title, index, secondSubMarjor, certificate, et_rank, DataManager.getUserInfo().getUserId(), main, professional, location)
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean bean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                // On success, the user state is rechecked through CheckUserStateUtil and the
                // screen closes; any other code shows the server message and keeps the form open.
                if (bean.getCode() == 200) {
                    ToastUtils.showShort("认证申请已提交,请耐心等待审核结果,我们会在一个工作日内审核");
                    new CheckUserStateUtil().onCheckUp();
                    AuthenticationStateActivity.this.finish();
                } else {
                    ToastUtils.showShort(bean.getMessage());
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

    //提交患者认证信息
    private void getPatientsData() {
        // Posts a patient certification with name and sex, an empty fifth argument and the user id
        // from DataManager. The loading dialog is built before the name check but shown only once
        // the request is subscribed.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        name = mEtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
        } else {
            String authorization = DataManager.getUserInfo().getAuthorization();
            {
                if (TextUtils.isEmpty(authorization)) {
                    authorization = "";
                }
            }
            RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                    .create(ApiService.class)

                    .getSubmitCertification(authorization, null, name, sex, "", DataManager.getUserInfo().getUserId())
                    .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            lsdLoadDialog.show();
                        }
                    }).subscribe(new Action1<BaseBean>() {
                @Override
                public void call(BaseBean bean) {
                    if (lsdLoadDialog.isShowing()) {
                        lsdLoadDialog.dismiss();
                    }
                    // Success only shows a toast and closes the screen; unlike the doctor path, no
                    // user-state recheck runs.
                    if (bean.getCode() == 200) {
                        ToastUtils.showShort("认证申请已提交，请耐心等待审核结果");
                        AuthenticationStateActivity.this.finish();
                    } else {
                        ToastUtils.showShort(bean.getMessage());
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

    /**
     * Resumes the action that asked for a permission. Code 200 starts the camera with a fresh
     * imagePath just as takePhoto does, and code 100 opens the single-image selector. A denial
     * opens the app's system settings page under request code 200, which no case in
     * onActivityResult handles, so after granting there the user has to choose the photo again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //处理权限申请结果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 200) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A new name is generated here because takePhoto returned before setting one.
                imagePath = System.currentTimeMillis() + ".png";
                if (Build.VERSION.SDK_INT >= 23) {
                    uri = FileProvider.getUriForFile(getApplicationContext(), "com.velmevan.myz.fileProvider", new File(Environment.getExternalStorageDirectory(), imagePath));
                } else {
                    uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_CAMERA_CERTIFICATE);
            } else {

                Toast.makeText(this, "请在设置中打开权限后继续", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 200); //此为设置完成后的返回码
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MultiImageSelector.create()
                        .count(1)
                        .showCamera(false)
                        .start(this, REQUEST_IMAGE_CERTIFICATE);
            } else {
                Toast.makeText(this, "请在设置中打开权限后继续", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 200); //此为设置完成后的返回码
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // imagePath survives recreation, so the camera branch of onActivityResult can still find
        // the captured file.
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imagePath = savedInstanceState.getString("imagePath");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the activity is destroyed; pairs with the register call in
        // initDatas.
        EventBus.getDefault().unregister(this);
    }
}
