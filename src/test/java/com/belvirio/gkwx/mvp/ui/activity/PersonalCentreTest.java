package com.belvirio.gkwx.mvp.ui.activity;

import static com.belvirio.gkwx.mvp.ui.activity.WebPart.await;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.base;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.idle;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CompleteCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment;
import com.google.gson.JsonObject;

import common.Api;
import common.WEApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The "my" tab (personal centre, message centre) and feedback with the customer-service sheet from Settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class, qualifiers = "w360dp-h720dp-xhdpi")
public class PersonalCentreTest {

    /**
     * One server is started for the whole class and stopped in stopServer after the last test;
     * every login, stored() lookup and served() download in the tests reaches it.
     */
    @BeforeClass
    public static void server() throws Exception {
        WebPart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WebPart.stopServer();
    }

    /**
     * After each test the current identity is cleared and the user is signed out, so the next test
     * starts with no user whatever this one left behind.
     */
    @After
    public void out() throws Exception {
        Api.CURRENTIDENTETY = "";
        WebPart.logout();
    }

    /** A signed-in student's My tab shows the user; its rows open the message centre, profile, study plan and Settings. */
    @Test
    public void theMyTabShowsTheUserAndOpensTheMessageCentre() throws Exception {
        JsonObject me = WebPart.login("13800000001", "abc12345");
        HomeActivity home = homeOnMyTab();
        View my = myPage(home);
        // The label is waited for rather than asserted at once, since the tab may fill it in only
        // after setup() has returned.
        await(() -> texts(my).contains("学生　UID: " + me.get("user_id").getAsString()));
        assertTrue(StartApp.texts(my).contains("错题本")); // the student's rows, as shown

        StartApp.tap(my.findViewById(R.id.iv_msg_center));
        // The message centre must be started from home itself; its intent carries the
        // WEB_MSG_CENTER type and a URL under base that begins with userType=student.
        Intent msg = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), msg.getComponent().getClassName());
        assertEquals(WebActivity.WEB_MSG_CENTER, msg.getIntExtra("type", -1));
        assertTrue(msg.getStringExtra("url"), msg.getStringExtra("url").startsWith(base + "message_center?userType=student&grade="));
        // The intent is fed to a real WebActivity so the test can check that the WebView loads a
        // page whose url= parameter is the encoded message-centre URL.
        WebActivity centre = Robolectric.buildActivity(WebActivity.class, msg).setup().get();
        assertTrue(shadowOf(centre.webView).getLastLoadedUrl().endsWith("&url=" + android.net.Uri.encode(msg.getStringExtra("url"))));

        // Each opened call first settles for 1.6 s, so these three taps in a row get past the
        // tab's guard against quick taps.
        assertEquals(UpdateInformationActivity.class.getName(), opened(home, my.findViewById(R.id.rl_user)));
        assertEquals(CompleteCourseActivity.class.getName(), opened(home, my.findViewById(R.id.ll_count)));
        assertEquals(SettingActivity.class.getName(), opened(home, my.findViewById(R.id.iv_setting)));
    }

    /** From the launcher, My's 消息通知 row sends a guest to sign in, then opens the student's message centre. */
    @Test
    public void theMessageRowSignsInThenOpensTheMessageCentre() throws Exception {
        // The app is started from the launcher as a guest; the empty callback does nothing on each
        // screen passed through.
        HomeActivity home = (HomeActivity) StartApp.toHome(screen -> { });
        // Child 4 of the bottom tab strip is the 我的 tab, the same index the other tests pass as
        // the "tab" extra.
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(4)); // 我的
        View row = home.findViewById(R.id.rl_msg);
        StartApp.reveal(row);
        StartApp.report(home);
        StartApp.tap(row);
        Intent next = shadowOf(home).getNextStartedActivity();
        // A missing intent is turned into "nothing" so the failure names the case instead of
        // throwing a NullPointerException.
        assertEquals(LoginActivity.class.getName(), next == null ? "nothing" : next.getComponent().getClassName());
        LoginActivity login = (LoginActivity) StartApp.show(next);
        StartApp.signIn(login);
        await(login::isFinishing);
        StartApp.settle(1600); // past My's 1.5 s guard against quick taps
        StartApp.reveal(row);
        StartApp.tap(row);
        Intent msg = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), msg == null ? "nothing" : msg.getComponent().getClassName());
        assertEquals(WebActivity.WEB_MSG_CENTER, msg.getIntExtra("type", -1));
        assertTrue(msg.getStringExtra("url"), msg.getStringExtra("url").startsWith(base + "message_center?userType=student&grade="));
    }

    /** With system/config's switches on, My's 英语听力 opens the listening page and 客服's sheet 在线客服. */
    @Test
    public void englishListeningAndOnlineServiceOpenFromMy() throws Exception {
        WebPart.login("13800000001", "abc12345");
        HomeActivity home = homeOnMyTab();
        View my = myPage(home);
        // The listening row is visible only when system/config's switch is on, so the test waits
        // for it before tapping.
        await(() -> my.findViewById(R.id.rl_english_hear).getVisibility() == View.VISIBLE);
        assertEquals(WebActivity.class.getName(), opened(home, my.findViewById(R.id.rl_english_hear)));
        // last is the intent that the opened call just above recorded.
        assertEquals(Api.ENGLISHIHEARURL, last.getStringExtra("url"));

        StartApp.settle(1600);
        StartApp.reveal(my.findViewById(R.id.rl_user_service));
        StartApp.tap(my.findViewById(R.id.rl_user_service));
        // awaitValue keeps polling until the lambda gives a non-null value; a dialog counts only
        // once it holds tv_1x, so an older dialog is not taken for the sheet.
        Dialog sheet = WebPart.awaitValue(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.tv_1x) != null ? d : null;
        });
        StartApp.tap(sheet.findViewById(R.id.tv_1x)); // 在线客服
        Intent service = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getStringExtra("url"), service.getStringExtra("url").startsWith("https://chatbot."));
    }

    /** Signed out: the user's name and UID go; 登录 and 收藏 open login, 缓存 the cache screen. */
    @Test
    public void signedOutTheMyTabLeadsToLogin() throws Exception {
        WebPart.login("13800000001", "abc12345");
        // The controller is kept, not just the activity, so the test can pause and resume the
        // screen as if the user came back to it.
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", 4)).setup();
        HomeActivity home = shown.get();
        View my = myPage(home);
        // Waiting until the UID is shown makes the later check that it has gone meaningful.
        await(() -> texts(my).toString().contains("UID"));
        WebPart.logout();
        shown.pause().resume(); // back on the tab after signing out elsewhere
        // 300 ms of settling lets the resumed tab redraw in its signed-out state before its texts
        // are read.
        StartApp.settle(300);
        List<String> seen = StartApp.texts(my);
        assertTrue(seen.toString(), !seen.toString().contains("UID") && seen.contains("登录/注册"));
        assertEquals(LoginActivity.class.getName(), opened(home, my.findViewById(R.id.ll_login)));
        RecyclerView icons = my.findViewById(R.id.recy_icoms);
        // Signed out, 收藏 still leads to login, while the next line shows 缓存 opening the cache
        // screen without a login.
        assertEquals(LoginActivity.class.getName(), opened(home, icons.getChildAt(4))); // 收藏
        assertEquals(DownloadCacheActivity.class.getName(), opened(home, icons.getChildAt(3))); // 缓存
    }

    /** A teacher's My tab has the downloads row (the stand-in's user_type is the label the tab compares). */
    @Test
    public void aTeacherHasTheDownloadsRow() throws Exception {
        // The third seed account is a teacher; the tab shows rl_huancun only for that user type.
        WebPart.login("13800000003", "teach1234");
        HomeActivity home = homeOnMyTab();
        View my = myPage(home);
        await(() -> my.findViewById(R.id.rl_huancun).isShown());
        assertEquals(DownloadCacheActivity.class.getName(), opened(home, my.findViewById(R.id.rl_huancun)));
    }

    /**
     * The "tab" extra 4 makes HomeActivity open on its 我的 tab, as the tab bar does.
     */
    private static HomeActivity homeOnMyTab() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", 4)).setup().get();
    }

    /**
     * Polls the fragment manager until a MyFragment with a view exists; the view may not be on
     * screen yet, so callers still wait for the rows they need.
     */
    private static View myPage(HomeActivity home) {
        MyFragment my = WebPart.awaitValue(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment && f.getView() != null) return (MyFragment) f;
            return null;
        });
        return my.getView();
    }

    /**
     * Overwritten by each opened call; it is null when the tap started nothing.
     */
    private static Intent last;

    /** Taps the view (scrolled into sight, after the tab's 1.5 s guard against quick taps) and names the screen it opened. */
    private static String opened(HomeActivity home, View v) {
        StartApp.settle(1600);
        StartApp.reveal(v);
        StartApp.tap(v);
        // A start made through the application context is recorded on the application's shadow
        // rather than on home's, so both are checked, home first.
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        last = next;
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void feedbackFromSettingsIsStoredAndTheServiceSheetOffersACall() throws Exception {
        WebPart.login("13800000002", "abc12345");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StartApp.reveal(settings.findViewById(R.id.rl_suggest));
        StartApp.tap(settings.findViewById(R.id.rl_suggest));
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), open.getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        ((EditText) feedback.findViewById(R.id.et_input)).setText("视频播放时偶尔卡顿，希望能优化");
        // The count before the tap means only the one new entry is checked, whatever earlier tests
        // stored.
        int before = WebPart.stored("feedback").size();
        StartApp.tap(feedback.findViewById(R.id.tv_rigth_1));
        // stored() can throw checked exceptions, which the lambda turns into an AssertionError so
        // a failing call ends the test.
        await(() -> {
            try {
                return WebPart.stored("feedback").size() == before + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("视频播放时偶尔卡顿，希望能优化", WebPart.stored("feedback").get(before).getAsJsonObject().get("content").getAsString());

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get(); // taps on one screen are spaced 800 ms
        StartApp.reveal(again.findViewById(R.id.rl_call));
        StartApp.tap(again.findViewById(R.id.rl_call));
        // The sheet is read right after the tap, with no wait, because it is expected to be
        // showing already.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("拨打客服电话"));
        // tv_2x is the sheet's call option; it must start ACTION_DIAL with "tel:" followed by
        // Api.SERVICETEL, not place the call itself.
        StartApp.tap(sheet.findViewById(R.id.tv_2x));
        Intent dial = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Api.SERVICETEL, dial.getDataString());
    }

    /** Signed out, 意见反馈 asks for a log-in; signed in, a two-character advice with the two pictures left of three is stored once. */
    @Test
    public void feedbackNeedsALogInAndATwoCharacterAdviceIsStoredOnceWithItsPictures() throws Exception {
        WebPart.logout(); // signed out, whatever an earlier test left
        StartApp.toHome(screen -> { }); // the start reads system/config, whose switch shows Settings' 意见反馈
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StartApp.reveal(settings.findViewById(R.id.rl_suggest));
        StartApp.tap(settings.findViewById(R.id.rl_suggest));
        // Signed out, no screen is started; instead a dialog says the user is not logged in.
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还没有登录!"));

        WebPart.login("13800000002", "abc12345");
        ActivityController<FeedbackActivity> shown = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity feedback = shown.get();
        ((EditText) feedback.findViewById(R.id.et_input)).setText("好用");

        // three pictures picked; a tap on one's delete asks its question above 取消 | 确定, and 确定 leaves two
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        // Each picture ends with its own name, so the uploaded copies can later be told apart.
        java.io.File a = picture("卡顿截图.jpg"), b = picture("黑屏截图.jpg"), c = picture("花屏截图.jpg");
        StartApp.tap(feedback.findViewById(R.id.add_photo_ll));
        // The picker's result intent is answered with the three files, in this order.
        WebActivityTest.picked(feedback, shadowOf(feedback).getNextStartedActivityForResult().intent, a, b, c);
        shown.pause().stop().restart().resume(); // the picker has closed: the feedback screen is in front again
        RecyclerView grid = feedback.findViewById(R.id.photo_recycle);
        await(() -> grid.getChildCount() == 3);
        // Child 1 is the middle picture, 黑屏截图.jpg, so 卡顿 and 花屏 are left, matching the set
        // expected at the end.
        StartApp.tap(grid.getChildAt(1).findViewById(R.id.photo_del));
        Dialog ask = WebPart.awaitValue(StartApp::dialog);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // it slides in for 500 ms
        android.widget.TextView title = ask.findViewById(R.id.tv_title);
        View cancel = ask.findViewById(R.id.tv_cancel), ok = ask.findViewById(R.id.tv_delete);
        assertTrue("title: \"" + title.getText() + "\"", title.getText().toString().contains("删除"));
        // Each part of the dialog must lie inside the feedback window; the title must also end
        // above both buttons.
        for (View v : new View[]{title, cancel, ok}) WebPart.inside(feedback, v);
        assertTrue(WebPart.onScreen(title) + " over " + WebPart.onScreen(ok), WebPart.onScreen(title).bottom <= WebPart.onScreen(cancel).top && WebPart.onScreen(title).bottom <= WebPart.onScreen(ok).top);
        StartApp.tap(ok);
        await(() -> !ask.isShowing() && grid.getChildCount() == 2);

        // 提交: the two pictures go up, the advice is stored once with them, and the screen thanks the user, then closes
        int before = WebPart.stored("feedback").size();
        StartApp.tap(feedback.findViewById(R.id.tv_rigth_1));
        await(() -> StartApp.dialog() != null && texts(StartApp.dialog().getWindow().getDecorView()).contains("感谢您的反馈！"));
        await(feedback::isFinishing); // 1.2 s later
        com.google.gson.JsonArray stored = WebPart.stored("feedback");
        assertEquals(before + 1, stored.size());
        JsonObject advice = stored.get(before).getAsJsonObject();
        assertEquals("好用", advice.get("content").getAsString());
        // served matches the downloaded bytes to the local files, so this proves which two
        // pictures went up, not just how many.
        assertEquals(new java.util.TreeSet<>(List.of("卡顿截图.jpg", "花屏截图.jpg")), served(advice, a, b, c));
    }

    /** An advice over 500 characters is refused; shortened and sent again, it is stored once with its picture once. */
    @Test
    public void aRefusedAdviceSentAgainCarriesItsPictureOnce() throws Exception {
        WebPart.login("13800000002", "abc12345");
        ActivityController<FeedbackActivity> shown = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity feedback = shown.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        java.io.File a = WebActivityTest.stored(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "闪退截图.jpg");
        StartApp.tap(feedback.findViewById(R.id.add_photo_ll));
        WebActivityTest.picked(feedback, shadowOf(feedback).getNextStartedActivityForResult().intent, a);
        shown.pause().stop().restart().resume();
        RecyclerView grid = feedback.findViewById(R.id.photo_recycle);
        await(() -> grid.getChildCount() == 1);

        int before = WebPart.stored("feedback").size();
        ((EditText) feedback.findViewById(R.id.et_input)).setText("好".repeat(501));
        StartApp.tap(feedback.findViewById(R.id.tv_rigth_1));
        // The upload dialog shows at once; its going away without a stored entry marks the
        // refusal.
        assertTrue(StartApp.dialog() != null); // 上传中
        await(() -> StartApp.dialog() == null); // refused: 意见不能超过500字
        assertEquals(before, WebPart.stored("feedback").size());

        ((EditText) feedback.findViewById(R.id.et_input)).setText("闪退");
        StartApp.tap(feedback.findViewById(R.id.tv_rigth_1));
        await(() -> StartApp.dialog() != null && texts(StartApp.dialog().getWindow().getDecorView()).contains("感谢您的反馈！"));
        assertEquals(before + 1, WebPart.stored("feedback").size());
        JsonObject advice = WebPart.stored("feedback").get(before).getAsJsonObject();
        assertEquals("闪退", advice.get("content").getAsString());
        // The count of one proves the picture was not attached again when the shortened advice was
        // resent; served alone would not show that, since its set merges repeats.
        assertEquals(1, advice.getAsJsonArray("images").size());
        assertEquals(java.util.Set.of("闪退截图.jpg"), served(advice, a));
    }

    /** Two pictures of the same name but for the type (截图.jpg, 截图.png) are both stored with the advice. */
    @Test
    public void twoPicturesOfTheSameNameAreBothStoredWithTheAdvice() throws Exception {
        WebPart.login("13800000002", "abc12345");
        ActivityController<FeedbackActivity> shown = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity feedback = shown.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        java.io.File a = picture("截图.jpg"), b = picture("截图.png");
        StartApp.tap(feedback.findViewById(R.id.add_photo_ll));
        WebActivityTest.picked(feedback, shadowOf(feedback).getNextStartedActivityForResult().intent, a, b);
        shown.pause().stop().restart().resume();
        RecyclerView grid = feedback.findViewById(R.id.photo_recycle);
        await(() -> grid.getChildCount() == 2);

        int before = WebPart.stored("feedback").size();
        ((EditText) feedback.findViewById(R.id.et_input)).setText("截图");
        StartApp.tap(feedback.findViewById(R.id.tv_rigth_1));
        await(() -> StartApp.dialog() != null && texts(StartApp.dialog().getWindow().getDecorView()).contains("感谢您的反馈！"));
        JsonObject advice = WebPart.stored("feedback").get(before).getAsJsonObject();
        // Two distinct image keys show that the .png did not overwrite the .jpg under one shared
        // name.
        assertEquals(2, new java.util.TreeSet<>(List.of(new com.google.gson.Gson().fromJson(advice.get("images"), String[].class))).size());
        assertEquals(new java.util.TreeSet<>(List.of("截图.jpg", "截图.png")), served(advice, a, b));
    }

    /** A picture in the media store whose bytes end with its name, so that its uploaded copy tells which it is. */
    private static java.io.File picture(String name) throws Exception {
        // WebActivityTest.stored gives a file in the media store; appending the name as UTF-8
        // bytes makes each file's content unique even when two names differ only by type.
        java.io.File file = WebActivityTest.stored(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name);
        java.nio.file.Files.write(file.toPath(), name.getBytes(java.nio.charset.StandardCharsets.UTF_8), java.nio.file.StandardOpenOption.APPEND);
        return file;
    }

    /** The names of the pictures whose bytes the stand-in serves at the advice's stored images (files/KEY). */
    private static java.util.Set<String> served(JsonObject advice, java.io.File... pictures) throws Exception {
        // For each stored image key, the bytes served at base plus the key are compared with every
        // picture; a name is added only on an exact match, and the TreeSet sorts the names and
        // drops repeats. For example, keys whose bytes equal a and c give {卡顿截图.jpg, 花屏截图.jpg}.
        java.util.Set<String> names = new java.util.TreeSet<>();
        for (String image : new com.google.gson.Gson().fromJson(advice.get("images"), String[].class)) {
            byte[] bytes;
            try (java.io.InputStream in = new java.net.URL(base + image).openStream()) {
                bytes = in.readAllBytes();
            }
            for (java.io.File p : pictures) if (java.util.Arrays.equals(bytes, java.nio.file.Files.readAllBytes(p.toPath()))) names.add(p.getName());
        }
        return names;
    }
}
