/*
 * Three tests drive WeChat sign-in and binding through AppDriver, each choosing the identity the
 * service returns by setting the system property myz.wechat before the app acts, or by leaving it
 * unset. The weChatSignIn helper starts a fresh MainActivity, opens the login screen and taps the
 * first child of the third-party login row. The tests then check the top activity, the user saved
 * in DataManager and the backend store. Because bindings are written into the users of the shared
 * store, the @After step clears the property and undoes every binding so each test starts unbound.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;
import com.velmevan.myz.data.DataManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * WeChat sign-in through the sign-in service, which answers with the identity of the setting
 * myz.wechat: an unbound WeChat id goes to the binding screen and is bound to an account, from then
 * on it signs that account in; a signed-in user binds one on the profile. Without an identity the
 * service fails and the app stays on the login screen, signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forget() throws Exception {
        System.clearProperty("myz.wechat");
        // JsonObject.remove returns the removed value, or null when it was absent, so only users
        // that carried a wechatId get isWechat reset to "0"; all others are left as they were.
        for (JsonElement user : AppDriver.backend().store.list("users")) {
            if (user.getAsJsonObject().remove("wechatId") != null) {
                user.getAsJsonObject().addProperty("isWechat", "0");
            }
        }
    }

    /** A fresh install on the login screen; taps its WeChat button. */
    private static AppDriver weChatSignIn() {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("点击登录");
        // The WeChat button is found by position, as the first child of the third_party_login row,
        // not by its text; the assert makes sure it takes taps before it is clicked.
        View weChat = ((ViewGroup) app.top().findViewById(R.id.third_party_login)).getChildAt(0);
        assertTrue(weChat.isClickable());
        weChat.performClick();
        return app.settle(2);
    }

    @Test
    public void failedWeChatAuthorizationLeavesTheUserOnLoginSignedOut() throws Exception {
        // Counted before the attempt, so the final check shows that a failed WeChat sign-in
        // created no new user.
        int users = AppDriver.backend().store.list("users").size();
        AppDriver app = weChatSignIn();

        assertTrue(app.top() instanceof LoginActivity);
        assertFalse(DataManager.getUserInfo().isLoginSuc());
        assertNull(DataManager.getUserInfo().getWeChaId());
        assertEquals(users, AppDriver.backend().store.list("users").size());
    }

    @Test
    public void unboundWeChatIdIsBoundToAnAccountAndThenSignsItInToHome() throws Exception {
        // Only the first comma-separated field, the WeChat id, is checked later, both in
        // DataManager and in the stored user.
        System.setProperty("myz.wechat", "wx-0001,小王,男,http://127.0.0.1/wx.png");
        AppDriver app = weChatSignIn();
        assertTrue(app.top() instanceof WechatBindingActivity);
        assertFalse(DataManager.getUserInfo().isLoginSuc());
        assertEquals("wx-0001", DataManager.getUserInfo().getWeChaId());
        app.type("请输入手机号", "13900000077").click("获取短信验证码");
        assertNotNull("registering to bind gets a code", AppDriver.backend().store.find("codes", "mobile", "13900000077"));

        app.click("登录");
        assertTrue(app.top() instanceof BindingWeChatActivity);
        // A first try with a wrong password must keep the user on the binding screen; only the
        // second, right one binds user "1" and reaches MainActivity.
        app.type("请输入手机号", "13800000001").type("请输入密码", "abc124").click("绑定并登录");
        assertTrue(app.top() instanceof BindingWeChatActivity);
        app.type("请输入密码", "abc123").click("绑定并登录");
        assertTrue(app.top() instanceof MainActivity);
        JsonObject stored = AppDriver.backend().store.find("users", "userId", "1");
        assertEquals("wx-0001", Store.str(stored, "wechatId"));
        assertEquals("1", DataManager.getUserInfo().getUserId());
        // The app must hold exactly the authorization the store keeps for user "1".
        assertEquals(Store.str(stored, "authorization"), DataManager.getUserInfo().getAuthorization());

        // A second WeChat sign-in with the same id now goes straight to MainActivity, signed in as
        // user "1", with no binding screen.
        app = weChatSignIn();
        assertTrue(app.top() instanceof MainActivity);
        assertTrue(DataManager.getUserInfo().isLoginSuc());
        assertEquals("1", DataManager.getUserInfo().getUserId());
        assertEquals(Store.str(stored, "authorization"), DataManager.getUserInfo().getAuthorization());
    }

    @Test
    public void signedInUserBindsWeChatOnTheProfile() throws Exception {
        // A property with no commas supplies only the id, which the stored wechatId must then
        // equal.
        System.setProperty("myz.wechat", "wx-0031");
        AppDriver app = new AppDriver();
        JsonObject stored = AppDriver.signIn("31");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("个人信息");
        assertTrue(app.texts().toString(), app.texts().contains("未授权"));

        // One tap on the profile's WeChat row must switch the label from 未授权 to 已授权 and write both
        // wechatId and isWechat "1" into the user's record.
        app.click("微信绑定");
        assertTrue(app.texts().toString(), app.texts().contains("已授权"));
        assertEquals("wx-0031", Store.str(stored, "wechatId"));
        assertEquals("1", Store.str(stored, "isWechat"));
    }
}
