// Part of the stand-in backend (see StandInBackend): the signed-in user's messages; a list read marks its messages read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("userManager/getReturnComment.do", call -> {
            JsonArray page = read(store, "commentMessages", call);
            if (page == null) {
                return fail(300, "请先登录");
            }
            JsonObject data = new JsonObject();
            data.add("returnComment", page);
            return ok(data);
        });
        backend.route("userManager/praiseMeList.do", call -> {
            JsonArray page = read(store, "praiseMessages", call);
            return page == null ? fail(300, "请先登录") : ok(page);
        });
        backend.route("userManager/musangMeList.do", call -> {
            JsonArray page = read(store, "rewardMessages", call);
            if (page == null) {
                return fail(300, "请先登录");
            }
            JsonObject data = new JsonObject();
            data.add("musangMeList", page);
            return ok(data);
        });
        backend.route("userManager/listPageManagerUserMessage.do", call -> {
            JsonArray page = read(store, "systemMessages", call);
            return page == null ? fail(300, "请先登录") : ok(page);
        });
        // One of the user's system messages by its id (a push opens it with only the id); it is read then.
        backend.route("userManager/systemMessageDetail.do", call -> {
            JsonObject message = store.find("systemMessages", "user_system_message_id", call.param("systemMessageId"));
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            if (message == null || !Store.str(call.user(), "userId").equals(Store.str(message, "userId"))) {
                return fail(300, "消息不存在");
            }
            message.addProperty("isRead", "1");
            JsonObject shown = new JsonObject();
            shown.addProperty("title", Store.str(message, "title"));
            shown.addProperty("paper", Store.str(message, "paper"));
            shown.add("creatTime", message.get("creat_time"));
            JsonObject data = new JsonObject();
            data.add("systemMessage", shown);
            return ok(data);
        });
    }

    /** One page of the user's messages of a kind, each with its read state as type ("0" unread); then they are read. */
    private static JsonArray read(Store store, String key, StandInBackend.Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return null;
        }
        JsonArray mine = new JsonArray();
        for (JsonElement message : store.list(key)) {
            if (Store.str(user, "userId").equals(Store.str(message.getAsJsonObject(), "userId"))) {
                mine.add(message);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonElement message : Store.page(mine, call.intParam("pageIndex", 1), call.intParam("pageSize", 15))) {
            JsonObject shown = message.getAsJsonObject().deepCopy();
            shown.addProperty("type", "1".equals(Store.str(shown, "isRead")) ? "1" : "0");
            page.add(shown);
            message.getAsJsonObject().addProperty("isRead", "1");
        }
        return page;
    }
}
