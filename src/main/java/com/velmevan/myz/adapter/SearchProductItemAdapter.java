/*
 * Shows product search results with the highlighted product name as each row's title. Tapping the
 * title opens ProductDetailsActivity with the product id under "details_id", with no login check.
 * The term set through setHighlight is read at bind time.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchProductItemBean;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.utils.TextUtilTools;

import java.util.List;

public class SearchProductItemAdapter extends BaseQuickAdapter<SearchProductItemBean.ProductBean, BaseViewHolder> {

    private String highlight;

    public SearchProductItemAdapter(int layoutResId, List<SearchProductItemBean.ProductBean> productBeans) {
        super(layoutResId, productBeans);
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductItemBean.ProductBean item) {

        // Unlike SearchProductAdapter, the name goes to the highlighter with no empty check first.
        helper.setText(R.id.search_title, TextUtilTools.highlight(item.getName(), highlight, ContextCompat.getColor(mContext, R.color.case_common_search_btn_bg)));
        helper.getView(R.id.search_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class).putExtra("details_id", item.getId()));
            }
        });

    }
}
