// Stand-in for DKPlayer's system MediaPlayer factory (the stand-in VideoView decodes nothing).
package com.dueeeke.videoplayer.player;

public class AndroidMediaPlayerFactory {
    public static AndroidMediaPlayerFactory create() {
        return new AndroidMediaPlayerFactory();
    }
}
