/*
 * Drives the remote-consultation flow through the app's screens as user 1 and then checks the
 * records the backend's store holds. Class set-up keeps that user's record and its starting
 * consultAmount. The after-hook puts the fee back and drops every consult except the one with
 * consultId 1, so later tests see the store as it was. The helpers search and tap act on the
 * current screen through AppDriver. The helper rows reads list sizes from MyConsultationActivity's
 * tab fragments.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import java.util.List;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A doctor sets the consultation fee and arranges a consultation with another doctor for a patient and a case. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RemoteConsultationTest {
    /**
     * User 1's record as the store returns it. The test reads consultAmount from this object after
     * saving a fee in the app, so it must be the same entry the backend writes to.
     */
    private static JsonObject doctor;
    /**
     * The fee before any test ran, or null when the record had no consultAmount key. restore uses
     * it to choose between putting the value back and leaving the key out.
     */
    private static String fee;

    @BeforeClass
    public static void backend() throws Exception {
        doctor = AppDriver.backend().store.find("users", "userId", "1");
        fee = doctor.has("consultAmount") ? doctor.get("consultAmount").getAsString() : null;
    }

    @After
    public void restore() throws Exception {
        // Removing first and re-adding only a non-null fee returns the record to its earlier
        // shape, including the case where the key was absent.
        doctor.remove("consultAmount");
        if (fee != null) {
            doctor.addProperty("consultAmount", fee);
        }
        JsonArray consults = AppDriver.backend().store.list("consults");
        // Walks from the end so that removing index i never shifts an index still to be visited.
        // With consultIds 1, 2 and 3, it removes index 2, then index 1, and keeps index 0.
        for (int i = consults.size() - 1; i >= 0; i--) {
            if (!"1".equals(consults.get(i).getAsJsonObject().get("consultId").getAsString())) {
                consults.remove(i);
            }
        }
    }

    /** Types into the field of the hint and presses the keyboard's search key. */
    private static void search(AppDriver app, String hint, String name) {
        // Typing alone does not run the search. The IME search action is sent to each EditText
        // whose hint equals the given hint.
        app.type(hint, name);
        for (EditText field : AppDriver.all(app.screen(), EditText.class)) {
            if (hint.contentEquals(field.getHint())) {
                field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            }
        }
        app.settle(1);
    }

    /** Taps the shown text's occurrence at index (in tree order), through the nearest clickable around it. */
    private static void tap(AppDriver app, String text, int index) {
        // Only labels whose text equals text exactly are kept. index then picks among them, and a
        // value past the matches throws IndexOutOfBoundsException.
        List<TextView> labels = AppDriver.all(app.screen(), TextView.class);
        labels.removeIf(label -> !text.contentEquals(label.getText()));
        View view = labels.get(index);
        // The label itself is often not clickable, so the walk climbs parents until it finds the
        // clickable row around it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle(2);
    }

    @Test
    public void feeIsStoredAndConsultationIsArranged() throws Exception {
        StandInBackend backend = AppDriver.backend();
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("远程会诊").settle(1);
        assertTrue(app.top() instanceof MyConsultationActivity);
        app.click("设置费用").settle(1);
        assertTrue(app.top() instanceof SetAmountActivity);
        // A fee of "0" is refused with the toast and nothing is saved.
        app.type("请输入咨询费用（元）", "0").click("确定");
        assertEquals("请输入您的咨询金额！", AppDriver.toast());
        // A lone decimal point is refused the same way and the screen stays.
        app.type("请输入咨询费用（元）", ".").click("确定");
        assertEquals("请输入您的咨询金额！", AppDriver.toast());
        assertTrue(app.top() instanceof SetAmountActivity);
        // A valid fee is stored as the string "300", and saving returns to MyConsultationActivity.
        app.type("请输入咨询费用（元）", "300").click("确定").settle(1);
        assertEquals("300", doctor.get("consultAmount").getAsString());
        assertTrue(app.top() instanceof MyConsultationActivity);
        app.top().finish();
        app.settle(1).click("首页");
        // Index 1 takes the second 查看更多 on the home feed, which the next assertion expects to open
        // MingyiCaseActivity.
        tap(app, "查看更多", 1);
        assertTrue(app.top() instanceof MingyiCaseActivity);
        app.click("远程会诊").click("专家团队").settle(1);
        assertTrue(app.top() instanceof ExpertTeamActivity);
        app.click("赵主任").settle(1);
        assertTrue(app.top() instanceof ExpertDetailsActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("专家详情", "赵主任", "上海瑞金医院")));
        app.top().finish();
        // Finishes the expert details screen and then the team screen, returning to
        // MingyiCaseActivity, where 本地专家咨询 is shown.
        app.settle(1).top().finish();
        app.settle(1).click("本地专家咨询").settle(1);
        assertTrue(app.top() instanceof LocalDoctorConsultationActivity);
        search(app, "请输入远程医生姓名", "赵");
        assertTrue(app.top() instanceof CommonSearchActivity);
        app.click("赵主任").settle(1);
        search(app, "请输入本地医生姓名", "李");
        app.click("李女士").settle(1);
        // Submitting before any time is chosen is refused with this toast.
        app.click("提交");
        assertEquals("请选择问诊时间", AppDriver.toast());
        // Adds two time slots. Each slot is confirmed through the select_time_confirm button in
        // the most recent popup window that Robolectric's shadow application tracks.
        for (int pick = 0; pick < 2; pick++) {
            app.click("添加问诊时间");
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.select_time_confirm).performClick();
            app.settle(1);
        }
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(text -> text.contains("~")));
        // Deletes one of the two slots. The consultTimeList check below then expects exactly one
        // range of the form a~b with no comma.
        app.top().findViewById(R.id.del_select_time).performClick();
        app.settle(1);
        for (TextView field : AppDriver.all(app.screen(), TextView.class)) {
            // Hints that are null are compared as "" so that contentEquals is never given null.
            // The click goes to the parent because the picker row, not the field, handles it.
            if ("请选择病例".contentEquals(field.getHint() == null ? "" : field.getHint())) {
                ((View) field.getParent()).performClick();
            }
        }
        app.settle(2);
        assertTrue(app.top() instanceof SelectCaseListActivity);
        app.click("刘某 高血压病").settle(1);
        assertTrue(app.texts().toString(), app.texts().contains("刘某 高血压病"));
        app.click("提交").settle(2);
        assertTrue(app.top() instanceof MyConsultationActivity);
        // The new consult is expected to take consultId 2, the next id after the kept consult 1.
        JsonObject consult = backend.store.find("consults", "consultId", "2");
        assertEquals("3", consult.get("doctorId").getAsString());
        assertEquals("2", consult.get("patientId").getAsString());
        assertEquals("1", consult.get("caseId").getAsString());
        // The stored amount is 500, not the 300 this test set earlier as its own fee.
        assertEquals("500", consult.get("consultAmount").getAsString());
        assertTrue(consult.get("consultTimeList").getAsString(), consult.get("consultTimeList").getAsString().matches("[^,]+~[^,]+"));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("赵主任医生 发起了与 李女士医生的远程咨询", "王医生医生 发起了与 李女士医生的远程咨询")));

        // The doctor confirms the new consultation's time and fee from 待确认; it moves on to 待支付.
        assertEquals(Arrays.asList(1, 1), Arrays.asList(rows(app, "confirm"), rows(app, "payment")));
        app.click("赵主任医生 发起了与 李女士医生的远程咨询").settle(1);
        assertTrue(app.top() instanceof ConsultationDetailsActivity);
        // The fee typed here replaces 500. Confirming sets status to "2" and consultAmount to
        // "450" in the same store object read above.
        app.type("请输入会诊费用", "450").click("确认").settle(2);
        assertTrue(app.top() instanceof MyConsultationActivity);
        assertEquals(Arrays.asList("2", "450"), Arrays.asList(consult.get("status").getAsString(), consult.get("consultAmount").getAsString()));
        // consultTime must be a prefix of consultTimeList, so the confirmed time is the remaining
        // slot.
        assertTrue(consult.get("consultTimeList").getAsString().startsWith(consult.get("consultTime").getAsString()));
        // After confirmation the 待确认 tab is empty, and 待支付 holds both consults.
        assertEquals(Arrays.asList(0, 2), Arrays.asList(rows(app, "confirm"), rows(app, "payment")));

        // Once paid it is 进行中, where its details only show it.
        consult.addProperty("status", "3");
        // Finishes screens until MainActivity is on top. The consultation list is then opened
        // fresh and reads the changed status.
        while (!(app.top() instanceof MainActivity)) {
            app.top().finish();
            app.settle(1);
        }
        app.click("我的").click("远程会诊").click("进行中").click("赵主任医生 发起了与 李女士医生的远程咨询").settle(1);
        assertTrue(app.top() instanceof ConsultationDetailsActivity);
        // An in-progress consult shows its details without the 确认 action.
        assertTrue(app.texts().toString(), app.texts().contains("远程咨询详情") && !app.texts().contains("确认"));
    }

    /** The number of rows the doctor's tab of a state lists. */
    private static int rows(AppDriver app, String state) {
        // Each tab fragment carries its state in the "state" argument. The matching tab's count is
        // the item count of its recycle list's adapter.
        for (Fragment page : ((MyConsultationActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (state.equals(page.getArguments().getString("state"))) {
                return ((RecyclerView) page.getView().findViewById(R.id.recycle)).getAdapter().getItemCount();
            }
        }
        return -1;
    }
}
