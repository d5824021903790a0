/*
 * Search screen for published cases that queries the server on every non-empty edit of the search
 * box and lists the matches. initDatas sets up the list, its adapter and click handling, then
 * attaches mTextWatcher, whose afterTextChanged calls requestNetWork with page 1. requestNetWork
 * fills mPublishListBeans from the reply, switches between the list and the mIvBro image, and
 * drops replies whose text no longer matches the box. Tapping an item's parent_layout opens
 * ThemeActivity with that item's publish id.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.SearchCaseDataAdapter;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.SearchCaseDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class SearchCaseThemeActivity extends BaseActivity2 {
    @BindView(R.id.title_search_text)
    EditText mTitleSearchText;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.iv_bro)
    ImageView mIvBro;
    @BindView(R.id.search_recycle)
    RecyclerView mSearchRecycle;
    private SearchCaseDataAdapter searchCaseDataAdapter;
    private List<SearchCaseDataBean.DataBean.PublishListBean> mPublishListBeans = new ArrayList<>();
    /**
     * Read once when the activity object is built; initDatas turns a null value into an empty
     * string before any request.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_case_theme;
    }

    @Override
    public void initDatas() {
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        mSearchRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares mPublishListBeans, so replies change this list and then only need
        // notifyDataSetChanged.
        searchCaseDataAdapter = new SearchCaseDataAdapter(R.layout.view_search_case_list_item, mPublishListBeans);
        searchCaseDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    // Passes the tapped row's publish id, taken from the shared list at the row's
                    // position, under "theme_id" inside a "bundle" extra.
                    case R.id.parent_layout:
                        Bundle bundle = new Bundle();
                        bundle.putString("theme_id", mPublishListBeans.get(position).getPublishId());
                        startActivity(new Intent(SearchCaseThemeActivity.this, ThemeActivity.class).putExtra("bundle", bundle));
                        break;
                }
            }
        });
        mSearchRecycle.setAdapter(searchCaseDataAdapter);
        mTitleSearchText.addTextChangedListener(mTextWatcher);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text view acts as a close control and just finishes the activity.
                finish();
            }
        });

    }

    /**
     * Field set when the object is built, so it already exists when initDatas attaches it.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = editable.toString();
            // Clearing the box sends nothing, so the last results stay on screen; every other
            // change, even one typed letter, sends its own request.
            if (!TextUtils.isEmpty(content)) {
                requestNetWork(content, 1);
            }
        }
    };

    /**
     * Fetches case results for content; i is the page, sent as a string, and the watcher always
     * passes 1. The user id and the fixed "0" and "-1" arguments go along unchanged.
     */
    private void requestNetWork(final String content, int i) {
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getSearchCaseData(Authorization, "0", content, i + "", DataManager.getUserInfo().getUserId(), "-1")
                .compose(RxUtils.<SearchCaseDataBean>bindToLifecycle(this))
                .compose(RxUtils.<SearchCaseDataBean>schedulersTransformer())  //网络请求线程转换
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<SearchCaseDataBean>() {
                    @Override
                    public void call(SearchCaseDataBean searchCaseDataBean) {

                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Results for text that is no longer in the box are not shown.
                        if (!content.equals(mTitleSearchText.getText().toString())) {
                            return;
                        }
                        // On success the old rows are cleared first, so each accepted reply
                        // replaces the whole list rather than adding to it.
                        if (searchCaseDataBean.getCode() == 200) {
                            if (mPublishListBeans != null) {
                                mPublishListBeans.clear();
                            }
                            // An empty list shows mIvBro and hides the list with INVISIBLE, while
                            // null data hides it with GONE.
                            if (searchCaseDataBean.getData() != null) {
                                if (searchCaseDataBean.getData().getPublishList().size() > 0) {
                                    mIvBro.setVisibility(View.GONE);
                                    mSearchRecycle.setVisibility(View.VISIBLE);
                                } else {
                                    mIvBro.setVisibility(View.VISIBLE);
                                    mSearchRecycle.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                mIvBro.setVisibility(View.VISIBLE);
                                mSearchRecycle.setVisibility(View.GONE);
                            }
                            if (searchCaseDataBean.getData() != null) {
                                mPublishListBeans.addAll(searchCaseDataBean.getData().getPublishList());
                            }
                            searchCaseDataAdapter.notifyDataSetChanged();
                        } else {
                            // Other codes show the server's own message and leave the current list
                            // untouched.
                            ToastUtil.showShort(searchCaseDataBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * No extra view setup here; all of it happens in initDatas.
     */
    @Override
    public void configViews() {

    }

}
