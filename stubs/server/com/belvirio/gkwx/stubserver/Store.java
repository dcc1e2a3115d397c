/*
 * Part of the API stand-in (see ApiServer): the in-memory store. It is seeded from the plain data file
 * seed.json (users, grades, subjects, courses with sections, FM albums and episodes, read-along texts,
 * config switches, ...; path from -Dgkwx.seed, default stubs/server/seed.json) and keeps everything the
 * app saves (sessions, SMS codes, collections, comments, study records, settings, feedback, wrong topics)
 * until the server stops.
 */
package com.belvirio.gkwx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

final class Store {

    /** How long an SMS code stays valid, and how soon the same phone may ask again. */
    static final long SMS_TTL_MS = 10 * 60 * 1000L;
    static final int SMS_RESEND_S = 60;

    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> userState = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> shared = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(900000);
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            u.addProperty("password", hash(u.get("password").getAsString()));
            users.add(u);
        }
    }

    static Store load() throws IOException {
        Path p = Paths.get(System.getProperty("gkwx.seed", "stubs/server/seed.json"));
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    // ---- seed look-ups ---------------------------------------------------------------------------

    JsonArray seedArr(String name) {
        JsonArray a = seed.getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    JsonObject seedObj(String name) {
        return seed.getAsJsonObject(name);
    }

    /** Items of a seed list (deep copies) that match. */
    List<JsonElement> where(String list, Predicate<JsonObject> keep) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : seedArr(list)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    JsonObject byId(String list, String id) {
        for (JsonElement e : seedArr(list)) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- users and sessions ----------------------------------------------------------------------

    synchronized JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) if (str(u, "mobile").equals(mobile)) return u;
        return null;
    }

    synchronized JsonObject userById(int id) {
        for (JsonObject u : users) if (num(u, "id") == id) return u;
        return null;
    }

    /** The user with a third-party binding of the way (1 QQ, 2 WeChat) whose key (openId, unionid) is the value, or null. */
    synchronized JsonObject userByThird(int way, String key, String value) {
        for (JsonObject u : users)
            for (JsonElement t : list(num(u, "id"), "third"))
                if (num(t.getAsJsonObject(), "way") == way && str(t.getAsJsonObject(), key).equals(value)) return u;
        return null;
    }

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : userById(id);
    }

    /**
     * A new session for the user: {auth_token, auth_code}, both accepted as credentials (the wrong-topic
     * service sends the code). The previous session of the same user ends, so its calls get 503.
     */
    synchronized String[] signIn(JsonObject u) {
        sessions.values().removeIf(id -> id == num(u, "id"));
        String[] s = {hex(16), hex(8)};
        for (String k : s) sessions.put(k, num(u, "id"));
        return s;
    }

    void signOut(String token) {
        sessions.remove(token);
    }

    synchronized JsonObject addUser(String mobile, String password, int userType) {
        JsonObject u = new JsonObject();
        int id = 10000;
        for (JsonObject x : users) id = Math.max(id, num(x, "id"));
        u.addProperty("id", id + 1);
        u.addProperty("mobile", mobile);
        u.addProperty("password", hash(password));
        u.addProperty("nick_name", "");
        u.addProperty("real_name", "");
        u.addProperty("user_type", userType);
        u.addProperty("sex", "0");
        u.addProperty("grade_id", "");
        u.addProperty("created_at", System.currentTimeMillis() / 1000);
        users.add(u);
        return u;
    }

    synchronized void removeUser(JsonObject u) {
        users.remove(u);
        sessions.values().removeIf(id -> id == num(u, "id"));
        userState.remove(num(u, "id"));
    }

    boolean passwordMatches(JsonObject u, String password) {
        return hash(password).equals(str(u, "password"));
    }

    void setPassword(JsonObject u, String password) {
        u.addProperty("password", hash(password));
    }

    // ---- SMS codes (the SMS gateway's stand-in writes them to the log) ---------------------------

    /** Makes a code for the phone, or returns the seconds to wait when one was sent under a minute ago. */
    synchronized int sendSms(String mobile, String op) {
        String[] old = smsCodes.get(mobile);
        long now = System.currentTimeMillis();
        if (old != null) {
            long waited = (now - Long.parseLong(old[1])) / 1000;
            if (waited < SMS_RESEND_S) return (int) (SMS_RESEND_S - waited);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, new String[]{code, String.valueOf(now), op});
        ApiServer.LOG.info("SMS to " + mobile + " (" + op + "): verification code " + code);
        System.out.println("[SMS] " + mobile + " " + op + " code " + code);
        return 0;
    }

    /** True when the code is the last one sent to the phone and still valid; consume uses it up. */
    synchronized boolean checkSms(String mobile, String code, boolean consume) {
        String[] c = smsCodes.get(mobile);
        boolean ok = c != null && c[0].equals(code) && System.currentTimeMillis() - Long.parseLong(c[1]) < SMS_TTL_MS;
        if (ok && consume) smsCodes.remove(mobile);
        return ok;
    }

    // ---- what users save ---------------------------------------------------------------------------

    /** A per-user list (collections, records, wrong topics, ...), first filled from the seed user's same-named list. */
    synchronized JsonArray list(int uid, String name) {
        JsonObject st = userState.computeIfAbsent(uid, k -> new JsonObject());
        if (!st.has(name)) {
            JsonObject u = userById(uid);
            st.add(name, u != null && u.has(name) && u.get(name).isJsonArray() ? u.getAsJsonArray(name).deepCopy() : new JsonArray());
        }
        return st.getAsJsonArray(name);
    }

    /** A per-user object (settings, counters), created empty. */
    synchronized JsonObject map(int uid, String name) {
        JsonObject st = userState.computeIfAbsent(uid, k -> new JsonObject());
        if (!st.has(name)) st.add(name, new JsonObject());
        return st.getAsJsonObject(name);
    }

    /** A list everyone shares (comments, feedback, closed ads), seeded from the same-named seed list if any. */
    synchronized JsonArray shared(String name) {
        return shared.computeIfAbsent(name, k -> seed.has(k) ? seed.getAsJsonArray(k).deepCopy() : new JsonArray());
    }

    static JsonObject find(JsonArray arr, String key, String value) {
        for (JsonElement e : arr) if (e.isJsonObject() && str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static boolean removeWhere(JsonArray arr, Predicate<JsonObject> test) {
        boolean any = false;
        for (int i = arr.size() - 1; i >= 0; i--)
            if (arr.get(i).isJsonObject() && test.test(arr.get(i).getAsJsonObject())) {
                arr.remove(i);
                any = true;
            }
        return any;
    }

    // ---- helpers ---------------------------------------------------------------------------------

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("gkwx:" + s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
