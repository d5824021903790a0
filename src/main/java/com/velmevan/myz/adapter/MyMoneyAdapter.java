/*
 * Binds each wallet record into a BaseQuickAdapter row, showing its goods name, its creation date
 * formatted by DateUtil.getDate1, and its amount string.
 */
package com.velmevan.myz.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.MyCaseBean;
import com.velmevan.myz.bean.MyPayBean;
import com.velmevan.myz.utils.DateUtil;

import java.util.List;

/**
 * 我的钱包
 */
public class MyMoneyAdapter extends BaseQuickAdapter<MyPayBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    private MyCaseBean myCaseBean;

    public MyMoneyAdapter(int layoutResId, List<MyPayBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    //这里面就是直接设置数据了，在这里把数据显示到对应的id中
    @Override
    protected void convert(BaseViewHolder helper, MyPayBean.DataBean.ListBean item) {
        // A null item skips every setText, so a recycled row keeps its earlier text.
        if (item != null) {
            helper.setText(R.id.name, item.getGoodsName());
            // getCreateTime() must be non-null. Its getTime() gives epoch milliseconds, which
            // DateUtil.getDate1 turns into display text.
            long timeStr =item.getCreateTime().getTime();
            helper.setText(R.id.time, DateUtil.getDate1(timeStr));
            helper.setText(R.id.way, item.getAmountStr());
        }
    }

}
