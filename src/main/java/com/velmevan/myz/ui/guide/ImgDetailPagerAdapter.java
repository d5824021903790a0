/*
 * Shows a list of image addresses as swipeable pages. Each page gets a new ImageView that Glide
 * loads from the address at that position, and the view is removed when the pager destroys the
 * page; the list size sets the page count.
 */
package com.velmevan.myz.ui.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Desc 图片详情
 */

public class ImgDetailPagerAdapter extends PagerAdapter {
    private List<String> img;
    private Context mContext;

    public ImgDetailPagerAdapter(Context context, List<String> mList) {
        this.mContext = context;
        this.img = mList;
    }

    @Override
    public int getCount() {
        return img.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        Glide.with(mContext).load(img.get(position)).into(imageView);
        // The two -1 values are MATCH_PARENT for width and height, so each image fills the pager.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
