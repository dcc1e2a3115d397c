package com.belvirio.gkwx.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.stubserver.ApiServer;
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

/** The start and the home screen: first run, grade choice, home recommendations. */
@RunWith(RobolectricTestRunner.class)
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

    /** Job 1: privacy accepted with both boxes, onboarding skipped, a grade picked: Home with its five tabs. */
    @Test
    public void firstRunGoesFromTheLauncherToHomeWithFiveTabs() {
        HomeActivity home = (HomeActivity) StartApp.toHome(screen -> { });
        assertEquals(List.of("首页", "素质教育", "课程", "班级作业", "我的"), StartApp.texts(home.pagerBottomTabStrip));
        assertTrue(SPUtils.getInstance(home).getBoolean("is_one_install_bol"));
        assertEquals("7", SPUtils.getInstance(home).getString("grade_id"));
    }

    /** Job 2: a signed-in student picks another grade in Home's grade popup; the server stores it. */
    @Test
    public void theGradePickedOnHomeIsStoredForTheUser() throws Exception {
        String token = login("13800000002", "abc12345");
        Activity home = openHome("1");
        StartApp.tap(home.findViewById(R.id.ll_grade));
        GridView grades = StartApp.dialog().findViewById(R.id.gv_grade);
        grades.performItemClick(grades, 2, 2);
        assertTrue(StartApp.await(() -> "3".equals(gradeOnServer(token)), 3000));
        assertEquals("3", SPUtils.getInstance(home).getString("grade_id"));
        api("user/updateUser_pro", "grade=1", token);
    }

    /** Job 13: Home shows the recommendations `index` gives for the chosen grade. */
    @Test
    public void homeShowsTheRecommendationsOfTheChosenGrade() {
        Activity home = openHome("7");
        StartApp.await(() -> StartApp.texts(home.getWindow().getDecorView()).contains("安全常识：过马路"), 3000);
        List<String> seen = StartApp.texts(home.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("课文朗读"));
        assertTrue(seen.toString(), seen.contains("安全常识：过马路"));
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
