// Stand-in for DKPlayer's PrepareView: the cover image (id thumb) with a start button, shown until playing.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;
import com.velmevan.myz.R;

public class PrepareView extends ComponentView {

    public PrepareView(Context context) {
        super(context);
        ImageView thumb = new ImageView(context);
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView start = new TextView(context);
        start.setText("▶");
        start.setTextSize(40);
        start.setTextColor(Color.WHITE);
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.start();
            }
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Hidden while preparing, where DKPlayer's PrepareView stays up and shows a loading
        // spinner.
        setVisibility(playState == VideoView.STATE_IDLE ? VISIBLE : GONE);
    }
}
