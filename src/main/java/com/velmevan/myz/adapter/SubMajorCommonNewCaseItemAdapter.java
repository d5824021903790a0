/*
 * Shows a RecyclerView list of the newest cases. Position 0 is a fixed header, and each later
 * position shows one entry of the bean's publishNew list. Positions are offset by one, so row n
 * reads publishNew element n-1. Tapping a title opens ThemeActivity with that case's publish id
 * when the user is logged in, and LoginActivity otherwise. The bean is held by reference and read
 * again on every count and bind call.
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
import com.velmevan.myz.bean.SubMajorCaseBean;
import com.velmevan.myz.bean.SubMajorDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.utils.DateUtil;

import java.util.List;

public class SubMajorCommonNewCaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type returned for position 0. Content rows return their own position, which is never 0.
     */
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private SubMajorCaseBean.DataBean mDataBean;

    public SubMajorCommonNewCaseItemAdapter(Context context, SubMajorCaseBean.DataBean mDataBean) {
        this.mContext = context;
        this.mDataBean = mDataBean;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType goes through getItemViewType, which returns TYPE_HEADER for 0 and returns any
        // other value unchanged. So only view type 0 inflates the header layout; for example, a
        // row at position 3 arrives with viewType 3 and gets the content layout.
        if (getItemViewType(viewType) == TYPE_HEADER) {
            View mHeaderView = mLayoutInflater.inflate(R.layout.view_index_case_list_title, parent, false);
            return new mHeaderViewHolder(mHeaderView);
        }
        View mView = mLayoutInflater.inflate(R.layout.view_index_case_list_common, parent, false);
        return new mContentViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header row is styled entirely here: background shape, title color and fixed title
        // text.
        if (holder instanceof mHeaderViewHolder) {
            mHeaderViewHolder mHeaderViewHolder = (mHeaderViewHolder) holder;
            mHeaderViewHolder.mCaseTitleImg.setBackgroundResource(R.drawable.shape_case_submajor_new_case);
            mHeaderViewHolder.mCaseTitleTx.setTextColor(ContextCompat.getColor(mContext, R.color.sub_major_new_case));
            mHeaderViewHolder.mCaseTitleTx.setText("最新病例");
        } else {
            final mContentViewHolder mContentViewHolder = (mContentViewHolder) holder;
            // The time text is still computed below, but the view stays hidden, so only the title
            // shows.
            mContentViewHolder.mCaseListHeat.setVisibility(View.GONE);
            // position - 1 skips the header, so position 1 shows publishNew element 0. The epoch
            // milliseconds of create_time are passed to DateUtil.getTimePrompt as a string.
            mContentViewHolder.mCaseListHeat.setText(DateUtil.getTimePrompt(String.valueOf(mDataBean.getPublishNew().get(position-1).getCreate_time().getTime())));
            mContentViewHolder.mCaseListTitle.setText(mDataBean.getPublishNew().get(position - 1).getTitle());
            // The listener captures the position at bind time but reads the bean only when
            // clicked. It therefore uses whatever publishNew holds at that index at click time.
            mContentViewHolder.mCaseListTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Login state is checked when the user clicks, not when the row is bound.
                    if (DataManager.getUserInfo().isLoginSuc()) {
                        Bundle b = new Bundle();
                        // ThemeActivity receives the id inside a Bundle stored under the "bundle"
                        // extra, not as a direct extra.
                        b.putString("theme_id", mDataBean.getPublishNew().get(position - 1).getPublish_id());
                        mContext.startActivity(new Intent(mContext, ThemeActivity.class).putExtra("bundle", b));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The +1 adds the header row. An empty publishNew list still yields 1, so only the header
        // shows.
        return mDataBean.getPublishNew().size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // Each content position is its own type; for example, positions 1, 2 and 3 return 1, 2 and
        // 3. RecyclerView reuses holders only between rows of the same type.
        return position;
    }

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them. The constructor also looks up the same views itself.
     */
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

    /**
     * Holder for position 0. onBindViewHolder tells it apart from content rows with instanceof.
     */
    static class mHeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView mCaseTitleImg;
        TextView mCaseTitleTx;

        mHeaderViewHolder(View view) {
            super(view);
            mCaseTitleImg = view.findViewById(R.id.case_title_img);
            mCaseTitleTx = view.findViewById(R.id.case_title_tx);
        }
    }
}
