/*
 * Routes a tap on a home-page item to a screen chosen by an integer type: video 0, article 1,
 * product 2, survey page 3, web page 4, live stream 5, and 7 or 8 for `OpenClassDetailActivity`.
 * For most types `id` is a content id; for 3 and 4 it is used as a URL. Login state from
 * `DataManager` decides whether gated content opens or `LoginActivity` is shown. For priced
 * content, `GetUserOrderByUtils` is queried first, and the target screen starts only inside its
 * callback.
 */
package com.velmevan.myz.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

public class BannerChooseUtil {

    //首页流转
    public static void cho(int type, final String id, int articleFree, int videoFree, float videoPrice,final Context context){
        // Type values not listed below, such as 6 or -1, match no case and do nothing.
        switch (type) {
            case 0:     //视频0 文章1 非自营产品2    流转调查问卷3   流转webView加载地址4   流转视频直播5
                // A video counts as gated when `videoFree` is 1 or its price is positive. For
                // example, `videoFree` 0 with price 0 skips the order lookup and passes `order_by`
                // -1. Both branches still require login.
                if (videoFree == 1 || videoPrice > 0) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        // The order lookup uses kind "1" for video. `status` is ignored here, and
                        // only `order_by` is forwarded to the detail screen.
                        GetUserOrderByUtils.getUserOrder(context, id, "1", new GetUserOrderBy() {
                            @Override
                            public void isOrderBy(int order_by, int status) {
                                context.startActivity(new Intent(context, VideoDetailActivity.class)
                                        .putExtra("details_id", id)
                                        .putExtra("order_by", order_by));
                            }
                        });
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                } else {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        context.startActivity(new Intent(context, VideoDetailActivity.class)
                                .putExtra("details_id", id)
                                .putExtra("order_by", -1));
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
                break;
            case 1:     //视频0 文章1 非自营产品2    流转调查问卷3   流转webView加载地址4   流转视频直播5
                // The article gate checks `articleFree` but also `videoPrice`, so a positive
                // `videoPrice` alone makes an article go through login and order lookup.
                if (articleFree == 1 || videoPrice > 0) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        // Users whose type is 2 get a permission toast instead of the article.
                        if (DataManager.getUserInfo().getType() != 2) {
                            GetUserOrderByUtils.getUserOrder(context, id, "2", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int order_by, final int status) {
                                    // Only `order_by` 0 together with `status` 0 leads to the
                                    // purchase screen with `sort_title` "article"; any other pair
                                    // opens the article directly.
                                    if (order_by == 0 && status == 0) {
                                        context.startActivity(new Intent(context, BuyLiteraryWorksActivity.class).putExtra("sort_title", "article").putExtra("details_id", id));
                                    } else {
                                        context.startActivity(new Intent(context, ArticleDetailsActivity.class).putExtra("details_id", id));
                                    }
                                }
                            });
                        }else {
                            ToastUtils.showShort(R.string.permission);
                        }
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                } else {
                    // An ungated article opens without checking login.
                    context.startActivity(new Intent(context, ArticleDetailsActivity.class).putExtra("details_id",id));
                }
                break;
            case 2:     //视频0 文章1 非自营产品2    流转调查问卷3   流转webView加载地址4   流转视频直播5
                // Products open directly, with no login or order check.
                Intent intentD = new Intent(context, ProductDetailsActivity.class);
                intentD.putExtra("details_id", id);
                context.startActivity(intentD);
                break;
            case 3:     //视频0 文章1 非自营产品2    流转调查问卷3   流转webView加载地址4   流转视频直播5
                Intent intentE = new Intent(context, CommonSonicBrowserActivity.class);
                //传递参数
                intentE.putExtra("param_title", "调查问卷");
                // Appends "&userid:" and the current user id to the given URL, e.g. id "abc?a=1"
                // with user id 42 gives "abc?a=1&userid:42".
                intentE.putExtra("param_url", id + "&userid:" + DataManager.getUserInfo().getUserId());
                intentE.putExtra("param_mode", 1);
                context.startActivity(intentE);
                break;
            case 4:     //视频0 文章1 非自营产品2    流转调查问卷3   流转webView加载地址4   流转视频直播5
                Intent intentF = new Intent(context, CommonSonicBrowserActivity.class);
                //传递参数
                intentF.putExtra("param_title", "");
                intentF.putExtra("param_url", id);
                intentF.putExtra("param_mode", 1);
                context.startActivity(intentF);
                break;
            case 5:     //视频0 文章1 非自营产品2    流转调查问卷3   流转webView加载地址4   流转视频直播5
                Intent intentG = new Intent(context, StreamingBaseActivity.class);
                // `live_id` is added only on API 21 and above, so on older devices the stream
                // screen receives no id.
                if (Build.VERSION.SDK_INT >= 21) {
                    intentG.putExtra("live_id", id);
                }
                context.startActivity(intentG);
                break;
            // Types 7 and 8 run identical code; `class_type` tells them apart as the string "7" or
            // "8".
            case 7:
                if(DataManager.getUserInfo().isLoginSuc()) {
                    Intent intent = new Intent(context, OpenClassDetailActivity.class);
                    intent.putExtra("details_id", id);
                    intent.putExtra("class_type", String.valueOf(type));
                    context.startActivity(intent);
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case 8:
                if(DataManager.getUserInfo().isLoginSuc()) {
                    Intent intent = new Intent(context, OpenClassDetailActivity.class);
                    intent.putExtra("details_id", id);
                    intent.putExtra("class_type", String.valueOf(type));
                    context.startActivity(intent);
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }

                break;
        }

    }
}
