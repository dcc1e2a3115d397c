/*
 * Tests the signed-in user's account screens under Robolectric against the server run by
 * SeedLogin. Before each test the privacy terms are accepted and the app is configured. After each
 * test the two system properties that the binding test sets are cleared, and SeedLogin.reset runs.
 * Tests sign in with a seeded mobile number and walk the screens with tap, click, follow and
 * inDialog. Outcomes are checked in two ways: on the server, through user(), which calls
 * user/baseDetail with the saved token, and on the screen or in toasts. The helpers
 * accountSecurity, tapRow, row, toast and turnTo cover the account-security rows, the toast text
 * and dragging a wheel picker.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.await;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.click;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.follow;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.inDialog;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.tap;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin;
import com.belvirio.gkwx.mvp.ui.activity.MyphoneActivity;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.TestStore;

import common.WEApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's account: profile and region, WeChat and QQ bindings, phone number, deletion, logging out; the alert dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server is started once for the class; no class-level teardown stops it here.
        SeedLogin.server();
    }

    @Before
    public void privacyAccepted() {
        SeedLogin.privacyAccepted();
        SeedLogin.configured();
    }

    @After
    public void reset() {
        // Only the binding test sets these properties; clearing them after every test keeps their
        // nicknames from reaching other tests.
        System.clearProperty("gkwx.wechat");
        System.clearProperty("gkwx.qq");
        SeedLogin.reset();
    }

    private static JSONObject user() throws Exception {
        // The token is the one the app saved at login, so user() reports what the server holds for
        // this session, not what the screen shows.
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getAuth_token();
        return SeedLogin.api("user/baseDetail", token).getJSONObject("data").getJSONObject("user");
    }

    @Test
    public void profileNameGradeAndAvatarAreSaved() throws Exception {
        SeedLogin.loggedIn("13800000006", "abc12345");
        click(SeedLogin.myTab().findViewById(R.id.rl_user));
        UpdateInformationActivity info = follow(UpdateInformationActivity.class);
        TextView name = info.findViewById(R.id.tv_name);
        // The name is filled in from the server, so the test waits before opening the edit dialog.
        await(() -> "周小舟".equals(name.getText().toString()));

        tap(info, R.id.rl_name);
        ((EditText) inDialog(R.id.et_content)).setText("");
        click(inDialog(R.id.tv_confirm)); // an empty name is not taken: the dialog stays
        ((EditText) inDialog(R.id.et_content)).setText("周大舟");
        click(inDialog(R.id.tv_confirm));
        await(() -> info.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        tap(info, R.id.rl_region); // opens on the first entry, the municipality 北京: province and city are both 北京
        click(inDialog(R.id.tv_confirm));
        // The region dialog's confirm is checked on the server, where the city and district must
        // match the wheels' first entries.
        await(() -> "北京".equals(user().getJSONObject("user_address").getString("city")));
        assertEquals("东城区", user().getJSONObject("user_address").getString("county"));
        TextView region = info.findViewById(R.id.tv_region);
        await(() -> "北京市 -东城区".equals(region.getText().toString())); // as the page shows it from user/baseDetail
        tap(info, R.id.rl_region);
        // Only the province wheel is turned; confirming then saves the city and district the other
        // wheels moved to.
        turnTo((WheelPicker) inDialog(R.id.wheel_1), "云南省"); // the first city and district follow
        click(inDialog(R.id.tv_confirm));
        await(() -> "昆明市".equals(user().getJSONObject("user_address").getString("city")));
        assertEquals("云南省", user().getJSONObject("user_address").getString("province"));
        assertEquals("五华区", user().getJSONObject("user_address").getString("county"));
        tap(info, R.id.rl_grade);
        await(() -> inDialog("八年级") != null);
        click(inDialog("八年级"));
        // The chosen grade must reach the server as grade_id 8.
        await(() -> "8".equals(user().getJSONObject("student").getString("grade_id")));

        assertEquals("周大舟", user().getString("real_name"));
        // The page also keeps the chosen grade name in its local preferences.
        assertEquals("八年级", SPUtils.getInstance(info).getString("grade"));

        // a new avatar from the album goes to the upload host, then its key to the profile
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.MANAGE_EXTERNAL_STORAGE");
        // A 40×30 PNG in the cache directory serves as the album picture.
        File photo = new File(info.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(info, R.id.rl_icon);
        // tv_two is the album row of the picture sheet, which starts a pick for a result.
        click(inDialog(R.id.tv_two));
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // The pick is answered with the file's URI, as an album app would return it.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> "上传录入成功".equals(ShadowToast.getTextOfLatestToast()));
        String logo = user().getString("logo");
        // The saved logo address must contain the files path for uid 10006, the account signed in
        // here.
        assertTrue(logo, logo.contains("/files/android/10006/"));
        // Fetching the logo address checks the upload is really served with content;
        // try-with-resources closes the response.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(logo).build()).execute()) {
            assertTrue(served.isSuccessful() && served.body().bytes().length > 0);
        }
    }

    /** The longest region names, turned to by finger, each fit their own wheel. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheels' text is drawn
    public void longRegionNamesFitTheirWheels() throws Exception {
        SeedLogin.loggedIn("13800000006", "abc12345");
        click(SeedLogin.myTab().findViewById(R.id.rl_user));
        UpdateInformationActivity info = follow(UpdateInformationActivity.class);
        tap(info, R.id.rl_region);
        turnTo((WheelPicker) inDialog(R.id.wheel_1), "新疆维吾尔自治区");
        // The wheels are turned in order, because each lower wheel's list depends on the entry
        // above it.
        turnTo((WheelPicker) inDialog(R.id.wheel_2), "喀什地区"); // 克孜勒苏柯尔克孜自治州 just above it
        turnTo((WheelPicker) inDialog(R.id.wheel_3), "塔什库尔干塔吉克自治县");
        // Saves a screenshot of the region dialog with the three wheels turned.
        StartApp.report(StartApp.dialog());
        for (int id : new int[] {R.id.wheel_1, R.id.wheel_2, R.id.wheel_3}) {
            View wheel = inDialog(id); // drawn unclipped on a canvas three wheels wide: ink only in the middle one
            // The bitmap is three wheel-widths wide, and the canvas is shifted by one width, so
            // the wheel draws in the middle third. For a wheel 120 px wide, the bitmap is 360 px
            // wide and "inside" means x from 120 to 239; any ink in either outer third means a
            // name was drawn past its wheel's edge.
            Bitmap drawn = Bitmap.createBitmap(wheel.getWidth() * 3, wheel.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(drawn);
            canvas.translate(wheel.getWidth(), 0);
            wheel.draw(canvas);
            int inside = 0, outside = 0;
            for (int x = 0; x < drawn.getWidth(); x++)
                for (int y = 0; y < drawn.getHeight(); y++)
                    if (Color.alpha(drawn.getPixel(x, y)) > 0) {
                        if (x >= wheel.getWidth() && x < 2 * wheel.getWidth()) inside++; else outside++;
                    }
            assertTrue(inside > 0);
            assertEquals(0, outside);
        }
    }

    @Test
    public void weChatAndQqAreBoundAndUnboundUnderAccountSecurity() throws Exception {
        // Registering both packages makes the app treat WeChat and QQ as installed, so the bind
        // rows go ahead.
        for (String app : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        }
        // These values come back as the bound accounts' nicknames, which the rows must then show.
        System.setProperty("gkwx.wechat", "微信阿花");
        System.setProperty("gkwx.qq", "QQ阿花");
        ActivityController<AccountSecurityInitActivity> security = accountSecurity("13800000002");
        RecyclerView rows = security.get().findViewById(R.id.rv_item_account);
        assertEquals("未绑定", row(rows, 0));
        tapRow(rows, 0); // 微信: WeChat answers, sns/oauth2/access_token → sns/userinfo → user/bindThird
        // SeedLogin hands the sign-in answer back to the security screen, which then makes the
        // token, user-info and bind calls the comment above names.
        SeedLogin.answeredByWeChat(security);
        await(() -> "微信阿花".equals(row(rows, 0))); // bound: the row names the WeChat account
        tapRow(rows, 1); // QQ: the QQ SDK answers, then user/bindThird
        await(() -> "QQ阿花".equals(row(rows, 1)));
        assertEquals("绑定成功！", toast());
        tapRow(rows, 1);
        // Tapping a bound row opens a dialog whose tv_delete unbinds the account.
        click(inDialog(R.id.tv_delete)); // 解除绑定
        await(() -> "未绑定".equals(row(rows, 1)));

        // the WeChat account is bound to 13800000002: another account can't bind it
        ActivityController<AccountSecurityInitActivity> other = accountSecurity("13800000007");
        RecyclerView otherRows = other.get().findViewById(R.id.rv_item_account);
        tapRow(otherRows, 0);
        SeedLogin.answeredByWeChat(other);
        await(() -> "该微信已绑定其他账号".equals(toast()));
        assertEquals("未绑定", row(otherRows, 0));
    }

    /** A server that sends no partner list: 账号与安全 shows the two sign-in rows and no partner header. */
    @Test
    public void accountSecurityShowsItsRowsWhenNoPartnerListIsSent() {
        // The same unbound fields go into both entries: no id, empty nickname and image, state 0.
        String unbound = "\"thirdId\":0,\"nickname\":\"\",\"state\":0,\"headimageurl\":\"\"";
        // The answer to user/getUserThird is replaced by one with only the social list, so the
        // screen must cope with no partner list.
        TestStore.answer("user/getUserThird", "{\"social\":[{\"way\":2,\"name\":\"微信\"," + unbound + "},{\"way\":1,\"name\":\"QQ\"," + unbound + "}]}");
        try {
            ActivityController<AccountSecurityInitActivity> security = accountSecurity("13800000002");
            RecyclerView rows = security.get().findViewById(R.id.rv_item_account);
            assertEquals("未绑定", row(rows, 0));
            assertEquals(View.GONE, security.get().findViewById(R.id.tv_partner).getVisibility());
        } finally {
            // ownAnswers runs in finally, so the replaced answer is undone even if an assertion
            // fails.
            TestStore.ownAnswers();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot is drawn
    public void anAlertShowsItsIconTitleMessageAndButtonsSideBySide() {
        Activity settings = SeedLogin.open(SettingActivity.class, null).get();
        tap(settings, R.id.rl_remove_download); // 清除下载 asks first
        Dialog alert = StartApp.dialog();
        StartApp.report(alert); // its screenshot, under target/screens/
        // The texts are read in view order: title, message, then cancel before confirm.
        assertEquals(Arrays.asList("清除", "您确定要清除下载的离线视频吗?此操作无法被恢复!", "取消", "确定"), StartApp.texts(alert.getWindow().getDecorView()));
        // Of the three icon frames, only the warning frame may be shown.
        assertTrue(alert.findViewById(R.id.warning_frame).isShown());
        assertFalse(alert.findViewById(R.id.error_frame).isShown() || alert.findViewById(R.id.success_frame).isShown());
        int[] cancel = new int[2], confirm = new int[2];
        alert.findViewById(R.id.cancel_button).getLocationOnScreen(cancel);
        alert.findViewById(R.id.confirm_button).getLocationOnScreen(confirm);
        // An equal y and a smaller x for cancel mean the two buttons sit on one row, with cancel
        // on the left.
        assertEquals(cancel[1], confirm[1]);
        assertTrue(cancel[0] < confirm[0]);
        click(alert.findViewById(R.id.cancel_button));
    }

    /** Signs the account in and opens Settings → 账号与安全 once its two sign-in rows are shown. */
    private static ActivityController<AccountSecurityInitActivity> accountSecurity(String mobile) {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).remove("IS_AGREE"); // logIn ticks the terms itself
        SeedLogin.loggedIn(mobile, "abc12345");
        SettingActivity setting = SeedLogin.open(SettingActivity.class, null).get();
        TextView phone = setting.findViewById(R.id.tv_mobile);
        // The phone number comes from the server; waiting for it means Settings has loaded before
        // the security row is tapped.
        await(() -> phone.getText().toString().startsWith("138"));
        tap(setting, R.id.rl_account_security);
        // The security screen is built from the intent that Settings recorded, so it gets the same
        // extras.
        ActivityController<AccountSecurityInitActivity> c = SeedLogin.open(AccountSecurityInitActivity.class, SeedLogin.started(AccountSecurityInitActivity.class));
        RecyclerView rows = c.get().findViewById(R.id.rv_item_account);
        // Two attached rows mean both sign-in entries have loaded, so callers can read rows 0 and
        // 1 at once.
        await(() -> rows.getChildCount() == 2);
        return c;
    }

    private static String row(RecyclerView rows, int i) {
        // The row's text shows either the bound account's nickname or the unbound label.
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tv_weixin)).getText().toString();
    }

    /** A tap on the row once its 2-second double-tap guard has passed. */
    private static void tapRow(RecyclerView rows, int i) {
        long since = System.currentTimeMillis();
        // The wait is in real wall-clock time: 2100 ms leaves 100 ms over the 2-second guard, so
        // each call to tapRow really takes about two seconds.
        await(() -> System.currentTimeMillis() - since > 2100);
        click(rows.getChildAt(i).findViewById(R.id.rl_binding_wx));
    }

    /** The newest toast's text (the app's toast helper shows it in a view of its own). */
    private static String toast() {
        // There may be no toast, or a toast with no view of its own; in either case the plain
        // toast text is returned.
        View v = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        TextView text = v == null ? null : v.findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A finger drags the wheel up, item by item, until the wanted entry is in its centre, then lets go. */
    public static void turnTo(WheelPicker wheel, String item) {
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        // The drag starts at the wheel's centre in window coordinates, where the root view expects
        // its touch events.
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f;
        // Every event shares one down time t, so the wheel sees them as a single gesture.
        long t = SystemClock.uptimeMillis();
        View root = wheel.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        int i = 0;
        // Each move lifts the finger 4 px further (step 25 is 100 px above the centre) until the
        // wanted item is at the centre. The loop stops after 1999 moves, which is about 8000 px of
        // drag.
        while (++i < 2000 && !item.equals(wheel.getData().get(wheel.getCurrentItemPosition())))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y - i * 4, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, x, y - i * 4, 0));
        // Idling the main looper lets the wheel settle after release; the assert then checks the
        // item is still centred.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(item, wheel.getData().get(wheel.getCurrentItemPosition()));
    }

    @Test
    public void phoneNumberIsChangedThroughAccountSecurity() throws Exception {
        SeedLogin.loggedIn("13800000004", "abc12345");
        SettingActivity setting = SeedLogin.open(SettingActivity.class, null).get();
        TextView phone = setting.findViewById(R.id.tv_mobile);
        await(() -> phone.getText().toString().startsWith("138"));
        tap(setting, R.id.rl_account_security);
        AccountSecurityInitActivity security = follow(AccountSecurityInitActivity.class);
        tap(security, R.id.rl_update_mobile_num);
        MyphoneActivity myPhone = follow(MyphoneActivity.class);
        tap(myPhone, R.id.bt_update_phone_num);

        ReplaceMobileActivity oldPhone = follow(ReplaceMobileActivity.class);
        tap(oldPhone, R.id.bt_code);
        await(() -> SeedLogin.smsCode("13800000004") != null);
        // Typing whichever fixed code differs from the real one gives a code that is sure to be
        // wrong.
        type(oldPhone, R.id.et_code, SeedLogin.smsCode("13800000004").equals("000000") ? "111111" : "000000");
        tap(oldPhone, R.id.bt_next);
        // The wrong code must be refused before the real code is typed.
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        type(oldPhone, R.id.et_code, SeedLogin.smsCode("13800000004"));
        tap(oldPhone, R.id.bt_next);

        ReplaceMobile2Activity newPhone = follow(ReplaceMobile2Activity.class);
        type(newPhone, R.id.et_mobile, "13900000010");
        tap(newPhone, R.id.bt_code);
        await(() -> SeedLogin.smsCode("13900000010") != null);
        type(newPhone, R.id.et_code, SeedLogin.smsCode("13900000010"));
        tap(newPhone, R.id.bt_submit);
        await(newPhone::isFinishing);
        // The server must hold the new number after the second step finishes.
        assertEquals("13900000010", user().getString("mobile"));
    }

    @Test
    public void accountIsDeletedWithAPictureCodeThenAnSmsCode() throws Exception {
        SeedLogin.loggedIn("13800000005", "abc12345");
        SettingActivity setting = SeedLogin.open(SettingActivity.class, null).get();
        TextView phone = setting.findViewById(R.id.tv_mobile);
        await(() -> phone.getText().toString().startsWith("138"));
        tap(setting, R.id.rl_account_security);
        AccountSecurityInitActivity security = follow(AccountSecurityInitActivity.class);
        tap(security, R.id.login_status);
        AccountDeleteActivity delete = follow(AccountDeleteActivity.class);
        tap(delete, R.id.bt_next_1); // no way chosen yet: the code step stays hidden
        assertEquals(View.GONE, delete.findViewById(R.id.ll_next).getVisibility());
        // Choosing a way to delete makes the next tap reveal the code step.
        tap(delete, R.id.cons_all);
        tap(delete, R.id.bt_next_1);
        tap(delete, R.id.bt_code);
        await(() -> inDialog(R.id.et_imagecode) != null);
        ((EditText) inDialog(R.id.et_imagecode)).setText(SeedLogin.pictureCode("13800000005"));
        click(inDialog(R.id.tv_sure));
        await(() -> SeedLogin.smsCode("13800000005") != null);
        type(delete, R.id.et_code, SeedLogin.smsCode("13800000005"));
        tap(delete, R.id.bt_next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); // the confirm button counts down first
        click(inDialog(R.id.tv_delete));

        follow(LoginActivity.class);
        // Signing in with the deleted account's password must now fail with code 400.
        assertEquals(400, SeedLogin.api("passport/login", "", "mobile", "13800000005", "password", "abc12345").getInt("code"));
        SeedLogin.myTab(); // back on My: its call with the deleted account's token is answered 503, which signs the app out
        await(() -> !SPUtils.getInstance(delete).isLogin());
        assertFalse(WEApplication.isLogin);
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() throws Exception {
        SeedLogin.logInSeedUser();
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getAuth_token();
        SettingActivity setting = SeedLogin.open(SettingActivity.class, null).get();
        TextView phone = setting.findViewById(R.id.tv_mobile), reminder = setting.findViewById(R.id.tv_course_hint);
        await(() -> phone.getText().toString().startsWith("138") && reminder.length() > 0); // both answers move 退出登录
        tap(setting, R.id.rl_log_out);
        // Confirming in the dialog logs out; the next steps expect the login screen and an empty
        // saved token.
        click(inDialog(R.id.tv_delete));

        follow(LoginActivity.class);
        assertEquals("", SPUtils.getInstance(setting).getAuth_token());
        assertFalse(WEApplication.isLogin);
        // Polls until the server stops accepting the old token, showing the session ended on the
        // server too.
        await(() -> SeedLogin.api("user/checkLoginStatus", token).getInt("code") != 200);
    }
}
