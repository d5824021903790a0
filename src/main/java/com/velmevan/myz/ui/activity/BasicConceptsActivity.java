/*
 * Shows a server-provided list of basic concepts in a ListView, with a SideBar that jumps to
 * entries by first letter. initDatas finds the views, sets the title from the launching intent and
 * registers the side bar callback. configViews then starts the request, whose success path
 * replaces listData, sorts it, collects each item's eng value for the side bar and attaches a new
 * adapter. listData is shared between that response handler and the side bar callback, so letter
 * jumps only find entries once data has arrived.
 */
package com.velmevan.myz.ui.activity;

import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SortBasicAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.BasicConcept;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.view.SideBar;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 基础概念
 */

public class BasicConceptsActivity  extends BaseActivity2 {

    /**
     * listData is replaced wholesale by the response; strData is only appended to and feeds the
     * side bar's letters.
     */
    private ListView listView;
    private TitleView tv_title;
    private SortBasicAdapter listAdapter;
    private SideBar sideBar;
    private List<BasicConcept.DataBean> listData = new ArrayList<>();
    private List<String> strData = new ArrayList<>();

    @Override
    public void initDatas() {
        listView = findViewById(R.id.listView);
        tv_title = findViewById(R.id.tv_title);
        // The title text comes from the "name" intent extra.
        String name = getIntent().getStringExtra("name");
        tv_title.setTitleContent(name);
        tv_title.setBackFinish(this);
        sideBar = findViewById(R.id.side_bar);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Linear scan for the first entry whose first letter matches, ignoring case; e.g.
                // selecting "b" with letters A, A, B scrolls to position 2. No match leaves the
                // list where it is.
                for (int i = 0; i < listData.size(); i++) {
                    if (selectStr.equalsIgnoreCase(listData.get(i).getFirstLetter())) {
                        listView.setSelection(i); // 选择到首字母出现的位置
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void configViews() {
        // listData is still the empty initial list here, so this sort has no visible effect;
        // ordering comes from the sort in the response handler.
        Collections.sort(listData);
        requestNetWork();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_concepts;
    }

    private void requestNetWork() {
        // The stored user's authorization value is sent with the request.
        String authorization = DataManager.getUserInfo().getAuthorization();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getBasicConceptlist(authorization)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<BasicConcept>() {
            @Override
            public void call(BasicConcept s) {
                if (lsdLoadDialog.isShowing())
                    lsdLoadDialog.dismiss();
                // Only a code of 200 is handled as success; any other code shows the server's
                // message as a toast.
                if (s.getCode() == 200) {
                    listData = s.getData();
                    // The sort order here is also the order the adapter displays and the order of
                    // letters collected for the side bar.
                    Collections.sort(listData);

                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setEng(listData.get(i).getEng());
                        strData.add(listData.get(i).getEng());
                    }
                    // The side bar only receives data when at least one entry was collected.
                    if (strData != null && strData.size() > 0){
                        sideBar.setDataResource(strData);//设置sideBar
                    }

                    // A new adapter is built on every successful response rather than updating an
                    // existing one.
                    listAdapter = new SortBasicAdapter(mContext, listData);
                    listView.setAdapter(listAdapter);
                    listAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(s.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                // Any failure, not only timeouts, shows the same retry toast and prints the stack
                // trace.
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }
}
