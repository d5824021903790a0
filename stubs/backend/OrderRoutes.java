// Part of the stand-in backend (see StandInBackend): orders of paid content. Nothing here marks an order paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class OrderRoutes {
    /** The store's list of each kind of goods the order check names: "1" video, "2" article, "3" live. */
    private static final String[] KINDS = {"", "videos", "articles", "lives"};
    /** The goodsType an order is made with for each of those kinds; the order keeps the kind's number. */
    static final List<String> GOODS = Arrays.asList("", "VIDEO", "ARTICLE", "LIVE");

    private OrderRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("artivlr/getUserOrderStartByGoodsIdAndUserId.do", call -> {
            JsonObject item = goods(store, call);
            if (item == null) {
                return fail(300, "内容不存在");
            }
            boolean paid = item.has("money") && item.get("money").getAsFloat() > 0 || "1".equals(Store.str(item, "isread"));
            JsonObject data = new JsonObject();
            data.addProperty("orderBy", paidOrder(store, call.param("userid"), call.param("id"), call.param("type")) ? 1 : 0);
            data.addProperty("isFree", paid ? 0 : 1);
            return ok(data);
        });
        // The checkout: the user's balance, the item's name, author and price, and the user's reading coupons.
        backend.route("artivlr/payArtivlr.do", call -> {
            JsonObject item = goods(store, call);
            if (item == null) {
                return fail(300, "内容不存在");
            }
            JsonObject goods = new JsonObject();
            goods.addProperty("id", Store.str(item, "id"));
            goods.addProperty("name", Store.str(item, "name"));
            goods.addProperty("uploads", Store.str(item, "author"));
            goods.add("money", item.get("money"));
            JsonObject data = new JsonObject();
            JsonObject user = store.find("users", "userId", call.param("userid"));
            data.addProperty("money", user == null ? 0 : Float.parseFloat(Store.str(user, "money")));
            data.add("aeticle", goods);
            JsonArray coupons = new JsonArray();
            for (JsonElement coupon : store.list("readingCoupons")) {
                if (call.param("userid").equals(Store.str(coupon.getAsJsonObject(), "userId"))) {
                    coupons.add(coupon);
                }
            }
            if (coupons.size() > 0) {
                data.add("reading", coupons.get(0));
                data.add("readingUser", coupons.get(0));
            }
            data.addProperty("readingTotal", coupons.size());
            return ok(data);
        });
    }

    /** The goods the request names by its kind (type) and id, or null. */
    private static JsonObject goods(Store store, StandInBackend.Call call) {
        int type = call.intParam("type", 0);
        return type > 0 && type < KINDS.length ? store.find(KINDS[type], "id", call.param("id")) : null;
    }

    static boolean paidOrder(Store store, String userId, String goodsId, String type) {
        for (JsonElement element : store.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (userId.equals(Store.str(order, "userId")) && goodsId.equals(Store.str(order, "goodsId"))
                    && type.equals(Store.str(order, "type")) && "1".equals(Store.str(order, "paid"))) {
                return true;
            }
        }
        return false;
    }
}
