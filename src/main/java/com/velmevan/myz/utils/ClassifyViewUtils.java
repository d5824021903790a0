/*
 * Shows a popup window for choosing a category at up to three levels: groups on the left in an
 * ExpandableListView, and the items of the current group with their tags on the right in a
 * RecyclerView. The constructor finds both views, wires their adapters and listeners in
 * initAdapter, and then runs initClassifyPopwindow. That method numbers the shared data in place,
 * saves it, and reopens the choice stored for this user. Choosing a group with no items, an item
 * with no tags, or a tag saves a name joined with "-" through DataManager and posts a MessageEvent
 * with code 1015 on EventBus. Scrolling the right list moves the highlight on the left, and
 * clicking an item on the left scrolls the right list through smoothMoveToPosition.
 */
package com.velmevan.myz.utils;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.velmevan.myz.R;
import com.velmevan.myz.adapter.ClassifyExpandItemAdapter;
import com.velmevan.myz.adapter.ClassifyListAdapter;
import com.velmevan.myz.bean.ClassifyDataBean.ClassifyDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.OnClassifyTagClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassifyViewUtils extends PopupWindow {


    private Activity mContext;
    private RecyclerView childRecycle;
    private ExpandableListView expandRecycle;
    /**
     * Stays false until the right list reports its first scroll-state change, and nothing shown
     * resets it. Until then onScrolled leaves the left list alone, so layout passes before any
     * scroll do not move the highlight.
     */
    private boolean isScroll = false;
    /**
     * This is the backing list of mClassifyListAdapter, so it is cleared and refilled in place,
     * and each change must be followed by notifyDataSetChanged.
     */
    private List<ClassifyDataBean.DataBean.ArrBeanX> arrBeans = new ArrayList<>();
    private ClassifyListAdapter mClassifyListAdapter;
    private ClassifyExpandItemAdapter adapter;
    private List<ClassifyDataBean.DataBean> mClassifyDataBean;
    private String userId = "";
    /**
     * The last group whose items were loaded into arrBeans by a click. Its start value of -1
     * matches no group, so the first click on a group with items always loads them.
     */
    private int oldGroupPosition = -1;
    /**
     * The group that the right list belongs to. Tag clicks read it to build the saved name, and
     * scroll syncing reads it to expand and select on the left.
     */
    private int mGroupPosition;

    /**
     * Callback type for a chosen name. The accessors at the bottom only store it and return it.
     */
    public interface resultClassifyName {
        void resultClassifyName(String resultStr);
    }

    private resultClassifyName mResultClassifyName;

    /**
     * The list is kept by reference and changed in place: positions, head indexes, tag select
     * flags and empty item lists are written into it. The views must be found before initAdapter
     * attaches the adapters, and the adapters must exist before initClassifyPopwindow restores a
     * choice through them.
     */
    public ClassifyViewUtils(Activity context, List<ClassifyDataBean.DataBean> mClassifyData) {
        super(context);
        this.mContext = context;
        this.mClassifyDataBean = mClassifyData;
        userId = DataManager.getUserInfo().getUserId();
        View view = LayoutInflater.from(context).inflate(R.layout.view_classify, null);

        // The height is the screen height divided by 1.4, truncated to an int; for example, a 2240
        // px screen gives 1600 px.
        setHeight((int) (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 1.4));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        expandRecycle = view.findViewById(R.id.classify_expand);
        childRecycle = view.findViewById(R.id.classify_child);
        initAdapter();
        initClassifyPopwindow();

        // 设置可触摸
        setFocusable(true);
        // 设置点击外部可取消
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        setContentView(view);
    }

    /**
     * Wires the right list's tag clicks, the left list's child clicks, group clicks and group
     * expansion, and the scroll listener that keeps the two lists in step.
     */
    private void initAdapter() {
        mClassifyListAdapter = new ClassifyListAdapter(R.layout.view_classify_expand_child_grid, arrBeans);
        mClassifyListAdapter.setOnTagClickListener(new OnClassifyTagClickListener() {
            @Override
            public void OnTagClickListener(String tagName) {
                // For group "Food" and tag "Apple" the saved name is "Food-Apple". It is stored
                // under the current user's id, and then the popup closes.
                String resultClassifyName = mClassifyDataBean.get(mGroupPosition).getName() + "-" + tagName;
                DataManager.saveClassifyName(userId, resultClassifyName);
                EventBus.getDefault().post(new MessageEvent<>(1015));
                dismiss();
            }
        });
        childRecycle.setAdapter(mClassifyListAdapter);

        expandRecycle.setGroupIndicator(null);
        adapter = new ClassifyExpandItemAdapter(mContext, mClassifyDataBean);
        adapter.setOnChildClick(new ClassifyExpandItemAdapter.onChildClick() {
            @Override
            public void onChildClick(int groupPosition, int chidPosition) {
                // The child index is used directly as an index into arrBeans, so the left children
                // of the open group must match arrBeans in order. An item with tags scrolls the
                // right list to it; an item without tags saves "group-item" and posts the event,
                // and the popup stays open.
                adapter.setSelectPosition(chidPosition);
                if (arrBeans.get(chidPosition) != null && arrBeans.get(chidPosition).getArr().size() > 0) {
                    ClassifyDataBean.DataBean.ArrBeanX mAarrBeanX = arrBeans.get(chidPosition);
                    smoothMoveToPosition(mAarrBeanX.getPosition());
                } else {

                    String resultClassifyName = mClassifyDataBean.get(groupPosition).getName() + "-" + arrBeans.get(chidPosition).getName();
                    DataManager.saveClassifyName(userId, resultClassifyName);
                    EventBus.getDefault().post(new MessageEvent<>(1015));
                }
            }
        });
        expandRecycle.setAdapter(adapter);
        expandRecycle.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning isGroupExpanded gives false for a collapsed group, so the list expands
                // it itself, and true for an open group, so the click is consumed and the group
                // stays open. A group with no items saves its name alone, closes the popup and
                // posts the event.
                mGroupPosition = groupPosition;
                if (mClassifyDataBean.get(groupPosition).getArr() != null && mClassifyDataBean.get(groupPosition).getArr().size() > 0) {
                    // Items are reloaded only when a different group is clicked, so clicking the
                    // same group again keeps the right list as it is.
                    if (oldGroupPosition != groupPosition) {
                        oldGroupPosition = groupPosition;
                        arrBeans.clear();
                        arrBeans.addAll(mClassifyDataBean.get(groupPosition).getArr());
                        mClassifyListAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (arrBeans.size() > 0) {
                        arrBeans.clear();
                    }
                    String resultClassifyName = mClassifyDataBean.get(groupPosition).getName();
                    DataManager.saveClassifyName(userId, resultClassifyName);
                    dismiss();
                    EventBus.getDefault().post(new MessageEvent<>(1015));
                }
                return parent.isGroupExpanded(groupPosition);
            }
        });
        expandRecycle.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                // Keeps at most one group open at a time.
                expandOne(i);
            }
        });


        childRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScroll = true;
                // When a scroll to a target below the visible range ends, the target has only just
                // come into view at the bottom. The second call finds it visible and scrolls it up
                // to the top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible item on the right decides the highlighted child on the left.
                // Its getPosition is its index within the group, as set in initClassifyPopwindow.
                // If its head index lies at or outside the left list's first and last visible
                // positions, the group is expanded and that child is selected so the left list
                // scrolls to it.
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (isScroll) {
                    if (arrBeans != null && arrBeans.size() > 0) {
                        if (manager instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                            layoutManager.findLastVisibleItemPosition();
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            ClassifyDataBean.DataBean.ArrBeanX arrBeanX = arrBeans.get(firstVisibleItemPosition);
                            adapter.setSelectPosition(arrBeanX.getPosition());
                            int firstVisiblePosition = expandRecycle.getFirstVisiblePosition();
                            int lastVisiblePosition = expandRecycle.getLastVisiblePosition();
                            if (arrBeanX.getHeadIndex() >= lastVisiblePosition || arrBeanX.getHeadIndex() <= firstVisiblePosition) {
                                if (!expandRecycle.isGroupExpanded(mGroupPosition)) {
                                    expandRecycle.expandGroup(mGroupPosition);
                                }
                                expandRecycle.setSelectedChild(mGroupPosition, arrBeanX.getPosition(), true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * First pass: each group gets its index, each item gets its index and its group index, and
     * every tag is cleared; a group without items gets an empty list. The data is then saved, and
     * the stored name picks the group to open and what to highlight. Three parts mean
     * group-item-tag, two mean group-item, and one part such as from "Food-" (split drops the
     * trailing empty string) means the group only. A name with no "-" must equal a group name
     * exactly. An empty name opens the first group. A split into more than three parts matches no
     * branch, so nothing is restored.
     */
    private void initClassifyPopwindow() {
        String classifyName = DataManager.getClassifyName(DataManager.getUserInfo().getUserId());
        int classifySize = mClassifyDataBean.size();
        for (int i = 0; i < classifySize; i++) {
            ClassifyDataBean.DataBean mAarrBean = mClassifyDataBean.get(i);
            mAarrBean.setPosition(i);
            if (mAarrBean.getArr() != null && mAarrBean.getArr().size() > 0) {
                int childClassifySize = mAarrBean.getArr().size();
                for (int j = 0; j < childClassifySize; j++) {
                    ClassifyDataBean.DataBean.ArrBeanX mAarrBeanX = mAarrBean.getArr().get(j);
                    mAarrBeanX.setPosition(j);
                    mAarrBeanX.setHeadIndex(i);
                    // Each item's tag list is read without a null check, so items must carry a
                    // non-null list.
                    int lastClassifySize = mAarrBeanX.getArr().size();
                    for (int k = 0; k < lastClassifySize; k++) {
                        mAarrBeanX.getArr().get(k).setSelect(false);
                    }
                }
            } else {
                // Later loops, including the two-part branch, call getArr().size() on every group,
                // so each group needs a list even when it has no items.
                mClassifyDataBean.get(i).setArr(new ArrayList<>());
            }
        }
        // Saved after numbering, so the stored copy carries positions and cleared tag flags.
        DataManager.saveClassifyData(mClassifyDataBean);
        if (!TextUtils.isEmpty(classifyName)) {
            if (classifyName.contains("-")) {
                String[] classifySplit = classifyName.split("-");
                // For example, "Food-Fruit-Apple" splits into ["Food","Fruit","Apple"].
                if (classifySplit.length == 3) {
                    int classifyDataSize = mClassifyDataBean.size();
                    for (int j = 0; j < classifyDataSize; j++) {
                        ClassifyDataBean.DataBean mAarrBean = mClassifyDataBean.get(j);
                        if (mAarrBean.getArr() != null && mAarrBean.getArr().size() > 0) {
                            boolean isHasLevel1 = false;
                            // The item and tag loops run for every group; the highlight and scroll
                            // move only for an item in the matched group, and a tag is selected
                            // only when both group and item match.
                            if (mAarrBean.getName().equals(classifySplit[0])) {
                                mGroupPosition = j;
                                expandRecycle.expandGroup(j);
                                isHasLevel1 = true;
                                arrBeans.addAll(mClassifyDataBean.get(j).getArr());
                                mClassifyListAdapter.notifyDataSetChanged();
                            }
                            int childClassifyDataSize = mClassifyDataBean.get(j).getArr().size();
                            for (int k = 0; k < childClassifyDataSize; k++) {
                                ClassifyDataBean.DataBean.ArrBeanX mAarrBeanX = mClassifyDataBean.get(j).getArr().get(k);
                                boolean isHasLevel2 = false;
                                if (isHasLevel1 && mAarrBeanX.getName().equals(classifySplit[1])) {
                                    adapter.setSelectPosition(k);
                                    isHasLevel2 = true;
                                    smoothMoveToPosition(k);
                                }
                                int lastClassifyDataSize = mAarrBeanX.getArr().size();
                                for (int l = 0; l < lastClassifyDataSize; l++) {
                                    ClassifyDataBean.DataBean.ArrBeanX.ArrBean mArrBean = mAarrBeanX.getArr().get(l);
                                    if (isHasLevel1 && isHasLevel2 && mArrBean.getName().equals(classifySplit[2])) {
                                        mArrBean.setSelect(true);
                                    } else {
                                        mArrBean.setSelect(false);
                                    }
                                }
                            }
                        }
                    }
                } else if (classifySplit.length == 2) {
                    int classifyDataSize = mClassifyDataBean.size();
                    for (int m = 0; m < classifyDataSize; m++) {
                        ClassifyDataBean.DataBean mAarrBean = mClassifyDataBean.get(m);
                        // Safe to size without a null check only because the first pass gave every
                        // group a list.
                        int childClassifyDataSize = mClassifyDataBean.get(m).getArr().size();
                        for (int k = 0; k < childClassifyDataSize; k++) {
                            ClassifyDataBean.DataBean.ArrBeanX mAarrBeanX = mClassifyDataBean.get(m).getArr().get(k);
                            if (mAarrBean.getName().equals(classifySplit[0]) && mAarrBeanX.getName().equals(classifySplit[1])) {
                                adapter.setSelectPosition(k);
                            }
                        }
                        // Items are added only for the matching group. If more than one group has
                        // that name, arrBeans collects the items of each of them.
                        if (mAarrBean.getName().equals(classifySplit[0])) {
                            mGroupPosition = m;
                            expandRecycle.expandGroup(m);
                            arrBeans.addAll(mAarrBean.getArr());
                            mClassifyListAdapter.notifyDataSetChanged();
                        }
                    }

                } else if (classifySplit.length == 1) {
                    int classifyDataSize = mClassifyDataBean.size();
                    for (int m = 0; m < classifyDataSize; m++) {
                        ClassifyDataBean.DataBean mAarrBean = mClassifyDataBean.get(m);
                        if (mAarrBean.getName().equals(classifySplit[0])) {
                            mGroupPosition = m;
                            expandRecycle.expandGroup(m);
                            arrBeans.addAll(mAarrBean.getArr());
                            mClassifyListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                int classifyDataSize = mClassifyDataBean.size();
                for (int m = 0; m < classifyDataSize; m++) {
                    ClassifyDataBean.DataBean mAarrBean = mClassifyDataBean.get(m);
                    if (mAarrBean.getName().equals(classifyName)) {
                        mGroupPosition = m;
                        expandRecycle.expandGroup(m);
                        if (mAarrBean.getArr() != null && mAarrBean.getArr().size() > 0) {
                            arrBeans.addAll(mAarrBean.getArr());
                            mClassifyListAdapter.notifyDataSetChanged();
                        } else {
                            if (arrBeans.size() > 0) {
                                arrBeans.clear();
                            }
                            mClassifyListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else {
            // With no stored name, the first group opens and its items fill the right list.
            if (classifySize > 0) {
                mGroupPosition = 0;
                expandRecycle.expandGroup(0);
                arrBeans.addAll(mClassifyDataBean.get(0).getArr());
                mClassifyListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Collapses every expanded group except mPos. It runs from the expand listener after the list
     * has already opened mPos.
     */
    private void expandOne(int mPos) {
        int groupSize = adapter.getGroupCount();
        for (int i = 0; i < groupSize; i++) {
            if (i == mPos) {
                continue;
            }
            if (expandRecycle.isGroupExpanded(i)) {
                expandRecycle.collapseGroup(i);
            }
        }
    }

    /**
     * Takes the layout positions of the first and last attached children as the visible range. Say
     * 3 to 8 are visible. Target 1 is above the range and is handed to smoothScrollToPosition.
     * Target 5 is visible, so the list scrolls by the top of child 2 (5 minus 3), which lands item
     * 5 at the top. Target 12 is below the range, so it is scrolled into view and remembered, and
     * the idle callback calls this method again to align it.
     */
    private void smoothMoveToPosition(int mToPosition) {
        int mFirstPosition = childRecycle.getChildLayoutPosition(childRecycle.getChildAt(0));
        int mLastPosition = childRecycle.getChildLayoutPosition(childRecycle.getChildAt(childRecycle.getChildCount() - 1));
        if (mToPosition < mFirstPosition) {
            childRecycle.smoothScrollToPosition(mToPosition);
        } else if (mToPosition <= mLastPosition) {
            int movePosition = mToPosition - mFirstPosition;
            if (movePosition >= 0 && movePosition < childRecycle.getChildCount()) {
                int top = childRecycle.getChildAt(movePosition).getTop();
                childRecycle.smoothScrollBy(0, top);
            }
        } else {
            childRecycle.smoothScrollToPosition(mToPosition);
            this.mToPosition = mToPosition;
            mShouldScroll = true;
        }
    }

    /**
     * Pending target and flag for the second step of a scroll down, read and cleared in
     * onScrollStateChanged.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    public ClassifyViewUtils.resultClassifyName getResultClassifyName() {
        return mResultClassifyName;
    }

    public void setResultClassifyName(ClassifyViewUtils.resultClassifyName resultClassifyName) {
        this.mResultClassifyName = resultClassifyName;
    }
}
