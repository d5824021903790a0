/*
 * A base ListView adapter that holds a list of items and binds each row through a ViewHolder,
 * which is reused through the row view's tag. setData replaces the list and asks the list view to
 * redraw. For each row, getView fetches or creates the holder and then calls all four convert
 * overloads in turn, and subclasses override these to fill the row.
 */
package com.velmevan.myz.ui.commadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter{

    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    /**
     * The layout inflated for every new row. It is fixed when the adapter is built.
     */
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, final int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItemLayoutId = layoutId;
    }

    /**
     * Stores the given list reference as it is. A null list is allowed and makes getCount return
     * 0.
     */
    public void setData(List<T> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // Null data counts as an empty list.
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return mDatas != null ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // All four overloads run for every row, in this order. A subclass that overrides several
        // of them has each one applied to the same holder.
        final ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        convert(viewHolder, getItem(position));
        convert(viewHolder, getItem(position), position);
        convert(viewHolder, getItem(position),convertView);
        convert(viewHolder, getItem(position), position,convertView);
        return viewHolder.getConvertView();
    }

    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
    }

    public void convert(ViewHolder holder, T item, int position,View convertView) {
    }
    public void convert(ViewHolder holder, T item, View convertView) {
    }
    public void convert(ViewHolder holder, T item,int position) {
    }

    public void convert(ViewHolder holder, T item) {
    }

}
