/*
 * Exposes jumpDetail to a WebView page's JavaScript and opens a native detail screen. A JSON
 * message's name picks the screen, and its id is passed as an extra. id and name are kept in
 * fields and overwritten on each call.
 */
package com.velmevan.myz.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.LiveDetailActivity;
import com.velmevan.myz.ui.activity.MingYiShuoActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewJsBridge {

    /**
     * Overwritten by each jumpDetail call; they hold the last parsed message.
     */
    private String id;
    private String name;
    private Context mContext;

    public WebViewJsBridge(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void jumpDetail(String data) {
        try {
            // A missing "id" or "name" key, or text that is not a JSON object, throws
            // JSONException, and the call returns without opening anything. id is read first, so a
            // message lacking only name still replaces id.
            JSONObject jsonObject = new JSONObject(data);
            id = jsonObject.getString("id");
            name = jsonObject.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Names match case-sensitively and differ from the push targets, e.g. "articleDetails" and
        // "livedetail". An unmatched name opens nothing.
        if (name.equals("videodetail")) {
            Intent intent = new Intent(mContext, VideoDetailActivity.class);
            intent.putExtra("details_id",id);
            mContext.startActivity(intent);
        }else if (name.equals("articleDetails")) {
            Intent intent = new Intent(mContext, ArticleDetailsActivity.class);
            intent.putExtra("details_id",id);
            mContext.startActivity(intent);
        }else if (name.equals("productsdetail")) {
            Intent intent = new Intent(mContext, ProductDetailsActivity.class);
            intent.putExtra("details_id",id);
            mContext.startActivity(intent);
        }else if (name.equals("livedetail")) {
            // Live uses the extra key liveId instead of the details_id the other screens get.
            Intent intent = new Intent(mContext, LiveDetailActivity.class);
            intent.putExtra("liveId",id);
            mContext.startActivity(intent);
        }else if (name.equals("mingyishuo")) {
            Intent intent = new Intent(mContext, MingYiShuoActivity.class);
            intent.putExtra("details_id",id);
            mContext.startActivity(intent);
        }else if (name.equals("topicaldetail")) {
            Intent intent = new Intent(mContext, ThemeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("theme_id",id);
            intent.putExtra("bundle",bundle);
            mContext.startActivity(intent);
        }
    }
}
