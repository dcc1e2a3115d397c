package com.belvirio.gkwx.mvp.ui.activity.Login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.ApiServer;
import com.belvirio.gkwx.stubwechat.WeChatApp;
import com.belvirio.gkwx.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.Api;
import common.WEApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Test support for the account tests: the API stand-in, a seed user logged in through LoginActivity
 * the way a user does it, the SMS and picture codes the stand-in writes to its log, and waiting on
 * the main looper while the network answers.
 */
public final class SeedLogin {
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "abc12345";
    private static String msgRoot;
    private static Context lastOwner;
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();
    private static long lastTap;
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    private static final Pattern SMS_LINE = Pattern.compile("SMS to (\\d+) .*code (\\d{6})|picture code for (\\d+): (\\d{4})");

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

    /** The picture code the stand-in last showed for the phone, or null. */
    public static String pictureCode(String mobile) {
        return SMS.get("picture " + mobile);
    }

    /** Opens a screen with the intent (null: a plain one); reset() closes it again. */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(c);
        return c;
    }

    /** Opens LoginActivity, agrees to the privacy terms, types phone and password and taps 登录; returns the screen. */
    public static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class, null).get();
        tap(login, R.id.checkbox);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, password);
        tap(login, R.id.bt_submit);
        return login;
    }

    /** Logs the seed user in and waits until the login screen closes. */
    public static void logInSeedUser() {
        loggedIn(MOBILE, PASSWORD);
    }

    /** Logs a user in and waits until the login screen closes. */
    public static void loggedIn(String mobile, String password) {
        LoginActivity login = logIn(mobile, password);
        await(login::isFinishing);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A finger's tap (StartApp.tap) on the view scrolled into sight; taps on one screen are spaced past its 800 ms double-tap guard. */
    public static void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void click(View v) {
        Context owner = v.getContext();
        while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
        long wait = lastTap + 820 - System.currentTimeMillis();
        if (owner == lastOwner && wait > 0) sleep(wait);
        lastOwner = owner;
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // swiped into view, as a finger does first
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(v);
        lastTap = System.currentTimeMillis(); // the click itself runs inside the tap
    }

    /** The view with the id in the newest showing dialog that has one, or null. */
    public static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** The shown view with the text in the newest showing dialog that has one, or null. */
    public static View inDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** The shown view under root whose text is exactly the given one, or null. */
    public static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The intent the app started the screen with (others it started before are passed over). */
    public static Intent started(Class<? extends Activity> screen) {
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) return true;
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return false;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the app started, with the app's intent. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return open(screen, started(screen)).get();
    }

    /** Home opened on its 我的 tab (as the tab bar opens it); returns the tab's view once it is shown. */
    public static View myTab() {
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", 4)).get();
        View[] my = new View[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof MyFragment && f.getView() != null && f.getView().isShown()) my[0] = f.getView();
            return my[0] != null;
        });
        return my[0];
    }

    /** The intent WeChat starts a callback activity with: the response and what the SDK's handleIntent checks. */
    public static <T extends Activity> ActivityController<T> fromWeChat(Class<T> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
        return open(entry, intent);
    }

    /** The user switches to WeChat, which answers the screen's sign-in request (WeChatApp), then back to the screen. */
    public static void answeredByWeChat(ActivityController<?> screen) {
        screen.pause();
        if (WeChatApp.answer() == null) fail("no request reached WeChat");
        if (!follow(WXEntryActivity.class).isFinishing()) fail("WXEntryActivity stayed open");
        screen.resume();
    }

    /** Asks the stand-in directly (form post with the user's token): the JSON reply. */
    public static JSONObject api(String path, String token, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request req = new Request.Builder().url(System.getProperty("gkwx.api") + path).header("token", token).post(body.build()).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            return new JSONObject(res.body().string());
        }
    }

    /**
     * What system/config hands the app for the SMS root (LaunchPresenter sets it at start), and the
     * login statics as a new process has them (other tests may leave them set); undo with reset().
     */
    public static void configured() {
        WEApplication.isLogin = false;
        LoginActivity.gotohome = false;
        msgRoot = Api.MSG;
        Api.MSG = System.getProperty("gkwx.api");
    }

    /** Closes the screens the test opened (they leave the event buses) and undoes the statics it changed. */
    public static void reset() {
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
        if (msgRoot != null) Api.MSG = msgRoot;
        WEApplication.isLogin = false;
        LoginActivity.gotohome = false;
        lastOwner = null;
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void await(Check done) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // time passes: frames are drawn
            try {
                if (done.holds()) return;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > deadline) fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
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

    /** A condition that may ask the server. */
    public interface Check {
        boolean holds() throws Exception;
    }

    private static final class SmsLog extends Handler {
        @Override
        public void publish(LogRecord r) {
            Matcher m = SMS_LINE.matcher(String.valueOf(r.getMessage()));
            if (m.find()) SMS.put(m.group(1) != null ? m.group(1) : "picture " + m.group(3), m.group(1) != null ? m.group(2) : m.group(4));
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }
}
