/*
 * Feeds an ExpandableListView a two-level category menu: groups are the DataBean entries and
 * children are each entry's getArr() list. Group and child views are inflated at a fixed 50dp
 * height and reused through view holders kept in the view tags. An expanded group is styled white
 * with a visible point and blue title; a collapsed one uses the page background and a black title.
 * Child taps go to the onChildClick listener. setSelectPosition stores a highlighted child index
 * and redraws the list.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.ClassifyDataBean.ClassifyDataBean;
import com.velmevan.myz.utils.UnitUtil;

import java.util.List;

public class ClassifyExpandItemAdapter extends BaseExpandableListAdapter {

    private List<ClassifyDataBean.DataBean> data;
    private Context context;
    /**
     * Both inflaters come from the same context, so they work the same way; the group and child
     * paths simply use separate fields.
     */
    private LayoutInflater mParentLayoutInflater;
    private LayoutInflater mChildLayoutInflater;

    public ClassifyExpandItemAdapter(Context context, List<ClassifyDataBean.DataBean> data) {
        this.context = context;
        this.data = data;
        this.mParentLayoutInflater = LayoutInflater.from(context);
        this.mChildLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // A null data list counts as zero groups, so the list view draws nothing.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null child list reports zero children, so expanding it shows no rows.
        if (data.get(groupPosition).getArr() == null) {
            return 0;
        }

        return data.get(groupPosition).getArr().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the index itself, not the bean, so callers that need the data have to read it
        // from their own list.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just indexes, so they are not stable when the data changes.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder parentViewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the XML root's layout params are dropped; the next line
            // sets full width and a 50dp height explicitly.
            convertView = this.mParentLayoutInflater.inflate(R.layout.view_classify_expand_parent, null);
            convertView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 50)));
            parentViewHolder = new ParentViewHolder();
            parentViewHolder.title = convertView.findViewById(R.id.classify_title);
            parentViewHolder.line = convertView.findViewById(R.id.line);
            parentViewHolder.point = convertView.findViewById(R.id.classify_point);
            parentViewHolder.parent_layout = convertView.findViewById(R.id.parent_layout);
            convertView.setTag(parentViewHolder);
        } else {
            // A reused view already carries its holder in the tag, so the lookups are not
            // repeated.
            parentViewHolder = (ParentViewHolder) convertView.getTag();
        }
        ClassifyDataBean.DataBean dataBean = data.get(groupPosition);
        parentViewHolder.title.setText(dataBean.getName());
        // The last group hides its divider line; every other group shows it, so a recycled view
        // always has the right state.
        if (groupPosition == getGroupCount() - 1) {
            parentViewHolder.line.setVisibility(View.GONE);
        } else {
            parentViewHolder.line.setVisibility(View.VISIBLE);
        }
        // The expanded group is styled as the active tab, with the point visible, a white
        // background and a blue title.
        if (isExpanded) {
            parentViewHolder.point.setVisibility(View.VISIBLE);
            parentViewHolder.parent_layout.setBackgroundResource(R.color.colorWhite);
            parentViewHolder.title.setTextColor(context.getResources().getColor(R.color.common_text_background_blue));
        } else {
            parentViewHolder.point.setVisibility(View.INVISIBLE);
            parentViewHolder.parent_layout.setBackgroundResource(R.color.common_page_bg);
            parentViewHolder.title.setTextColor(context.getResources().getColor(R.color.common_text_background_black));
        }
        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = this.mChildLayoutInflater.inflate(R.layout.view_classify_expand_child, null);
            convertView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 50)));
            holder = new ChildViewHolder();
            holder.title = convertView.findViewById(R.id.classify_child_text);
            holder.childLayout = convertView.findViewById(R.id.classify_child_layout);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // A null or empty child list skips setting the title, so a recycled view keeps the text it
        // had before.
        if (data.get(groupPosition).getArr() == null) {

        } else {
            if (data.get(groupPosition).getArr().size() > 0) {
                ClassifyDataBean.DataBean.ArrBeanX subBean = data.get(groupPosition).getArr().get(childPosition);
                holder.title.setText(subBean.getName());
            }
        }
        holder.childLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        // Only childPosition is compared, not the group, so a selectPosition of 2 turns the third
        // child blue in every expanded group. The field starts at 0, so the first child is
        // highlighted until it is changed.
        holder.title.setTextColor(ContextCompat.getColor(context, childPosition == selectPosition ? R.color.common_text_background_blue : R.color.common_text_background_black));
        holder.childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler calls the listener with no null check, so setOnChildClick must
                // be called before children can be tapped.
                mOnChildClick.onChildClick(groupPosition, childPosition);

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the group row's views so that rebinding does no findViewById calls.
     */
    private static class ParentViewHolder {
        private TextView title;
        private View point, line;
        private RelativeLayout parent_layout;
    }

    private static class ChildViewHolder {
        private TextView title;
        private LinearLayout childLayout;
    }

    private onChildClick mOnChildClick;

    public onChildClick getOnChildClick() {
        return mOnChildClick;
    }

    public void setOnChildClick(onChildClick onChildClick) {
        mOnChildClick = onChildClick;
    }

    private int selectPosition;

    public interface onChildClick {
        void onChildClick(int groupPosition, int position);
    }

    public void setSelectPosition(int selectPosition) {
        // Passing the current value returns early and skips a full redraw; any other value is
        // stored and every visible row is rebound.
        if (this.selectPosition == selectPosition) {
            return;
        }
        this.selectPosition = selectPosition;
        this.notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
