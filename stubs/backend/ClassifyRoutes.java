// Part of the stand-in backend (see StandInBackend): browsing by department. The store's "departments" is the
// three-level tree; videos, articles, famous doctors' talks, products and case posts name their "department".
// A sub-major is a plate: the videos, articles and products whose label is its name, and the case posts of the plate.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class ClassifyRoutes {
    /** The store lists of the tabs by type: 1 video, 2 article, 3 famous doctor, 4 product, 5 case post. */
    private static final String[] KINDS = {"", "videos", "articles", "famousDoctors", "products", "cases"};
    private static final String[] FLAGS = {"", "video", "article", "famousdoctor", "product", "publish"};
    private static final String[] RESULTS = {"", "videoResult", "articleResult", "famousdoctorResult", "productResult", "publishResult"};

    private ClassifyRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("classification/detail.do", call -> ok(store.list("departments")));
        // submajorName is "group", "group-entry" or "group-tag": its last part and everything under it match.
        backend.route("classification/search.do", call -> {
            String[] parts = call.param("submajorName").split("-");
            Set<String> names = new HashSet<>();
            under(store.list("departments"), parts[parts.length - 1], false, names);
            int type = call.intParam("type", 0);
            JsonObject data = new JsonObject();
            for (int kind = 1; kind < KINDS.length; kind++) {
                JsonArray found = new JsonArray();
                for (JsonElement e : store.list(KINDS[kind])) {
                    if (names.contains(Store.str(e.getAsJsonObject(), "department"))) {
                        found.add(shown(store, kind, e.getAsJsonObject()));
                    }
                }
                data.addProperty(FLAGS[kind], found.size() > 0 ? 1 : 0);
                if (kind == type) {
                    JsonArray page = Store.page(found, call.intParam("pageIndex", 1), call.intParam("pageSize", 15));
                    data.add(RESULTS[kind], page);
                    data.add("result", page);
                }
            }
            return ok(data);
        });
        // A sub-major's banners and its items grouped by label.
        String[][] more = {{"artivlr/getArtivlrMore.do", "articles", "artivl"}, {"video/getVideoMore.do", "videos", "video"},
                {"product/getProductMore.do", "products", "product"}};
        for (String[] kind : more) {
            backend.route(kind[0], call -> {
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (JsonElement item : subMajor(store, kind[1], call.param("submajorId"))) {
                    groups.computeIfAbsent(Store.str(item.getAsJsonObject(), "label_name"), label -> new JsonArray()).add(item);
                }
                JsonArray lists = new JsonArray();
                groups.values().forEach(lists::add);
                JsonObject data = new JsonObject();
                data.add("photo", store.list("banners"));
                data.add(kind[2], lists);
                return ok(data);
            });
        }
        // A page of a sub-major's items of one label (-1: all), free ("0") or paid ("1") only, newest or (soarttype 1) most viewed first.
        String[][] all = {{"artivlr/getArtivlrPining.do", "articles", "artivlr"}, {"video/selectVideoPaging.do", "videos", "video"},
                {"product/getProductMoreByName.do", "products", "product"}};
        for (String[] kind : all) {
            backend.route(kind[0], call -> {
                String label = call.param("label");
                String free = call.param("isfree");
                JsonArray found = new JsonArray();
                for (JsonElement element : subMajor(store, kind[1], call.param("issubmajor"))) {
                    JsonObject item = element.getAsJsonObject();
                    boolean paid = !Store.str(item, "money").isEmpty() && item.get("money").getAsDouble() > 0;
                    if ((label.isEmpty() || "-1".equals(label) || label.equals(Store.str(item, "label")))
                            && (!free.matches("[01]") || "1".equals(free) == paid)) {
                        found.add(item);
                    }
                }
                found = Store.sorted(found, "1".equals(call.param("soarttype")) ? Comparator.comparingLong((JsonObject i) -> -i.get("pageviews").getAsLong())
                        : Comparator.comparingInt((JsonObject i) -> -i.get("id").getAsInt()), found.size());
                JsonObject data = new JsonObject();
                data.add(kind[2], Store.page(found, call.intParam("pageIndex", 1), call.intParam("pageSize", 15)));
                return ok(data);
            });
        }
        // A sub-major's page: banners, the coming lives, its case posts most discussed and newest first, its articles, products and videos.
        backend.route("submajor/selectSubMajorDetails.do", call -> {
            String id = call.param("submajor_id");
            if (store.find("plates", "id", id) == null) {
                return fail(300, "亚专科不存在");
            }
            JsonArray lives = new JsonArray();
            for (JsonElement element : store.list("lives")) {
                JsonObject live = element.getAsJsonObject().deepCopy();
                if (live.get("state").getAsInt() == 0) {
                    for (String field : new String[]{"starttime", "endtime"}) {
                        JsonObject time = new JsonObject();
                        time.add("time", live.remove(field));
                        live.add(field, time);
                    }
                    lives.add(live);
                }
            }
            JsonArray cases = new JsonArray();
            for (JsonElement element : store.list("cases")) {
                if (id.equals(Store.str(element.getAsJsonObject(), "plate"))) {
                    cases.add(element);
                }
            }
            JsonObject data = new JsonObject();
            data.add("broadcastphoto", store.list("banners"));
            data.add("live", lives);
            data.add("caseheat", Store.sorted(cases, Comparator.comparingInt((JsonObject c) -> -c.get("comment_count").getAsInt()), cases.size()));
            data.add("casenew", Store.sorted(cases, Comparator.comparingLong((JsonObject c) -> -c.getAsJsonObject("create_time").get("time").getAsLong()), cases.size()));
            data.add("article", subMajor(store, "articles", id));
            data.add("product", subMajor(store, "products", id));
            data.add("video", subMajor(store, "videos", id));
            return ok(data);
        });
    }

    /** The items of a list whose label is the name of plate id (all for none or -1), each with its label_name and isuseread. */
    private static JsonArray subMajor(Store store, String key, String id) {
        String name = Store.str(store.find("plates", "id", id), "name");
        JsonArray found = new JsonArray();
        for (JsonElement element : "videos".equals(key) ? MoreRoutes.courses(store) : store.list(key)) {
            JsonObject item = element.getAsJsonObject();
            if (id.isEmpty() || "-1".equals(id) || !name.isEmpty() && name.equals(Store.str(item, "label"))) {
                JsonObject shown = item.deepCopy();
                shown.addProperty("label_name", Store.str(item, "label"));
                shown.add("isuseread", item.get("isread"));
                found.add(shown);
            }
        }
        return found;
    }

    /** Collects the names of the nodes called name (or all, once inside one) and of everything under them. */
    static void under(JsonArray nodes, String name, boolean inside, Set<String> names) {
        if (nodes == null) {
            return;
        }
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            boolean match = inside || name.equals(Store.str(node, "name"));
            if (match) {
                names.add(Store.str(node, "name"));
            }
            under(node.getAsJsonArray("arr"), name, match, names);
        }
    }

    /** An item in the shape of its tab's list. */
    private static JsonObject shown(Store store, int kind, JsonObject item) {
        if (kind == 5) {
            return CaseRoutes.item(store, item);
        }
        JsonObject shown = item.deepCopy();
        if (kind == 3) {
            shown.addProperty("name", Store.str(item, "title"));
            shown.addProperty("shareUrl", Store.str(item, "shareurl"));
        }
        return shown;
    }
}
