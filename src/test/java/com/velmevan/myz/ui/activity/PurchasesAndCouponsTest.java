/*
 * Seeds orders, one live room and two reading coupons for user "1", then walks the purchased
 * screen's article, video and live tabs and opens items from each, including joining 连麦 in a
 * bought room. It ends on the coupon screen's usable and expired tabs. Each seeded record is
 * remembered in added. @After removes every one of them from all three lists; JsonArray.remove of
 * an absent element returns false.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the user bought shows in the purchased tabs and opens (a bought live room grants 连麦); reading coupons split into usable and not. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesAndCouponsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /**
     * Per-instance list of everything add() put into the store, used only for cleanup.
     */
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void forget() throws Exception {
        for (JsonObject record : added) {
            AppDriver.backend().store.list("orders").remove(record);
            AppDriver.backend().store.list("readingCoupons").remove(record);
            AppDriver.backend().store.list("lives").remove(record);
        }
    }

    /**
     * Gson's fromJson(String) reads leniently, so the unquoted keys and single-quoted values in
     * the callers' literals parse. Each record is stored and remembered before it is returned.
     */
    private JsonObject add(String list, String json) throws Exception {
        JsonObject record = new Gson().fromJson(json, JsonObject.class);
        AppDriver.backend().store.list(list).add(record);
        added.add(record);
        return record;
    }

    @Test
    public void boughtItemsShowInTheirTabsAndCouponsByState() throws Exception {
        add("orders", "{userId: '1', goodsId: '2', type: '2', paid: 1}");
        add("orders", "{userId: '1', goodsId: '2', type: '1', paid: 1}");
        add("orders", "{userId: '1', goodsId: '1', type: '3', paid: 1}");
        // The paid 0 order checks that an unpaid purchase stays out of the tabs; the article
        // asserted absent below is the one it would otherwise add.
        add("orders", "{userId: '1', goodsId: '1', type: '2', paid: 0}");
        add("orders", "{userId: '1', goodsId: '13', type: '3', paid: 1}");
        add("orders", "{userId: '1', goodsId: '12', type: '3', paid: 1}");
        // Gives the paid order for goods "12" a live room to resolve to.
        add("lives", "{id: '12', name: '急性胸痛的快速鉴别', start: 2}");
        add("readingCoupons", "{userId: '1', title: '内科综合阅读券', endtimeStr: '2027-03-31', scope: '限内科付费文章使用', useState: '0'}");
        add("readingCoupons", "{userId: '1', title: '儿科专题阅读券', endtimeStr: '2026-11-30', scope: '限儿科付费文章使用', useState: '1'}");
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("已购");
        assertTrue(app.top() instanceof PurchasedActivity);
        assertTrue(app.texts().toString(), app.texts().contains("房颤抗凝的常见误区"));
        assertFalse(app.texts().contains("2026高血压指南解读"));
        app.click("房颤抗凝的常见误区");
        assertTrue(app.top() instanceof ArticleDetailsActivity);
        app.top().finish();
        app.settle(1).click("视频");
        assertTrue(app.texts().toString(), app.texts().contains("心衰的规范化治疗"));
        app.click("文章").click("直播");
        assertTrue(app.texts().toString(), app.texts().contains("冠心病介入治疗新进展"));
        // Each of the two section headers must appear exactly once. Comparing a two-element list
        // reports both counts in one failure.
        assertEquals(app.texts().toString(), Arrays.asList(1, 1), Arrays.asList(Collections.frequency(app.texts(), "历史已购直播"),
                Collections.frequency(app.texts(), "新已购直播")));
        app.click("急性胸痛的快速鉴别");
        assertTrue(app.top() instanceof LiveDetailActivity);
        assertTrue(app.texts().toString(), app.texts().contains("急性胸痛的快速鉴别"));
        app.top().finish();
        app.settle(1).click("冠心病介入治疗新进展");
        assertTrue(app.top() instanceof StreamingBaseActivity);
        app.click("互动评论");
        // "开始连麦" may appear more than once; the last match's parent is clicked, and a bought room
        // then shows "连麦中".
        List<TextView> asks = AppDriver.all(app.screen(), TextView.class);
        asks.removeIf(label -> !"开始连麦".contentEquals(label.getText()));
        ((View) asks.get(asks.size() - 1).getParent()).performClick();
        app.settle(1);
        assertTrue(app.texts().toString(), app.texts().contains("连麦中"));
        app.top().finish();
        app.settle(1).click("新已购直播");
        assertTrue(app.texts().toString(), app.texts().contains("慢性心衰的随访管理"));
        app.click("慢性心衰的随访管理");
        assertTrue(app.top() instanceof LiveDetailActivity);
        assertTrue(app.texts().toString(), app.texts().contains("慢性心衰的随访管理"));
        app.top().finish();
        app.settle(1);
        // The first finish closed the live detail; this one leaves the purchased screen so "阅读券"
        // is clicked on the screen beneath.
        app.top().finish();

        app.settle(1).click("阅读券");
        assertTrue(app.top() instanceof ReadCouponActivity);
        assertTrue(app.texts().toString(), app.texts().contains("内科综合阅读券"));
        // The coupon with useState "1" shows under 已失效, while the useState "0" coupon is on the
        // default tab.
        app.click("已失效");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("儿科专题阅读券"));
    }
}
