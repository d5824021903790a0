/*
 * Converts between JSON text and objects with one shared Gson.
 */
package com.velmevan.myz.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> List<T> json2BeanList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // json must be a JSON array, or getAsJsonArray throws IllegalStateException; each element
        // maps to clazz on its own.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    public static String toJsonMap(Map<String, String> map) {
        return GSON.toJson(map);
    }
}
