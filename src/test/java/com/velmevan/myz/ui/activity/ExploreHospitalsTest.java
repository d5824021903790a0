/*
 * Walks the hospitals of 名医论坛 from the home. It searches the list, opens a hospital's forum, moves
 * to its home page and back, and opens one forum module. Lists are tapped by position through
 * tapRow, and the home page is checked by the URL its WebView last loaded. The test signs no one
 * in.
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

/** The hospitals of 名医论坛, a hospital's forum modules, its home page and a module's videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ExploreHospitalsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /**
     * index chooses among all ListViews on the current screen in view order, and row is passed as
     * both position and id. The call then settles one second so the next screen is on top.
     */
    private static void tapRow(AppDriver app, int index, int row) {
        ListView list = AppDriver.all(app.screen(), ListView.class).get(index);
        list.performItemClick(list.getChildAt(row), row, row);
        app.settle(1);
    }

    @Test
    public void findAHospitalOpenItsForumHomePageAndModuleVideos() throws Exception {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("名医论坛");
        assertTrue(app.top() instanceof FamousForumActivity);
        assertTrue(app.texts().containsAll(Arrays.asList("北京协和医院", "华西医院", "上海瑞金医院")));

        app.type("搜索", "华西");
        assertTrue(app.texts().contains("华西医院"));
        assertFalse(app.texts().contains("北京协和医院"));
        // Clearing the search restores the full list, so the next query starts from all hospitals.
        app.type("搜索", "");
        // A search no hospital matches empties the list instead of leaving the full one showing.
        app.type("搜索", "牙科");
        assertEquals(0, AppDriver.first(app.screen(), ListView.class).getCount());
        app.type("搜索", "");
        // With the search cleared, row 0 of the first list is 北京协和医院, whose forum is checked next.
        tapRow(app, 0, 0);
        assertTrue(app.top() instanceof HospitalActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("北京协和医院", "心血管内科", "急诊医学", "心电图判读入门", "心衰的规范化治疗")));

        app.click("机构主页");
        assertTrue(app.top() instanceof MechanismHomeActivity);
        assertTrue(app.texts().contains("北京协和医院"));
        assertEquals(AppDriver.backend().url() + "agreement/hosp1.html", shadowOf(AppDriver.first(app.screen(), WebView.class)).getLastLoadedUrl());
        // 机构论坛 returns from the home page to HospitalActivity.
        app.click("机构论坛");
        assertTrue(app.top() instanceof HospitalActivity);

        // A module shows only its own videos: 心电图判读入门 but not 心衰的规范化治疗.
        app.click("急诊医学");
        assertTrue(app.top() instanceof VideoMoreActivity);
        assertTrue(app.texts().containsAll(Arrays.asList("急诊医学", "心电图判读入门")));
        assertFalse(app.texts().contains("心衰的规范化治疗"));
        app.top().finish();
        app.settle(0.5);

        // Row 0 of the hospital screen's second list leads to LoginActivity while no user is
        // signed in.
        tapRow(app, 1, 0);
        assertTrue(app.top() instanceof LoginActivity);
    }
}
