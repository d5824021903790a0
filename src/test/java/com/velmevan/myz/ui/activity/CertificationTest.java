/*
 * Drives the certification form through AppDriver and checks what the screen and toasts show and
 * what the backend's store holds afterwards. One test seeds a new unverified doctor and saves them
 * as the signed-in user through DataManager. It then walks the form through its validation toasts,
 * the sub-major picker and a photo pick. The other test signs in user 1, whose stored
 * certification fills the form. Both tests change shared store lists, so the two @After methods
 * remove what the first test added and restore user 1's certification and isActual from a copy
 * taken before the test.
 */
package com.velmevan.myz.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An unverified doctor fills the certification form with a picked photo; it is stored pending review. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    /**
     * The seeded doctor as a store record, with isActual '0'. This same instance is added to the
     * users list and is removed again by value in forgetDoctor.
     */
    private final JsonObject doctor = new Gson().fromJson("{userId:'91',loginName:'13900000091',userMobile:'13900000091',"
            + "password:'abc123',userName:'赵医生',type:1,isActual:'0',authorization:'cert-91',isWechat:'0',isPush:'1',money:'0.00'}", JsonObject.class);
    /**
     * Deep copy of user 1's certification, taken only by the resubmission test. JUnit 4 creates a
     * fresh instance for each test, so in the other test this stays null and restoreVerifiedDoctor
     * does nothing.
     */
    private JsonObject verifiedCert;

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forgetDoctor() throws Exception {
        Store store = AppDriver.backend().store;
        store.list("users").remove(doctor);
        store.list("certifications").remove(store.find("certifications", "userId", "91"));
    }

    @After
    public void restoreVerifiedDoctor() throws Exception {
        if (verifiedCert != null) {
            Store store = AppDriver.backend().store;
            store.list("certifications").remove(store.find("certifications", "userId", "1"));
            store.list("certifications").add(verifiedCert);
            store.find("users", "userId", "1").addProperty("isActual", "1");
        }
    }

    @Test
    public void doctorSubmitsCertificationAndReadsAsPending() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.backend().store.list("users").add(doctor);
        // The same JSON becomes the app's user bean, marked as logged in and saved. The app
        // therefore starts signed in as doctor 91 without going through login.
        LoginBean.DataBean.UserBean user = new Gson().fromJson(doctor, LoginBean.DataBean.UserBean.class);
        user.setLoginSuc(true);
        DataManager.saveUserInfo(user);
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Settling first lets the home load. 我的 and then 未认证 open the form from the profile tab.
        Activity form = app.settle(2).click("我的").click("未认证").top();
        assertTrue(form instanceof AuthenticationStateActivity);

        // Name, hospital and title are filled but no sub-major is chosen, so submitting stops with
        // a toast asking for the main sub-major.
        app.type("请输入姓名", "赵医生").type("请输入所在医院", "上海瑞金医院").type("请输入职称", "副主任医师").click("提交认证");
        assertEquals("选择亚专业(主)", AppDriver.toast());
        form.findViewById(R.id.rl_rlprofessional).performClick();
        // The picker opens as a PopupWindow, so it is taken from the application's shadow.
        // Confirming it without a change keeps the preselected main sub-major, which the screen
        // then shows as 心血管.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.lin_sure).performClick();
        app.settle(0.5).click("亚专业").click("神经内科").click("保存");
        assertTrue(app.texts().containsAll(Arrays.asList("心血管", "神经内科")));
        app.settle(0.5).click("提交认证");
        // With both sub-majors set, the photo is the only missing field left.
        assertEquals("请上传认证照片", AppDriver.toast());

        // The permission is granted before tapping, so choosing from the album is not interrupted
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(R.id.rl_certificaten).performClick();
        app.settle(0.5).click("从相册选择");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        // Three bytes are enough, because the test only checks that the stored doctorImg path
        // names an existing file.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        app.pick(photo).click("提交认证").settle(2);

        assertEquals("认证申请已提交,请耐心等待审核结果,我们会在一个工作日内审核", AppDriver.toast());
        assertTrue(app.top() instanceof MainActivity);
        JsonObject cert = AppDriver.backend().store.find("certifications", "userId", "91");
        assertEquals("上海瑞金医院", cert.get("hospitalName").getAsString());
        assertEquals("1", cert.get("submajorIds").getAsString());
        assertEquals("2", cert.get("majors").getAsString());
        assertTrue(new File(Uri.parse(cert.get("doctorImg").getAsString()).getPath()).isFile());
        // After submission the locally saved user reads isActual "2", and the profile shows 认证中.
        assertEquals("2", DataManager.getUserInfo().getIsActual());
        assertTrue(app.texts().toString(), app.texts().contains("认证中"));
    }

    @Test
    public void verifiedDoctorResubmitsWithTheStoredSubMajor() throws Exception {
        AppDriver app = new AppDriver();
        // The copy is taken before anything changes, so restoreVerifiedDoctor can put user 1's
        // certification back exactly.
        verifiedCert = AppDriver.backend().store.find("certifications", "userId", "1").deepCopy();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Activity form = app.settle(2).click("我的").click("已认证").top();
        assertTrue(form instanceof AuthenticationStateActivity);

        // the form comes filled from the stored certification, its main sub-major included
        app.click("提交认证").settle(2);
        assertEquals("认证申请已提交,请耐心等待审核结果,我们会在一个工作日内审核", AppDriver.toast());
        JsonObject cert = AppDriver.backend().store.find("certifications", "userId", "1");
        // No sub-major was picked in this test. The stored value "1" therefore shows that the
        // prefilled main sub-major was submitted.
        assertEquals("1", cert.get("submajorIds").getAsString());
        assertEquals("北京协和医院", cert.get("hospitalName").getAsString());
    }
}
