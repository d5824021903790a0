/*
 * Starts the app through its launcher intent, as a user would. The first test goes from the guide
 * pages and consent to the home feed. It then shows that a second launch skips the guide, shows a
 * skip countdown and caches the splash cover. The second test changes the guide list and its
 * route, then puts both back in finally.
 */
package com.velmevan.myz.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonArray;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SplashCoverDataBean;
import com.velmevan.myz.data.DataManager;

import backend.StandInBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app from its launcher, first run through the guide and consent to the home feed. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /**
     * The package manager resolves the launch intent, so the test starts at the manifest's
     * launcher activity rather than a named class.
     */
    private static Intent launcher() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void firstRunGoesThroughGuideAndConsentToHomeAndLaterStartsSkipTheGuide() throws Exception {
        AppDriver app = new AppDriver();
        app.start(launcher());
        app.settle(2);
        ViewPager guide = AppDriver.first(app.screen(), ViewPager.class);
        // The guide has three pages; two swipes reach the last one, where consent is asked.
        assertEquals(3, guide.getAdapter().getCount());
        app.swipe().swipe();
        assertTrue(app.texts().contains("用户协议与隐私政策"));

        app.click("同意并继续").settle(5);
        assertTrue(app.top() instanceof MainActivity);
        assertTrue(app.texts().containsAll(Arrays.asList("急救处理", "临床工具", "公开课")));
        app.click("科室").settle(2);
        assertTrue(app.texts().contains("全部类目"));
        app.click("我的").settle(2);
        assertTrue(app.texts().contains("点击登录"));

        // start returns the launched activity. On this second run its guide pager is GONE.
        Activity splash = app.start(launcher());
        assertEquals(View.GONE, splash.findViewById(R.id.vp_guide).getVisibility());
        app.settle(1.5);
        // After 1.5 seconds a countdown label starting with 跳过 shows; four more seconds lead to
        // MainActivity.
        assertTrue(app.texts().stream().anyMatch(text -> text.startsWith("跳过")));
        app.settle(4);
        assertTrue(app.top() instanceof MainActivity);
        SplashCoverDataBean.DataBean.StartupBean cached = DataManager.getSplashData();
        // The cover URL is the backend's base URL plus img/startup.png, and imgPath points to a
        // file saved on disk.
        assertEquals(AppDriver.backend().url() + "img/startup.png", cached.getCover());
        assertTrue(new File(cached.getImgPath()).isFile());
    }

    @Test
    public void aGuideOfOnePageOrAFailedGuideStillAsksForConsent() throws Exception {
        StandInBackend backend = AppDriver.backend();
        JsonArray guide = backend.store.list("guide");
        // A deep copy of the guide pages, used in finally to refill the live list.
        JsonArray pages = guide.deepCopy();
        // routes is private, so reflection reads the handler for the guide path and restores it
        // afterwards.
        Field routes = StandInBackend.class.getDeclaredField("routes");
        routes.setAccessible(true);
        String path = "common/querySysGuideList.do";
        StandInBackend.Route served = ((Map<String, StandInBackend.Route>) routes.get(backend)).get(path);
        try {
            // Trims the guide to its first page only.
            while (guide.size() > 1) {
                guide.remove(1);
            }
            AppDriver app = new AppDriver();
            app.start(launcher());
            app.settle(2);
            assertEquals(1, ((ViewPager) app.top().findViewById(R.id.vp_guide)).getAdapter().getCount());
            assertTrue(app.texts().contains("用户协议与隐私政策"));

            // The guide call now answers with a 500 failure, yet consent is still asked.
            backend.route(path, call -> StandInBackend.fail(500, "服务繁忙"));
            app = new AppDriver();
            app.start(launcher());
            app.settle(2);
            assertTrue(app.texts().contains("用户协议与隐私政策"));

            // A handler that throws leaves the call unanswered. The app shows the timeout toast,
            // and consent still leads to MainActivity.
            backend.route(path, call -> {
                throw new IllegalStateException("no answer");
            });
            app = new AppDriver();
            app.start(launcher());
            app.settle(2);
            assertEquals("请求超时，请重新加载", AppDriver.toast());
            app.click("同意并继续").settle(5);
            assertTrue(app.top() instanceof MainActivity);
        } finally {
            backend.route(path, served);
            // Empties and refills the same JsonArray the store holds, rather than replacing it.
            while (guide.size() > 0) {
                guide.remove(0);
            }
            guide.addAll(pages);
        }
    }
}
