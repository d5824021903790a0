/*
 * Binds one coupon row in a BaseQuickAdapter list. It shows the title, the expiry text, a circular
 * sponsor logo and the scope description, then styles the row by its use-state string. A null item
 * is skipped, so the row keeps whatever it showed last.
 */
package com.velmevan.myz.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ReadBean;
import com.velmevan.myz.utils.GlideUtil;

import java.util.List;

public class ReadCouponAdapter extends BaseQuickAdapter<ReadBean.DataBean.ListBean, BaseViewHolder> {


    public ReadCouponAdapter(int layoutResId, List<ReadBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReadBean.DataBean.ListBean item) {
        if (item == null) {
            return;
        }
        // An empty title or end time is written as an empty string rather than left alone, so a
        // reused row never keeps an earlier coupon's text. A non-empty end time gets the "有限期至 "
        // prefix.
        String mType = item.getUseStateStr();
        ImageView read_coupon_sponsor_logo = helper.getView(R.id.read_coupon_sponsor_logo);
        //优惠券名称
        if (!TextUtils.isEmpty(item.getTitle()))
            helper.setText(R.id.read_coupon_sponsor_name, item.getTitle());
        else
            helper.setText(R.id.read_coupon_sponsor_name, "");
        //优惠券有效期
        if (!TextUtils.isEmpty(item.getEndtimeStr()))
            helper.setText(R.id.read_coupon_time, "有限期至 " + item.getEndtimeStr());
        else
            helper.setText(R.id.read_coupon_time, "");
        //头像
        GlideUtil.getInstance().loadCircleIma(mContext, read_coupon_sponsor_logo, item.getLogo());
        //描述
        helper.setText(R.id.describe, item.getScope());
        // The use-state string picks the styling. "未使用" only makes the state view visible, and
        // "已使用" swaps in the disabled background and the used stamp.
        if ("未使用".equals(mType)) {
            helper.getView(R.id.read_coupon_state).setVisibility(View.VISIBLE);
        } else if ("已使用".equals(mType)) {
            helper.setBackgroundRes(R.id.read_coupon_bg, R.mipmap.read_coupon_disabled);
            helper.setBackgroundRes(R.id.read_coupon_state, R.mipmap.icon_yishiyong);
            helper.setVisible(R.id.read_coupon_state, true);
        } else {
            // Every other value falls here and gets the disabled background with the expired
            // stamp. This includes a null state, because "未使用".equals(null) and "已使用".equals(null)
            // are both false.
            helper.setBackgroundRes(R.id.read_coupon_bg, R.mipmap.read_coupon_disabled);
            helper.setBackgroundRes(R.id.read_coupon_state, R.mipmap.icon_yiguoqi);
            helper.setVisible(R.id.read_coupon_state, true);
        }

    }


}
