/*
 * Walks the case community as user "1". It opens 病友圈 from home, reads a post, pulls to load more,
 * sends a comment, likes the post, then views the author and their cases. Afterwards it returns to
 * refresh the list, opens the ranking and searches. Each step checks the shown texts, and the
 * stored case where counts change. The test copies the posts, comments and likes lists before
 * acting, and restore() puts them back after the test, so later tests find the same stored data.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The case community from the home's 病友圈: a post, its comment and like, ranking, search, the author. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class CaseCommunityTest {
    /**
     * Names of the store lists this test changes. before holds a copy of each at the same index.
     */
    private static final String[] KEPT = {"cases", "caseComments", "casePraises"};
    /**
     * JUnit makes a new instance per test, so these copies belong to this run. They are filled by
     * the test's first loop, which restore() relies on.
     */
    private final JsonArray[] before = new JsonArray[KEPT.length];

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void restore() throws Exception {
        for (int i = 0; i < KEPT.length; i++) {
            JsonArray list = AppDriver.backend().store.list(KEPT[i]);
            // Lists are emptied and refilled in place, since the store keeps the same array
            // objects.
            while (list.size() > 0) {
                list.remove(0);
            }
            list.addAll(before[i]);
        }
    }

    /** Signs in as the stored user (a new token, as sign-in gives), as sign-in leaves it, and opens the home screen. */
    static AppDriver home(String userId) throws Exception {
        AppDriver app = new AppDriver();
        JsonObject stored = AppDriver.signIn(userId);
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return app.settle(2);
    }

    /** Taps the "more" of the home row titled 病友圈. */
    static AppDriver caseCircle(AppDriver app) {
        for (TextView title : AppDriver.all(app.screen(), TextView.class)) {
            if ("病友圈".contentEquals(title.getText())) {
                View row = title;
                // Climbs from the title to the first ancestor holding a see_more view, however
                // deep the title sits in its row.
                while (row.findViewById(R.id.see_more) == null) {
                    row = (View) row.getParent();
                }
                row.findViewById(R.id.see_more).performClick();
            }
        }
        return app.settle(2);
    }

    /** Drags the shown list up past its end, as a finger does to load more. */
    private static void pullUp(AppDriver app) {
        SmartRefreshLayout layout = AppDriver.first(app.screen(), SmartRefreshLayout.class);
        // All three events share one timestamp and move the finger up by half the layout's height.
        // For example, with a height of 1000 px it goes down at y 750, moves to 250 and lifts at
        // 250.
        float x = layout.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, layout.getHeight() * 0.75f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, layout.getHeight() * 0.25f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, layout.getHeight() * 0.25f, 0));
        // Settling lets the load-more request and its reply finish before the next step.
        app.settle(2);
    }

    @Test
    public void readCommentLikeRankSearchAndSeeTheAuthor() throws Exception {
        // Copies are taken before the app changes anything, so restore() can put the lists back.
        for (int i = 0; i < KEPT.length; i++) {
            before[i] = AppDriver.backend().store.list(KEPT[i]).deepCopy();
        }
        AppDriver app = caseCircle(home("1"));
        assertTrue(app.top() + " " + app.texts(), app.top() instanceof MingyiCaseActivity);
        // Counts before this test acts: 3 comments and 1 like on the post.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("心血管", "神经内科", "儿科", "反复胸痛三个月的中年男性", "3 评论", "1 赞")));

        app.click("反复胸痛三个月的中年男性").settle(1);
        assertTrue(app.top() instanceof ThemeActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("王医生", "建议尽快做冠脉CTA，必要时冠脉造影。", "#3")));

        // Loading more finds no second page; a comment sent after that still shows once sent.
        pullUp(app);
        // The comment box opens in a PopupWindow outside the activity's views, so it is reached
        // through Robolectric's latest popup.
        app.click("评论");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.first(popup.getContentView(), EditText.class).setText("建议加做动态心电图。");
        popup.getContentView().findViewById(R.id.send_comments_btn).performClick();
        app.settle(2);
        // The new comment is numbered #4 after the three existing ones, and the stored
        // comment_count goes from 3 to 4.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("建议加做动态心电图。", "#4")));
        JsonObject post = AppDriver.backend().store.find("cases", "publish_id", "1");
        assertEquals("4", Store.str(post, "comment_count"));

        TextView likes = app.top().findViewById(R.id.theme_head_zan_num);
        assertEquals("1", likes.getText().toString());
        // Tapping like raises the shown count from 1 to 2.
        app.top().findViewById(R.id.theme_head_zan_layout).performClick();
        app.settle(2);
        assertEquals("2", ((TextView) app.top().findViewById(R.id.theme_head_zan_num)).getText().toString());

        app.top().findViewById(R.id.theme_head_img).performClick();
        app.settle(2);
        assertTrue(app.top() instanceof SeeOtherUserActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("王医生", "主任医师", "反复胸痛三个月的中年男性", "[文章]2026高血压指南解读")));
        app.click("查看更多").settle(1);
        assertTrue(app.top() instanceof HisCaseActivity);
        assertTrue(app.texts().toString(), app.texts().contains("反复胸痛三个月的中年男性"));
        // Three finishes close the author's cases, the author page and the post, each settled,
        // leaving the case list on top.
        app.top().finish();
        app.settle(1).top().finish();
        app.settle(1).top().finish();
        app.settle(1);

        assertTrue(app.top() instanceof MingyiCaseActivity);
        // The list is refreshed so it reloads the counts changed above: 4 comments and 2 likes.
        AppDriver.first(app.screen(), SmartRefreshLayout.class).autoRefresh();
        assertTrue(app.settle(1).texts().toString(), app.texts().containsAll(Arrays.asList("4 评论", "2 赞")));
        app.click("排行榜").settle(1);
        assertTrue(app.top() instanceof CaseRankingListActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("病例区排行榜", "NO 1", "反复胸痛三个月的中年男性", "4评论")));
        app.top().finish();
        // Taps the search entry, then types into the field showing that hint. Only matching posts
        // are expected in the results.
        app.settle(1).click("搜索病例").type("搜索病例", "皮疹").settle(1);
        assertTrue(app.top() instanceof SearchCaseThemeActivity);
        assertTrue(app.texts().toString(), app.texts().contains("发热伴皮疹的学龄儿童"));
        assertTrue(!app.texts().contains("反复胸痛三个月的中年男性"));
    }
}
