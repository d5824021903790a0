/*
 * Shows product search results. The term passed to setString is highlighted in each product name,
 * and tapping the name opens ProductDetailsActivity with the product id. No login check guards the
 * click. The term is read during each bind, so rows already on screen change only after they are
 * bound again.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchProductDataBean;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.utils.TextUtilTools;

import java.util.List;

public class SearchProductAdapter extends BaseQuickAdapter<SearchProductDataBean.DataBean, BaseViewHolder> {

    /**
     * Search term to highlight; null until setString is called.
     */
    private String mString;

    public void setString(String string) {
        mString = string;
    }

    public SearchProductAdapter(int layoutResId, List<SearchProductDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductDataBean.DataBean item) {

        // An empty or null name clears a recycled view's earlier text.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.search_name_one, TextUtilTools.highlight(item.getName(), mString, ContextCompat.getColor(mContext, R.color.case_common_search_btn_bg)));
        } else {
            helper.setText(R.id.search_name_one, "");
        }
        TextView tv = helper.getView(R.id.search_name_one);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id travels as the "details_id" extra, the same key SearchProductItemAdapter
                // uses for this screen.
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class).putExtra("details_id", item.getId()));
            }
        });
    }
}
