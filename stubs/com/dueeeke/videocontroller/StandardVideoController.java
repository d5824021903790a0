// Stand-in for DKPlayer's StandardVideoController: a gesture controller that hosts the components.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.controller.GestureVideoController;

/**
 * Inflates no layout and adds no components of its own, unlike DKPlayer's, which brings a lock
 * button and a loading spinner.
 */
public class StandardVideoController extends GestureVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
