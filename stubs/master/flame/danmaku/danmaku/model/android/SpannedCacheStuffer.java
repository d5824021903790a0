// Stand-in for DanmakuFlameMaster's spanned-text cache stuffer (the stand-in view draws text directly).
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer {
}
