/*
 * Shows one medical institution's home page. initDatas reads the institution id and hospital name
 * from the launching Intent and requests the institution's detail from the server. On a 200
 * response it fills the logo and name, and webshux configures the WebView and loads the returned
 * page URL. The title bar's right button opens HospitalActivity with the same two extras, and a
 * click on the title finishes the screen. MechanismHomeActivity_ViewBinding fills the four view
 * fields, which is why they are not private.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.Mechanism;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class MechanismHomeActivity extends BaseActivity2 {

    TitleView mTvTitle;
    ImageView mImgMechan;
    TextView mTvMechan;
    WebView mWebMechan;

    private WebSettings webview;

    /**
     * Exposed to page scripts under the name "android" by webshux.
     */
    public class JsInteration {
        @JavascriptInterface
        public void toActivity(String id) {
            // Takes the text after the first "=" and parses it as an int, so "id=42" gives 42.
            // With no "=", indexOf returns -1 and the whole string is parsed; non-numeric text
            // throws NumberFormatException.
            if (!id.equals("")) {
                String substring = id.substring(id.indexOf("=") + 1, id.length());
                Integer.valueOf(substring).intValue();
            }
        }
    }

    /**
     * Only forwards received titles to the default WebChromeClient behavior.
     */
    WebChromeClient wvcc = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public void initDatas() {
        //机构id
        String mechanId = getIntent().getStringExtra("mechanId");
        //机构名字
        String mHospital = getIntent().getStringExtra("hospital");
        //展示数据
        setMechanHome(mechanId);
        //设置机构主页标题相关信息
        mTvTitle.setTitleContent("机构主页");
        // The right button's text, color and click listener are set separately. The listener
        // captures mechanId and mHospital for the forum screen.
        mTvTitle.setRightText("机构论坛");
        mTvTitle.setRightBtnBg(getResources().getColor(R.color.FF057FFE));
        mTvTitle.setRightListener("机构论坛", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去往机构论坛界面
                Intent intent = new Intent(MechanismHomeActivity.this, HospitalActivity.class);
                intent.putExtra("hospital", mHospital);
                intent.putExtra("mechanId", mechanId);
                startActivity(intent);
            }
        });
    }

    /**
     * Clearing with true also deletes the disk cache files, so the institution page is fetched
     * fresh.
     */
    @Override
    public void configViews() {
        //清除缓存
        mWebMechan.clearCache(true);
    }

    //Web视图
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView and true is returned, so no external
            // browser is opened.
            view.loadUrl(url);
            return true;
        }
    }

    private void webshux(String url) {
        webview = mWebMechan.getSettings();
        //如果小于21就不执行
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, hence the version check. Compatibility
            // mode lets an HTTPS page load some HTTP content.
            webview.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webview.setJavaScriptEnabled(true);
        webview.setSupportZoom(true);   //支持缩放，默认为true。是下面那个的前提。
        webview.setBuiltInZoomControls(true); //设置内置的缩放控件。
        //设置显示缩放图标
        webview.setDisplayZoomControls(false);
        mWebMechan.loadUrl(url);
        //如果页面中链接，如果希望点击链接继续在当前browser中响应，而不是新开Android的系统browser中响应该链接，必须覆盖webview的WebViewClient对象。
        mWebMechan.setWebViewClient(new HelloWebViewClient());
        //拦截页面中的事件
        mWebMechan.addJavascriptInterface(new JsInteration(), "android");
        mWebMechan.setWebChromeClient(wvcc);
    }

    public void setMechanHome(String mechanId) {
        // A missing token is sent as an empty string rather than null.
        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        // The request is bound to the activity lifecycle. The loading dialog appears on subscribe
        // and is dismissed on either outcome.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getMedicalInstitutionDetail(authorization, mechanId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<Mechanism>() {
                    @Override
                    public void call(Mechanism mechanism) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Any code other than 200 shows the server message and leaves the image,
                        // name and WebView unfilled.
                        if (mechanism.getCode() == 200) {
                            Glide.with(MechanismHomeActivity.this).load(mechanism.getData().getImgUrl()).into(mImgMechan);
                            mTvMechan.setText(mechanism.getData().getName());
                            webshux(mechanism.getData().getUrl());
                        } else {
                            ToastUtil.showShort(mechanism.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Every error, whatever its cause, shows the same reload toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Wired to title clicks by MechanismHomeActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechanism_home;
    }
}
