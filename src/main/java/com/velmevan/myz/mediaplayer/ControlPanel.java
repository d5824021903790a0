/*
 * Shows a popup bar at the bottom of an Activity with the current audio item's title and image and
 * a play/pause button, and forwards taps to the AudioPlayer singleton. As an OnPlayerEventListener
 * it switches the button icon on start and pause, and it refreshes title, icon and image when the
 * item changes. popMainShow and popShow dismiss the old window and re-inflate the layout for the
 * given Activity. showPop and popMainGestureShow only reshow a window that already exists. The
 * 50dp variants lift the bar above the bottom edge of the content view.
 */
package com.velmevan.myz.mediaplayer;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.utils.UnitUtil;

public class ControlPanel implements View.OnClickListener, OnPlayerEventListener {
    private Activity context;
    private ImageView mSnackBarImg;
    private ImageView mSnackBarGif;
    private TextView mSnackBarTitle;
    private ImageView mSnackPlay;
    private View mView,mView1;
    private PopupWindow mMPopupWindow;
    private LinearLayout mPlayLayout,mCloseLayout, mLayout;

    public ControlPanel(Activity context) {
        this.context = context;
        init(context);
    }

    public void init(Activity context) {
        this.context = context;
        // Inflates with no parent because the view becomes the popup's content.
        View mPopupWindowView = LayoutInflater.from(context).inflate(R.layout.view_snack_bar_tools, null);
        mSnackBarImg = mPopupWindowView.findViewById(R.id.snack_bar_img);
        mSnackBarGif = mPopupWindowView.findViewById(R.id.snack_bar_gif);
        mSnackBarTitle = mPopupWindowView.findViewById(R.id.snack_bar_title);
        mSnackPlay = mPopupWindowView.findViewById(R.id.iv_play);
        mView = mPopupWindowView.findViewById(R.id.view);
        mView1 = mPopupWindowView.findViewById(R.id.view1);
        mPlayLayout = mPopupWindowView.findViewById(R.id.play_layout);
        mCloseLayout = mPopupWindowView.findViewById(R.id.close_layout);
        mLayout = mPopupWindowView.findViewById(R.id.layout);
        // Created focusable, then set non-focusable and not outside-touchable, so it takes no key
        // focus and outside touches do not dismiss it.
        mMPopupWindow = new PopupWindow(mPopupWindowView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mMPopupWindow.setFocusable(false);
        mMPopupWindow.setOutsideTouchable(false);
        mMPopupWindow.setAnimationStyle(R.style.PopStyle);
        initEvent();
        // Fills the bar from the current item at once, so title and icon are correct before any
        // player event arrives.
        onChange(AudioPlayer.get().getPlayMusic());
    }

    private void initEvent() {
        mPlayLayout.setOnClickListener(this);
        mCloseLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Close hides the bar and then stops the player. Stopping fires onPlayerPause only if the
        // player was playing.
        switch (v.getId()) {
            case R.id.play_layout:
                AudioPlayer.get().playPause();
                break;
            case R.id.close_layout:
                diss();
                AudioPlayer.get().stopPlayer();
                break;
        }
    }

    @Override
    public void onChange(DoctorFamousBean.DataBean audio) {
        if (audio == null) {
            return;
        }
        mSnackBarTitle.setText(audio.getAudioDataTitle());
        // Shows the stop icon while playing or preparing, because a tap in either state pauses or
        // stops. Otherwise it shows the start icon.
        if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing()) {
            mSnackPlay.setImageResource(R.mipmap.icon_snack_bar_btn_stop);
        } else {
            mSnackPlay.setImageResource(R.mipmap.icon_snack_bar_btn_start);
        }
        Glide.with(context)
                .load(audio.getAudioDataImage())
                .into(mSnackBarImg);
    }

    @Override
    public void onPlayerStart() {
        mSnackPlay.setImageResource(R.mipmap.icon_snack_bar_btn_stop);
    }

    @Override
    public void onPlayerPause() {
        mSnackPlay.setImageResource(R.mipmap.icon_snack_bar_btn_start);
    }

    @Override
    public void onPublish(int progress) {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    /**
     * Dismisses and drops the old window, rebuilds it for the given Activity and shows it 50dp
     * above the bottom of that Activity's content view.
     */
    public void popMainShow(Activity mainActivity) {
        if (mMPopupWindow != null) {
            mMPopupWindow.dismiss();
            mMPopupWindow = null;
            init(mainActivity);
            if (!mMPopupWindow.isShowing()) {
                mMPopupWindow.showAtLocation((View) mainActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, UnitUtil.dip2px(mainActivity, 50));
            }
        } else {
            init(mainActivity);
            if (mainActivity == null) {
                return;
            }
            if (!mMPopupWindow.isShowing()) {
                mMPopupWindow.showAtLocation((View) mainActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, UnitUtil.dip2px(mainActivity, 50));
            }
        }
    }

    /**
     * Does the same rebuild as popMainShow but anchors the bar flush with the bottom. Any
     * exception from showing it is ignored.
     */
    public void popShow(Activity mainActivity) {
        if (mMPopupWindow != null) {
            mMPopupWindow.dismiss();
            mMPopupWindow = null;
            init(mainActivity);
            try {
                if (!mMPopupWindow.isShowing()) {
                    mMPopupWindow.showAtLocation((View) mainActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                }
            } catch (Exception e) {
            }
        } else {
            init(mainActivity);
            if (mainActivity == null) {
                return;
            }
            if (!mMPopupWindow.isShowing()) {
                mMPopupWindow.showAtLocation((View) mainActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Reshows the existing window flush with the bottom without rebuilding it, so it keeps the
     * Activity it was built for. It does nothing if there is no window or the window is already
     * showing.
     */
    public void showPop(Activity mainActivity) {
        if (mMPopupWindow != null) {
            if (!mMPopupWindow.isShowing()) {
                try {
                    mMPopupWindow.showAtLocation((View) mainActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, UnitUtil.dip2px(mainActivity, 0));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Works like showPop but places the bar 50dp above the bottom.
     */
    public void popMainGestureShow(Activity mainActivity) {
        if (mMPopupWindow != null) {
            if (!mMPopupWindow.isShowing()) {
                try {
                    mMPopupWindow.showAtLocation((View) mainActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, UnitUtil.dip2px(mainActivity, 50));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Hides the window but keeps it, so showPop or popMainGestureShow can show it again.
     */
    public void diss() {
        if (mMPopupWindow != null) {
            mMPopupWindow.dismiss();
        }
    }
}
