/*
 * Registers a new patient with a fixed phone number. The patient requests an SMS code, which the
 * test reads from the backend's "codes" store, then sets a password, picks 我是患者, ticks the first
 * CheckBox and submits. The stored user must have type 2 and the entered password, and DataManager
 * must hold a signed-in user with the same id. Skipping certification lands on the main screen
 * showing 未认证. @After deletes the user by phone, so the test can run again.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Register a patient with the code the backend keeps for the phone, skip certification, land signed in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13900000009";

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forgetUser() throws Exception {
        AppDriver.backend().store.list("users").remove(AppDriver.backend().store.find("users", "userMobile", PHONE));
    }

    @Test
    public void patientRegistersSkipsCertificationAndIsSignedIn() throws Exception {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("点击登录").click("注册");
        assertTrue(app.top() instanceof RegisterActivity);
        app.type("请输入手机号", PHONE).click("获取短信验证码");
        // The backend keeps the sent code per mobile, so the test reads it from the store.
        String code = AppDriver.backend().store.find("codes", "mobile", PHONE).get("code").getAsString();
        app.type("请输入验证码", code).type("请设置密码", "abc456").click("我是患者");
        AppDriver.first(app.screen(), CheckBox.class).performClick();
        List<TextView> labels = AppDriver.all(app.screen(), TextView.class);
        // Labels reading 注册 that are not clickable are dropped, and the first clickable one
        // submits the form.
        labels.removeIf(view -> !"注册".contentEquals(view.getText()) || !view.isClickable());
        labels.get(0).performClick();
        app.settle(2);

        assertTrue(app.top() instanceof RegisterAuthenticationActivity);
        JsonObject stored = AppDriver.backend().store.find("users", "userMobile", PHONE);
        assertNotNull(stored);
        // Type 2 matches the 我是患者 choice, and the password is stored as entered.
        assertEquals(2, stored.get("type").getAsInt());
        assertEquals("abc456", stored.get("password").getAsString());
        LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
        assertTrue(user.isLoginSuc());
        // Registration also signs the user in: the local user's id and type match the stored
        // record.
        assertEquals(stored.get("userId").getAsString(), user.getUserId());
        assertEquals(2, user.getType());

        app.click("跳过").settle(2);
        assertTrue(app.top() instanceof MainActivity);
        assertTrue(app.texts().toString(), app.texts().contains("未认证"));
    }
}
