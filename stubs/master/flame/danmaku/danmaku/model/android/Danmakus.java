// Stand-in for DanmakuFlameMaster's list of danmakus.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
    /**
     * Keeps added order, unlike DanmakuFlameMaster's time-sorted collection.
     */
    private final List<BaseDanmaku> items = new ArrayList<>();

    @Override
    public void addItem(BaseDanmaku item) {
        items.add(item);
    }

    @Override
    public List<BaseDanmaku> getItems() {
        return items;
    }
}
