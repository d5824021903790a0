package com.velmevan.myz.ui.activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J20: a tip to a post's author is ordered but never paid; the app shows its failure. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class TipAuthorTest {
    private JsonObject order;

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forgetOrder() throws Exception {
        AppDriver.backend().store.list("orders").remove(order);
    }

    @Test
    public void tipByAlipayFailsAndStaysUnpaid() throws Exception {
        AppDriver app = CaseCommunityTest.home("1");
        app.click("发热伴皮疹的学龄儿童");
        assertTrue(app.top() instanceof ThemeActivity);
        app.click("打赏");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("打赏给 ", "张医生", "2元", "5元", "10元")));
        app.click("5元").click("打赏");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("支付宝支付", "微信支付")));
        app.click("支付宝支付");
        assertEquals("支付失败，请稍后重试", AppDriver.toast());

        JsonArray orders = AppDriver.backend().store.list("orders");
        order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(Arrays.asList("1", "2", "5", "0"), Arrays.asList(Store.str(order, "userId"), Store.str(order, "goodsId"),
                Store.str(order, "orderAmount"), Store.str(order, "paid")));
        assertTrue(app.top() instanceof ThemeActivity);
    }
}
