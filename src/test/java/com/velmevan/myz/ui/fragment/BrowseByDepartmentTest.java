/*
 * Saves user "1" into DataManager straight from the backend store, then opens the department tab
 * and picks a department. The chosen path is checked three ways: the label
 * DataManager.getClassifyName("1") returns, the texts on screen, and which content tabs and items
 * appear. A second department is then picked through the pop-up tree opened from the shown path,
 * and the pop-up must close with the content following the new pick.
 */
package com.velmevan.myz.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The department tab, a department picked from the category tree, and its content tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BrowseByDepartmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void pickedDepartmentShowsItsContent() throws Exception {
        AppDriver app = new AppDriver();
        // Gson turns the stored user record into the app's UserBean, so DataManager holds user "1"
        // before MainActivity starts.
        DataManager.saveUserInfo(new Gson().fromJson(AppDriver.backend().store.find("users", "userId", "1"), LoginBean.DataBean.UserBean.class));
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("科室");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("全部类目", "内科", "儿科", "心血管内科", "高血压")));

        app.click("高血压").settle(2);
        // Picking 高血压 must store its whole path, parent, child and leaf joined by '-'. The tabs
        // shown must lack 视频, and an article from another department must stay hidden.
        assertEquals("内科-心血管内科-高血压", DataManager.getClassifyName("1"));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("内科-心血管内科-高血压", "文章", "明医说", "产品", "2026高血压指南解读")));
        assertFalse(app.texts().contains("视频"));
        assertFalse(app.texts().contains("房颤抗凝的常见误区"));
        app.click("2026高血压指南解读");
        assertTrue(app.top() instanceof ArticleDetailsActivity);
        app.top().finish();

        app.settle(1).click("内科-心血管内科-高血压");
        // Tapping the path shows classify_frame and a PopupWindow; the latest PopupWindow
        // Robolectric recorded is taken as the department tree.
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.classify_frame).getVisibility());
        PopupWindow drop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ExpandableListView departments = drop.getContentView().findViewById(R.id.classify_expand);
        for (TextView label : AppDriver.all(departments, TextView.class)) {
            if ("儿科".contentEquals(label.getText())) {
                // The group is opened with performItemClick at the position of the row that holds
                // the label, as a tap on the list would open it.
                departments.performItemClick(label, departments.getPositionForView(label), 0);
            }
        }
        app.settle(1);
        // The settle lets the opened group fill classify_child before its leaf tags are searched.
        for (TextView tag : AppDriver.all(drop.getContentView().findViewById(R.id.classify_child), TextView.class)) {
            if ("哮喘".contentEquals(tag.getText())) {
                tag.performClick();
            }
        }
        app.settle(2);
        // The pick must close the pop-up, hide classify_frame again and store the new path.
        assertFalse(drop.isShowing());
        assertEquals("儿科-儿童呼吸-哮喘", DataManager.getClassifyName("1"));
        assertEquals(View.GONE, app.top().findViewById(R.id.classify_frame).getVisibility());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("儿科-儿童呼吸-哮喘", "儿童哮喘的家庭护理")));
    }
}
