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
public final class WebPart {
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
        acceptPrivacy();
        JsonObject data = call("passport/login", "mobile=" + mobile + "&password=" + password + "&sign=").getAsJsonObject("data");
        String token = data.get("auth_token").getAsString(), uid = data.get("user_id").getAsString(), code = data.get("auth_code").getAsString();
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putCode(token, uid, code);
        TrayUtils.getInstance(RuntimeEnvironment.getApplication()).putCode(token, uid, code);
        WEApplication.isLogin = true;
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("last_login", mobile);
        return data;
    }

    private static String[] roots;

    /** The order and homework roots and the VIP page as system/config hands them out (the launch screen stores them); undone by restoreRoots. */
    static void configRoots() throws Exception {
        JsonObject c = call("system/config", "").getAsJsonObject("data");
        roots = new String[]{common.Api.ORDER, common.Api.ORDER_URL, common.Api.BUYVIPURL, common.Api.WORK};
        common.Api.ORDER = c.getAsJsonObject("apis").get("order_api").getAsString();
        common.Api.ORDER_URL = c.getAsJsonObject("apis").get("order").getAsString();
        common.Api.BUYVIPURL = c.get("buyVipUrl").getAsString();
        common.Api.WORK = c.getAsJsonObject("apis").get("work_api").getAsString();
    }

    static void restoreRoots() {
        if (roots == null) return;
        common.Api.ORDER = roots[0];
        common.Api.ORDER_URL = roots[1];
        common.Api.BUYVIPURL = roots[2];
        common.Api.WORK = roots[3];
        roots = null;
    }

    /** What SplashActivity does when the privacy dialog is accepted: the flag, then the deferred start-up. */
    static void acceptPrivacy() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
    }

    static void logout() throws Exception {
        WEApplication.isLogin = false;
        restoreRoots();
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

    /** A list the stand-in keeps for everyone (its store is the server's own; read here as a client with access to it). */
    static com.google.gson.JsonArray stored(String name) throws Exception {
        java.lang.reflect.Field f = ApiServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(null);
        java.lang.reflect.Method m = store.getClass().getDeclaredMethod("shared", String.class);
        m.setAccessible(true);
        return (com.google.gson.JsonArray) m.invoke(store, name);
    }

    /** Runs r while the stand-in answers no request (it answers one at a time, and r holds the turn); what the app asks meanwhile is answered after. */
    static void holdingServer(Runnable r) throws Exception {
        java.lang.reflect.Field f = ApiServer.class.getDeclaredField("ROUTES");
        f.setAccessible(true);
        synchronized (f.get(null)) {
            r.run();
        }
    }

    /** Asserts the view is shown, has a height and lies wholly inside the window under it. */
    public static void inside(android.app.Activity under, android.view.View v) {
        android.graphics.Rect window = onScreen(under.getWindow().getDecorView());
        String name = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : v.toString();
        org.junit.Assert.assertTrue(name + " at " + onScreen(v) + " in " + window, v.isShown() && v.getHeight() > 0 && window.contains(onScreen(v)));
    }

    public static android.graphics.Rect onScreen(android.view.View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    static String texts(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView && v.getVisibility() == android.view.View.VISIBLE) sb.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** A finger's tap (StartApp.tap); ButterKnife's click debouncing takes the next tap only after the main looper has run. */
    static void click(android.view.View v) {
        com.belvirio.gkwx.start.StartApp.tap(v);
        idle();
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
