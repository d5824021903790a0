/*
 * Shows a two-pane category browser: an ExpandableListView of top-level groups with their
 * second-level entries, and a RecyclerView of the selected group's entries with their third-level
 * tags. requestNetWork fetches the categories, caches them through DataManager and calls init,
 * which numbers every entry, clears tag selections, builds the expandable adapter and wires the
 * listeners. Picking a leaf (a group with no entries, an entry with no tags, or a tag) saves a
 * name for the user and posts "show_classify_fragment" on RxBus. Tapping a left entry scrolls the
 * right list, scrolling the right list highlights the matching left entry, and only one group
 * stays expanded.
 */
package com.velmevan.myz.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.ClassifyExpandItemAdapter;
import com.velmevan.myz.adapter.ClassifyListAdapter;
import com.velmevan.myz.base.BaseFragment;
import com.velmevan.myz.bean.ClassifyDataBean.ClassifyDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.FragmentClassifyBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.OnClassifyTagClickListener;
import com.velmevan.myz.ui.viewmodel.ClassifyFragmentViewModel;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.weight.LSDLoadDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

public class ClassifyFragment extends BaseFragment<FragmentClassifyBinding, ClassifyFragmentViewModel> {

    ExpandableListView expandRecycle;
    RecyclerView childRecycle;
    /**
     * Last expanded group, set in onGroupExpand; tag names and scroll syncing use it.
     */
    int mGroupPosition;
    ClassifyExpandItemAdapter adapter;
    /**
     * Set on the first scroll-state change of the right list and not cleared here; until then
     * onScrolled does not sync the left pane.
     */
    boolean isScroll = false;
    /**
     * Entries of the selected group; this same list backs mClassifyListAdapter, so it is refilled
     * in place with clear, addAll and notifyDataSetChanged.
     */
    private List<ClassifyDataBean.DataBean.ArrBeanX> arrBeans = new ArrayList<>();
    /**
     * Groups from the last successful response; assigned just before init runs.
     */
    private List<ClassifyDataBean.DataBean> mClassifyDataBean;

    private String userId = "";
    /**
     * mShouldScroll and mToPosition hold the second step of a scroll to an item below the visible
     * range, finished by the scroll listener.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private ImmersionBar mImmersionBar;

    /**
     * Registers for EventBus and resets the status bar to dark font; onDestroy undoes both.
     */
    @Override
    public void initParam() {
        super.initParam();
        EventBus.getDefault().register(this);
        ImmersionBar.with(getActivity()).destroy();
        mImmersionBar = ImmersionBar.with(getActivity());
        mImmersionBar.statusBarDarkFont(true).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // 8888: reload the classify list
            if (messageEvent.getCode() == 8888) {
                requestNetWork();
            }
        }
    }

    @Override
    public ClassifyFragmentViewModel initViewModel() {
        return new ClassifyFragmentViewModel(getContext());
    }

    @Override
    protected void loadData() {

    }


    @Override
    public void initData() {
        // The right-pane adapter exists before the first request so init can refresh it.
        super.initData();
        userId = DataManager.getUserInfo().getUserId();
        binding.titleView.setTitleViewBack(true);
        binding.titleView.setTitleContent("全部类目");
        expandRecycle = binding.getRoot().findViewById(R.id.classify_expand);
        childRecycle = binding.getRoot().findViewById(R.id.classify_child);
        expandRecycle.setGroupIndicator(null);

        mClassifyListAdapter = new ClassifyListAdapter(R.layout.view_classify_expand_child_grid, arrBeans);
        mClassifyListAdapter.setOnTagClickListener(new OnClassifyTagClickListener() {
            @Override
            public void OnTagClickListener(String title) {
                // Names use the group at mGroupPosition, e.g. group "A" and tag "x" give "A-x".
                String name = mClassifyDataBean.get(mGroupPosition).getName() + "-" + title;
                DataManager.saveClassifyName(userId, name);
                RxBus.getDefault().post("show_classify_fragment");
            }
        });
        childRecycle.setAdapter(mClassifyListAdapter);
        requestNetWork();
    }


    /**
     * Runs only with a non-empty group list, since requestNetWork calls it only then. Each group
     * gets its index, each entry its own index and its group index as headIndex, and groups with a
     * null or empty entry list get an empty list so clicks and the right pane never see null.
     */
    private void init() {
        int size = mClassifyDataBean.size();
        for (int i = 0; i < size; i++) {
            ClassifyDataBean.DataBean dataBean = mClassifyDataBean.get(i);
            dataBean.setPosition(i);
            if (mClassifyDataBean.get(i).getArr() != null && mClassifyDataBean.get(i).getArr().size() > 0) {
                int arrSize = dataBean.getArr().size();
                for (int j = 0; j < arrSize; j++) {
                    ClassifyDataBean.DataBean.ArrBeanX dataBean1 = dataBean.getArr().get(j);
                    dataBean1.setPosition(j);//下标
                    dataBean1.setHeadIndex(i);//隶属头下标

                    int arrsize = dataBean1.getArr().size();
                    for (int k = 0; k < arrsize; k++) {
                        ClassifyDataBean.DataBean.ArrBeanX.ArrBean arrBean = dataBean1.getArr().get(k);
                        arrBean.setSelect(false);
                    }
                }
            } else mClassifyDataBean.get(i).setArr(new ArrayList<ClassifyDataBean.DataBean.ArrBeanX>());
        }
        // A new adapter is built on every call, so reloads replace the old one.
        adapter = new ClassifyExpandItemAdapter(getContext(), mClassifyDataBean);
        adapter.setOnChildClick(new ClassifyExpandItemAdapter.onChildClick() {
            @Override
            public void onChildClick(int groupPosition, int childPosition) {
                // An entry with tags scrolls the right list to that entry; one without tags is a
                // leaf and its "group-entry" name is saved.
                adapter.setSelectPosition(childPosition);
                if (arrBeans.get(childPosition) != null && arrBeans.get(childPosition).getArr().size() > 0) {
                    ClassifyDataBean.DataBean.ArrBeanX dataBean = arrBeans.get(childPosition);
                    smoothMoveToPosition(dataBean.getPosition());
                } else {
                    String name = mClassifyDataBean.get(groupPosition).getName() + "-" + arrBeans.get(childPosition).getName();
                    DataManager.saveClassifyName(userId, name);

                    RxBus.getDefault().post("show_classify_fragment");
                }
            }
        });
        expandRecycle.setAdapter(adapter);
        // The first group starts expanded with its entries shown on the right.
        expandRecycle.expandGroup(0);
        arrBeans.clear();
        arrBeans.addAll(mClassifyDataBean.get(0).getArr());
        mClassifyListAdapter.notifyDataSetChanged();

        expandRecycle.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // Switching to a group with entries refills the right pane only when it differs
                // from the last one clicked; oldGroupPosition starts at -1, so the first click
                // always refills. A group without entries is a leaf and saves just its own name.
                if (mClassifyDataBean.get(groupPosition).getArr() != null && mClassifyDataBean.get(groupPosition).getArr().size() > 0) {
                    if (oldGroupPosition != groupPosition) {
                        oldGroupPosition = groupPosition;
                        arrBeans.clear();
                        arrBeans.addAll(mClassifyDataBean.get(groupPosition).getArr());
                        mClassifyListAdapter.notifyDataSetChanged();
                    }
                } else {
                    String name = mClassifyDataBean.get(groupPosition).getName();
                    DataManager.saveClassifyName(userId, name);
                    RxBus.getDefault().post("show_classify_fragment");
                }
                // Returning false keeps the default expand and collapse, which fires
                // onGroupExpand.
                return false;
            }
        });

        expandRecycle.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses all other groups before recording this one, so only one group stays
                // expanded.
                expandOne(groupPosition);
                mGroupPosition = groupPosition;
            }
        });
        // Removing the previous listener keeps repeated init calls, such as after an 8888 event,
        // from stacking listeners.
        if (mScrollListener != null) childRecycle.removeOnScrollListener(mScrollListener);
        childRecycle.addOnScrollListener(mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScroll = true;
                // Second step of smoothMoveToPosition: once the first scroll stops, scroll again
                // so the target lands at the top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // The first visible right item drives the left highlight: if item 3 is first
                // visible, arrBeans.get(3) has position 3 and left entry 3 is selected. When that
                // entry's headIndex is at or beyond either edge of the left visible range,
                // mGroupPosition is expanded and the entry selected so it scrolls into view.
                if (isScroll && arrBeans != null && arrBeans.size() > 0 && manager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                    //获取最后一个可见view的位置
                    linearLayoutManager.findLastVisibleItemPosition();
                    //获取第一个可见view的位置
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    ClassifyDataBean.DataBean.ArrBeanX dataBeanX = arrBeans.get(firstItemPosition);

                    adapter.setSelectPosition(dataBeanX.getPosition());

                    int visiblePosition = expandRecycle.getFirstVisiblePosition();
                    int lastVisibleposition = expandRecycle.getLastVisiblePosition();
                    if (dataBeanX.getHeadIndex() >= lastVisibleposition || dataBeanX.getHeadIndex() <= visiblePosition) {
                        boolean isExpand = expandRecycle.isGroupExpanded(mGroupPosition);
                        if (!isExpand) {
                            expandRecycle.expandGroup(mGroupPosition);
                        }
                        expandRecycle.setSelectedChild(mGroupPosition, dataBeanX.getPosition(), true);

                    }

                }
            }
        });

    }


    private ClassifyListAdapter mClassifyListAdapter;
    private int oldGroupPosition = -1;
    private RecyclerView.OnScrollListener mScrollListener;

    /**
     * Each call builds its own loading dialog, shown on subscribe and dismissed on success or
     * error, and binds the request to the lifecycle. Only code 200 with a non-empty list is cached
     * and rendered; anything else leaves the current panes as they are.
     */
    private void requestNetWork() {

        String auth = DataManager.getUserInfo().getAuthorization();
        auth = TextUtils.isEmpty(auth) ? "" : auth;
        LSDLoadDialog loadingDialog = new LSDLoadDialog(getContext());
        ApiService apiService = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);
        apiService.getClassify(auth)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!loadingDialog.isShowing()) loadingDialog.show();
                    }
                })
                .subscribe(new Action1<ClassifyDataBean>() {
                    @Override
                    public void call(ClassifyDataBean classifyDataBean) {
                        loadingDialog.dismiss();
                        if (classifyDataBean.getCode() == 200) {
                            if (classifyDataBean.getData() != null && classifyDataBean.getData().size() > 0) {
                                DataManager.saveClassifyData(classifyDataBean.getData());
                                mClassifyDataBean = classifyDataBean.getData();

                                init();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }


@Override
public int initContentView() {

        return R.layout.fragment_classify;

        }

@Override
public int initVariableId() {

        return 1;
        }

    /**
     * 展开一个group时收缩其他的group
     *
     * @param groupPosition
     */
    private void expandOne(int groupPosition) {
        // Called from onGroupExpand, so expanding one group collapses every other expanded group.
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (i != groupPosition) {
                boolean isExpand = expandRecycle.isGroupExpanded(i);
                if (isExpand) {
                    expandRecycle.collapseGroup(i);
                }
            }
        }

    }

    /**
     * 滑动到指定位置
     *
     * @param position
     */
    private void smoothMoveToPosition(int position) {
        // 第一个可见位置
        int firstItem = childRecycle.getChildLayoutPosition(childRecycle.getChildAt(0));
        // 最后一个可见位置
        int lastItem = childRecycle.getChildLayoutPosition(childRecycle.getChildAt(childRecycle.getChildCount() - 1));
        // Example with items 5 to 10 visible: target 3 scrolls straight there; target 7 scrolls by
        // the top of child 2 so item 7 reaches the top; target 12 scrolls it into view at the
        // bottom and sets the pending flag so the scroll listener aligns it to the top once idle.
        if (position < firstItem) {
            childRecycle.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < childRecycle.getChildCount()) {
                int top = childRecycle.getChildAt(movePosition).getTop();
                childRecycle.smoothScrollBy(0, top);
            }
        } else {
            childRecycle.smoothScrollToPosition(position);

            mToPosition = position;
            mShouldScroll = true;

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the status-bar style when the fragment is shown again, since another screen
        // may have changed it.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initParam.
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
