/*
 * Signed-in user 1 opens live classes from the home. The test watches a free running live and
 * meets a paid one that offers purchase. It then sees the paid one open only to the not-started
 * toast once an order exists, and signs up for replays directly and through the sign-up form.
 * WebView URLs must start with the backend's url() and carry a token. The test adds an order and
 * sign-ups to the store, and forget removes them afterwards.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;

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

/** Live classes from the home: watch a running live, a paid live locked until bought, sign up for a replay (directly or by the sign-up form), the old live room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class JoinLiveClassTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /**
     * Filled in and added to the orders list during the test. forget removes this same object.
     */
    private final JsonObject order = new JsonObject();

    @After
    public void forget() throws Exception {
        AppDriver.backend().store.list("orders").remove(order);
        JsonArray signUps = AppDriver.backend().store.list("liveSignUps");
        for (int i = signUps.size() - 1; i >= 0; i--) {
            if (signUps.get(i).getAsJsonObject().get("liveId").getAsString().matches("1[24]")) {
                signUps.remove(i);
            }
        }
    }

    private static String loaded(AppDriver app) {
        return shadowOf(AppDriver.first(app.screen(), WebView.class)).getLastLoadedUrl();
    }

    private static void back(AppDriver app) {
        app.top().finish();
        app.settle(0.5);
    }

    /** Taps 查看更多 of the home row that shows text. */
    private static void seeMore(AppDriver app, String text) {
        // Finds the first TextView showing the text. It then climbs parent by parent until an
        // ancestor holds a 查看更多 label, and clicks that label. The text must be on screen, and some
        // ancestor must contain 查看更多.
        View row = AppDriver.all(app.screen(), TextView.class).stream().filter(t -> text.contentEquals(t.getText())).findFirst().get();
        while (AppDriver.all(row, TextView.class).stream().noneMatch(t -> "查看更多".contentEquals(t.getText()))) {
            row = (View) row.getParent();
        }
        AppDriver.all(row, TextView.class).stream().filter(t -> "查看更多".contentEquals(t.getText())).findFirst().get().performClick();
        app.settle(1);
    }

    @Test
    public void watchALiveBuyAPaidOneSignUpForAReplay() throws Exception {
        AppDriver app = new AppDriver();
        String server = AppDriver.backend().url();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2);

        app.click("冠心病介入治疗新进展");
        assertTrue(app.top() instanceof LiveDetailActivity);
        assertTrue(app.texts().containsAll(Arrays.asList("冠心病介入治疗新进展", "免费", "立即观看")));
        app.click("立即观看");
        assertTrue(app.top() instanceof LiveActivity);
        // The live page is loaded with a token query, so only its start is compared.
        assertTrue(loaded(app), loaded(app).startsWith(server + "agreement/live1.html?token="));
        back(app);
        back(app);

        seeMore(app, "冠心病介入治疗新进展");
        assertTrue(app.top() instanceof LiveMoreActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("冠心病介入治疗新进展", "糖尿病足的综合管理", "心房颤动的抗凝管理")));
        app.click("心房颤动的抗凝管理");
        // Before any order exists, the paid live shows its price and a buy button instead of a
        // watch button.
        assertTrue(app.texts().containsAll(Arrays.asList("¥ 29.9", "立即购买")));
        app.click("立即购买");
        assertTrue(app.top() instanceof BuyLiteraryWorksActivity);
        assertTrue(app.texts().containsAll(Arrays.asList("心房颤动的抗凝管理", "29.9元")));
        back(app);
        back(app);
        // With this paid order for user 1 and goods 11 in the store, 立即观看 gets past the purchase
        // step and stops at the not-started toast on the same detail screen.
        order.addProperty("userId", "1");
        order.addProperty("goodsId", "11");
        order.addProperty("type", "3");
        order.addProperty("paid", 1);
        AppDriver.backend().store.list("orders").add(order);
        app.click("心房颤动的抗凝管理").click("立即观看");
        assertTrue(app.top() instanceof LiveDetailActivity);
        assertEquals("该直播暂未开始", AppDriver.toast());
        back(app);

        app.click("糖尿病足的综合管理");
        assertTrue(app.top() instanceof StreamingBaseActivity);
        // This live opens a streaming screen that shows its price and the buy-to-watch message.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("糖尿病足的综合管理", "¥9.9", "购买后即可观看直播")));
        back(app);
        back(app);

        seeMore(app, "冬季心脑血管病预防");
        assertTrue(app.top() instanceof LiveBackActivity);
        app.click("急性胸痛的快速鉴别");
        assertTrue(app.texts().contains("立即报名"));
        app.click("立即报名");
        assertTrue(app.texts().toString(), app.texts().contains("观看回放"));
        // The count of 1 holds only if the store had no sign-ups before this test.
        assertEquals(1, AppDriver.backend().store.list("liveSignUps").size());
        app.click("观看回放");
        assertTrue(app.top() instanceof LiveActivity);
        assertTrue(loaded(app).startsWith(server + "agreement/live12.html?token="));
        back(app);
        back(app);

        // This replay's sign-up goes through LiveSignActivity's form. After it is submitted, the
        // detail screen offers 观看回放.
        app.click("晕厥的诊断思路").click("立即报名");
        assertTrue(app.top() instanceof LiveSignActivity);
        app.click("提交报名");
        assertEquals("报名成功", AppDriver.toast());
        assertTrue(app.top() instanceof LiveDetailActivity);
        assertTrue(app.texts().toString(), app.texts().contains("观看回放"));
    }
}
