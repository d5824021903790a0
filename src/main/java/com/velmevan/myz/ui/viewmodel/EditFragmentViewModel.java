/*
 * Edits one profile field of the current user, chosen by the title passed at construction; the
 * three recognised titles map to the keys location, main and professional. The constructor
 * prefills content from the cached user, and submit sends the single matching key to updateDoctor
 * with the stored token and user id. A 200 reply finishes the screen, runs the user-state check
 * and posts "refresh" on RxBus; an error shows a toast and also finishes the screen.
 */
package com.velmevan.myz.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.utils.CheckUserStateUtil;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class EditFragmentViewModel extends BaseViewModel {

    //title
    public ObservableField<String> title = new ObservableField<>("");
    //edit
    public ObservableField<String> content = new ObservableField<>("");
    public BindingCommand submit = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            // A title outside the three known values leaves the map empty, and the request is
            // still sent with no fields.
            Map map = new HashMap<>();
            if ("地区".equals(title.get())) {
                map.put("location", content.get());
            } else if ("主攻方向".equals(title.get())) {
                map.put("main", content.get());
            } else if ("执业经历".equals(title.get())) {
                map.put("professional", content.get());
            }

            String authorization = DataManager.getUserInfo().getAuthorization();
            String auth;
            // A null or empty token is sent as an empty string.
            if (TextUtils.isEmpty(authorization)) {
                auth = "";
            } else {
                auth = authorization;
            }
            RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                    .create(ApiService.class)
                    .updateDoctor(auth, DataManager.getUserInfo().getUserId(), map)
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Action1<CommonDataBean>() {
                        @Override
                        public void call(CommonDataBean commonDataBean) {
                            // Other response codes leave the screen open without a message.
                            if (commonDataBean.getCode() == 200) {
                                ((Activity) context).finish();
                                // finish() only schedules the close, so the state check and the
                                // RxBus post still run after it.
                                new CheckUserStateUtil().onCheckUp();
                                RxBus.getDefault().post("refresh");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showShort("请求超时，请重新加载,请稍后重试");
                            throwable.printStackTrace();
                            ((Activity) context).finish();
                        }
                    });
        }
    });

    /**
     * str selects the field to edit, and a value matching none of the three titles leaves content
     * empty. A non-empty cached value is copied in so the user edits the current text; for
     * example, title "地区" with a stored location shows that location.
     */
    public EditFragmentViewModel(Context context, String str) {
        super(context);
        title.set(str);
        if ("地区".equals(title.get())) {
            if (!TextUtils.isEmpty(DataManager.getUserInfo().getLocation())) {
                content.set(DataManager.getUserInfo().getLocation());
            }

        } else if ("主攻方向".equals(title.get())) {
            if (!TextUtils.isEmpty(DataManager.getUserInfo().getMain())) {
                content.set(DataManager.getUserInfo().getMain());
            }
        } else if ("执业经历".equals(title.get())) {
            if (!TextUtils.isEmpty(DataManager.getUserInfo().getProfessional())) {
                content.set(DataManager.getUserInfo().getProfessional());
            }
        }
    }


}
