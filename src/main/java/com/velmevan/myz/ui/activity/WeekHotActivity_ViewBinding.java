/*
 * Binds WeekHotActivity's six @BindView fields to views looked up by id, and sets them back to
 * null on unbind.
 */
package com.velmevan.myz.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class WeekHotActivity_ViewBinding implements Unbinder {
    private WeekHotActivity target;

    public WeekHotActivity_ViewBinding(WeekHotActivity target) {
        // Looks up the views inside the activity window's decor view, so the layout must already
        // be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public WeekHotActivity_ViewBinding(WeekHotActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class; the
        // quoted field name identifies the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TitleView.class);
        target.rl_search_layout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rl_search_layout'", RelativeLayout.class);
        target.mRecycleVideo1 = Utils.findRequiredViewAsType(source, R.id.recycle_video1, "field 'mRecycleVideo1'", RecyclerView.class);
        target.mRecycleVideo2 = Utils.findRequiredViewAsType(source, R.id.recycle_video2, "field 'mRecycleVideo2'", RecyclerView.class);
        target.mRecycleArticle = Utils.findRequiredViewAsType(source, R.id.recycle_article, "field 'mRecycleArticle'", RecyclerView.class);
        target.mRecycleAudio = Utils.findRequiredViewAsType(source, R.id.recycle_audio, "field 'mRecycleAudio'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WeekHotActivity target = this.target;
        // A second unbind throws. Clearing target first means this binding no longer holds a
        // reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.rl_search_layout = null;
        target.mRecycleVideo1 = null;
        target.mRecycleVideo2 = null;
        target.mRecycleArticle = null;
        target.mRecycleAudio = null;
    }
}
