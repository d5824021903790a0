/*
 * Login screen whose only logic here is the password visibility toggle. The view model flips
 * pSwitchObservable, and the callback registered in initViewObservable swaps the eye icon and the
 * password field's transformation method to match.
 */
package com.velmevan.myz.ui.activity;

import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.databinding.ActivityWechatLoginBinding;
import com.velmevan.myz.ui.viewmodel.WechatLoginViewModel;

public class WechatLoginActivity extends BaseActivity<ActivityWechatLoginBinding, WechatLoginViewModel> {

    @Override
    public WechatLoginViewModel initViewModel() {
        return new WechatLoginViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //切换密码可见状态
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // True shows the password as plain text through HideReturnsTransformationMethod;
                // false masks it again with PasswordTransformationMethod, and the icon changes in
                // step each time.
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

    @Override
    public int initContentView() {
        return R.layout.activity_wechat_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
