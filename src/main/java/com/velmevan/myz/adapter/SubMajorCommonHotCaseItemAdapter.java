/*
 * Renders the hot-case list, with position 0 as a styled header and each later position showing
 * one entry of the bean's publishHot list, offset by one. getItemViewType gives the header type 0
 * and every other row its own position as type. onCreateViewHolder maps that type back to a header
 * or content layout. Tapping a content row's title checks the stored login state through
 * DataManager and opens either ThemeActivity with the case's publish id or LoginActivity.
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

public class SubMajorCommonHotCaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private SubMajorCaseBean.DataBean mDataBean;
    /**
     * View type of the header row; content rows never return 0 because their positions start at 1.
     */
    public static final int TYPE_HEADER = 0; //说明是带有Header的

    public SubMajorCommonHotCaseItemAdapter(Context mContext, SubMajorCaseBean.DataBean dataBean) {
        this.mContext = mContext;
        this.mDataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(mContext);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is fed through getItemViewType again. Since that method maps 0 to 0 and
        // any other n to n, type 0 still yields the header, and type 3, for example, yields a
        // content holder.
        if (getItemViewType(viewType) == TYPE_HEADER) {
            View view = mLayoutInflater.inflate(R.layout.view_index_case_list_title, parent, false);
            RecyclerView.ViewHolder holder = new mHeaderViewHolder(view);
            return holder;
        } else{
            View view = mLayoutInflater.inflate(R.layout.view_index_case_list_common, parent, false);
            RecyclerView.ViewHolder holder = new mContentViewHolder(view);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof mHeaderViewHolder) {
            mHeaderViewHolder viewHolder = (mHeaderViewHolder) holder;
            // The header uses the hot-case drawable, color and label; the holder class is written
            // generically with title image and text.
            viewHolder.mCaseTitleImg.setBackgroundResource(R.drawable.shape_case_submajor_hot_case);
            viewHolder.mCaseTitleTx.setTextColor(ContextCompat.getColor(mContext, R.color.sub_major_hot_case));
            viewHolder.mCaseTitleTx.setText("热门病例");

        } else if (holder instanceof mContentViewHolder) {
            mContentViewHolder caseViewHolder = (mContentViewHolder) holder;
            // The heat label is hidden, though its text is still filled with the comment count and
            // a discussion suffix.
            caseViewHolder.mCaseListHeat.setVisibility(View.GONE);
            // 第 0 项是标题，数据下标需减 1
            caseViewHolder.mCaseListHeat.setText(((SubMajorDataBean.DataBean.CaseheatBean) mDataBean.getPublishHot().get(position - 1)).getComment_count() + "讨论");
            // Row 1 reads publishHot index 0 and row 5 reads index 4; each element is cast to the
            // case-heat bean type before its fields are read.
            caseViewHolder.mCaseListTitle.setText(((SubMajorDataBean.DataBean.CaseheatBean) mDataBean.getPublishHot().get(position - 1)).getTitle());
            caseViewHolder.mCaseListTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断登录
                    boolean loginSuc = DataManager.getUserInfo().isLoginSuc();
                    // Login state is read at tap time, not bind time, so a login after the list is
                    // shown applies without a rebind.
                    if (loginSuc) {
                        //进入详情页面
                        Bundle bundle = new Bundle();
                        // The publish id is fetched again using the position captured at bind
                        // time. It travels inside a nested Bundle under the extra key "bundle".
                        bundle.putString("theme_id", ((SubMajorDataBean.DataBean.CaseheatBean) mDataBean.getPublishHot().get(position - 1)).getPublish_id());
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
        // One more than the list size to make room for the header; an empty publishHot still
        // yields one row, the header alone.
        return mDataBean.getPublishHot().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // Returning the position gives each content row its own view type, so RecyclerView pools
        // recycled content holders separately per position.
        return position;
    }


    /**
     * Holds the header's title image and text, found once when the header view is created.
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

    /**
     * Holds one content row's image, title and heat views, looked up once per created view.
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

}
