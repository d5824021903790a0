// Stand-in for expandablerecyclerview ExpandableRecyclerViewAdapter (com.thoughtbot:expandablerecyclerview), not served.
package com.thoughtbot.expandablerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int GROUP = 2;
    private static final int CHILD = 1;
    private final List<? extends ExpandableGroup> mGroups;
    /**
     * Expansion lives only in this array, all collapsed at first and sized once; unlike the
     * library there is no toggleGroup, expand listener or saved state.
     */
    private final boolean[] mExpanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        mGroups = groups;
        mExpanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /** Returns {group, child} for a flat position; child is -1 on a group row. */
    private int[] unflatten(int flatPosition) {
        int position = flatPosition;
        for (int g = 0; g < mGroups.size(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            int children = mExpanded[g] ? mGroups.get(g).getItems().size() : 0;
            if (position < children) {
                return new int[]{g, position};
            }
            position -= children;
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }

    @Override
    public int getItemCount() {
        int count = mGroups.size();
        for (int g = 0; g < mGroups.size(); g++) {
            count += mExpanded[g] ? mGroups.get(g).getItems().size() : 0;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        final GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int flat = holder.getAdapterPosition();
                int group = unflatten(flat)[0];
                int children = mGroups.get(group).getItems().size();
                mExpanded[group] = !mExpanded[group];
                if (mExpanded[group]) {
                    notifyItemRangeInserted(flat + 1, children);
                    holder.expand();
                } else {
                    notifyItemRangeRemoved(flat + 1, children);
                    holder.collapse();
                }
            }
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] index = unflatten(position);
        if (index[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, mGroups.get(index[0]));
        } else {
            onBindChildViewHolder((CVH) holder, position, mGroups.get(index[0]), index[1]);
        }
    }
}
