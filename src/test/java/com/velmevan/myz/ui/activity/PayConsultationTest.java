/*
 * Patient user "2" opens the remote-consultation list and the consultation awaiting payment, then
 * reads its case page from the backend URL. The patient tries Alipay and then WeChat; each attempt
 * ends with the failure toast. Afterwards the stored consultation order has paid 0 and consult "1"
 * is still in status "2". After each test every order of type "CONSULTATION" is removed, so the
 * order these attempts create does not carry over.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.StandInBackend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A patient opens a consultation awaiting payment, reads its case record and tries to pay by Alipay and WeChat; it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PayConsultationTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forgetOrders() throws Exception {
        JsonArray orders = AppDriver.backend().store.list("orders");
        // Walks from the end so that removing index i does not shift entries still to be checked.
        // Going forward would skip the element after each removal.
        for (int i = orders.size() - 1; i >= 0; i--) {
            if ("CONSULTATION".equals(Store.str(orders.get(i).getAsJsonObject(), "type"))) {
                orders.remove(i);
            }
        }
    }

    @Test
    public void consultationFeeStaysUnpaid() throws Exception {
        StandInBackend backend = AppDriver.backend();
        AppDriver app = new AppDriver();
        AppDriver.signIn("2");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("远程咨询").settle(2);
        assertTrue(app.top() instanceof PatientInquisitionActivity);
        assertTrue(app.texts().toString(), app.texts().contains("待支付"));

        // The consultation row is reached by its appointment-time text.
        app.click("2026-12-10 09:30").settle(2);
        assertTrue(app.top() instanceof ConsultationDetailsActivity);
        assertTrue(app.texts().toString(), app.texts().contains("200.0"));
        app.click("查看病例详情").settle(1);
        assertTrue(app.top() instanceof CommonSonicBrowserActivity);
        // The WebView only records the URL, so the case page is fetched directly to check the
        // diagnosis text.
        String page = shadowOf(AppDriver.first(app.screen(), WebView.class)).getLastLoadedUrl();
        assertTrue(new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("原发性高血压3级"));
        app.top().finish();
        app.settle(1).click("去支付").click("支付宝支付").settle(1);
        assertEquals("支付失败，请稍后重试", AppDriver.toast());
        // Clearing recorded toasts means the WeChat check cannot pass on the toast left by the
        // Alipay attempt.
        ShadowToast.reset();
        app.click("去支付").click("微信支付").settle(1);
        assertEquals("the app's WXPay reports the payment not made", "支付失败，请稍后重试", AppDriver.toast());
        JsonObject order = backend.store.find("orders", "type", "CONSULTATION");
        assertEquals("1", order.get("goodsId").getAsString());
        assertEquals("1", order.get("payeeUserId").getAsString());
        // Neither failed attempt marks the order paid or moves the consult out of status "2".
        assertEquals(0, order.get("paid").getAsInt());
        assertEquals("2", backend.store.find("consults", "consultId", "1").get("status").getAsString());
        assertTrue(app.top() instanceof ConsultationDetailsActivity);
    }
}
