package com.belvirio.gkwx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.stubserver.ApiServer;

import common.WEApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** The API stand-in for the audio tests, the login the app's LoginPresenter records, and waiting on the main looper. */
public final class AudioTestSupport {
    private AudioTestSupport() {
    }

    /** Starts the stand-in (once per JVM) and points the app at it; call before the application is created. */
    public static String server() {
        try {
            String base = "http://127.0.0.1:" + ApiServer.start(0) + "/";
            System.setProperty("gkwx.api", base);
            return base;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What accepting the privacy dialog does (GuideActivity/SplashActivity): the flag, then the SDKs' start. */
    public static void acceptPrivacy() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
    }

    /** passport/login, then what LoginPresenter writes on status 200. */
    public static void login(String mobile, String password) throws Exception {
        Request req = new Request.Builder().url(System.getProperty("gkwx.api") + "passport/login")
                .post(new FormBody.Builder().add("mobile", mobile).add("password", password).add("sign", "").build()).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            JSONObject data = new JSONObject(res.body().string()).getJSONObject("data");
            android.app.Application app = RuntimeEnvironment.getApplication();
            SPUtils.getInstance(app).putCode(data.getString("auth_token"), data.getString("user_id"), data.getString("auth_code"));
            TrayUtils.getInstance(app).putCode(data.getString("auth_token"), data.getString("user_id"), data.getString("auth_code"));
            TrayUtils.getInstance(app).saveAidl("fmIsLogin", true);
            WEApplication.isLogin = true;
        }
    }

    /** What SettingActivity's logout clears (the app's singletons outlive each test's application). */
    public static void logout() {
        TrayUtils.getInstance(RuntimeEnvironment.getApplication()).saveAidl("fmIsLogin", false);
        WEApplication.isLogin = false;
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void await(BooleanSupplier done) {
        await(done, () -> "timed out");
    }

    public static void await(BooleanSupplier done, java.util.function.Supplier<String> why) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail(why.get());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * What the screen does each frame for ms of clock: the window is drawn (a pager's smooth scroll moves
     * only in draw) and the main looper runs.
     */
    public static void frames(android.app.Activity a, long ms) {
        View decor = a.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** The texts of all shown TextViews under a view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The shown view under root whose text is exactly the given one, or null. */
    public static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
