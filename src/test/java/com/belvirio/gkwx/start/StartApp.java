package com.belvirio.gkwx.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.stubserver.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import common.WEApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start runner (the host's part): starts the API stand-in, then the app as a user starts it.
 * Robolectric creates common.WEApplication from the manifest; the runner opens the MAIN/LAUNCHER
 * activity and follows the app's own start chain to HomeActivity, doing what a first-time user does
 * (tick and accept the privacy dialog, accept the permission tips, skip the onboarding, pick a grade).
 * Each screen's visible texts are printed and a PNG of it is written under target/screens/.
 * With -Dopen=ACTIVITY (a declared activity, full or simple class name) and -Dextras=k=v,k2=v2 it
 * opens that activity with those extras instead (true/false as booleans, else strings), the privacy consent stored as on a later
 * start. Surefire's default includes do not match this class, so it runs only when named:
 * mvn -q -B test -Dtest=StartApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    /** The API stand-in, started before Robolectric creates the application. */
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("gkwx.api", "http://127.0.0.1:" + ApiServer.start(0) + "/");
    }

    /** Called with each screen (an Activity or a Dialog) once it has settled. */
    public interface Shown {
        void on(Object screen);
    }

    private static int step;

    @Test
    public void start() throws Exception {
        String open = System.getProperty("open", "");
        if (open.isEmpty()) {
            Activity home = toHome(StartApp::report);
            // the My tab as the new user sees it (signed out), and Settings from its gear
            tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab_strip)).getChildAt(4));
            report(home);
            tap(home.findViewById(R.id.iv_setting));
            Activity settings = show(shadowOf(home).getNextStartedActivity());
            report(settings);
            // back on My, the seed student (see README) signs in by phone from 登录, and My shows the account
            settings.finish();
            tap(home.findViewById(R.id.ll_login));
            Activity login = show(shadowOf(home).getNextStartedActivity());
            signIn(login);
            await(login::isFinishing, 15_000);
            report(home);
        } else {
            // consent stored and the SDKs started, as the privacy dialog's accept does on the first run
            SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
            WEApplication.getInstence().initNordeZa();
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), declared(open));
            String extras = System.getProperty("extras", "");
            for (String kv : extras.isEmpty() ? new String[0] : extras.split(",")) {
                int eq = kv.indexOf('=');
                String v = kv.substring(eq + 1);
                if (v.equals("true") || v.equals("false")) intent.putExtra(kv.substring(0, eq), Boolean.parseBoolean(v));
                else intent.putExtra(kv.substring(0, eq), v);
            }
            report(show(intent));
            if (dialog() != null) report(dialog());
        }
    }

    /** On the login screen shown, the seed student (see README) agrees to the terms, types phone and password and taps 登录. */
    public static void signIn(Activity login) {
        tap(login.findViewById(R.id.checkbox));
        ((TextView) login.findViewById(R.id.et_mobile)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("abc12345");
        settle(850); // the typing: the screen drops taps closer than 800 ms
        tap(login.findViewById(R.id.bt_submit));
    }

    /** The first run from the launcher to HomeActivity, as a new user goes through it. */
    public static Activity toHome(Shown shown) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity splash = show(main);
        shown.on(splash);
        Dialog privacy = dialog();
        shown.on(privacy);
        tap(privacy.findViewById(R.id.privacy_cb_user));
        tap(privacy.findViewById(R.id.privacy_cb_privacy));
        tap(privacy.findViewById(R.id.privacy_yes));

        Activity launch = show(shadowOf(splash).getNextStartedActivity());
        Dialog tips = dialog();
        shown.on(tips);
        tap(tips.findViewById(R.id.btn_gogogo));
        settle(1000);
        shown.on(launch);
        tap(launch.findViewById(R.id.layout_skip));
        settle(300);
        Dialog grade = dialog();
        tap(grade.findViewById(R.id.grade_serven));
        shown.on(grade);
        tap(grade.findViewById(R.id.sg_start_btn));

        Activity home = show(shadowOf(launch).getNextStartedActivity());
        shown.on(home);
        return home;
    }

    /** Opens the activity the intent names and lets its requests and posted work run. */
    public static Activity show(Intent intent) {
        Activity a = Robolectric.buildActivity(classOf(intent.getComponent().getClassName()), intent).setup().get();
        settle(800);
        return a;
    }

    /** Runs the main looper (and its clock) for ms of wall time, so network answers arrive and show. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * A finger's tap: ACTION_DOWN then ACTION_UP at the centre of the view's visible rectangle, dispatched to
     * the root of the window that shows it (activity, dialog or popup), then the main looper runs what it
     * posted (the click; ButterKnife re-arms its clicks there). Fails when the view is not shown, has no
     * size, or the touch goes to a view that is neither it, inside it nor around it (one on top).
     */
    public static void tap(View v) {
        touch(v, 0);
    }

    /** A finger held on the view past the long-press timeout, then lifted; fails as tap does. */
    public static void longPress(View v) {
        touch(v, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(View v, long hold) {
        Rect r = new Rect();
        if (v == null || !v.isShown()) throw new AssertionError("not shown: " + name(v));
        if (v.getWidth() <= 0 || v.getHeight() <= 0 || !v.getGlobalVisibleRect(r) || r.isEmpty()) {
            throw new AssertionError("no size on screen: " + name(v) + " " + v.getWidth() + "x" + v.getHeight());
        }
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0);
        down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(down);
        View target = root;
        while (target instanceof ViewGroup) {
            Object first = ReflectionHelpers.getField(target, "mFirstTouchTarget");
            if (first == null) break;
            target = ReflectionHelpers.getField(first, "child");
        }
        if (hold > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        MotionEvent up = MotionEvent.obtain(t, t + Math.max(hold, 50), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0);
        up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
        if (target != v && !isInside(target, v) && !isInside(v, target)) {
            throw new AssertionError("the touch on " + name(v) + " at " + r.centerX() + "," + r.centerY()
                    + " reached " + name(target));
        }
    }

    /**
     * A finger's swipe that brings the view on screen: its scrolling parents scroll until it is in sight, laid out and
     * inside its window (an answer that shows a row above it, as Settings' does, moves it out again; it is then swiped
     * to again).
     */
    public static void reveal(View v) {
        Rect r = new Rect();
        await(() -> {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            return !v.getRootView().isLayoutRequested() && v.getGlobalVisibleRect(r) && !r.isEmpty();
        }, 10_000);
    }

    private static boolean isInside(View child, View parent) {
        for (Object p = child == null ? null : child.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) return true;
        }
        return false;
    }

    private static String name(View v) {
        if (v == null) return "null";
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = "#" + v.getId();
        }
        return v.getClass().getSimpleName() + id
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    /** Lets the main looper run until the condition holds (false after ms of wall time). */
    public static boolean await(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            settle(20);
        }
        return true;
    }

    /** The dialog on top, if one is showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts a user sees: every shown TextView's text on the screen, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown() || v.getWidth() > 0 && !v.getGlobalVisibleRect(new Rect())) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static View decor(Object screen) {
        return screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : ((Dialog) screen).getWindow().getDecorView();
    }

    public static void report(Object screen) {
        settle(1500);
        View decor = decor(screen);
        String name = String.format("%02d-%s", ++step, screen.getClass().getSimpleName());
        System.out.println("== " + name + ": " + String.join(" | ", texts(decor)));
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) return;
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.out.println("   screenshot " + file.getPath());
    }

    /** The declared activity whose class name is, or ends with, the given name. */
    private static String declared(String name) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ActivityInfo a : pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            if (a.name.equals(name) || a.name.endsWith("." + name)) return a.name;
        }
        throw new IllegalArgumentException("no declared activity " + name);
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(String name) {
        try {
            return (Class<Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
