/*
 * Shows a list of common normal-value entries plus a live search over them, both filled by the
 * same request method. initDatas sets up two vertical lists that use the same row layout: the main
 * list is backed by normalList and the search list by searchList. It then calls requestNetWork
 * with an empty key to fill the main list. Each edit of the search box stores the text in
 * mSearchKey; non-empty text shows the search list and sends a request with that key, while empty
 * text shows the main list again without a request. Tapping a row in either list opens
 * EmergencyWebActivity with that row's ComBean.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.ComBean;
import com.velmevan.myz.bean.NormalVelue;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class NormalValueActivity extends BaseActivity2 {

    TitleView mTitleView;
    RecyclerView mRecyclerView;
    EditText mEdSearch;
    TextView tv_cancel;
    RecyclerView rl_search;

    /**
     * Two adapters over separate lists, so search results can be filled and hidden without
     * touching the main list's contents.
     */
    private BaseRecyclerAdapter<ComBean> recyAdapter;
    private BaseRecyclerAdapter<ComBean> searchAdapter;
    private List<ComBean> normalList = new ArrayList<>();
    private List<ComBean> searchList = new ArrayList<>();

    /**
     * Latest search text. It starts empty, so the first request in initDatas takes the main-list
     * branch, and each search response is checked against it to drop results for text that has
     * since changed.
     */
    private String mSearchKey = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_value;
    }

    @Override
    public void configViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through NormalValueActivity_ViewBinding; until this runs they are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    public void initDatas() {
        mTitleView.setTitleContent("常用正常值");
        mTitleView.setBackFinish(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The click handler below indexes normalList directly, which stays in step with the rows
        // only because each main-list response reassigns normalList to the same list it hands to
        // recyAdapter.setData.
        recyAdapter = new BaseRecyclerAdapter<ComBean>(mContext, normalList, R.layout.layout_normal) {
            @Override
            protected void convert(BaseViewHolder holder, ComBean comBean) {
                holder.setText(R.id.tv_title, comBean.getTitle());
            }
        };
        mRecyclerView.setAdapter(recyAdapter);
        recyAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, EmergencyWebActivity.class);
                Bundle bundle = new Bundle();
                // The tapped row's ComBean is cast to Serializable and passed to
                // EmergencyWebActivity under the key "EmergencyWebActivity_web_data".
                bundle.putSerializable("EmergencyWebActivity_web_data", (Serializable) normalList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box fires afterTextChanged with an empty string, which hides the
                // search list and shows the main list again.
                mEdSearch.setText("");
            }
        });

        LinearLayoutManager searchManager = new LinearLayoutManager(mContext);
        searchManager.setOrientation(LinearLayoutManager.VERTICAL);
        rl_search.setLayoutManager(searchManager);
        searchAdapter = new BaseRecyclerAdapter<ComBean>(mContext, searchList, R.layout.layout_normal) {
            @Override
            protected void convert(BaseViewHolder holder, ComBean comBean) {
                holder.setText(R.id.tv_title, comBean.getTitle());
            }
        };
        rl_search.setAdapter(searchAdapter);
        searchAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, EmergencyWebActivity.class);
                Bundle bundle = new Bundle();
                // Reads searchList, which each accepted search response reassigns to the list
                // given to searchAdapter, so the position matches the displayed row.
                bundle.putSerializable("EmergencyWebActivity_web_data", (Serializable) searchList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Attached after both lists are ready, so any text change can switch between them.
        mEdSearch.addTextChangedListener(mTextWatcher);

        // The empty key routes this response to the main list.
        requestNetWork(mSearchKey);

    }

    /**
     * 实时更新搜索结果
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mSearchKey = s.toString();
            // Example: typing "a" shows rl_search and requests with "a"; deleting it back to ""
            // shows mRecyclerView, and the old results stay in searchList until the next search.
            if (!TextUtils.isEmpty(mSearchKey)) {
                rl_search.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);

                // Each keystroke sends its own request; responses for earlier text are discarded
                // in the subscriber once mSearchKey has moved on.
                requestNetWork(mSearchKey);
            } else {
                rl_search.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 请求网络
     */
    private void requestNetWork(String typeId) {
        // The user's authorization token goes with every request and is read from DataManager's
        // user info at call time.
        String token = DataManager.getUserInfo().getAuthorization();
        // Captures the key at send time, because mSearchKey may change before the response
        // arrives, and the response handler needs the original key.
        final String requestKey = typeId;
        // Each request gets its own dialog: it is shown on subscribe and dismissed in both the
        // success and the error callbacks.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getNormalValueListlist(token, typeId)
                .compose(RxUtils.bindToLifecycle(this))  //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<NormalVelue>() {
                    @Override
                    public void call(NormalVelue normalVelue) {
                        // Dismissed before any other check, so the dialog closes even for a
                        // non-200 code or a stale search that returns early.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Only code 200 updates a list; any other code leaves both lists as they
                        // were and shows the server's message.
                        if (normalVelue.getCode() == 200) {
                            // The branch follows the key the request was sent with, and a search
                            // response whose key is no longer current is dropped.
                            if (!TextUtils.isEmpty(requestKey)) {
                                if (!requestKey.equals(mSearchKey)) {
                                    return;
                                }
                                searchList.clear();
                                searchList = normalVelue.getData();
                                searchAdapter.setData(searchList);
                            } else {
                                normalList = normalVelue.getData();
                                recyAdapter.setData(normalList);
                            }
                        } else {
                            ToastUtil.showShort(normalVelue.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Every error, whatever its cause, shows the same "request timed out,
                        // please reload" toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

}
