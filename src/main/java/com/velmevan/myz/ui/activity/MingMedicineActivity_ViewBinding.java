/*
 * Binds MingMedicineActivity's view fields: each view is looked up by id in the source view, cast
 * to the field's type and stored in the activity, and clicks on the status image are routed to
 * onViewClicked. unbind clears every field and the click listener, and can run only once.
 */
package com.velmevan.myz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class MingMedicineActivity_ViewBinding implements Unbinder {
    private MingMedicineActivity target;

    /**
     * Kept so unbind can remove the listener set on it.
     */
    private View viewImgStatus;

    public MingMedicineActivity_ViewBinding(MingMedicineActivity target){
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target,target.getWindow().getDecorView());
    }

    public MingMedicineActivity_ViewBinding(final MingMedicineActivity target, View source){
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",TitleView.class);
        target.mImgMedicine = Utils.findRequiredViewAsType(source, R.id.img_medicine, "field 'mImgMedicine'",ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'",TextView.class);
        target.mTvPlayCound = Utils.findRequiredViewAsType(source, R.id.tv_play_cound, "field 'mTvPlayCound'",TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'",SeekBar.class);
        // A missing id makes findRequiredView throw, naming the field and method from this text.
        view = Utils.findRequiredView(source, R.id.img_status, "field 'mImgStatus' and method 'onViewClicked'");
        target.mImgStatus = Utils.castView(view, R.id.img_status, "field 'mImgStatus'",ImageView.class);
        viewImgStatus = view;
        // The debouncing listener ignores clicks that arrive before its posted reset runs, so a
        // double tap toggles playback once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked){
                target.onViewClicked(clicked);
            }
        });
        target.mTvTitleMedicine = Utils.findRequiredViewAsType(source, R.id.tv_title_medicine, "field 'mTvTitleMedicine'",TextView.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'",LinearLayout.class);
    }

    @Override
    public void unbind(){
        MingMedicineActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mImgMedicine = null;
        target.mTvTime = null;
        target.mTvPlayCound = null;
        target.mSeekBar = null;
        target.mImgStatus = null;
        target.mTvTitleMedicine = null;
        target.mParentLayout = null;

        viewImgStatus.setOnClickListener(null);
        viewImgStatus = null;
    }
}
