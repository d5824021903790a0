// Part of the stand-in backend (see StandInBackend): videos, open classes and their chapters (comments and likes: CommentRoutes).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class VideoRoutes {
    private VideoRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        // A video, chapter or open class; a paid one (its own or its course's price) is bought only with a paid order.
        backend.route("video/new/getvideo.do", call -> {
            JsonObject stored = store.find("videos", "id", call.param("id"));
            if (stored == null) {
                return fail(300, "视频不存在");
            }
            String id = call.param("id");
            JsonObject parent = store.find("videos", "id", Store.str(stored, "parentId"));
            JsonObject goods = parent != null ? parent : stored;
            boolean paid = goods.get("money").getAsFloat() > 0;
            JsonObject video = stored.deepCopy();
            video.addProperty("isfree", paid ? 1 : 0);
            JsonArray chapters = chapters(store, id);
            video.add("chapterList", chapters);
            video.addProperty("chapterNum", String.valueOf(chapters.size()));
            JsonArray comments = CommentRoutes.comments(store, "1", id, call.param("userid"));
            video.addProperty("commentnum", comments.size());
            video.addProperty("exhibitionfab", CommentRoutes.likes(store, "1", id));
            video.addProperty("isclick", CommentRoutes.like(store, "1", id, call.param("userid")) != null ? 1 : 0);
            JsonArray others = new JsonArray();
            for (JsonElement element : store.list("videos")) {
                JsonObject other = element.getAsJsonObject();
                if (!id.equals(Store.str(other, "id")) && !other.has("parentId") && others.size() < 4) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "isread", "name", "pageviews", "url"}) {
                        item.add(field, other.get(field));
                    }
                    item.addProperty("type", "3".equals(Store.str(other, "type")) ? 3 : 0);
                    others.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("isbuied", !paid ? -1 : OrderRoutes.paidOrder(store, call.param("userid"), Store.str(goods, "id"), "1") ? 1 : 0);
            data.add("video", video);
            data.add("comment", comments);
            data.add("cecommend", others);
            data.addProperty("flag", Store.str(store.find("users", "userId", Store.str(stored, "userid")), "professional"));
            if (parent != null) {
                data.addProperty("parentId", Store.str(parent, "id"));
                data.addProperty("parentName", Store.str(parent, "name"));
                data.addProperty("parentMoney", String.valueOf(parent.get("money").getAsFloat()));
                data.addProperty("parentUrl", Store.str(parent, "url"));
                data.addProperty("parentChapterNum", String.valueOf(chapters(store, Store.str(parent, "id")).size()));
            }
            return ok(data);
        });
        // The open classes of a plate (id): its tabs (the labels of its classes) and a page of one tab's classes.
        backend.route("homepage/getPublicClassList", call -> {
            Set<String> labels = new LinkedHashSet<>();
            JsonArray items = new JsonArray();
            for (JsonElement element : store.list("videos")) {
                String label = Store.str(element.getAsJsonObject(), "label");
                if (call.param("id").equals(Store.str(element.getAsJsonObject(), "plate"))) {
                    labels.add(label);
                    if (label.equals(call.param("label"))) {
                        items.add(element);
                    }
                }
            }
            JsonArray tabs = new JsonArray();
            for (String label : labels) {
                JsonObject tab = new JsonObject();
                tab.addProperty("name", label);
                tabs.add(tab);
            }
            JsonObject data = new JsonObject();
            data.add("systemDictionaryList", tabs);
            data.add("videoDTOList", Store.page(items, call.intParam("pageIndex", 1), call.intParam("pageSize", 10)));
            return ok(data);
        });
    }

    private static JsonArray chapters(Store store, String parentId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("videos")) {
            if (parentId.equals(Store.str(element.getAsJsonObject(), "parentId"))) {
                found.add(element);
            }
        }
        return found;
    }
}
