/*
 * Renders case search results as rows. convert writes each case name into search_title, highlights
 * the current search term in the search-button color, and wires a click on the title. The term is
 * adapter-wide state that is read at bind time, so after setHighlight only rebound rows show the
 * new term. A click opens ThemeActivity with the case id for a logged-in user, and the login
 * screen otherwise.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchCaseItemBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.utils.TextUtilTools;

import java.util.List;

public class SearchCaseItemAdapter extends BaseQuickAdapter<SearchCaseItemBean.PublishBean, BaseViewHolder> {

    /**
     * Search term used for every row's highlighting; it stays null until setHighlight is called.
     */
    private String highlight;

    public SearchCaseItemAdapter(int layoutResId, List<SearchCaseItemBean.PublishBean> publishBeanList) {
        super(layoutResId, publishBeanList);
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCaseItemBean.PublishBean item) {

        helper.setText(R.id.search_title, TextUtilTools.highlight(item.getName(), highlight, ContextCompat.getColor(mContext, R.color.case_common_search_btn_bg)));
        helper.getView(R.id.search_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is checked when the user taps, not when the row is bound. The id is
                // nested in a Bundle under the "bundle" extra, so ThemeActivity has to read it
                // from there.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("theme_id", item.getId());
                    mContext.startActivity(new Intent(mContext, ThemeActivity.class).putExtra("bundle", bundle));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

    }
}
