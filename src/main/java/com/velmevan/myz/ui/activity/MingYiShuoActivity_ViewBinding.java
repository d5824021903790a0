/*
 * Binds MingYiShuoActivity's ten view fields: each id is looked up in the source view, checked and
 * cast to the field's type, and stored in the activity. No listeners are set here; the activity
 * wires the status image itself in initDatas. unbind clears the fields and can run only once.
 */
package com.velmevan.myz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

public class MingYiShuoActivity_ViewBinding implements Unbinder {
    private MingYiShuoActivity target;

    public MingYiShuoActivity_ViewBinding(MingYiShuoActivity target){
        // The decor view is the root, so ids are searched across the whole window.
        this(target,target.getWindow().getDecorView());
    }

    public MingYiShuoActivity_ViewBinding(MingYiShuoActivity target, View source){
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field from the given text.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",TitleView.class);
        target.imgMedicine = Utils.findRequiredViewAsType(source, R.id.img_medicine, "field 'imgMedicine'",ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",TextView.class);
        target.tvTitleMedicine = Utils.findRequiredViewAsType(source, R.id.tv_title_medicine, "field 'tvTitleMedicine'",TextView.class);
        target.tvPlayCound = Utils.findRequiredViewAsType(source, R.id.tv_play_cound, "field 'tvPlayCound'",TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'",SeekBar.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'",TextView.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'",TextView.class);
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'",ImageView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'",LinearLayout.class);
    }

    @Override
    public void unbind(){
        MingYiShuoActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.tvTitle = null;
        target.imgMedicine = null;
        target.tvTime = null;
        target.tvTitleMedicine = null;
        target.tvPlayCound = null;
        target.seekBar = null;
        target.tvCurrentTime = null;
        target.tvTotalTime = null;
        target.imgStatus = null;
        target.parentLayout = null;
    }
}
