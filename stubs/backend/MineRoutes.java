// Part of the stand-in backend (see StandInBackend): the mine tab's own lists (purchases, reading coupons, wallet,
// my posts and comments, learning footprint). A withdrawal moves money through a payment service: it is never done.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.liveOk;
import static backend.StandInBackend.ok;

final class MineRoutes {
    /** The purchase list's goodType by order type ("1" video, "2" article, "3" live), and the store's list of each. */
    private static final List<String> GOOD_TYPES = Arrays.asList("", "video", "article", "LIVE");
    private static final String[] KINDS = {"", "videos", "articles", "lives"};
    private static final String[] COLORS = {"#FF6F61", "#4A90E2", "#50C878", "#F5A623", "#9B59B6"};

    private MineRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("userOrder/myUserOrder.do", call -> {
            int kind = GOOD_TYPES.indexOf(call.param("goodType"));
            if (call.user() == null || kind < 1) {
                return fail(300, "请先登录");
            }
            JsonArray bought = new JsonArray();
            for (JsonObject item : bought(store, Store.str(call.user(), "userId"), String.valueOf(kind), KINDS[kind], "id")) {
                JsonObject shown = new JsonObject();
                for (String field : new String[]{"id", "name", "url", "type", "praiseCount", "livecode", "stuname", "stuurl", "start"}) {
                    if (item.has(field)) {
                        shown.add(field, item.get(field));
                    }
                }
                bought.add(shown);
            }
            JsonObject data = new JsonObject();
            data.add("publishTop", Store.page(bought, call.intParam("pageIndex", 1), call.intParam("pageSize", 15)));
            return ok(data);
        });
        // live/live/getPayLives/{mobile}/{page}/{limit}: the new lives the user of the phone has bought.
        backend.route("live/live/getPayLives/", call -> {
            String[] args = call.path.substring("live/live/getPayLives/".length()).split("/");
            JsonObject user = store.find("users", "userMobile", args[0]);
            JsonArray records = new JsonArray();
            if (user != null) {
                bought(store, Store.str(user, "userId"), "3", "newLives", "liveId").forEach(records::add);
            }
            JsonObject data = new JsonObject();
            data.add("records", Store.page(records, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
            return liveOk(data);
        });
        // useState "0": the coupons still to use; "1": those used ("1") or expired ("2").
        backend.route("reading/list.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonArray coupons = new JsonArray();
            for (JsonObject coupon : mine(store, "readingCoupons", call.user())) {
                String state = Store.str(coupon, "useState");
                if (state.matches("[12]") == "1".equals(call.param("useState"))) {
                    JsonObject shown = coupon.deepCopy();
                    shown.addProperty("useStateStr", "1".equals(state) ? "已使用" : "2".equals(state) ? "已过期" : "未使用");
                    coupons.add(shown);
                }
            }
            int size = Math.max(1, call.intParam("showCount", 20));
            JsonObject data = new JsonObject();
            data.add("list", Store.page(coupons, call.intParam("currentPage", 1), size));
            data.addProperty("totalPage", Math.max(1, (coupons.size() + size - 1) / size));
            return ok(data);
        });
        backend.route("hyUserWallet/getHyUserWallet.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonObject data = new JsonObject();
            data.addProperty("availableBalance", Store.str(call.user(), "money"));
            return ok(data);
        });
        backend.route("hyUserWallet/list.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonArray records = new JsonArray();
            mine(store, "walletRecords", call.user()).forEach(records::add);
            JsonObject data = new JsonObject();
            data.add("list", Store.page(records, call.intParam("currentPage", 1), call.intParam("showCount", 20)));
            return ok(data);
        });
        backend.route("hyUserWithdraw/getHyUserWalletAccountList.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonArray accounts = new JsonArray();
            mine(store, "withdrawAccounts", call.user()).forEach(accounts::add);
            JsonObject data = new JsonObject();
            data.add("list", accounts);
            return ok(data);
        });
        backend.route("hyUserWithdraw/addHyUserWalletAccount.do", call -> {
            JsonObject user = call.user();
            if (user == null || !Store.str(user, "userId").equals(call.param("userId"))) {
                return fail(300, "请先登录");
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", store.nextId("withdrawAccounts", "id"));
            account.addProperty("userId", call.param("userId"));
            account.addProperty("accountNo", call.param("accountNo"));
            store.list("withdrawAccounts").add(account);
            return ok(null);
        });
        // The transfer goes through a payment service, which never completes it here: the balance stays.
        backend.route("hyUserWithdraw/applyWithdraw.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail(300, "请先登录");
            }
            JsonObject account = store.find("withdrawAccounts", "id", call.param("withdrawAccountId"));
            if (account == null || !Store.str(account, "userId").equals(Store.str(user, "userId"))) {
                return fail(300, "提现账户不存在");
            }
            if (Double.parseDouble(call.param("amount")) > Double.parseDouble(Store.str(user, "money"))) {
                return fail(300, "可提现余额不足");
            }
            return fail(300, "提现失败，转账服务暂不可用");
        });
        backend.route("publish/myPublishList.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonArray posts = new JsonArray();
            for (JsonObject post : mine(store, "cases", call.user())) {
                JsonObject shown = new JsonObject();
                shown.addProperty("type", "0");
                shown.addProperty("title", Store.str(post, "title"));
                shown.addProperty("commentCount", String.valueOf(count(store, "caseComments", "publishId", Store.str(post, "publish_id"), null)));
                shown.addProperty("praiseCount", String.valueOf(count(store, "casePraises", "parentId", Store.str(post, "publish_id"), "0")));
                shown.addProperty("amount", rewards(store, call.user(), Store.str(post, "publish_id"), "0"));
                shown.add("createTime", post.get("create_time"));
                posts.add(shown);
            }
            JsonObject data = new JsonObject();
            data.add("myPublishList", Store.page(newestFirst(posts), call.intParam("pageIndex", 1), call.intParam("pageSize", 20)));
            return ok(data);
        });
        backend.route("publish/myCommentList.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonArray comments = new JsonArray();
            for (JsonObject comment : mine(store, "caseComments", call.user())) {
                JsonObject shown = new JsonObject();
                // A reply (type "1") names the comment it answers, the one on the floor of its childStorey.
                boolean reply = "1".equals(Store.str(comment, "type"));
                shown.addProperty("type", reply ? "4" : "0");
                for (JsonElement element : store.list("caseComments")) {
                    JsonObject above = element.getAsJsonObject();
                    if (reply && Store.str(above, "publishId").equals(Store.str(comment, "publishId"))
                            && Store.str(above, "parentStorey").equals(Store.str(comment, "childStorey"))) {
                        shown.addProperty("userName", Store.str(comment, "childUserName"));
                        shown.addProperty("childComment", Store.str(above, "parentComment"));
                        shown.addProperty("parentComment", Store.str(comment, "parentComment"));
                    }
                }
                shown.addProperty("title", Store.str(store.find("cases", "publish_id", Store.str(comment, "publishId")), "title"));
                shown.addProperty("comment", Store.str(comment, "parentComment"));
                shown.addProperty("commentCount", count(store, "caseComments", "publishId", Store.str(comment, "publishId"), null));
                shown.addProperty("praiseCount", count(store, "casePraises", "parentId", Store.str(comment, "commentId"), "1"));
                shown.addProperty("amount", rewards(store, call.user(), Store.str(comment, "commentId"), reply ? "2" : "1"));
                shown.add("createTime", comment.get("createTime"));
                comments.add(shown);
            }
            JsonObject data = new JsonObject();
            data.add("myCommentList", Store.page(newestFirst(comments), call.intParam("pageIndex", 1), call.intParam("pageSize", 20)));
            return ok(data);
        });
        // Points: each footprint of the user earns its changeValue; the bars sum them per day.
        backend.route("userManager/userFootprint.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject step : mine(store, "footprints", call.user())) {
                days.computeIfAbsent(Store.str(step, "time"), day -> new JsonArray()).add(step);
            }
            JsonObject data = scores(store, call.user(), null);
            data.addProperty("grade", "LV" + (data.get("score").getAsInt() / 20 + 1));
            JsonArray groups = new JsonArray();
            days.values().forEach(groups::add);
            data.add("userFootprint", groups);
            return ok(data);
        });
        backend.route("userManager/searchUserFootprint.do", call -> call.user() == null ? fail(300, "请先登录")
                : ok(scores(store, call.user(), call.param("submajorId"))));
        // The points pie: the user's points per kind of footprint.
        backend.route("userManager/doctorDetailMoble.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            Map<String, Integer> kinds = new LinkedHashMap<>();
            for (JsonObject step : mine(store, "footprints", call.user())) {
                kinds.merge(Store.str(step, "heads"), Integer.parseInt(Store.str(step, "changeValue").replace("+", "")), Integer::sum);
            }
            JsonArray slices = new JsonArray();
            kinds.forEach((name, value) -> {
                JsonObject slice = new JsonObject();
                slice.addProperty("name", name);
                slice.addProperty("value", value);
                slice.addProperty("color", COLORS[slices.size() % COLORS.length]);
                slices.add(slice);
            });
            JsonObject data = new JsonObject();
            data.add("footprint", slices);
            return ok(data);
        });
    }

    /** The records of a list that belong to the user (field userId). */
    private static List<JsonObject> mine(Store store, String key, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list(key)) {
            if (Store.str(user, "userId").equals(Store.str(element.getAsJsonObject(), "userId"))) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The goods of a list (by its id field) that the user has a paid order of the type for. */
    private static List<JsonObject> bought(Store store, String userId, String type, String key, String idField) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            JsonObject item = store.find(key, idField, Store.str(order, "goodsId"));
            if (item != null && userId.equals(Store.str(order, "userId")) && type.equals(Store.str(order, "type"))
                    && "1".equals(Store.str(order, "paid"))) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonArray newestFirst(JsonArray list) {
        return Store.sorted(list, Comparator.comparingLong((JsonObject item) -> -item.getAsJsonObject("createTime").get("time").getAsLong()), list.size());
    }

    /** How many records of a list have field equal to value (and, where type is given, that type). */
    private static int count(Store store, String key, String field, String value, String type) {
        int count = 0;
        for (JsonElement element : store.list(key)) {
            JsonObject record = element.getAsJsonObject();
            if (value.equals(Store.str(record, field)) && (type == null || type.equals(Store.str(record, "type")))) {
                count++;
            }
        }
        return count;
    }

    /** What the user was tipped for one post ("0"), comment ("1") or reply ("2"): the sum of its reward messages. */
    private static String rewards(Store store, JsonObject user, String contentId, String types) {
        double amount = 0;
        for (JsonObject reward : mine(store, "rewardMessages", user)) {
            if (contentId.equals(Store.str(reward, "contentid")) && types.equals(Store.str(reward, "types"))) {
                amount += Double.parseDouble(Store.str(reward, "amount"));
            }
        }
        return String.valueOf(amount);
    }

    /** The user's points in all, and per day (MM-dd) for the bars; only those of a sub-major where one is given. */
    private static JsonObject scores(Store store, JsonObject user, String plate) {
        Map<String, Integer> days = new TreeMap<>();
        int score = 0;
        for (JsonObject step : mine(store, "footprints", user)) {
            int value = Integer.parseInt(Store.str(step, "changeValue").replace("+", ""));
            if (plate == null || plate.equals(Store.str(step, "plate"))) {
                score += value;
                days.merge(Store.str(step, "time").substring(5), value, Integer::sum);
            }
        }
        JsonArray bars = new JsonArray();
        days.forEach((day, value) -> {
            JsonObject bar = new JsonObject();
            bar.addProperty("format", day);
            bar.addProperty("score", value);
            bars.add(bar);
        });
        JsonObject data = new JsonObject();
        data.addProperty("score", String.valueOf(score));
        data.add("scoreList", bars);
        return data;
    }
}
