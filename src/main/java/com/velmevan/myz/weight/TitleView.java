/*
 * Builds a reusable title bar by inflating a shared layout into this RelativeLayout once inflation
 * finishes, then offers setters for the text, images, colors, visibility and clicks of its left,
 * center and right parts. Every child view field is assigned in onFinishInflate, so the setters
 * only work after that callback has run. The left side has two modes: a back icon whose enclosing
 * layout takes the click, or a text button with its own listener. Each mode method shows one of
 * them and hides the other. The WebView back action also wipes the app cache directory and cookies
 * before finishing the activity.
 */
package com.velmevan.myz.weight;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;

import java.io.File;

/**
 * 自定义标题控件
 *
 * **/

public class TitleView extends RelativeLayout{


    /**
     * Kept from the constructor because onFinishInflate needs it to get a LayoutInflater.
     */
    private Context mContext;

    // 整个Title控件
    private RelativeLayout mContentRelativeLayout;

    // 左控件
    private RelativeLayout mLeftRelativeLayout;

    // 图文-后退
    private ImageView mBack;
    /**
     * Optional left-side text, shown only once setLeftTitleContent receives non-empty text.
     */
    private TextView mLeftTitle;

    // 图文-右1
    private ImageView mRightImg;

    // 文字-左1
    private TextView mLeftBtn;

    // 文字-右1
    private TextView mRightBtn;

    // 文字-中间
    private TextView mContentTitle;

    /**
     * Secondary center text, filled by setSmallTitleContent.
     */
    private TextView mContentSmallTitle;

    /**
     * When the view is built in code rather than inflated from XML, the framework does not call
     * onFinishInflate, so the child views are never looked up.
     */
    public TitleView(Context context) {
        super(context);
        mContext = context;
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setTitleViewBg(int color){
        mContentRelativeLayout .setBackgroundColor(color);
    }

    // 传入true时隐藏后退图标
    public void setTitleViewBack(boolean isVisible){
        if (isVisible){
            mBack.setVisibility(GONE);
        }else {
            mBack.setVisibility(VISIBLE);
        }
    }

    /**
     *
     * 设置标题的名字（加粗）
     *
     * **/
    public void setTitleContent(CharSequence titleName) {
        // Fake bold is set on this TextView's own paint, so it stays in effect for any later text
        // shown in the center title.
        TextPaint paint = mContentTitle.getPaint();
        paint.setFakeBoldText(true);
        mContentTitle.setText(titleName);
    }

    /**
     *
     * 设置中间小标题的名字
     *
     * **/
    public void setSmallTitleContent(CharSequence titleName) {
        mContentSmallTitle.setText(titleName);
    }

    /**
     * 设置左Title内容
     */
    public void setLeftTitleContent(CharSequence leftTitle) {
        // Null or empty text leaves the label's current text and visibility unchanged; this method
        // never hides it.
        if (!TextUtils.isEmpty(leftTitle)) {
            mLeftTitle.setVisibility(View.VISIBLE);
            mLeftTitle.setText(leftTitle);
        }

    }

    /**
     *
     * 后退关闭实现
     *
     * **/
    public void setBackFinish(final Activity activity) {
        // Switches the left side to icon mode. The listener goes on the whole left layout, so the
        // tap area is that layout and not just the icon.
        mBack.setVisibility(View.VISIBLE);
        mLeftBtn.setVisibility(View.GONE);
        mLeftRelativeLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     *
     * 后退关闭实现（同时清理WebView及缓存）
     *
     * **/
    public void setWebviewBackFinish(final WebView webView,final Activity activity) {
        mBack.setVisibility(View.VISIBLE);
        mLeftBtn.setVisibility(View.GONE);
        mLeftRelativeLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //释放cache
                clearCache(activity);
                // Teardown order: cache files and cookies are cleared first, then the page is
                // replaced with a blank one, callbacks and JavaScript are turned off and the
                // WebView cache is dropped, and only then does the activity finish.
                webView.loadUrl("about:blank");
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearCache(true);
                activity.finish();
            }
        });
    }

    /**
     * 清除缓存目录和cookie
     */
    private void clearCache(Activity activity) {
        // The cache directory itself is removed after its contents, not just emptied.
        deleteFile(activity.getCacheDir().getAbsoluteFile());
        // createInstance must run before CookieSyncManager.getInstance() in the pre-21 branch,
        // which requires an existing instance.
        CookieSyncManager.createInstance(activity.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();

        // 释放Cookie内存
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, session-cookie removal takes a callback (null here, so nothing is
            // notified) and flush writes the cleared cookie store to disk. Older versions use the
            // synchronous calls and sync instead.
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }


    /**
     * Depth-first: a directory's children are deleted before the directory itself, since
     * File.delete does not remove a non-empty directory. Return values are ignored, so an entry
     * that cannot be deleted is skipped silently.
     */
    private void deleteFile(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }

    }


    /**
     *
     * 后退关闭实现
     *
     * **/
    public void setLeftBackFinish(final Activity activity) {
        // Same behavior as setBackFinish: icon mode, with a left-layout click that finishes the
        // given activity.
        mBack.setVisibility(View.VISIBLE);
        mLeftBtn.setVisibility(View.GONE);
        mLeftRelativeLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setBackImage(int res){
        mBack.setImageResource(res);
    }

    /**
     *
     * 设置左边按钮的文本
     *
     * **/
    public void setLeftBtnState(CharSequence leftstr) {
        // Empty text keeps the button's current text and visibility.
        if (!TextUtils.isEmpty(leftstr)) {
            mLeftBtn.setVisibility(View.VISIBLE);
            mLeftBtn.setText(leftstr);
        }
    }

    /**
     * 设置右边按钮是显示图片
     */
    public void setRightImgBtnState(int resId){
        mRightImg.setVisibility(View.VISIBLE);
        mRightImg.setImageResource(resId);
    }

    public void setRightBtnBg(int color){
        mRightBtn.setTextColor(color);
    }

    public void setLeftBtnBg(int color){
        mLeftBtn.setTextColor(color);
    }

    /**
     * Text mode for the left side. The listener goes on the button itself, not on the left layout,
     * so any listener set earlier on the layout by setBackFinish or setLeftListener stays there.
     */
    public void setLeftBtnListener(OnClickListener l){
        mLeftBtn.setVisibility(VISIBLE);
        mBack.setVisibility(GONE);
        mLeftBtn.setOnClickListener(l);
    }


    /**
     *
     * 设置右边按钮的监听
     *
     * **/
    public void setRightListener(CharSequence rightstr, OnClickListener r) {
        // The listener is attached even when the text is empty; in that case the button's text and
        // visibility stay as they were.
        if (!TextUtils.isEmpty(rightstr)) {
            mRightBtn.setVisibility(View.VISIBLE);
            mRightBtn.setText(rightstr);
        }
        mRightBtn.setOnClickListener(r);
    }

    public void setRightText(String rightstr) {
        // Unlike setRightListener, this never makes the button visible.
        if (!TextUtils.isEmpty(rightstr)) {
            mRightBtn.setText(rightstr);
        }
    }

    public void setRightImgListener(OnClickListener l){
        mRightImg.setVisibility(VISIBLE);
        mRightImg.setOnClickListener(l);
    }

    /**
     *
     * 设置左边按钮布局的监听
     *
     * **/
    public void setLeftListener(OnClickListener l) {
        // A view keeps only one click listener, so this replaces whatever setBackFinish,
        // setLeftBackFinish or setWebviewBackFinish installed on the left layout.
        mBack.setVisibility(View.VISIBLE);
        mLeftRelativeLayout.setOnClickListener(l);
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With attachToRoot true, the layout's views are added to this view and the returned view
        // is this one, so the lookups below search this title bar's own tree.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_common_title,this,true);
        // 整个Title控件
        mContentRelativeLayout = inflate.findViewById(R.id.title_view_layout);

        // 左控件
        mLeftRelativeLayout = inflate.findViewById(R.id.left_layout);

        // 图文-后退
        mBack = inflate.findViewById(R.id.left_back);

        // 图文-右1
        mRightImg = inflate.findViewById(R.id.right_img_btn);

        // 文字-中间
        mContentTitle = inflate.findViewById(R.id.content_title);

        mContentSmallTitle = inflate.findViewById(R.id.content_small_title);

        mLeftTitle = inflate.findViewById(R.id.left_title);

        // 文字-右1
        mRightBtn = inflate.findViewById(R.id.right_btn);

        // 文字-左1
        mLeftBtn = inflate.findViewById(R.id.left_btn);
    }
}
