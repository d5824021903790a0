/*
 * Hosts two fixed rows for a sub-major case section, each an inflated layout wrapping a nested
 * RecyclerView. Row 0 gets a SubMajorCommonHotCaseItemAdapter and row 1 a
 * SubMajorCommonNewCaseItemAdapter. Both are built from the same case data bean given to the
 * constructor. The nested adapter is created anew on each bind, so rebinding a row replaces its
 * list with one reading the current bean.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.SubMajorCaseBean;

public class SubMajorCommonCaseAdapter extends RecyclerView.Adapter<SubMajorCommonCaseAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The same bean instance is handed to both nested adapters on every bind.
     */
    private SubMajorCaseBean.DataBean mDataBean;

    public SubMajorCommonCaseAdapter(Context mContext, SubMajorCaseBean.DataBean dataBean) {
        this.mContext = mContext;
        this.mDataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both rows inflate the same wrapper layout; they differ only in the nested adapter
        // attached later.
        View view = mLayoutInflater.inflate(R.layout.view_common_recycle_list, parent, false);
        SubMajorCommonCaseAdapter.ViewHolder holder = new SubMajorCommonCaseAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(SubMajorCommonCaseAdapter.ViewHolder holder, int position) {
        // Positions other than 0 and 1 never reach this switch because getItemCount is fixed at 2.
        switch (position) {
            case 0:
                //热门病例
                SubMajorCommonHotCaseItemAdapter adapter = new SubMajorCommonHotCaseItemAdapter(mContext, mDataBean);
                holder.mIndexRecycle.setAdapter(adapter);
                break;
            case 1:
                //上新病例
                SubMajorCommonNewCaseItemAdapter newCaseItemAdapter = new SubMajorCommonNewCaseItemAdapter(mContext, mDataBean);
                holder.mIndexRecycle.setAdapter(newCaseItemAdapter);
                break;
        }

    }


    @Override
    public int getItemCount() {
        // Always two rows, however many cases the bean holds; empty lists still produce both rows.
        return 2;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mIndexRecycle;

        ViewHolder(View view) {
            super(view);
            mIndexRecycle = view.findViewById(R.id.index_recycle);
        }
    }
}
