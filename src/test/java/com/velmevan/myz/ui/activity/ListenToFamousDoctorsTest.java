/*
 * Opens the famous doctors' talks from the home's 往期回顾, checks the listed talks and their play
 * counts, and plays one in MingYiShuoActivity. Playback is checked through the current-time label:
 * it must have advanced after five seconds and must stop changing once the status button is
 * tapped. Finishing the player returns to the list.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The famous doctors' talks list pages from the store; a talk plays in the music service and pauses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ListenToFamousDoctorsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void aTalkPlaysAndPauses() throws Exception {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("往期回顾");
        assertTrue(app.top() instanceof FamousDoctorsActivity);
        assertTrue(app.texts().containsAll(Arrays.asList("高血压的长期管理", "3560次播放", "儿童哮喘的家庭护理", "2110次播放")));

        // The five-second settle lets playback run before the time is read.
        app.click("儿童哮喘的家庭护理").settle(5);
        assertTrue(app.top() instanceof MingYiShuoActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("儿童哮喘的家庭护理", "8期", "2110次播放", "10:00")));
        TextView played = app.top().findViewById(R.id.tv_current_time);
        // The labels are zero-padded mm:ss of equal length, so comparing them as strings orders
        // them as times.
        assertTrue(played.getText().toString(), played.getText().toString().compareTo("00:04") >= 0);

        app.top().findViewById(R.id.img_status).performClick();
        // The paused time is read one second after tapping, so a late tick is already counted.
        String paused = app.settle(1).top().<TextView>findViewById(R.id.tv_current_time).getText().toString();
        app.settle(5);
        // played is the label found before pausing on the same activity. After five more seconds
        // it must still equal the paused reading.
        assertEquals(paused, played.getText().toString());

        app.top().finish();
        assertTrue(app.settle(1).top() instanceof FamousDoctorsActivity);
    }
}
