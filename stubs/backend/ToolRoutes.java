// Part of the stand-in backend (see StandInBackend): the clinical references (emergency handling, normal
// values, English terms, examinations, basic concepts).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.StandInBackend.ok;

final class ToolRoutes {
    private ToolRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        // A search (pageIndex -1) finds the entries whose title holds name; else a page of one
        // category's entries (label, or the first category when none is named).
        backend.route("emergencylight/getEmergencylight", call -> {
            JsonArray categories = store.list("emergencyCategories");
            String name = call.param("name");
            int pageIndex = call.intParam("pageIndex", 1);
            String label = call.param("label").isEmpty() && categories.size() > 0
                    ? Store.str(categories.get(0).getAsJsonObject(), "name") : call.param("label");
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("emergencies")) {
                JsonObject entry = element.getAsJsonObject();
                if (Store.str(entry, "title").contains(name) && (pageIndex == -1 || label.equals(Store.str(entry, "label")))) {
                    found.add(entry);
                }
            }
            JsonObject data = new JsonObject();
            data.add("systemDictionaryList", categories);
            data.add("list", pageIndex == -1 ? found : Store.page(found, pageIndex, call.intParam("pageSize", 20)));
            return ok(data);
        });
        backend.route("tools/getNormalValueListlist", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("normalValues")) {
                if (Store.str(element.getAsJsonObject(), "title").contains(call.param("title"))) {
                    found.add(element);
                }
            }
            return ok(found);
        });
        // The letter groups, each with only the terms whose abbreviation or meaning holds eng.
        backend.route("tools/getEnglishlist", call -> {
            String key = call.param("eng").toLowerCase();
            JsonArray groups = new JsonArray();
            for (JsonElement element : store.list("englishTerms")) {
                JsonObject group = element.getAsJsonObject().deepCopy();
                JsonArray terms = new JsonArray();
                for (JsonElement term : group.getAsJsonArray("englishDTOList")) {
                    if ((Store.str(term.getAsJsonObject(), "eng") + Store.str(term.getAsJsonObject(), "cha")).toLowerCase().contains(key)) {
                        terms.add(term);
                    }
                }
                group.add("englishDTOList", terms);
                if (terms.size() > 0) {
                    groups.add(group);
                }
            }
            return ok(groups);
        });
        backend.route("tools/getChecklist", call -> ok(store.list("checks")));
        backend.route("basicConcept/getBasicConceptlist", call -> ok(store.list("basicConcepts")));
    }
}
