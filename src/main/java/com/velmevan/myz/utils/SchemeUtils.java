/*
 * Routes an incoming deep-link Intent to a screen: getUrlValue reads the "name" and "id" query
 * parameters of an ACTION_VIEW Intent's data URI and, for each known name, starts a two-entry
 * stack with MainActivity under the target screen. For video and article links it first asks
 * GetUserOrderByUtils.getUserOrder for the item's order state and builds the Intents inside that
 * callback, so the screen opens only when the callback runs. After each launch it posts
 * MessageEvent(9999) on the default EventBus. Any other action opens MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP instead.
 */
package com.velmevan.myz.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.FamousDoctorsActivity;
import com.velmevan.myz.ui.activity.MainActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SchemeUtils {

    /**
     * The context both builds and starts the Intents, and the callbacks below capture it, so it is
     * used again whenever those callbacks run.
     */
    public static void getUrlValue(final Intent intent, final Context context){
        String action = intent.getAction();
        LogUtils.e(action);
        // Only ACTION_VIEW Intents are parsed; a VIEW Intent with no data, an empty name or a name
        // matching no case below starts nothing and posts no event.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String fullUrl = uri.toString();
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String path = uri.getPath();
                List<String> pathSegments = uri.getPathSegments();
                String fragment = uri.getQuery();
                // For example a query of name=productsdetail&id=42 gives myz "productsdetail" and
                // id "42"; id stays null when absent and is passed on as is, while the other
                // values are only logged.
                String myz = uri.getQueryParameter("name");
                String id = uri.getQueryParameter("id");

                LogUtils.e(fullUrl);
                LogUtils.e(scheme);
                LogUtils.e(host);
                LogUtils.e(path);
                LogUtils.e(myz);
                LogUtils.e(id);
                LogUtils.e(pathSegments);
                LogUtils.e(fragment);

                if (!TextUtils.isEmpty(myz)){
                    // Matching is exact and case-sensitive, so "liveDetail" must keep its capital
                    // D.
                    switch (myz){
                        case "topicaldetail"://专题
                            Bundle bundle = new Bundle();
                            bundle.putString("theme_id", id);
                            // startActivities puts the array's first Intent at the bottom of the
                            // stack and the last on top, so going back from the target screen
                            // lands on MainActivity.
                            Intent[] theme = new Intent[]{new Intent(context, MainActivity.class),
                                    new Intent(context, ThemeActivity.class).putExtra("bundle",bundle)};
                            context.startActivities(theme);
                            EventBus.getDefault().post(new MessageEvent(9999));
                            break;
                        case "productsdetail"://商品
                            Intent[] products = new Intent[]{new Intent(context, MainActivity.class),
                                    new Intent(context, ProductDetailsActivity.class).putExtra("details_id", id)};
                            context.startActivities(products);
                            EventBus.getDefault().post(new MessageEvent(9999));
                            break;
                        case "videodetail"://视频
                            // "1" here and "2" for articles are passed as the third argument to
                            // getUserOrder; the callback's type and isfree are forwarded as the
                            // "order_by" and "isfree" extras.
                            GetUserOrderByUtils.getUserOrder(context, id, "1", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int type, int isfree) {
                                    Intent[] video = new Intent[]{new Intent(context, MainActivity.class),
                                            new Intent(context, VideoDetailActivity.class)
                                                    .putExtra("details_id", id)
                                                    .putExtra("order_by", type)
                                                    .putExtra("isfree", isfree)};
                                    context.startActivities(video);
                                    EventBus.getDefault().post(new MessageEvent(9999));
                                }
                            });
                            break;
                        case "articledetail"://文章
                            GetUserOrderByUtils.getUserOrder(context, id, "2", new GetUserOrderBy() {
                                @Override
                                public void isOrderBy(int type, int isfree) {
                                    Intent[] articles;
                                    // Only when both type and isfree are 0 is the article treated
                                    // as unpaid: users whose type is not 2 go to
                                    // BuyLiteraryWorksActivity with sort_title "article", while
                                    // type 2 users get the permission toast; any other pair opens
                                    // ArticleDetailsActivity directly.
                                    if ((type == 0) && (isfree == 0)) {
                                        //未付费
                                        if (DataManager.getUserInfo().getType() != 2) {
                                            articles = new Intent[]{new Intent(context, MainActivity.class),
                                                    new Intent(context, BuyLiteraryWorksActivity.class)
                                                            .putExtra("sort_title", "article")
                                                            .putExtra("details_id", id)};
                                        } else {
                                            ToastUtils.showShort(R.string.permission);
                                            // Returning here skips both startActivities and the
                                            // event post, so the user stays on the current screen.
                                            return;
                                        }
                                    } else {
                                        articles = new Intent[]{new Intent(context, MainActivity.class),
                                                new Intent(context, ArticleDetailsActivity.class)
                                                        .putExtra("details_id", id)};
                                    }

                                    context.startActivities(articles);
                                    EventBus.getDefault().post(new MessageEvent(9999));
                                }
                            });
                            break;

                        case "mingyishuo"://名医说频道
                            // This link does not use id and passes a newly constructed
                            // FamousDoctorBean as the "data" extra.
                            Intent[] doctors = new Intent[]{new Intent(context, MainActivity.class),
                                    new Intent(context, FamousDoctorsActivity.class).putExtra("data", new IndexDataBean.DataBean.FamousDoctorBean())};
                            context.startActivities(doctors);
                            EventBus.getDefault().post(new MessageEvent(9999));
                            break;
                        case "liveDetail"://直播间
                            Intent[] lives = new Intent[]{new Intent(context, MainActivity.class),
                                    new Intent(context, StreamingBaseActivity.class).putExtra("live_id", id)};
                            context.startActivities(lives);
                            EventBus.getDefault().post(new MessageEvent(9999));
                            break;
                        case "inviteCode"://邀请码
                            // Unlike the other cases this starts MainActivity alone, with
                            // FLAG_ACTIVITY_CLEAR_TOP, and does not use id.
                            context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            EventBus.getDefault().post(new MessageEvent(9999));
                            break;

                    }
                }

            }
        }else {
            // Reached for any action other than ACTION_VIEW, including a null action.
            context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            EventBus.getDefault().post(new MessageEvent(9999));
        }
    }

}
