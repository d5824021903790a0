// Part of the stand-in backend (see StandInBackend): hospitals and institutions, their forum modules and videos.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;

final class InstitutionRoutes {
    private InstitutionRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        // The institutions whose name holds name, grouped under their initial letters.
        backend.route("institution/ListGetMedicalInstitution", call -> {
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (JsonElement element : Store.sorted(store.list("institutions"), Comparator.comparing(i -> Store.str(i, "eng")), Integer.MAX_VALUE)) {
                JsonObject institution = element.getAsJsonObject();
                if (!Store.str(institution, "name").contains(call.param("name"))) {
                    continue;
                }
                if (group == null || !Store.str(group, "eng").equals(Store.str(institution, "eng"))) {
                    group = new JsonObject();
                    group.addProperty("eng", Store.str(institution, "eng"));
                    group.add("list", new JsonArray());
                    groups.add(group);
                }
                JsonObject shown = new JsonObject();
                shown.addProperty("id", Store.str(institution, "id"));
                shown.addProperty("name", Store.str(institution, "name"));
                shown.addProperty("url", Store.str(institution, "url"));
                group.getAsJsonArray("list").add(shown);
            }
            return ok(groups);
        });
        // The institution's modules, each with its first four videos.
        backend.route("institution/getMjltMedicalInstitutionDetailModule", call -> {
            JsonObject institution = store.find("institutions", "name", call.param("name"));
            if (institution == null) {
                return fail(300, "机构不存在");
            }
            JsonArray modules = new JsonArray();
            for (JsonElement element : institution.getAsJsonArray("modules")) {
                JsonObject module = new JsonObject();
                module.addProperty("title", Store.str(element.getAsJsonObject(), "title"));
                module.add("videoDTOList", Store.page(videos(store, element.getAsJsonObject()), 1, 4));
                modules.add(module);
            }
            return ok(modules);
        });
        backend.route("institution/getMedicalInstitutionDetail", call -> {
            JsonObject institution = store.find("institutions", "id", call.param("id"));
            if (institution == null) {
                return fail(300, "机构不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", Store.str(institution, "name"));
            data.addProperty("imgUrl", Store.str(institution, "imgUrl"));
            data.addProperty("url", Store.str(institution, "page"));
            return ok(data);
        });
        // A page of one module's videos whose name holds name; label is "institution-module", a pageSize of -1 asks for all.
        backend.route("common/getMjltVideoListMore", call -> {
            String label = call.param("label");
            int dash = label.indexOf('-');
            JsonObject institution = store.find("institutions", "name", dash < 0 ? label : label.substring(0, dash));
            JsonArray found = new JsonArray();
            if (institution != null) {
                for (JsonElement module : institution.getAsJsonArray("modules")) {
                    if (label.substring(dash + 1).equals(Store.str(module.getAsJsonObject(), "title"))) {
                        found = MoreRoutes.matching(videos(store, module.getAsJsonObject()), "name", call.param("name"));
                    }
                }
            }
            return ok(MoreRoutes.page(call, found));
        });
    }

    /** A module's videos as the lists show them (state 0: recorded). */
    private static JsonArray videos(Store store, JsonObject module) {
        JsonArray videos = new JsonArray();
        for (JsonElement id : module.getAsJsonArray("videos")) {
            JsonObject video = store.find("videos", "id", id.getAsString());
            if (video != null) {
                JsonObject shown = new JsonObject();
                for (String field : new String[]{"id", "name", "pageviews", "url", "type", "isread"}) {
                    shown.addProperty(field, Store.str(video, field));
                }
                shown.addProperty("state", 0);
                videos.add(shown);
            }
        }
        return videos;
    }
}
