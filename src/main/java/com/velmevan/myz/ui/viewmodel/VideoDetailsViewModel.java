/*
 * Carries no state or commands; its constructor just passes the context up to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class VideoDetailsViewModel extends BaseViewModel {

    /**
     * <p>Description: 视频详情</p>
     */

    public VideoDetailsViewModel(Context context) {
        super(context);
    }
}
