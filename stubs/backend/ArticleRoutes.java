// Part of the stand-in backend (see StandInBackend): articles, products and the view counter.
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
            JsonArray comments = CommentRoutes.comments(store, "2", call.param("id"), call.param("userid"));
            JsonObject article = stored.deepCopy();
            article.addProperty("commentnum", comments.size());
            article.addProperty("fabulous", CommentRoutes.likes(store, "2", call.param("id")));
            article.addProperty("isclick", CommentRoutes.like(store, "2", call.param("id"), call.param("userid")) != null ? 1 : 0);
            JsonArray others = new JsonArray();
            for (JsonElement other : store.list("articles")) {
                if (!call.param("id").equals(Store.str(other.getAsJsonObject(), "id"))) {
                    others.add(recommended(other.getAsJsonObject(), 1));
                }
            }
            JsonObject data = new JsonObject();
            data.add("article", article);
            data.add("cecommend", others);
            data.add("comment", comments);
            return ok(data);
        });
        // A product with its pictures, comments and likes, and the other products as recommendations.
        backend.route("product/new/getproduct.do", call -> {
            JsonObject stored = store.find("products", "id", call.param("id"));
            if (stored == null) {
                return fail(300, "产品不存在");
            }
            JsonArray comments = CommentRoutes.comments(store, "3", call.param("id"), call.param("userid"));
            JsonObject product = stored.deepCopy();
            product.remove("pictures");
            product.addProperty("commentnum", comments.size());
            product.addProperty("exhibitionfabulous", CommentRoutes.likes(store, "3", call.param("id")));
            product.addProperty("isclick", CommentRoutes.like(store, "3", call.param("id"), call.param("userid")) != null ? 1 : 0);
            JsonArray others = new JsonArray();
            for (JsonElement other : store.list("products")) {
                if (!call.param("id").equals(Store.str(other.getAsJsonObject(), "id"))) {
                    others.add(recommended(other.getAsJsonObject(), 2));
                }
            }
            JsonObject data = new JsonObject();
            data.add("img", stored.get("pictures"));
            data.add("product", product);
            data.add("comment", comments);
            data.add("cecommend", others);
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

    /** A recommendation row; its type says what it opens: 0 video, 1 article, 2 product, 3 open class. */
    private static JsonObject recommended(JsonObject item, int type) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(item, "id"));
        row.addProperty("type", type);
        row.addProperty("isread", Store.str(item, "isread").isEmpty() ? "0" : Store.str(item, "isread"));
        row.addProperty("name", Store.str(item, "name"));
        row.addProperty("pageviews", Store.str(item, "pageviews"));
        row.addProperty("url", Store.str(item, "url"));
        return row;
    }
}
