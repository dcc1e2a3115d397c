/*
 * Drives the sign-in screens under Robolectric, with SeedLogin supplying the server, the seeded
 * accounts and the tapping, typing and waiting helpers. Before each test the privacy prompt is
 * marked accepted and the configuration is loaded. After each test the QQ mode, the two
 * third-party system properties and SeedLogin's state are put back. Each test taps and types
 * through the screens, follows each activity that is started, and then checks the user id and
 * grade stored in SPUtils or the latest toast. For WeChat and QQ, the gkwx.wechat and gkwx.qq
 * properties give the nickname of whoever is signed into that app; when a property is unset,
 * authorization is refused. bindTo links an identity to an account directly through the API, using
 * that account's own session.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.await;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.click;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.inDialog;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.tap;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.LaunchActivity;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityInitActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.start.StartApp;

import common.Api;
import common.WEApplication;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/** Logging in: phone and password, one-tap, WeChat and QQ, binding a phone after a third-party login and unbinding it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class; the same server and its seeded accounts serve every test here.
        SeedLogin.server();
    }

    @Before
    public void privacyAccepted() {
        SeedLogin.privacyAccepted();
        SeedLogin.configured();
    }

    @After
    public void reset() {
        // aNewQqUserBindsAPhoneThenSignsInWithQqAlone sets this static field to "web", so it is
        // put back to "source" before the next test.
        WEApplication.QQ = "source";
        // System properties are global to the JVM, so a nickname set in one test would otherwise
        // make later tests find someone already signed in.
        System.clearProperty("gkwx.wechat");
        System.clearProperty("gkwx.qq");
        SeedLogin.reset();
    }

    @Test
    public void phoneAndPasswordLogInFromTheOnboardingThenGradeThenHome() {
        LaunchActivity launch = SeedLogin.open(LaunchActivity.class, null).get();
        // Waits for the launch screen's first dialog; btn_gogogo then closes it and leaves the
        // login entry to tap.
        await(() -> StartApp.dialog() != null);
        click(StartApp.dialog().findViewById(R.id.btn_gogogo));
        StartApp.settle(1000);
        tap(launch, R.id.login_tv);
        LoginActivity login = SeedLogin.follow(LoginActivity.class);
        tap(login, R.id.checkbox);
        type(login, R.id.et_mobile, SeedLogin.MOBILE);
        type(login, R.id.et_password, SeedLogin.PASSWORD);
        tap(login, R.id.bt_submit);
        // After a sign-in from the launch screen, the grade dialog appears before Home opens.
        await(() -> inDialog(R.id.grade_serven) != null);

        click(inDialog(R.id.grade_serven));
        click(inDialog(R.id.sg_start_btn));

        SeedLogin.started(HomeActivity.class);
        // 10001 is the id of the SeedLogin.MOBILE account, and grade_serven is stored as grade id
        // "7".
        assertEquals("10001", SPUtils.getInstance(login).getUserId());
        assertEquals("7", SPUtils.getInstance(login).getString("grade_id"));
    }

    @Test
    public void fromMyAWrongPasswordIsRefusedAndTheScreenStays() {
        click(SeedLogin.myTab().findViewById(R.id.rl_user));
        LoginActivity login = SeedLogin.follow(LoginActivity.class);
        tap(login, R.id.checkbox);
        type(login, R.id.et_mobile, SeedLogin.MOBILE);
        type(login, R.id.et_password, "wrong999");
        tap(login, R.id.bt_submit);
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // An empty user id means nothing of the refused attempt was stored.
        assertEquals("", SPUtils.getInstance(login).getUserId());
    }

    @Test
    public void oneTapSignsTheSimsNumberInBehindItsSimAndMobileDataGate() {
        LaunchActivity launch = SeedLogin.open(LaunchActivity.class, null).get();
        await(() -> StartApp.dialog() != null);
        click(StartApp.dialog().findViewById(R.id.btn_gogogo));
        await(() -> Api.localMobileOneLogin == 1 && launch.findViewById(R.id.login_tv).isShown()); // the seed's system/config switches one-tap on
        ShadowTelephonyManager phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        phone.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        tap(launch, R.id.login_tv);
        // The gate is read when the login screen opens, which is why each change below is followed
        // by a new tap on login_tv that opens a new LoginActivity.
        assertEquals(View.GONE, SeedLogin.follow(LoginActivity.class).findViewById(R.id.ll_oneLogin).getVisibility());

        phone.setSimState(TelephonyManager.SIM_STATE_READY);
        phone.setSimOperator("46000");
        tap(launch, R.id.login_tv);
        LoginActivity login = SeedLogin.follow(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_oneLogin).getVisibility());
        tap(login, R.id.ivOneLogin);
        // SIM ready but mobile data off: the tap is refused with a toast before any request is
        // sent.
        assertEquals("一键登录需要开启移动数据流量，请打开后重试", ShadowToast.getTextOfLatestToast());

        phone.setDataEnabled(true);
        // Granted so that the phone number below can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE); // the carrier SDK's
        phone.setLine1Number("+8613900000099"); // a number with no account: passport/aeslogin refuses it
        tap(login, R.id.ivOneLogin);
        await(() -> "该手机号未注册,请先注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        // With the seeded account's number, the one-tap sign-in succeeds.
        phone.setLine1Number("+86" + SeedLogin.MOBILE);
        tap(login, R.id.ivOneLogin);
        await(() -> inDialog(R.id.grade_serven) != null); // signed in from the onboarding: the grade next, as after a phone login
        assertEquals("10001", SPUtils.getInstance(login).getUserId());
        assertTrue(WEApplication.isLogin);
    }

    @Test
    public void weChatTakesAnUnboundPersonToTheBindScreenAndSignsABoundOneIn() throws Exception {
        // Registers a package with only its name, so the app finds WeChat installed and offers the
        // sign-in.
        installed("com.tencent.mm");
        ActivityController<LoginActivity> controller = SeedLogin.open(LoginActivity.class, null);
        LoginActivity login = controller.get();
        tap(login, R.id.iv_weixin);
        // Because 不再提示 is ticked here, later taps on iv_weixin go straight to authorization
        // without this dialog.
        click(inDialog(R.id.checkbox)); // 不再提示
        click(inDialog(R.id.tv_go));
        SeedLogin.answeredByWeChat(controller); // nobody is signed into WeChat: it refuses
        assertEquals("获取第三方授权失败,请重试!", ShadowToast.getTextOfLatestToast());

        System.setProperty("gkwx.wechat", "微信小红");
        tap(login, R.id.iv_weixin);
        SeedLogin.answeredByWeChat(controller); // code → sns/oauth2/access_token → sns/userinfo → weixin/login
        // An unbound WeChat identity opens the bind screen, which carries the nickname, unionId
        // and openId.
        Intent bind = SeedLogin.started(ThirdPartyLoginActivity.class); // "400": not bound yet
        assertEquals("微信小红", bind.getStringExtra("name"));

        // way "2" with a unionid and openId binds WeChat; the QQ tests use way "1" with an openId
        // only.
        bindTo("13800000002", "way", "2", "unionid", bind.getStringExtra("unionId"), "openId", bind.getStringExtra("openId"));
        tap(login, R.id.iv_weixin);
        SeedLogin.answeredByWeChat(controller);
        await(() -> "10002".equals(SPUtils.getInstance(login).getUserId())); // bound: signed in
        await(login::isFinishing);
    }

    @Test
    public void qqTakesAnUnboundPersonToTheBindScreenAndSignsABoundOneIn() throws Exception {
        installed("com.tencent.mobileqq");
        LoginActivity login = SeedLogin.open(LoginActivity.class, null).get();
        tap(login, R.id.iv_qq);
        click(inDialog(R.id.checkbox)); // 不再提示
        click(inDialog(R.id.tv_go));
        // QQ's refusal shows the login_failed string resource, where WeChat's refusal shows its
        // own message.
        await(() -> login.getString(R.string.login_failed).equals(ShadowToast.getTextOfLatestToast())); // nobody is signed into QQ

        System.setProperty("gkwx.qq", "QQ小蓝");
        tap(login, R.id.iv_qq);
        Intent bind = SeedLogin.started(ThirdPartyLoginActivity.class); // login/qq: "400", not bound yet
        assertEquals("QQ小蓝", bind.getStringExtra("name"));

        bindTo("13800000002", "way", "1", "openId", bind.getStringExtra("openId"));
        tap(login, R.id.iv_qq);
        await(() -> "10002".equals(SPUtils.getInstance(login).getUserId())); // bound: signed in
        await(login::isFinishing);
    }

    @Test
    public void qqFromTheOnboardingWithoutAGradeKeepsLoginOpenUntilTheGradeIsPickedThenHome() throws Exception {
        installed("com.tencent.mobileqq");
        System.setProperty("gkwx.qq", "QQ小绿");
        // The "guide" extra makes the login screen behave as it does when opened from the launch
        // screen, as the grade dialog below shows.
        LoginActivity login = SeedLogin.open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("from", "guide")).get();
        tap(login, R.id.iv_qq);
        click(inDialog(R.id.checkbox)); // 不再提示
        click(inDialog(R.id.tv_go));
        Intent bind = SeedLogin.started(ThirdPartyLoginActivity.class); // login/qq: "400", not bound yet
        bindTo("13800000002", "way", "1", "openId", bind.getStringExtra("openId"));

        tap(login, R.id.iv_qq);
        await(() -> inDialog(R.id.grade_serven) != null); // bound: signed in, and no grade stored yet
        assertEquals("10002", SPUtils.getInstance(login).getUserId());
        // The login screen has to stay open because the grade dialog is shown on it; it finishes
        // only once Home is started.
        assertFalse(login.isFinishing()); // the grade dialog lives on this page
        click(inDialog(R.id.grade_serven));
        click(inDialog(R.id.sg_start_btn));
        SeedLogin.started(HomeActivity.class);
        assertEquals("7", SPUtils.getInstance(login).getString("grade_id"));
        assertTrue(login.isFinishing());
    }

    private static void installed(String app) {
        PackageInfo installed = new PackageInfo();
        installed.packageName = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
    }

    /** The account's owner binds the identity elsewhere (its own session, as 账号与安全 binds it). */
    private static void bindTo(String mobile, String... identity) throws Exception {
        // Signs in as the account's owner with SeedLogin.PASSWORD, so every account passed here
        // must use that password. The identity varargs alternate between names and values, for
        // example "way", "1", "openId", id.
        String token = SeedLogin.api("passport/login", "", "mobile", mobile, "password", SeedLogin.PASSWORD).getJSONObject("data").getString("auth_token");
        assertEquals(200, SeedLogin.api("user/bindThird", token, identity).getInt("code"));
    }

    @Test
    public void aNewQqUserBindsAPhoneThenSignsInWithQqAlone() throws Exception {
        WEApplication.QQ = "web"; // system/config's qqLoginMode: the sign-in runs on the QQ_LOGIN page
        LoginActivity login = SeedLogin.open(LoginActivity.class, null).get();
        tap(login, R.id.iv_qq);
        click(inDialog(R.id.checkbox)); // 不再提示
        click(inDialog(R.id.tv_go));
        // In web mode, the QQ tap starts WebActivity for a result instead of calling the QQ app.
        ShadowActivity.IntentForResult page = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(WebActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals(Api.QQ_LOGIN, page.intent.getStringExtra("url"));
        shadowOf(login).receiveResult(page.intent, 100, qqSignedIn()); // what the page hands back once QQ has signed in

        ThirdPartyLoginActivity bind = SeedLogin.follow(ThirdPartyLoginActivity.class); // login/qq: "400", not bound yet
        type(bind, R.id.et_mobile, "13900000006");
        tap(bind, R.id.bt_code);
        await(() -> SeedLogin.smsCode("13900000006") != null);
        type(bind, R.id.et_code, SeedLogin.smsCode("13900000006"));
        type(bind, R.id.et_password, "pwd12345");
        tap(bind, R.id.bt_login);
        // Submitting without an identity is refused with a toast; tv_one then picks the first
        // identity offered.
        assertEquals("请您选择身份", ShadowToast.getTextOfLatestToast());
        tap(bind, R.id.rl_identity);
        click(inDialog(R.id.tv_one));
        tap(bind, R.id.bt_login);

        SeedLogin.follow(UpdateInformationActivity.class);
        String token = SPUtils.getInstance(bind).getAuth_token();
        // Entry 1 of the social list is the QQ row, as the name assertion confirms; a state of 1
        // means bound.
        JSONObject third = SeedLogin.api("user/getUserThird", token).getJSONObject("data").getJSONArray("social").getJSONObject(1);
        assertEquals("QQ", third.getString("name"));
        assertEquals(1, third.getInt("state"));
        String user = SPUtils.getInstance(bind).getUserId();

        SPUtils.getInstance(bind).putCode("", "", "");
        SeedLogin.configured();
        LoginActivity again = SeedLogin.open(LoginActivity.class, null).get();
        tap(again, R.id.iv_qq);
        // No prompt appears this time, so the tap starts the web page for a result straight away.
        page = shadowOf(again).getNextStartedActivityForResult();
        shadowOf(again).receiveResult(page.intent, 100, qqSignedIn());
        await(() -> user.equals(SPUtils.getInstance(again).getUserId())); // login/qq: bound, signed in

        SettingActivity setting = SeedLogin.open(SettingActivity.class, null).get(); // Settings → 账号与安全 → the QQ row unbinds
        // Waits until Settings shows the number bound above, 13900000006, so the account is loaded
        // before 账号与安全 is opened.
        await(() -> ((TextView) setting.findViewById(R.id.tv_mobile)).getText().toString().startsWith("139"));
        tap(setting, R.id.rl_account_security);
        RecyclerView rows = SeedLogin.follow(AccountSecurityInitActivity.class).findViewById(R.id.rv_item_account);
        await(() -> rows.getChildCount() == 2);
        // Row 1 is the QQ row, at the same index it has in the server's social list.
        click(rows.getChildAt(1).findViewById(R.id.rl_binding_wx));
        click(inDialog(R.id.tv_delete));
        // The token is read again from SPUtils, so the check uses the session of the second
        // sign-in.
        String now = SPUtils.getInstance(again).getAuth_token();
        await(() -> SeedLogin.api("user/getUserThird", now).getJSONObject("data").getJSONArray("social").getJSONObject(1).getInt("state") == 0);
    }

    private static Intent qqSignedIn() throws Exception {
        // accessInfo and userInfo are JSON objects serialized into strings inside the outer
        // object, so the reader must parse each one twice; all of it travels as a single "json"
        // string extra.
        JSONObject json = new JSONObject()
                .put("accessInfo", new JSONObject().put("openid", "qq-open-1").put("access_token", "qq-token-1").toString())
                .put("userInfo", new JSONObject().put("nickname", "QQ用户").put("figureurl_qq_2", "http://127.0.0.1/qq.png").toString());
        return new Intent().putExtra("json", json.toString());
    }
}
