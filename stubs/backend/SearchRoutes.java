// Part of the stand-in backend (see StandInBackend): the home search, one kind of content per request, its paged
// searches of videos, articles and products, and the replay searches.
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
        // type 1 videos, 2 articles, 3 products, 5 case posts, 6 doctors, 7 institutions, whose title holds the keyword.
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
                    data.add("publish", found = idAndName(store.list("cases"), "publish_id", "title", title));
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
                case "7":
                    data.add("medicalInstitution", found = idAndName(store.list("institutions"), "id", "name", title));
                    break;
                default:
                    break;
            }
            return found.size() == 0 ? fail(300, "没有搜到相关内容") : ok(data);
        });
        // Page pageIndex of pageSize videos, articles or products whose name or label holds title.
        String[][] kinds = {{"video/getVideoByNameOrLaber.do", "videos"}, {"artivlr/getArtivlrByNameOrLaber.do", "articles"},
                {"product/getVideoByNameOrLaber.do", "products"}};
        for (String[] kind : kinds) {
            backend.route(kind[0], call -> {
                JsonArray found = new JsonArray();
                for (JsonElement item : "videos".equals(kind[1]) ? MoreRoutes.courses(store) : store.list(kind[1])) {
                    if (Store.str(item.getAsJsonObject(), "name").contains(call.param("title"))
                            || Store.str(item.getAsJsonObject(), "label").contains(call.param("title"))) {
                        found.add(item);
                    }
                }
                JsonArray page = Store.page(found, call.intParam("pageIndex", 1), call.intParam("pageSize", 15));
                return page.size() == 0 ? fail(300, "没有搜到相关内容") : ok(page);
            });
        }
        // live/live/getHistoryLives/{pageNo}/{pageSize}: a page of the replays whose name holds liveName.
        backend.route("live/live/getHistoryLives/", call -> {
            String[] args = call.path.substring("live/live/getHistoryLives/".length()).split("/");
            JsonArray found = new JsonArray();
            for (JsonElement live : MoreRoutes.matching(store.list("newLives"), "liveName", call.param("liveName"))) {
                if (live.getAsJsonObject().get("liveStatus").getAsInt() == 2) {
                    found.add(live);
                }
            }
            JsonObject data = new JsonObject();
            data.add("records", Store.page(found, Integer.parseInt(args[0]), Integer.parseInt(args[1])));
            return StandInBackend.liveOk(data);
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

    /** The items whose name field holds the keyword, each as its id and name. */
    private static JsonArray idAndName(JsonArray items, String idField, String nameField, String title) {
        JsonArray found = new JsonArray();
        for (JsonElement item : MoreRoutes.matching(items, nameField, title)) {
            JsonObject shown = new JsonObject();
            shown.addProperty("id", Store.str(item.getAsJsonObject(), idField));
            shown.addProperty("name", Store.str(item.getAsJsonObject(), nameField));
            found.add(shown);
        }
        return found;
    }
}
