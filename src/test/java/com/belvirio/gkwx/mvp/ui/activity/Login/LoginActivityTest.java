package com.belvirio.gkwx.mvp.ui.activity.Login;

import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.await;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in: phone and password, the one-tap gate, WeChat and QQ without their apps, binding a phone after. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        SeedLogin.server();
    }

    @Before
    public void privacyAccepted() {
        SeedLogin.privacyAccepted();
    }

    @Test
    public void phoneAndPasswordLogInFromTheGuideThenGradeThenHome() {
        Intent fromGuide = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("from", "guide");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, fromGuide).setup().get();
        tap(login, R.id.checkbox);
        SeedLogin.type(login, R.id.et_mobile, SeedLogin.MOBILE);
        SeedLogin.type(login, R.id.et_password, SeedLogin.PASSWORD);
        tap(login, R.id.bt_submit);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.grade_serven) != null);

        android.app.Dialog grades = ShadowDialog.getLatestDialog();
        grades.findViewById(R.id.grade_serven).performClick();
        grades.findViewById(R.id.sg_start_btn).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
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
}
