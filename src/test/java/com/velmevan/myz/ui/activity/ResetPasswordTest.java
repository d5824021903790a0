/*
 * Runs the forgotten-password screen. It requests a code for the phone, reads that code straight
 * from the backend's codes list, and shows that a wrong code is refused. It then sets the new
 * password with the right code and signs in with it. The after-hook sets user 1's password back to
 * abc123, which the other sign-in tests type.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.data.DataManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reset a forgotten password with the code the backend keeps for the phone, then sign in with it. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void restorePassword() throws Exception {
        AppDriver.backend().store.find("users", "userId", "1").addProperty("password", "abc123");
    }

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeSetsTheNewPassword() throws Exception {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("点击登录").click("忘记密码");
        assertTrue(app.top() instanceof ResetActivity);
        app.type("请输入手机号", "13800000001").click("获取短信验证码");
        // The code entry must exist once 获取短信验证码 has been clicked, because it is read from the
        // store right after.
        String code = AppDriver.backend().store.find("codes", "mobile", "13800000001").get("code").getAsString();

        // Picks a code that surely differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        app.type("请输入验证码", "000000".equals(code) ? "111111" : "000000").type("请设置新密码", "xyz789").click("确定");
        assertEquals("验证码错误", AppDriver.toast());
        assertTrue(app.top() instanceof ResetActivity);

        // Only the code is retyped; the new-password field still holds xyz789.
        app.type("请输入验证码", code).click("确定");
        assertTrue(app.top() instanceof LoginActivity);
        assertEquals("xyz789", AppDriver.backend().store.find("users", "userId", "1").get("password").getAsString());

        // The first CheckBox on the login screen is ticked before signing in, as in the other
        // sign-in tests.
        AppDriver.first(app.screen(), CheckBox.class).performClick();
        app.type("请输入手机号", "13800000001").type("请输入密码", "xyz789").click("登录").settle(2);
        assertTrue(app.top() instanceof MainActivity);
        assertTrue(DataManager.getUserInfo().isLoginSuc());
    }
}
