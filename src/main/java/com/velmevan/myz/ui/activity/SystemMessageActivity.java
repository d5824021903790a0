/*
 * Shows the title, time and body of one system message. The text comes from the launching intent's
 * "title", "time" and "message" extras. Only when all three are empty does it fetch the message by
 * the ID extra from the server, using the stored authorization. A 200 response fills the same
 * three TextViews, any other code shows the server's message as a toast, and any error shows a
 * fixed timeout toast.
 */
package com.velmevan.myz.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.utils.DateUtil;
import com.velmevan.myz.weight.TitleView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class SystemMessageActivity extends RxAppCompatActivity {

    /**
     * Intent extra key for the message id, which is read only when the other three extras are all
     * empty.
     */
    public static final String ID = "id";
    TextView tv_name;
    TextView tv_time;
    TextView tv_message;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // getStringExtra returns null for an absent key, and TextUtils.isEmpty treats null as
        // empty, so a missing extra counts as empty below.
        String id = getIntent().getStringExtra(ID);
        String title = getIntent().getStringExtra("title");
        String time = getIntent().getStringExtra("time");
        String message = getIntent().getStringExtra("message");
        TitleView titleMessage = findViewById(R.id.title_view);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        tv_message = findViewById(R.id.tv_message);
        titleMessage.setTitleContent("消息详情");
        titleMessage.setBackFinish(this);
        // Without passed-in content, load the message from the server
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(time) && TextUtils.isEmpty(message)) {
            getDetails(id);
        } else {
            // If even one of the three extras is non-empty, all three are shown as passed, so any
            // missing ones stay blank and no request is made.
            tv_name.setText(title);
            tv_time.setText(time);
            tv_message.setText(message);
        }
    }


    private void getDetails(String id) {
        // A null or empty authorization becomes "" so the request always gets a non-null value.
        String auth = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(auth)) {
            auth = "";
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).systemMessageDetail(auth, id)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Action1<CommonDataBean>() {
            @Override
            public void call(CommonDataBean commonDataBean) {
                // Code 200 means success; all three fields are read from data.systemMessage, and
                // the creation time goes through getTime() before DateUtil.getDa1 formats it.
                if (commonDataBean.getCode() == 200) {
                    tv_name.setText(commonDataBean.getData().getSystemMessage().getTitle());
                    tv_time.setText(DateUtil.getDa1(commonDataBean.getData().getSystemMessage().getCreatTime().getTime()));
                    tv_message.setText(commonDataBean.getData().getSystemMessage().getPaper());
                } else {
                    // Any non-200 code shows the server's own message and leaves the views
                    // unchanged.
                    ToastUtil.showShort(commonDataBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Every failure that reaches this handler shows the same timeout text, whatever
                // its cause.
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
