// Stand-in for DKPlayer's global player settings (nothing to set on a player without a decoder).
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder setLogEnabled(boolean enabled) {
            return this;
        }

        public Builder setPlayerFactory(AndroidMediaPlayerFactory factory) {
            return this;
        }

        public Builder setScreenScaleType(int type) {
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig();
        }
    }
}
