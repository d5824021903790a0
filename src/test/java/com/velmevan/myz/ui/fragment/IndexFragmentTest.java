/*
 * Opens home as user "1" and taps three feed articles, checking which screen each one opens and
 * its texts. The open helper finishes each opened screen, so the next tap lands on home again. The
 * paid article first opens BuyLiteraryWorksActivity; once a paid order for it is in the backend
 * store, it opens ArticleDetailsActivity. A free article opens the details screen at once.
 */
package com.velmevan.myz.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** The home feed's rows (BaseQuickAdapter) and the paid-content order check behind them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class IndexFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    private final JsonObject order = new JsonObject();

    @After
    public void forgetOrder() throws Exception {
        AppDriver.backend().store.list("orders").remove(order);
    }

    private static AppDriver home(AppDriver app) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return app.settle(2);
    }

    /** Taps the shown text, and after the checks goes back from the screen it opened. */
    private static Activity open(AppDriver app, String text, String... shown) {
        Activity opened = app.click(text).settle(1).top();
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList(shown)));
        opened.finish();
        app.settle(0.5);
        return opened;
    }

    @Test
    public void paidArticleOpensOnlyOnceBoughtFreeArticleOpensAtOnce() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        home(app);

        assertTrue(open(app, "房颤抗凝的常见误区", "购买文章", "房颤抗凝的常见误区", "6.0元", "120.0元") instanceof BuyLiteraryWorksActivity);

        // An order for user "1", goods "2", type "2" with paid 1. Adding it to the store's orders
        // is all that changes between the two taps on the same article.
        order.addProperty("userId", "1");
        order.addProperty("goodsId", "2");
        order.addProperty("type", "2");
        order.addProperty("paid", 1);
        AppDriver.backend().store.list("orders").add(order);
        assertTrue(open(app, "房颤抗凝的常见误区", "文章详情", "房颤抗凝的常见误区") instanceof ArticleDetailsActivity);

        assertTrue(open(app, "2026高血压指南解读", "文章详情", "2026高血压指南解读") instanceof ArticleDetailsActivity);
    }
}
