/*
 * Wechat-binding screen built on data binding, with BindingWeChatViewModel as its view model. Its
 * only custom behaviour watches the view model's password-visibility flag and, on each change,
 * swaps the toggle icon and switches the password field between plain and masked text.
 */
package com.velmevan.myz.ui.activity;

import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.databinding.ActivityBindingWechatBinding;
import com.velmevan.myz.ui.viewmodel.BindingWeChatViewModel;

/**
 * 绑定微信
 */
public class BindingWeChatActivity extends BaseActivity<ActivityBindingWechatBinding, BindingWeChatViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_binding_wechat;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public BindingWeChatViewModel initViewModel() {
        return new BindingWeChatViewModel(this);
    }

    @Override
    public void initViewObservable() {
        // The callback re-reads the flag on every change notification instead of using propertyId.
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // True shows the password in plain text with one icon; false masks it again with
                // the other.
                if (viewModel.uc.pSwitchObservable.get()) {
                    binding.switchPassword.setImageResource(R.mipmap.icon_login_btn_mimakejian);
                    binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    binding.switchPassword.setImageResource(R.mipmap.see_pass_word);
                    binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }
}
