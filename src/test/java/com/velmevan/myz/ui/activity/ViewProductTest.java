/*
 * Opens a product from the home feed as user 1. It adds a comment, likes the product and tries to
 * share it to 朋友圈, checking the screen and the store after each step. ReadArticleTest's helpers
 * type the comment, count stored entries and tap the share choice. Class set-up copies the
 * comments and likes lists, and the after-hook puts them back.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A doctor opens a product from the home feed, comments on it, likes it and tries to share it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ViewProductTest {
    /**
     * Copies taken once at class set-up. After each test the live comments and likes lists are
     * emptied and refilled from these, keeping the store's own JsonArray objects.
     */
    private static JsonArray comments;
    private static JsonArray likes;

    @BeforeClass
    public static void backend() throws Exception {
        comments = AppDriver.backend().store.list("comments").deepCopy();
        likes = AppDriver.backend().store.list("likes").deepCopy();
    }

    @After
    public void forgetCommentsAndLikes() throws Exception {
        for (String list : new String[]{"comments", "likes"}) {
            JsonArray stored = AppDriver.backend().store.list(list);
            while (stored.size() > 0) {
                stored.remove(0);
            }
            stored.addAll("comments".equals(list) ? comments : likes);
        }
    }

    @Test
    public void commentLikeAndShareAProduct() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("家用电子血压计");
        assertTrue(app.top() instanceof ProductDetailsActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("产品详情", "家用电子血压计",
                "上臂式测量，袖带22至32厘米，适合家庭日常血压监测。", "全部热评(0)", "[产品]指夹式血氧仪")));

        app.click("写评论...");
        ReadArticleTest.send(app, "袖带尺寸合适，读数和诊室测量接近。", "发送");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("袖带尺寸合适，读数和诊室测量接近。", "全部热评(1)")));
        // Exactly one stored comment carries this text, so sending does not store it twice.
        assertEquals(1, ReadArticleTest.count("comments", "text", "袖带尺寸合适，读数和诊室测量接近。"));

        // Tapping zan_layout likes the product. zan_num then reads 1, and one like of type "3" is
        // stored.
        app.top().findViewById(R.id.zan_layout).performClick();
        app.settle(1);
        assertEquals("1", ((TextView) app.top().findViewById(R.id.zan_num)).getText().toString());
        assertEquals(1, ReadArticleTest.count("likes", "type", "3"));

        app.top().findViewById(R.id.share_icon).performClick();
        // Picks 朋友圈 in the most recent popup window. Sharing then fails with the toast shown
        // below.
        ReadArticleTest.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "朋友圈");
        app.settle(1);
        assertEquals("分享失败：分享服务不可用", AppDriver.toast());
    }
}
