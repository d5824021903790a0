/*
 * Shows a web page inside the app and, when given a case form, lets the user save that case to the
 * server. initDatas reads the title and the optional form map from the intent and adds the save
 * button only when the map is present. configViews depends on the WebView that initDatas looked
 * up, then configures it and loads the address. saveCase sends the form as ten strings, and on
 * success posts "finish" on RxBus and closes the page.
 */
package com.velmevan.myz.sonic;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Web page with the title "param_title" and the address "param_url". A case preview also carries
 * the case form as "hashMap"; then 保存 stores the case (case/insertOrUpdateCase.do).
 */
public class CommonSonicBrowserActivity extends BaseActivity2 {
    private TitleView mTitleView;
    private WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_sonic_browser;
    }

    @Override
    public void initDatas() {
        mTitleView = findViewById(R.id.title_view);
        mWebView = findViewById(R.id.webview);
        mTitleView.setTitleContent(getIntent().getStringExtra("param_title"));
        mTitleView.setLeftBackFinish(this);
        // The cast is unchecked; without the extra there is no save button at all.
        Map<String, Object> hashMap = (Map<String, Object>) getIntent().getSerializableExtra("hashMap");
        if (hashMap != null) {
            mTitleView.setRightListener("保存", v -> saveCase(hashMap));
        }
    }

    @Override
    public void configViews() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("param_url");
        // A null or empty address leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    private void saveCase(Map<String, Object> form) {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        // The ten form values are passed by position, so their order must match the ApiService
        // method's parameters.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getMyCaseList(value(form, "Authorization"), value(form, "userId"), value(form, "caseId"), value(form, "age"),
                        value(form, "caseName"), value(form, "userSex"), value(form, "main"), value(form, "diseaseNow"),
                        value(form, "diagnosis"), value(form, "diseaseHistory"))
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(lsdLoadDialog::show)
                .subscribe(addCaseBean -> {
                    lsdLoadDialog.dismiss();
                    // Any code other than 200 shows the server's message and keeps the page open
                    // so the user can retry.
                    if (addCaseBean.getCode() != 200) {
                        ToastUtils.showShort(addCaseBean.getMessage());
                        return;
                    }
                    ToastUtils.showShort("保存成功");
                    // Any subscriber waiting for the "finish" event is told that the case was
                    // saved.
                    RxBus.getDefault().post("finish");
                    finish();
                }, throwable -> {
                    lsdLoadDialog.dismiss();
                    // Every failure, not only a timeout, shows the same request-timeout message.
                    ToastUtils.showShort("请求超时，请重新加载");
                    throwable.printStackTrace();
                });
    }

    private static String value(Map<String, Object> form, String key) {
        Object value = form.get(key);
        // A missing key or a null value becomes "", and other values are turned into text; for
        // example, an Integer 35 for "age" is sent as "35".
        return value == null ? "" : String.valueOf(value);
    }
}
