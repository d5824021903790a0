/*
 * Pages a prebuilt list of views: the list size sets the page count, and pages are attached and
 * detached by position, so each view is reused rather than rebuilt.
 */
package com.velmevan.myz.ui.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Desc 导航
 */

public class GuideAdapter extends PagerAdapter {

    private final List<View> listview;

    private Context context;

    public GuideAdapter(List<View> listview, Context context) {
        this.listview = listview;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listview.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(listview.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(listview.get(position));
        return listview.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the view itself as the page key.
        return view == object;
    }
}
