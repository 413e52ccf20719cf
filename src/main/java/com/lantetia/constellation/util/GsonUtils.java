package com.lantetia.constellation.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * Returns null for text that isn't JSON of that shape.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
