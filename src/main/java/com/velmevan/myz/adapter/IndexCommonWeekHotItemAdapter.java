/*
 * Binds one weekly-hot entry much like the technology list, but type is compared as a string and
 * the coupon badge depends on money as well as isread. Name, view count and image come straight
 * from the bean, and a left icon marks type "3". Taps on line_opration go to the adapter's
 * child-click listener. Every branch sets the icon and the badge explicitly, so a reused holder
 * never keeps the previous item's state.
 */
package com.velmevan.myz.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class IndexCommonWeekHotItemAdapter extends BaseQuickAdapter<IndexDataBean.DataBean.WeekhotBean, BaseViewHolder> {
    public IndexCommonWeekHotItemAdapter(int layoutResId, List<IndexDataBean.DataBean.WeekhotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, IndexDataBean.DataBean.WeekhotBean operation) {
        baseViewHolder.setText(R.id.tv_operation,operation.getName());
        baseViewHolder.setText(R.id.tv_operation_num,operation.getPageviews());
        ImageView img_operation = baseViewHolder.getView(R.id.img_operation);
        GlideUtil.getInstance().loadImage(mContext,img_operation, operation.getUrl(),false);
        TextView tv_operation = baseViewHolder.getView(R.id.tv_operation);
        // This drawable is fetched on every bind and attached only for type "3".
        Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.taoke);
        tv_operation.setCompoundDrawablePadding(4);
        // Type is a String here, so the match must be exact. For example, " 3" or "03" fall
        // through to the plain branch and show no icon.
        if (operation.getType().equals("3")) {
            tv_operation.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);

        } else if (operation.getType().equals("2")) {
            tv_operation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            tv_operation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }
        baseViewHolder.addOnClickListener(R.id.line_opration);
        // This is an exact comparison, so any nonzero money, negative included, goes through
        // isread. There 1 shows and any other value hides. Zero money always hides.
        if (operation.getMoney() != 0.0) {
            switch (operation.getIsread()) {
                case 1:
                    baseViewHolder.setVisible(R.id.coupon_one, true);
                    break;
                case 2:
                default:
                    baseViewHolder.setVisible(R.id.coupon_one, false);
                    break;
            }
        } else {
            baseViewHolder.setVisible(R.id.coupon_one, false);
        }
    }
}
