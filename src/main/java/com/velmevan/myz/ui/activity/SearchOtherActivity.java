/*
 * Searches one content source, chosen by an integer in the launching Intent, and shows the matches
 * as titles with the search text highlighted. initParam reads the source, then initData builds
 * either a three-tab pager of result fragments (source 1) or a single list with its click routing
 * (sources 2 to 7), and attaches the text watcher. Each text change stores the key in mSearchKey
 * and then either posts a SearchBean on RxBus or calls the request method for that source. Each
 * request shows its own loading dialog and, when the reply still matches the current key, swaps
 * the list behind the adapter. Item clicks open detail, live or login screens depending on the
 * item's fields and the login state.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.HomeViewPagerAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.CommonBean;
import com.velmevan.myz.bean.IndexCase;
import com.velmevan.myz.bean.SearchBean;
import com.velmevan.myz.bean.SerachHistoryLiveBean;
import com.velmevan.myz.bean.VideoListMoreBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivitySearchOtherBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.fragment.SearchOtherResultFragment;
import com.velmevan.myz.ui.viewmodel.SearchOtherViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class SearchOtherActivity extends BaseActivity<ActivitySearchOtherBinding, SearchOtherViewModel> implements View.OnClickListener {

    private FragmentManager mFragmentManager;
    private List<String> mColumns;
    /**
     * Holds the three result fragments for source 1, in tab order; fragment argument n sits at tab
     * n-1.
     */
    private List<Fragment> fragmentContainter = new ArrayList<>();
    private List<Fragment> fragmentContainter1 = new ArrayList<>();
    private HomeViewPagerAdapter mVPAdapter,mVPAdapter1;

    /**
     * Source selector from the Intent. It is 0 when the extra is absent, which matches no case in
     * initData or in the text watcher, so the box then accepts text but searches nothing.
     */
    private int mFromWhere = 0;
    public static SearchOtherActivity instance;

    private BaseRecyclerAdapter<CommonBean> mChargeAdapter;
    /**
     * Rows for sources 2 to 6. Each successful reply repoints this field at the reply's list and
     * passes the same list to the adapter, so the click handler's position index and the shown
     * rows refer to one list.
     */
    private List<CommonBean> mDataTwoList = new ArrayList<>();

    private BaseRecyclerAdapter<SerachHistoryLiveBean.DataDTO> mHistoryLiveAdapter;
    /**
     * Rows for source 7, kept in step with mHistoryLiveAdapter the same way mDataTwoList is kept
     * with mChargeAdapter.
     */
    private List<SerachHistoryLiveBean.DataDTO> mHistoryLiveData = new ArrayList<>();

    /**
     * Extra keys read in initParam; launching code must put its values under these exact strings.
     */
    public static final String TAG_FROM_WHERE = "SearchOtherActivity.tag_from_where";
    public static final String TAG_SEARCH_ID = "SearchOtherActivity.tag_search_id";
    public static final String TAG_JIGOU_ID = "SearchOtherActivity.tag_jigou_id";

    /**
     * mSearchId is sent as a filter by the source 5 and 6 requests, and for source 6 its text
     * before the first hyphen is also forwarded as a name; mJigouId is only forwarded to the video
     * detail screen for source 6.
     */
    private String mSearchId, mJigouId;
    /**
     * Latest text of the search box, set before any request starts. Replies compare their own key
     * with it to drop stale results, and row binding highlights it.
     */
    private String mSearchKey;

    @Override
    public void initParam() {
        super.initParam();
        //界面传递过来的参数
        mFromWhere = getIntent().getIntExtra(TAG_FROM_WHERE, 0);
        mSearchId = getIntent().getStringExtra(TAG_SEARCH_ID);
        mJigouId = getIntent().getStringExtra(TAG_JIGOU_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static reference holds the most recently created instance while it is alive.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance that is destroyed after a newer one was
        // created from clearing the newer one's reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public SearchOtherViewModel initViewModel() {
        return new SearchOtherViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Source 1 keeps the default pager layout; sources 2 to 6 share one CommonBean list
        // adapter; source 7 uses a separate adapter for history lives. Any other value sets up
        // nothing here.
        switch (mFromWhere){
            case 1://直播
                mColumns = new ArrayList<>();
                mColumns.add("视频");
                mColumns.add("文章");
                mColumns.add("音频");
                // Fragments get types 1, 2 and 3 at positions 0, 1 and 2, which is why
                // onPageSelected posts position+1.
                fragmentContainter.add(SearchOtherResultFragment.newInstance(1));
                fragmentContainter.add(SearchOtherResultFragment.newInstance(2));
                fragmentContainter.add(SearchOtherResultFragment.newInstance(3));
                mFragmentManager = getSupportFragmentManager();
                mVPAdapter = new HomeViewPagerAdapter(mFragmentManager, fragmentContainter, mColumns, binding.classViewPager);
                binding.classViewPager.setAdapter(mVPAdapter);
                binding.tabBar.setupWithViewPager(binding.classViewPager);
                binding.classViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        binding.classViewPager.setCurrentItem(position);
                        // Re-posts the current key with the selected tab's type so the newly shown
                        // fragment searches too; mSearchKey is still null if nothing has been
                        // typed yet.
                        RxBus.getDefault().post(new SearchBean(mSearchKey,position+1));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                break;
            // Source 2 falls through to the same list setup as sources 3 to 6; they differ only in
            // the request sent and in the click routing below.
            case 2:
            case 3://零售 工程教育
            case 4://零售 博说
            case 5://零售 行业论坛
            case 6://零售 精彩点播
                // Hides the pager block and shows the list block, which sources 2 to 7 all use.
                binding.llOneLayout.setVisibility(View.GONE);
                binding.llTwoLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerView.setLayoutManager(layoutManager);
                mChargeAdapter = new BaseRecyclerAdapter<CommonBean>(this, mDataTwoList,R.layout.view_common_search_title) {
                    @Override
                    protected void convert(BaseViewHolder holder, CommonBean item) {
                        TextView textView = (TextView) holder.getConvertView().findViewById(R.id.search_title);
                        // Colors every case-insensitive occurrence of mSearchKey in the row name,
                        // using the highlight color from resources.
                        textView.setText(matcherSearchText(getResources().getColor(R.color.case_common_search_btn_bg),item.getName(),mSearchKey));
                    }
                };
                mChargeAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Position indexes the field's current list, which is the same list last
                        // passed to the adapter with setData.
                        CommonBean bean = mDataTwoList.get(position);
                        // Source 3 rows always open product details. Other sources route by type:
                        // type "1" with state 1 opens the live screen with no login check, any
                        // other state of type "1" needs login first, type "3" opens class details,
                        // and any other type does nothing.
                        if (mFromWhere == 3){
                            startActivity(new Intent(SearchOtherActivity.this, ProductDetailsActivity.class).putExtra("details_id",bean.getId()));
                        }else {
                            if (bean.getType().equals("1")){
                                if (bean.getState() == 1){
                                    startActivity(new Intent(SearchOtherActivity.this, LiveDetailActivity.class).putExtra("liveId",bean.getId()));
                                } else {
                                    if (DataManager.getUserInfo().isLoginSuc()){
                                        if (mFromWhere == 6){
                                            startActivity(new Intent(SearchOtherActivity.this, VideoDetailActivity.class)
                                                    .putExtra("details_id",bean.getId())
                                                    .putExtra("VideoDetailActivity.jigou_name",mSearchId.substring(0,mSearchId.indexOf("-")))
                                                    .putExtra("VideoDetailActivity.jigou_id",mJigouId)
                                            );
                                        } else {
                                            startActivity(new Intent(SearchOtherActivity.this, VideoDetailActivity.class).putExtra("details_id",bean.getId()));
                                        }
                                    } else {
                                        startActivity(new Intent(SearchOtherActivity.this, LoginActivity.class));
                                    }
                                }
                            } else if (bean.getType().equals("3")){
                                startActivity(new Intent(SearchOtherActivity.this, OpenClassDetailActivity.class)
                                        .putExtra("details_id",bean.getId()).putExtra("class_type",bean.getType()));
                            }
                        }
                    }
                });
                binding.recyclerView.setAdapter(mChargeAdapter);
                mChargeAdapter.openLoadAnimation(false);
                break;
            case 7://历史直播
                binding.llOneLayout.setVisibility(View.GONE);
                binding.llTwoLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
                layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerView.setLayoutManager(layoutManager2);
                mHistoryLiveAdapter = new BaseRecyclerAdapter<SerachHistoryLiveBean.DataDTO>(this, mHistoryLiveData,R.layout.view_common_search_title) {
                    @Override
                    protected void convert(BaseViewHolder holder, SerachHistoryLiveBean.DataDTO item) {
                        TextView textView = (TextView) holder.getConvertView().findViewById(R.id.search_title);
                        textView.setText(matcherSearchText(getResources().getColor(R.color.case_common_search_btn_bg),item.getName(),mSearchKey));
                    }
                };
                mHistoryLiveAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Login is checked before the row is read; state 0 opens the video screen,
                        // state 1 the live screen, and any other state does nothing.
                        if (DataManager.getUserInfo().isLoginSuc()){
                            SerachHistoryLiveBean.DataDTO bean = mHistoryLiveData.get(position);
                            if (bean.getState() == 0){
                                startActivity(new Intent(SearchOtherActivity.this, VideoDetailActivity.class).putExtra("details_id",bean.getId()));
                            } else if (bean.getState() == 1){
                                startActivity(new Intent(SearchOtherActivity.this, LiveDetailActivity.class).putExtra("liveId",bean.getId()));
                            }
                        } else {
                            startActivity(new Intent(SearchOtherActivity.this, LoginActivity.class));
                        }
                    }
                });
                binding.recyclerView.setAdapter(mHistoryLiveAdapter);
                mHistoryLiveAdapter.openLoadAnimation(false);

                break;
        }
        // Runs after the switch, so the watcher and the back action are attached for every source,
        // including an unknown one; tapping the text view closes the screen.
        binding.titleSearchText.addTextChangedListener(mTextWatcher);
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 关键词搜索7
     */
    private void requestNetLiveBack(String keywords){
        // A new dialog is made for each request, so overlapping requests each show and dismiss
        // their own. This endpoint uses BASE_URL_NEW and treats code 0 as success, while the other
        // requests use BASE_URL and 200.
        LSDLoadDialog loadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .getNewLiveBackByName(keywords)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(this))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<SerachHistoryLiveBean>() {
                    @Override
                    public void call(SerachHistoryLiveBean bean) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        // Drops a reply for an outdated key: after typing "ab" then "abc", a late
                        // reply for "ab" leaves the list alone, though its dialog was already
                        // dismissed above.
                        if (!keywords.equals(mSearchKey)){
                            return;
                        }
                        if (bean.getCode() == 0){
                            // Empties the list the adapter held, then points the field at the
                            // reply's list and hands that same list to the adapter, so clicks
                            // index the rows on screen.
                            mHistoryLiveData.clear();
                            mHistoryLiveData = bean.getData();
                            mHistoryLiveAdapter.setData(mHistoryLiveData);
                        } else {
                            ToastUtil.showShort(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures here only close the dialog; no message is shown.
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 输入变化时按来源发起搜索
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
            System.out.println("sssss: "+ s +"mFromWhere  "+mFromWhere);
            mSearchKey = s.toString();
            // Empty text sends no request and leaves the last results on screen; mSearchKey is
            // still set to "", so any reply still in flight fails its key check and is dropped.
            if (!TextUtils.isEmpty(mSearchKey)){
                switch (mFromWhere){
                    case 1://直播
                        // Always posts type 1, the first tab's type, whichever tab is showing;
                        // switching tabs posts again with that tab's type.
                        RxBus.getDefault().post(new SearchBean(mSearchKey,1));
                        break;
                    case 2:
                        // Sources 2 and 7 get the key as an argument; sources 3 to 6 read
                        // mSearchKey themselves and copy it into a final local for the stale-reply
                        // check.
                        requestNetWorkTwo(mSearchKey);
                        break;
                    case 3://零售 工程教育
                        requestNetWork2();
                        break;
                    case 4://零售 博说
                        requestNetWork3();
                        break;
                    case 5://零售 行业论坛
                        requestNetWork4();
                        break;
                    case 6://零售 精彩点播
                        requestNetWork5();
                        break;
                    case 7://历史直播
                        requestNetLiveBack(mSearchKey);
                        break;
                }
            }
        }
    };

    /**
     * 高亮显示关键词
     */
    private SpannableString matcherSearchText(int color, String text, String key) {
        SpannableString spannableString = new SpannableString(text);
        // Key and text are both lowercased so matching ignores case, and Pattern.quote makes regex
        // characters in the key literal, so "c++" is matched as written. For text "Java java" and
        // key "JA", the pattern "ja" finds offsets 0 to 2 and 5 to 7 in the lowercased copy.
        Pattern pattern = Pattern.compile(Pattern.quote(key.toLowerCase()));
        final SpannableString spannableString1 = new SpannableString(text.toLowerCase());
        Matcher matcher = pattern.matcher(spannableString1);
        // Each non-overlapping match gets its own span on the original text, at the offsets found
        // in the lowercased copy.
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 零售搜索2
     */
    private void requestNetWorkTwo(String keyWord){
        // The token is read on every call, so a login made between searches is used by the next
        // request.
        String token = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog loadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getVideoListMore(token,keyWord,"-1","-1","","","1")
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(this))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<VideoListMoreBean>() {
                    @Override
                    public void call(VideoListMoreBean bean) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        // Same stale-key guard as the history search: only a reply for the text
                        // now in the box changes the list.
                        if (!keyWord.equals(mSearchKey)){
                            return;
                        }
                        // Success is code 200 here; any other code toasts the reply's message and
                        // keeps the current rows.
                        if (bean.getCode() == 200){
                            mDataTwoList.clear();
                            mDataTwoList = bean.getData();
                            mChargeAdapter.setData(mDataTwoList);
                        } else {
                            ToastUtil.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        // Every failure, whatever its cause, shows this same timeout toast and
                        // prints the stack trace.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 工程教育搜素
     */
    private void requestNetWork2(){
        // Captured before the request so the reply can be compared with whatever the box holds
        // when it arrives.
        final String key = mSearchKey;
        String token = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog loadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getProductListMore(token,key,"-1","-1")
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(this))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<VideoListMoreBean>() {
                    @Override
                    public void call(VideoListMoreBean bean) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        if (!key.equals(mSearchKey)){
                            return;
                        }
                        if (bean.getCode() == 200){
                            mDataTwoList.clear();
                            mDataTwoList = bean.getData();
                            mChargeAdapter.setData(mDataTwoList);
                        } else {
                            ToastUtil.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 博说搜素
     */
    private void requestNetWork3(){
        final String key = mSearchKey;
        String token = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog loadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getVideoListMore(token,key,"-1","-1",null,null,null)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(this))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<VideoListMoreBean>() {
                    @Override
                    public void call(VideoListMoreBean bean) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        if (!key.equals(mSearchKey)){
                            return;
                        }
                        if (bean.getCode() == 200){
                            mDataTwoList.clear();
                            mDataTwoList = bean.getData();
                            mChargeAdapter.setData(mDataTwoList);
                        } else {
                            ToastUtil.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 行业论坛搜素
     */
    private void requestNetWork4(){
        final String key = mSearchKey;
        String token = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog loadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getForumDTOList(token, key, "-1", "-1", mSearchId, null)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(this))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<IndexCase>() {
                    @Override
                    public void call(IndexCase indexCase) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        if (!key.equals(mSearchKey)){
                            return;
                        }
                        if (indexCase.getCode() == 200){
                            mDataTwoList.clear();
                            // Rows come from the video list nested inside the reply's data, not
                            // from the data itself.
                            mDataTwoList = indexCase.getData().getVideoDTOList();
                            mChargeAdapter.setData(mDataTwoList);
                        }else {
                            ToastUtil.showShort(indexCase.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 精彩点播搜素
     */
    private void requestNetWork5(){
        final String key = mSearchKey;
        String token = DataManager.getUserInfo().getAuthorization();
        LSDLoadDialog loadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getVideoListMores(token, key,"-1","-1", mSearchId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(this))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadDialog.show();
                    }
                })
                .subscribe(new Action1<VideoListMoreBean>() {
                    @Override
                    public void call(VideoListMoreBean bean) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        if (!key.equals(mSearchKey)){
                            return;
                        }
                        if (bean.getCode() == 200){
                            mDataTwoList.clear();
                            mDataTwoList = bean.getData();
                            mChargeAdapter.setData(mDataTwoList);
                        } else {
                            ToastUtil.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadDialog.isShowing()){
                            loadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_other;
    }

    @Override
    public int initVariableId() {
        // Fixed value 1 handed to the base activity as its variable id.
        return 1;
    }

    @Override
    public void onClick(View v) {

    }
}
