/*
 * Covers registration with an SMS code, both from the login screen and from the launch flow, and
 * the reset of a forgotten password, all through SeedLogin's server and helpers under Robolectric.
 * After bt_code is tapped, each test polls SeedLogin.smsCode for that number until the server has
 * issued a code, then types it back in. Each test uses its own mobile number. Results are checked
 * through the stored user id or grade, the server's profile, or the latest toast.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.await;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.tap;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Registering with an SMS code, and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RegisterTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server starts once for the class and is shared by every test in it.
        SeedLogin.server();
    }

    @Before
    public void privacyAccepted() {
        SeedLogin.privacyAccepted();
        SeedLogin.configured();
    }

    @After
    public void reset() {
        SeedLogin.reset();
    }

    @Test
    public void registerWithAnSmsCodeThenSuccessThenTheProfile() throws Exception {
        LoginActivity login = SeedLogin.open(LoginActivity.class, null).get();
        // tv_rigth_1 is the login screen's entry to registration.
        tap(login, R.id.tv_rigth_1);
        RegisteredActivity reg = SeedLogin.follow(RegisteredActivity.class);
        tap(reg, R.id.checkbox);
        type(reg, R.id.et_mobile, "13900000007");
        tap(reg, R.id.bt_code);
        await(() -> SeedLogin.smsCode("13900000007") != null);
        type(reg, R.id.et_code, SeedLogin.smsCode("13900000007"));
        type(reg, R.id.et_password, "pwd12345");
        tap(reg, R.id.bt_submit);

        RegisterSuccessActivity done = SeedLogin.follow(RegisterSuccessActivity.class);
        tap(done, R.id.to_perfect_information);
        SeedLogin.follow(UpdateInformationActivity.class);
        // The token is the session stored by the registration; the server profile it returns must
        // hold the new number.
        String token = SPUtils.getInstance(reg).getAuth_token();
        assertEquals("13900000007", SeedLogin.api("user/baseDetail", token).getJSONObject("data").getJSONObject("user").getString("mobile"));
    }

    /** Registered from the onboarding before any grade is stored: the grade is asked over the screen, then Home opens. */
    @Test
    public void registeringFromTheOnboardingAsksTheGradeThenOpensHome() throws Exception {
        RegisteredActivity reg = SeedLogin.open(RegisteredActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisteredActivity.class).putExtra("from", "guide")).get();
        tap(reg, R.id.checkbox);
        type(reg, R.id.et_mobile, "13900000009");
        tap(reg, R.id.bt_code);
        await(() -> SeedLogin.smsCode("13900000009") != null);
        type(reg, R.id.et_code, SeedLogin.smsCode("13900000009"));
        type(reg, R.id.et_password, "pwd12345");
        tap(reg, R.id.bt_submit);
        // A registration that started from the launch flow, with no grade stored yet, shows the
        // grade dialog instead of the success screen.
        await(() -> SeedLogin.inDialog(R.id.grade_serven) != null);
        // the window token a device needs to show the dialog: that of the screen it is shown over
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getAttributes().token);
        SeedLogin.click(SeedLogin.inDialog(R.id.grade_serven));
        SeedLogin.click(SeedLogin.inDialog(R.id.sg_start_btn));
        SeedLogin.started(HomeActivity.class);
        // grade_serven is stored as grade id "7".
        assertEquals("7", SPUtils.getInstance(reg).getString("grade_id"));
    }

    @Test
    public void aWrongSmsCodeRegistersNobody() throws Exception {
        tap(SeedLogin.open(LoginActivity.class, null).get(), R.id.tv_rigth_1);
        RegisteredActivity reg = SeedLogin.follow(RegisteredActivity.class);
        tap(reg, R.id.checkbox);
        type(reg, R.id.et_mobile, "13900000008");
        tap(reg, R.id.bt_code);
        await(() -> SeedLogin.smsCode("13900000008") != null);
        // Picks a code that cannot be the one issued: "111111" if the real code is "000000", and
        // "000000" otherwise.
        type(reg, R.id.et_code, SeedLogin.smsCode("13900000008").equals("000000") ? "111111" : "000000");
        type(reg, R.id.et_password, "pwd12345");
        tap(reg, R.id.bt_submit);
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // An empty user id shows that the refused code registered nobody.
        assertEquals("", SPUtils.getInstance(reg).getUserId());
        assertFalse(reg.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCodeAndTheNewOneLogsIn() {
        LoginActivity login = SeedLogin.open(LoginActivity.class, null).get();
        tap(login, R.id.tv_forgot_password);
        // With no number typed, the forgot link only shows a toast and opens nothing.
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mobile, "13800000007");
        tap(login, R.id.tv_forgot_password);
        ForgotPasswordActivity forgot = SeedLogin.follow(ForgotPasswordActivity.class);
        // No number is typed on this screen, yet the code goes to 13800000007, so the number typed
        // on the login screen is carried over.
        tap(forgot, R.id.bt_code);
        await(() -> SeedLogin.smsCode("13800000007") != null);
        type(forgot, R.id.et_code, SeedLogin.smsCode("13800000007"));
        type(forgot, R.id.et_password, "newpass88");
        tap(forgot, R.id.bt_submit);
        await(forgot::isFinishing);
        assertEquals("修改成功,请重新登录", ShadowToast.getTextOfLatestToast());

        // Signing in with the new password proves the reset reached the server; 10007 is that
        // account's id.
        LoginActivity again = SeedLogin.logIn("13800000007", "newpass88");
        await(again::isFinishing);
        assertEquals("10007", SPUtils.getInstance(again).getUserId());
    }
}
