// Part of the stand-in backend (see StandInBackend): the home feed's "see more" lists and the searches inside them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;

import static backend.StandInBackend.ok;

final class MoreRoutes {
    private MoreRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        // This week's hot videos, articles and talks, most viewed first, filtered by the keyword "name".
        backend.route("homepage/chargeGoodsList", call -> {
            String name = call.param("name");
            JsonArray articles = new JsonArray();
            for (JsonElement article : hot(matching(store.list("articles"), "name", name))) {
                JsonObject item = article.getAsJsonObject().deepCopy();
                item.add("isuseread", item.get("isread"));
                articles.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("videoDTOList", hot(matching(courses(store), "name", name)));
            data.add("artivlrDTOList", articles);
            data.add("famousdoctorDTOList", hot(matching(store.list("famousDoctors"), "title", name)));
            return ok(data);
        });
        // Courses by keyword, label and (isCharge 1) paid only; order 1 most viewed, 2 newest.
        StandInBackend.Route courses = call -> {
            JsonArray found = new JsonArray();
            for (JsonElement video : matching(courses(store), "name", call.param("name"))) {
                JsonObject v = video.getAsJsonObject();
                if ((call.param("label").isEmpty() || call.param("label").equals(Store.str(v, "label")))
                        && (!"1".equals(call.param("isCharge")) || v.get("money").getAsDouble() > 0)) {
                    found.add(v);
                }
            }
            if ("1".equals(call.param("order"))) {
                found = hot(found);
            } else if ("2".equals(call.param("order"))) {
                found = Store.sorted(found, Comparator.comparingInt((JsonObject v) -> -v.get("id").getAsInt()), found.size());
            }
            return ok(page(call, found));
        };
        backend.route("common/getVideoListMore", courses);
        backend.route("common/getProductListMore", call -> ok(page(call, matching(store.list("products"), "name", call.param("name")))));
        // A custom home module: its labels as tabs, and its courses by label and keyword.
        backend.route("homepage/getForumDTOList", call -> {
            JsonArray labels = new JsonArray();
            JsonArray found = new JsonArray();
            for (JsonElement video : module(store, call.param("id"))) {
                JsonObject label = new JsonObject();
                label.addProperty("name", Store.str(video.getAsJsonObject(), "label"));
                if (!labels.contains(label)) {
                    labels.add(label);
                }
                if (call.param("label").isEmpty() || label.get("name").getAsString().equals(call.param("label"))) {
                    found.add(video);
                }
            }
            JsonObject data = new JsonObject();
            data.add("systemDictionaryList", labels);
            data.add("videoDTOList", page(call, matching(found, "name", call.param("name"))));
            return ok(data);
        });
    }

    /** The videos, open classes and courses that lists show: not the chapters of a course. */
    static JsonArray courses(Store store) {
        JsonArray found = new JsonArray();
        for (JsonElement video : store.list("videos")) {
            if (!video.getAsJsonObject().has("parentId")) {
                found.add(video);
            }
        }
        return found;
    }

    /** The courses of a custom home module. */
    static JsonArray module(Store store, String id) {
        JsonArray found = new JsonArray();
        for (JsonElement video : store.list("videos")) {
            if (id.equals(Store.str(video.getAsJsonObject(), "module"))) {
                found.add(video);
            }
        }
        return found;
    }

    /** The records whose field contains the keyword (all when it is empty). */
    static JsonArray matching(JsonArray list, String field, String keyword) {
        JsonArray found = new JsonArray();
        for (JsonElement item : list) {
            if (Store.str(item.getAsJsonObject(), field).contains(keyword)) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonArray hot(JsonArray list) {
        return Store.sorted(list, Comparator.comparingLong((JsonObject c) -> -c.get("pageviews").getAsLong()), list.size());
    }

    /** Page pageIndex of pageSize records; a pageSize of -1 asks for all. */
    static JsonArray page(StandInBackend.Call call, JsonArray list) {
        int size = call.intParam("pageSize", 10);
        return size < 0 ? list : Store.page(list, call.intParam("pageIndex", 1), size);
    }
}
