package com.belvirio.gkwx.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.CourseRecordSaveBean;
import com.belvirio.gkwx.mvp.ui.activity.AggregatePagesActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.LaunchActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.SplashActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.HomeRecommendAdapter;
import com.belvirio.gkwx.stubserver.ApiServer;
import com.belvirio.gkwx.stubserver.TestStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import common.Api;
import common.WEApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The start and the home screen: first run and its consent rule, grade choice, home recommendations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartJobsTest {
    /** The API stand-in, started before Robolectric creates the application. */
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("gkwx.api", "http://127.0.0.1:" + ApiServer.start(0) + "/");
    }

    @After
    public void loggedOut() {
        WEApplication.isLogin = false;
        Api.userList = "";
    }

    /** Privacy accepted with both boxes, onboarding skipped, a grade picked: Home with its five tabs. */
    @Test
    public void firstRunGoesFromTheLauncherToHomeWithFiveTabs() {
        HomeActivity home = (HomeActivity) StartApp.toHome(screen -> { });
        assertEquals(List.of("首页", "素质教育", "课程", "班级作业", "我的"), StartApp.texts(home.pagerBottomTabStrip));
        assertTrue(SPUtils.getInstance(home).getBoolean("is_one_install_bol"));
        assertEquals("7", SPUtils.getInstance(home).getString("grade_id"));
    }

    /** The consent rule: with one box ticked, accept is refused and nothing is stored; declining closes the app. */
    @Test
    public void privacyAcceptNeedsBothBoxesAndDecliningCloses() {
        Activity splash = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Dialog privacy = StartApp.dialog();
        StartApp.tap(privacy.findViewById(R.id.privacy_cb_user));
        StartApp.tap(privacy.findViewById(R.id.privacy_yes));
        assertEquals("请先阅读并勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SPUtils.getInstance(splash).contains("is_one_install_bol"));
        StartApp.tap(privacy.findViewById(R.id.privacy_no));
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance(splash).contains("is_one_install_bol"));
    }

    /** A later start, privacy accepted and a grade chosen: the splash opens LaunchActivity once, and only it. */
    @Test
    public void aLaterStartOpensTheLaunchScreenOnce() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
        WEApplication.getInstence().isSelectGrade = true;
        Activity splash = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(LaunchActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    /** A signed-in student picks another grade in Home's grade popup; the server stores it. */
    @Test
    public void theGradePickedOnHomeIsStoredForTheUser() throws Exception {
        String token = login("13800000002", "abc12345");
        Activity home = openHome("1");
        StartApp.tap(home.findViewById(R.id.ll_grade));
        GridView grades = StartApp.dialog().findViewById(R.id.gv_grade);
        StartApp.tap(grades.getChildAt(2));
        assertTrue(StartApp.await(() -> "3".equals(gradeOnServer(token)), 3000));
        assertEquals("3", SPUtils.getInstance(home).getString("grade_id"));
        api("user/updateUser_pro", "grade=1", token);
    }

    /** Home shows the recommendations `index` gives for the chosen grade; its tabs and search answer taps. */
    @Test
    public void homeShowsTheRecommendationsOfTheChosenGrade() {
        Activity home = openHome("7");
        RecyclerView rows = home.findViewById(R.id.recyclerContent);
        StartApp.await(() -> rows.getChildCount() > 4, 3000);
        List<String> seen = StartApp.texts(home.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("课文朗读"));
        StartApp.tap(home.findViewById(R.id.frameStudy));
        assertTrue(home.findViewById(R.id.view_study).isShown());
        rows.scrollBy(0, 700);
        StartApp.settle(200);
        assertTrue(StartApp.texts(rows).toString(), StartApp.texts(rows).contains("七年级数学专题：期末复习"));
        StartApp.tap(home.findViewById(R.id.iv_search));
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** 热门课程's 更多 opens its link as a web page: the grade's free courses. */
    @Test
    public void hotCoursesMoreOpensTheFreeCoursesPage() throws Exception {
        Activity home = openHome("7");
        RecyclerView rows = home.findViewById(R.id.recyclerContent);
        View[] hot = new View[1];
        assertTrue(StartApp.await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView title = rows.getChildAt(i).findViewById(R.id.tv_title);
                if (title != null && "热门课程".contentEquals(title.getText())) hot[0] = rows.getChildAt(i);
            }
            rows.scrollBy(0, 200);
            return hot[0] != null;
        }, 5000));
        rows.scrollBy(0, hot[0].getTop()); // the finger brings the row to the top (the float ad keeps the bottom corner)
        StartApp.settle(200);
        StartApp.tap(hot[0].findViewById(R.id.frame_more));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        try (InputStream in = new URL(open.getStringExtra("url")).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("数学·有理数基础") && !page.contains("七年级数学上册"));
        }
    }

    /** A tap on the banner follows its link's schema (nordeza://aggregatePage?tag=langdu). */
    @Test
    public void theBannerFollowsItsRoute() {
        Activity home = openHome("7");
        View banner = home.findViewById(R.id.banner);
        assertTrue(StartApp.await(banner::isShown, 3000));
        StartApp.tap(banner);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AggregatePagesActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("langdu", open.getStringExtra("tag"));
    }

    /** A banner whose schema is a web address, not an app route, opens its link as a web page. */
    @Test
    public void aBannerWithAWebSchemaOpensItsLink() {
        JsonObject first = TestStore.seed("carousel").get(0).getAsJsonObject();
        String schema = first.get("schema").getAsString();
        first.addProperty("schema", "https://nordeza.com/langdu");
        try {
            Activity home = openHome("7");
            View banner = home.findViewById(R.id.banner);
            assertTrue(StartApp.await(banner::isShown, 3000));
            StartApp.tap(banner);
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("the tap opened nothing", open);
            assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
            assertTrue(open.getStringExtra("url"), open.getStringExtra("url").endsWith("/aggregate/langdu"));
        } finally {
            first.addProperty("schema", schema);
        }
    }

    /** The row above the tabs goes on with the last lesson stored by the course screen; the home list ends above it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshot is drawn
    public void theRecordRowGoesOnWithTheLastLesson() {
        CourseRecordSaveBean last = new CourseRecordSaveBean("", "03:20", "七年级数学上册", "1002", "101", "", "", false);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("courseRecordBean", new Gson().toJson(last));
        Activity home = openHome("7");
        assertEquals("七年级数学上册", ((TextView) home.findViewById(R.id.course_title_tv)).getText().toString());
        StartApp.tap(home.findViewById(R.id.course_record_rl));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1002", open.getStringExtra("sectionId"));

        // the home list swiped to its end: its last row lies whole above the row, and a tap on it gets there
        RecyclerView list = home.findViewById(R.id.recyclerContent);
        while (list.canScrollVertically(1)) list.scrollBy(0, 200);
        StartApp.settle(300);
        View end = list.findViewHolderForAdapterPosition(HomeRecommendAdapter.VIEWTYPE_GUOXUE).itemView;
        Rect seen = new Rect();
        int[] bar = new int[2];
        home.findViewById(R.id.course_record_rl).getLocationInWindow(bar);
        assertTrue(end.getGlobalVisibleRect(seen) && seen.height() == end.getHeight() && seen.bottom <= bar[1]);
        StartApp.report(home);
        StartApp.tap(((RecyclerView) end.findViewById(R.id.rv_content)).getChildAt(0));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app's ownCenter link (message 203 to Home), followed from My (as a VIP page closing sends it), keeps My selected. */
    @Test
    public void theOwnCenterLinkSelectsTheMyTab() {
        HomeActivity home = (HomeActivity) openHome("7");
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(4));
        LaunchUtils.jump(home, "nordeza://ownCenter");
        StartApp.settle(200);
        assertTrue("the My tab is not selected", home.pagerBottomTabStrip.getChildAt(4).isSelected());
        assertTrue(home.findViewById(R.id.tv_login).isShown());
    }

    /** Home as the app opens it on a later start, privacy accepted (the SDKs initialised) and a grade chosen. */
    static Activity openHome(String gradeId) {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
        sp.put("LAUNCHER_POWER", "");
        sp.put("is_select_grade", true);
        sp.put("grade_id", gradeId);
        return StartApp.show(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    static String gradeOnServer(String token) {
        try {
            JsonObject user = api("user/baseDetail", "", token).getAsJsonObject("data").getAsJsonObject("user");
            return user.getAsJsonObject("student").get("grade_id").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in on the server and stores what LoginPresenter stores after passport/login. */
    static String login(String mobile, String password) throws Exception {
        JsonObject data = api("passport/login", "mobile=" + mobile + "&password=" + password, "").getAsJsonObject("data");
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putCode(data.get("auth_token").getAsString(),
                data.get("user_id").getAsString(), data.get("auth_code").getAsString());
        WEApplication.isLogin = true;
        return data.get("auth_token").getAsString();
    }

    /** A form POST to the stand-in, as the app's clients send it. */
    static JsonObject api(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gkwx.api") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
