/*
 * Shows a fixed-size dropdown with two choices whose layouts have the ids `free` and `pay`. The
 * dropdown highlights the choice that matches the stored `isprices` value. A click reports "0" or
 * "1" to a `SortListPopOnClick`, saves that number into the user info through `DataManager`, and
 * closes the popup. Every close goes through `dismiss`, which also notifies a
 * `PopWindowsDismissListener`. Both listeners must be set before the popup is used, because
 * neither one is null-checked.
 */
package com.velmevan.myz.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.PopWindowsDismissListener;
import com.velmevan.myz.utils.UnitUtil;

public class SortListPopWindow implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private Context ctx;
    private SortListPopOnClick mSortListPopOnClick;
    private PopWindowsDismissListener mPopWindowsDismissListener;

    public void setSortListPopOnClick(SortListPopOnClick sortListPopOnClick) {
        mSortListPopOnClick = sortListPopOnClick;
    }

    public void setPopWindowsDismissListener(PopWindowsDismissListener popWindowsDismissListener) {
        mPopWindowsDismissListener = popWindowsDismissListener;
    }

    public SortListPopWindow(Context ctx) {
        this.ctx = ctx;
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_sort_list_popupwindow, null);
        RelativeLayout freeLayout = view.findViewById(R.id.free);
        RelativeLayout payLayout = view.findViewById(R.id.pay);
        TextView name = view.findViewById(R.id.user_name);
        TextView phone = view.findViewById(R.id.user_phone);
        // `isprices` picks which label gets the `prices` color: 0 colors `user_name`, 1 colors
        // `user_phone`, and -1 or any other value leaves both at their layout colors.
        if (-1 != DataManager.getUserInfo().getIsprices()){
            if (0 == DataManager.getUserInfo().getIsprices()){
                name.setTextColor(this.ctx.getResources().getColor(R.color.prices));
            }else if (1 == DataManager.getUserInfo().getIsprices()){
                phone.setTextColor(this.ctx.getResources().getColor(R.color.prices));
            }
        }
        freeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the string code first; the value is persisted afterwards, so
                // the next construction highlights this choice.
                mSortListPopOnClick.click("0");
                LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
                user.setIsprices(0);
                DataManager.saveUserInfo(user);
                dismiss();
            }
        });
        payLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSortListPopOnClick.click("1");
                LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
                user.setIsprices(1);
                DataManager.saveUserInfo(user);
                dismiss();
            }
        });
        popupWindow = new PopupWindow(view);
        // The size is fixed from `UnitUtil.dip2px` of 70 and 110, and the content is not measured.
        popupWindow.setWidth(UnitUtil.dip2px(ctx, 70));
        popupWindow.setHeight(UnitUtil.dip2px(ctx, 110));
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        // Routing the platform's own dismissals, such as an outside touch, back into `dismiss`
        // makes sure `mPopWindowsDismissListener` hears about every close.
        popupWindow.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    public void showPopwindow(View view) {
        // The dropdown is offset 2 to the right of and 2 below the anchor. Focusable and
        // outside-touchable are set after showing, so `update()` is needed to apply them to the
        // visible window.
        popupWindow.showAsDropDown(view, 2, 2);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
        // Called unconditionally, so the listener must be registered before any close.
        mPopWindowsDismissListener.onDisMiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public interface SortListPopOnClick {
        void click(String name);
    }
}
