/*
 * ListView adapter that shows each medical institution's name and image, using the holder-in-tag
 * pattern. For a fresh row, getView inflates layout_famous_dorum and caches its views in a
 * ViewHolder; for a recycled row it reads the holder back from the tag. fillData swaps in a new
 * list and asks the list to redraw.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.ListGetMedicalInstitution;

import java.util.List;

/**
 * function: 医疗机构
 */
public class FamousForumAdapter extends BaseAdapter {

    private Context mContext;
    private List<ListGetMedicalInstitution.DataBean.ListBean> list;

    public FamousForumAdapter(Context applicationContext, List<ListGetMedicalInstitution.DataBean.ListBean> list) {
        mContext = applicationContext;
        this.list = list;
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
        // The position doubles as the id, so ids do not follow items across fillData.
        return position;
    }

    public void fillData(List<ListGetMedicalInstitution.DataBean.ListBean> doctorList) {
        // The list reference is replaced, not copied, so later changes to doctorList show up on
        // the next redraw.
        list = doctorList;
        notifyDataSetChanged();
    }

    public int getPositionForSection(String section) {
        // Always -1 for any section.
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        ListGetMedicalInstitution.DataBean.ListBean listBean = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_famous_dorum, null);
            viewHolder.tv_hospital = convertView.findViewById(R.id.tv_hospital);
            viewHolder.img_hospital = convertView.findViewById(R.id.img_hospital);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Glide loads the image on every bind, whether the row is fresh or recycled.
        Glide.with(mContext).load(list.get(position).getUrl()).into(viewHolder.img_hospital);
        viewHolder.tv_hospital.setText(listBean.getName());
        return convertView;
    }


    final static class ViewHolder {
        TextView tv_hospital;
        ImageView img_hospital;
    }
}
