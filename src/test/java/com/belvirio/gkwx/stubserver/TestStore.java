package com.belvirio.gkwx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** For tests: the stand-in's store as the server sees it (what a user saved), and setting review dates. */
public final class TestStore {
    private TestStore() {
    }

    /** A fresh store from the seed, as a newly started server has it. */
    public static void reset() throws java.io.IOException {
        ApiServer.store = Store.load();
    }

    /** A list of the seed as the answers read it: a test may change an entry and set it back. */
    public static JsonArray seed(String name) {
        return ApiServer.store.seedArr(name);
    }

    /** The endpoint answers success with this data (one the stand-in never gives) until ownAnswers(). */
    public static void answer(String path, String data) {
        ApiServer.route(path, r -> ApiServer.ok(JsonParser.parseString(data)));
    }

    /** The endpoint answers this failure (code and status, with msg) until ownAnswers(). */
    public static void refuse(String path, int code, String msg) {
        ApiServer.route(path, r -> ApiServer.fail(code, msg));
    }

    /** The endpoint fails with this HTTP status and no answer until ownAnswers(). */
    public static void down(String path, int httpStatus) {
        ApiServer.route(path, r -> new ApiServer.Raw(httpStatus, new byte[0], "text/plain"));
    }

    /** Every endpoint answers as the stand-in does again. */
    public static void ownAnswers() {
        AccountApi.register();
        HomeApi.register();
        CourseApi.register();
        AudioApi.register();
        WrongTopicApi.register();
        MiscApi.register();
        WebApi.register();
        Media.register();
        WeChatApi.register();
    }

    public static JsonArray list(int uid, String name) {
        return ApiServer.store.list(uid, name);
    }

    /** Makes every wrong topic of the user due for review today. */
    public static void dueNow(int uid) {
        for (JsonElement w : list(uid, "wrongTopics")) w.getAsJsonObject().addProperty("review_at", 0L);
    }

    /** A page of the bank ("questions" or "sumSheets") by id, as a PNG: the paper a user photographs. */
    public static byte[] page(String list, String id) throws java.io.IOException {
        return Pages.png(list, id);
    }

    public static int points(int uid) {
        return Store.num(ApiServer.store.map(uid, "points"), "total");
    }
}
