/*
 * Stand-in for the app's own HTTP API, which can't be had here: the servers behind Api.APP_DOMAIN and
 * every root that system/config hands out (WEBURL, MSG, COMMENT, CUOTIBEN/API_CUOTIBEN, IMG, VIDEO_WORK,
 * POINT, ...), the read-along book API and the Qiniu upload host. It listens on 127.0.0.1 only and
 * answers in the request and response shapes the app's own code sends and parses, working on an
 * in-memory store seeded from seed.json (see Store). It is a test and development program, not part of
 * the app: start it with ApiServer.start(port) (0 = any free port) or standalone through main.
 */
package com.belvirio.gkwx.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class ApiServer {

    static final Logger LOG = Logger.getLogger("gkwx.stubserver");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: returns a JsonElement (sent as JSON), a String (HTML) or a Raw file. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal the app's presenters show: code/status 400 with the message in msg. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(400, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A file body with its content type. */
    static final class Raw {
        final byte[] bytes;
        final String type;
        final int status;

        Raw(byte[] bytes, String type) {
            this(200, bytes, type);
        }

        Raw(int status, byte[] bytes, String type) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    static Store store;
    private static String base;
    /** The port of the last run: a restart on "any port" binds it again, so clients made once keep working. */
    private static int lastPort;

    private ApiServer() {
    }

    static void route(String path, Handler h) {
        ROUTES.put(trim(path), h);
    }

    /** Starts the server on 127.0.0.1 and returns the bound port (port 0 picks a free one). */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        if (ROUTES.isEmpty()) {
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
        store = Store.load();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port == 0 ? lastPort : port), 0);
        s.createContext("/", ApiServer::serve);
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "gkwx-stubserver");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        lastPort = s.getAddress().getPort();
        base = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        LOG.info("API stand-in listening on " + base);
        return s.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The root every API URL hands out, e.g. http://127.0.0.1:8080/ . */
    static String base() {
        return base;
    }

    /** Port from the first argument, else -Dgkwx.server.port, else $GKWX_SERVER_PORT, else 8080. */
    public static void main(String[] args) throws Exception {
        String p = args.length > 0 ? args[0] : System.getProperty("gkwx.server.port", System.getenv("GKWX_SERVER_PORT"));
        int port = start(p == null || p.isEmpty() ? 8080 : Integer.parseInt(p.trim()));
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/ (app setting: -Dgkwx.api=http://127.0.0.1:" + port + "/)");
        Thread.currentThread().join();
    }

    // ---- envelopes -------------------------------------------------------------------------

    /** BaseJson success: code and status 200, message "ok" (the app toasts any other message). */
    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", 200);
        o.addProperty("msg", "success");
        o.addProperty("message", "ok");
        o.add("data", json(data));
        o.add("_adDic", new JsonArray());
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code);
        o.addProperty("msg", msg); // no "data": the app's response handler reads a present one as an object
        o.add("_adDic", new JsonArray());
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    /** A JsonObject from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray a(Iterable<? extends JsonElement> items) {
        JsonArray arr = new JsonArray();
        for (JsonElement e : items) arr.add(e);
        return arr;
    }

    /** Laravel-style page of a list: data, current_page, last_page, per_page, total. */
    static JsonObject page(List<JsonElement> all, int page, int perPage) {
        if (page < 1) page = 1;
        int last = Math.max(1, (all.size() + perPage - 1) / perPage);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) data.add(all.get(i));
        return o("data", data, "current_page", page, "last_page", last, "per_page", perPage, "total", all.size());
    }

    // ---- requests --------------------------------------------------------------------------

    /** One request: its parameters (query, form, JSON body, multipart fields) and caller. */
    static final class Req {
        final String method;
        final String path;
        String rest = "";
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, List<String>> headers;
        final byte[] body;

        Req(String method, String path, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() || v.get(0) == null ? "" : v.get(0).trim();
        }

        List<String> ps(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return "";
        }

        /** The credential the app sent: header token/Authorization, else a token field, else an auth code in code. */
        String token() {
            for (String t : new String[]{header("token"), header("Authorization"), p("token")})
                if (t != null && !t.isEmpty() && !"null".equals(t)) return t;
            return p("code").matches("[0-9a-f]{16}") ? p("code") : "";
        }

        /** The signed-in user, or null when no valid token came. */
        JsonObject user() {
            return store.userByToken(token());
        }

        /** The signed-in user; without a token 400, with a token no longer valid 503 (the app logs out). */
        JsonObject needUser() {
            JsonObject u = user();
            if (u != null) return u;
            if (token().isEmpty()) throw new Fail("请先登录");
            throw new Fail(503, "您的账号在别处登录,如果不是您本人操作请尽快修改密码!");
        }

        int uid() {
            return needUser().get("id").getAsInt();
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = trim(ex.getRequestURI().getRawPath());
        byte[] body = readAll(ex.getRequestBody());
        Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders(), body);
        parseQuery(ex.getRequestURI().getRawQuery(), r.params);
        String type = r.header("Content-Type").toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
        else if (type.startsWith("application/json") && body.length > 0) parseJson(body, r.params);
        else if (type.startsWith("multipart/form-data")) Multipart.parse(type, body, r);
        Object out;
        int status = 200;
        try {
            Handler h = find(r);
            if (h == null) {
                status = 404;
                out = fail(404, "no such endpoint: " + path);
            } else {
                synchronized (ROUTES) { // one request at a time: the store is plain JSON lists
                    out = h.handle(r);
                }
            }
        } catch (Fail f) {
            out = fail(f.code, f.getMessage());
        } catch (Exception e) {
            status = 500;
            out = fail(500, String.valueOf(e));
            LOG.warning(path + ": " + e);
        }
        LOG.fine(ex.getRequestMethod() + " /" + path + " " + r.params.keySet());
        byte[] bytes;
        String ctype;
        if (out instanceof Raw) {
            status = ((Raw) out).status;
            bytes = ((Raw) out).bytes;
            ctype = ((Raw) out).type;
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            ctype = "text/html; charset=utf-8";
        } else {
            bytes = GSON.toJson(absolute(json(out).deepCopy())).getBytes(StandardCharsets.UTF_8);
            ctype = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", ctype);
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    /** Paths of files this server serves (media/..., files/...) become absolute URLs. */
    private static JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray arr = e.getAsJsonArray();
            for (int i = 0; i < arr.size(); i++) arr.set(i, absolute(arr.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("media/") || s.startsWith("files/")) return new com.google.gson.JsonPrimitive(base + s);
            if (s.contains("src=\"files/")) return new com.google.gson.JsonPrimitive(s.replace("src=\"files/", "src=\"" + base + "files/"));
        }
        return e;
    }

    /** Exact path, else the longest registered prefix (its remainder in rest), else without a leading root folder. */
    private static Handler find(Req r) {
        String p = r.path;
        for (int strip = 0; strip < 3; strip++) {
            Handler h = ROUTES.get(p);
            if (h != null) return h;
            for (int cut = p.lastIndexOf('/'); cut > 0; cut = p.lastIndexOf('/', cut - 1)) {
                h = ROUTES.get(p.substring(0, cut) + "/*");
                if (h != null) {
                    r.rest = p.substring(cut + 1);
                    return h;
                }
            }
            int slash = p.indexOf('/');
            if (slash < 0) break;
            p = p.substring(slash + 1);
        }
        return ROUTES.get("*");
    }

    static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static void parseQuery(String q, Map<String, List<String>> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void parseJson(byte[] body, Map<String, List<String>> into) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
                into.computeIfAbsent(en.getKey(), x -> new ArrayList<>()).add(s);
            }
        } catch (RuntimeException ignored) {
            // not JSON after all: leave the parameters as they are
        }
    }
}
