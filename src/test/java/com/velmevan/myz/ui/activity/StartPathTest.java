package com.velmevan.myz.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SplashCoverDataBean;
import com.velmevan.myz.data.DataManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app from its launcher, first run through the guide and consent to the home feed. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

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

        Activity splash = app.start(launcher());
        assertEquals(View.GONE, splash.findViewById(R.id.vp_guide).getVisibility());
        app.settle(1.5);
        assertTrue(app.texts().stream().anyMatch(text -> text.startsWith("跳过")));
        app.settle(4);
        assertTrue(app.top() instanceof MainActivity);
        SplashCoverDataBean.DataBean.StartupBean cached = DataManager.getSplashData();
        assertEquals(AppDriver.backend().url() + "img/startup.png", cached.getCover());
        assertTrue(new File(cached.getImgPath()).isFile());
    }
}
