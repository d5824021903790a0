/*
 * Starts the login screen against the test backend and taps the 《用户协议》 text. It then checks that
 * the browser activity opens, shows the agreement title, and that its WebView last loaded the
 * agreement URL from RetrofitClient.
 */
package com.velmevan.myz.sonic;

import android.content.Intent;
import android.webkit.WebView;

import com.velmevan.myz.AppDriver;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user agreement, opened from the login screen, shows in the browser screen. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementBrowserTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The backend is started once per class, before any activity sends requests.
        AppDriver.backend();
    }

    @Test
    public void agreementTextOnLoginOpensBrowserWithTitleAndAgreementUrl() {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.settle(1).click("《用户协议》");

        assertTrue(app.top() instanceof CommonSonicBrowserActivity);
        assertTrue(app.texts().contains("《明医智用户协议》"));
        WebView webView = AppDriver.first(app.screen(), WebView.class);
        // Robolectric renders no page, so the shadow's record of the last loaded URL is what is
        // checked.
        assertEquals(RetrofitClient.BASE_MYZ_USER_AGREEMENT_URL, shadowOf(webView).getLastLoadedUrl());
    }
}
