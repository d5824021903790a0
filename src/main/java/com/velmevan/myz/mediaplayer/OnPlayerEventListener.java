package com.velmevan.myz.mediaplayer;

import com.velmevan.myz.bean.DoctorFamousBean;

/**
 * 播放器事件监听器
 */
public interface OnPlayerEventListener {
    /**
     * 歌曲更换
     *
     * @param music 歌曲
     */
    void onChange(DoctorFamousBean.DataBean music);

    /**
     * 恢复/开始播放
     */
    void onPlayerStart();

    /**
     * 暂停播放
     */
    void onPlayerPause();

    /**
     * 播放进度
     *
     * @param position 进度
     */
    void onPublish(int position);

    /**
     * 缓冲进度
     *
     * @param percent 缓冲百分比
     */
    void onBufferingUpdate(int percent);
}
