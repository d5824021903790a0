/*
 * Starts the app signed in as user "1", opens videos from the home list and drives each one
 * through the StandardVideoControllers that is the first child of its VideoView. The tests assert
 * play state, position and on-screen texts while AppDriver.settle lets time pass. The first test
 * also leaves a like and a comment in the backend store, which @After finds again through mine and
 * deletes. Pop-up boxes and the small player window live outside the activity, so the tests take
 * each of them as the last view in WindowManagerGlobal's list.
 */
package com.velmevan.myz.ui.activity.stream;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.ui.activity.MainActivity;
import com.velmevan.myz.weight.videocontroller.StandardVideoControllers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A paid video not bought plays its one-minute trial and stops; the viewer likes and comments on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class WatchVideoTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forget() throws Exception {
        AppDriver.backend().store.list("likes").remove(mine("likes", "targetId"));
        AppDriver.backend().store.list("comments").remove(mine("comments", "commentator_id"));
    }

    /** The like or comment the test leaves on video 2. */
    private static JsonElement mine(String list, String field) throws Exception {
        // Returns the first record whose type is "1" and whose given field reads "2", or null when
        // none matches.
        for (JsonElement record : AppDriver.backend().store.list(list)) {
            JsonObject r = record.getAsJsonObject();
            if ("1".equals(r.get("type").getAsString()) && "2".equals(r.get(field).getAsString())) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void trialStopsAtItsPreviewTimeAndLikesAndCommentsAreKept() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("心衰的规范化治疗").settle(1);
        assertTrue(app.top() instanceof VideoDetailActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("试看中，购买后可观看完整内容", "¥19.9", "立即购买")));

        // Only the first VideoView found is used, and its controller's start button is tapped the
        // way a viewer would tap it.
        VideoView player = AppDriver.first(app.screen(), VideoView.class);
        View start = ((StandardVideoControllers) player.getChildAt(0)).getStartPlayButton();
        start.performClick();
        // Time passes in two steps. After 50 the trial must still be playing at or past 50000 ms;
        // 15 more, 65 in all, must carry it past the one-minute trial, back to STATE_IDLE with the
        // trial-ended text shown.
        app.settle(50);
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= 50000);
        app.settle(15);
        assertEquals(VideoView.STATE_IDLE, player.getCurrentPlayState());
        assertTrue(app.texts().contains("试看已结束，购买后可观看完整内容"));
        // Tapping start after the trial has ended must leave the player idle.
        start.performClick();
        app.settle(2);
        assertEquals(VideoView.STATE_IDLE, player.getCurrentPlayState());

        // The like button is tapped by its count "0". The count must then read "1", and the store
        // must hold a like from user "1".
        app.click("0");
        assertTrue(app.texts().contains("1"));
        assertEquals("1", mine("likes", "targetId").getAsJsonObject().get("userId").getAsString());

        // 0热评 opens the comments, and the write-comment entry is found by its hint among every
        // TextView; each match is tapped.
        app.click("0热评");
        for (TextView view : AppDriver.all(app.screen(), TextView.class)) {
            // getHint may be null, so an empty string takes its place and contentEquals never
            // receives null.
            if ("写评论...".contentEquals(view.getHint() == null ? "" : view.getHint())) {
                view.performClick();
            }
        }
        app.settle(1);
        // The comment box opens in its own window, so it is the newest of WindowManagerGlobal's
        // views rather than part of the activity's screen.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View box = windows.get(windows.size() - 1);
        AppDriver.first(box, EditText.class).setText("讲得很清楚，受益匪浅");
        for (TextView view : AppDriver.all(box, TextView.class)) {
            if ("发送".contentEquals(view.getText())) {
                view.performClick();
            }
        }
        app.settle(2);
        // Both the comment count and the full-list header must read 1, and the stored comment must
        // carry the typed text.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("1热评", "全部热评数  (1)", "讲得很清楚，受益匪浅", "王医生")));
        assertEquals("讲得很清楚，受益匪浅", mine("comments", "commentator_id").getAsJsonObject().get("text").getAsString());

        // The closed page's trial watcher leaves the next, free video alone.
        app.top().finish();
        app.settle(1).click("心电图判读入门").settle(1);
        ((StandardVideoControllers) player.getChildAt(0)).getStartPlayButton().performClick();
        // 70 goes past the point where the paid trial stopped, so a free video still playing here
        // shows that no trial limit carried over from the closed page.
        app.settle(70);
        assertTrue(player.isPlaying());
    }

    @Test
    public void draggingTheProgressBarSeeksWhereItIsLetGo() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("心电图判读入门").settle(1);
        VideoView player = AppDriver.first(app.screen(), VideoView.class);
        StandardVideoControllers controller = (StandardVideoControllers) player.getChildAt(0);
        controller.getStartPlayButton().performClick();
        app.settle(10);
        assertTrue(player.getCurrentPosition() >= 10000);

        // A drag back to 3 s: the thumb is held there while the video plays on, then let go.
        SeekBar bar = (SeekBar) controller.getVideoProgress();
        // The listener is taken from the Robolectric shadow and called by hand to begin and end
        // the drag a finger would make.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(3000);
        app.settle(1);
        // After letting go and 0.5 more, the position must lie in [3000, 5000). That is near the
        // release point, not near the roughly 11000 ms reached after 10 + 1 of play while the
        // thumb was held.
        drag.onStopTrackingTouch(bar);
        app.settle(0.5);
        long position = player.getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 3000 && position < 5000);
    }

    /**
     * A free video plays on past a minute, past the danmaku the page adds each minute; once the
     * overlay permission is granted its small window plays it over other screens, and a tap on the
     * window brings its page back. A paid video's trial that went to the window and back leaves
     * the next free video alone.
     */
    @Test
    public void freeVideoPlaysPastAMinuteAndGoesOnInTheSmallWindow() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("心电图判读入门").settle(1);
        VideoView player = AppDriver.first(app.screen(), VideoView.class);
        ((StandardVideoControllers) player.getChildAt(0)).getStartPlayButton().performClick();
        app.settle(70);
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= 70000);

        Activity page = app.top();
        // 小窗播放 must keep the page on top and ask for ACTION_MANAGE_OVERLAY_PERMISSION for this
        // package. The test grants the permission through ShadowSettings and hands RESULT_OK back
        // to the page.
        app.click("小窗播放");
        assertTrue(app.top() == page);
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + page.getPackageName(), asked.getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, null);
        // Five later the page is no longer on top and the newest window holds the very same
        // player, still playing. 70 + 5 puts it at or past 75000 ms, so it did not start over.
        app.settle(5);
        assertFalse(app.top() instanceof VideoDetailActivity);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View window = windows.get(windows.size() - 1);
        assertSame(player, AppDriver.first(window, VideoView.class));
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= 75000);

        // A tap on the window brings the page back with the same player on its screen and takes
        // the window away.
        window.performClick();
        app.settle(2);
        assertTrue(app.top() instanceof VideoDetailActivity);
        assertSame(player, AppDriver.first(app.screen(), VideoView.class));
        assertFalse(WindowManagerGlobal.getInstance().getWindowViews().contains(window));
        assertTrue(player.isPlaying());

        // First round with the paid video: start its trial, send it to the small window, tap the
        // window to return, and close the page.
        app.top().finish();
        app.settle(1).click("心衰的规范化治疗").settle(1);
        ((StandardVideoControllers) player.getChildAt(0)).getStartPlayButton().performClick();
        app.settle(5).click("小窗播放").settle(2);
        windows = WindowManagerGlobal.getInstance().getWindowViews();
        windows.get(windows.size() - 1).performClick();
        app.settle(2).top().finish();
        app.settle(1).click("心衰的规范化治疗").settle(1);
        ((StandardVideoControllers) player.getChildAt(0)).getStartPlayButton().performClick();
        app.settle(5).click("小窗播放").settle(2);
        windows = WindowManagerGlobal.getInstance().getWindowViews();
        window = windows.get(windows.size() - 1);
        // The second round leaves the paid trial in the window and opens the free video instead.
        // The window must be gone, and the player's private mUrl, read by reflection, must name
        // the free video's file.
        app.click("心电图判读入门").settle(1);
        assertFalse(WindowManagerGlobal.getInstance().getWindowViews().contains(window));
        assertTrue(ReflectionHelpers.<String>getField(player, "mUrl").endsWith("media/video1.mp4"));
        ((StandardVideoControllers) player.getChildAt(0)).getStartPlayButton().performClick();
        // 80 is past the trial length, so the free video still playing shows that neither round's
        // trial put a limit on it.
        app.settle(80);
        assertTrue(player.isPlaying());
    }
}
