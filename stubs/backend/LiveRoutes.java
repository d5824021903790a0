// Part of the stand-in backend (see StandInBackend): live classes, their sign-up and replays (BASE_URL_NEW
// live/* answers code 0 and msg), and the old live room. A paid live is bought only by a paid order.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.liveOk;
import static backend.StandInBackend.ok;

final class LiveRoutes {
    private LiveRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        // The old live room's lives (state 0); the new ones come from live/live/getLives.
        backend.route("common/getLiveListMore", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement live : store.list("lives")) {
                if (live.getAsJsonObject().get("state").getAsInt() == 0) {
                    found.add(live);
                }
            }
            return ok(found);
        });
        backend.route("live/live/getLives", call -> {
            JsonArray coming = new JsonArray();
            for (JsonElement live : store.list("newLives")) {
                if (live.getAsJsonObject().get("liveStatus").getAsInt() < 2) {
                    coming.add(live);
                }
            }
            return liveOk(Store.sorted(coming, Comparator.comparing(l -> Store.str(l, "liveStartTime")), Integer.MAX_VALUE));
        });
        // The live as the user of {mobile} sees it: signed up, bought, allowed.
        backend.route("live/live/getLiveDetailsByApp/", call -> {
            String[] args = args(call, "live/live/getLiveDetailsByApp/");
            JsonObject live = store.find("newLives", "liveId", args[0]);
            if (live == null) {
                return fail(500, "直播不存在");
            }
            JsonObject user = store.find("users", "userMobile", args.length > 1 ? args[1] : "");
            String userId = Store.str(user, "userId");
            JsonObject data = live.deepCopy();
            data.addProperty("appUserId", userId);
            // The live system counts patients as "1" and doctors as "2" (the app: doctors 1, patients 2).
            data.addProperty("userType", user == null ? "" : "1".equals(Store.str(user, "type")) ? "2" : "1");
            data.addProperty("isPerfect", user == null ? 0 : 1);
            JsonObject signUp = signUp(store, args[0], userId);
            data.addProperty("dynamicSignUpStatus", signUp == null ? "0" : "1");
            data.addProperty("isSignUp", live.get("liveSignUp").getAsInt() == 0 ? 0 : signUp == null ? 1 : 2 + signUp.get("status").getAsInt());
            data.addProperty("isPurchase", live.get("liveAmt").getAsDouble() <= 0 ? 0
                    : OrderRoutes.paidOrder(store, userId, args[0], "3") ? 2 : 1);
            return liveOk(data);
        });
        // Whether the user of mobile has bought the live (a paid order): code 0, else 500.
        backend.route("live/live/checkOrder", call -> {
            JsonObject user = store.find("users", "userMobile", call.param("mobile"));
            boolean bought = user != null && OrderRoutes.paidOrder(store, Store.str(user, "userId"), call.param("liveId"), "3");
            JsonObject answer = liveOk(null);
            answer.addProperty("code", bought ? 0 : 500);
            answer.addProperty("msg", bought ? "已购买" : "尚未购买");
            return answer;
        });
        backend.route("live/live/checkStart/", call -> {
            JsonObject live = store.find("newLives", "liveId", args(call, "live/live/checkStart/")[0]);
            JsonObject data = new JsonObject();
            data.addProperty("start", live != null && live.get("liveStatus").getAsInt() == 1);
            return liveOk(data);
        });
        // Signs the user of a mobile up; a live that reviews its sign-ups holds it (status 0), else it is let in (1).
        backend.route("live/live/signUp/", call -> {
            String[] args = args(call, "live/live/signUp/");
            JsonObject live = store.find("newLives", "liveId", args[0]);
            JsonObject user = store.find("users", "userMobile", args.length > 1 ? args[1] : "");
            if (live == null || user == null) {
                return fail(500, "报名失败");
            }
            if (signUp(store, args[0], Store.str(user, "userId")) == null) {
                JsonObject signUp = new JsonObject();
                signUp.addProperty("liveId", args[0]);
                signUp.addProperty("userId", Store.str(user, "userId"));
                signUp.addProperty("status", "1".equals(Store.str(live, "signUpReview")) ? 0 : 1);
                store.list("liveSignUps").add(signUp);
            }
            return liveOk(null);
        });
        backend.route("live/userSignUp/checkSignUp/", call -> {
            String[] args = args(call, "live/userSignUp/checkSignUp/");
            JsonObject signUp = signUp(store, args[0], args.length > 1 ? args[1] : "");
            if (signUp == null) {
                return fail(500, "尚未报名");
            }
            JsonObject answer = liveOk(null);
            answer.add("status", signUp.get("status"));
            return answer;
        });
        // Page {pageNo} of the replays of one period ({type}: 1 recent, 2 six to twelve months, 3 older).
        backend.route("live/live/getNewHistoryLives/", call -> {
            String[] args = args(call, "live/live/getNewHistoryLives/");
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("newLives")) {
                JsonObject live = element.getAsJsonObject();
                if (live.get("liveStatus").getAsInt() == 2 && Store.str(live, "replayType").equals(args[2])) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Store.str(live, "liveId"));
                    item.addProperty("name", Store.str(live, "liveName"));
                    item.addProperty("url", Store.str(live, "liveCoverImg"));
                    item.addProperty("pageviews", Store.str(live, "pageviews"));
                    item.addProperty("type", "1");
                    item.addProperty("state", 1);
                    item.addProperty("isread", live.get("liveAmt").getAsDouble() > 0 ? "1" : "0");
                    found.add(item);
                }
            }
            return liveOk(Store.page(found, Integer.parseInt(args[0]), Integer.parseInt(args[1])));
        });
        // The old live room: the live, its comments and its likes.
        backend.route("live/new/getLive.do", call -> {
            JsonObject live = store.find("lives", "id", call.param("id"));
            if (live == null) {
                return fail(300, "直播不存在");
            }
            JsonObject data = new JsonObject();
            data.add("live", live);
            return ok(data);
        });
        backend.route("comment/getCommentListFromRedis", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement comment : store.list("liveComments")) {
                if (call.param("id").equals(Store.str(comment.getAsJsonObject(), "liveId"))) {
                    found.add(comment);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", found);
            return answer;
        });
        // A comment in the old live room (commentType "live"), read back by getCommentListFromRedis.
        backend.route("comment/getC", call -> {
            JsonObject user = store.find("users", "userId", call.param("commentUserId"));
            if (user == null) {
                return fail(300, "请先登录");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("liveId", call.param("relationId"));
            comment.addProperty("commentUserId", Store.str(user, "userId"));
            comment.addProperty("commentUserNickName", Store.str(user, "userName"));
            comment.addProperty("commentUserIcon", Store.str(user, "userImg"));
            comment.addProperty("commentContent", call.param("commentContent"));
            store.list("liveComments").add(comment);
            return ok(null);
        });
        // Asking to speak (连麦) in the old live room (roomName: its livecode): only while it runs, and a paid one once bought.
        backend.route("live/initSpeak.do", call -> {
            JsonObject live = store.find("lives", "livecode", call.param("roomName"));
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            if (live == null) {
                return fail(300, "直播不存在");
            }
            if (live.get("start").getAsInt() != 1) {
                return fail(300, "直播未开始");
            }
            return live.get("money").getAsDouble() > 0 && !OrderRoutes.paidOrder(store, Store.str(call.user(), "userId"),
                    Store.str(live, "id"), "3") ? fail(300, "请先购买直播") : ok(null);
        });
        backend.route("live/updateHeart.do", call -> {
            JsonObject live = store.find("lives", "id", call.param("id"));
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            if (live == null) {
                return fail(300, "直播不存在");
            }
            live.addProperty("fabulousnum", live.get("fabulousnum").getAsInt() + 1);
            return ok(null);
        });
    }

    private static String[] args(StandInBackend.Call call, String prefix) {
        return call.path.substring(prefix.length()).split("/");
    }

    private static JsonObject signUp(Store store, String liveId, String userId) {
        for (JsonElement element : store.list("liveSignUps")) {
            JsonObject signUp = element.getAsJsonObject();
            if (liveId.equals(Store.str(signUp, "liveId")) && userId.equals(Store.str(signUp, "userId"))) {
                return signUp;
            }
        }
        return null;
    }
}
