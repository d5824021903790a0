/*
 * Lists the doctors from a SearchDoctorBean.DataBean passed in the Intent and returns the tapped
 * doctor to the caller. The caller starts it for a result with a "data" extra and a "state"
 * string, which is handed to the adapter. A tap writes id, name and consult amount into the
 * Intent, sets result code SEARCH_RESULT and finishes.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.CommonSearchDoctorAdapter;
import com.velmevan.myz.bean.SearchDoctorBean;
import com.velmevan.myz.weight.TitleView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonSearchActivity extends RxAppCompatActivity {

    //回调结果码
    public static final int SEARCH_RESULT = 1100;
    //请求码
    public static final int SEARCH_REQUEST = 1200;

    /**
     * Intent key for the string that is forwarded to CommonSearchDoctorAdapter.
     */
    public static final String STATE = "state";

    @BindView(R.id.title_view)
    TitleView mTitleView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search);
        // Binding must happen before mTitleView and mRecyclerView are used below.
        ButterKnife.bind(this);

        mTitleView.setBackFinish(this);
        mTitleView.setTitleContent("搜索结果");

        Intent intent = getIntent();
        final String state = intent.getStringExtra(STATE);
        // The caller must supply "data": it is dereferenced below without a null check.
        SearchDoctorBean.DataBean dataBean = (SearchDoctorBean.DataBean) intent.getSerializableExtra("data");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A copy of the user list; the click handler indexes this same list, so a position always
        // maps to the row the adapter shows.
        final List<SearchDoctorBean.DataBean.UserListBean> doctorBean = new ArrayList<>(dataBean.getUserList());
        final CommonSearchDoctorAdapter commonSearchDoctorAdapter = new CommonSearchDoctorAdapter(R.layout.view_search_common_item, doctorBean, state);
        commonSearchDoctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The reply reuses the launching Intent, so it still carries the "state" and
                // "data" extras alongside id, name and the amount as a String.
                intent.putExtra("id", doctorBean.get(position).getId());
                intent.putExtra("name", doctorBean.get(position).getName());
                intent.putExtra("amount", String.valueOf(doctorBean.get(position).getConsultAmount()));
                // The result code is SEARCH_RESULT (1100), not RESULT_OK, so the caller must
                // compare against 1100.
                setResult(SEARCH_RESULT, intent);

                CommonSearchActivity.this.finish();
            }
        });
        mRecyclerView.setAdapter(commonSearchDoctorAdapter);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
