package com.velmevan.myz.utils;

import android.content.Context;

/**
 * The "imagelistner" bridge of the detail web pages: the page script reaches jumpDetail of
 * WebViewJsBridge through it.
 */
public class JavaScriptInterface extends WebViewJsBridge {

    public JavaScriptInterface(Context context) {
        super(context);
    }
}
