/*
 * Doctor "1" opens a free article from the home feed and posts a comment and a reply through the
 * input popup. The doctor toggles a like on and off and taps a share target that fails. After each
 * step the store is checked with count. The "comments" list is snapshotted once before any test
 * and restored in place after each one. send, tap and count are static and package-visible, so
 * other tests in the package can call them.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;
import com.velmevan.myz.data.DataManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A doctor reads a free article from the home feed, comments, replies, likes and unlikes it, and tries to share it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ReadArticleTest {
    private static JsonArray comments;

    @BeforeClass
    public static void backend() throws Exception {
        comments = AppDriver.backend().store.list("comments").deepCopy();
    }

    @After
    public void forgetComments() throws Exception {
        JsonArray stored = AppDriver.backend().store.list("comments");
        // Emptied in place because the store's array is the one the backend serves, then refilled
        // from the snapshot.
        while (stored.size() > 0) {
            stored.remove(0);
        }
        stored.addAll(comments);
    }

    /** Types into the input popup that is showing and taps its button. */
    static void send(AppDriver app, String text, String button) {
        // Works on the latest popup Robolectric recorded, so the preceding click must already have
        // opened it. The assertion fails fast if it is not showing, and the first EditText inside
        // receives the text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        AppDriver.first(popup.getContentView(), EditText.class).setText(text);
        tap(popup, button);
        app.settle(1);
    }

    /**
     * Clicks the first TextView in the popup whose text exactly equals the label. If none matches,
     * it throws an AssertionError naming the label instead of doing nothing.
     */
    static void tap(PopupWindow popup, String text) {
        for (TextView view : AppDriver.all(popup.getContentView(), TextView.class)) {
            if (text.contentEquals(view.getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the popup");
    }

    /**
     * Counts records in a store list whose field, read through Store.str, equals value. value is
     * the receiver, so a null result counts as no match.
     */
    static int count(String list, String field, String value) throws Exception {
        int n = 0;
        for (JsonElement e : AppDriver.backend().store.list(list)) {
            n += value.equals(Store.str(e.getAsJsonObject(), field)) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void commentReplyLikeAndShare() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("2026高血压指南解读");
        assertTrue(app.top() instanceof ArticleDetailsActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("2026高血压指南解读", "全部热评(1)", "讲得很清楚，家里老人正好在吃降压药。", "[文章]房颤抗凝的常见误区")));

        app.click("发表热评");
        send(app, "指南把目标血压定在130/80以下，值得关注。", "发送");
        assertTrue(app.texts().toString(), app.texts().contains("指南把目标血压定在130/80以下，值得关注。"));
        // The comment header moves from "全部热评(1)" to "全部热评(2)", and exactly one stored comment has
        // the sent text.
        assertTrue(app.texts().contains("全部热评(2)"));
        assertEquals(1, count("comments", "text", "指南把目标血压定在130/80以下，值得关注。"));

        // The TextView starting "讲得很清楚" sits two levels below its row, and the row holds that
        // comment's img_comment reply button. The last match is kept.
        View lisComment = null;
        for (TextView text : AppDriver.all(app.top().findViewById(R.id.recycle), TextView.class)) {
            if (text.getText().toString().startsWith("讲得很清楚")) {
                lisComment = (View) text.getParent().getParent();
            }
        }
        lisComment.findViewById(R.id.img_comment).performClick();
        send(app, "按时服药，定期复查血压。", "发送");
        assertTrue(app.texts().toString(), app.texts().contains("按时服药，定期复查血压。"));
        assertEquals(1, count("comments", "commentId", "1"));

        // Likes toggle. The first click shows "1" and stores one like for target "1"; the second
        // shows "0" and leaves none.
        TextView likes = app.top().findViewById(R.id.zan_num);
        app.top().findViewById(R.id.zan_layout).performClick();
        app.settle(1);
        assertEquals("1", likes.getText().toString());
        assertEquals(1, count("likes", "targetId", "1"));
        app.top().findViewById(R.id.zan_layout).performClick();
        app.settle(1);
        assertEquals("0", likes.getText().toString());
        assertEquals(0, count("likes", "targetId", "1"));

        app.top().findViewById(R.id.share_icon).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "微信好友");
        app.settle(1);
        assertEquals("分享失败：分享服务不可用", AppDriver.toast());

        // Only while the recommended article is clicked are its money and isread zeroed; the
        // stored values are put back straight after, so later tests see the original record.
        JsonObject recommended = AppDriver.backend().store.find("articles", "id", "2");
        JsonObject kept = recommended.deepCopy();
        recommended.addProperty("money", 0);
        recommended.addProperty("isread", 0);
        app.click("[文章]房颤抗凝的常见误区");
        recommended.add("money", kept.get("money"));
        recommended.add("isread", kept.get("isread"));
        assertTrue(app.top() instanceof ArticleDetailsActivity);
        assertTrue(app.texts().toString(), app.texts().contains("房颤抗凝的常见误区"));
    }
}
