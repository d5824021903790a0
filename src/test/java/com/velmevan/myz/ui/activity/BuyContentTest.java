/*
 * Drives a signed-in doctor from home into a paid article's checkout. It first confirms with no
 * method, then tries each of four methods, and checks that each attempt ends in a failure toast
 * with the checkout still on top. It then counts the unpaid orders the backend store holds and
 * reopens the article to find it still locked. Finally it marks the newest stored order paid and
 * expects the article to open. The orders list is copied once per class and put back after each
 * test, so the orders made here don't reach other tests.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A doctor tries every way to pay for a paid article; none is paid (WeChat pay gets its prepay
 * fields, and the phone has no WeChat), so the article stays locked until the test marks its order paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class BuyContentTest {

    /**
     * Snapshot of the stored orders taken before any test runs. It is a deep copy, so orders the
     * app adds don't change it.
     */
    private static JsonArray orders;

    @BeforeClass
    public static void backend() throws Exception {
        orders = AppDriver.backend().store.list("orders").deepCopy();
    }

    @After
    public void forgetOrders() throws Exception {
        JsonArray stored = AppDriver.backend().store.list("orders");
        // The array is emptied in place rather than replaced, because the store hands out this
        // same array and the test relies on changes to it showing in the store.
        while (stored.size() > 0) {
            stored.remove(0);
        }
        stored.addAll(orders);
    }

    /** Pays with a method: the app shows that the payment failed and stays at the checkout. */
    private static void pay(AppDriver app, String method) {
        // Clearing earlier toasts makes toast() report only this attempt's message.
        ShadowToast.reset();
        app.click(method).click("确认支付");
        // Any toast beginning with 支付 other than 支付成功 counts as a failed payment.
        assertTrue(AppDriver.toast() != null && AppDriver.toast().startsWith("支付") && !"支付成功".equals(AppDriver.toast()));
        assertTrue(app.top() instanceof BuyLiteraryWorksActivity);
    }

    @Test
    public void noPaymentUnlocksThePaidArticle() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("房颤抗凝的常见误区");
        assertTrue(app.top() instanceof BuyLiteraryWorksActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("购买文章", "6.0元", "120.0元", "心血管专题阅读券", "1张")));

        app.click("确认支付");
        // Confirming before choosing a method only asks for one.
        assertEquals("请选择支付方式", AppDriver.toast());
        pay(app, "余额支付");
        pay(app, "心血管专题阅读券");
        pay(app, "支付宝支付");
        pay(app, "微信支付");
        assertEquals("the app's WXPay reports the payment not made", "支付失败，请稍后再试", AppDriver.toast());

        int unpaid = 0;
        for (JsonElement element : AppDriver.backend().store.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if ("1".equals(Store.str(order, "userId")) && "2".equals(Store.str(order, "goodsId"))) {
                assertEquals("0", Store.str(order, "paid"));
                unpaid++;
            }
        }
        // Four orders, one per method tried. The earlier confirm with no method chosen adds none.
        assertEquals(4, unpaid);

        app.click("取消");
        app.click("房颤抗凝的常见误区");
        assertTrue(app.top() instanceof BuyLiteraryWorksActivity);

        // The checkout is closed first. The last stored order is the newest one, and setting its
        // paid to 1 is what lets the next tap open the article instead of the checkout.
        app.top().finish();
        JsonArray stored = AppDriver.backend().store.list("orders");
        stored.get(stored.size() - 1).getAsJsonObject().addProperty("paid", 1);
        app.settle(0.5).click("房颤抗凝的常见误区");
        assertTrue(app.top() instanceof ArticleDetailsActivity);
    }
}
