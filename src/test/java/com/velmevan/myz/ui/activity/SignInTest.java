/*
 * Signs in from the mine tab, first with a wrong password and then with the right one. It then
 * compares the user DataManager keeps with user 1's record in the backend's store.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sign in with phone and password from the mine tab; the login state is kept by DataManager. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneSignsIn() throws Exception {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("点击登录");
        assertTrue(app.top() instanceof LoginActivity);
        AppDriver.first(app.screen(), CheckBox.class).performClick();
        // abc999 is wrong for this phone, so the app shows the failure toast and stays signed out.
        app.type("请输入手机号", "13800000001").type("请输入密码", "abc999").click("登录").settle(1);
        assertEquals("登录失败,用户名或密码错误!", AppDriver.toast());
        assertFalse(DataManager.getUserInfo().isLoginSuc());

        // Only the password is retyped; the phone field keeps 13800000001.
        app.type("请输入密码", "abc123").click("登录").settle(2);
        assertTrue(app.top() instanceof MainActivity);
        LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
        JsonObject stored = AppDriver.backend().store.find("users", "userId", "1");
        assertTrue(user.isLoginSuc());
        // The authorization token kept by DataManager must equal the one stored for the user.
        assertEquals(stored.get("authorization").getAsString(), user.getAuthorization());
        assertEquals("1", user.getUserId());
        // type is compared as the int 1, while userId and isActual are strings.
        assertEquals(1, user.getType());
        assertEquals("王医生", user.getUserName());
        assertEquals("1", user.getIsActual());
        assertTrue(app.click("我的").texts().containsAll(Arrays.asList("13800000001", "已认证")));
    }
}
