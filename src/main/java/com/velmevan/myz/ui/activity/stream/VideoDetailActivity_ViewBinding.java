/*
 * Binds the video detail screen's views to the package-visible fields of a VideoDetailActivity by
 * resource id and later releases them. All lookups happen in the constructor, so the layout must
 * be inflated first. unbind() nulls the same fields in the same set and refuses a second call.
 */
package com.velmevan.myz.ui.activity.stream;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

/**
 * Returned as an Unbinder so the owner can release these bindings without knowing the field list.
 */
public class VideoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value means this binder has already been used up.
     */
    private VideoDetailActivity target;

    /**
     * Uses the decor view as the search root, covering everything set as the activity's content.
     */
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of another class makes the lookup throw immediately, leaving fields
     * after that line unassigned.
     */
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
        this.target = target;

        target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitle'", TitleView.class);
        // Speed labels are bound from ids named by rate; the field names do not always match, e.g.
        // id tv_1_0 feeds mTv1, so edits must follow the ids shown here.
        target.mTv0_5 = Utils.findRequiredViewAsType(source, R.id.tv_0_5, "field 'mTv0_5'", TextView.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1_0, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
        // fragmentContainer comes from fragment_layout and is distinct from mFrameLayout, which is
        // bound from frame_layout further down.
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentContainer'", FrameLayout.class);
        // The same R.id.notification constant is also used by StreamingBaseActivity's binder; this
        // layout needs its own view with that id.
        target.mNotification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'mNotification'", TextView.class);
        target.mVideoTitleView = Utils.findRequiredViewAsType(source, R.id.video_title_view, "field 'mVideoTitleView'", TextView.class);
        target.mVideoDetailPrice = Utils.findRequiredViewAsType(source, R.id.video_detail_price, "field 'mVideoDetailPrice'", TextView.class);
        target.mVideoDetailBuy = Utils.findRequiredViewAsType(source, R.id.video_detail_buy, "field 'mVideoDetailBuy'", TextView.class);
        target.mVideoBuyState = Utils.findRequiredViewAsType(source, R.id.video_buy_state, "field 'mVideoBuyState'", RelativeLayout.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
        target.mZanIcon = Utils.findRequiredViewAsType(source, R.id.zan_icon, "field 'mZanIcon'", ImageView.class);
        target.mZanNum = Utils.findRequiredViewAsType(source, R.id.zan_num, "field 'mZanNum'", TextView.class);
        target.mZanLayout = Utils.findRequiredViewAsType(source, R.id.zan_layout, "field 'mZanLayout'", LinearLayout.class);
        target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
        // The RecyclerView type is the support library class, so the layout must use that same
        // class for the cast to succeed.
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
        target.mRecommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'mRecommendLayout'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
        target.playSpeedLayout = Utils.findRequiredViewAsType(source, R.id.play_speed_layout, "field 'playSpeedLayout'", LinearLayout.class);
        // Three more speed labels, 1.75, 1.5 and 1.25, matching ids tv_1_75, tv_1_5 and tv_1_25.
        target.tv175 = Utils.findRequiredViewAsType(source, R.id.tv_1_75, "field 'tv175'", TextView.class);
        target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv_1_5, "field 'tv15'", TextView.class);
        target.tv125 = Utils.findRequiredViewAsType(source, R.id.tv_1_25, "field 'tv125'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoDetailActivity target = this.target;
        // Throws on a repeated call rather than silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each view reference so the activity no longer holds its view tree through these
        // fields.
        target.mVideoTitle = null;
        target.mTv0_5 = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.fragmentContainer = null;
        target.mNotification = null;
        target.mVideoTitleView = null;
        target.mVideoDetailPrice = null;
        target.mVideoDetailBuy = null;
        target.mVideoBuyState = null;
        target.mCommentNum = null;
        target.mCommentLayout = null;
        target.mZanIcon = null;
        target.mZanNum = null;
        target.mZanLayout = null;
        target.mShareIcon = null;
        target.mFrameLayout = null;
        target.mRecycle = null;
        target.mRecommendLayout = null;
        target.mScrollView = null;
        target.mParentLayout = null;
        target.playSpeedLayout = null;
        target.tv175 = null;
        target.tv15 = null;
        // The list here must mirror the constructor's assignments one for one, or a bound view
        // stays referenced.
        target.tv125 = null;
    }
}
