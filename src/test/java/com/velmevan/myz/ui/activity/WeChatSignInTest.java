package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;
import com.velmevan.myz.data.DataManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J5: WeChat sign-in, whose service answers failed here: the app stays on the login screen, signed out. */
@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void failedWeChatAuthorizationLeavesTheUserOnLoginSignedOut() throws Exception {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("点击登录");
        int users = AppDriver.backend().store.list("users").size();
        View weChat = ((ViewGroup) app.top().findViewById(R.id.third_party_login)).getChildAt(0);
        assertTrue(weChat.isClickable());
        weChat.performClick();
        app.settle(2);

        assertTrue(app.top() instanceof LoginActivity);
        assertFalse(DataManager.getUserInfo().isLoginSuc());
        assertNull(DataManager.getUserInfo().getWeChaId());
        assertEquals(users, AppDriver.backend().store.list("users").size());
    }
}
