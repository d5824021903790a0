// Stand-in for DanmakuFlameMaster's danmaku item.
package master.flame.danmaku.danmaku.model;

/**
 * The library's class is abstract and built through DanmakuFactory; this one is concrete.
 */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public final int type;
    public CharSequence text;
    public byte priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int padding;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
