// Part of the stand-in backend (see StandInBackend): remote consultations, doctors' fees and the
// consultation order. Paying a consultation fee is billing: it never succeeds here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class ConsultRoutes {
    private ConsultRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("doctor/returnConsultAmount.do", call -> {
            JsonObject user = store.find("users", "userId", call.param("userId"));
            if (user == null) {
                return fail(300, "用户不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("consultAmount", Store.str(user, "consultAmount"));
            return ok(data);
        });
        backend.route("doctor/setConsultAmount.do", call -> {
            JsonObject user = call.user();
            if (user == null || !Store.str(user, "expertId").equals(call.param("expertId"))) {
                return fail(300, "仅限专家设置咨询费用");
            }
            user.addProperty("consultAmount", call.param("consultAmount"));
            return ok(null);
        });
        backend.route("doctor/seachUserOrDoctor.do", call -> {
            JsonArray found = new JsonArray();
            int type = "2".equals(call.param("type")) ? 2 : 1;
            for (JsonElement element : store.list("users")) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("type").getAsInt() == type && Store.str(user, "userName").contains(call.param("name"))
                        && !call.param("name").isEmpty() && !Store.str(user, "userId").equals(call.param("userId"))) {
                    JsonObject shown = new JsonObject();
                    shown.addProperty("id", Store.str(user, "userId"));
                    shown.addProperty("name", Store.str(user, "userName"));
                    shown.addProperty("hospitalName", Store.str(user, "location"));
                    shown.addProperty("img", Store.str(user, "userImg"));
                    shown.addProperty("job", Store.str(user, "professional"));
                    shown.addProperty("userSex", user.has("userSex") ? user.get("userSex").getAsInt() : 1);
                    shown.addProperty("consultAmount", Store.str(user, "consultAmount"));
                    found.add(shown);
                }
            }
            JsonObject data = new JsonObject();
            data.add("userList", found);
            return ok(data);
        });
        backend.route("doctor/listAllDoctor.do", call -> {
            JsonArray doctors = new JsonArray();
            for (JsonElement element : store.list("users")) {
                JsonObject user = element.getAsJsonObject();
                if (!Store.str(user, "expertId").isEmpty()) {
                    JsonObject shown = new JsonObject();
                    shown.addProperty("expertName", Store.str(user, "userName"));
                    shown.addProperty("hospitalName", Store.str(user, "location"));
                    shown.addProperty("img", Store.str(user, "userImg"));
                    shown.addProperty("job", Store.str(user, "professional"));
                    shown.addProperty("main", Store.str(user, "main"));
                    shown.addProperty("professional", Store.str(user, "professional"));
                    doctors.add(shown);
                }
            }
            JsonObject data = new JsonObject();
            data.add("doctorList", doctors);
            return ok(data);
        });
        // A new consultation, or (consultId) a change to one the user takes part in.
        backend.route("doctor/consultInsertOrUpdate.do", call -> {
            JsonObject doctor = store.find("users", "userId", call.param("doctorId"));
            JsonObject patient = store.find("users", "userId", call.param("patientId"));
            if (call.user() == null || doctor == null || patient == null) {
                return fail(300, "请先登录");
            }
            JsonObject consult = call.param("consultId").isEmpty() ? new JsonObject() : party(store, call);
            if (consult == null) {
                return fail(300, "会诊不存在");
            }
            if (!consult.has("consultId")) {
                consult.addProperty("consultId", String.valueOf(store.nextId("consults", "consultId")));
                consult.addProperty("userId", Store.str(call.user(), "userId"));
                consult.addProperty("status", "1");
                consult.addProperty("type", "1");
                consult.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                store.list("consults").add(consult);
            }
            for (String field : new String[]{"doctorId", "patientId", "caseId", "consultAmount"}) {
                consult.addProperty(field, call.param(field));
            }
            consult.addProperty("kind", call.param("status"));
            consult.addProperty("doctorName", Store.str(doctor, "userName"));
            consult.addProperty("patientName", Store.str(patient, "userName"));
            consult.addProperty("consultTimeList", call.param("consultTimeList"));
            return ok(null);
        });
        backend.route("consult/consultList.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            String userId = Store.str(call.user(), "userId");
            JsonArray list = new JsonArray();
            for (JsonElement element : store.list("consults")) {
                JsonObject consult = element.getAsJsonObject();
                boolean mine = "1".equals(call.param("flag")) ? userId.equals(Store.str(consult, "patientId"))
                        : userId.equals(Store.str(consult, "doctorId")) || userId.equals(Store.str(consult, "userId"));
                if (mine && call.param("type").equals(Store.str(consult, "status"))) {
                    list.add(consult);
                }
            }
            JsonObject data = new JsonObject();
            data.add("consultList", list);
            return ok(data);
        });
        backend.route("consult/getConsultById.do", call -> {
            JsonObject consult = party(store, call);
            if (consult == null) {
                return fail(300, "咨询不存在");
            }
            JsonArray times = new JsonArray();
            for (String slot : Store.str(consult, "consultTimeList").split(",")) {
                String[] ends = slot.split("~");
                JsonObject time = new JsonObject();
                time.addProperty("consultStartTimeStr", ends[0]);
                time.addProperty("consultEndTimeStr", ends.length > 1 ? ends[1] : "");
                times.add(time);
            }
            JsonObject data = new JsonObject();
            data.add("consult", consult);
            data.add("consultTimeList", times);
            return ok(data);
        });
        // Confirming (a time and an amount) leaves the consultation awaiting payment; type -1 cancels it, 5 ends it.
        backend.route("consult/confirmConsult.do", call -> {
            JsonObject consult = party(store, call);
            if (consult == null) {
                return fail(300, "咨询不存在");
            }
            if (call.param("type").isEmpty()) {
                consult.addProperty("consultTime", call.param("consultTime"));
                consult.addProperty("consultAmount", call.param("consultAmount"));
                consult.addProperty("status", "2");
            } else {
                consult.addProperty("type", call.param("type"));
                consult.addProperty("status", "5".equals(call.param("type")) ? "4" : call.param("type"));
            }
            return ok(null);
        });
        backend.route("order/createOrder.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "NO" + System.currentTimeMillis() + store.list("orders").size());
            order.addProperty("userId", Store.str(call.user(), "userId"));
            order.addProperty("goodsId", call.param("goodsId"));
            int kind = OrderRoutes.GOODS.indexOf(call.param("goodsType"));
            order.addProperty("type", kind > 0 ? String.valueOf(kind) : call.param("goodsType"));
            order.addProperty("orderAmount", call.param("orderAmount"));
            order.addProperty("payeeUserId", call.param("payeeUserId"));
            order.addProperty("paid", 0);
            store.list("orders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("orderNo", Store.str(order, "orderNo"));
            return ok(data);
        });
        // Billing: Alipay gets its order string (the Alipay stand-in answers unpaid), WeChat the prepay
        // fields of the order for the app's WXPay (no WeChat here, so it stays unpaid); the others fail.
        backend.route("order/payOrder.do", call -> {
            if (store.find("orders", "orderNo", call.param("orderNo")) == null) {
                return fail(300, "订单不存在");
            }
            if ("ALIPAY".equals(call.param("payType"))) {
                JsonObject answer = ok(null);
                // The order string carries only out_trade_no, whereas an Alipay app-pay order
                // string also carries signed fields such as app_id, method and biz_content with an
                // RSA sign, so the Alipay SDK has nothing valid to pay against.
                answer.addProperty("data", "out_trade_no=" + call.param("orderNo"));
                return answer;
            }
            if ("WECHART".equals(call.param("payType"))) {
                JsonObject prepay = new JsonObject();
                prepay.addProperty("appid", "YOUR_WECHAT_APP_ID");
                prepay.addProperty("partnerid", "myz");
                // The prepayid is built from the order number here, while in WeChat Pay it is
                // issued by WeChat's unified-order call, so WXPay cannot resolve it to a real
                // prepaid order.
                prepay.addProperty("prepayid", "wx" + call.param("orderNo"));
                prepay.addProperty("package", "Sign=WXPay");
                prepay.addProperty("noncestr", Long.toHexString(new Random().nextLong()));
                prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // no merchant key here: the sign is a plain hash of the fields
                prepay.addProperty("sign", Integer.toHexString(prepay.toString().hashCode()).toUpperCase());
                return ok(prepay);
            }
            return fail(300, "支付未完成");
        });
    }

    /** The consultation of the request's consultId, when the signed-in user takes part in it. */
    private static JsonObject party(Store store, StandInBackend.Call call) {
        JsonObject consult = store.find("consults", "consultId", call.param("consultId"));
        String userId = Store.str(call.user(), "userId");
        return consult != null && !userId.isEmpty() && (userId.equals(Store.str(consult, "patientId"))
                || userId.equals(Store.str(consult, "doctorId")) || userId.equals(Store.str(consult, "userId"))) ? consult : null;
    }
}
