// Stand-in for DKPlayer's GestureView (the volume/brightness/seek overlay); no gestures here, so it stays hidden.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class GestureView extends ComponentView {

    public GestureView(Context context) {
        super(context);
        setVisibility(GONE);
    }
}
