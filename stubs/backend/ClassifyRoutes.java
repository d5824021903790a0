// Part of the stand-in backend (see StandInBackend): browsing by department. The store's "departments" is the
// three-level tree; videos, articles, famous doctors' talks, products and case posts name their "department".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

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
    }

    /** Collects the names of the nodes called name (or all, once inside one) and of everything under them. */
    private static void under(JsonArray nodes, String name, boolean inside, Set<String> names) {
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
