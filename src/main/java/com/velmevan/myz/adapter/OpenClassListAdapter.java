/*
 * Recycler adapter for the open-class list. Each bind fills in the pageviews, name and cover
 * image, puts a left icon on the name for type "3", and shows the coupon_one badge when isread is
 * "1". A row tap routes by type to VideoDetailActivity for "1" or OpenClassDetailActivity for "3"
 * and "4", but sends logged-out users to LoginActivity instead. Types with no listed case do
 * nothing on tap.
 */
package com.velmevan.myz.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.PublicClass;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

import java.util.List;

/**
 * 公开课列表
 */
public class OpenClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * The caller's list is held by reference, so the caller must send notify calls after changing
     * it. A null list gives an item count of 0.
     */
    private List<PublicClass.DataBean.VideoDTOListBean> mDataBean;
    private LayoutInflater mLayoutInflater;

    public OpenClassListAdapter(Activity context, List<PublicClass.DataBean.VideoDTOListBean> dataBean) {
        mContext = context;
        mDataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout params while leaving
        // attachment to RecyclerView.
        View viewHolder = mLayoutInflater.inflate(R.layout.view_operation_list_common, parent, false);
        return new ViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolderRef = (ViewHolder) holder;

        // Empty pageviews or an empty name skip setText, so a recycled holder keeps the previous
        // row's text.
        if (!TextUtils.isEmpty(mDataBean.get(position).getPageviews()))
            viewHolderRef.tv_operation_num.setText(mDataBean.get(position).getPageviews());
        if (!TextUtils.isEmpty(mDataBean.get(position).getName()))
            viewHolderRef.tv_operation.setText(mDataBean.get(position).getName());
        // Glide is scoped to the Activity, so the load follows that Activity's lifecycle.
        Glide.with(mContext).load(mDataBean.get(position).getUrl()).into(viewHolderRef.img_operation);
        // The icon is fetched on every bind but used only in the type "3" branch.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.taoke);
        viewHolderRef.tv_operation.setCompoundDrawablePadding(4);
        // A null type throws here. For type "3", two leading spaces push the name away from the
        // icon. Every other type clears compound drawables, so a recycled row does not keep the
        // icon.
        if (mDataBean.get(position).getType().equals("3")) {
            if (!TextUtils.isEmpty(mDataBean.get(position).getName()))
                viewHolderRef.tv_operation.setText("  " + mDataBean.get(position).getName());
            viewHolderRef.tv_operation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//画在左边
        } else if (mDataBean.get(position).getType().equals("2")) {
            viewHolderRef.tv_operation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            viewHolderRef.tv_operation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        viewHolderRef.line_opration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item at the position captured at bind time, from the list as it stands
                // when the row is tapped.
                PublicClass.DataBean.VideoDTOListBean operationListDataBean = mDataBean.get(position);
                switch (operationListDataBean.getType()) {
                    case "1":
                        // Login state is checked at tap time, so logging in after the bind still
                        // opens the detail screen.
                        if (DataManager.getUserInfo().isLoginSuc())
                            mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", operationListDataBean.getId()).putExtra("order_by", -1));
                        else
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        break;

                    case "3":
                    case "4":
                        if (DataManager.getUserInfo().isLoginSuc())
                            mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id", operationListDataBean.getId()).putExtra("class_type", operationListDataBean.getType()));
                        else
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        break;

                    default:
                        break;
                }
            }
        });

        viewHolderRef.line_view.setVisibility(View.VISIBLE);
        String isread = mDataBean.get(position).getIsread();
        // A null isread throws here. Only "1" shows coupon_one. Every other value hides it, which
        // also resets recycled rows.
        if (isread.equals("1")){
            viewHolderRef.coupon_one.setVisibility(View.VISIBLE);
        }else {
            viewHolderRef.coupon_one.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataBean != null ? mDataBean.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return position;
    }

    /**
     * All child views are looked up once, when the holder is created, and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_operation_num;
        ImageView img_operation;
        TextView tv_operation;
        LinearLayout line_opration;
        View line_view;
        ImageView coupon_one;

        ViewHolder(View itemView) {
            super(itemView);
            coupon_one = itemView.findViewById(R.id.coupon_one);
            tv_operation_num = itemView.findViewById(R.id.tv_operation_num);
            img_operation = itemView.findViewById(R.id.img_operation);
            tv_operation = itemView.findViewById(R.id.tv_operation);
            line_opration = itemView.findViewById(R.id.line_opration);
            line_view = itemView.findViewById(R.id.line_view);
        }
    }
}
