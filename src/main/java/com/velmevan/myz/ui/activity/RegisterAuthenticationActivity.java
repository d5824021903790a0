/*
 * Registration certification screen where a user submits either a doctor or a patient
 * certification request. The integer extra "type" picks the form and decides which submit commands
 * get bound to the view model. Head and certificate images come from the camera or the gallery,
 * are previewed with Glide and uploaded through OssManager. The upload callbacks set head_image or
 * certificate and raise isImage or isCertificate, and both submit handlers check those before
 * calling ApiService. For doctors, onMessage and the specialty picker keep mSubMajorName in sync,
 * and ty tells the permission callbacks which image slot a pending pick belongs to.
 */
package com.velmevan.myz.ui.activity;

import android.Manifest;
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
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.base.BaseBean;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.bean.ImageBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityRegisterAuthenticationBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.RegisterAuthenticationViewModel;
import com.velmevan.myz.utils.CheckSubMajorDetailsUtils;
import com.velmevan.myz.utils.CheckUserStateUtil;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.utils.SnackBarUtil;
import com.velmevan.myz.utils.oss.OssManager;
import com.velmevan.myz.weight.AbstractTakePhotoDialog;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.SelectSubMajorPickerView;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;
import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

public class RegisterAuthenticationActivity extends BaseActivity<ActivityRegisterAuthenticationBinding, RegisterAuthenticationViewModel> {
    /**
     * Request code for a camera capture of the head image; onActivityResult sends it to the head
     * image branch.
     */
    public static final int REQUEST_CAMERA = 100;
    /**
     * Only handled by a bare break in onActivityResult; no code shown here starts an activity with
     * it.
     */
    public static final int PHOTO_REQUEST_CUT = 10003;
    /**
     * Request code for a camera capture of the certificate photo.
     */
    public static final int REQUEST_CAMERA_CERTIFICATE = 101;
    /**
     * Request code for a gallery pick of the head image through MultiImageSelector.
     */
    private static final int REQUEST_IMAGE = 1;
    /**
     * Request code for a gallery pick of the certificate photo.
     */
    private static final int REQUEST_IMAGE_CERTIFICATE = 2;

    private String Professional;
    /**
     * File name under the external storage root, built from the current millis plus ".jpg". The
     * camera result branches rebuild the file path from it, which is why it is saved across
     * recreation.
     */
    private String imagePath;
    /**
     * "1" and "0" are the two values setChangeBack handles; the value is sent unchanged with
     * either submission.
     */
    private String sex = "1";
    private String name = "";
    private String et_unit = "";
    /**
     * Id of the chosen main specialty. While it is empty, the sub-specialty screen will not open
     * and doctor submission is refused.
     */
    private String index = "";
    private String et_the_title = "";
    private String et_rank = "";
    private String main = "";
    private String professional = "";
    private String location = "";
    private String card_number = "";
    /**
     * Local path of the chosen head image; it stays null until a pick or capture returns, and both
     * submit handlers reject a null value.
     */
    private String imaPath = null;
    /**
     * Local path of the certificate photo; the doctor submit handler rejects a null value.
     */
    private String imaPat = null;
    /**
     * Output uri handed to the camera through EXTRA_OUTPUT; each camera launch overwrites it.
     */
    Uri uri = null;
    /**
     * Remote address of the head image, filled in by putOss on success and sent with both kinds of
     * submission.
     */
    private String head_image = "";
    private String head_im = "";
    /**
     * Remote address of the certificate photo, filled in by putOssCertification on success.
     */
    private String certificate = "";
    /**
     * True only after the most recent head image upload succeeds; putOss resets it to false at the
     * start of each upload.
     */
    private boolean isImage;
    /**
     * Same rule as isImage, but for the certificate upload.
     */
    private boolean isCertificate;
    /**
     * Scratch list for camera results: one path is added, read back at index 0, then cleared.
     */
    private List<ImageBean> imgData = new ArrayList<>();
    /**
     * Scratch list for gallery results, used the same way as imgData.
     */
    private List<ImageBean> imgDat = new ArrayList<>();
    private List<CaseTitleDataBean.DataBean.PlateListBean> listBeans;
    private String tv_professional;
    /**
     * Maps sub-specialty id to name for every checked entry other than the main specialty. The
     * keys are sent to the server and the values are shown in tvProfessiona2.
     */
    private Map<String, String> mSubMajorName = new HashMap<>();
    /**
     * Image slot of the current pick: 0 for the head image, 1 for the certificate. The permission
     * callbacks read it to resume the right flow.
     */
    private int ty = 0;

    @Override
    public int initContentView() {
        return R.layout.activity_register_authentication;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam() {
        super.initParam();
        CheckSubMajorDetailsUtils subMajorDetailsUtils = new CheckSubMajorDetailsUtils();
        subMajorDetailsUtils.onCheck();
    }

    /**
     * Runs on the main thread because it writes to views through setView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        if (event == null)
            return;
        // Only event code 1017 is acted on; any other code is ignored.
        if (event.getCode() == 1017) {
            // Cleared first so that entries unchecked since the last event drop out of the rebuilt
            // map.
            mSubMajorName.clear();
            listBeans = DataManager.getSubMajorDetails();
            int size = listBeans.size();
            for (int i = 0; i < size; i++) {
                // The main specialty is skipped so it never also counts as a sub-specialty.
                // Example: index "3" and entries 3 (checked), 5 (checked), 7 (unchecked) leave the
                // map holding only 5.
                if (!index.equals(listBeans.get(i).getId())) {

                    if (listBeans.get(i).isCheck()) {
                        mSubMajorName.put(listBeans.get(i).getId(), listBeans.get(i).getName());
                    }

                }
            }

            setView();
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so 1017 events reach onMessage only while
        // the screen exists.
        EventBus.getDefault().register(this);
        // Loaded up front because the specialty picker in getDoctorData is built from this list.
        listBeans = DataManager.getSubMajorDetails();

        LogUtils.e(listBeans.toString());

        // Initialised before any putOss or putOssCertification call can run.
        OssManager.getInstance().init(this);
        binding.titleview.setTitleContent("认证");
        binding.titleview.setBackFinish(this);
        //跳过认证
        binding.titleview.setRightListener("跳过", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginBean.DataBean.UserBean userBean = DataManager.getUserInfo();
                userBean.setIsActual("0");
                DataManager.saveUserInfo(userBean);
                startActivity(new Intent(RegisterAuthenticationActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        // The default of -1 matches neither branch, so neither form's handlers get bound and
        // neither layout's visibility is changed.
        int type = getIntent().getIntExtra("type", -1);
        binding.titleview.setBackFinish(this);
        if (1 == type) {
            binding.llDoctor.setVisibility(View.VISIBLE);
            binding.llPatients.setVisibility(View.GONE);
            getDoctorData();
        } else if (2 == type) {
            binding.llDoctor.setVisibility(View.GONE);
            binding.llPatients.setVisibility(View.VISIBLE);
            getPatientsData();
        }
        //获取头像弹出框
        binding.getViewModel().imageOnClick =
                new BindingCommand(new Action0() {
                    @Override
                    public void call() {
                        ty = 0;
                        chooseImages(ty);

                    }
                });
        /*  选择男性*/
        binding.getViewModel().manOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                sex = "1";
                setChangeBack(sex);
            }
        });
        /* 选择女性*/
        binding.getViewModel().womanOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                sex = "0";
                setChangeBack(sex);
            }
        });


    }

    /**
     * Binds only submitedOnClick. This form needs just a head image and a name.
     */
    private void getPatientsData() {
        // One dialog is created when the command is bound and is reused by every submit tap.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        binding.getViewModel().submitedOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                name = binding.etName.getText().toString();

                // Checks run in order: head image chosen, then a non-empty name, then a finished
                // upload. The first failure shows a toast and stops.
                if (null == imaPath) {
                    ToastUtils.showShort("请选择头像");
                    return;
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                } else {

                    // A head image may be picked but still uploading; isImage stays false until
                    // the OSS success callback runs.
                    if (isImage) {
                        LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
                        String token = userInfo.getAuthorization();
                        // An empty or null token is sent as "" rather than null.
                        if (TextUtils.isEmpty(token)) {
                            token = "";
                        }

                        // Sends head_image (the remote address, not the local path) together with
                        // name, sex, card_number and the stored user id.
                        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getSubmitCertification(token, head_image, name, sex, card_number, DataManager.getUserInfo().getUserId())
                                .compose(RxUtils.bindToLifecycle(RegisterAuthenticationActivity.this))
                                .compose(RxUtils.schedulersTransformer())
                                .doOnSubscribe(new Action0() {
                                    @Override
                                    public void call() {
                                        lsdLoadDialog.show();
                                    }
                                })
                                .subscribe(new Action1<BaseBean>() {
                                    @Override
                                    public void call(BaseBean object) {
                                        if (lsdLoadDialog.isShowing()) {
                                            lsdLoadDialog.dismiss();
                                        }

                                        // Any code other than 200 shows one generic failure toast.
                                        // The user stays on the screen and can submit again.
                                        if (object.getCode() == 200) {

                                            ToastUtils.showShort("认证申请已提交，请耐心等待审核结果");

                                            // On success the user state is checked again before
                                            // MainActivity is brought forward.
                                            new CheckUserStateUtil().onCheckUp();

                                            startActivity(new Intent(RegisterAuthenticationActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                                        } else {
                                            ToastUtils.showShort("操作失败");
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

                    } else {
                        ToastUtils.showShort("头像未上传完成");
                    }


                }

            }
        });
    }

    /**
     * Binds the doctor form's commands: the main specialty picker, the sub-specialty screen,
     * submission and the certificate image picker.
     */
    private void getDoctorData() {
        /* 获取专业*/
        binding.getViewModel().professionalOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // The picker is built from listBeans, as loaded in initData or as last refreshed
                // by onMessage.
                SelectSubMajorPickerView locationPicker = new SelectSubMajorPickerView(RegisterAuthenticationActivity.this, listBeans);
                locationPicker.showAtLocation(binding.llCertification, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                locationPicker.setOnSelectedListener(new SelectSubMajorPickerView.OnSelectedListener() {
                    @Override
                    public void getData(String name, String id) {
                        binding.tvProfessional.setText(name);
                        // Picking a main specialty replaces index; the earlier main specialty is
                        // not added back to mSubMajorName.
                        index = id;

                        // Drops the new main specialty from the sub-specialty map, then setView
                        // redraws the remaining names.
                        if (mSubMajorName.containsKey(id)) {
                            mSubMajorName.remove(id);
                        }

                        setView();
                    }
                });
            }

        });
        /* 获取亚专业*/
        binding.getViewModel().professiona2OnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // The sub-specialty screen needs a main specialty. It receives the main id and the
                // currently selected sub ids as "child_id".
                if (!TextUtils.isEmpty(index)) {
                    List<String> strings = new ArrayList<>(mSubMajorName.keySet());
                    Intent intent = new Intent(RegisterAuthenticationActivity.this, ProfessionActivity.class);
                    intent.putExtra("id", index);
                    intent.putStringArrayListExtra("child_id", (ArrayList<String>) strings);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请先选择主专业");
                }

            }
        });
        /*医生 提交数据*/

        binding.getViewModel().submitOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // Fields are read at tap time. Rank, main, professional and location are sent but
                // never checked for emptiness.
                name = binding.etName.getText().toString();
                et_unit = binding.etUnit.getText().toString();
                et_the_title = binding.etTheTitle.getText().toString();
                et_rank = binding.etRank.getText().toString();
                main = binding.edtMain.getText().toString();
                professional = binding.edtProfessional.getText().toString();
                location = binding.edtLocation.getText().toString();

                // Required in this order: head image, name, unit, main specialty, title, then the
                // certificate photo, then both uploads finished.
                if (null == imaPath) {
                    ToastUtils.showShort("请选择头像");
                    return;
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(et_unit)) {
                    ToastUtils.showShort("请输入单位名称");
                    return;
                } else if (TextUtils.isEmpty(index)) {
                    ToastUtils.showShort("选择亚专业(主)");
                    return;
                } else if (TextUtils.isEmpty(et_the_title)) {
                    ToastUtils.showShort("请输入职称");
                    return;
                } else {
                    if (null == imaPat) {
                        ToastUtils.showShort("请选择证件照");
                    } else {
                        // Both uploads must have succeeded; if either is still running or has
                        // failed, only a toast is shown.
                        if (isImage && isCertificate) {
                            sendInformation();
                        } else {
                            ToastUtils.showShort("证件照或头像未上传完成");
                        }

                    }
                }

            }
        });
        /*证件照弹出框*/
        binding.getViewModel().certificateOnClick = new BindingCommand(new Action0() {
            // ty is set to 1 so the permission callbacks resume the certificate flow.
            @Override
            public void call() {
                ty = 1;
                chooseImages(ty);
            }
        });
    }

    /**
     * Posts the doctor certification with both remote image addresses and the selected
     * specialties, then handles the reply.
     */
    private void sendInformation() {
        LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
        String token = userInfo.getAuthorization();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        // The order of the ids follows the HashMap's key order, not the order in which they were
        // selected.
        List<String> strings = new ArrayList<>(mSubMajorName.keySet());
        // List.toString yields a form such as "[5, 7]"; an empty map gives "[]".
        String sub = strings.toString();
        String sub2 = sub;
        if (!TextUtils.isEmpty(sub)) {
            // The character class strips brackets, plus signs and whitespace, so "[5, 7]" becomes
            // "5,7" and "[]" becomes "".
            sub2 = sub.replaceAll("[\\[+\\s+\\]]", "");
        }
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        // The order of the arguments must match the ApiService method's parameter order.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getSubmitCertificationDoctor(token, head_image, name, sex, et_unit, et_the_title, index, sub2, certificate, et_rank, DataManager.getUserInfo().getUserId(), main, professional, location)
                .compose(RxUtils.bindToLifecycle(RegisterAuthenticationActivity.this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean object) {


                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }

                        // On code 200 the stored user's image is set to the uploaded head_image
                        // before MainActivity is opened.
                        if (object.getCode() == 200) {

                            LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
                            userInfo.setUserImg(head_image);
                            DataManager.saveUserInfo(userInfo);
                            ToastUtils.showShort("认证申请已提交,请耐心等待审核结果,我们会在一个工作日内审核");

                            startActivity(new Intent(RegisterAuthenticationActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            // Failure here shows the server's own message, unlike the patient
                            // flow's generic toast.
                            ToastUtil.showShort(object.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }

                        // Same handling as the patient flow: the dialog is dismissed and a timeout
                        // toast is shown.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public RegisterAuthenticationViewModel initViewModel() {
        return new RegisterAuthenticationViewModel(this);
    }

    //改变性别
    private void setChangeBack(String sex) {
        //获取男性
        if ("1".equals(sex)) {
            binding.tvMan.setBackground(getResources().getDrawable(R.drawable.button_radi));
            binding.tvWoman.setBackground(getResources().getDrawable(R.drawable.button_radih));
        } else if ("0".equals(sex)) {
            binding.tvMan.setBackground(getResources().getDrawable(R.drawable.button_radih));
            binding.tvWoman.setBackground(getResources().getDrawable(R.drawable.button_radi));
        }
    }


    //选择图片：0 头像，1 证件照
    private void chooseImages(int type) {
        AbstractTakePhotoDialog takePhotoDialog = new AbstractTakePhotoDialog(this) {
            @Override
            public void takePhoto() {

                // The usage explanation is shown before the permission check, whether or not the
                // permission is already granted.
                SnackBarUtil.show(RegisterAuthenticationActivity.this, binding.ivCertificate, "相机权限使用说明:", "用于拍照、录制视频等场景");
                // Runtime permissions apply from API 23. Below that, the else branch launches the
                // camera directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{Manifest.permission.CAMERA};

                    if (ContextCompat.checkSelfPermission(RegisterAuthenticationActivity.this, mPermissionList[0]) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 200 is matched in onRequestPermissionsResult, which reopens
                        // the camera for the slot held in ty.
                        ActivityCompat.requestPermissions(RegisterAuthenticationActivity.this, mPermissionList, 200);
                    } else {
                        // A fresh name for each capture; onActivityResult rebuilds the file from
                        // this same imagePath.
                        imagePath = System.currentTimeMillis() + ".jpg";
                        // Always true inside the API 23 branch. The FileProvider authority string
                        // has to match a provider the app declares.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            uri = FileProvider.getUriForFile(getApplicationContext(),
                                    "com.velmevan.myz.fileProvider",
                                    new File(Environment.getExternalStorageDirectory(), imagePath));
                        } else {
                            uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                        }
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        // A type other than 0 or 1 builds the intent but starts nothing.
                        if (type == 0) {
                            startActivityForResult(openCameraIntent, REQUEST_CAMERA);
                        } else if (1 == type) {
                            startActivityForResult(openCameraIntent, REQUEST_CAMERA_CERTIFICATE);
                        }

                    }
                } else {
                    // Pre-23 path, with no runtime permission; the same capture setup as the
                    // granted branch above.
                    imagePath = System.currentTimeMillis() + ".jpg";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        uri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.velmevan.myz.fileProvider",
                                new File(Environment.getExternalStorageDirectory(), imagePath));
                    } else {
                        uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                    }
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                    if (type == 0) {
                        startActivityForResult(openCameraIntent, REQUEST_CAMERA);
                    } else if (1 == type) {
                        startActivityForResult(openCameraIntent, REQUEST_CAMERA_CERTIFICATE);
                    }


                }
            }


            @Override
            public void takePicture() {

                SnackBarUtil.show(RegisterAuthenticationActivity.this, binding.ivCertificate, "相册权限使用说明:", "用于选择图片场景");
                if (Build.VERSION.SDK_INT >= 23) {
                    // The gallery needs READ_EXTERNAL_STORAGE at runtime on API 23 and up.
                    String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

                    if (ContextCompat.checkSelfPermission(RegisterAuthenticationActivity.this,
                            mPermissionList[0]) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 100 is matched in onRequestPermissionsResult, which opens
                        // the selector for the slot held in ty.
                        ActivityCompat.requestPermissions(RegisterAuthenticationActivity.this, mPermissionList, 100);
                    } else {
                        if (type == 0) {
                            // Single selection with the selector's own camera tile hidden; the
                            // result arrives under EXTRA_RESULT.
                            MultiImageSelector.create()
                                    .count(1)
                                    .showCamera(false)
                                    .start(RegisterAuthenticationActivity.this, REQUEST_IMAGE);
                        } else if (1 == type) {
                            MultiImageSelector.create()
                                    .count(1)
                                    .showCamera(false)
                                    .start(RegisterAuthenticationActivity.this, REQUEST_IMAGE_CERTIFICATE);
                        }


                    }
                } else {

                    if (type == 0) {
                        MultiImageSelector.create()
                                .count(1)
                                .showCamera(false)
                                .start(RegisterAuthenticationActivity.this, REQUEST_IMAGE);
                    } else if (1 == type) {
                        MultiImageSelector.create()
                                .count(1)
                                .showCamera(false)
                                .start(RegisterAuthenticationActivity.this, REQUEST_IMAGE_CERTIFICATE);
                    }


                }
            }
        };
        takePhotoDialog.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch previews the image, stores its local path and starts the matching OSS
        // upload.
        switch (requestCode) {
            case REQUEST_IMAGE:
                // Gallery branches test only for non-null data, not resultCode; the first selected
                // path is used.
                if (data != null) {
                    ArrayList<String> resultList = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
                    imgDat.add(new ImageBean(resultList.get(0)));
                    // The head image is drawn as a circle; the certificate branches below use
                    // loadImage instead.
                    GlideUtil.getInstance().loadCircleImage(this, binding.ivHeadProtrait, imgDat.get(0).getAddress());
                    // The path is copied out before the scratch list is cleared and before the
                    // upload starts.
                    imaPath = imgDat.get(0).getAddress();
                    imgDat.clear();
                    putOss(imaPath);
                }

                break;
            case REQUEST_CAMERA:
                // Camera branches need RESULT_OK. The camera writes to the file named by
                // imagePath, so the path comes from that file, not from the intent data.
                if (resultCode == RESULT_OK) {
                    // Uri.fromFile is used here only to get a plain file path back out of the uri.
                    Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                    imgData.add(new ImageBean(uri.getPath()));
                    GlideUtil.getInstance().loadCircleImage(this, binding.ivHeadProtrait, imgData.get(0).getAddress());
                    imaPath = imgData.get(0).getAddress();
                    imgData.clear();
                    putOss(imaPath);
                }

                break;
            // Accepted and ignored.
            case PHOTO_REQUEST_CUT:
                break;

            case REQUEST_IMAGE_CERTIFICATE:
                if (data != null) {
                    ArrayList<String> resultList = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
                    imgDat.add(new ImageBean(resultList.get(0)));
                    if (imgDat != null) {
                        GlideUtil.getInstance().loadImage(this, binding.ivCertificate, imgDat.get(0).getAddress(), false);
                        imaPat = imgDat.get(0).getAddress();
                        // The upload is started with imaPat, so clearing the scratch list
                        // afterwards does not affect it.
                        putOssCertification(imaPat);
                        imgDat.clear();
                    }

                }
                break;
            case REQUEST_CAMERA_CERTIFICATE:
                if (resultCode == RESULT_OK) {
                    Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                    imgData.add(new ImageBean(uri.getPath()));
                    GlideUtil.getInstance().loadImage(this, binding.ivCertificate, imgData.get(0).getAddress(), false);
                    imaPat = imgData.get(0).getAddress();
                    putOssCertification(imaPat);
                    imgData.clear();
                }
                break;

        }
    }

    /**
     * Shows the names of the selected sub-specialties. For example, a values list of [A, B] prints
     * as "[A, B]", and stripping the brackets leaves "A, B". An empty map clears the text.
     */
    private void setView() {

        List<String> strings = new ArrayList<>(mSubMajorName.values());
        if (strings.size() > 0) {
            String s = strings.toString();
            if (!TextUtils.isEmpty(s)) {
                String s1 = s.replaceAll("[\\[\\]]", "");
                binding.tvProfessiona2.setText(s1);
            }
        } else {
            binding.tvProfessiona2.setText("");
        }


    }

    /**
     * Clears isCertificate before the upload so a submit tap during the upload is refused. On
     * success, certificate is built from the returned url plus a fresh getStrDate() value and the
     * local path.
     */
    public void putOssCertification(final String compressPath) {
        isCertificate = false;
        OssManager.getInstance().upload(compressPath, OssManager.getStrDate() + compressPath, 1, new OssManager.OssProgressCallBack() {
            @Override
            public void onSuccess(String url) {
                certificate = url + OssManager.getStrDate() + compressPath;

                isCertificate = true;
                LogUtils.e(url);
            }

            // On failure isCertificate stays false, so doctor submission keeps being refused until
            // a new pick uploads successfully.
            @Override
            public void onFail() {

            }
        });


    }

    /**
     * Head image counterpart of putOssCertification: it passes 0 instead of 1 and sets head_image
     * and isImage.
     */
    public void putOss(final String compressPath) {
        isImage = false;
        OssManager.getInstance().upload(compressPath, OssManager.getStrDate() + compressPath, 0, new OssManager.OssProgressCallBack() {
            @Override
            public void onSuccess(String url) {
                head_image = url + OssManager.getStrDate() + compressPath;
                isImage = true;
                LogUtils.e(url);
            }

            // On failure isImage stays false, and both submit handlers keep showing the
            // upload-not-finished toast.
            @Override
            public void onFail() {

            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 200 is the camera permission request from chooseImages; grantResults[0] is read
        // because only one permission was requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 200) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Repeats the capture setup from chooseImages, using ty because the dialog's type
                // is not available here.
                imagePath = System.currentTimeMillis() + ".jpg";
                // Always true here, since the outer condition already requires API 23 or later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    uri = FileProvider.getUriForFile(getApplicationContext(),
                            "com.velmevan.myz.fileProvider",
                            new File(Environment.getExternalStorageDirectory(), imagePath));
                } else {
                    uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                }
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                if (ty == 0) {
                    startActivityForResult(openCameraIntent, REQUEST_CAMERA);
                } else if (1 == ty) {
                    startActivityForResult(openCameraIntent, REQUEST_CAMERA_CERTIFICATE);
                }

            } else {
                // On denial, a toast is shown and the app's system settings page opens so the user
                // can grant the permission by hand.
                Toast.makeText(this, "请在设置中打开权限后继续", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 200);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 100) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Resumes the gallery pick for the slot held in ty.
                if (ty == 0) {
                    MultiImageSelector.create()
                            .count(1)
                            .showCamera(false)
                            .start(this, REQUEST_IMAGE);
                } else if (1 == ty) {
                    MultiImageSelector.create()
                            .count(1)
                            .showCamera(false)
                            .start(this, REQUEST_IMAGE_CERTIFICATE);
                }
            } else {
                Toast.makeText(this, "请在设置中打开权限后继续", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 200);
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The capture file name is kept because the activity may be recreated while the camera app
        // is in front, and the camera result branches need it.
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the capture name so a REQUEST_CAMERA or REQUEST_CAMERA_CERTIFICATE result that
        // arrives after recreation finds its file.
        imagePath = savedInstanceState.getString("imagePath");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
