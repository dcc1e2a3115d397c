package com.belvirio.gkwx.stubserver;

import com.google.gson.JsonObject;

/** Test-side changes to the API stand-in's store for the audio tests. */
public final class AudioStore {
    private AudioStore() {
    }

    /** Sets a user's bound phone ("" = none); returns the one it had. */
    public static String setMobile(int userId, String mobile) {
        JsonObject u = ApiServer.store.userById(userId);
        String old = Store.str(u, "mobile");
        u.addProperty("mobile", mobile);
        return old;
    }

    /** Makes a user own a course (as a purchase would) or not. */
    public static void setOwned(int userId, int courseId, boolean owned) {
        JsonObject u = ApiServer.store.userById(userId);
        if (!u.has("owned")) u.add("owned", new com.google.gson.JsonArray());
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(courseId);
        u.getAsJsonArray("owned").remove(id);
        if (owned) u.getAsJsonArray("owned").add(id);
    }
}
