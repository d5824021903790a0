// Part of the stand-in backend (see StandInBackend): comments, replies and likes of videos ("1"),
// articles ("2") and products ("3"); likes of comments are type "4".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class CommentRoutes {
    private CommentRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        // A comment on the item commentator_id, or with commentId a reply in that comment's thread to above_id.
        backend.route("comment/insertComment.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail(300, "请先登录");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", String.valueOf(store.nextId("comments", "id")));
            comment.addProperty("type", call.param("type"));
            comment.addProperty("commentator_id", call.param("commentator_id"));
            comment.addProperty("user_id", Store.str(user, "userId"));
            comment.addProperty("username", Store.str(user, "userName"));
            comment.addProperty("img", Store.str(user, "userImg"));
            comment.addProperty("text", call.param("text"));
            comment.addProperty("commenttime", System.currentTimeMillis());
            comment.addProperty("above_id", call.param("above_id"));
            comment.addProperty("commentId", call.param("commentId"));
            store.list("comments").add(comment);
            return ok(null);
        });
        // Likes toggle: the answer's isclick is 1 when the user now likes it.
        backend.route("comment/updateFabulous.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail(300, "请先登录");
            }
            JsonObject like = like(store, call.param("type"), call.param("fabulous_id"), Store.str(user, "userId"));
            if (like != null) {
                store.list("likes").remove(like);
            } else {
                like = new JsonObject();
                like.addProperty("type", call.param("type"));
                like.addProperty("targetId", call.param("fabulous_id"));
                like.addProperty("userId", Store.str(user, "userId"));
                store.list("likes").add(like);
            }
            JsonObject data = new JsonObject();
            data.addProperty("isclick", like(store, call.param("type"), call.param("fabulous_id"), Store.str(user, "userId")) != null ? 1 : 0);
            return ok(data);
        });
        // The writer deletes a comment with its replies.
        backend.route("video/deleteComment.do", call -> {
            JsonObject comment = store.find("comments", "id", call.param("id"));
            if (call.user() == null || comment == null || !Store.str(call.user(), "userId").equals(Store.str(comment, "user_id"))) {
                return fail(300, "无法删除该评论");
            }
            store.list("comments").remove(comment);
            for (int i = store.list("comments").size() - 1; i >= 0; i--) {
                if (call.param("id").equals(Store.str(store.list("comments").get(i).getAsJsonObject(), "commentId"))) {
                    store.list("comments").remove(i);
                }
            }
            return ok(null);
        });
    }

    /** The comments of an item, newest first, each with its replies (childrenList) and whether userId likes it. */
    static JsonArray comments(Store store, String type, String targetId, String userId) {
        JsonArray out = new JsonArray();
        for (int i = store.list("comments").size() - 1; i >= 0; i--) {
            JsonObject c = store.list("comments").get(i).getAsJsonObject();
            if (type.equals(Store.str(c, "type")) && targetId.equals(Store.str(c, "commentator_id")) && Store.str(c, "commentId").isEmpty()) {
                JsonObject comment = c.deepCopy();
                comment.addProperty("isclick", like(store, "4", Store.str(c, "id"), userId) != null ? 1 : 0);
                JsonArray replies = new JsonArray();
                for (JsonElement r : store.list("comments")) {
                    if (Store.str(c, "id").equals(Store.str(r.getAsJsonObject(), "commentId"))) {
                        JsonObject reply = r.getAsJsonObject().deepCopy();
                        reply.addProperty("secondName", Store.str(store.find("comments", "id", Store.str(reply, "above_id")), "username"));
                        replies.add(reply);
                    }
                }
                comment.add("childrenList", replies);
                out.add(comment);
            }
        }
        return out;
    }

    static int likes(Store store, String type, String targetId) {
        int count = 0;
        for (JsonElement like : store.list("likes")) {
            if (type.equals(Store.str(like.getAsJsonObject(), "type")) && targetId.equals(Store.str(like.getAsJsonObject(), "targetId"))) {
                count++;
            }
        }
        return count;
    }

    static JsonObject like(Store store, String type, String targetId, String userId) {
        for (JsonElement like : store.list("likes")) {
            JsonObject l = like.getAsJsonObject();
            if (type.equals(Store.str(l, "type")) && targetId.equals(Store.str(l, "targetId")) && userId.equals(Store.str(l, "userId"))) {
                return l;
            }
        }
        return null;
    }
}
