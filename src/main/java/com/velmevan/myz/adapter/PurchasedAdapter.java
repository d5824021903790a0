/*
 * Feeds a BaseQuickAdapter with itemNum generated placeholder items from getSampleData, using the
 * comment-item layout; convert logs each row's layout position and fills no views.
 */
package com.velmevan.myz.adapter;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexVideoItemBean;

import java.util.ArrayList;
import java.util.List;

public class PurchasedAdapter extends BaseQuickAdapter<IndexVideoItemBean.DataBean, BaseViewHolder> {

    //  构造方法
    public PurchasedAdapter(int itemNum) {
        super(R.layout.view_article_details_comment_item, getSampleData(itemNum));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexVideoItemBean.DataBean item) {

        LogUtils.e(baseViewHolder.getLayoutPosition());

        new Bundle();

        baseViewHolder.getLayoutPosition();
    }

    /**
     * 用于产生简单信息
     *
     * @param  size  控制产生多少数据
     * @return list
     */
    public static List<IndexVideoItemBean.DataBean> getSampleData(int size) {
        List<IndexVideoItemBean.DataBean> list = new ArrayList<>();

        //  简单模拟数据，创建一个含有pager_view_item数据.for循环size次。
        for (int i = 0; i < size; i++) {
            IndexVideoItemBean.DataBean pagerViewItem = new IndexVideoItemBean.DataBean();
            pagerViewItem.setTitle("title" + i);
            pagerViewItem.setIntroduce("introduce" + i);
            list.add(pagerViewItem);
        }
        return list;
    }
}
