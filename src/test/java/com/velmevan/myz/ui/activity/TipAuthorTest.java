/*
 * Tips a post's author 5 yuan as user 1, once by each payment method. Each time the app shows the
 * payment failure, and the order stays unpaid in the store. The test notes the order count first.
 * The after-hook trims the orders list back to that count.
 */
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tip to a post's author is ordered but never paid, by Alipay or WeChat; the app shows its failure. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class TipAuthorTest {
    /**
     * Size of the orders list before the test; forgetOrders trims back to it.
     */
    private int ordersBefore;

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forgetOrders() throws Exception {
        JsonArray stored = AppDriver.backend().store.list("orders");
        // Removes at the same index until the size drops back. With 4 orders before and 6 after,
        // index 4 is removed twice.
        while (stored.size() > ordersBefore) {
            stored.remove(ordersBefore);
        }
    }

    @Test
    public void tipByAlipayFailsAndStaysUnpaid() throws Exception {
        ordersBefore = AppDriver.backend().store.list("orders").size();
        // CaseCommunityTest.home("1") opens the case community signed in as user 1.
        AppDriver app = CaseCommunityTest.home("1");
        app.click("发热伴皮疹的学龄儿童");
        assertTrue(app.top() instanceof ThemeActivity);
        app.click("打赏");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("打赏给 ", "张医生", "2元", "5元", "10元")));
        // Picks 5元, then confirms, which asks for a payment method.
        app.click("5元").click("打赏");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("支付宝支付", "微信支付")));
        app.click("支付宝支付");
        assertEquals("支付失败，请稍后重试", AppDriver.toast());

        JsonArray orders = AppDriver.backend().store.list("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // The newest order is user 1's tip on goods 2 for amount 5, with paid "0".
        assertEquals(Arrays.asList("1", "2", "5", "0"), Arrays.asList(Store.str(order, "userId"), Store.str(order, "goodsId"),
                Store.str(order, "orderAmount"), Store.str(order, "paid")));
        assertTrue(app.top() instanceof ThemeActivity);

        // Clears the recorded toasts so the next assertion reads the WeChat toast, not the Alipay
        // one.
        ShadowToast.reset();
        app.click("打赏").click("5元").click("打赏").click("微信支付");
        assertEquals("the app's WXPay reports the payment not made", "支付失败，请稍后重试", AppDriver.toast());
        // The newest order is still unpaid after the second attempt.
        assertEquals("0", Store.str(orders.get(orders.size() - 1).getAsJsonObject(), "paid"));
    }
}
