/*
 * Opens each of the five clinical tools reached from the home's 临床工具 button in one test and checks
 * their lists, search filtering and where an entry leads. Web pages are checked by the last URL
 * loaded into the screen's first WebView, which must lie under the backend's url(). back()
 * finishes the top activity, so every tool is left before the next is opened. The 4000dp-tall
 * screen lets long lists lay out more rows at once.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.velmevan.myz.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The clinical tools from the home's plate buttons: normal values, terms, examinations, calculations, basic concepts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ClinicalReferenceToolsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    private static void back(AppDriver app) {
        // Finishing and then settling half a second lets the screen below come back. The test
        // calls this twice when an entry's detail screen sits above the tool list.
        app.top().finish();
        app.settle(0.5);
    }

    private static String loaded(AppDriver app) {
        // Reads the URL from the WebView's shadow rather than from the page's content.
        return shadowOf(AppDriver.first(app.screen(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void lookUpNormalValuesTermsExaminationsCalculationsAndConcepts() throws Exception {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("临床工具");

        app.click("常用正常值");
        assertTrue(app.texts().containsAll(Arrays.asList("血常规", "肝功能", "肾功能")));
        // Typing into the search box narrows the rows: "肝" keeps 肝功能 and drops 血常规.
        app.type("搜索", "肝");
        assertTrue(app.texts().contains("肝功能"));
        assertFalse(app.texts().contains("血常规"));
        app.click("肝功能");
        assertTrue(app.top() instanceof EmergencyWebActivity);
        assertEquals(AppDriver.backend().url() + "agreement/nv-liver.html", loaded(app));
        back(app);
        back(app);

        app.click("常用英文/缩写");
        assertTrue(app.texts().containsAll(Arrays.asList("AMI", "急性心肌梗死", "COPD")));
        app.type("搜索", "血压");
        assertTrue(app.texts().containsAll(Arrays.asList("BP", "血压")));
        assertFalse(app.texts().contains("AMI"));
        // A query with no match leaves none of the earlier rows, not even BP.
        app.type("搜索", "无此缩写");
        assertFalse(app.texts().contains("BP"));
        back(app);

        app.click("常用检查");
        ListView checks = AppDriver.first(app.screen(), ListView.class);
        // The examinations list is tapped by position. Row 0 opens an image pager whose counter
        // reads 1/3, and after one swipe it reads 2/3.
        checks.performItemClick(checks.getChildAt(0), 0, 0);
        app.settle(1);
        assertTrue(app.top() instanceof ImageViewPagerActivity);
        assertTrue(app.texts().containsAll(Arrays.asList("心电图", "1/3")));
        app.swipe();
        assertTrue(app.texts().contains("2/3"));
        back(app);
        back(app);

        app.click("常用计算").click("体重指数(BMI)").click("计算");
        // The calculation runs on the form's default inputs. The failure message prints every
        // visible text, so a different result or label can be seen.
        assertTrue(app.texts().toString(), app.texts().contains("BMI：20.8（正常）"));
        back(app);
        back(app);

        app.click("基础概念");
        assertTrue(app.texts().containsAll(Arrays.asList("G", "高血压", "休克")));
        app.click("休克");
        // The concept page keeps 基础概念 as its title while loading the concept's own page.
        assertTrue(app.texts().contains("基础概念"));
        assertEquals(AppDriver.backend().url() + "agreement/bc-shock.html", loaded(app));
    }
}
