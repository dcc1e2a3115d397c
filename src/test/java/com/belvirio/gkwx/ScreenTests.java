/*
 * Shared helpers for screen tests that talk to a local ApiServer over HTTP. startServer()
 * publishes the server's root both in the root field and in the gkwx.api property, and post() and
 * signIn() build their URLs from that field, so startServer() has to run first. signIn() posts the
 * login form and stores the returned session in preferences and in static app fields. await() and
 * awaitValue() advance the main looper in 100 ms steps until a value appears or twenty seconds
 * pass, and texts() lists visible text.
 */
package com.belvirio.gkwx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.stubserver.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import common.Api;
import common.WEApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;

/** For the screens' tests: the API stand-in, a signed-in account, and waiting on the main looper. */
public final class ScreenTests {
    /**
     * Set by startServer() with a trailing slash, so paths are appended directly; it stays null
     * until then.
     */
    public static String root;

    public static void startServer() throws Exception {
        root = "http://127.0.0.1:" + ApiServer.start(0) + "/";
        System.setProperty("gkwx.api", root);
    }

    public static void stopServer() {
        // Clearing the property as well keeps a later test from reading the root of a stopped
        // server.
        ApiServer.stop();
        System.clearProperty("gkwx.api");
    }

    /**
     * Signs in (passport/login, as the login screen does) and keeps the session where the app reads
     * it, with the roots system/config hands out; returns {token, user id, auth code}.
     */
    public static String[] signIn(String mobile, String password) throws Exception {
        // The form values are concatenated without URL-encoding, so they are sent exactly as
        // passed.
        JsonObject data = post("passport/login", "mobile=" + mobile + "&password=" + password).getAsJsonObject("data");
        // Ordered as token, user id, auth code, which is also the argument order putCode takes.
        String[] session = {data.get("auth_token").getAsString(), data.get("user_id").getAsString(), data.get("auth_code").getAsString()};
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(app).putCode(session[0], session[1], session[2]);
        SPUtils.getInstance(app).put("is_login", true);
        WEApplication.isLogin = true;
        // Points the wrong-question, image and video roots at the local server so screens fetch
        // those from it too.
        Api.API_CUOTIBEN = root + "gkcuoti/";
        Api.IMG = root;
        Api.VIDEO_WORK = root;
        return session;
    }

    /** A form post to the stand-in, from a phone named 测试手机. */
    public static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(root + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Every post identifies the same fixed device id and name in its headers.
        c.setRequestProperty("dev-id", "test-device");
        c.setRequestProperty("dev-name", "测试手机");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failed call ends the test with an
        // IOException.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static void idle() {
        // idleFor moves the looper clock 100 ms and runs tasks due in that span, so delayed posts
        // also fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void await(BooleanSupplier condition) {
        // A true condition becomes TRUE and a false one null, which awaitValue treats as not yet.
        awaitValue(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    public static <T> T awaitValue(Supplier<T> value) {
        // Twenty seconds of wall time; the supplier is asked after each idle and its first
        // non-null value is returned.
        long end = System.currentTimeMillis() + 20000;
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

    /** The visible texts under a view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A null or non-visible view gives an empty list, and its children are not visited.
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        // Each text is trimmed; a parent's own text comes before its children's, in depth-first
        // order.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
