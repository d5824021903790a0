/*
 * Shows a list of chosen time strings in a plain RecyclerView adapter, one view_select_times_item
 * row each. When the type string given to the constructor is non-empty, each row shows a delete
 * icon that removes its entry from the list and animates the removal. The list is the caller's own
 * instance, so removals change it, and getSelectTimesBeans returns that same list for reading the
 * remaining times.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.SelectTimesBean;

import java.util.List;

/**
 * @ClassName: MyConsultationDetailsSelectTimeAdapter
 **/
public class MyConsultationDetailsSelectTimeAdapter extends RecyclerView.Adapter<MyConsultationDetailsSelectTimeAdapter.ViewHolder> {

    private List<SelectTimesBean> mSelectTimesBeans;
    private LayoutInflater mLayoutInflater;
   /**
    * Only emptiness matters: null or "" hides the delete icons, and any other value shows them.
    */
   private String type ;
    public List<SelectTimesBean> getSelectTimesBeans() {
        return mSelectTimesBeans;
    }


    public MyConsultationDetailsSelectTimeAdapter(Context context, List<SelectTimesBean> selectTimesBeans,String types) {
        type = types;
        mSelectTimesBeans = selectTimesBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.view_select_times_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mSelectTimes.setText(mSelectTimesBeans.get(position).getTimes());

        if (TextUtils.isEmpty(type)){
            holder.mDelSelect.setVisibility(View.GONE);
        }
        else{
            holder.mDelSelect.setVisibility(View.VISIBLE);
            // The click handler reads the holder's current adapter position. The range notify below
            // rebinds the rows after a removal so each handler picks up its new position.
            holder.mDelSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectTimesBeans.size()==0){
                        return;
                    }
                    int pos = holder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to a row, for example during
                    // a pending removal, and passing it to remove would throw.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mSelectTimesBeans.remove(pos);
                    notifyItemRemoved(pos);
                    // Example: with three times, tapping the row at position 1 removes it, leaving
                    // two, and then the rows from position 1 are notified with a count of 2.
                    notifyItemRangeChanged(pos, mSelectTimesBeans.size());
                }
            });
        }




    }

    @Override
    public int getItemCount() {
        return mSelectTimesBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mSelectTimes;
        ImageView mDelSelect;
        public ViewHolder(View itemView) {
            super(itemView);

            mSelectTimes = itemView.findViewById(R.id.select_time);
            mDelSelect = itemView.findViewById(R.id.del_select_time);
        }
    }
}
