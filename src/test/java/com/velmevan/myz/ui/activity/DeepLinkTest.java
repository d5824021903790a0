package com.velmevan.myz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.velmevan.myz.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A deep link opens the app at the content it names, above the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /**
     * Builds a VIEW intent for the given query and sets its component to the package's launch
     * activity. The link therefore enters through the same activity as a normal start.
     */
    private static Intent link(String query) {
        Context context = RuntimeEnvironment.getApplication();
        return new Intent(Intent.ACTION_VIEW, Uri.parse("myz://app?" + query)).setComponent(
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent());
    }

    @Test
    public void articleLinkOpensTheArticleAboveHomeButNotAPaidOneForAPatient() throws Exception {
        AppDriver app = new AppDriver();
        // a start after the first: the guide was seen
        SPUtils.getInstance().put("guide_layout_state", 1);
        app.start(link("name=articledetail&id=1"));
        // The longer settle covers the splash screen before the article opens.
        app.settle(5);
        assertTrue(app.top() instanceof ArticleDetailsActivity);
        assertTrue(app.texts().contains("2026高血压指南解读"));
        // Pressing back on the article must reveal MainActivity, which shows that the link placed
        // home beneath it.
        app.top().onBackPressed();
        assertTrue(app.settle(1).top() instanceof MainActivity);

        AppDriver.signIn("2");
        app.start(link("name=articledetail&id=2"));
        app.settle(5);
        assertEquals("该内容仅对医生开放", AppDriver.toast());
        assertTrue(app.top() instanceof SplashActivity);
    }
}
