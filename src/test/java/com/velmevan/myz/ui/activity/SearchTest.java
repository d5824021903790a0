/*
 * Reaches the home feed through BrowseHomeTest.home and judges each search by which titles appear
 * in app.texts(). The home search lists one kind of content per tab, and the test moves between
 * tabs with swipe. The section searches of 在线学习区 and of a hospital department then show that
 * results stay inside their section.
 */
package com.velmevan.myz.ui.activity;

import android.widget.ListView;

import com.velmevan.myz.AppDriver;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home search (by kind of content, in tabs) and a section's own search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class SearchTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void homeSearchFindsEachKindAndSectionSearchKeepsToItsSection() throws Exception {
        AppDriver app = BrowseHomeTest.home();

        app.click("搜索").type("请输入您要查询的内容", "高血压");
        // The first tab lists the matching title, but not a title without the keyword or the
        // article on a later tab.
        assertTrue(app.texts().contains("高血压患者的用药指导"));
        assertFalse(app.texts().contains("心电图判读入门"));
        assertFalse(app.texts().contains("2026高血压指南解读"));
        // Two swipes move two tabs over, where the guide article is listed.
        app.swipe().swipe();
        assertTrue(app.texts().contains("2026高血压指南解读"));
        app.click("2026高血压指南解读");
        assertTrue(app.top() instanceof ArticleDetailsActivity);
        app.top().finish();
        // After returning, two swipes reach the same tab again. The 胸痛 case is not listed there.
        app.settle(0.5).swipe().swipe().type("请输入您要查询的内容", "胸痛");
        assertFalse(app.texts().contains("反复胸痛三个月的中年男性"));
        app.type("请输入您要查询的内容", "协和");
        assertTrue(app.texts().toString(), app.texts().contains("北京协和医院"));
        // One more swipe reaches the tab that lists cases, where the same query now finds it.
        app.swipe().type("请输入您要查询的内容", "胸痛");
        assertTrue(app.texts().toString(), app.texts().contains("反复胸痛三个月的中年男性"));
        app.top().finish();
        app.settle(0.5);

        BrowseHomeTest.seeMore(app, "在线学习区");
        app.click("搜索").type("请输入您要查询的内容", "儿");
        assertTrue(app.top() instanceof SearchOtherActivity);
        assertTrue(app.texts().contains("儿童哮喘的规范治疗"));
        // Both titles contain 儿, but only the one in this section is listed.
        assertFalse(app.texts().contains("小儿高热惊厥的处理"));
        app.click("儿童哮喘的规范治疗");
        assertTrue(app.top() instanceof VideoDetailActivity);
        // Closes the video, the section search and the section list to get back to the home feed.
        for (int i = 0; i < 3; i++) {
            app.top().finish();
            app.settle(0.5);
        }

        app.click("名医论坛");
        ListView hospitals = AppDriver.first(app.screen(), ListView.class);
        // Opens the first hospital by calling performItemClick with position 0 and id 0 on its row
        // view.
        hospitals.performItemClick(hospitals.getChildAt(0), 0, 0);
        app.settle(1).click("心血管内科").click("搜索").type("请输入您要查询的内容", "心衰");
        assertTrue(app.top() instanceof SearchOtherActivity);
        assertTrue(app.texts().toString(), app.texts().contains("心衰的规范化治疗"));
        assertFalse(app.texts().contains("心电图判读入门"));
    }
}
