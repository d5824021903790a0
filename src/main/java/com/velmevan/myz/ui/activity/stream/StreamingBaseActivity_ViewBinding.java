/*
 * Looks up the streaming screen's views by resource id and stores them in the package-visible
 * fields of a StreamingBaseActivity, then clears them on request. The constructor does all lookups
 * at once, so the activity's layout must already be inflated when it runs. unbind() reverses every
 * assignment and may be called only once per instance, since it clears its own target reference
 * first.
 */
package com.velmevan.myz.ui.activity.stream;

import android.support.v4.view.ViewPager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

/**
 * Implements ButterKnife's Unbinder contract, so the caller keeps this object after binding and
 * calls unbind() when the views should be released.
 */
public class StreamingBaseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null is the marker that the bindings were already
     * cleared.
     */
    private StreamingBaseActivity target;

    /**
     * Searches from the window's decor view, the root of the whole window, so any id inside the
     * activity's content view can be found; setContentView must have run first or the required
     * lookups fail.
     */
    public StreamingBaseActivity_ViewBinding(StreamingBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws as soon as a required id is missing or has the wrong view type, so fields
     * assigned before the failing line stay set and later ones stay unset.
     */
    public StreamingBaseActivity_ViewBinding(StreamingBaseActivity target, View source) {
        this.target = target;

        // The quoted field description is only used to name the field in ButterKnife's error
        // message when the view cannot be found or cast.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mOnlineIcon = Utils.findRequiredViewAsType(source, R.id.online_icon, "field 'mOnlineIcon'", ImageView.class);
        target.mVideoDetailPrice = Utils.findRequiredViewAsType(source, R.id.video_detail_price, "field 'mVideoDetailPrice'", TextView.class);
        target.mVideoDetailBuy = Utils.findRequiredViewAsType(source, R.id.video_detail_buy, "field 'mVideoDetailBuy'", TextView.class);
        target.mVideoBuyState = Utils.findRequiredViewAsType(source, R.id.video_buy_state, "field 'mVideoBuyState'", RelativeLayout.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mLiveState = Utils.findRequiredViewAsType(source, R.id.live_state, "field 'mLiveState'", TextView.class);
        target.mLiveUnstart = Utils.findRequiredViewAsType(source, R.id.live_unstart, "field 'mLiveUnstart'", LinearLayout.class);
        target.mFabulousNumOne = Utils.findRequiredViewAsType(source, R.id.fabulous_num_one, "field 'mFabulousNumOne'", TextView.class);
        target.mFabulousLayout = Utils.findRequiredViewAsType(source, R.id.fabulous_layout, "field 'mFabulousLayout'", LinearLayout.class);
        target.mDivergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'mDivergeView'", ImageView.class);
        target.mFabulousNum = Utils.findRequiredViewAsType(source, R.id.fabulous_num, "field 'mFabulousNum'", TextView.class);
        target.mOnlineTime = Utils.findRequiredViewAsType(source, R.id.online_time, "field 'mOnlineTime'", TextView.class);
        target.mOnlineTitle = Utils.findRequiredViewAsType(source, R.id.online_title, "field 'mOnlineTitle'", TextView.class);
        target.mTabLayout1Tv = Utils.findRequiredViewAsType(source, R.id.tab_layout1_tv, "field 'mTabLayout1Tv'", TextView.class);
        // Untyped lookup: the divider under each tab is stored as a plain View, so any view class
        // in the layout is accepted here.
        target.mTabLayout1Line = Utils.findRequiredView(source, R.id.tab_layout1_line, "field 'mTabLayout1Line'");
        target.mTabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab_layout1, "field 'mTabLayout1'", LinearLayout.class);
        target.mTabLayout2Tv = Utils.findRequiredViewAsType(source, R.id.tab_layout2_tv, "field 'mTabLayout2Tv'", TextView.class);
        target.mTabLayout2Line = Utils.findRequiredView(source, R.id.tab_layout2_line, "field 'mTabLayout2Line'");
        target.mTabLayout2 = Utils.findRequiredViewAsType(source, R.id.tab_layout2, "field 'mTabLayout2'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
        target.mStatInfoTextView = Utils.findRequiredViewAsType(source, R.id.stat_info_text_view, "field 'mStatInfoTextView'", TextView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'mLoadingView'", LinearLayout.class);
        target.mBgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'mBgImg'", ImageView.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
        target.mFullscreen = Utils.findRequiredViewAsType(source, R.id.fullscreen, "field 'mFullscreen'", ImageView.class);
        target.mSurfaceParent = Utils.findRequiredViewAsType(source, R.id.surface_parent, "field 'mSurfaceParent'", RelativeLayout.class);
        // The field name and the id differ (back_parent feeds mLeftLayout), so renaming either
        // side needs this line changed too.
        target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.back_parent, "field 'mLeftLayout'", RelativeLayout.class);
        target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", TextView.class);
        target.pay_icon = Utils.findRequiredViewAsType(source, R.id.pay_icon, "field 'pay_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before clearing so the fields below can still be nulled through it.
        StreamingBaseActivity target = this.target;
        // A second unbind() on the same instance lands here, because the first call set the target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree, so the views are
        // not reachable through it after unbinding.
        target.mBack = null;
        target.mOnlineIcon = null;
        target.mVideoDetailPrice = null;
        target.mVideoDetailBuy = null;
        target.mVideoBuyState = null;
        target.mTitleView = null;
        target.mLiveState = null;
        target.mLiveUnstart = null;
        target.mFabulousNumOne = null;
        target.mFabulousLayout = null;
        target.mDivergeView = null;
        target.mFabulousNum = null;
        target.mOnlineTime = null;
        target.mOnlineTitle = null;
        target.mTabLayout1Tv = null;
        target.mTabLayout1Line = null;
        target.mTabLayout1 = null;
        target.mTabLayout2Tv = null;
        target.mTabLayout2Line = null;
        target.mTabLayout2 = null;
        target.mViewPager = null;
        target.mParentLayout = null;
        target.mStatInfoTextView = null;
        target.mLoadingView = null;
        target.mBgImg = null;
        target.mSurfaceView = null;
        target.mFullscreen = null;
        target.mSurfaceParent = null;
        target.mLeftLayout = null;
        target.notification = null;
        // Every field assigned in the constructor has a matching null here; a new binding needs a
        // line in both places or it stays referenced after unbind().
        target.pay_icon = null;
    }
}
