package com.belvirio.gkwx.base.util;

import com.google.gson.Gson;

/**
 * JSON text to and from objects through one shared Gson.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    protected GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** null for null text; text that is not JSON of the class throws JsonSyntaxException. */
    public static <T> T toObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
