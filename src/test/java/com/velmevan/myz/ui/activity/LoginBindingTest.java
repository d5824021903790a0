/*
 * Checks two-way data binding on the login screen in both directions. Text typed into the phone
 * and password fields lands in the LoginViewModel's observable fields, and a value set on the view
 * model appears in the phone EditText. The binding is taken from the content view's first child,
 * so the test reads the view model instance the activity bound.
 */
package com.velmevan.myz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.velmevan.myz.AppDriver;
import com.velmevan.myz.databinding.ActivityLoginBinding;
import com.velmevan.myz.ui.viewmodel.LoginViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The login screen's two-way fields and click commands, bound through ActivityLoginBinding. */
@RunWith(RobolectricTestRunner.class)
public class LoginBindingTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void typedTextReachesViewModelAndFieldsReachTheScreen() {
        AppDriver app = new AppDriver();
        Activity login = app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.settle(1);
        ActivityLoginBinding binding = DataBindingUtil.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        LoginViewModel viewModel = binding.getViewModel();

        app.type("请输入手机号", "13800138000").type("请输入密码", "abc123");
        assertEquals("13800138000", viewModel.userName.get());
        assertEquals("abc123", viewModel.password.get());

        viewModel.userName.set("13900139000");
        // The view-model-to-view direction is checked only after settling, because data binding
        // applies field changes to views on a later frame rather than inside set().
        app.settle(0.5);
        assertEquals("13900139000", binding.etPhoneNumber.getText().toString());
    }
}
