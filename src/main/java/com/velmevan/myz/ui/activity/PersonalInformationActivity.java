/*
 * Shows and edits the signed-in user's profile: avatar, display name, phone, WeChat binding,
 * certification state and a few profile fields. Every on-screen value is read by putView from the
 * user record that DataManager stores, so each change path (name edit result, avatar upload,
 * WeChat bind, the RxBus "refresh" status check) first writes that record with
 * DataManager.saveUserInfo and then calls putView again. An avatar change runs chooser dialog,
 * then permission check, then camera or gallery, then onActivityResult, then OSS upload, then
 * editUser on the server. The Authorization token is read once when the activity object is built
 * and is used by sendUID and editUser, while checkUser reads it fresh from DataManager.
 */
package com.velmevan.myz.ui.activity;

import android.Manifest;
import android.app.Activity;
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
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.base.BaseBean;
import com.velmevan.myz.bean.CheckUserStateBean;
import com.velmevan.myz.bean.ImageBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityPersonalInformationBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.PersonalInformationViewModel;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.utils.SnackBarUtil;
import com.velmevan.myz.utils.oss.OssManager;
import com.velmevan.myz.weight.AbstractTakePhotoDialog;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;
import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Binds the profile layout to PersonalInformationViewModel through BaseActivity; the view model
 * exposes click command fields that initData fills in with the actions defined here.
 */
public class PersonalInformationActivity extends BaseActivity<ActivityPersonalInformationBinding, PersonalInformationViewModel> {

    /**
     * Request code for the camera capture result in onActivityResult; the gallery permission
     * request also uses 100, but that arrives in onRequestPermissionsResult, so the two do not
     * collide.
     */
    public final static int REQUEST_CAMERA = 100;
    /**
     * Same text as the literal the RxBus subscriber in initData compares against.
     */
    public static final String REFRESH = "refresh";
    /**
     * Request codes 1 to 3 are matched in onActivityResult to tell a gallery pick, a name edit and
     * a phone edit apart.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_NAME = 2;
    private static final int REQUEST_PHONE = 3;
    /**
     * Target URI handed to the camera as EXTRA_OUTPUT; the camera result is later located through
     * imagePath, not through this URI.
     */
    Uri uri = null;

    /**
     * Camera results pass through imgData and gallery results through imgDat; each is cleared
     * right after use, so it holds at most one entry and get(0) is always the image just added.
     */
    private List<ImageBean> imgData = new ArrayList<>();
    private List<ImageBean> imgDat = new ArrayList<>();
    /**
     * File name only (millisecond timestamp plus ".jpg") under the external storage root; kept in
     * the saved instance state so the camera result can still be found if the activity is
     * recreated while the camera is open.
     */
    private String imagePath;
    /**
     * Full local path of the last picked or captured image, shown as a preview and passed to
     * postOss.
     */
    private String imaPath = null;
    /**
     * Last name returned by EditUserNameActivity; after a successful editUser it is copied into
     * the stored userName when not empty.
     */
    private String chan_name;
    /**
     * Starts empty so a successful editUser does not overwrite the stored avatar until an OSS
     * upload has set this to the uploaded URL.
     */
    private String head_image = "";
    /**
     * Captured when the activity object is created; initData replaces a null or empty value with
     * "" before any request uses it.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * RxBus subscription created in initData and ended in onDestroy.
     */
    private Subscription mSubscription;

    private AbstractTakePhotoDialog mDialog;
    private UMAuthListener umAuthListener;
    /**
     * The "uid" value returned by WeChat platform info, sent to the server by sendUID.
     */
    private String WXuserId;

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the stored record each time the screen returns, so changes made in screens
        // started without a result (password, certification) still show.
        putView();
    }

    @Override
    public void initData() {
        super.initData();
        // Only users of type 1 see the certification-state row; any other type value hides it.
        if (DataManager.getUserInfo().getType() != 1) {
            //普通用户隐藏
            binding.personalState.setVisibility(View.GONE);
        } else {
            binding.personalState.setVisibility(View.VISIBLE);
        }
        // Receives every String posted on the RxBus, but only "refresh" triggers checkUser; the
        // error action ignores failures, which would end this subscription.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String refresh) {
                                   if (refresh.equals("refresh")) {
                                       //通知挂牌认证状态
                                       checkUser();
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                               }
                           });

        // Ensures the header argument of the bind and edit requests is never null.
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        // OSS must be initialised before postOss can run from the avatar flow.
        OssManager.getInstance().init(this);
        binding.titleView.setTitleContent("个人信息");
        binding.titleView.setBackFinish(this);
        binding.getViewModel().headImgOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Below API 23 the tap does nothing; on 23 and up it opens the photo chooser.
                if (Build.VERSION.SDK_INT >= 23) {
                    chooseImages();
                }
            }
        });
        binding.getViewModel().nameOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // The edited name comes back in onActivityResult under REQUEST_NAME as the "name"
                // extra.
                Intent intent = new Intent(PersonalInformationActivity.this, EditUserNameActivity.class);
                startActivityForResult(intent, REQUEST_NAME);
            }
        });
        binding.getViewModel().phoneNumberOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // The new number comes back under REQUEST_PHONE as the "phone" extra.
                Intent intent = new Intent(PersonalInformationActivity.this, EditPhoneMobileActivity.class);
                startActivityForResult(intent, REQUEST_PHONE);
            }
        });
        binding.getViewModel().passwordOnclick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Started without a result; onResume redraws when the user returns.
                Intent intent = new Intent(PersonalInformationActivity.this, FindPassWordActivity.class);
                startActivity(intent);
            }
        });
        //第三方授权后的相关操作
        umAuthListener = new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The listener reads only the "uid" entry of the returned profile; a missing or
                // empty uid ends with a failure toast and no server call.
                WXuserId = data.get("uid");
                if (!TextUtils.isEmpty(WXuserId)) {
                    sendUID();
                } else {
                    ToastUtils.showShort("授权失败");
                }
            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Shows the platform name next to the failure message.
                ToastUtils.showShort("微信授权失败" + "  " + platform.toString());
            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        };
        binding.getViewModel().wechatOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                //微信绑定
                if ("0".equals(DataManager.getUserInfo().getIsWechat()))
                    wxLogin();
            }
        });
        binding.getViewModel().attestationOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Started without a result; any certification change reaches this screen through
                // the RxBus "refresh" event.
                Intent intent = new Intent(PersonalInformationActivity.this, AuthenticationStateActivity.class);
                startActivity(intent);
            }
        });
    }

    //微信绑定接口
    private void sendUID() {
        // The loading dialog is shown when the request is subscribed and dismissed on both the
        // success and the error path.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .setBindWc(Authorization, WXuserId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<BaseBean>() {
                                 @Override
                                 public void call(BaseBean baseBean) {
                                     if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                                     // Code 200 means bound: the stored flag becomes "1" so
                                     // putView shows the authorized label and the WeChat row stops
                                     // starting new binds.
                                     if (baseBean.getCode() == 200) {
                                         LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
                                         user.setIsWechat("1");
                                         DataManager.saveUserInfo(user);
                                         putView();
                                     } else {
                                         ToastUtil.showShort(baseBean.getMessage());
                                     }

                                 }
                             }, new Action1<Throwable>() {
                                 @Override
                                 public void call(Throwable throwable) {
                                     if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                                     // Every error, not only a timeout, shows this same retry
                                     // message.
                                     ToastUtils.showShort("请求超时，请重新加载");
                                     throwable.printStackTrace();
                                 }
                             }
                );

    }

    //微信授权
    private void wxLogin() {
        // Asks the WeChat platform for the user's profile; the result arrives in umAuthListener,
        // whose onComplete starts sendUID.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    /**
     * 填充参数到view
     */
    private void putView() {
        // Reads every value from DataManager each time, so callers only need to save the record
        // before calling this.
        LogUtils.e("刷新");
        GlideUtil.getInstance().loadCircleIma(this, binding.ivHeadImage, DataManager.getUserInfo().getUserImg());
        // isWechat values other than "0" and "1" leave the label unchanged.
        if ("0".equals(DataManager.getUserInfo().getIsWechat())) {
            binding.tvWeichar.setText("未授权");
        } else if ("1".equals(DataManager.getUserInfo().getIsWechat())) {
            binding.tvWeichar.setText("已授权");
        }
        // "0" or empty means not certified and "1" means certified; null or any other value leaves
        // the label unchanged.
        if ("0".equals(DataManager.getUserInfo().getIsActual()) || "".equals(DataManager.getUserInfo().getIsActual())) {
            binding.tvCertification.setText("未认证");
        } else if ("1".equals(DataManager.getUserInfo().getIsActual())) {
            binding.tvCertification.setText("已认证,点击修改");
        }
        GlideUtil.getInstance().loadCircleIma(this, binding.ivHeadImage, DataManager.getUserInfo().getUserImg());
        // Falls back to the mobile number when the user name is empty.
        if (!TextUtils.isEmpty(DataManager.getUserInfo().getUserName()))
            binding.tvName.setText(DataManager.getUserInfo().getUserName());
        else
            binding.tvName.setText(DataManager.getUserInfo().getUserMobile());
        // An empty mobile number leaves the phone text unchanged.
        if (!TextUtils.isEmpty(DataManager.getUserInfo().getUserMobile()))
            binding.tvPhone.setText("已绑定 " + DataManager.getUserInfo().getUserMobile());
        // These three fields go into the view model's observable fields; an empty stored value
        // keeps whatever the field already held.
        if (!TextUtils.isEmpty(DataManager.getUserInfo().getLocation())) {
            binding.getViewModel().location.set(DataManager.getUserInfo().getLocation());
        }
        if (!TextUtils.isEmpty(DataManager.getUserInfo().getMain())) {
            binding.getViewModel().direction.set(DataManager.getUserInfo().getMain());
        }
        if (!TextUtils.isEmpty(DataManager.getUserInfo().getProfessional())) {
            binding.getViewModel().experience.set(DataManager.getUserInfo().getProfessional());
        }
    }

    /**
     * 选择照片
     */
    private void chooseImages() {
        // The dialog subclass supplies the two choices: takePhoto for the camera and takePicture
        // for the gallery.
        mDialog = new AbstractTakePhotoDialog(PersonalInformationActivity.this) {
            @Override
            public void takePhoto() {
                // The permission explanation is shown before the check, whether or not the
                // permission is already granted.
                SnackBarUtil.show(PersonalInformationActivity.this, binding.ivHeadImage, "相机权限使用说明:", "用于拍照、录制视频等场景");
                String[] permissions = {Manifest.permission.CAMERA};
                // Without camera permission the capture is not started here; it resumes in
                // onRequestPermissionsResult under code 200.
                if (ContextCompat.checkSelfPermission(PersonalInformationActivity.this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {//未授权=-1
                    ActivityCompat.requestPermissions(PersonalInformationActivity.this, permissions, 200);//请求权限
                } else {//已授权=0
                    // Example: a timestamp of 12345 gives "12345.jpg", stored at the external
                    // storage root.
                    imagePath = System.currentTimeMillis() + ".jpg";
                    // On API 23 and up the URI comes from the FileProvider with this authority;
                    // below that it is a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        uri = FileProvider.getUriForFile(getApplicationContext(), "com.velmevan.myz.fileProvider", new File(Environment.getExternalStorageDirectory(), imagePath));
                    } else {
                        uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // The camera writes to the given URI and reports back under REQUEST_CAMERA.
                    startActivityForResult(intent, PersonalInformationActivity.REQUEST_CAMERA);
                }
            }

            @Override
            public void takePicture() {
                SnackBarUtil.show(PersonalInformationActivity.this, binding.ivHeadImage, "相册权限使用说明:", "用于选择图片场景");
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                if (ContextCompat.checkSelfPermission(PersonalInformationActivity.this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {//未授权=-1
                    // Without storage permission the gallery is opened from
                    // onRequestPermissionsResult under code 100.
                    ActivityCompat.requestPermissions(PersonalInformationActivity.this, permissions, 100);//请求权限
                } else {//已授权=0
                    // Picks exactly one image and hides the camera tile, so the result list holds
                    // a single path.
                    MultiImageSelector.create().count(1).showCamera(false).start(PersonalInformationActivity.this, REQUEST_IMAGE);
                }
            }
        };
        mDialog.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                // The selector returns paths under "select_result"; because count(1) was set, only
                // index 0 is used.
                List<String> mImagesList = data.getStringArrayListExtra("select_result");
                imgDat.add(new ImageBean(mImagesList.get(0)));
                //  压缩地址
                imaPath = imgDat.get(0).getAddress();
                LogUtils.e(imaPath);
                // Shows the local image as the new avatar at once, before the upload finishes.
                GlideUtil.getInstance().loadCircleImage(this, binding.ivHeadImage, imaPath);
                postOss(imaPath);
                // Clearing keeps the list empty, so the next pick is again at index 0.
                imgDat.clear();
            }
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // Rebuilds a file path from imagePath, because the FileProvider URI given to the
            // camera does not carry a file-system path; for "12345.jpg" this yields the external
            // storage directory followed by "/12345.jpg".
            Uri saveUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
            imgData.add(new ImageBean(saveUri.getPath()));
            //  压缩地址
            imaPath = imgData.get(0).getAddress();
            GlideUtil.getInstance().loadCircleImage(this, binding.ivHeadImage, imaPath);
            LogUtils.e(imaPath);
            postOss(imaPath);
            imgData.clear();
        } else if (requestCode == REQUEST_NAME && resultCode == Activity.RESULT_OK) {
            // An empty or missing name is ignored, with no local save and no request.
            if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                chan_name = data.getStringExtra("name");
                binding.tvName.setText(chan_name);

                //修改用户名后保存到本地
                LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
                user.setLoginName(chan_name);
                DataManager.saveUserInfo(user);
                //编辑注册电子病历名字实时同步
                if (DataManager.getUserInfo().getType() == 1) {
                    EventBus.getDefault().post(new MessageEvent<>(1011, "name"));
                } else if (DataManager.getUserInfo().getType() == 2) {
                    EventBus.getDefault().post(new MessageEvent<>(1012, "name_patient"));
                }
                // Passes null for the image, so this request carries only the new name.
                editUser(DataManager.getUserInfo().getUserId(), null, data.getStringExtra("name"));
            }
        } else if (requestCode == REQUEST_PHONE && resultCode == Activity.RESULT_OK) {
            // The phone number is only displayed; the stored record is not changed here.
            if (!TextUtils.isEmpty(data.getStringExtra("phone"))) {
                binding.tvPhone.setText(data.getStringExtra("phone"));
            }
        }
    }

    //OSS
    private void postOss(final String compressPath) {
        // The object key is the date string followed by the local path; with date string D and
        // path "/a/b.jpg" the key is "D/a/b.jpg".
        OssManager.getInstance().upload(compressPath, OssManager.getStrDate() + compressPath, 0, new OssManager.OssProgressCallBack() {
            @Override
            public void onSuccess(String url) {
                // Joins the returned base URL with the same date string and path used as the key,
                // so the stored value addresses the uploaded object.
                head_image = url + OssManager.getStrDate() + compressPath;
                //修改头像后保存到本地
                LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
                user.setUserImg(head_image);
                // The local record is updated before the server call, so putView shows the new
                // avatar even if editUser fails.
                DataManager.saveUserInfo(user);
                //提交到服务器
                editUser(DataManager.getUserInfo().getUserId(), head_image, null);
            }

            // On failure only the local preview changes; the next putView reloads the stored
            // avatar.
            @Override
            public void onFail() {
            }

        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_personal_information;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PersonalInformationViewModel initViewModel() {
        return new PersonalInformationViewModel(this);
    }

    /**
     * 权限请求回调
     *
     * @param requestCode  请求码
     * @param permissions  请求权限名称
     * @param grantResults result[0:允许,-1:拒绝]
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 200 is the camera permission request from takePhoto; on grant the same capture
        // steps run here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 200) {
            // Only the first result is read, because each request asks for one permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                imagePath = System.currentTimeMillis() + ".jpg";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    uri = FileProvider.getUriForFile(getApplicationContext(), "com.velmevan.myz.fileProvider", new File(Environment.getExternalStorageDirectory(), imagePath));
                } else {
                    uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imagePath));
                }
                // Same action string as MediaStore.ACTION_IMAGE_CAPTURE used in takePhoto.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, PersonalInformationActivity.REQUEST_CAMERA);
            } else {
                // On denial the app's system settings page opens so the user can grant the
                // permission; its result code 200 matches no branch in onActivityResult, so
                // returning does nothing.
                Toast.makeText(this, "请在设置中打开权限后继续", Toast.LENGTH_SHORT).show();
                Intent mIntent = new Intent();
                mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                mIntent.setData(uri);
                startActivityForResult(mIntent, 200);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MultiImageSelector.create().count(1).showCamera(false).start(PersonalInformationActivity.this, REQUEST_IMAGE);
            } else {
                Toast.makeText(this, "请在设置中打开权限后继续", Toast.LENGTH_SHORT).show();
                Intent mIntent = new Intent();
                mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                mIntent.setData(uri);
                startActivityForResult(mIntent, 200);
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file name across recreation; the camera URI itself is not saved.
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the name that the REQUEST_CAMERA branch of onActivityResult needs to rebuild
        // the file path.
        imagePath = savedInstanceState.getString("imagePath");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mSubscription is set in initData, which must have run before destruction for this call
        // to succeed.
        mSubscription.unsubscribe();
    }

    /**
     * 网络请求
     */

    //完善个人信息接口
    private void editUser(String userId, String userImg, String loginame) {
        // Callers pass either a new image URL or a new name, with the other argument null.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .editUser(Authorization, userId, userImg, loginame)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    // Does nothing on subscribe; unlike sendUID, this request shows no loading
                    // dialog.
                    @Override
                    public void call() {

                    }
                }).subscribe(new Action1<BaseBean>() {
                                 @Override
                                 public void call(BaseBean baseBean) {
                                     // On code 200 the stored userName and userImg are refreshed
                                     // from chan_name and head_image when each is non-empty; both
                                     // fields keep their last values, so an earlier name or avatar
                                     // is written again on later successes.
                                     if (baseBean.getCode() == 200) {
                                         LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
                                         if (!TextUtils.isEmpty(chan_name)) {
                                             user.setUserName(chan_name);
                                             DataManager.saveUserInfo(user);
                                         }
                                         if (!TextUtils.isEmpty(head_image)) {
                                             user.setUserImg(head_image);
                                             DataManager.saveUserInfo(user);
                                         }
                                         putView();
                                     } else {
                                         ToastUtil.showShort(baseBean.getMessage());
                                     }
                                 }
                             }, new Action1<Throwable>() {
                                 @Override
                                 public void call(Throwable throwable) {
                                     // Every error shows the same retry message.
                                     ToastUtils.showShort("请求超时，请重新加载");
                                     throwable.printStackTrace();
                                 }
                             }
                );
    }

    //检测用户状态
    private void checkUser() {
        // Uses the token and user id from the stored record, not the Authorization field of this
        // activity.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .checkUser(DataManager.getUserInfo().getAuthorization(),
                        DataManager.getUserInfo().getUserId(),
                        "1")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Action1<CheckUserStateBean>() {
                               @Override
                               public void call(CheckUserStateBean state) {
                                   //认证
                                   if (state.getCode() == 200) {
                                       LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
                                       // The new token is saved to the record, but the
                                       // Authorization field used by sendUID and editUser keeps
                                       // the value read at creation.
                                       user.setAuthorization(state.getData().getAuthorization());
                                       user.setUserId(state.getData().getUser().getUserId());
                                       user.setIsActual(state.getData().getUser().getIsActual());
                                       user.setToken(state.getData().getUser().getToken());
                                       user.setMain(state.getData().getUser().getMain());
                                       user.setLocation(state.getData().getUser().getLocation());
                                       user.setProfessional(state.getData().getUser().getProfessional());
                                       DataManager.saveUserInfo(user);
                                       LogUtils.e(user);
                                       // Redraws so the certification label and profile fields
                                       // show the refreshed values.
                                       putView();
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
    }


}
