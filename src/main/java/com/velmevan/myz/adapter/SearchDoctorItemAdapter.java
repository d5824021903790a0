/*
 * Renders doctor search results. Each row's title is built from the doctor's name with the search
 * term highlighted, plus the hospital name, through the four-argument TextUtilTools.highlight.
 * Tapping the title opens SeeOtherUserActivity for a logged-in user, and the login screen
 * otherwise. The highlight term is adapter-wide state read on every bind, so changing it only
 * affects rows that are bound again.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchDoctorItemBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.SeeOtherUserActivity;
import com.velmevan.myz.utils.TextUtilTools;

import java.util.List;

public class SearchDoctorItemAdapter extends BaseQuickAdapter<SearchDoctorItemBean.DoctorBean, BaseViewHolder> {
    private String highlight;

    public SearchDoctorItemAdapter(int layoutResId, List<SearchDoctorItemBean.DoctorBean> data) {
        super(layoutResId, data);
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDoctorItemBean.DoctorBean item) {
        // The hospital name goes to the same helper as a fourth argument, so the helper decides
        // how it sits beside the highlighted name.
        helper.setText(R.id.search_title, TextUtilTools.highlight(item.getName(), highlight, ContextCompat.getColor(mContext, R.color.case_common_search_btn_bg), item.getHospitalName()));
        helper.getView(R.id.search_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked on each tap. Both the user id and the user name travel inside a
                // nested Bundle under the "bundle" extra.
                if (DataManager.getUserInfo().isLoginSuc()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", item.getId());
                    bundle.putString("user_name", item.getName());
                    mContext.startActivity(new Intent(mContext, SeeOtherUserActivity.class).putExtra("bundle", bundle));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }
}
