// Part of the stand-in backend (see StandInBackend): accounts and sign-in.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Random;
import java.util.UUID;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class AccountRoutes {
    /** How long a QR login code of the video-upload page stays live. */
    private static final long QR_LIFE = 5 * 60 * 1000;

    private AccountRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("checkMobileIsLogout", call -> {
            JsonObject user = store.find("users", "userMobile", call.param("moble"));
            return user != null && "1".equals(Store.str(user, "logout")) ? fail(300, "该账号已注销") : ok(null);
        });
        backend.route("loginForApp.do", call -> {
            JsonObject user = store.find("users", "userMobile", call.param("moble"));
            if (user == null || !Store.str(user, "password").equals(call.param("passWord"))) {
                return fail(300, "用户名或密码错误");
            }
            return ok(signedIn(user));
        });
        // WeChat sign-in: state 0 signs in the user bound to the WeChat id, state 1 has the app bind it first.
        backend.route("weChatAuth.do", call -> {
            JsonObject user = weChatUser(store, call.param("uid"));
            JsonObject data = user == null ? new JsonObject() : signedIn(user);
            data.addProperty("state", user == null ? "1" : "0");
            return ok(data);
        });
        // Binds the WeChat id to the account of the phone and password the binding screen sends, and signs in.
        backend.route("bindAccount.do", call -> {
            JsonObject user = store.find("users", "userMobile", call.param("moble"));
            if (user == null || !Store.str(user, "password").equals(call.param("passWord"))) {
                return fail(300, "用户名或密码错误");
            }
            JsonObject refused = bindWeChat(store, user, call.param("uid"));
            if (refused != null) {
                return refused;
            }
            JsonObject data = signedIn(user);
            data.getAsJsonObject("user").addProperty("img", Store.str(user, "userImg"));
            return ok(data);
        });
        // No SMS here: the code is kept per phone in the store, where only test code reads it.
        backend.route("getMobleCode.do", call -> {
            JsonObject code = store.find("codes", "mobile", call.param("moble"));
            if (code == null) {
                code = new JsonObject();
                code.addProperty("mobile", call.param("moble"));
                store.list("codes").add(code);
            }
            code.addProperty("code", String.format("%06d", new Random().nextInt(1000000)));
            return ok(null);
        });
        // Register (with a type) or reset the password of a registered phone (without one).
        backend.route("doRegisterOrUpdate.do", call -> {
            JsonObject code = store.find("codes", "mobile", call.param("moble"));
            if (code == null || !Store.str(code, "code").equals(call.param("mobleCode"))) {
                return fail(300, "验证码错误");
            }
            JsonObject user = store.find("users", "userMobile", call.param("moble"));
            boolean register = !call.param("type").isEmpty();
            if (register == (user != null)) {
                return fail(300, register ? "该手机号已注册" : "该手机号尚未注册");
            }
            store.list("codes").remove(code);
            if (!register) {
                user.addProperty("password", call.param("passWord"));
                return ok(null);
            }
            user = new JsonObject();
            user.addProperty("userId", String.valueOf(store.nextId("users", "userId")));
            user.addProperty("loginName", call.param("moble"));
            user.addProperty("userMobile", call.param("moble"));
            user.addProperty("password", call.param("passWord"));
            user.addProperty("userName", call.param("moble"));
            user.addProperty("type", call.intParam("type", 1));
            user.addProperty("isActual", "0");
            user.addProperty("isWechat", "0");
            user.addProperty("isPush", "1");
            user.addProperty("money", "0.00");
            user.addProperty("inviteCode", call.param("inviteCode"));
            JsonObject refused = call.param("uid").isEmpty() ? null : bindWeChat(store, user, call.param("uid"));
            if (refused != null) {
                return refused;
            }
            store.list("users").add(user);
            return ok(signedIn(user));
        });
        backend.route("checkUser.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail(300, "请先登录");
            }
            JsonObject data = new JsonObject();
            data.addProperty("authorization", Store.str(user, "authorization"));
            data.add("user", shown(user));
            return ok(data);
        });
        // QR login of the video-upload web page: the page gets a login code as a URL on this server and shows it
        // as a QR code; the app posts that URL with its user's token, which signs the page in once.
        backend.route("videoUpload/qrCode.do", call -> {
            JsonObject code = new JsonObject();
            code.addProperty("code", UUID.randomUUID().toString());
            code.addProperty("expires", System.currentTimeMillis() + QR_LIFE);
            store.list("qrLogins").add(code);
            return ok(new JsonPrimitive(backend.url() + "videoUpload/qrLogin/" + Store.str(code, "code")));
        });
        backend.route("videoUpload/qrLogin/", call -> {
            JsonObject code = store.find("qrLogins", "code", call.path.substring("videoUpload/qrLogin/".length()));
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            if (code == null || code.has("userId") || code.get("expires").getAsLong() < System.currentTimeMillis()) {
                return fail(400, "二维码已失效");
            }
            code.addProperty("userId", Store.str(call.user(), "userId"));
            return ok(null);
        });
        // A certification is kept per user and waits for review: the user reads as isActual "2".
        backend.route("userManager/authDoctor.do", call -> certify(store, call));
        backend.route("userManager/authCustomer.do", call -> certify(store, call));
        backend.route("userManager/getDoctorAuthentication.do", call -> {
            JsonObject cert = store.find("certifications", "userId", Store.str(call.user(), "userId"));
            if (cert == null) {
                return fail(300, "暂无认证信息");
            }
            JsonObject doctor = new JsonObject();
            doctor.addProperty("expert_name", Store.str(cert, "userName"));
            doctor.addProperty("sex", "1".equals(Store.str(cert, "userSex")) ? "男" : "女");
            doctor.addProperty("hospital_name", Store.str(cert, "hospitalName"));
            doctor.addProperty("submajor_id", Store.str(cert, "submajorIds"));
            doctor.addProperty("name", Store.str(store.find("plates", "id", Store.str(cert, "submajorIds")), "name"));
            doctor.addProperty("job", Store.str(cert, "job"));
            doctor.addProperty("level", Store.str(cert, "level"));
            doctor.addProperty("img", Store.str(cert, "doctorImg"));
            doctor.addProperty("main", Store.str(cert, "main"));
            doctor.addProperty("professional", Store.str(cert, "professional"));
            doctor.addProperty("location", Store.str(cert, "location"));
            JsonArray vice = new JsonArray();
            for (String id : Store.str(cert, "majors").split(",")) {
                JsonObject plate = store.find("plates", "id", id);
                if (plate != null) {
                    vice.add(plate);
                }
            }
            JsonObject data = new JsonObject();
            data.add("doctor", doctor);
            data.add("doctorVice", vice);
            return ok(data);
        });
        backend.route("userManager/getUserPatient.do", call -> {
            JsonObject cert = store.find("certifications", "userId", Store.str(call.user(), "userId"));
            if (cert == null) {
                return fail(300, "暂无认证信息");
            }
            JsonObject data = new JsonObject();
            data.addProperty("user_name", Store.str(cert, "userName"));
            data.addProperty("user_sex", "1".equals(Store.str(cert, "userSex")) ? 1 : 2);
            return ok(data);
        });
    }

    /** A new session for the user: the sign-in answer. */
    private static JsonObject signedIn(JsonObject user) {
        user.addProperty("authorization", UUID.randomUUID().toString());
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.addProperty("authorization", Store.str(user, "authorization"));
        data.addProperty("isAnyNews", "0");
        data.add("user", shown(user));
        return data;
    }

    /** The user a WeChat id is bound to, or null (an empty id names no one). */
    private static JsonObject weChatUser(Store store, String uid) {
        return uid.isEmpty() ? null : store.find("users", "wechatId", uid);
    }

    /** Binds a WeChat id that no other user holds to the user: the failure answer, or null once bound. */
    static JsonObject bindWeChat(Store store, JsonObject user, String uid) {
        JsonObject holder = weChatUser(store, uid);
        if (uid.isEmpty() || holder != null && holder != user) {
            return fail(300, uid.isEmpty() ? "微信授权失败" : "该微信已绑定其他账号");
        }
        user.addProperty("wechatId", uid);
        user.addProperty("isWechat", "1");
        return null;
    }

    private static Object certify(Store store, StandInBackend.Call call) {
        JsonObject user = call.user();
        if (user == null || !Store.str(user, "userId").equals(call.param("userId"))) {
            return fail(300, "请先登录");
        }
        JsonObject cert = store.find("certifications", "userId", call.param("userId"));
        if (cert != null) {
            store.list("certifications").remove(cert);
        }
        cert = new JsonObject();
        call.params.forEach(cert::addProperty);
        store.list("certifications").add(cert);
        user.addProperty("isActual", "2");
        return ok(null);
    }

    /** A user as the app is told of it: everything but the password. */
    static JsonObject shown(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
