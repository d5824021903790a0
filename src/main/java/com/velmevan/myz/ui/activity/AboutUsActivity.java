/*
 * Sets the page's title and back button, and binds the phone row to the dialer.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.databinding.ActivityAboutUsBinding;
import com.velmevan.myz.ui.viewmodel.AboutUsViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 关于我们: contact phone, WeChat account and e-mail; tapping the phone row opens the dialer.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutUsViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AboutUsViewModel initViewModel() {
        return new AboutUsViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.txtTitle.setTitleContent("关于我们");
        binding.txtTitle.setLeftBackFinish(this);
        // Keeps only digits and hyphens from the shown number; for example, "Tel: 400-123 456"
        // becomes "tel:400-123456". ACTION_DIAL fills in the dialer without placing the call.
        viewModel.telePhoneOnClick = new BindingCommand(() -> startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + binding.tvPhone.getText().toString().replaceAll("[^0-9-]", "")))));
    }
}
