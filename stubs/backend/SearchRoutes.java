// Part of the stand-in backend (see StandInBackend): the home search, one kind of content per request, and the replay search.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        // type 1 videos, 2 articles, 3 products, 5 case posts, 6 doctors, whose title holds the keyword.
        backend.route("homepage/getLabelBytitle.do", call -> {
            String title = call.param("title");
            JsonObject data = new JsonObject();
            JsonArray found = new JsonArray();
            switch (call.param("type")) {
                case "1":
                    data.add("video", found = MoreRoutes.matching(MoreRoutes.courses(store), "name", title));
                    break;
                case "2":
                    data.add("article", found = MoreRoutes.matching(store.list("articles"), "name", title));
                    break;
                case "3":
                    data.add("product", found = MoreRoutes.matching(store.list("products"), "name", title));
                    break;
                case "5":
                    for (JsonElement c : MoreRoutes.matching(store.list("cases"), "title", title)) {
                        JsonObject post = new JsonObject();
                        post.addProperty("id", Store.str(c.getAsJsonObject(), "publish_id"));
                        post.addProperty("name", Store.str(c.getAsJsonObject(), "title"));
                        found.add(post);
                    }
                    data.add("publish", found);
                    break;
                case "6":
                    for (JsonElement u : MoreRoutes.matching(store.list("users"), "userName", title)) {
                        if ("1".equals(Store.str(u.getAsJsonObject(), "type"))) {
                            JsonObject doctor = new JsonObject();
                            doctor.addProperty("id", Store.str(u.getAsJsonObject(), "userId"));
                            doctor.addProperty("name", Store.str(u.getAsJsonObject(), "userName"));
                            doctor.addProperty("hospitalName", Store.str(u.getAsJsonObject(), "location"));
                            found.add(doctor);
                        }
                    }
                    data.add("doctor", found);
                    break;
                default:
                    break;
            }
            return found.size() == 0 ? fail(300, "没有搜到相关内容") : ok(data);
        });
        // The live replays (BASE_URL_NEW) whose name holds the keyword.
        backend.route("live/live/getNewHistoryLivesByName", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement element : MoreRoutes.matching(store.list("newLives"), "liveName", call.param("name"))) {
                JsonObject live = element.getAsJsonObject();
                if (live.get("liveStatus").getAsInt() == 2) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Store.str(live, "liveId"));
                    item.addProperty("name", Store.str(live, "liveName"));
                    item.addProperty("state", 1);
                    found.add(item);
                }
            }
            return StandInBackend.liveOk(found);
        });
    }
}
