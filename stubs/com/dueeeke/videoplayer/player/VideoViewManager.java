// Stand-in for DKPlayer's VideoViewManager: players kept under a tag.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {
    private static final VideoViewManager sInstance = new VideoViewManager();
    private final Map<String, VideoView> mVideoViews = new HashMap<>();

    /**
     * Discards the config, while DKPlayer's VideoViewManager keeps it for the players it creates.
     */
    public static void setConfig(VideoViewConfig config) {
    }

    public static VideoViewManager instance() {
        return sInstance;
    }

    public void add(VideoView videoView, String tag) {
        mVideoViews.put(tag, videoView);
    }

    public VideoView get(String tag) {
        return mVideoViews.get(tag);
    }
}
