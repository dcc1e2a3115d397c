package com.belvirio.gkwx.mvp.ui.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.stubserver.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import common.WEApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;

/** What the web-part tests share: the API stand-in, a log-in as LoginPresenter stores it, and waiting for results. */
final class WebPart {
    static String base;

    private WebPart() {
    }

    static void startServer() throws Exception {
        base = "http://127.0.0.1:" + ApiServer.start(0) + "/";
        System.setProperty("gkwx.api", base);
    }

    static void stopServer() {
        ApiServer.stop();
        System.clearProperty("gkwx.api");
    }

    /** passport/login with the seed user, then what LoginPresenter writes after a successful log-in. */
    static JsonObject login(String mobile, String password) throws Exception {
        JsonObject data = call("passport/login", "mobile=" + mobile + "&password=" + password + "&sign=").getAsJsonObject("data");
        String token = data.get("auth_token").getAsString(), uid = data.get("user_id").getAsString(), code = data.get("auth_code").getAsString();
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putCode(token, uid, code);
        TrayUtils.getInstance(RuntimeEnvironment.getApplication()).putCode(token, uid, code);
        WEApplication.isLogin = true;
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("last_login", mobile);
        return data;
    }

    static void logout() throws Exception {
        WEApplication.isLogin = false;
        // FileProvider keeps its roots per authority for the process; each Robolectric test has its own storage folders
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** A form POST to the stand-in, as a client of the API; the parsed JSON answer. */
    static JsonObject call(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getAuth_token();
        if (token != null && !token.isEmpty()) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void await(BooleanSupplier condition) {
        awaitValue(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    static <T> T awaitValue(Supplier<T> value) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            T t = value.get();
            if (t != null) return t;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
