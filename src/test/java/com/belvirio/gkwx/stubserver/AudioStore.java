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
}
