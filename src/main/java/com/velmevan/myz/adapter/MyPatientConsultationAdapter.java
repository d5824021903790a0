/*
 * Binds remote-consultation rows. Each row gets a creation time, a coloured sentence naming the
 * doctor and patient, and a state label whose text, background and click targets depend on the
 * mode string passed in at construction and on the row's type. The authorization token is read
 * once from DataManager when the adapter is built and is normalised to "" when empty.
 */
package com.velmevan.myz.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.LongRangBean;
import com.velmevan.myz.data.DataManager;

import java.util.List;

public class MyPatientConsultationAdapter extends BaseQuickAdapter<LongRangBean.DataBean.ConsultListBean, BaseViewHolder> {

    /**
     * Captured once in the constructor, so a later login or logout does not change this adapter's
     * copy.
     */
    private String Authorization;
    /**
     * Selects the binding mode, either "payment" or "finish". Any other value leaves cancel_tv and
     * state_tv as the layout or a recycled row left them, and a null value throws at the switch.
     */
    private String mString;

    public MyPatientConsultationAdapter(int layoutResId, List<LongRangBean.DataBean.ConsultListBean> data, String mString) {

        super(layoutResId, data);
        // DataManager.getUserInfo() must return non-null by the time this adapter is constructed.
        Authorization = DataManager.getUserInfo().getAuthorization();
        this.mString = mString;
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
    }

    //这里面就是直接设置数据了，在这里把数据显示到对应的id中
    @Override
    protected void convert(BaseViewHolder helper, LongRangBean.DataBean.ConsultListBean item) {
        String type = item.getType();
        helper.setText(R.id.txt_time, item.getCreateTime());
        // Both the doctor and patient names use my_consultation_text_bg. The fixed connecting text
        // between them is black.
        helper.setText(R.id.consultation_title_tv, new SpanUtils().append(item.getDoctorName())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.my_consultation_text_bg))
                .append("医生 发起了与 ")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.common_text_background_black))
                .append(item.getPatientName())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.my_consultation_text_bg))
                .append("医生的远程咨询")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.common_text_background_black))
                .create());
        switch (mString) {

            case "payment":
                helper.setVisible(R.id.cancel_tv, false);
                // In payment mode only type "1" rows get the pay label, background and click
                // targets. Other types hide state_tv.
                if ("1".equals(type)) {
                    helper.setVisible(R.id.state_tv, true);
                    helper.setText(R.id.state_tv,"待支付");
                    helper.setBackgroundRes(R.id.state_tv,R.drawable.shape_my_consultation_payment_background_gradient);
                    // Both ids are delivered to the hosting screen through BaseQuickAdapter's
                    // item-child-click listener, so a tap on either the label or the whole row
                    // reaches it.
                    helper.addOnClickListener(R.id.state_tv);
                    helper.addOnClickListener(R.id.my_consultation_item_layout);
                } else {
                    helper.setVisible(R.id.state_tv, false);
                }
                break;
            // Finish mode registers no click targets and never sets state_tv visibility, so the
            // label shows only if the layout or a recycled row has it visible.
            case "finish":
                helper.setVisible(R.id.cancel_tv, false);
                if ("6".equals(type)) {
                    // Type "6" gets the confirm-complete label on a gradient background. Every
                    // other type gets the completed label in blue text on a blue stroke.
                    helper.setText(R.id.state_tv, "确认完成");
                    helper.setBackgroundRes(R.id.state_tv, R.drawable.shape_my_consultation_finish_background_gradient);
                } else {
                    helper.setText(R.id.state_tv, "已完成");
                    helper.setTextColor(R.id.state_tv, ContextCompat.getColor(mContext, R.color.common_text_background_blue));
                    helper.setBackgroundRes(R.id.state_tv, R.drawable.shape_common_background_blue_stroke);
                }
                break;

        }
    }
}
