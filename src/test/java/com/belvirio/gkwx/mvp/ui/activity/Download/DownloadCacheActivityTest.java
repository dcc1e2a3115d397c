/*
 * Robolectric tests of the offline cache screen, run against a stub server that CourseKit starts
 * once for the whole class. Before each test, setUp resets the server and seeds three finished
 * DownloadInfo records through done; each record's 4096-byte file sits at the path file() builds.
 * A test logs in, builds DownloadCacheActivity, drives it with StartApp taps and long presses, and
 * waits with await or awaitValue because lists fill asynchronously. openDetail replays the cache
 * screen's started intent to reach the lesson detail, and the two playback tests share it.
 * Assertions check the UI, DataSet records, files on disk and started intents.
 */
package com.belvirio.gkwx.mvp.ui.activity.Download;

import static com.belvirio.gkwx.stubserver.CourseKit.await;
import static com.belvirio.gkwx.stubserver.CourseKit.awaitValue;
import static com.belvirio.gkwx.stubserver.CourseKit.find;
import static com.belvirio.gkwx.stubserver.CourseKit.idle;
import static com.belvirio.gkwx.stubserver.CourseKit.rowAt;
import static com.belvirio.gkwx.stubserver.CourseKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.downloadFile.DownloadFileManager;
import com.belvirio.gkwx.app.downloadFile.DownloadFileState;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.ui.activity.DownloadRecordCourseDetailActivity;
import com.belvirio.gkwx.mvp.ui.activity.LocalPlayActivity;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.Download.DataDownloadedFragment;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.CourseKit;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.DeviceUtils;

import common.Api;
import common.WEApplication;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The offline cache on one phone: the VIP 10001 downloaded two lessons of 七年级语文上册（人教版） (its year card's), the grade-1 user 10002 one lesson. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class DownloadCacheActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        CourseKit.start();
    }

    @AfterClass
    public static void stopServer() {
        CourseKit.stop();
        // Api.userList is static, and one test sets it to a list of the phone's accounts; clearing
        // it here keeps that list out of test classes that run later.
        Api.userList = "";
    }

    @Before
    public void setUp() throws Exception {
        // The reset comes before seeding so that records and server state from an earlier test
        // don't leak into this one.
        CourseKit.reset();
        CourseKit.grantStorage();
        // Cleared on every run because anotherAccountOnThePhoneIsRefused sets it and other tests
        // expect it empty.
        Api.userList = "";
        // Seeds two sections of course 2019 for user 10001, one with free "1" and one with "0",
        // and one section of course 2007 for user 10002. Signed in as 10001, the course tab shows
        // one row holding two lessons and counts one hidden lesson.
        DataSet.addDownloadInfo(done("30073", "2019", "1", "10001"));
        DataSet.addDownloadInfo(done("30074", "2019", "0", "10001"));
        DataSet.addDownloadInfo(done("30025", "2007", "1", "10002"));
    }

    /** The course tab lists the account's course (the other account's lesson hidden), opens it, and deletes it with its files in edit mode. */
    @Test
    public void courseTabListsOpensAndDeletesTheAccountsDownloads() throws Exception {
        CourseKit.login("13800000001");
        Activity screen = Robolectric.buildActivity(DownloadCacheActivity.class).setup().visible().get();
        // The pager's fragments are attached after setup, so the RecyclerView is searched for
        // repeatedly until it exists.
        RecyclerView list = awaitValue(() -> find(screen.findViewById(R.id.view_pager), RecyclerView.class));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(rowAt(list, 0)).containsAll(List.of("七年级语文上册（人教版）", "已缓存2节视频")));
        assertEquals("其他账号缓存的1节视频已隐藏", ((TextView) screen.findViewById(R.id.tv_other_course)).getText().toString());
        assertFalse(screen.findViewById(R.id.tv_all).isShown()); // 全选/取消 only while editing

        // Outside edit mode a tap opens the detail; the intent's courseId extra carries the row's
        // course id.
        StartApp.tap(rowAt(list, 0));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DownloadRecordCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2019", next.getStringExtra("courseId"));

        // A long press enters edit mode; idle lets the checkboxes appear before one is tapped,
        // then delete and the dialog's confirm follow.
        StartApp.longPress(rowAt(list, 0));
        idle();
        StartApp.tap(rowAt(list, 0).findViewById(R.id.item_cb));
        StartApp.tap(screen.findViewById(R.id.tv_del));
        StartApp.tap(CourseKit.view(R.id.confirm_button));
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // Only the other account's record survives, so deletion covers just the selected course of
        // the signed-in account, files included.
        assertEquals(List.of("2007"), DataSet.getDownloadInfos().stream().map(DownloadInfo::getCourse_id).collect(Collectors.toList()));
        assertFalse(file("30073").exists() || file("30074").exists());
    }

    /** Settings' 清除下载 empties the open cache list, and the course's lessons no longer count as downloaded. */
    @Test
    public void clearingDownloadsEmptiesTheCacheList() throws Exception {
        CourseKit.login("13800000001");
        Activity screen = Robolectric.buildActivity(DownloadCacheActivity.class).setup().visible().get();
        RecyclerView list = awaitValue(() -> find(screen.findViewById(R.id.view_pager), RecyclerView.class));
        await(() -> list.getAdapter().getItemCount() == 1);
        // Settings is built while the cache screen is still open, so the list can only empty
        // because the clear reaches it; the await allows for that to happen asynchronously.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        StartApp.reveal(settings.findViewById(R.id.rl_remove_download));
        StartApp.tap(settings.findViewById(R.id.rl_remove_download));
        StartApp.tap(CourseKit.view(R.id.confirm_button));
        assertFalse(file("30073").exists());
        await(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(DownloadController.isExist("30073") || DownloadController.isExist("30074")); // 全部下载 offers them again
    }

    /** A lesson whose file went away while the cache list was open leaves the course's cache detail; the others show. */
    @Test
    public void aLessonWhoseFileIsGoneLeavesTheCacheDetail() throws Exception {
        CourseKit.login("13800000001");
        Activity cache = Robolectric.buildActivity(DownloadCacheActivity.class).setup().visible().get();
        RecyclerView courses = awaitValue(() -> find(cache.findViewById(R.id.view_pager), RecyclerView.class));
        await(() -> courses.getAdapter().getItemCount() == 1);
        // The file is removed after the course list has loaded but before the detail opens, so the
        // detail must recheck files itself and show one lesson out of two.
        assertTrue(file("30074").delete());
        StartApp.tap(rowAt(courses, 0));
        // Robolectric only records the intent the tap started, so the test builds the detail
        // activity from it.
        Activity detail = Robolectric.buildActivity(DownloadRecordCourseDetailActivity.class, shadowOf(cache).getNextStartedActivity()).setup().visible().get();
        RecyclerView lessons = detail.findViewById(R.id.recycler_view);
        await(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 1);
        assertTrue(texts(rowAt(lessons, 0)).contains("第30073节"));
    }

    /** The VIP plays its downloaded paid lesson offline after the licence check: LocalPlayActivity plays the file. */
    @Test
    public void ownerPlaysADownloadedPaidLessonAfterTheLicenceCheck() throws Exception {
        CourseKit.login("13800000001");
        Activity detail = openDetail();
        StartApp.tap(CourseKit.row(detail.findViewById(R.id.recycler_view), "第30074节"));
        // awaitValue is used because the licence check runs before the player is launched, so the
        // intent doesn't appear at once.
        Intent play = awaitValue(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(LocalPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("30074", play.getStringExtra("videoId"));
        LocalPlayActivity player = Robolectric.buildActivity(LocalPlayActivity.class, play).setup().visible().get();
        cn.jzvd.Jzvd video = player.findViewById(R.id.player_view);
        video.mediaInterface.prepare(); // the step a shown surface starts; Robolectric's player view gets none
        // The data source is the absolute path of the seeded file, which shows playback reads
        // local storage rather than a URL.
        assertEquals(file("30074").getAbsolutePath(), String.valueOf(video.jzDataSource.getCurrentUrl()));
    }

    /** The licence check is the signed-in session's: the grade-1 user on the same phone sees the VIP's lessons but can't play the paid one. */
    @Test
    public void anotherAccountOnThePhoneIsRefused() throws Exception {
        CourseKit.login("13800000002");
        Api.userList = "10001,10002"; // the phone's accounts, as Home sets them from the server's history
        Activity detail = openDetail();
        StartApp.tap(CourseKit.row(detail.findViewById(R.id.recycler_view), "第30074节"));
        // The refusal shows only as a toast, so the test waits for its text.
        await(() -> "您没有该课程的观看权限".equals(ShadowToast.getTextOfLatestToast()));
        // A null here means no player activity was started after the refusal.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** 资料: a document whose URL has Chinese characters downloads from a page (its JS bridge call), and deleting its row removes the file. */
    @Test
    public void aChineseNamedDocumentDownloadsAndItsDeletionRemovesTheFile() throws Exception {
        CourseKit.login("13800000001");
        String name = "七年级数学知识清单";
        // The page URL points at the stub server, so the download request goes there too.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", CourseKit.base + "course/2025");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        // Passes the JSON the page's bridge would send. fileUrl carries the URL-encoded name,
        // while fileName stays raw, so the saved file keeps its Chinese name, as the path on the
        // next line expects.
        web.fileDownload("{\"fileUrl\":\"" + CourseKit.base + "media/file/" + URLEncoder.encode(name, "UTF-8") + ".pdf\",\"fileName\":\""
                + name + "\",\"fileSuffixName\":\".pdf\",\"fileSize\":\"240KB\"}");
        File doc = new File(DeviceUtils.getSDCardPath() + "/GkFileDownload/" + name + ".pdf");
        // Waits until any entry in DownloadFileManager reaches FINISHED; the length check then
        // confirms bytes were actually written.
        await(() -> DownloadFileManager.getInstance().getDownloadInfoList().stream().anyMatch(f -> f.getState() == DownloadFileState.FINISHED));
        assertTrue(doc.length() > 0);

        FragmentActivity cache = Robolectric.buildActivity(DownloadCacheActivity.class).setup().visible().get();
        // Tab index 1 is the document tab; tapping it moves the pager, which the next assertion
        // checks.
        StartApp.tap(((TabLayout) cache.findViewById(R.id.stl_tab)).getTabAt(1).view);
        ViewPager pager = cache.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        for (int frame = 0; frame < 10; frame++) { // the frames Robolectric doesn't draw run the tab's smooth scroll
            pager.computeScroll();
            idle();
        }
        // The document fragment is found by type among the manager's fragments, because the pager
        // can hold both tabs at once.
        View tab = cache.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DataDownloadedFragment).findFirst().get().getView();
        View row = CourseKit.row(find(tab, RecyclerView.class), name);
        StartApp.longPress(row);
        idle();
        StartApp.tap(row.findViewById(R.id.item_cb));
        // Here the delete button is looked up in the tab's own view, not in the activity as in the
        // course test.
        StartApp.tap(tab.findViewById(R.id.tv_del));
        StartApp.tap(CourseKit.view(R.id.confirm_button));
        assertFalse(doc.exists());
    }

    /** The cache detail of 七年级语文上册（人教版）, opened from the cache screen's course row. */
    private static Activity openDetail() {
        // Repeats the first test's open-and-tap path, but picks the row by course name instead of
        // by position.
        Activity cache = Robolectric.buildActivity(DownloadCacheActivity.class).setup().visible().get();
        RecyclerView courses = awaitValue(() -> find(cache.findViewById(R.id.view_pager), RecyclerView.class));
        await(() -> courses.getAdapter().getItemCount() > 0);
        StartApp.tap(CourseKit.row(courses, "七年级语文上册（人教版）"));
        Intent intent = shadowOf(cache).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(DownloadRecordCourseDetailActivity.class, intent).setup().visible().get();
        RecyclerView lessons = detail.findViewById(R.id.recycler_view);
        // Exactly two lessons are required, which holds only while both seeded files of course
        // 2019 still exist.
        await(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 2);
        return detail;
    }

    private static File file(String sectionId) {
        // Builds the path a finished section's file has, for example 30073 gives
        // GKDownload/第30073节-30073.pcm under the SD card path.
        return new File(DeviceUtils.getSDCardPath() + "/GKDownload/第" + sectionId + "节-" + sectionId + ".pcm");
    }

    /** A finished download as DownloadController leaves it: status 400, the CC video id (the section id) and its file in GKDownload. */
    private static DownloadInfo done(String sectionId, String courseId, String free, String userId) throws Exception {
        // Any course id other than "2019" gets the grade-1 maths name; the seeds use only 2007 for
        // that case.
        String course = "2019".equals(courseId) ? "七年级语文上册（人教版）" : "一年级数学上册（人教版）";
        file(sectionId).getParentFile().mkdirs();
        // Writes 4096 zero bytes, matching the two 4096L sizes passed below, so file and record
        // agree on a complete download.
        Files.write(file(sectionId).toPath(), new byte[4096]);
        // The section id is passed again as the CC video id and in the lesson title 第…节, which the
        // tests match rows by.
        return new DownloadInfo(sectionId, courseId, course, "", "1", sectionId, "第" + sectionId + "节",
                100, "100%", 400, 20, 4096L, 4096L, free, userId, new Date(), new Date());
    }
}
