/*
 * Backs an alphabetically grouped list of basic concepts. Each outer row shows a heading and
 * embeds a nested MyListView, whose CommonAdapter lists that entry's English and Chinese term
 * pairs. The heading appears only on the first row of each first-letter group, found by a linear
 * scan in getPositionForSection. Tapping a term stamps it with a fixed title and opens
 * EmergencyWebActivity with the term serialized into the intent extras. Outer row views are reused
 * through a tagged ViewHolder, while the nested adapter is rebuilt on every getView call.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.BasicConcept;
import com.velmevan.myz.bean.ComBean;
import com.velmevan.myz.ui.activity.EmergencyWebActivity;
import com.velmevan.myz.ui.commadapter.CommonAdapter;
import com.velmevan.myz.view.MyListView;

import java.util.List;

public class SortBasicAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * getCount, getItem, getView and the section scan all index this same list directly.
     */
    private List<BasicConcept.DataBean> list = null;


    public SortBasicAdapter(Context mContext, List<BasicConcept.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    public int getCount() {
        return this.list.size();
    }


    public Object getItem(int position) {
        return list.get(position);
    }


    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        final BasicConcept.DataBean mContent = list.get(position);
        ViewHolder viewHolder = null;
        // Only a fresh view is inflated and looked up; a recycled one brings its holder back from
        // the tag, skipping the findViewById calls.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_phone_title, null);
            viewHolder.item_phone_txt_head = (TextView) view
                    .findViewById(R.id.item_phone_txt_head);
            viewHolder.lv_item = view.findViewById(R.id.lv_item);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A new nested adapter is built on each call, and each term's click handler closes over
        // the term it binds.
        CommonAdapter<ComBean> commonAdapter = new CommonAdapter<ComBean>(mContext, R.layout.item_phone_item) {
            @Override
            public void convert(com.velmevan.myz.ui.commadapter.ViewHolder holder1, final ComBean item, int pos) {
                holder1.setText(R.id.item_phone_txt_name, item.getEng());
                holder1.setText(R.id.item_phone_txt_name2, item.getCha());
                LinearLayout ll_layout = (LinearLayout) holder1.getConvertView().findViewById(R.id.ll_layout);
                ll_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title is written onto the term object itself before serialization,
                        // so the web screen receives it inside the item.
                        item.setTitle("基础概念");
                        Intent intent = new Intent(mContext, EmergencyWebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EmergencyWebActivity_web_data", item);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        // Setting a fresh adapter replaces whatever term list the recycled row showed before, then
        // setData fills it with this entry's terms.
        viewHolder.lv_item.setAdapter(commonAdapter);
        commonAdapter.setData(mContent.getBasicConceptListDTOList());

        viewHolder.item_phone_txt_head.setText(mContent.getEng());
        // 只有每个首字母分组的第一项显示标题
        int section = position;
        int pos = getPositionForSection(list.get(position).getFirstLetter());
        if (section == pos) {
            viewHolder.item_phone_txt_head.setVisibility(View.VISIBLE);
        } else {
            viewHolder.item_phone_txt_head.setVisibility(View.GONE);
        }

        return view;

    }


    /**
     * Returns the index of the first entry whose first letter matches, ignoring case, or -1 when
     * none does. The scan is linear in the list size and runs once per getView.
     */
    public int getPositionForSection(String Letters) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if (Letters.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Caches the heading text view and the nested term list for one outer row view.
     */
    final static class ViewHolder {
        TextView item_phone_txt_head;
        MyListView lv_item;
    }

}
