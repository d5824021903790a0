/*
 * Shows the newest cases as one header row followed by one row per entry of getPublishNew().
 * Position 0 is the header and content position p reads entry p - 1. With four new cases
 * getItemCount returns 5 and position 4 shows entry 3. Each row shows the title plus a time prompt
 * built from the create time. Tapping a title opens ThemeActivity for that case when DataManager
 * reports a logged-in user, and LoginActivity otherwise.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexCaseBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.utils.TimeUtiles;

/**
 * 最新病例
 */
public class IndexCommonNewCaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private IndexCaseBean.DataBean mDataBean;

    public IndexCommonNewCaseItemAdapter(Context mContext, IndexCaseBean.DataBean mDataBean) {
        this.mContext = mContext;
        this.mDataBean = mDataBean;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed back through getItemViewType, which returns 0 unchanged and any other
        // value as is. So only type 0 inflates the header layout, and every other type inflates a
        // content row.
        if (getItemViewType(viewType) == TYPE_HEADER) {
            View headerView = mLayoutInflater.inflate(R.layout.view_index_case_list_title, parent, false);
            return new IndexCommonNewCaseItemAdapter.mHeaderViewHolder(headerView);
        }
        View itemView = mLayoutInflater.inflate(R.layout.view_index_case_list_common, parent, false);
        return new IndexCommonNewCaseItemAdapter.mContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header is found by holder class rather than by position. This agrees with position 0
        // because only view type 0, which getItemViewType gives to position 0 alone, builds a
        // mHeaderViewHolder.
        if (holder instanceof mHeaderViewHolder) {
            IndexCommonNewCaseItemAdapter.mHeaderViewHolder mHeaderViewHolder = (IndexCommonNewCaseItemAdapter.mHeaderViewHolder) holder;
            mHeaderViewHolder.mCaseTitleImg.setBackgroundResource(R.drawable.shape_case_index_new_case);
            mHeaderViewHolder.mCaseTitleTx.setTextColor(ContextCompat.getColor(mContext, R.color.index_new_case));
            mHeaderViewHolder.mCaseTitleTx.setText("最新病例");
        } else {
            IndexCommonNewCaseItemAdapter.mContentViewHolder mContentViewHolder = (IndexCommonNewCaseItemAdapter.mContentViewHolder) holder;
            // The - 1 skips the header row, so content position 1 reads entry 0.
            mContentViewHolder.mCaseListTitle.setText(mDataBean.getPublishNew().get(position - 1).getTitle());
            // The create time is made into a string for TimeUtiles.getTimePrompt. Its text fills
            // the same view that the hot list uses for the discussion count.
            mContentViewHolder.mCaseListHeat.setText(TimeUtiles.getTimePrompt(String.valueOf(mDataBean.getPublishNew().get(position - 1).getCreate_time())));
            // The listener keeps the position it was bound with and checks the login state at
            // click time, not at bind time.
            mContentViewHolder.mCaseListTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        Bundle bundle = new Bundle();
                        // The publish id goes under key theme_id inside a Bundle, which is stored
                        // as the extra named bundle, the same layout the hot-case adapter uses.
                        bundle.putString("theme_id", mDataBean.getPublishNew().get(position - 1).getPublish_id());
                        mContext.startActivity(new Intent(mContext, ThemeActivity.class).putExtra("bundle", bundle));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty list still shows the header alone.
        return mDataBean.getPublishNew().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isHeaderType = position == TYPE_HEADER;
        // Each non-header position gets a view type equal to itself, so a recycled content holder
        // is only reused for the same position.
        return (isHeaderType) ? TYPE_HEADER : position;
    }

    static class mHeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView mCaseTitleImg;
        TextView mCaseTitleTx;

        mHeaderViewHolder(View view) {
            super(view);
            mCaseTitleImg = view.findViewById(R.id.case_title_img);
            mCaseTitleTx = view.findViewById(R.id.case_title_tx);
        }
    }

    static class mContentViewHolder extends RecyclerView.ViewHolder {
        ImageView mCaseListTitleImg;
        TextView mCaseListTitle;
        TextView mCaseListHeat;

        mContentViewHolder(View view) {
            super(view);
            mCaseListTitleImg = view.findViewById(R.id.case_list_title_img);
            mCaseListTitle = view.findViewById(R.id.case_list_title);
            mCaseListHeat = view.findViewById(R.id.case_list_heat);
        }
    }
}
