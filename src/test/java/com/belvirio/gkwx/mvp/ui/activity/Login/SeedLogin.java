package com.belvirio.gkwx.mvp.ui.activity.Login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.stubserver.ApiServer;

import common.WEApplication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test support for the account tests: the API stand-in, a seed user logged in through LoginActivity
 * the way a user does it, the SMS codes the stand-in's SMS gateway writes to its log, and waiting on
 * the main looper while the network answers.
 */
public final class SeedLogin {
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "abc12345";
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    private static final Pattern SMS_LINE = Pattern.compile("SMS to (\\d+) .*code (\\d{6})");

    private SeedLogin() {
    }

    /** Starts the stand-in (once per JVM) and points the app at it; call before the application is created. */
    public static void server() throws Exception {
        System.setProperty("gkwx.api", "http://127.0.0.1:" + ApiServer.start(0) + "/");
        Logger log = Logger.getLogger("gkwx.stubserver");
        for (Handler h : log.getHandlers()) if (h instanceof SmsLog) return;
        log.addHandler(new SmsLog());
    }

    /** What accepting the privacy dialog does (GuideActivity/SplashActivity): the flag, then the SDKs start. */
    public static void privacyAccepted() {
        SPUtils.getInstance(WEApplication.getInstence()).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
    }

    /** The last SMS code the stand-in sent to the phone, or null. */
    public static String smsCode(String mobile) {
        return SMS.get(mobile);
    }

    /** Opens LoginActivity, agrees to the privacy terms, types phone and password and taps 登录; returns the screen. */
    public static LoginActivity logIn(String mobile, String password) {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = c.get();
        tap(login, R.id.checkbox);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, password);
        tap(login, R.id.bt_submit);
        return login;
    }

    /** Logs the seed user in and waits until the login screen closes. */
    public static void logInSeedUser() {
        LoginActivity login = logIn(MOBILE, PASSWORD);
        await(login::isFinishing);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap, spaced past the screens' 800 ms double-tap guard. */
    public static void tap(Activity a, int id) {
        sleep(820);
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out");
            sleep(20);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static final class SmsLog extends Handler {
        @Override
        public void publish(LogRecord r) {
            Matcher m = SMS_LINE.matcher(String.valueOf(r.getMessage()));
            if (m.find()) SMS.put(m.group(1), m.group(2));
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }
}
