/*
 * Checks the message centre. Per-category unread counts follow the store's isRead flags, and
 * opening an unread system message sets its flag to "1", which drops that category's count.
 * Comment-reply and like entries open the article or video they point to. Before each test every
 * message with isRead "0" in the three lists is remembered, and after it those same objects are
 * set back to "0".
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message centre counts unread messages from the store; reading a list marks its messages read. */
@RunWith(RobolectricTestRunner.class)
public class ReadMessagesTest {
    /**
     * References to the store's own message objects, not copies, so markUnreadAgain edits the live
     * records.
     */
    private final List<JsonObject> unread = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Before
    public void rememberUnread() throws Exception {
        for (String key : new String[]{"systemMessages", "commentMessages", "praiseMessages"}) {
            for (JsonElement m : AppDriver.backend().store.list(key)) {
                // A message without an isRead field would make getAsString throw a
                // NullPointerException here.
                if ("0".equals(m.getAsJsonObject().get("isRead").getAsString())) {
                    unread.add(m.getAsJsonObject());
                }
            }
        }
    }

    @After
    public void markUnreadAgain() {
        unread.forEach(m -> m.addProperty("isRead", "0"));
    }

    @Test
    public void countsShowUnreadAndReadingMarksRead() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("消息");
        assertTrue(app.top() instanceof MessageActivity);
        // Compared exactly: each category with unread messages is followed by its count, "1" for
        // the first three. 收到的打赏 has none, so nothing follows it.
        assertEquals(Arrays.asList("消息中心", "系统消息", "1", "评论回复", "1", "收到的赞", "1", "收到的打赏"), app.texts());

        app.click("系统消息");
        assertTrue(app.texts().containsAll(Arrays.asList("系统消息", "未读", "实名认证审核通过", "已读", "平台服务升级通知")));
        app.click("实名认证审核通过");
        assertTrue(app.top() instanceof SystemMessageActivity);
        assertTrue(app.texts().containsAll(Arrays.asList("消息详情", "实名认证审核通过", "您提交的医师资格认证已审核通过，现在可以参与社区讨论和远程会诊。")));
        app.top().finish();
        app.settle(1);
        assertTrue(app.top() instanceof MessageContentActivity);
        // The flag is already "1" in the store once the detail screen has been opened and closed,
        // before returning to the centre.
        assertEquals("1", AppDriver.backend().store.find("systemMessages", "user_system_message_id", "1").get("isRead").getAsString());
        app.top().finish();
        app.settle(1);
        // The system-message "1" is gone from the centre while the other two counts remain.
        assertEquals(Arrays.asList("消息中心", "系统消息", "评论回复", "1", "收到的赞", "1", "收到的打赏"), app.texts());
        app.click("系统消息");
        assertTrue(app.texts().contains("实名认证审核通过"));
        assertFalse(app.texts().toString(), app.texts().contains("未读"));
        app.top().finish();
        app.settle(1);

        app.click("评论回复");
        assertTrue(app.texts().containsAll(Arrays.asList("评论回复", "张医生", "未读", "《2026高血压指南解读》")));
        app.click("《2026高血压指南解读》");
        assertTrue(app.top() instanceof ArticleDetailsActivity);
        assertTrue(app.texts().contains("2026高血压指南解读"));
    }

    @Test
    public void aLikedVideoCommentOpensTheVideo() throws Exception {
        // Seeded as already read, so it changes no unread count. types "1" with contentId "1"
        // makes the entry open video "1", checked through the details_id extra.
        JsonObject liked = new JsonObject();
        liked.addProperty("userId", "1");
        liked.addProperty("user_name", "张医生");
        liked.addProperty("contentId", "1");
        liked.addProperty("types", "1");
        liked.addProperty("title", "心电图判读入门");
        liked.addProperty("replayUserName", "赵医生");
        liked.addProperty("comment", "讲得很清楚");
        liked.addProperty("isRead", "1");
        AppDriver.backend().store.list("praiseMessages").add(liked);
        // finally removes the seeded record even when an assertion fails, since no @After covers
        // it.
        try {
            AppDriver app = new AppDriver();
            AppDriver.signIn("1");
            app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            app.settle(2).click("我的").click("消息").click("收到的赞");
            app.click("《心电图判读入门》");
            assertTrue(app.top() instanceof VideoDetailActivity);
            assertEquals("1", app.top().getIntent().getStringExtra("details_id"));
        } finally {
            AppDriver.backend().store.list("praiseMessages").remove(liked);
        }
    }
}
