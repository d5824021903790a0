// Part of the stand-in backend (see StandInBackend): accounts and sign-in.
package backend;

import com.google.gson.JsonObject;

import java.util.UUID;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("checkMobileIsLogout", call -> {
            JsonObject user = store.find("users", "userMobile", call.param("moble"));
            if (user == null) {
                return fail(300, "该手机号尚未注册");
            }
            return "1".equals(Store.str(user, "logout")) ? fail(300, "该账号已注销") : ok(null);
        });
        backend.route("loginForApp.do", call -> {
            JsonObject user = store.find("users", "userMobile", call.param("moble"));
            if (user == null || !Store.str(user, "password").equals(call.param("passWord"))) {
                return fail(300, "用户名或密码错误");
            }
            user.addProperty("authorization", UUID.randomUUID().toString());
            user.addProperty("token", UUID.randomUUID().toString());
            JsonObject data = new JsonObject();
            data.addProperty("authorization", Store.str(user, "authorization"));
            data.addProperty("isAnyNews", "0");
            data.add("user", shown(user));
            return ok(data);
        });
    }

    /** A user as the app is told of it: everything but the password. */
    static JsonObject shown(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
