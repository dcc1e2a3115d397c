package com.belvirio.gkwx.app.utils;

/**
 * The app.utils name of {@link com.belvirio.gkwx.base.util.GsonUtils}: the same shared Gson, with
 * fromJson beside toObject for the web bridge's JSON arguments.
 */
public class GsonUtils extends com.belvirio.gkwx.base.util.GsonUtils {

    public static <T> T fromJson(String json, Class<T> cls) {
        return toObject(json, cls);
    }
}
