/*
 * Opens EmergencyTreatmentActivity directly with the "name" extra and checks its two levels. It
 * checks the category list with its entries, that switching category replaces the entries, and
 * that an entry opens its web page under the backend's url().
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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ButterKnife screens of emergency handling, opened as the home's plate button opens them. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyTreatmentActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void categoriesListTheirEntriesAndAnEntryOpensItsPage() throws Exception {
        AppDriver app = new AppDriver();
        // The "name" extra becomes the screen title, asserted as 急救处理 below.
        app.start(new Intent(RuntimeEnvironment.getApplication(), EmergencyTreatmentActivity.class).putExtra("name", "急救处理"));
        app.settle(1);
        assertTrue(app.texts().containsAll(Arrays.asList("急救处理", "心肺复苏", "创伤急救", "成人心肺复苏", "气道异物梗阻")));

        ListView categories = AppDriver.first(app.screen(), ListView.class);
        // Row 1 is the second category. Selecting it replaces the entries: 烧烫伤 appears and 成人心肺复苏
        // from the first category goes.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        app.settle(1);
        assertTrue(app.texts().contains("烧烫伤"));
        assertFalse(app.texts().contains("成人心肺复苏"));

        app.click("烧烫伤");
        assertTrue(app.top() instanceof EmergencyWebActivity);
        // The web screen takes the entry's name as its title.
        assertTrue(app.texts().contains("烧烫伤"));
        assertEquals(AppDriver.backend().url() + "agreement/burn.html",
                shadowOf(AppDriver.first(app.screen(), WebView.class)).getLastLoadedUrl());
    }
}
