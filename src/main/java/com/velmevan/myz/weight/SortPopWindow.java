/*
 * Shows a two-option dropdown for choosing name or phone ordering, stored as `push` 0 or 1 in the
 * user info. When constructed, it colors the label of the stored choice with `zui_new` and the
 * other label with `text_black`. A click saves the new index, closes the popup, and then reports
 * the index to `OnSelectClickListener`. Unlike the other dropdowns here, closing notifies no
 * separate listener, and `dissmiss` only closes the window.
 */
package com.velmevan.myz.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.utils.UnitUtil;

public class SortPopWindow implements PopupWindow.OnDismissListener {
    private Context ctx;
    private PopupWindow popupWindow;
    private OnSelectClickListener mOnSelectClickListener;
    /**
     * These labels are colored only in the constructor, so a choice made while the popup is open
     * is not redrawn.
     */
    private TextView name, phone;
    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        mOnSelectClickListener = onSelectClickListener;
    }

    public SortPopWindow(Context ctx) {
        this.ctx = ctx;
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_sort_popupwindow, null);
        RelativeLayout nameLayout = view.findViewById(R.id.name);
        RelativeLayout phoneLayout = view.findViewById(R.id.phone);
        name = view.findViewById(R.id.user_name);
        phone = view.findViewById(R.id.user_phone);
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving comes before the callback, so a listener that rereads `getPush()` already
                // sees the new index.
                setView(0);
                dissmiss();
                mOnSelectClickListener.onClick(0);
            }
        });
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setView(1);
                dissmiss();
                mOnSelectClickListener.onClick(1);
            }
        });
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(UnitUtil.dip2px(ctx, 110));
        popupWindow.setHeight(UnitUtil.dip2px(ctx, 110));
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        // The transparent background drawable sits behind the inflated layout.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);
        // Values other than 0 or 1 match neither case, so both labels keep their layout colors.
        int push = DataManager.getUserInfo().getPush();//0：姓名排序，1：电话排序
        switch (push) {
            case 0://姓名排序
                name.setTextColor(this.ctx.getResources().getColor(R.color.zui_new));
                phone.setTextColor(this.ctx.getResources().getColor(R.color.text_black));
                break;
            case 1://电话排序
                name.setTextColor(this.ctx.getResources().getColor(R.color.text_black));
                phone.setTextColor(this.ctx.getResources().getColor(R.color.zui_new));
                break;
        }
    }

    /**
     * Persists the index only; it does not recolor the labels.
     */
    private void setView(int index) {
        LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
        user.setPush(index);
        DataManager.saveUserInfo(user);
    }

    @Override
    public void onDismiss() {
        // Outside touches and clicks both end in `dissmiss`, which keeps a single close path.
        dissmiss();
    }

    public void showPopwindow(View view) {
        // The x offset is the anchor width minus `dip2px(ctx, 80)`. For example, a 300 anchor with
        // a 240 result gives x = 60. The y offset of -30 lifts the popup 30 upward so it overlaps
        // the anchor's bottom.
        popupWindow.showAsDropDown(view, view.getWidth() - UnitUtil.dip2px(ctx, 80), -30);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public interface OnSelectClickListener {
        /**
         * `index` is 0 for the name row and 1 for the phone row, the same values written to
         * `push`.
         */
        void onClick(int index);
    }
}
