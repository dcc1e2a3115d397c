package com.belvirio.gkwx.stubserver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import common.Api;
import common.WEApplication;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;

/** Test helpers of the course tests: the API stand-in, a login as LoginPresenter records it, the server's store, waiting on the main looper. */
public final class CourseKit {
    public static String base;
    /** Api's settings as the application starts in this class (system/config changes them), put back before each test. */
    private static Map<Field, Object> api;

    private CourseKit() {
    }

    public static void start() throws IOException {
        api = null;
        base = "http://127.0.0.1:" + ApiServer.start(0) + "/";
        System.setProperty("gkwx.api", base);
    }

    public static void stop() {
        ApiServer.stop();
        System.clearProperty("gkwx.api");
    }

    /** Before each test: a fresh store from the seed, the privacy dialog accepted, nobody logged in. */
    public static void reset() throws Exception {
        if (api == null) {
            api = new HashMap<>();
            for (Field f : Api.class.getFields()) if (!Modifier.isFinal(f.getModifiers())) api.put(f, f.get(null));
        } else {
            for (Map.Entry<Field, Object> e : api.entrySet()) e.getKey().set(null, e.getValue());
        }
        ApiServer.store = Store.load();
        WEApplication.isLogin = false;
        accepted();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the services the app starts on its own (DownloadService) are not what tests look for
        }
    }

    /** What accepting the privacy dialog does (SplashActivity): the flag, then the SDK start that names the app's channel. */
    private static void accepted() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
    }

    /** passport/login on the server, then what LoginPresenter writes on its 200 answer; returns the user id. */
    public static int login(String mobile) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "passport/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(("mobile=" + mobile + "&password=" + URLEncoder.encode("abc12345", "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject d = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        String token = d.get("auth_token").getAsString(), uid = d.get("user_id").getAsString(), code = d.get("auth_code").getAsString();
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(app).putCode(token, uid, code);
        TrayUtils.getInstance(app).putCode(token, uid, code);
        SPUtils.getInstance(app).putLastLoginType(1);
        WEApplication.isLogin = true;
        WEApplication.isExitLoginBtn = true;
        TrayUtils.getInstance(app).saveAidl("fmIsLogin", true);
        SPUtils.getInstance(app).put("last_login", mobile);
        return Integer.parseInt(uid);
    }

    /** The test's purchase: the course joins the user's owned list in the server's store. */
    public static void own(int uid, int courseId) {
        JsonObject u = ApiServer.store.userById(uid);
        if (!u.has("owned")) u.add("owned", new JsonArray());
        u.getAsJsonArray("owned").add(courseId);
    }

    /** A list the server keeps for the user (collects, records, ...). */
    public static JsonArray saved(int uid, String name) {
        return ApiServer.store.list(uid, name);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void await(BooleanSupplier condition) {
        awaitValue(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    public static <T> T awaitValue(Supplier<T> value) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            T t = value.get();
            if (t != null) return t;
            if (System.currentTimeMillis() > end) fail("timed out; last toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "; top window " + topWindowTexts());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A seed course's name; the user's grade becomes the course's (the search looks in the user's grade). */
    public static String courseName(String id) {
        JsonObject c = ApiServer.store.byId("courses", id);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("grade_id", Store.str(c, "grade_id"));
        return Store.str(c, "name");
    }

    /** From now on, the requests the server answers on that path (a list that fills as they come). */
    public static List<String> requests(String path) {
        List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
        ApiServer.LOG.setLevel(java.util.logging.Level.FINE);
        ApiServer.LOG.addHandler(new java.util.logging.Handler() {
            @Override
            public void publish(java.util.logging.LogRecord r) {
                if (r.getMessage().contains(path + " [")) seen.add(r.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return seen;
    }

    /** The next started activity of the class (others skipped), waiting for it. */
    public static android.content.Intent started(Class<?> type) {
        return awaitValue(() -> {
            for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
            return null;
        });
    }

    /** The shown view under v whose text is exactly the given one, or null. */
    public static View withText(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The list row (a RecyclerView child) holding v. */
    public static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The user has granted the storage permissions the app asks for. */
    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** A list the server shares between users (comments, ...). */
    public static JsonArray sharedList(String name) {
        return ApiServer.store.shared(name);
    }

    /** The shown view with the id in any window (activity, dialog, popup), the newest window first; null if none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(int id) {
        android.view.WindowManagerGlobal g = android.view.WindowManagerGlobal.getInstance();
        String[] names = g.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = g.getRootView(names[i]).findViewById(id);
            if (v != null && v.isShown()) return (T) v;
        }
        return null;
    }

    /** The view with the id, in any window (the newest first), once one is wholly on the screen (a page the pager scrolls to, a popup). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T onScreen(int id) {
        List<String> seen = new ArrayList<>();
        try {
            return awaitValue(() -> {
                seen.clear();
                android.view.WindowManagerGlobal g = android.view.WindowManagerGlobal.getInstance();
                String[] names = g.getViewRootNames();
                for (int i = names.length - 1; i >= 0; i--) {
                    View v = g.getRootView(names[i]).findViewById(id);
                    android.graphics.Rect r = new android.graphics.Rect();
                    if (v == null) continue;
                    boolean in = v.isShown() && v.getGlobalVisibleRect(r);
                    seen.add(r + " of " + v.getWidth() + "x" + v.getHeight() + (v.isShown() ? "" : " hidden"));
                    if (in && r.width() == v.getWidth() && r.height() == v.getHeight()) return (T) v;
                }
                return null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("not wholly on the screen: " + seen, e);
        }
    }

    private static List<String> topWindowTexts() {
        String[] names = android.view.WindowManagerGlobal.getInstance().getViewRootNames();
        return names.length == 0 ? List.of() : texts(android.view.WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]));
    }

    /** Clicks the confirm button of the newest shown SweetAlertDialog, if any. */
    public static void confirm() {
        View ok = view(com.belvirio.gkwx.R.id.confirm_button);
        if (ok != null) com.belvirio.gkwx.start.StartApp.tap(ok);
        idle();
    }

    /** Waits until a shown text of the screen contains text. */
    public static void awaitText(android.app.Activity screen, String text) {
        try {
            await(() -> texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(screen.getWindow().getDecorView())
                    + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The row at a position, scrolled into the list's window. */
    public static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row " + text);
    }
}
