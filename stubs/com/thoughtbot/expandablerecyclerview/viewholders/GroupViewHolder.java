// Stand-in for expandablerecyclerview GroupViewHolder (com.thoughtbot:expandablerecyclerview), not served: a click toggles its group.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GroupViewHolder extends RecyclerView.ViewHolder {
    /**
     * The library reports clicks to an OnGroupClickListener by position; here, the view.
     */
    public View.OnClickListener toggleListener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toggleListener != null) {
                    toggleListener.onClick(v);
                }
            }
        });
    }

    public void expand() {
    }

    public void collapse() {
    }
}
