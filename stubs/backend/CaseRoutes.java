// Part of the stand-in backend (see StandInBackend): the case-discussion community (posts in "cases", their
// comments and likes, ranking, author profiles, posting). A comment's tips count only orders marked paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class CaseRoutes {
    private CaseRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        // sortType 1 puts the most discussed first, else the newest; plate -1 or none means every plate.
        backend.route("publish/getPublishList.do", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("cases")) {
                JsonObject c = e.getAsJsonObject();
                String plate = call.param("plate");
                String search = call.param("search");
                if ((plate.isEmpty() || "-1".equals(plate) || plate.equals(Store.str(c, "plate")))
                        && (Store.str(c, "title").contains(search) || Store.str(c, "paper").contains(search))) {
                    found.add(item(store, c));
                }
            }
            Comparator<JsonObject> order = "1".equals(call.param("sortType"))
                    ? Comparator.comparingInt((JsonObject c) -> -c.get("commentCount").getAsInt())
                    : Comparator.comparingLong((JsonObject c) -> -c.getAsJsonObject("createTime").get("time").getAsLong());
            JsonObject data = new JsonObject();
            data.add("publishList", Store.page(Store.sorted(found, order, found.size()), call.intParam("pageIndex", 1), call.intParam("pageSize", 15)));
            return ok(data);
        });
        // The posts of one hospital's department (name "hospital-department"): by its doctors, in that department or under it.
        backend.route("common/getCaseListMore", call -> {
            String[] parts = call.param("name").split("-", 2);
            Set<String> departments = new HashSet<>();
            ClassifyRoutes.under(store.list("departments"), parts[parts.length - 1], false, departments);
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("cases")) {
                JsonObject c = e.getAsJsonObject();
                if (parts[0].equals(Store.str(store.find("users", "userId", Store.str(c, "userId")), "location"))
                        && departments.contains(Store.str(c, "department"))) {
                    found.add(c);
                }
            }
            return ok(Store.page(found, call.intParam("pageIndex", 1), call.intParam("pageSize", 20)));
        });
        // A post with its comments (floor order) as the reader (userId) sees them; the first page counts a view.
        backend.route("publish/getPublish.do", call -> {
            JsonObject c = store.find("cases", "publish_id", call.param("publishId"));
            if (c == null) {
                return fail(300, "该帖子不存在");
            }
            if (call.intParam("pageIndex", 1) == 1) {
                c.addProperty("pageViews", c.has("pageViews") ? c.get("pageViews").getAsInt() + 1 : 1);
            }
            String reader = call.param("userId");
            JsonObject author = store.find("users", "userId", Store.str(c, "userId"));
            JsonObject publish = item(store, c);
            publish.addProperty("caseId", Store.str(c, "caseId"));
            publish.addProperty("paper", Store.str(c, "paper"));
            publish.addProperty("shareUrl", "");
            publish.addProperty("userName", Store.str(author, "userName"));
            publish.addProperty("isPraise", liked(store, Store.str(c, "publish_id"), "0", reader) ? "1" : "0");
            JsonArray comments = new JsonArray();
            for (JsonElement e : comments(store, Store.str(c, "publish_id"))) {
                JsonObject stored = e.getAsJsonObject();
                JsonObject commenter = store.find("users", "userId", Store.str(stored, "userId"));
                JsonObject comment = stored.deepCopy();
                comment.addProperty("parentUserName", Store.str(commenter, "userName"));
                comment.addProperty("img", Store.str(commenter, "userImg"));
                comment.addProperty("job", Store.str(commenter, "professional"));
                comment.addProperty("praiseCount", likes(store, Store.str(stored, "commentId"), "1"));
                comment.addProperty("isPraise", liked(store, Store.str(stored, "commentId"), "1", reader) ? "1" : "0");
                int count = 0;
                double amount = 0;
                for (JsonElement o : store.list("orders")) {
                    JsonObject order = o.getAsJsonObject();
                    if ("REWARD".equals(Store.str(order, "type")) && Store.str(stored, "commentId").equals(Store.str(order, "goodsId"))
                            && "1".equals(Store.str(order, "paid"))) {
                        count++;
                        amount += Store.str(order, "orderAmount").isEmpty() ? 0 : Double.parseDouble(Store.str(order, "orderAmount"));
                    }
                }
                comment.addProperty("isAmount", count > 0 ? "1" : "0");
                comment.addProperty("count", String.valueOf(count));
                comment.addProperty("amount", String.valueOf(amount));
                comments.add(comment);
            }
            JsonObject data = new JsonObject();
            data.add("publish", publish);
            data.add("commentList", Store.page(comments, call.intParam("pageIndex", 1), call.intParam("pageSize", 10)));
            return ok(data);
        });
        // A comment on a post (no aboveId) or a reply to one of its comments, on the next floor.
        backend.route("publish/comment.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail(300, "请先登录");
            }
            JsonObject c = store.find("cases", "publish_id", call.param("publishId"));
            if (c == null || call.param("comment").trim().isEmpty()) {
                return fail(300, c == null ? "该帖子不存在" : "请输入评论内容");
            }
            JsonObject above = store.find("caseComments", "commentId", call.param("aboveId"));
            JsonArray floors = comments(store, call.param("publishId"));
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", String.valueOf(store.nextId("caseComments", "commentId")));
            comment.addProperty("publishId", call.param("publishId"));
            comment.addProperty("userId", Store.str(user, "userId"));
            comment.addProperty("parentComment", call.param("comment"));
            comment.addProperty("parentStorey", String.valueOf(floors.size() + 1));
            comment.addProperty("type", above == null ? "0" : "1");
            comment.addProperty("childStorey", above == null ? "" : Store.str(above, "parentStorey"));
            comment.addProperty("childUserName", above == null ? ""
                    : Store.str(store.find("users", "userId", Store.str(above, "userId")), "userName"));
            JsonObject time = new JsonObject();
            time.addProperty("time", System.currentTimeMillis());
            comment.add("createTime", time);
            store.list("caseComments").add(comment);
            c.addProperty("comment_count", String.valueOf(floors.size() + 1));
            return ok(null);
        });
        // Likes or unlikes a post (type 0) or a comment (type 1) for the signed-in user.
        backend.route("publish/praise.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail(300, "请先登录");
            }
            String userId = Store.str(user, "userId");
            JsonObject data = new JsonObject();
            for (JsonElement e : store.list("casePraises")) {
                JsonObject p = e.getAsJsonObject();
                if (call.param("parentId").equals(Store.str(p, "parentId")) && call.param("type").equals(Store.str(p, "type"))
                        && userId.equals(Store.str(p, "userId"))) {
                    store.list("casePraises").remove(e);
                    data.addProperty("isPraise", 0);
                    return ok(data);
                }
            }
            JsonObject praise = new JsonObject();
            praise.addProperty("parentId", call.param("parentId"));
            praise.addProperty("type", call.param("type"));
            praise.addProperty("userId", userId);
            store.list("casePraises").add(praise);
            data.addProperty("isPraise", 1);
            return ok(data);
        });
        backend.route("comment/deleteComment.do", call -> {
            JsonObject user = call.user();
            JsonObject comment = store.find("caseComments", "commentId", call.param("commentId"));
            if (user == null || comment == null || !Store.str(user, "userId").equals(Store.str(comment, "userId"))) {
                return fail(300, "无法删除该评论");
            }
            store.list("caseComments").remove(comment);
            JsonObject c = store.find("cases", "publish_id", Store.str(comment, "publishId"));
            c.addProperty("comment_count", String.valueOf(comments(store, Store.str(c, "publish_id")).size()));
            return ok(null);
        });
        backend.route("publish/TopCount.do", call -> {
            JsonArray posts = new JsonArray();
            for (JsonElement e : store.list("cases")) {
                JsonObject post = item(store, e.getAsJsonObject());
                post.addProperty("pageViewCount", e.getAsJsonObject().has("pageViews") ? e.getAsJsonObject().get("pageViews").getAsInt() : 0);
                posts.add(post);
            }
            JsonObject data = new JsonObject();
            data.add("publishTop", Store.sorted(posts, Comparator.comparingInt((JsonObject p) -> -p.get("pageViewCount").getAsInt()), 10));
            data.add("commentTop", Store.sorted(posts, Comparator.comparingInt((JsonObject p) -> -p.get("commentCount").getAsInt()), 10));
            return ok(data);
        });
        // An author's profile: the doctor, the first of their content and their posts.
        backend.route("doctor/doctorDetail.do", call -> {
            JsonObject user = store.find("users", "userId", call.param("userId"));
            if (user == null) {
                return fail(300, "用户不存在");
            }
            JsonObject doctor = new JsonObject();
            doctor.addProperty("expertName", Store.str(user, "userName"));
            doctor.addProperty("hospitalName", Store.str(user, "location"));
            doctor.addProperty("img", Store.str(user, "userImg"));
            doctor.addProperty("job", Store.str(user, "professional"));
            doctor.addProperty("professional", Store.str(user, "professional"));
            doctor.addProperty("main", Store.str(user, "main"));
            doctor.addProperty("speciality", Store.str(user, "main"));
            doctor.addProperty("location", Store.str(user, "location"));
            JsonObject data = new JsonObject();
            data.add("doctor", doctor);
            data.add("doctorList", related(store, call.param("userId")));
            data.add("publishList", Store.page(posts(store, call.param("userId")), 1, 3));
            return ok(data);
        });
        backend.route("publish/myPublishMore.do", call -> {
            JsonObject data = new JsonObject();
            data.add("myPublishList", Store.page(posts(store, call.param("userId")), call.intParam("pageIndex", 1), call.intParam("pageSize", 15)));
            return ok(data);
        });
        backend.route("doctor/getdoctorRelevant.do", call ->
                ok(Store.page(related(store, call.param("userId")), call.intParam("pageIndex", 1), call.intParam("pageSize", 15))));
        // A new post by the signed-in user in a plate, with an optional case record attached.
        backend.route("publish/insertOrUpdate.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail(300, "请先登录");
            }
            if (call.param("title").isEmpty() || call.param("paper").isEmpty() || store.find("plates", "id", call.param("plate")) == null) {
                return fail(300, "请填写标题、内容和版块");
            }
            JsonObject post = new JsonObject();
            post.addProperty("publish_id", String.valueOf(store.nextId("cases", "publish_id")));
            post.addProperty("title", call.param("title"));
            post.addProperty("comment_count", "0");
            JsonObject time = new JsonObject();
            time.addProperty("time", System.currentTimeMillis());
            post.add("create_time", time);
            post.addProperty("userId", Store.str(user, "userId"));
            post.addProperty("plate", call.param("plate"));
            post.addProperty("paper", call.param("paper"));
            post.addProperty("caseId", call.param("caseId"));
            post.addProperty("pageViews", 0);
            store.list("cases").add(post);
            return ok(null);
        });
    }

    /** A post as the lists show it: author, counts and time. */
    static JsonObject item(Store store, JsonObject c) {
        JsonObject author = store.find("users", "userId", Store.str(c, "userId"));
        JsonObject item = new JsonObject();
        item.addProperty("publishId", Store.str(c, "publish_id"));
        item.addProperty("id", Store.str(c, "publish_id"));
        item.addProperty("userId", Store.str(c, "userId"));
        item.addProperty("userName", Store.str(author, "userName"));
        item.addProperty("img", Store.str(author, "userImg"));
        item.addProperty("job", Store.str(author, "professional"));
        item.addProperty("title", Store.str(c, "title"));
        item.addProperty("commentCount", comments(store, Store.str(c, "publish_id")).size());
        item.addProperty("praiseCount", likes(store, Store.str(c, "publish_id"), "0"));
        item.add("createTime", c.get("create_time"));
        return item;
    }

    private static JsonArray comments(Store store, String publishId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("caseComments")) {
            if (publishId.equals(Store.str(e.getAsJsonObject(), "publishId"))) {
                found.add(e);
            }
        }
        return found;
    }

    private static int likes(Store store, String parentId, String type) {
        int count = 0;
        for (JsonElement e : store.list("casePraises")) {
            JsonObject p = e.getAsJsonObject();
            if (parentId.equals(Store.str(p, "parentId")) && type.equals(Store.str(p, "type"))) {
                count++;
            }
        }
        return count;
    }

    private static boolean liked(Store store, String parentId, String type, String userId) {
        for (JsonElement e : store.list("casePraises")) {
            JsonObject p = e.getAsJsonObject();
            if (parentId.equals(Store.str(p, "parentId")) && type.equals(Store.str(p, "type")) && userId.equals(Store.str(p, "userId"))) {
                return true;
            }
        }
        return false;
    }

    /** An author's posts, newest first. */
    private static JsonArray posts(Store store, String userId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("cases")) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "userId"))) {
                found.add(item(store, e.getAsJsonObject()));
            }
        }
        return Store.sorted(found, Comparator.comparingLong((JsonObject c) -> -c.getAsJsonObject("createTime").get("time").getAsLong()), found.size());
    }

    /** An author's content: their articles (type 5) and posts (type 7). */
    private static JsonArray related(Store store, String userId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (userId.equals(Store.str(a, "userid"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "name", "url", "pageviews", "isread", "money"}) {
                    item.addProperty(key, Store.str(a, key));
                }
                item.addProperty("type", "5");
                found.add(item);
            }
        }
        for (JsonElement e : posts(store, userId)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject c = store.find("cases", "publish_id", Store.str(p, "publishId"));
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.str(p, "publishId"));
            item.addProperty("name", Store.str(p, "title"));
            item.addProperty("url", Store.str(p, "img"));
            item.addProperty("pageviews", Store.str(c, "pageViews").isEmpty() ? "0" : Store.str(c, "pageViews"));
            item.addProperty("isread", "0");
            item.addProperty("money", "0");
            item.addProperty("type", "7");
            found.add(item);
        }
        return found;
    }
}
