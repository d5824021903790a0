/*
 * Assigns LiveBackActivity's five view fields from its layout by id. Each lookup throws if the
 * view is missing or has a different type. unbind clears the fields and detaches this binding from
 * the activity.
 */
package com.velmevan.myz.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class LiveBackActivity_ViewBinding implements Unbinder {
    private LiveBackActivity target;

    public LiveBackActivity_ViewBinding(LiveBackActivity target) {
        // Looks views up under the window's decor view, which holds the layout only after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public LiveBackActivity_ViewBinding(LiveBackActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rlSearchLayout'", RelativeLayout.class);
        target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", XTabLayout.class);
        target.classViewPager = Utils.findRequiredViewAsType(source, R.id.class_view_pager, "field 'classViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LiveBackActivity target = this.target;
        // target is nulled on the first call, so calling unbind again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.tvTitle = null;
        target.tvTemp = null;
        target.rlSearchLayout = null;
        target.tabBar = null;
        target.classViewPager = null;
    }
}
