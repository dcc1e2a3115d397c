package com.belvirio.gkwx.mvp.ui.activity.Login;

import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.await;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.click;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.inDialog;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.tap;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;

import common.Api;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/** Logging in: phone and password, the one-tap gate, WeChat and QQ, binding a phone after a third-party login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        SeedLogin.server();
    }

    @Before
    public void privacyAccepted() {
        SeedLogin.privacyAccepted();
        SeedLogin.configured();
    }

    @After
    public void reset() {
        Api.localMobileOneLogin = 0;
        SeedLogin.reset();
    }

    @Test
    public void phoneAndPasswordLogInFromTheGuideThenGradeThenHome() {
        Intent fromGuide = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("from", "guide");
        LoginActivity login = SeedLogin.open(LoginActivity.class, fromGuide).get();
        tap(login, R.id.checkbox);
        type(login, R.id.et_mobile, SeedLogin.MOBILE);
        type(login, R.id.et_password, SeedLogin.PASSWORD);
        tap(login, R.id.bt_submit);
        await(() -> inDialog(R.id.grade_serven) != null);

        inDialog(R.id.grade_serven).performClick();
        inDialog(R.id.sg_start_btn).performClick();

        SeedLogin.started(HomeActivity.class);
        assertEquals("10001", SPUtils.getInstance(login).getUserId());
        assertEquals("7", SPUtils.getInstance(login).getString("grade_id"));
    }

    @Test
    public void wrongPasswordIsRefusedAndTheScreenStays() {
        LoginActivity login = SeedLogin.logIn(SeedLogin.MOBILE, "wrong999");
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getInstance(login).getUserId());
    }

    @Test
    public void oneTapLoginStaysBehindItsSimAndMobileDataGate() {
        Api.localMobileOneLogin = 1;
        ShadowTelephonyManager phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        phone.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        LoginActivity login = SeedLogin.open(LoginActivity.class, null).get();
        assertEquals(View.GONE, login.findViewById(R.id.ll_oneLogin).getVisibility());

        phone.setSimState(TelephonyManager.SIM_STATE_READY);
        phone.setSimOperator("46000");
        login = SeedLogin.open(LoginActivity.class, null).get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_oneLogin).getVisibility());
        tap(login, R.id.ivOneLogin);
        assertEquals("一键登录需要开启移动数据流量，请打开后重试", ShadowToast.getTextOfLatestToast());

        phone.setDataEnabled(true);
        tap(login, R.id.ivOneLogin);
        assertEquals("一键登录暂不可用，请使用手机号登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance(login).getUserId());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatAndQqCannotSignInHereAndTheUserIsTold() {
        for (String app : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        }
        ActivityController<LoginActivity> controller = SeedLogin.open(LoginActivity.class, null);
        LoginActivity login = controller.get();
        tap(login, R.id.iv_weixin);
        click(inDialog(R.id.checkbox));
        click(inDialog(R.id.tv_go));
        controller.pause().resume(); // back from WeChat without an authorisation code
        assertEquals("获取第三方授权失败,请重试!", ShadowToast.getTextOfLatestToast());

        tap(login, R.id.iv_qq);
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance(login).getUserId());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatUserBindsANewPhoneWithAnSmsCodeAndGoesOnToTheProfile() throws Exception {
        // what LoginPresenter hands on when weixin/login knows no account for the WeChat user
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyLoginActivity.class)
                .putExtra("name", "微信用户").putExtra("icon", "").putExtra("unionId", "wx-union-1")
                .putExtra("openId", "wx-open-1").putExtra("accessToken", "wx-token-1");
        ThirdPartyLoginActivity bind = SeedLogin.open(ThirdPartyLoginActivity.class, intent).get();
        type(bind, R.id.et_mobile, "13900000006");
        tap(bind, R.id.bt_code);
        await(() -> SeedLogin.smsCode("13900000006") != null);
        type(bind, R.id.et_code, SeedLogin.smsCode("13900000006"));
        type(bind, R.id.et_password, "pwd12345");
        tap(bind, R.id.rl_identity);
        click(inDialog(R.id.tv_one));
        tap(bind, R.id.bt_login);

        SeedLogin.follow(UpdateInformationActivity.class);
        String token = SPUtils.getInstance(bind).getAuth_token();
        JSONObject third = SeedLogin.api("user/getUserThird", token).getJSONObject("data").getJSONArray("social").getJSONObject(0);
        assertEquals("微信", third.getString("name"));
        assertEquals(1, third.getInt("state"));
        assertEquals("13900000006", SeedLogin.api("user/baseDetail", token).getJSONObject("data").getJSONObject("user").getString("mobile"));
    }
}
