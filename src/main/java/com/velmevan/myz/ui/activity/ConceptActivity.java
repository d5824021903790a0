/*
 * Shows a list of English terms fetched from the server, filtered through a search box and
 * jumpable with a side bar. initDatas wires the views and loads the full list with a null key.
 * Each edit to the box requests a filtered list. The full list is kept in listDataBean with its
 * terms in strData for the side bar, and the latest search reply goes in listSearchEng. The
 * adapter shows whichever list matches the current key. onStop hides the system bars.
 */
package com.velmevan.myz.ui.activity;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SortAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.EnglishList;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.view.SideBar;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class ConceptActivity extends BaseActivity2 {
    private ListView listView;
    private SortAdapter listAdapter;
    /**
     * Full list; only appended to by a reply to a request with no key.
     */
    private List<EnglishList.DataBean> listDataBean = new ArrayList<>();
    /**
     * Latest accepted search reply; it is cleared and refilled each time.
     */
    private List<EnglishList.DataBean> listSearchEng = new ArrayList<>();
    private SideBar sideBar;
    private TitleView tv_title;

    private EditText ed_search;
    /**
     * getEng values of the full list, in list order, given to the side bar.
     */
    private List<String> strData = new ArrayList<>();
    /**
     * Current search box text; null until the first edit.
     */
    private String mSearchKey ;
    @Override
    public void configViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_concept;
    }

    @Override
    public void initDatas() {
        this.listView = findViewById(R.id.listView);
        this.tv_title = findViewById(R.id.tv_title);
        this.ed_search = findViewById(R.id.ed_search);
        tv_title.setTitleContent("常用英文/缩写");
        tv_title.setBackFinish(this);

        sideBar = this.findViewById(R.id.side_bar);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // The empty check picks the list the adapter is currently showing, so the index
                // found matches a visible row.
                boolean empty = TextUtils.isEmpty(mSearchKey);
                //如果mSearchKey等于空,对比的是listDataBean，否则对比的是listSearchEng
                    if (!empty) {
                        for (int i = 0; i < listSearchEng.size(); i++) {
                            // Only a whole, case-insensitive match counts and the first one wins:
                            // picking "A" jumps only to an entry whose eng is "A" or "a". No match
                            // leaves the list where it is.
                            if (selectStr.equalsIgnoreCase(listSearchEng.get(i).getEng())) {
                                listView.setSelection(i);
                                return;
                            }
                        }
                    } else {
                        for (int i = 0; i < listDataBean.size(); i++) {
                            if (selectStr.equalsIgnoreCase(listDataBean.get(i).getEng())) {
                                listView.setSelection(i);
                                return;
                            }
                        }
                    }

            }
        });
        // The adapter starts on the empty listDataBean and is refilled when the reply arrives.
        listAdapter = new SortAdapter(this, listDataBean);
        listView.setAdapter(listAdapter);
        ed_search.addTextChangedListener(mTextWatcher);
        // mSearchKey is still null here, so this loads the full list; it is the only request made
        // without a key.
        requestNetWork(mSearchKey);
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit sends its own request, so replies can arrive out of order; the key check
            // in the reply handler sorts that out.
            mSearchKey = editable.toString();
            if (!TextUtils.isEmpty(mSearchKey)) {
                requestNetWork(mSearchKey);
            } else {
                // Clearing the box shows the stored full list again without a request.
                listAdapter.fillData(listDataBean);
                return;
            }

        }
    };

    private void requestNetWork( final String  searchKey ) {
        String token = DataManager.getUserInfo().getAuthorization();
        // Each request gets its own dialog, shown on subscribe and dismissed in either callback.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getEnglishlist(token, searchKey)
                .compose(RxUtils.bindToLifecycle(this))

                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<EnglishList>() {
                    @Override
                    public void call(EnglishList englishList) {

                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }

                        // Only code 200 is treated as success; any other code shows the server's
                        // message.
                        if (englishList.getCode() == 200) {
                            List<EnglishList.DataBean> data = englishList.getData();
                            // A null data list, or an empty one for the full list, leaves the
                            // list on screen unchanged; an empty search result empties it.
                            if (data != null && (data.size() > 0 || !TextUtils.isEmpty(searchKey))) {
                                // Branches on the searchKey that was sent; a search reply shows
                                // only while the box still holds its key.
                                if(!TextUtils.isEmpty(searchKey)){
                                    // Example: typing "a" then "ab" sends two requests. If the "a"
                                    // reply lands last, mSearchKey is "ab" and the reply is
                                    // dropped. A reply that arrives after the box is cleared is
                                    // dropped the same way.
                                    if (!searchKey.equals(mSearchKey)) return;
                                    listSearchEng.clear();
                                    listSearchEng.addAll(data);
                                    listAdapter.fillData(listSearchEng);
                                }else{
                                    // The data is appended rather than replaced, which relies on
                                    // the keyless request running only once.
                                    listDataBean.addAll(data);
                                    for (int i = 0 ;i < data.size(); i++){
                                        strData.add(data.get(i).getEng());
                                    }
                                    listAdapter.fillData(listDataBean);
                                    // The side bar gets the terms in the same order as
                                    // listDataBean.
                                    sideBar.setDataResource(strData);
                                }
                            }
                        } else {
                            ToastUtil.showShort(englishList.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // The same message is shown for every error type; the stack trace goes to
                        // the log.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The system bars are hidden each time the activity stops.
        hideBottomUIMenu();

    }

    private void hideBottomUIMenu() {
        // SDK 11 and below get no change; SDK 12 to 18 take this branch.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Hides the navigation and status bars; the sticky immersive flag lets a swipe show
            // them briefly before they hide again.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
