// Part of the stand-in backend (see StandInBackend): articles and the view counter.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class ArticleRoutes {
    private ArticleRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        // An article with its comments and likes counted from the store, and the other articles as recommendations.
        backend.route("artivlr/new/getArtivlr.do", call -> {
            JsonObject stored = store.find("articles", "id", call.param("id"));
            if (stored == null) {
                return fail(300, "文章不存在");
            }
            JsonArray comments = new JsonArray();
            for (JsonElement comment : store.list("articleComments")) {
                if (call.param("id").equals(Store.str(comment.getAsJsonObject(), "articleId"))) {
                    comments.add(comment);
                }
            }
            int likes = 0;
            boolean liked = false;
            for (JsonElement like : store.list("articleLikes")) {
                if (call.param("id").equals(Store.str(like.getAsJsonObject(), "articleId"))) {
                    likes++;
                    liked |= call.param("userid").equals(Store.str(like.getAsJsonObject(), "userId"));
                }
            }
            JsonObject article = stored.deepCopy();
            article.addProperty("commentnum", comments.size());
            article.addProperty("fabulous", likes);
            article.addProperty("isclick", liked ? 1 : 0);
            JsonArray others = new JsonArray();
            for (JsonElement other : store.list("articles")) {
                if (!call.param("id").equals(Store.str(other.getAsJsonObject(), "id"))) {
                    others.add(other);
                }
            }
            JsonObject data = new JsonObject();
            data.add("article", article);
            data.add("cecommend", others);
            data.add("comment", comments);
            return ok(data);
        });
        backend.route("system/view.do", call -> {
            JsonObject view = new JsonObject();
            view.addProperty("type", call.param("type"));
            view.addProperty("id", call.param("id"));
            view.addProperty("bannerId", call.param("bannerId"));
            store.list("views").add(view);
            return ok(null);
        });
    }
}
