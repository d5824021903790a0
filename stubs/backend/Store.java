// Part of the stand-in backend (see StandInBackend): the store, a JSON object of named lists.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Store {
    final JsonObject root;

    Store(JsonObject root) {
        this.root = root;
    }

    public JsonObject object(String key) {
        return root.getAsJsonObject(key);
    }

    public JsonArray list(String key) {
        JsonArray list = root.getAsJsonArray(key);
        if (list == null) {
            list = new JsonArray();
            root.add(key, list);
        }
        return list;
    }

    /** The record of a list whose field idField equals id, or null. */
    public JsonObject find(String key, String idField, String id) {
        for (JsonElement element : list(key)) {
            if (id.equals(str(element.getAsJsonObject(), idField))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The next free number for a list's id field. */
    public int nextId(String key, String idField) {
        int max = 0;
        for (JsonElement element : list(key)) {
            try {
                max = Math.max(max, Integer.parseInt(str(element.getAsJsonObject(), idField)));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    public static String str(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static JsonArray sorted(JsonArray list, Comparator<JsonObject> order, int limit) {
        List<JsonObject> items = new ArrayList<>();
        list.forEach(e -> items.add(e.getAsJsonObject()));
        items.sort(order);
        JsonArray out = new JsonArray();
        items.stream().limit(limit).forEach(out::add);
        return out;
    }

    /** Page pageIndex (from 1) of pageSize records. */
    public static JsonArray page(JsonArray list, int pageIndex, int pageSize) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, pageIndex - 1) * pageSize; i < list.size() && out.size() < pageSize; i++) {
            out.add(list.get(i));
        }
        return out;
    }
}
