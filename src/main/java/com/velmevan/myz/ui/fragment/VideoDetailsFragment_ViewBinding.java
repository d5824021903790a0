/*
 * Binds the six views of VideoDetailsFragment by id and type into its fields, and unbind sets each
 * of them back to null; the fragment calls unbind from onDestroyView. A second unbind throws
 * IllegalStateException, because the first one clears target.
 */
package com.velmevan.myz.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;

public class VideoDetailsFragment_ViewBinding implements Unbinder {
  private VideoDetailsFragment target;

  @UiThread
  public VideoDetailsFragment_ViewBinding(VideoDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has another view
    // type, with the quoted field name in the message.
    target.mVideoDetailsTitle = Utils.findRequiredViewAsType(source, R.id.video_details_title, "field 'mVideoDetailsTitle'", TextView.class);
    target.mVideoDetailsContent = Utils.findRequiredViewAsType(source, R.id.video_details_content, "field 'mVideoDetailsContent'", TextView.class);
    target.mVideoDetailsAuthor = Utils.findRequiredViewAsType(source, R.id.video_details_author, "field 'mVideoDetailsAuthor'", TextView.class);
    target.mTvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'mTvFlag'", TextView.class);
    target.jigou_name_layout = Utils.findRequiredViewAsType(source,
            R.id.jigou_name_layout, "field 'jigou_name_layout'", LinearLayout.class);
    target.jigou_name = Utils.findRequiredViewAsType(source,
            R.id.jigou_name, "field 'jigou_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoDetailsTitle = null;
    target.mVideoDetailsContent = null;
    target.mVideoDetailsAuthor = null;
    target.mTvFlag = null;
    target.jigou_name_layout=null;
    target.jigou_name=null;
  }
}
