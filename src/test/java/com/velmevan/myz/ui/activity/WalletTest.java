/*
 * Walks user "1" from the home screen into the wallet and on to the withdrawal page through
 * AppDriver, checking both the screens and the backend store the app talks to. A new withdrawal
 * account is added and chosen, then two amounts are submitted, and each submission must leave the
 * app on PutForwardActivity. The @After step takes the added account back out of the store.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.velmevan.myz.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The wallet shows the balance and its records; a withdrawal to a newly added account is not done and the balance stays. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Reaches AppDriver.backend() before the first test; the test and its cleanup reach the store
     * through the same call.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @After
    public void forgetAccount() throws Exception {
        // Removes the account the test adds, so later tests see only the accounts they started
        // with; the number must match the one typed in the test.
        JsonObject account = AppDriver.backend().store.find("withdrawAccounts", "accountNo", "6217000011112222333");
        AppDriver.backend().store.list("withdrawAccounts").remove(account);
    }

    @Test
    public void withdrawalToANewAccountFailsAndTheBalanceStays() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("我的钱包");
        assertTrue(app.top() instanceof MyWalletActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("120.00", "病例讨论获得打赏", "+20.00")));

        app.click("提现");
        assertTrue(app.top() instanceof PutForwardActivity);
        app.click("选择账户");
        assertTrue(app.texts().toString(), app.texts().contains("6222020200112233445"));
        app.type("请输入提现账户", "6217000011112222333").click("添加");
        // Checks that the backend, not only the screen, holds the new account.
        assertNotNull(AppDriver.backend().store.find("withdrawAccounts", "accountNo", "6217000011112222333"));
        app.click("6217000011112222333");
        assertTrue(app.texts().toString(), app.texts().contains("6217000011112222333"));

        // A lone decimal point is no amount: the app says so and stays.
        app.type("请输入提现金额", ".").click("提交");
        assertEquals("请输入规范提现金额", AppDriver.toast());
        assertTrue(app.top() instanceof PutForwardActivity);
        app.type("请输入提现金额", "50").click("提交");
        assertEquals("提现失败，转账服务暂不可用", AppDriver.toast());
        assertTrue(app.top() instanceof PutForwardActivity);
        // The wallet showed 120.00 before the withdrawal; a stored 120.00 after asking for 50
        // shows nothing was taken.
        assertEquals("120.00", AppDriver.backend().store.find("users", "userId", "1").get("money").getAsString());
    }
}
