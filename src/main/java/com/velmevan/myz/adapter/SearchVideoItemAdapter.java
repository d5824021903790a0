/*
 * Lists video search results. Each row shows the highlighted name, plus an extra icon when the
 * item's type is "3". Tapping the ll_title container opens OpenClassDetailActivity for type "3"
 * and VideoDetailActivity for any other type. Users who are not logged in go to the login screen
 * instead. The highlight term is adapter state read during every bind.
 */
package com.velmevan.myz.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.SearchVideoItemBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.ui.activity.LoginActivity;
import com.velmevan.myz.ui.activity.OpenClassDetailActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.utils.TextUtilTools;

import java.util.List;

public class SearchVideoItemAdapter extends BaseQuickAdapter<SearchVideoItemBean.VideoBean, BaseViewHolder> {

    private String highlight;

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public SearchVideoItemAdapter(int layoutResId, List<SearchVideoItemBean.VideoBean> videoBeans) {
        super(layoutResId, videoBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchVideoItemBean.VideoBean item) {

        SpannableStringBuilder stringBuilder = TextUtilTools.highlight(item.getName(), highlight, ContextCompat.getColor(mContext, R.color.case_common_search_btn_bg));
        // Logs the built text, the term and the raw name at error level on every bind.
        LogUtils.e(stringBuilder);
        LogUtils.e(highlight);
        LogUtils.e(item.getName());

        // Loaded on each bind but applied only to type "3" rows.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.taoke);
        helper.setText(R.id.search_title, stringBuilder);
        // Both branches set the icon's visibility because rows are recycled. A view that showed
        // the icon for a type "3" item must hide it when rebound to another type.
        if ("3".equals(item.getType())) {
            helper.setGone(R.id.iv_openclass, true);
            helper.setImageDrawable(R.id.iv_openclass, drawable);
        } else {
            helper.setGone(R.id.iv_openclass, false);
        }
        // The listener sits on the ll_title container rather than on search_title, so the whole
        // title area responds.
        helper.getView(R.id.ll_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataManager.getUserInfo().isLoginSuc()) {
                    if ("3".equals(item.getType())) {
                        // Type "3" is also forwarded as "class_type" beside the id.
                        mContext.startActivity(new Intent(mContext, OpenClassDetailActivity.class).putExtra("details_id", item.getId()).putExtra("class_type", item.getType()));
                    } else {
                        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("details_id", item.getId()));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

    }

}
