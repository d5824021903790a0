/*
 * Builds an outer list of exactly two rows, each holding its own nested RecyclerView. Row 0 gets
 * the hot-case adapter and row 1 the new-case adapter. Both inner adapters read the same
 * IndexCaseBean.DataBean given to this constructor, so new data reaches them only when these rows
 * are bound again.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexCaseBean;

public class IndexCommonCaseAdapter extends RecyclerView.Adapter<IndexCommonCaseAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private IndexCaseBean.DataBean mDataBean;
    public IndexCommonCaseAdapter(Context mContext, IndexCaseBean.DataBean mDataBean){
        this.mContext=mContext;
        this.mDataBean=mDataBean;
        mLayoutInflater=LayoutInflater.from(mContext);
    }

    @Override
    public IndexCommonCaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Every row inflates the same container layout; what a row shows depends only on the inner
       // adapter attached at bind time.
       View itemView = mLayoutInflater.inflate(R.layout.view_common_recycle_list,parent,false);
        return new IndexCommonCaseAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh inner adapter is built on each bind, so a recycled row never keeps the other
        // position's adapter. No other position reaches this switch while getItemCount returns 2.
        switch (position){
            case 0:
                IndexCommonHotCaseItemAdapter mIndexCommonHotCaseAdapter = new IndexCommonHotCaseItemAdapter(mContext,mDataBean);
                holder.mIndexRecycle.setAdapter(mIndexCommonHotCaseAdapter);
                break;
            case 1:
             IndexCommonNewCaseItemAdapter mIndexCommonNewCaseAdapter = new IndexCommonNewCaseItemAdapter(mContext,mDataBean);
             holder.mIndexRecycle.setAdapter(mIndexCommonNewCaseAdapter);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView mIndexRecycle;

        ViewHolder(View view) {
            super(view);
            mIndexRecycle=view.findViewById(R.id.index_recycle);
        }
    }
}
