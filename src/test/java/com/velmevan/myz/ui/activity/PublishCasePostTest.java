/*
 * Doctor "1" reaches the case circle through CaseCommunityTest's helpers and first publishes an
 * empty post, which is rejected for its missing title. The doctor then attaches a case, fills the
 * title and body, confirms the 心血管 plate in a popup and publishes. The new post is found in the
 * "cases" store by title, and its user, plate and case ids are checked. After a refresh it must be
 * listed above an existing post. The found post is kept in a field so @After can remove it.
 */
package com.velmevan.myz.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A doctor publishes a post with a case record attached, and it heads the plate's list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class PublishCasePostTest {
    private JsonObject post;

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forgetPost() throws Exception {
        AppDriver.backend().store.list("cases").remove(post);
    }

    /** Taps the 发布 button at the foot (the title bar says 发布 too). */
    private static void submit(AppDriver app) {
        // The loop never breaks, so the last TextView reading 发布 in view order wins. If none
        // matches, button stays null and getParent throws NullPointerException.
        TextView button = null;
        for (TextView label : AppDriver.all(app.screen(), TextView.class)) {
            if ("发布".contentEquals(label.getText())) {
                button = label;
            }
        }
        ((View) button.getParent()).performClick();
        app.settle(1);
    }

    @Test
    public void publishedPostShowsInTheList() throws Exception {
        AppDriver app = CaseCommunityTest.caseCircle(CaseCommunityTest.home("1"));
        app.click("发帖");
        assertTrue(app.top() instanceof ReleasePostActivity);
        submit(app);
        assertEquals("请输入标题", AppDriver.toast());

        app.click("添加病例");
        assertTrue(app.top() instanceof SelectCaseListActivity);
        app.click("刘某 高血压病");
        assertTrue(app.top() instanceof ReleasePostActivity);
        app.type("请输入标题", "晕厥待查的老年女性").type("请输入内容", "患者女，76岁，反复晕厥2次，动态心电图见长间歇，请讨论起搏器指征。");
        ((View) app.top().findViewById(R.id.txt_case).getParent()).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lin_sure).performClick();
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("刘某 高血压病", "心血管")));
        submit(app);

        // No break, so if several posts share the title the last one found is kept.
        for (JsonElement e : AppDriver.backend().store.list("cases")) {
            if ("晕厥待查的老年女性".equals(Store.str(e.getAsJsonObject(), "title"))) {
                post = e.getAsJsonObject();
            }
        }
        assertNotNull(post);
        // All three ids are compared as one list, so a failure prints every value at once; each
        // must be "1".
        assertEquals(Arrays.asList("1", "1", "1"), Arrays.asList(Store.str(post, "userId"), Store.str(post, "plate"), Store.str(post, "caseId")));
        assertTrue(app.top() instanceof MingyiCaseActivity);
        // autoRefresh reloads the list. The new title's index must be non-negative and smaller
        // than the existing post's, meaning it is listed first.
        AppDriver.first(app.screen(), SmartRefreshLayout.class).autoRefresh();
        int shown = app.settle(1).texts().indexOf("晕厥待查的老年女性");
        assertTrue(app.texts().toString(), shown >= 0 && shown < app.texts().indexOf("反复胸痛三个月的中年男性"));
    }
}
