// Part of the stand-in backend (see StandInBackend): a user's medical case records (病例).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class CaseRecordRoutes {
    private static final String[] FIELDS = {"caseName", "age", "userSex", "main", "diseaseNow", "diseaseHistory", "diagnosis"};

    private CaseRecordRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("case/caseList.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonArray mine = new JsonArray();
            for (JsonElement element : store.list("myCases")) {
                if (Store.str(call.user(), "userId").equals(Store.str(element.getAsJsonObject(), "userId"))) {
                    mine.add(element);
                }
            }
            JsonObject data = new JsonObject();
            data.add("caseList", mine);
            return ok(data);
        });
        backend.route("case/getCaseById.do", call -> {
            JsonObject record = own(store, call);
            if (record == null) {
                return fail(300, "病例不存在");
            }
            JsonObject shown = record.deepCopy();
            shown.addProperty("paper", "http://www.casesite.example/caseDetails1.html?caseId="
                    + Base64.getEncoder().encodeToString(record.toString().getBytes(StandardCharsets.UTF_8)));
            JsonObject data = new JsonObject();
            data.add("case", shown);
            return ok(data);
        });
        backend.route("case/deleteCaseById.do", call -> {
            JsonObject record = own(store, call);
            if (record == null) {
                return fail(300, "病例不存在");
            }
            store.list("myCases").remove(record);
            return ok(null);
        });
        backend.route("case/insertOrUpdateCase.do", call -> {
            if (call.user() == null) {
                return fail(300, "请先登录");
            }
            JsonObject record = call.param("caseId").isEmpty() ? new JsonObject() : own(store, call);
            if (record == null) {
                return fail(300, "病例不存在");
            }
            if (!record.has("caseId")) {
                record.addProperty("caseId", String.valueOf(store.nextId("myCases", "caseId")));
                record.addProperty("userId", Store.str(call.user(), "userId"));
                store.list("myCases").add(record);
            }
            for (String field : FIELDS) {
                record.addProperty(field, call.param(field));
            }
            return ok(null);
        });
    }

    /** The signed-in user's case the request names by caseId, or null. */
    private static JsonObject own(Store store, StandInBackend.Call call) {
        JsonObject record = store.find("myCases", "caseId", call.param("caseId"));
        return record != null && call.user() != null
                && Store.str(call.user(), "userId").equals(Store.str(record, "userId")) ? record : null;
    }
}
