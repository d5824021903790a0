/*
 * Lists medical institutions fetched from the server, grouped under letters, with a search box, a
 * letter side bar that jumps to a group, and row clicks that open HospitalActivity with the
 * hospital's name and id. requestNetWork fills two parallel sets of state. The full list
 * (listLetter, listDataBean, strData) is filled once at start, and the search result
 * (searchLetter, listSearchEng) is replaced on each reply. Whether mSearchKey is empty decides
 * which set the side bar, the click handler and the adapter use. Each group list is kept beside
 * the flat list of its hospitals, so a group's first row is the sum of the sizes of the groups
 * before it.
 */
package com.velmevan.myz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.FamousForumAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.ListGetMedicalInstitution;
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

public class FamousForumActivity extends BaseActivity2 {

    private ListView listView;
    /**
     * Groups with at least one hospital, in reply order; listDataBean holds their hospitals
     * flattened in the same order, so the two must be filled together for side-bar offsets to land
     * on the right row.
     */
    private List<ListGetMedicalInstitution.DataBean> listLetter = new ArrayList<>();
    /**
     * Search-mode counterparts of listLetter and listDataBean, cleared and refilled together on
     * each accepted reply for the current key.
     */
    private List<ListGetMedicalInstitution.DataBean> searchLetter = new ArrayList<>();
    private List<ListGetMedicalInstitution.DataBean.ListBean> listDataBean = new ArrayList<>();
    private List<ListGetMedicalInstitution.DataBean.ListBean> listSearchEng = new ArrayList<>();
    /**
     * Letter of every group in the full reply, including groups with no hospitals, handed to the
     * side bar as its letters.
     */
    private List<String> strData = new ArrayList<>();
    private TitleView tv_title;
    private FamousForumAdapter listAdapter;
    private SideBar sideBar;
    private EditText ed_search;
    /**
     * Current search box text; empty means full-list mode, non-empty means search mode, and the
     * side bar, click and reply handlers all branch on it.
     */
    private String mSearchKey = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_famous_forum;
    }

    @Override
    public void initDatas() {

        listView = findViewById(R.id.listView);
        tv_title = findViewById(R.id.tv_title);
        ed_search = findViewById(R.id.ed_search);
        Intent intent = getIntent();
        //传递过来的哪个大科室
        String name = intent.getStringExtra("name");

        tv_title.setTitleContent(name);
        tv_title.setBackFinish(this);

        sideBar = findViewById(R.id.side_bar);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Searches the group list that matches the current mode and scrolls to the first
                // row of the first group whose getEng equals the letter, ignoring case; rows are
                // the groups' hospitals, flattened. No match leaves the list where it is.
                if (!TextUtils.isEmpty(mSearchKey)) {
                    // Row offset of group i's first hospital: with groups A (3 hospitals) and B
                    // (2), picking B skips A, adds 3 and selects row 3.
                    int row = 0;
                    for (int i = 0; i < searchLetter.size(); i++) {
                        if (selectStr.equalsIgnoreCase(searchLetter.get(i).getEng())) {
                            listView.setSelection(row);
                            return;
                        }
                        row += searchLetter.get(i).getList().size();
                    }
                } else {
                    int row = 0;
                    for (int i = 0; i < listLetter.size(); i++) {
                        if (selectStr.equalsIgnoreCase(listLetter.get(i).getEng())) {
                            listView.setSelection(row);
                            return;
                        }
                        row += listLetter.get(i).getList().size();
                    }
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FamousForumActivity.this, HospitalActivity.class);
                // position indexes the flat list for the current mode, which has to be the list
                // the adapter is showing for the clicked row's hospital to be the one opened.
                if (!TextUtils.isEmpty(mSearchKey)) {
                    intent.putExtra("hospital", listSearchEng.get(position).getName());
                    intent.putExtra("mechanId", listSearchEng.get(position).getId());
                } else {
                    intent.putExtra("hospital", listDataBean.get(position).getName());
                    intent.putExtra("mechanId", listDataBean.get(position).getId());
                }
                startActivity(intent);
            }
        });

        // The adapter starts on listDataBean while it is still empty; the first reply fills it.
        listAdapter = new FamousForumAdapter(this, listDataBean);
        listView.setAdapter(listAdapter);
        ed_search.addTextChangedListener(mTextWatcher);

        // mSearchKey has not been set by the watcher yet, so this first request takes the
        // full-list branch of the reply handler.
        requestNetWork(mSearchKey);
    }

    /**
     * Fetches institutions for key with the stored authorization, showing a new loading dialog on
     * subscribe and dismissing it on success or error. An empty key fills the full list; a
     * non-empty key replaces the search result only if it still equals mSearchKey. The stream is
     * bound to the activity lifecycle via RxUtils.bindToLifecycle.
     */
    private void requestNetWork(final String key) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(FamousForumActivity.this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getListGetMedicalInstitution(authorization, key)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<ListGetMedicalInstitution>() {
                               @Override
                               public void call(ListGetMedicalInstitution result) {
                                   if (lsdLoadDialog.isShowing()) {
                                       lsdLoadDialog.dismiss();
                                   }

                                   // Any code other than 200 shows the server's message and leaves
                                   // every list unchanged.
                                   if (result.getCode() == 200) {
                                       List<ListGetMedicalInstitution.DataBean> list = result.getData();
                                       // A null or empty full-list response changes nothing; a
                                       // search with no hits shows an empty list.
                                       if (list != null && list.size() > 0) {
                                           // The branch follows the key this request was sent
                                           // with; search replies for an outdated key are ignored.
                                           if (!TextUtils.isEmpty(key)) {
                                               // Example: typing "ab" sends "a" then "ab"; if the
                                               // reply for "a" arrives last, mSearchKey is "ab" and
                                               // that reply is dropped here.
                                               if (!key.equals(mSearchKey)) {
                                                   return;
                                               }
                                               // Clearing first makes each accepted search reply
                                               // replace the previous one instead of adding to it.
                                               listSearchEng.clear();
                                               searchLetter.clear();
                                               for (int i = 0; i < list.size(); i++) {
                                                   // Groups with a null or empty hospital list are
                                                   // dropped, so every entry in searchLetter
                                                   // contributes rows and the side bar's row count
                                                   // stays in step with listSearchEng.
                                                   if (list.get(i).getList() != null && list.get(i).getList().size() > 0) {
                                                       listSearchEng.addAll(list.get(i).getList());
                                                       searchLetter.add(list.get(i));
                                                   }
                                               }
                                               listAdapter.fillData(listSearchEng);
                                           } else {
                                               // Reached only by the request from initDatas,
                                               // because afterTextChanged never requests with an
                                               // empty key; it appends without clearing.
                                               for (int i = 0; i < list.size(); i++) {
                                                   if (list.get(i).getList() != null && list.get(i).getList().size() > 0) {
                                                       listDataBean.addAll(list.get(i).getList());
                                                       listLetter.add(list.get(i));
                                                   }
                                                   // Every group's letter goes to the side bar; picking
                                                   // a letter whose group was dropped above finds no
                                                   // match in listLetter and does not scroll.
                                                   strData.add(list.get(i).getEng());
                                               }
                                               // If the user began a search before this reply
                                               // arrived, the adapter is only notified, so the
                                               // search result stays on screen.
                                               if (TextUtils.isEmpty(mSearchKey)) {
                                                   listAdapter.fillData(listDataBean);
                                               } else {
                                                   listAdapter.notifyDataSetChanged();
                                               }
                                               sideBar.setDataResource(strData);
                                           }
                                       } else if (!TextUtils.isEmpty(key) && key.equals(mSearchKey)) {
                                           listSearchEng.clear();
                                           searchLetter.clear();
                                           listAdapter.fillData(listSearchEng);
                                       }
                                   } else {
                                       ToastUtil.showShort(result.getMessage());
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (lsdLoadDialog.isShowing()) {
                                    lsdLoadDialog.dismiss();
                                }

                                // Every error, not only a timeout, shows this timeout message; the
                                // lists are left as they were.
                                ToastUtils.showShort("请求超时，请重新加载");
                                throwable.printStackTrace();
                            }
                        });
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit sends a new request; clearing the box sends none and switches the adapter
            // back to the full list already loaded.
            mSearchKey = s.toString();
            if (!TextUtils.isEmpty(mSearchKey)) {
                requestNetWork(mSearchKey);
            } else {
                listAdapter.fillData(listDataBean);
            }
        }
    };


    @Override
    public void configViews() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the soft keyboard opened from the search box when the activity stops.
        InputMethodManager imm = (InputMethodManager) ed_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ed_search.getWindowToken(), 0);
    }
}
