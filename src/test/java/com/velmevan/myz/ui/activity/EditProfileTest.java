/*
 * Changes signed-in user 1's profile one field at a time on PersonalInformationActivity and checks
 * each change both on screen and in the store record that signIn returns. Verification codes are
 * read straight from the backend's codes list, so the test can type a wrong code and then the
 * right one. The store's user is changed in place. restoreUser writes each field of the copy taken
 * at the start back onto it.
 */
package com.velmevan.myz.ui.activity;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit the name, avatar, phone, password and doctor details; the backend's user keeps them. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    /**
     * Set by the test before any edit is made. restoreUser needs it to be non-null.
     */
    private static JsonObject original;

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void restoreUser() throws Exception {
        JsonObject stored = AppDriver.backend().store.find("users", "userId", "1");
        // add overwrites each key with its saved value. Keys the copy does not have are left on
        // the stored user.
        original.entrySet().forEach(field -> stored.add(field.getKey(), field.getValue()));
    }

    private static String code(String mobile) throws Exception {
        // The code the backend stored for this mobile number, so the test never needs an SMS.
        return AppDriver.backend().store.find("codes", "mobile", mobile).get("code").getAsString();
    }

    @Test
    public void editsShowOnTheScreenAndAreKeptByTheBackend() throws Exception {
        AppDriver app = new AppDriver();
        original = AppDriver.backend().store.find("users", "userId", "1").deepCopy();
        JsonObject stored = AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("个人信息");
        assertTrue(app.top() instanceof PersonalInformationActivity);

        app.click("姓名").type("请输入名字", "王建国").click("保存");
        assertTrue(app.texts().toString(), app.texts().contains("王建国"));
        assertEquals("王建国", stored.get("userName").getAsString());

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        app.click("头像").click("从相册选择").pick(picked);
        assertTrue(app.top() instanceof PersonalInformationActivity);
        String img = stored.get("userImg").getAsString();
        assertTrue(img, img.startsWith("file://") && new File(img.substring(7)).length() == 3);

        app.click("手机号").type("请输入新手机号", "13900000009").click("获取短信验证码");
        // Putting "1" in front of the real code makes a code that cannot match. This checks the
        // error toast before the correct code is typed.
        app.type("请输入验证码", "1" + code("13900000009")).click("确认修改");
        assertEquals("验证码错误", AppDriver.toast());
        app.type("请输入验证码", code("13900000009")).click("确认修改");
        assertTrue(app.texts().toString(), app.texts().contains("已绑定 13900000009"));
        assertEquals("13900000009", stored.get("userMobile").getAsString());

        // The number is now bound to 13900000009, so the password change reads that number's code.
        app.click("修改密码").click("获取短信验证码");
        app.type("请输入新密码", "xyz789").type("请输入验证码", code("13900000009")).click("确认修改");
        assertEquals("修改成功", AppDriver.toast());
        assertTrue(app.top() instanceof PersonalInformationActivity);
        assertEquals("xyz789", stored.get("password").getAsString());

        app.click("主攻方向").type("请输入内容", "高血压、心力衰竭").click("保存").settle(1);
        assertTrue(app.texts().toString(), app.texts().contains("高血压、心力衰竭"));
        assertEquals("高血压、心力衰竭", stored.get("main").getAsString());
    }
}
