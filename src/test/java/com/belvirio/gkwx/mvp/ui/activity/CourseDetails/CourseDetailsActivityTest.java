package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import static com.belvirio.gkwx.stubserver.CourseKit.await;
import static com.belvirio.gkwx.stubserver.CourseKit.awaitText;
import static com.belvirio.gkwx.stubserver.CourseKit.awaitValue;
import static com.belvirio.gkwx.stubserver.CourseKit.find;
import static com.belvirio.gkwx.stubserver.CourseKit.idle;
import static com.belvirio.gkwx.stubserver.CourseKit.row;
import static com.belvirio.gkwx.stubserver.CourseKit.rowAt;
import static com.belvirio.gkwx.stubserver.CourseKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.castui.CastActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.LaunchActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.TuanggouDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebPart;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.MyNewCollectionActivity;
import com.belvirio.gkwx.mvp.ui.service.VideoDownloadService;
import com.belvirio.gkwx.mvp.ui.view.player.VideosView;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.CourseKit;

import com.jess.arms.utils.DeviceUtils;

import common.Api;
import common.WEApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** The course screen against the API stand-in: course 2001 has a free first section (30001) and paid ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class, qualifiers = "w360dp-h720dp-xhdpi")
public class CourseDetailsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        CourseKit.start();
    }

    @AfterClass
    public static void stopServer() {
        CourseKit.stop();
    }

    /** The screens a test opened: closed after it, so none stays subscribed to the app's events. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        CourseKit.reset();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : OPENED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the screen itself
            }
        }
        OPENED.clear();
    }

    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        OPENED.add(c);
        return c.setup().visible().get();
    }

    /** Logged out, the free section is set to play; a paid one shows the buy gate and the player stays. */
    @Test
    public void freeSectionPlaysAndAPaidSectionShowsTheBuyGate() {
        CourseDetailsActivity screen = open("2001");
        RecyclerView catalogue = catalogue(screen, 6);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 6; i++) rows.addAll(texts(rowAt(catalogue, i)));
        assertTrue(rows.toString(), rows.containsAll(List.of("第1课", "第1节 导入", "第2节 精讲", "第2课", "第4节 总结")));
        await(() -> screen.jzvdStd.jzDataSource != null);
        assertTrue(screen.lookStatus);
        assertTrue(url(screen).endsWith("media/video/section-30001.avi"));
        assertFalse(screen.findViewById(R.id.bt_dictation).isShown()); // a video lesson has no dictation

        StartApp.tap(row(catalogue, "第2节 精讲"));
        idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertNotNull("buy dialog", gate);
        assertTrue(gate.isShowing());
        assertEquals(View.VISIBLE, gate.findViewById(R.id.vip_go_buy).getVisibility());
        assertEquals(View.VISIBLE, gate.findViewById(R.id.go_to_login).getVisibility());
        idle();
        assertTrue(url(screen).endsWith("media/video/section-30001.avi"));
    }

    /**
     * The gate opens for an owner only: once the store says user 10002 owns 2001, the paid section plays; one tap after
     * switching tabs asks for its resource once.
     */
    @Test
    public void anOwnerPlaysAPaidSection() throws Exception {
        CourseKit.own(CourseKit.login("13800000002"), 2001);
        CourseDetailsActivity screen = open("2001");
        RecyclerView catalogue = catalogue(screen, 6);
        await(() -> screen.jzvdStd.jzDataSource != null);
        turnTo(screen, "简介");
        turnTo(screen, "目录");
        List<String> asked = CourseKit.requests("course/getResource");
        StartApp.tap(row(catalogue, "第2节 精讲"));
        await(() -> url(screen).endsWith("media/video/section-30002.avi"));
        CourseKit.idle();
        assertEquals(asked.toString(), 1, asked.size());
        assertTrue(screen.lookStatus);
        assertEquals("已购买", screen.priceTv.getText().toString());
    }

    /**
     * The seed student's year card covers course 2028; its H5 sections (a type-3 one with a page, a type-4 one)
     * show the stand-in's page in the lesson's WebView in place of the players. A user without the right gets the buy
     * gate and no page.
     */
    @Test
    public void h5SectionsShowTheirPagesAndStayLockedWithoutTheRight() throws Exception {
        CourseKit.login("13800000001");
        CourseDetailsActivity screen = open("2028");
        RecyclerView catalogue = catalogue(screen, 10);
        for (String[] section : new String[][]{{"第6节 互动练习", "30256"}, {"第7节 课外阅读", "30257"}}) {
            StartApp.settle(900); // the catalogue takes one tap in 800 ms
            StartApp.tap(row(catalogue, section[0]));
            String page = CourseKit.base + "course/h5/" + section[1];
            await(() -> page.equals(shadowOf(screen.webview_read).getLastLoadedUrl()));
            assertTrue(screen.rl_read.isShown());
            assertFalse(screen.jzvdStd.isShown() || screen.videoView.isShown() || screen.rlDictation.isShown());
            String served = new String(new java.net.URL(page).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(served, served.contains("<title>" + section[0] + "</title>"));
        }

        CourseKit.login("13800000002");
        CourseDetailsActivity locked = open("2028");
        RecyclerView list = catalogue(locked, 10);
        StartApp.tap(row(list, "第7节 课外阅读"));
        assertTrue(awaitValue(() -> CourseKit.<View>view(R.id.vip_go_buy)).isShown());
        assertNull(shadowOf(locked.webview_read).getLastLoadedUrl());
        assertFalse(locked.rl_read.isShown());
    }

    /** A logged-in user writes a comment on the 评论 tab (an empty one is refused), and likes it. */
    @Test
    public void aCommentIsPostedListedAndLiked() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup(); // the app's start fetches system/config (the comment service's root)
        await(() -> Api.COMMENT.startsWith(CourseKit.base));
        CourseKit.login("13800000002");
        CourseDetailsActivity screen = open("2001");
        catalogue(screen, 6);
        turnTo(screen, "评论");
        StartApp.tap(CourseKit.onScreen(R.id.tv_wirte));
        EditText text = awaitValue(() -> CourseKit.view(R.id.et_comment));
        StartApp.tap(CourseKit.onScreen(R.id.tv_commit));
        assertEquals("请先输入评论内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        text.setText("讲得很清楚");
        StartApp.tap(CourseKit.view(R.id.tv_commit));
        awaitText(screen, "讲得很清楚");
        assertTrue(CourseKit.sharedList("comments").toString().contains("讲得很清楚"));

        View comment = CourseKit.rowOf(awaitValue(() -> CourseKit.withText(screen.viewPager, "讲得很清楚")));
        StartApp.tap(comment.findViewById(R.id.ll_goods));
        await(() -> "1".contentEquals(((TextView) CourseKit.rowOf(CourseKit.withText(screen.viewPager, "讲得很清楚"))
                .findViewById(R.id.tv_goods)).getText()));
    }

    /** Collecting needs a login; a logged-in user's collect marks the course, and the collections screen lists it. */
    @Test
    public void aCollectedCourseShowsInTheCollections() throws Exception {
        CourseDetailsActivity loggedOut = open("2001");
        catalogue(loggedOut, 6);
        StartApp.tap(loggedOut.findViewById(R.id.ll_collection));
        CourseKit.confirm(); // 您还没有登录: 去登录
        assertNotNull(CourseKit.started(LoginActivity.class));

        int uid = CourseKit.login("13800000002");
        CourseDetailsActivity screen = open("2001");
        catalogue(screen, 6);
        StartApp.tap(screen.findViewById(R.id.ll_collection));
        await(() -> "已收藏".contentEquals(screen.tvCollection.getText()));
        assertEquals(1, CourseKit.saved(uid, "collects").size());

        // the My tab's 收藏 opens the collections
        show(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", 4));
        View collect = CourseKit.rowOf(awaitValue(() -> CourseKit.withText(CourseKit.view(R.id.recy_icoms), "收藏")));
        StartApp.reveal(collect);
        StartApp.tap(collect);
        Activity collections = show(MyNewCollectionActivity.class, CourseKit.started(MyNewCollectionActivity.class));
        awaitText(collections, "一年级语文上册（人教版）");
        View row = CourseKit.rowOf(CourseKit.withText(collections.getWindow().getDecorView(), "一年级语文上册（人教版）"));
        StartApp.tap(row.findViewById(R.id.swipe_content));
        assertEquals("2001", CourseKit.started(CourseDetailsActivity.class).getStringExtra("courseId"));
    }

    /** The collections' 资料 tab lists the collected files; a tap on a row opens the file's page. */
    @Test
    public void aCollectedFileOpensItsPage() throws Exception {
        CourseKit.login("13800000001");
        Activity collections = show(MyNewCollectionActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyNewCollectionActivity.class));
        awaitText(collections, "七年级数学知识清单.pdf");
        StartApp.tap(CourseKit.withText(collections.findViewById(R.id.stl_tab), "资料"));
        View row = CourseKit.rowOf(CourseKit.withText(collections.getWindow().getDecorView(), "七年级数学知识清单.pdf"));
        View pager = collections.findViewById(R.id.view_pager); // it scrolls on drawn frames, which this host does not draw
        await(() -> { pager.computeScroll(); return pager.getScrollX() == pager.getWidth(); });
        StartApp.tap(row.findViewById(R.id.swipe_content));
        assertTrue(CourseKit.started(WebActivity.class).getStringExtra("url").endsWith("media/file/七年级数学知识清单.pdf"));
    }

    /** An owner's "download all" fetches the lessons' URLs and queues them for VideoDownloadService. */
    @Test
    public void anOwnerQueuesTheWholeCourseForDownload() throws Exception {
        CourseKit.grantStorage();
        CourseKit.own(CourseKit.login("13800000002"), 2001);
        ShadowStatFs.registerStats(DeviceUtils.getSDCardPath(), 1 << 20, 1 << 20, 1 << 20);
        CourseDetailsActivity screen = open("2001");
        clickDownloadAll(catalogue(screen, 6));
        CourseKit.confirm(); // 无WiFi: 继续下载
        assertEquals("本资源总共4个章节可以下载,是否批量下载?", awaitValue(() -> CourseKit.<TextView>view(R.id.content_text)).getText().toString());
        TextView notice = CourseKit.view(R.id.content_text1); // the paid-video notice of the first batch download
        assertEquals("当前下载的视频为收费视频，只限于本账号观看，切换账号或者退出后将无法观看离线收费视频", notice == null ? null : notice.getText().toString());
        CourseKit.confirm();
        Intent service = awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(VideoDownloadService.class.getName(), service.getComponent().getClassName());
        await(() -> DataSet.getDownloadInfos().size() == 4);
        assertEquals("10002", DataSet.getDownloadInfos().get(0).getUserId());
    }

    /** The download gate: a logged-in user who does not own the course is asked to buy, and nothing is queued. */
    @Test
    public void downloadIsRefusedWhenTheCourseIsNotOwned() throws Exception {
        CourseKit.grantStorage();
        CourseKit.login("13800000002");
        CourseDetailsActivity screen = open("2001");
        clickDownloadAll(catalogue(screen, 6));
        View buy = awaitValue(() -> CourseKit.view(R.id.vip_go_buy));
        assertTrue(buy.isShown());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(0, DataSet.getDownloadInfos().size());
    }

    /** The player's cast button opens the cast screen with the lesson's video. */
    @Test
    public void castButtonOpensTheCastScreenWithTheLesson() throws Exception {
        CourseKit.grantStorage();
        CourseKit.login("13800000002");
        CourseDetailsActivity screen = open("2001");
        await(() -> screen.jzvdStd.jzDataSource != null);
        StartApp.tap(screen.jzvdStd.findViewById(R.id.iv_screen));
        Intent cast = shadowOf(screen).getNextStartedActivity();
        assertEquals(CastActivity.class.getName(), cast.getComponent().getClassName());
        assertTrue(cast.getStringExtra(CastActivity.EXTRA_URL).endsWith("media/video/section-30001.avi"));
    }

    /** A dictation lesson shows its dictation panel, which opens the dictation exercise with its words. */
    @Test
    public void dictationLessonOpensTheDictationExercise() {
        CourseDetailsActivity screen = open("2062");
        await(() -> screen.rlDictation.isShown());
        assertFalse(screen.jzvdStd.isShown());
        StartApp.tap(screen.findViewById(R.id.bt_dictation));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDictationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30245", next.getStringExtra("sectionId"));
        Activity dictation = show(CourseDictationActivity.class, next);
        awaitText(dictation, "春天");
        assertTrue(StartApp.texts(dictation.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("春天"))); // on the screen
        assertFalse(texts(dictation.getWindow().getDecorView()).contains("燕子"));
        StartApp.tap(dictation.findViewById(R.id.ll_interval)); // the interval sheet: its title, the choices and 取消
        assertTrue(StartApp.texts(StartApp.dialog().getWindow().getDecorView()).containsAll(List.of("间隔时间", "间隔5秒", "取消")));
        StartApp.tap(StartApp.dialog().findViewById(R.id.tv_interval_5));
        assertEquals("间隔5秒", ((TextView) dictation.findViewById(R.id.tv_interval)).getText().toString());
        StartApp.tap(dictation.findViewById(R.id.ll_repeat));
        assertTrue(StartApp.texts(StartApp.dialog().getWindow().getDecorView()).containsAll(List.of("重复次数", "重复2遍", "取消")));
        StartApp.tap(StartApp.dialog().findViewById(R.id.tv_cancel));
        assertNull(StartApp.dialog());
        StartApp.tap(dictation.findViewById(R.id.iv_back));
        assertTrue(dictation.isFinishing());
    }

    /** 自动听写 stopped while it waits out the interval after a word: the next word does not start. */
    @Test
    public void stoppingDictationBetweenWordsStartsNoNextWord() {
        Activity dictation = dictationPlaying();
        cn.jzvd.Jzvd player = dictation.findViewById(R.id.video_view);
        player.onCompletion(); // the first word heard to its end: the next waits out the 2 s interval
        StartApp.tap(dictation.findViewById(R.id.bt_automatic)); // 取消自动听写
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(cn.jzvd.Jzvd.STATE_AUTO_COMPLETE, player.state);
    }

    /** In 自动听写, the ring tapped while a word plays pauses that word. */
    @Test
    public void theRingPausesTheWordThatDictationPlays() {
        Activity dictation = dictationPlaying();
        cn.jzvd.Jzvd player = dictation.findViewById(R.id.video_view);
        StartApp.tap(dictation.findViewById(R.id.cp_progress));
        assertEquals(cn.jzvd.Jzvd.STATE_PAUSE, player.state);
    }

    /** The seed student's third-party video (course 2028, 第5节 拓展视频) plays in VideosView; 倍速 opens its sheet in words inside the window, 1.5x sets the label and the player's rate; play/pause pauses (saving the study record) and resumes. */
    @Test
    public void aThirdPartyVideosSpeedSheetAndPlayButtonAnswer() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600_000, 0)); // 10 minutes, ready at once
        int uid = CourseKit.login("13800000001"); // grade 7, his year card covers the paid course 2028
        CourseDetailsActivity screen = open("2028");
        RecyclerView catalogue = catalogue(screen, 10);
        await(() -> screen.jzvdStd.jzDataSource != null); // the first section's answer is in before a section is tapped
        StartApp.tap(row(catalogue, "第5节 拓展视频"));
        io.vov.vitamio.widget.VideoView player = screen.videoView.findViewById(R.id.video_view);
        await(() -> screen.videoView.isShown() && player.isPlaying());
        // the video fills the player's slot, and its bar (play/pause, the times, 倍速) lies inside the slot
        android.graphics.Rect slot = WebPart.onScreen(screen.videoView);
        assertEquals(slot, WebPart.onScreen(player));
        for (int id : new int[]{R.id.ib_play_pause, R.id.tv_time_current, R.id.tv_time_total, R.id.tv_audio_speed}) {
            View v = screen.videoView.findViewById(id);
            android.graphics.Rect r = WebPart.onScreen(v);
            assertTrue(screen.getResources().getResourceEntryName(id) + " at " + r + " in " + slot, v.isShown() && !r.isEmpty() && slot.contains(r));
        }

        TextView speed = screen.videoView.findViewById(R.id.tv_audio_speed);
        StartApp.tap(speed);
        List<String> words = List.of("取消", "2.0x", "1.5x", "1.25x", "1.0x", "0.75x");
        int[] rows = {R.id.cancel, R.id.tv_1x, R.id.tv_2x, R.id.tv_3x, R.id.tv_4x, R.id.tv_5x};
        for (int i = 0; i < rows.length; i++) {
            TextView row = CourseKit.onScreen(rows[i]); // once the rising sheet shows it whole
            assertEquals(words.get(i), row.getText().toString());
            WebPart.inside(screen, row);
            assertTrue(words.get(i) + " at " + WebPart.onScreen(row), row.getWidth() > screen.getWindow().getDecorView().getWidth() / 2 && row.getHeight() >= 80);
        }
        StartApp.tap(CourseKit.view(R.id.tv_2x));
        StartApp.tap(awaitValue(() -> CourseKit.view(R.id.confirm_button))); // the first change's notice: 确定 applies the rate
        assertEquals("1.5x", speed.getText().toString());
        java.lang.reflect.Field rate = io.vov.vitamio.MediaPlayer.class.getDeclaredField("speed");
        rate.setAccessible(true);
        assertEquals(1.5f, rate.getFloat(player.getmMediaPlayer()), 0f);

        // a pause uploads the study record once 15 s have been watched (CourseDetailsPresenter.setStudyRecord)
        java.lang.reflect.Field watched = VideosView.class.getDeclaredField("learningTime");
        watched.setAccessible(true);
        assertTrue(StartApp.await(() -> {
            try {
                return watched.getInt(screen.videoView) >= 15;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 60_000));
        View playPause = screen.videoView.findViewById(R.id.ib_play_pause);
        StartApp.tap(playPause);
        assertFalse(player.isPlaying());
        await(() -> {
            for (com.google.gson.JsonElement e : CourseKit.saved(uid, "records")) {
                com.google.gson.JsonObject rec = e.getAsJsonObject();
                if (rec.get("section_id").getAsInt() == 30255 && rec.get("studyDuration").getAsInt() >= 15) return true;
            }
            return false;
        });
        StartApp.tap(playPause);
        await(player::isPlaying);
    }

    /** The first speed change's notice cancelled: the rate stays, and so does the label. */
    @Test
    public void aCancelledSpeedNoticeKeepsTheLabelAtThePlayingRate() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600_000, 0));
        CourseKit.login("13800000001");
        CourseDetailsActivity screen = open("2028");
        await(() -> screen.jzvdStd.jzDataSource != null); // the first section's answer is in before a section is tapped
        StartApp.tap(row(catalogue(screen, 10), "第5节 拓展视频"));
        io.vov.vitamio.widget.VideoView player = screen.videoView.findViewById(R.id.video_view);
        await(() -> screen.videoView.isShown() && player.isPlaying());
        TextView speed = screen.videoView.findViewById(R.id.tv_audio_speed);
        StartApp.tap(speed);
        StartApp.tap(CourseKit.onScreen(R.id.tv_2x));
        StartApp.tap(awaitValue(() -> CourseKit.view(R.id.cancel_button)));
        java.lang.reflect.Field rate = io.vov.vitamio.MediaPlayer.class.getDeclaredField("speed");
        rate.setAccessible(true);
        assertEquals(1.0f, rate.getFloat(player.getmMediaPlayer()), 0f);
        assertEquals("1.0x", speed.getText().toString());
    }

    /** A course with a group-buy activity shows 拼团 (logged out it asks for a login), an open group's real remaining time counting down by seconds; a group is opened with its order. */
    @Test
    public void aGroupBuyOpensAGroupWithTheCoursesOrder() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup(); // the app's start fetches system/config (the order service's root)
        await(() -> Api.ORDER.startsWith(CourseKit.base));
        CourseDetailsActivity loggedOut = open("2007");
        await(() -> loggedOut.findViewById(R.id.rl_create_pintuan).isShown());
        StartApp.tap(loggedOut.findViewById(R.id.rl_create_pintuan));
        CourseKit.confirm(); // 您还没有登录: 去登录
        assertNotNull(CourseKit.started(LoginActivity.class));

        CourseKit.login("13800000002");
        CourseDetailsActivity screen = open("2007");
        await(() -> screen.findViewById(R.id.rl_create_pintuan).isShown());
        assertEquals("一年级数学上册 3人拼团", screen.tv_create_pintuan.getText().toString());
        StartApp.tap(screen.findViewById(R.id.rl_create_pintuan));
        Intent group = CourseKit.started(TuanggouDialogActivity.class);
        assertEquals("2007", group.getStringExtra("courseId"));
        long opened = System.currentTimeMillis();
        Activity dialog = show(TuanggouDialogActivity.class, group);
        TextView together = dialog.findViewById(R.id.buy_tuangou);
        await(together::isShown);
        TextView left = dialog.findViewById(R.id.remain_time); // the seed's group 7101 ends 23 hours after the server lists it
        await(() -> left.isShown() && left.getText().toString().startsWith("差2人\n剩余："));
        long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(CourseKit.sharedList("groups").get(0).getAsJsonObject().get("expire_at").getAsString()).getTime();
        long shown = seconds(left);
        assertTrue(left.getText().toString(), shown <= (end - opened) / 1000 && shown >= (end - System.currentTimeMillis()) / 1000 - 1);
        await(() -> seconds(left) < shown); // the dialog's timer ticks
        assertTrue(left.getText().toString(), seconds(left) <= shown - 1 && seconds(left) >= (end - System.currentTimeMillis()) / 1000 - 1);
        assertEquals("3人拼团 ￥59.40", together.getText().toString());
        StartApp.tap(dialog.findViewById(R.id.buy_only));
        assertEquals("2007", CourseKit.started(WebActivity.class).getStringExtra("productOutId"));
        StartApp.tap(together);
        assertTrue(CourseKit.started(WebActivity.class).getStringExtra("url").contains("order/gotopay?orderId="));
        assertEquals("一年级数学上册（人教版）", CourseKit.sharedList("groupOrders").get(0).getAsJsonObject().get("title").getAsString());
    }

    /** The dictation exercise of course 2062's first section (three words), 自动听写 tapped and its first word playing. */
    private static Activity dictationPlaying() {
        // the audio readies only when the test says so (-1), so no clip ends by itself
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600_000, -1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDictationActivity.class)
                .putExtra("courseId", "2062").putExtra("sectionId", "30245");
        Activity dictation = show(CourseDictationActivity.class, intent);
        awaitText(dictation, "春天");
        StartApp.tap(dictation.findViewById(R.id.bt_automatic));
        cn.jzvd.Jzvd player = dictation.findViewById(R.id.video_view);
        player.mediaInterface.prepare(); // the step a shown surface starts; Robolectric's player view gets none
        player.onPrepared(); // the word's audio is ready: the player starts it
        assertEquals(cn.jzvd.Jzvd.STATE_PLAYING, player.state);
        return dictation;
    }

    /** The group-buy countdown 剩余：[D天]H小时M分S秒 in seconds. */
    private static long seconds(TextView countdown) {
        Matcher m = Pattern.compile("剩余：(?:(\\d+)天)?(\\d+)小时(\\d+)分(\\d+)秒").matcher(countdown.getText());
        assertTrue(countdown.getText().toString(), m.find());
        return (m.group(1) == null ? 0 : Long.parseLong(m.group(1))) * 86400 + Long.parseLong(m.group(2)) * 3600 + Long.parseLong(m.group(3)) * 60 + Long.parseLong(m.group(4));
    }

    private static void clickDownloadAll(RecyclerView catalogue) {
        View page = catalogue;
        while (page.findViewById(R.id.tv_all) == null) page = (View) page.getParent();
        StartApp.tap(page.findViewById(R.id.tv_all));
        idle();
    }

    /** The course screen as a user reaches it: the course's name searched on the search page, its row tapped. */
    private static CourseDetailsActivity open(String courseId) {
        String name = CourseKit.courseName(courseId);
        SearchActivity search = show(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText box = search.findViewById(R.id.et_search);
        box.setText(name);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.tap(CourseKit.rowOf(awaitValue(() -> CourseKit.withText(search.findViewById(R.id.recycler_view), name))));
        Intent intent = CourseKit.started(CourseDetailsActivity.class);
        assertEquals(courseId, intent.getStringExtra("courseId"));
        CourseDetailsActivity screen = show(CourseDetailsActivity.class, intent);
        await(() -> screen.titleTv.getText().length() > 0);
        return screen;
    }

    /** Taps the tab, then lets the pager scroll to its page (the scroll runs on drawn frames, which this host does not draw). */
    private static void turnTo(CourseDetailsActivity screen, String title) {
        StartApp.tap(CourseKit.withText(screen.tabLayout, title));
        await(() -> {
            screen.viewPager.computeScroll();
            return screen.viewPager.getScrollX() == screen.viewPager.getCurrentItem() * screen.viewPager.getWidth();
        });
    }

    /** The catalogue, once its rows (lessons and sections) are listed: 6 for course 2001, 10 for 2028. */
    private static RecyclerView catalogue(CourseDetailsActivity screen, int rows) {
        RecyclerView list = awaitValue(() -> find(screen.viewPager, RecyclerView.class));
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static String url(CourseDetailsActivity screen) {
        return screen.jzvdStd.jzDataSource.getCurrentUrl().toString();
    }
}
