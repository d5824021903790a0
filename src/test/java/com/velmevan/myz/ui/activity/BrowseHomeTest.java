/*
 * Opens the signed-in home screen and follows four rows' "查看更多" links in turn, checking each list
 * screen's activity and texts and opening an item's detail screen. home() signs in user "1" before
 * starting MainActivity. seeMore finds a row by its title view's id and text. back() finishes one
 * activity at a time so the test is on home again before the next row. The tall screen qualifier
 * keeps the rows laid out together.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home rows' "see more" lists, and their items open their detail screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class BrowseHomeTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /** Home, signed in as the stored doctor (the state sign-in leaves). */
    static AppDriver home() throws Exception {
        AppDriver app = new AppDriver();
        // Sign-in state is stored before the activity starts, so MainActivity finds it when it is
        // created.
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return app.settle(2);
    }

    /** Taps "查看更多" of the home row titled title. */
    static void seeMore(AppDriver app, String title) {
        for (TextView view : AppDriver.all(app.screen(), TextView.class)) {
            // Matching both the title id and its text skips other views with the same words. The
            // see_more button is looked up in the title's parent, so the two must share that
            // parent.
            if (view.getId() == R.id.index_video_title && title.contentEquals(view.getText())) {
                ((View) view.getParent()).findViewById(R.id.see_more).performClick();
                app.settle(1);
                return;
            }
        }
        // The shown texts in the message tell which rows had loaded.
        throw new AssertionError("no row " + title + ": " + app.texts());
    }

    private static void shows(AppDriver app, Class<?> screen, String... texts) {
        // The message names the activity actually on top.
        assertTrue(String.valueOf(app.top()), screen.isInstance(app.top()));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList(texts)));
    }

    private static void back(AppDriver app, int screens) {
        for (int i = 0; i < screens; i++) {
            // For example, back(app, 2) from a detail screen closes the detail, then the list, and
            // leaves home on top.
            app.top().finish();
            app.settle(0.5);
        }
    }

    @Test
    public void seeMoreListsShowTheirContentAndOpenDetails() throws Exception {
        AppDriver app = home();

        seeMore(app, "排行榜");
        shows(app, WeekHotActivity.class, "本周热点", "心电图判读入门", "2026高血压指南解读", "高血压的长期管理");
        app.click("2026高血压指南解读");
        shows(app, ArticleDetailsActivity.class, "文章详情");
        back(app, 2);

        seeMore(app, "在线学习区");
        shows(app, ChargeGoodsActivity.class, "默认", "最多学习", "最新上架", "心衰的规范化治疗", "房颤的射频消融治疗");
        // The learning list is its own content: an item shown in the ranking list is absent here.
        assertFalse(app.texts().contains("心电图判读入门"));
        app.click("房颤的射频消融治疗");
        assertTrue(app.top() instanceof VideoDetailActivity);
        back(app, 2);

        seeMore(app, "专科精品课");
        shows(app, IndexCaseActivity.class, "心血管", "神经内科", "儿科", "急性心梗的早期识别");
        assertFalse(app.texts().contains("小儿高热惊厥的处理"));
        // Two page turns reach a later tab, where the item missing from the first page now shows.
        app.swipe().swipe();
        assertTrue(app.texts().contains("小儿高热惊厥的处理"));
        back(app, 1);

        seeMore(app, "精选产品");
        shows(app, VideoMoreActivity.class, "精选产品", "家用电子血压计");
        app.click("家用电子血压计");
        assertTrue(app.top() instanceof ProductDetailsActivity);
    }
}
