package com.belvirio.gkwx.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.stubserver.ApiServer;
import com.belvirio.gkwx.v0904.ClassTypeActivity;

import common.WEApplication;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Signed-in state as a phone sign-in stores it, and a session ended by a newer sign-in of the same account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SessionTest {
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("gkwx.api", "http://127.0.0.1:" + ApiServer.start(0) + "/");
    }

    /** A signed-out tap on a knowledge course goes to LoginActivity; after a phone sign-in the same tap opens the course. */
    @Test
    public void aPhoneSignInOpensTheCourseTabsSignedInOnlyCourse() {
        HomeActivity home = (HomeActivity) StartApp.toHome(screen -> { });
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(2));
        View decor = home.getWindow().getDecorView();
        assertTrue(StartApp.await(() -> withText(decor, "知识点") != null, 15_000));
        StartApp.tap(withText(decor, "知识点"));
        assertTrue(StartApp.await(() -> course(home) != null, 15_000));
        StartApp.tap(course(home));
        Intent login = next(LoginActivity.class);

        LoginActivity screen = (LoginActivity) StartApp.show(login);
        StartApp.tap(screen.findViewById(R.id.checkbox));
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("13800000005");
        ((EditText) screen.findViewById(R.id.et_password)).setText("abc12345");
        StartApp.settle(850); // the typing between the taps: the screen drops taps closer than 800 ms
        StartApp.tap(screen.findViewById(R.id.bt_submit));
        assertTrue(StartApp.await(screen::isFinishing, 15_000));
        assertTrue(SPUtils.getInstance(home).isLogin());

        StartApp.settle(900); // past the list's double-tap guard
        StartApp.tap(course(home));
        assertEquals("2021", next(ClassTypeActivity.class).getStringExtra("course_id"));
    }

    /** A second sign-in of the same account elsewhere ends this session: its next call is refused and the app signs out. */
    @Test
    public void aNewerSignInElsewhereSignsThisSessionOut() throws Exception {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true); // a later start
        WEApplication.getInstence().initNordeZa();
        HomeActivity home = (HomeActivity) StartApp.show(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        LoginActivity screen = (LoginActivity) StartApp.show(new Intent(home, LoginActivity.class));
        StartApp.tap(screen.findViewById(R.id.checkbox));
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("13800000006");
        ((EditText) screen.findViewById(R.id.et_password)).setText("abc12345");
        StartApp.settle(850); // the typing between the taps: the screen drops taps closer than 800 ms
        StartApp.tap(screen.findViewById(R.id.bt_submit));
        assertTrue(StartApp.await(screen::isFinishing, 15_000));
        assertTrue(WEApplication.isLogin);

        Request other = new Request.Builder().url(System.getProperty("gkwx.api") + "passport/login")
                .post(new FormBody.Builder().add("mobile", "13800000006").add("password", "abc12345").add("sign", "").build()).build();
        try (Response res = new OkHttpClient().newCall(other).execute()) {
            assertEquals(200, res.code());
        }
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(4)); // the My tab asks for the user's data
        assertTrue(StartApp.await(() -> !SPUtils.getInstance(home).isLogin(), 15_000));
        assertFalse(WEApplication.isLogin);
    }

    private static View course(Activity home) {
        RecyclerView list = home.findViewById(R.id.rv_book_list);
        View title = withText(list, "语文·现代文阅读基础");
        if (title == null) return null;
        while (title.getParent() != list) title = (View) title.getParent();
        return title.findViewById(R.id.item_type);
    }

    private static Intent next(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        assertTrue(StartApp.await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) return (found[0] = i) != null;
            }
            return false;
        }, 15_000));
        return found[0];
    }
}
