/*
 * Lists medical-institution search results. Each row's title is the institution name with the
 * search term highlighted, and tapping it opens MechanismHomeActivity for that institution. This
 * click has no login check, unlike the case and doctor adapters. The highlight term is
 * adapter-wide state read on every bind, so a new term shows only on rows that are bound again.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchDataBean;
import com.velmevan.myz.ui.activity.MechanismHomeActivity;
import com.velmevan.myz.utils.TextUtilTools;

import java.util.List;

public class SearchItemMechanismAdapter extends BaseQuickAdapter<SearchDataBean.DataBean.MedicalInstitutionBean, BaseViewHolder> {
    private String highlight;

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public SearchItemMechanismAdapter(int layoutResId, List<SearchDataBean.DataBean.MedicalInstitutionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDataBean.DataBean.MedicalInstitutionBean item) {

        SpannableStringBuilder stringBuilder = TextUtilTools.highlight(item.getName(), highlight, ContextCompat.getColor(mContext, R.color.case_common_search_btn_bg));
        // Logs the built text, the term and the raw name at error level on every bind, which adds
        // three log lines per row while scrolling.
        LogUtils.e(stringBuilder);
        LogUtils.e(highlight);
        LogUtils.e(item.getName());
        helper.setText(R.id.search_title, stringBuilder);
        helper.getView(R.id.search_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes under "mechanId" and the name under "hospital", as top-level Intent
                // extras rather than inside a Bundle.
                Intent intent = new Intent(mContext, MechanismHomeActivity.class);
                intent.putExtra("mechanId", item.getId());
                intent.putExtra("hospital", item.getName());
                mContext.startActivity(intent);
            }
        });

    }
}
