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
import android.os.SystemClock;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity;
import com.belvirio.gkwx.mvp.ui.view.UpdateVersionDialog;
import com.google.gson.JsonElement;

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

    @After
    public void loggedOut() {
        WEApplication.isLogin = false;
        Api.userList = "";
    }

    /** Job 54: an installed version older than the server's latest gets the update dialog on Home. */
    @Test
    public void anOlderInstalledVersionGetsTheUpdateDialog() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        StartJobsTest.openHome("7");
        assertTrue(StartApp.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateVersionDialog), 3000));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateVersionDialog).findFirst().get();
        assertTrue(dialog.isShowing());
        assertTrue(StartApp.texts(dialog.getWindow().getDecorView()).toString(),
                StartApp.texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("1.0.0")));
    }

    /** Job 54, the other branch: Settings' version check on the latest version says so and shows no dialog. */
    @Test
    public void theLatestVersionIsToldItIsUpToDate() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        Activity settings = openSettings();
        StartApp.tap(settings.findViewById(R.id.rl_about_us));
        assertTrue(StartApp.await(() -> ShadowToast.showedToast(app.getString(R.string.already_latest_version)), 3000));
        assertFalse(StartApp.dialog() instanceof UpdateVersionDialog);
    }

    /** Job 55: eye protection tints the screen; the usage-time limit sets its reminder 15 minutes ahead. */
    @Test
    public void eyeProtectionAndTheUsageTimeReminder() {
        Activity settings = openSettings();
        StartApp.tap(settings.findViewById(R.id.iv_protect_eye));
        assertTrue(SPUtils.getInstance(settings).getBoolean("is_protect_eyes"));
        assertNotNull(settings.getWindow().getDecorView().getForeground());
        StartApp.tap(settings.findViewById(R.id.iv_use_time));
        StartApp.tap(settings.findViewById(R.id.rb15min));
        assertEquals(15, SPUtils.getInstance(settings).getInt("is_protect_eyes_user_time"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(15 * 60 * 1000L, alarm.getTriggerAtMs() - SystemClock.elapsedRealtime());
    }

    /** Job 56: the live-class reminder comes from userSetting/getSettings; switching it off is stored by the server. */
    @Test
    public void theLiveClassReminderIsReadAndSwitchedOffOnTheServer() throws Exception {
        String token = StartJobsTest.login("13800000003", "teach1234");
        Activity settings = openSettings();
        TextView reminder = settings.findViewById(R.id.tv_course_hint);
        assertTrue(StartApp.await(() -> "直播课开课提醒".equals(reminder.getText().toString()), 3000));
        StartApp.tap(settings.findViewById(R.id.iv_course_hint));
        assertTrue(StartApp.await(() -> liveReminderOnServer(token) == 0, 3000));
        StartJobsTest.api("userSetting/update", "id=1&enabled=1", token);
    }

    /** Job 59: five quick taps on the title reveal the test-server switch; a deep link switches back and signs out. */
    @Test
    public void hiddenTapsRevealTheEnvironmentSwitchAndTheDeepLinkSetsItBack() throws Exception {
        StartJobsTest.login("13800000002", "abc12345");
        Activity settings = openSettings();
        for (int i = 0; i < 5; i++) StartApp.tap(settings.findViewById(R.id.tv_title));
        assertTrue(settings.findViewById(R.id.rl_change_test).isShown());
        StartApp.tap(settings.findViewById(R.id.iv_change_test));
        assertEquals("test", SPUtils.getInstance(settings).getString("change_test"));
        Activity again = openSettings();
        assertTrue(((TextView) again.findViewById(R.id.tv_version_name)).getText().toString().startsWith("测试版本号"));

        LaunchUtils.jump(again, "nordeza://launch?api=release");
        assertEquals("release", SPUtils.getInstance(again).getString("change_test"));
        assertFalse(WEApplication.isLogin);
        assertEquals("", SPUtils.getInstance(again).getAuth_token());
    }

    private static int liveReminderOnServer(String token) {
        try {
            JsonElement first = StartJobsTest.api("userSetting/getSettings", "", token).getAsJsonArray("data").get(0);
            return first.getAsJsonObject().get("enabled").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity openSettings() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
        return StartApp.show(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }
}
