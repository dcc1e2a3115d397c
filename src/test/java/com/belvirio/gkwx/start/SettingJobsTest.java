package com.belvirio.gkwx.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CustomNotificationHandler;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity;
import com.belvirio.gkwx.mvp.ui.view.UpdateVersionDialog;
import com.google.gson.JsonElement;
import com.umeng.message.entity.UMessage;

import java.io.File;

import common.Api;
import common.WEApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Update check and the Settings screen: eye protection, server-kept preferences, the developer switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StartJobsTest.server();
    }

    /**
     * WEApplication.isLogin and Api.userList are static, so without this a sign-in made by one
     * test would carry into the next.
     */
    @After
    public void loggedOut() {
        WEApplication.isLogin = false;
        Api.userList = "";
    }

    /** An installed version older than the server's latest gets the update dialog on Home. */
    @Test
    public void anOlderInstalledVersionGetsTheUpdateDialog() {
        Context app = RuntimeEnvironment.getApplication();
        // Lowering the installed versionName to 0.9.0 puts it below 1.0.0, which the dialog is
        // expected to name, so Home's check takes the dialog branch.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        StartJobsTest.openHome("7");
        // The check answers asynchronously, so await keeps running the looper for up to 3 s until
        // an UpdateVersionDialog is among the shown dialogs.
        assertTrue(StartApp.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateVersionDialog), 3000));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateVersionDialog).findFirst().get();
        assertTrue(dialog.isShowing());
        assertTrue(StartApp.texts(dialog.getWindow().getDecorView()).toString(),
                StartApp.texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("1.0.0")));
    }

    /** 立即升级新版 fetches the installer from the server and offers to install it. */
    @Test
    public void theUpdateButtonDownloadsTheInstaller() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        shadowOf((android.app.Application) app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE"); // allowed in the system screen
        StartJobsTest.openHome("7");
        assertTrue(StartApp.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateVersionDialog), 3000));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateVersionDialog).findFirst().get();
        StartApp.tap(dialog.findViewById(R.id.bt_update));
        Button update = dialog.findViewById(R.id.bt_update);
        // The button's text turns to 马上安装 only after the download ends, so up to 5 s are allowed.
        // The stored app_path must then name a non-empty file.
        assertTrue(StartApp.await(() -> "马上安装".equals(update.getText().toString()), 5000));
        assertTrue(new File(SPUtils.getInstance(app).getString("app_path")).length() > 0);
    }

    /** 清除下载 empties the download folder; 清除缓存 asks first, then clears. */
    @Test
    public void clearingDownloadsAndTheCache() throws Exception {
        // The folder gets one file so the clear is seen removing the directory itself, which the
        // later exists check requires.
        File dir = new File(Environment.getExternalStorageDirectory(), "GKDownload");
        dir.mkdirs();
        assertTrue(new File(dir, "Lesson-1.pcm").createNewFile());
        Activity settings = openSettings();
        // tap fails on a view that is not visible on screen, so each row is first scrolled into
        // view.
        StartApp.reveal(settings.findViewById(R.id.rl_remove_download));
        StartApp.tap(settings.findViewById(R.id.rl_remove_download));
        // Clearing downloads asks for confirmation, and the folder goes only after confirm_button
        // is tapped.
        StartApp.tap(StartApp.dialog().findViewById(R.id.confirm_button));
        assertFalse(dir.exists());
        StartApp.reveal(settings.findViewById(R.id.rl_remove_cache));
        StartApp.tap(settings.findViewById(R.id.rl_remove_cache));
        Dialog sheet = StartApp.dialog();
        // Clearing the cache shows a sheet with this title, and tv_delete confirms it, ending in a
        // toast.
        assertEquals("确定要清除缓存吗？", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        StartApp.tap(sheet.findViewById(R.id.tv_delete));
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }

    /** A tapped push notification reaches the app's handler, which follows its nordeza:// route. */
    @Test
    public void aPushClickFollowsItsRoute() {
        Context app = RuntimeEnvironment.getApplication();
        UMessage msg = new UMessage();
        msg.after_open = UMessage.NOTIFICATION_GO_CUSTOM;
        msg.custom = "nordeza://setting";
        // The handler is called directly with a message whose custom field holds the route, so no
        // push service takes part. The next started activity shows where the route led.
        new CustomNotificationHandler().handleMessage(app, msg); // the handler WEApplication.initUpush sets on the PushAgent
        assertEquals(SettingActivity.class.getName(), shadowOf((android.app.Application) app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The other branch of the update check: Settings' version check on the installed latest version (1.0.0) says so, no dialog. */
    @Test
    public void theLatestVersionIsToldItIsUpToDate() {
        Context app = RuntimeEnvironment.getApplication();
        Activity settings = openSettings();
        // rl_about_us runs Settings' version check, and versionName is not lowered here.
        StartApp.reveal(settings.findViewById(R.id.rl_about_us));
        StartApp.tap(settings.findViewById(R.id.rl_about_us));
        assertTrue(StartApp.await(() -> ShadowToast.showedToast(app.getString(R.string.already_latest_version)), 3000));
        // dialog() returns null when nothing is showing, and null is never an instance, so this
        // passes with no dialog as well as with some other dialog on top.
        assertFalse(StartApp.dialog() instanceof UpdateVersionDialog);
    }

    /** Eye protection tints the screen; the usage-time limit sets its reminder 15 minutes ahead. */
    @Test
    public void eyeProtectionAndTheUsageTimeReminder() {
        Activity settings = openSettings();
        StartApp.tap(settings.findViewById(R.id.iv_protect_eye));
        // The switch is both stored and applied: the window's decor view gets a foreground, which
        // is the tint.
        assertTrue(SPUtils.getInstance(settings).getBoolean("is_protect_eyes"));
        assertNotNull(settings.getWindow().getDecorView().getForeground());
        StartApp.tap(settings.findViewById(R.id.iv_use_time));
        StartApp.reveal(settings.findViewById(R.id.rb15min)); // below the fold with 家长助手 shown
        StartApp.tap(settings.findViewById(R.id.rb15min));
        // Picking 15 stores the number of minutes and leaves the 30-minute option unchecked.
        assertEquals(15, SPUtils.getInstance(settings).getInt("is_protect_eyes_user_time"));
        assertFalse(((RadioButton) settings.findViewById(R.id.rb30min)).isChecked());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // Nothing between the tap and this line advances the looper clock, because tap only runs
        // work already due. The gap is therefore exactly 15 × 60 × 1000 = 900000 ms.
        assertEquals(15 * 60 * 1000L, alarm.getTriggerAtMs() - SystemClock.elapsedRealtime());
    }

    /** The live-class reminder comes from userSetting/getSettings; switching it off is stored by the server. */
    @Test
    public void theLiveClassReminderIsReadAndSwitchedOffOnTheServer() throws Exception {
        // Signing in first stores the token that Settings sends when it fetches
        // userSetting/getSettings.
        String token = StartJobsTest.login("13800000003", "teach1234");
        Activity settings = openSettings();
        TextView reminder = settings.findViewById(R.id.tv_course_hint);
        // The label is filled only when the server's settings arrive, so it is awaited.
        assertTrue(StartApp.await(() -> "直播课开课提醒".equals(reminder.getText().toString()), 3000));
        StartApp.tap(settings.findViewById(R.id.iv_course_hint));
        // The tap sends the change to the server, which is polled until the first setting's
        // enabled value reads 0.
        assertTrue(StartApp.await(() -> liveReminderOnServer(token) == 0, 3000));
        StartJobsTest.api("userSetting/update", "id=1&enabled=1", token);
    }

    /** Five quick taps on the title reveal the test-server switch; a deep link switches back and signs out. */
    @Test
    public void hiddenTapsRevealTheEnvironmentSwitchAndTheDeepLinkSetsItBack() throws Exception {
        StartJobsTest.login("13800000002", "abc12345");
        Activity settings = openSettings();
        // Each tap runs the looper before the next, and the hidden environment row shows after the
        // fifth.
        for (int i = 0; i < 5; i++) StartApp.tap(settings.findViewById(R.id.tv_title));
        assertTrue(settings.findViewById(R.id.rl_change_test).isShown());
        StartApp.tap(settings.findViewById(R.id.iv_change_test));
        assertEquals("test", SPUtils.getInstance(settings).getString("change_test"));
        // The version label is set when Settings is created, so a fresh screen shows the
        // test-server prefix.
        Activity again = openSettings();
        assertTrue(((TextView) again.findViewById(R.id.tv_version_name)).getText().toString().startsWith("测试版本号"));

        // The api=release link both switches the stored environment back and signs out, clearing
        // the flag and the stored token.
        LaunchUtils.jump(again, "nordeza://launch?api=release");
        assertEquals("release", SPUtils.getInstance(again).getString("change_test"));
        assertFalse(WEApplication.isLogin);
        assertEquals("", SPUtils.getInstance(again).getAuth_token());
    }

    /**
     * Without an api parameter the launch link changes neither the sign-in flag nor the token that
     * login stored.
     */
    @Test
    public void aLaunchLinkWithoutParametersKeepsTheSignIn() throws Exception {
        String token = StartJobsTest.login("13800000002", "abc12345");
        LaunchUtils.jump(openSettings(), "nordeza://launch");
        assertTrue(WEApplication.isLogin);
        assertEquals(token, SPUtils.getInstance(RuntimeEnvironment.getApplication()).getAuth_token());
    }

    /**
     * Checked exceptions are wrapped so the call can sit inside await's BooleanSupplier. Only the
     * first entry of the data array is read.
     */
    private static int liveReminderOnServer(String token) {
        try {
            JsonElement first = StartJobsTest.api("userSetting/getSettings", "", token).getAsJsonArray("data").get(0);
            return first.getAsJsonObject().get("enabled").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Storing the consent and calling initNordeZa stands in for a later start with privacy already
     * accepted. show then builds SettingActivity and runs the looper for 800 ms so its first
     * requests are answered.
     */
    private static Activity openSettings() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
        return StartApp.show(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }
}
