package com.velmevan.myz.mediaplayer;

/**
 * 动作与意图
 */
public interface Actions {
    /** 系统 */
    String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    /** 自定义 */
    String ACTION_STOP = "me.wcy.music.ACTION_STOP";
}
