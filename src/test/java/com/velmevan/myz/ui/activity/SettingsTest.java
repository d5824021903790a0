/*
 * Signs user 1 in from the 我的 tab and walks the settings screens. On the way it checks the store
 * record and the login state held by DataManager. The push switch and account deletion change that
 * record. The after-hook removes logout and sets isPush back to "1", so the next tests can sign in
 * with push on.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Push switch, clear cache, agreements, about us, log out and delete the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void restoreUser() throws Exception {
        JsonObject user = AppDriver.backend().store.find("users", "userId", "1");
        user.remove("logout");
        user.addProperty("isPush", "1");
    }

    /**
     * Ends with a second click on 我的, so the caller is on the mine tab with the user signed in.
     */
    private static void signIn(AppDriver app) {
        app.click("我的").click("点击登录");
        AppDriver.first(app.screen(), CheckBox.class).performClick();
        app.type("请输入手机号", "13800000001").type("请输入密码", "abc123").click("登录").settle(2).click("我的");
    }

    @Test
    public void settingsWorkAndADeletedAccountCannotSignIn() throws Exception {
        AppDriver app = new AppDriver();
        // Writes a 2048-byte file into Glide's photo cache directory, so the cache size shown is
        // not 0B before clearing.
        File cache = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "cover.0");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[2048]);
        }
        JsonObject stored = AppDriver.backend().store.find("users", "userId", "1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        signIn(app.settle(2));
        app.click("关于我们");
        assertTrue(app.top() instanceof AboutUsActivity);
        assertTrue(app.texts().contains("联系电话"));
        app.top().finish();
        app.settle(1).click("设置");
        assertTrue(app.top() instanceof SettingActivity);

        // The first CompoundButton on the settings screen is the push switch. It starts checked
        // because isPush is "1".
        CompoundButton push = AppDriver.first(app.screen(), CompoundButton.class);
        assertTrue(push.isChecked());
        push.performClick();
        app.settle(1);
        // Turning the switch off writes "0" into the same store record read earlier.
        assertEquals("0", stored.get("isPush").getAsString());

        assertFalse(app.texts().toString(), app.texts().contains("0B"));
        app.click("清除缓存").click("确定");
        // After clearing, the size shows 0B and the file written at the start is gone.
        assertTrue(app.texts().toString(), app.texts().contains("0B"));
        assertFalse(cache.exists());

        app.click("用户协议");
        assertTrue(app.top() instanceof CommonSonicBrowserActivity);
        app.top().finish();
        app.settle(1);

        // Logging out clears DataManager's login state and opens LoginActivity. Finishing that
        // screen returns to the mine tab, which shows 未登录.
        app.click("退出登录").click("确认");
        assertTrue(app.top() instanceof LoginActivity);
        assertFalse(DataManager.getUserInfo().isLoginSuc());
        app.top().finish();
        app.settle(1).click("我的");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("未登录", "点击登录")));

        signIn(app);
        // Deleting the account sets logout to "1" in the store and signs the user out.
        app.click("设置").click("注销账户").click("确认");
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("1", stored.get("logout").getAsString());
        assertFalse(DataManager.getUserInfo().isLoginSuc());
        app.click("我的").click("点击登录");
        AppDriver.first(app.screen(), CheckBox.class).performClick();
        // The right password is now refused with the toast, and the login screen stays.
        app.type("请输入手机号", "13800000001").type("请输入密码", "abc123").click("登录").settle(1);
        assertEquals("该账号已注销", AppDriver.toast());
        assertTrue(app.top() instanceof LoginActivity);
    }
}
