// Part of the stand-in backend (see StandInBackend): the endpoints of the start path and the home feed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;

import static backend.StandInBackend.ok;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("common/querySysGuideList.do", call -> {
            JsonArray pages = new JsonArray();
            for (JsonElement img : store.list("guide")) {
                JsonObject page = new JsonObject();
                page.add("img", img);
                pages.add(page);
            }
            return ok(pages);
        });
        backend.route("system/getStartup.do", call -> {
            JsonObject data = new JsonObject();
            data.add("startup", store.object("startup"));
            return ok(data);
        });
        backend.route("version/queryVersion.do", call -> ok(store.object("version")));
        backend.route("system/getSysPlatformRate.do", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("content", Store.str(store.root, "platformRate"));
            return ok(data);
        });
        backend.route("system/getPlateList.do", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("isShow", store.root.get("consultIsShow").getAsInt());
            data.add("plateList", MoreRoutes.matching(store.list("plates"), "name", call.param("name")));
            return ok(data);
        });
        backend.route("homepage/new/getHomeData", call -> ok(home(store)));
        backend.route("userManager/newMessageCount.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return StandInBackend.fail(300, "请先登录");
            }
            String userId = Store.str(user, "userId");
            JsonObject data = new JsonObject();
            data.addProperty("commentCount", unread(store, "commentMessages", userId));
            data.addProperty("praiseCount", unread(store, "praiseMessages", userId));
            data.addProperty("rewardCount", unread(store, "rewardMessages", userId));
            data.addProperty("systemCount", unread(store, "systemMessages", userId));
            data.addProperty("authorization", Store.str(user, "authorization"));
            data.addProperty("customerPhone", Store.str(store.root, "customerPhone"));
            data.addProperty("isShow", store.root.get("consultIsShow").getAsInt());
            data.add("user", AccountRoutes.shown(user));
            return ok(data);
        });
    }

    /** The home feed: its rows in the stored order, each list read off the store. */
    static JsonObject home(Store store) {
        JsonObject data = new JsonObject();
        JsonArray rows = new JsonArray();
        for (JsonElement row : store.list("homeRows")) {
            JsonObject r = row.getAsJsonObject().deepCopy();
            if (r.get("type").getAsInt() == 1) {
                r.add("list", MoreRoutes.module(store, Store.str(r, "id")));
            }
            rows.add(r);
        }
        data.add("indexorder", rows);
        data.add("broadcastphoto", store.list("banners"));
        data.add("famousDoctor", store.list("famousDoctors"));
        data.add("famousDoctorlive", store.list("lives"));
        data.add("plateButton", store.list("plateButtons"));
        JsonArray newest = new JsonArray();
        for (JsonElement c : Store.sorted(store.list("cases"), Comparator.comparingLong(StartRoutes::created).reversed(), 4)) {
            JsonObject item = new JsonObject();
            item.addProperty("publish_id", Store.str(c.getAsJsonObject(), "publish_id"));
            item.addProperty("title", Store.str(c.getAsJsonObject(), "title"));
            item.addProperty("comment_count", Store.str(c.getAsJsonObject(), "comment_count"));
            item.addProperty("create_time", created(c.getAsJsonObject()));
            newest.add(item);
        }
        data.add("publishNew", newest);
        JsonArray goods = new JsonArray();
        for (JsonElement video : store.list("videos")) {
            if (video.getAsJsonObject().get("money").getAsFloat() > 0) {
                goods.add(video);
            }
        }
        data.add("chargeGoods", goods);
        data.add("selectedProduct", store.list("products"));
        data.add("technology", store.list("technology"));
        JsonArray hot = new JsonArray();
        store.list("videos").forEach(hot::add);
        store.list("articles").forEach(hot::add);
        data.add("weekhot", Store.sorted(hot,
                Comparator.comparingLong((JsonObject c) -> -c.get("pageviews").getAsLong()), 6));
        return data;
    }

    static long created(JsonObject c) {
        return c.getAsJsonObject("create_time").get("time").getAsLong();
    }

    private static int unread(Store store, String key, String userId) {
        int count = 0;
        for (JsonElement message : store.list(key)) {
            JsonObject m = message.getAsJsonObject();
            if (userId.equals(Store.str(m, "userId")) && !"1".equals(Store.str(m, "isRead"))) {
                count++;
            }
        }
        return count;
    }
}
