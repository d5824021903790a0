/*
 * Assigns nine views from LiveDetailActivity's layout to that activity's fields by id, and unbind
 * sets those fields back to null. Every lookup is required: a missing id or a view of another type
 * throws during construction, and the message names the affected field. The field types include a
 * SmartRefreshLayout, a WebView and a ScrollView, so the layout must declare views of exactly
 * those types under these ids.
 */
package com.velmevan.myz.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveDetailActivity_ViewBinding implements Unbinder {
    private LiveDetailActivity target;

    public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
        // This form uses the decor view as the root for every lookup, so it works only after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public LiveDetailActivity_ViewBinding(LiveDetailActivity target, View source) {
        // target is kept so that unbind can reach the same activity later. The assignments below
        // need LiveDetailActivity's fields to be visible within this package, not private.
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TitleView.class);
        target.imgVideoCover = Utils.findRequiredViewAsType(source, R.id.img_video_cover, "field 'imgVideoCover'", ImageView.class);
        target.videoTitleView = Utils.findRequiredViewAsType(source, R.id.video_title_view, "field 'videoTitleView'", TextView.class);
        target.videoDetailPrice = Utils.findRequiredViewAsType(source, R.id.video_detail_price, "field 'videoDetailPrice'", TextView.class);
        target.tvBuyWatch = Utils.findRequiredViewAsType(source, R.id.tv_buy_watch, "field 'tvBuyWatch'", TextView.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The id webview_detaikl must match the layout's id character for character, or this
        // lookup throws.
        target.webViewDetail = Utils.findRequiredViewAsType(source, R.id.webview_detaikl, "field 'webViewDetail'", WebView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    }

    @Override
    public void unbind() {
        LiveDetailActivity target = this.target;
        // The first unbind nulls target, so any later call throws IllegalStateException instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.imgVideoCover = null;
        target.videoTitleView = null;
        target.videoDetailPrice = null;
        target.tvBuyWatch = null;
        target.layoutParent = null;
        target.refreshLayout = null;
        target.webViewDetail = null;
        target.scrollview = null;
    }
}
