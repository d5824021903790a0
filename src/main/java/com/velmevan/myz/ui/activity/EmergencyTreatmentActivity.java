/*
 * Shows first-aid articles as a category list on the left and a paged article list on the right,
 * with a keyword search that shows a separate result list on top. Every load goes through
 * requestNetWork. When called with an index and size of -1 it fills the search list. Otherwise it
 * replaces the category list and appends articles to the shared mChildrenList. mCurrentLabel,
 * mCurrentIndex and mCurrentParentPosition keep the current category and page between calls: a
 * category click resets them before fetching, and load-more moves the page forward. Tapping an
 * article in either list opens EmergencyWebActivity with that ComBean as a Serializable extra.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.ComBean;
import com.velmevan.myz.bean.Emergencylight;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.commadapter.CommonAdapter;
import com.velmevan.myz.ui.commadapter.ViewHolder;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 类描述：急救常识
 */

public class EmergencyTreatmentActivity extends BaseActivity2 {
    @BindView(R.id.tv_title)
    TitleView mTvTitle;
    @BindView(R.id.ed_search)
    EditText mEdSearch;
    @BindView(R.id.lv_parent)
    ListView mLvParent;
    @BindView(R.id.lv_children)
    RecyclerView mLvChildren;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_search_list)
    ListView lv_search_list;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Adapter for the left column; its rows are styled against mCurrentParentPosition.
     */
    private CommonAdapter<Emergencylight.DataBean.SystemDictionaryListBean> mCommParentAdapter;
    /**
     * Replaced by the category list of each successful non-search response.
     */
    private  List<Emergencylight.DataBean.SystemDictionaryListBean> mParentList;
    private BaseRecyclerAdapter<ComBean> childrenAdapter;
    /**
     * Page number starting at 1; load-more adds one, and a failed page request takes it back by
     * one.
     */
    private int mCurrentIndex = 1;//页码
    /**
     * childrenAdapter is built on this same list, so pages are appended here and the list is
     * cleared on a category change.
     */
    private List<ComBean>mChildrenList = new ArrayList<>();//子数据集合

    private List<ComBean>mSearchList = new ArrayList<>();//搜索数据集合

    /**
     * Sent as the first query argument of each category or page request; reset to empty on every
     * category click.
     */
    private String mCurrentName = ""; //二级分类
    /**
     * Sent as the second query argument; empty on the first load, then the first returned
     * category's name, then the clicked category's name.
     */
    private String mCurrentLabel = "";//一级分类
    /**
     * Index of the highlighted row in mParentList; starts at the first row.
     */
    private int mCurrentParentPosition = 0;//记录一级分类点击位置
    private CommonAdapter<ComBean> mSearchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_treatment;
    }

    @Override
    public void configViews() {

    }

    /**
     * Page size sent with every category request; search requests send -1 instead.
     */
    private int pageSize = 20;
    /**
     * Latest search text; the search adapter reads it to highlight matches in each result title.
     */
    private String mSearchKey;
    @Override
    public void initDatas() {
        // The header title comes from the launching Intent's "name" extra.
        String name = getIntent().getStringExtra("name");
        mTvTitle.setTitleContent(name);
        mTvTitle.setLeftBackFinish(this);

        mCommParentAdapter = new CommonAdapter<Emergencylight.DataBean.SystemDictionaryListBean>(mContext, R.layout.layout_emergency_parent) {
            @Override
            public void convert(ViewHolder holder, final Emergencylight.DataBean.SystemDictionaryListBean s, int position) {
                super.convert(holder, s, position);
                holder.setText(R.id.tv_title, s.getName());
                TextView titleView = (TextView) holder.getConvertView().findViewById(R.id.tv_title);
                View titleVu = (View) holder.getConvertView().findViewById(R.id.view_title);
                RelativeLayout layVu = (RelativeLayout) holder.getConvertView().findViewById(R.id.ll_parent_layout);
                // Only the selected row gets the marker view, bold colored text and a white
                // background. Every other row is reset explicitly, because ListView reuses row
                // views and would otherwise keep old styling.
                if (mCurrentParentPosition == position) {
                    titleVu.setVisibility(View.VISIBLE);
                    titleView.setTextColor(getResources().getColor(R.color.common_background_stroke));
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    layVu.setBackgroundResource(R.color.white);
                } else {
                    titleVu.setVisibility(View.INVISIBLE);
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titleView.setTextColor(getResources().getColor(R.color.text_black));
                    layVu.setBackgroundResource(R.color.color_f5f5f5);
                }
            }
        };
        mCommParentAdapter.notifyDataSetInvalidated();
        mLvParent.setAdapter(mCommParentAdapter);
        mLvParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Switching category starts a fresh list: page 1, empty first argument and cleared
                // articles, then a redraw so the highlight follows the click, then the request.
                mCurrentLabel = mParentList.get(i).getName();
                mCurrentIndex = 1;
                mCurrentName = "";
                if (mChildrenList!=null){
                    mChildrenList.clear();
                }
                mCurrentParentPosition = i;
                mCommParentAdapter.notifyDataSetInvalidated();
                requestNetWork(mCurrentName, mCurrentLabel, mCurrentIndex, pageSize);
            }
        });
        LinearLayoutManager gmanager = new LinearLayoutManager(this);
        gmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mLvChildren.setLayoutManager(gmanager);
        //设置动画为空
        mLvChildren.setItemAnimator(null);
        childrenAdapter = new BaseRecyclerAdapter<ComBean>(this, mChildrenList, R.layout.layout_emergency_children) {
            @Override
            protected void convert(BaseViewHolder holder, final ComBean comBean) {
                holder.setText(R.id.tv_item,comBean.getTitle());
            }
        };
        childrenAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Guards the index lookup below for when the article list has been emptied.
                if(mChildrenList.size()==0){
                    ToastUtil.showShort("分类为空,无法点击!");
                }else{
                    Intent intent = new Intent(mContext, EmergencyWebActivity.class);
                    Bundle bundle = new Bundle();
                    // This key matches EmergencyWebActivity.WEB_DATA, which the detail screen
                    // reads back.
                    bundle.putSerializable("EmergencyWebActivity_web_data",mChildrenList.get(i));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mLvChildren.setAdapter(childrenAdapter);
        refreshLayout.setEnableLoadMore(true);
        // Only pull-up paging is on; pull-down refresh is disabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentIndex = mCurrentIndex + 1;//重新请求，页面+1
                requestNetWork(mCurrentName, mCurrentLabel, mCurrentIndex, pageSize);
            }
        });
        //进来默认请求
        requestNetWork(mCurrentName, mCurrentLabel, mCurrentIndex, pageSize);

        // Each edit in the search box drives the result list through mTextWatcher.
        mEdSearch.addTextChangedListener(mTextWatcher);
        mSearchAdapter = new CommonAdapter<ComBean>(mContext, R.layout.layout_emergency_children) {
            @Override
            public void convert(ViewHolder holder, final ComBean s, int position) {
                super.convert(holder, s, position);
                TextView titleView = (TextView) holder.getConvertView().findViewById(R.id.tv_item);
                // Colors every case-insensitive occurrence of mSearchKey in the title.
                titleView.setText(matcherSearchText(
                        getResources().getColor(R.color.case_common_search_btn_bg),
                        s.getTitle(),
                        mSearchKey));
            }
        };
        lv_search_list.setAdapter(mSearchAdapter);
        lv_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, EmergencyWebActivity.class);
                Bundle bundle = new Bundle();
                // Row positions map directly onto mSearchList, the list last given to
                // mSearchAdapter.
                bundle.putSerializable("EmergencyWebActivity_web_data",mSearchList.get(i));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with an empty key, which hides the
                // result list.
                mEdSearch.setText("");
            }
        });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, so typing "burn" sends requests for "b", "bu", "bur" and "burn".
            mSearchKey = s.toString();
            if (!TextUtils.isEmpty(mSearchKey)) {
                lv_search_list.setVisibility(View.VISIBLE);
                // The -1 index and size tell requestNetWork to put the response into the search
                // list, e.g. ("burn", "", "-1", "-1").
                requestNetWork(mSearchKey, "", -1, -1);
            } else {
                // An empty key only hides the results; mSearchList keeps its old entries.
                lv_search_list.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Sends index and sSize as strings, with (-1, -1) marking a search. The call passes through
     * the library's lifecycle and scheduler transformers. A loading dialog is shown when the call
     * is subscribed and dismissed in both the success and the error path.
     */
    private void requestNetWork(final String parent, final String name, final int index, final int sSize) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getEmergencylight(authorization,parent, name, String.valueOf(index), String.valueOf(sSize))
                .compose(RxUtils.<Emergencylight>bindToLifecycle(mContext))
                .compose(RxUtils.<Emergencylight>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<Emergencylight>() {
            @Override
            public void call(Emergencylight bean) {
                if(lsdLoadDialog.isShowing()){
                    lsdLoadDialog.dismiss();
                }
                // Ends any load-more spinner, whatever the outcome.
                disRefresh();
                if(bean.getCode()==200){
                    // A search replaces the previous results. A page request replaces the
                    // categories but appends the articles, so a category change must clear
                    // mChildrenList first.
                    if(index==-1&&sSize==-1){
                        mSearchList.clear();
                        mSearchList.addAll(bean.getData().getList());
                        mSearchAdapter.setData(mSearchList);
                    }else{
                        mParentList = bean.getData().getSystemDictionaryList();
                        mCommParentAdapter.setData(mParentList);
                        // Appending is what makes pages add up: page 1 adds up to 20 items and
                        // page 2 adds up to 20 more.
                        mChildrenList.addAll(bean.getData().getList());
                        childrenAdapter.setData(mChildrenList);
                        // On the first load no category has been chosen yet, so the first returned
                        // category becomes the label for later load-more requests, matching the
                        // highlighted row 0.
                        if(mCurrentLabel.equals("")&&mParentList!=null&&mParentList.size()>0){
                            mCurrentLabel = mParentList.get(0).getName();
                        }
                    }
                }else{
                    // A non-200 reply steps the page back so the next load-more asks for the same
                    // page again; e.g. after a failed page 3 the counter is 2, and the next pull
                    // requests 3 again.
                    if(index!=-1&&mCurrentIndex>1){
                        mCurrentIndex--;
                    }
                }
            }
        },new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if(lsdLoadDialog.isShowing()){
                    lsdLoadDialog.dismiss();
                }
                disRefresh();
                // Same page rollback as a non-200 reply, here for a network error.
                if(index!=-1&&mCurrentIndex>1){
                    mCurrentIndex--;
                }
                // A failed first-page request leaves the article panel empty.
                if(index==1){
                    mChildrenList.clear();
                    childrenAdapter.notifyDataSetChanged();
                }
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }
    private void disRefresh(){
        // Load-more is enabled in initDatas; finishLoadMore(1000) closes the footer after a 1000
        // ms delay.
        if (refreshLayout.isEnableLoadMore()) {
            refreshLayout.finishLoadMore(1000);
        }
    }
    /**
     * Pattern.quote makes the search key literal, so characters such as "." or "(" match
     * themselves. Matches are found in a lowercased copy and colored at the same offsets in the
     * original, e.g. "Burn Care" with "bu" colors 0..2.
     */
    private  SpannableString matcherSearchText(int color, String string, String word) {
        SpannableString spannableString = new SpannableString(string);
        Pattern pattern = Pattern.compile(Pattern.quote(word), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = pattern.matcher(new SpannableString(string.toLowerCase()));
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
