// Part of the stand-in backend (see StandInBackend): a user's medical case records (病例), each with its page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class CaseRecordRoutes {
    private static final String[] FIELDS = {"caseName", "age", "userSex", "main", "diseaseNow", "diseaseHistory", "diagnosis"};
    private static final String[] TITLES = {"主诉", "病史", "检查", "诊断"};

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
        // Any signed-in user reads a record by its id (a consultation's or a case post's 查看病例).
        backend.route("case/getCaseById.do", call -> {
            JsonObject record = call.user() == null ? null : store.find("myCases", "caseId", call.param("caseId"));
            if (record == null) {
                return fail(300, "病例不存在");
            }
            // The record's page, served with the agreement pages.
            String page = "case" + Store.str(record, "caseId") + ".html";
            store.object("pages").addProperty(page, page(record));
            JsonObject shown = record.deepCopy();
            shown.addProperty("paper", backend.url() + "agreement/" + page);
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
        // A picture of a case record the user uploaded, deleted from the record's form: the signed-in user names one.
        backend.route("upload/deleteImg.do", call -> call.user() == null ? fail(300, "请先登录")
                : call.param("img").isEmpty() ? fail(300, "图片不存在") : ok(null));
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

    /** A plain page of the record: its name, age and sex, then each section's texts and pictures. */
    private static String page(JsonObject record) {
        StringBuilder html = new StringBuilder("<html><body><h3>").append(text(Store.str(record, "caseName"))).append("</h3><p>")
                .append(text(Store.str(record, "age"))).append("岁 ").append("1".equals(Store.str(record, "userSex")) ? "男" : "女").append("</p>");
        for (int i = 3; i < FIELDS.length; i++) {
            html.append("<h4>").append(TITLES[i - 3]).append("</h4>");
            String section = Store.str(record, FIELDS[i]);
            for (JsonElement element : section.isEmpty() ? new JsonArray() : new JsonParser().parse(section).getAsJsonArray()) {
                String content = text(Store.str(element.getAsJsonObject(), "content"));
                html.append("0".equals(Store.str(element.getAsJsonObject(), "type")) ? "<p>" + content + "</p>" : "<img src=\"" + content + "\">");
            }
        }
        return html.append("</body></html>").toString();
    }

    private static String text(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The signed-in user's case the request names by caseId, or null. */
    private static JsonObject own(Store store, StandInBackend.Call call) {
        JsonObject record = store.find("myCases", "caseId", call.param("caseId"));
        return record != null && call.user() != null
                && Store.str(call.user(), "userId").equals(Store.str(record, "userId")) ? record : null;
    }
}
