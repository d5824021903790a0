/*
 * Opens the open-class plate as user 1 and checks a paid class. It checks the class's details,
 * likes it and opens a chapter it has not bought. The after-hook removes the like the test stored,
 * so the class starts with 0 likes again.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.JsonElement;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The open-class plate lists its classes by tab; a paid class offers to buy it, keeps a like and locks its unbought chapters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class TakeOpenClassTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forgetLike() throws Exception {
        // Only the like of type "1" on targetId "3" is removed. The loop returns right after the
        // removal, so the changed array is not iterated further.
        for (JsonElement like : AppDriver.backend().store.list("likes")) {
            if ("1".equals(like.getAsJsonObject().get("type").getAsString()) && "3".equals(like.getAsJsonObject().get("targetId").getAsString())) {
                AppDriver.backend().store.list("likes").remove(like);
                return;
            }
        }
    }

    @Test
    public void paidClassOffersToBuyKeepsALikeAndLocksItsChapters() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("公开课");
        assertTrue(app.top() instanceof OpenClassActivity);
        // The class title is listed with two leading spaces, exactly as the list shows it.
        assertTrue(app.texts().containsAll(Arrays.asList("心血管", "儿科", "  急性胸痛的鉴别诊断", "小儿发热的家庭处理")));

        app.click("  急性胸痛的鉴别诊断").settle(1);
        assertTrue(app.top() instanceof OpenClassDetailActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("急性胸痛的鉴别诊断", "¥9.9", "立即购买", "0热评", "0")));
        // The like count reads "0", so clicking that label likes the class. The count becomes 1,
        // and a like with type 1, targetId 3 and userId 1 is stored.
        app.click("0");
        assertTrue(app.texts().contains("1"));
        // Matches the serialized JSON, so the key order type, targetId, userId matters.
        assertTrue(AppDriver.backend().store.list("likes").toString().contains("{\"type\":\"1\",\"targetId\":\"3\",\"userId\":\"1\"}"));

        app.click("课程目录");
        assertTrue(app.texts().containsAll(Arrays.asList("胸痛的病史采集", "第一讲", "心电图与心肌标志物", "第二讲")));
        // The second chapter has not been bought. Its video page shows the buy prompt, has no
        // VideoView and offers no trial.
        app.click("心电图与心肌标志物").settle(1);
        assertTrue(app.top() instanceof VideoDetailActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("该内容需购买后观看", "急性胸痛的鉴别诊断", "¥9.9", "共2章课程", "立即购买")));
        assertNull(AppDriver.first(app.screen(), VideoView.class));
        assertFalse(app.texts().contains("试看中，购买后可观看完整内容"));
    }
}
