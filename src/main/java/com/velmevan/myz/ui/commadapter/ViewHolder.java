/*
 * Caches the child views of one inflated row so that repeated lookups skip findViewById. A new
 * holder inflates the layout and stores itself as the tag of the root view. get returns that
 * tagged holder when it is given a recycled view, and the setters chain off the cached lookups.
 */
package com.velmevan.myz.ui.commadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    /**
     * Maps a view id to the child found for it. A null lookup result is stored as null, so that id
     * is searched again on the next call.
     */
    private final SparseArray<View> mViews;
    private View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId,
                       int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);

        // This tag link is what lets get recover this holder from a recycled convertView.
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId,final int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // The recycled view's tag is cast back to a holder. In this case the position argument is
        // not stored, so mPosition keeps the value from when the holder was first created.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // This cast is unchecked. The caller's target type must match the view's real class, or a
        // ClassCastException is thrown where the result is assigned.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextCharSequence(int viewId, SpannableString spannableString) {
        TextView view = getView(viewId);
        view.setText(spannableString);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }
}
