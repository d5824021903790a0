/*
 * Shows one first-aid article in a WebView and lets the user share it. initDatas reads the ComBean
 * that the list screen put under WEB_DATA and uses its title for the header. setData then
 * configures the WebView and loads the bean's URL. The share button passes the title, share URL
 * and summary text to ShareUtils, anchored on the root layout; with no bean it shows a toast
 * instead.
 */
package com.velmevan.myz.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.ComBean;
import com.velmevan.myz.utils.JavaScriptInterface;
import com.velmevan.myz.utils.ShareUtils;
import com.velmevan.myz.weight.TitleView;

import butterknife.BindView;
import me.goldze.mvvmhabit.utils.ToastUtil;

/**
 * 类描述：Web
 */

public class EmergencyWebActivity extends BaseActivity2 {
    /**
     * The list screen writes its extra under this same literal.
     */
    public static final String WEB_DATA = "EmergencyWebActivity_web_data";
    @BindView(R.id.title_view)
    TitleView mTitleView;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.ll_parent_layout)
    LinearLayout ll_parent_layout;
    private ComBean mData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_web;
    }

    @Override
    public void configViews() {
    }

    @Override
    public void initDatas() {
        mTitleView.setLeftBackFinish(this);
        mTitleView.setRightImgBtnState(R.mipmap.icon_nav_btn_share);
        Bundle bundle = getIntent().getExtras();
        // The bean arrives as a Serializable extra; the header title is set only when it is
        // present.
        mData = (ComBean) bundle.getSerializable(WEB_DATA);
        if(mData!=null) {
            mTitleView.setTitleContent(mData.getTitle());
        }
        setData();
        mTitleView.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mData!=null){
                    new ShareUtils(EmergencyWebActivity.this).setTitle(mData.getTitle())
                            .setShareUrl(mData.getShareUrl()).setThumb(R.mipmap.ic_myz_launcher)
                            .setParentView(ll_parent_layout).setDescription(mData.getSimpleText())
                            .show();
                }else{
                    ToastUtil.showShort("数据为空");
                }
            }
        });
    }

    private void setData() {
        WebSettings wSet = mWebview.getSettings();
        // Mixed-content mode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP resources.
        if(Build.VERSION.SDK_INT >= 21){
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wSet.setJavaScriptEnabled(true);//启用js
        wSet.setAllowContentAccess(true); // 允许访问内容提供者
        // Database, DOM storage and app cache are turned off, together with LOAD_NO_CACHE below,
        // so each open fetches the page from the network.
        wSet.setDatabaseEnabled(false);
        wSet.setDomStorageEnabled(false);
        wSet.setAppCacheEnabled(false);
        // A wide viewport with overview mode fits the page width to the screen.
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存
        // Page scripts can reach a JavaScriptInterface object under the name "imagelistner".
        mWebview.addJavascriptInterface(new JavaScriptInterface(this),"imagelistner");
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置网页自适应屏幕大小
        // Nothing is loaded when the URL is empty.
        if (!TextUtils.isEmpty(mData.getUrl())) {
            mWebview.loadUrl(mData.getUrl());
        }
    }

    public class JsInteration {
        @JavascriptInterface
        public void toActivity(String parameter) {
            if (!parameter.equals("")) {
                // Keeps the text after the first "=", e.g. "id=42" gives "42", which
                // Integer.valueOf then parses.
                String para = parameter.substring(parameter.indexOf("=") + 1, parameter.length());
                Integer.valueOf(para);
            }
        }
    }

    /**
     * Loads each navigated URL in the same WebView and returns true to mark the navigation as
     * handled.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
