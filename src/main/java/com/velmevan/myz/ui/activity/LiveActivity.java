/*
 * Shows a live-stream web page. onCreate reads the "json" and "BaseUrl" intent extras and
 * Base64-encodes the JSON into a token, then initWebView loads BaseUrl with that token as the
 * token query parameter. MyWebChromeClient swaps a loading layout for the WebView as the page
 * loads. It also moves fullscreen video into mFrameLayout and forces landscape, and
 * onConfigurationChanged sets the window's fullscreen flags to match each orientation. Back walks
 * the WebView history before the activity closes.
 */
package com.velmevan.myz.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.velmevan.myz.R;
import com.velmevan.myz.utils.AndroidBug5497Workaround;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;

public class LiveActivity extends Activity {
    /**
     * These view fields are package-private because LiveActivity_ViewBinding, in the same package,
     * assigns them directly when ButterKnife.bind runs.
     */
    TitleView tvTitle;
    WebView mWebView;
    FrameLayout mFrameLayout;
    ProgressBar pergress;
    LinearLayout llLoading;
    private String json;
    private String baseUrl;
    private ArrayList<String> list;


    private MyWebChromeClient mMyWebChromeClient;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any content is set, because the framework rejects window features
        // requested after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // Fills the view fields from the layout just set. It has to follow setContentView and come
        // before any use of tvTitle or mWebView below.
        ButterKnife.bind(this);

        list = new ArrayList<>();
        list.add("复制");

        // Neither extra is null-checked. If the "json" extra is missing, json.getBytes() below
        // throws a NullPointerException.
        json = getIntent().getStringExtra("json");
        baseUrl = getIntent().getStringExtra("BaseUrl");
        tvTitle.setTitleContent("直播");
        tvTitle.setWebviewBackFinish(mWebView, this);
        AndroidBug5497Workaround.assistActivity(this);

        token = Base64.encodeToString(json.getBytes(), Base64.DEFAULT);

        initWebView();

    }


    private void initWebView() {


        System.out.println(list.toString());

        //支持javascript, 必须设置，否则无法调用js脚本
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // This later call replaces the LOAD_DEFAULT mode set above, so pages are fetched from the
        // network rather than from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容

        //init webview
        mMyWebChromeClient = new MyWebChromeClient();
        mWebView.setWebChromeClient(mMyWebChromeClient);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView, and returning true keeps the navigation
                // from leaving the app. Each hop adds to the history that onBackPressed walks.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

        mWebView.loadData("", "text/html", "UTF-8");


        mWebView.loadUrl(baseUrl + "?token=" + token);

    }

    /**
     * mCustomView is non-null exactly while a fullscreen video view is attached to mFrameLayout.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Any progress below 100 hides the WebView behind llLoading, including the start of
            // each new navigation. The WebView shows again only once a load reports 100.
            if (newProgress == 100) {
                llLoading.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);

            } else {
                llLoading.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            }


        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second fullscreen request while one is active is declined at once through its
            // callback, so only one custom view is attached at a time.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mFrameLayout.addView(mCustomView);
            mCustomViewCallback = callback;
            mWebView.setVisibility(View.GONE);
            //横向显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        }

        @Override
        public void onHideCustomView() {

            // The WebView is made visible before the null check, so even a hide without a matching
            // show restores it.
            mWebView.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            // Tells the WebView the fullscreen view is gone. Once mCustomView is nulled, the next
            // onShowCustomView is accepted again.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();


        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A new ARGB_8888 bitmap starts fully transparent, so videos show a blank 1x1 poster
            // before playback.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each case clears the opposite flag before adding its own, so FLAG_FULLSCREEN and
        // FLAG_FORCE_NOT_FULLSCREEN are never both set. Other orientation values leave the flags
        // unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                //竖屏
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }


    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history. The activity finishes only when there is
        // no earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebView.loadUrl("about:blank");
        mWebView.destroy();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back event whose action is ACTION_UP is handled here: it blanks the page and
        // finishes without consulting the WebView history. Every other event goes to
        // super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            mWebView.loadUrl("about:blank");
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
