/*
 * Builds a grouped word list for a ListView. Each group row shows the group's eng heading above a
 * nested MyListView, whose CommonAdapter lists the group's entries as eng and cha pairs. Group row
 * views are recycled through a ViewHolder kept as the view tag, but the nested adapter is rebuilt
 * on every getView call. fillData swaps in a new list and asks the ListView to redraw.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.bean.EnglishList;
import com.velmevan.myz.ui.commadapter.CommonAdapter;
import com.velmevan.myz.view.MyListView;

import java.util.List;

public class SortAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null, because getCount and getView use it directly.
     */
    private List<EnglishList.DataBean> list;

    public SortAdapter(Context context, List<EnglishList.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    public void fillData(List<EnglishList.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across fillData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        EnglishList.DataBean myData = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout params on the XML root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_phone_title, null);
            holder.item_phone_txt_head = (TextView) convertView
                    .findViewById(R.id.item_phone_txt_head);
            holder.lv_item = convertView.findViewById(R.id.lv_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 子item的显示
        CommonAdapter<EnglishList.DataBean.EnglishDTOListBean> ca = new CommonAdapter<EnglishList.DataBean.EnglishDTOListBean>(mContext, R.layout.item_phone_item) {

            @Override
            public void convert(com.velmevan.myz.ui.commadapter.ViewHolder helper, EnglishList.DataBean.EnglishDTOListBean item, int position) {
                helper.setText(R.id.item_phone_txt_name, item.getEng());
                helper.setText(R.id.item_phone_txt_name2, item.getCha());
            }
        };
        holder.lv_item.setAdapter(ca);
        ca.setData(myData.getEnglishDTOList());
        holder.item_phone_txt_head.setText(myData.getEng());
        return convertView;
    }

    // ViewHolder类
    static final class ViewHolder {
        TextView item_phone_txt_head;
        /**
         * 自适应高度的列表控件
         */
        MyListView lv_item;
    }
}
