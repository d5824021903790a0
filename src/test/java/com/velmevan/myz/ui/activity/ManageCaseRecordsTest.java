/*
 * Drives a signed-in doctor (user "1") through the case-record list: adding a case past the form's
 * validation, viewing an existing case's detail page, deleting that case and editing the new
 * case's age. The backend store is checked after each step. A deep copy of "myCases" is taken once
 * before any test. After each test the live list is emptied in place and refilled from a fresh
 * copy of that snapshot, so additions and deletions do not reach other tests sharing the backend.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A doctor creates, views, deletes and edits case records from the mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ManageCaseRecordsTest {
    /**
     * Snapshot of the case list, only ever copied from, so every restore starts from the same
     * records.
     */
    private static JsonArray kept;

    @BeforeClass
    public static void backend() throws Exception {
        kept = AppDriver.backend().store.list("myCases").deepCopy();
    }

    @After
    public void restoreCases() throws Exception {
        // The array the store returns is emptied in place rather than swapped for a new one, since
        // the tests reach records through it. A deep copy is added so later edits to restored
        // records cannot alter the snapshot.
        JsonArray cases = AppDriver.backend().store.list("myCases");
        while (cases.size() > 0) {
            cases.remove(0);
        }
        cases.addAll(kept.deepCopy());
    }

    /**
     * Fills the form's free-text sections in screen order. Of all EditTexts, only those hinted
     * "请输入内容" are kept, and the i-th string goes to the i-th of them, so an empty string leaves
     * that section blank. Passing more strings than such fields throws IndexOutOfBoundsException.
     */
    private static void fill(AppDriver app, String... sections) {
        List<EditText> contents = AppDriver.all(app.screen(), EditText.class);
        contents.removeIf(field -> !"请输入内容".contentEquals(field.getHint()));
        for (int i = 0; i < sections.length; i++) {
            contents.get(i).setText(sections[i]);
        }
        app.settle(0.2);
    }

    @Test
    public void casesAreAddedViewedDeletedAndEdited() throws Exception {
        StandInBackend backend = AppDriver.backend();
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("我的病例").settle(2);
        assertTrue(app.top() instanceof MyCaseListActivity);
        assertTrue(app.texts().toString(), app.texts().contains("刘某 高血压病"));

        // Saving with only a name yields the age prompt toast, showing the form is validated
        // before the browser screen opens.
        app.click("添加新病例").type("请输入患者姓名", "张某 冠心病").click("保存病例");
        assertEquals("请输入患者年龄", AppDriver.toast());
        app.type("请输入年龄", "57");
        fill(app, "活动后胸闷两个月", "高血压病史十年", "", "冠状动脉粥样硬化性心脏病");
        app.click("保存病例");
        assertTrue(app.top() instanceof CommonSonicBrowserActivity);
        app.click("保存").settle(1);
        assertEquals("保存成功", AppDriver.toast());
        JsonObject added = backend.store.find("myCases", "caseName", "张某 冠心病");
        assertEquals("1", added.get("userId").getAsString());
        assertEquals("57", added.get("age").getAsString());
        assertTrue(added.get("diagnosis").getAsString().contains("冠状动脉粥样硬化性心脏病"));
        // Leaving the browser asks for confirmation; after "确认退出" the list screen must show the
        // added case.
        app.top().onBackPressed();
        app.settle(1).click("确认退出").settle(2);
        assertTrue(app.top() instanceof MyCaseListActivity);
        assertTrue(app.texts().toString(), app.texts().contains("张某 冠心病"));

        app.click("刘某 高血压病").settle(1);
        assertTrue(app.top() instanceof CommonSonicBrowserActivity);
        assertTrue(app.texts().contains("病例详情"));
        // Robolectric's WebView records the loaded URL but renders nothing, so the page body is
        // fetched from that URL directly and searched for the diagnosis.
        String page = shadowOf(AppDriver.first(app.screen(), WebView.class)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(backend.url()));
        assertTrue(new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("原发性高血压3级"));
        app.top().finish();
        app.settle(1).click("删除").settle(1);
        assertEquals("删除成功", AppDriver.toast());
        // The pre-existing case, record "1", is gone from the store and from the list after
        // "删除成功".
        assertNull(backend.store.find("myCases", "caseId", "1"));
        assertFalse(app.texts().contains("刘某 高血压病"));

        app.click("编辑").settle(2);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("修改病例", "活动后胸闷两个月", "高血压病史十年", "冠状动脉粥样硬化性心脏病")));
        app.type("请输入年龄", "58");
        // "修改病例" also appears as the heading asserted above, so the last match in view order is
        // taken and its parent receives the click.
        List<TextView> labels = AppDriver.all(app.screen(), TextView.class);
        labels.removeIf(label -> !"修改病例".contentEquals(label.getText()));
        ((View) labels.get(labels.size() - 1).getParent()).performClick();
        app.settle(1).click("保存").settle(1);
        // The edit updates the stored record found by case name: its age is now "58".
        assertEquals("58", backend.store.find("myCases", "caseName", "张某 冠心病").get("age").getAsString());
    }
}
