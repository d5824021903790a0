/*
 * Shows a dropdown list of the plate entries returned by `DataManager.getSubMajorDetails`, taken
 * as a snapshot when the popup is built. The row whose id matches the current id is colored with
 * `prices`. The current id is the `plateId` argument, or the stored sub-major id for the logged-in
 * user when that argument is empty. Clicking a row marks it selected, reports its id and name to
 * `SortListOnSelect`, saves the id under the user id, and closes the popup. Every close notifies
 * `PopWindowsDismissListener`, and neither listener is null-checked.
 */
package com.velmevan.myz.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.PopWindowsDismissListener;
import com.velmevan.myz.utils.UnitUtil;

import java.util.ArrayList;
import java.util.List;

public class SortListSubMajorPopWindow implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private SortListOnSelect mSortListOnSelect;
    private PopWindowsDismissListener mPopWindowsDismissListener;

    public void setSortListOnSelect(SortListOnSelect sortListOnSelect) {
        mSortListOnSelect = sortListOnSelect;
    }

    public void setPopWindowsDismissListener(PopWindowsDismissListener popWindowsDismissListener) {
        mPopWindowsDismissListener = popWindowsDismissListener;
    }

    /**
     * A null or empty `plateId` falls back to the id saved for the current user, which is the one
     * written by the last row click.
     */
    public SortListSubMajorPopWindow(Context ctx, String plateId) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_sort_submajor_popupwindow, null);
        RecyclerView recyclerView = view.findViewById(R.id.sort_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(linearLayoutManager);
        final String userId = DataManager.getUserInfo().getUserId();
        // The list is filled once here, so later changes in `DataManager` do not appear until a
        // new popup is constructed.
        final List<CaseTitleDataBean.DataBean.PlateListBean> plateListBeans = new ArrayList<>();
        plateListBeans.addAll(DataManager.getSubMajorDetails());
        // `id` is fixed for the popup's lifetime, so the highlighted row does not move after a
        // click; the popup closes on a click anyway.
        final String id;
        if (TextUtils.isEmpty(plateId)) {
            id = DataManager.getSubMajorId(userId);
        } else {
            id = plateId;
        }
        BaseQuickAdapter<CaseTitleDataBean.DataBean.PlateListBean, BaseViewHolder> adapter = new BaseQuickAdapter<CaseTitleDataBean.DataBean.PlateListBean, BaseViewHolder>(R.layout.view_sort_submajor_item, plateListBeans) {

            // All row binding happens in the `onBindViewHolder` override below, which is why
            // `convert` is left empty.
            @Override
            protected void convert(BaseViewHolder helper, CaseTitleDataBean.DataBean.PlateListBean item) {
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                RelativeLayout sort_layout = holder.itemView.findViewById(R.id.sort_layout);
                TextView sort_title = holder.itemView.findViewById(R.id.sort_title);
                sort_title.setText(plateListBeans.get(position).getName());
                //设置选中状态
                if (plateListBeans.get(position).getId().equals(id)) {
                    sort_title.setTextColor(mContext.getResources().getColor(R.color.prices));
                } else {
                    sort_title.setTextColor(mContext.getResources().getColor(R.color.common_text_background_black));
                }

                sort_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This mutates the shared bean in the snapshot list; no other row has its
                        // flag cleared here.
                        plateListBeans.get(position).setSelect(true);
                        mSortListOnSelect.onSelect(plateListBeans.get(position).getId(), plateListBeans.get(position).getName());
                        // The id is keyed by `userId`, so each user keeps their own last choice
                        // for the empty-`plateId` fallback.
                        DataManager.saveSubMajorId(userId, plateListBeans.get(position).getId());
                        dismiss();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        popupWindow = new PopupWindow(view);
        // The width is fixed from `dip2px` of 120, while the height wraps the list content.
        popupWindow.setWidth(UnitUtil.dip2px(ctx, 120));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        // Platform dismissals such as outside touches also route through `dismiss`, so the
        // listener is notified.
        popupWindow.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    public void showPopwindow(View view) {
        // Unlike `SortListPopWindow`, there is no horizontal offset, only 2 below the anchor.
        popupWindow.showAsDropDown(view, 0, 2);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
        // Must be set before any close, because it is called unconditionally.
        mPopWindowsDismissListener.onDisMiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public interface SortListOnSelect {
        void onSelect(String id, String name);
    }
}
