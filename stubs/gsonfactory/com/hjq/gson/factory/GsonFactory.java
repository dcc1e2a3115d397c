// Stand-in for GsonFactory (com.hjq.gson.factory): one shared Gson for parsing API answers.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {
    private static volatile Gson gson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
            }
        }
        return gson;
    }
}
