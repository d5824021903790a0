// Part of the stand-in backend (see StandInBackend): the signed-in user's own profile and settings.
package backend;

import com.google.gson.JsonObject;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("userManager/editUser.do", call -> {
            JsonObject user = self(call);
            if (user == null) {
                return fail(300, "请先登录");
            }
            if (!call.param("img").isEmpty()) {
                user.addProperty("userImg", call.param("img"));
            }
            if (!call.param("userName").isEmpty()) {
                user.addProperty("userName", call.param("userName"));
                user.addProperty("loginName", call.param("userName"));
            }
            return ok(null);
        });
        // A new phone or a new password, each with the code the backend keeps for the phone (getMobleCode.do).
        backend.route("userManager/editUserMobleOrPassword.do", call -> {
            JsonObject user = self(call);
            if (user == null) {
                return fail(300, "请先登录");
            }
            JsonObject code = store.find("codes", "mobile", call.param("moble"));
            if (code == null || !Store.str(code, "code").equals(call.param("mobleCode"))) {
                return fail(300, "验证码错误");
            }
            if (call.params.containsKey("passWord")) {
                user.addProperty("password", call.param("passWord"));
            } else if (store.find("users", "userMobile", call.param("moble")) != null) {
                return fail(300, "该手机号已注册");
            } else {
                user.addProperty("userMobile", call.param("moble"));
            }
            store.list("codes").remove(code);
            return fail(200, "修改成功");
        });
        backend.route("doctor/updateDoctor.do", call -> {
            JsonObject user = self(call);
            if (user == null) {
                return fail(300, "请先登录");
            }
            for (String field : new String[]{"location", "main", "professional"}) {
                if (call.params.containsKey(field)) {
                    user.addProperty(field, call.param(field));
                }
            }
            return ok(null);
        });
        // Binds a WeChat id to the signed-in user: isWechat reads "1" from then on.
        backend.route("bindWc.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonObject refused = AccountRoutes.bindWeChat(store, call.user(), call.param("uid"));
            return refused != null ? refused : ok(null);
        });
        backend.route("userManager/managerPush.do", call -> {
            JsonObject user = self(call);
            if (user == null) {
                return fail(300, "请先登录");
            }
            user.addProperty("isPush", "1".equals(call.param("isPush")) ? "1" : "0");
            return ok(null);
        });
        // Deregistering ends the session for good: checkMobileIsLogout then refuses the phone.
        backend.route("userDataPermanentLogout.do", call -> {
            JsonObject user = self(call);
            if (user == null) {
                return fail(300, "请先登录");
            }
            user.addProperty("logout", "1");
            user.addProperty("authorization", "");
            return ok(null);
        });
    }

    /** The signed-in user when the request names that user's id, else null. */
    private static JsonObject self(StandInBackend.Call call) {
        JsonObject user = call.user();
        return user != null && Store.str(user, "userId").equals(call.param("userId")) ? user : null;
    }
}
