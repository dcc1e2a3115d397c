package com.belvirio.gkwx.mvp.ui.activity.Download;

import static com.belvirio.gkwx.stubserver.CourseKit.await;
import static com.belvirio.gkwx.stubserver.CourseKit.awaitValue;
import static com.belvirio.gkwx.stubserver.CourseKit.find;
import static com.belvirio.gkwx.stubserver.CourseKit.idle;
import static com.belvirio.gkwx.stubserver.CourseKit.rowAt;
import static com.belvirio.gkwx.stubserver.CourseKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.ui.activity.DownloadRecordCourseDetailActivity;
import com.belvirio.gkwx.mvp.ui.activity.LocalPlayActivity;
import com.belvirio.gkwx.stubserver.CourseKit;

import com.jess.arms.utils.DeviceUtils;

import common.WEApplication;

import java.io.File;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The offline cache: two finished lessons of course 2001 downloaded by user 10002, one lesson of another account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class DownloadCacheActivityTest {
    private int uid;

    @BeforeClass
    public static void server() throws Exception {
        CourseKit.start();
    }

    @AfterClass
    public static void stopServer() {
        CourseKit.stop();
    }

    @Before
    public void setUp() throws Exception {
        CourseKit.reset();
        uid = CourseKit.login("13800000002");
        DataSet.addDownloadInfo(done("30001", "2001", "1", "10002"));
        DataSet.addDownloadInfo(done("30002", "2001", "0", "10002"));
        DataSet.addDownloadInfo(done("30025", "2007", "1", "10001"));
    }

    /** Job 27: the course tab lists the account's course (the other account's lesson hidden), opens it, and deletes it in edit mode. */
    @Test
    public void courseTabListsOpensAndDeletesTheAccountsDownloads() {
        Activity screen = Robolectric.buildActivity(DownloadCacheActivity.class).setup().visible().get();
        RecyclerView list = awaitValue(() -> find(screen.findViewById(R.id.view_pager), RecyclerView.class));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(rowAt(list, 0)).containsAll(List.of("一年级语文上册（人教版）", "已缓存2节视频")));
        assertEquals("其他账号缓存的1节视频已隐藏", ((TextView) screen.findViewById(R.id.tv_other_course)).getText().toString());

        rowAt(list, 0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DownloadRecordCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("courseId"));

        rowAt(list, 0).performLongClick();
        idle();
        rowAt(list, 0).findViewById(R.id.item_cb).performClick();
        screen.findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(List.of("2007"), DataSet.getDownloadInfos().stream().map(DownloadInfo::getCourse_id).collect(Collectors.toList()));
    }

    /** Job 28: a downloaded paid lesson of an owned course passes the licence check and plays in LocalPlayActivity. */
    @Test
    public void ownerPlaysADownloadedPaidLessonAfterTheLicenceCheck() {
        CourseKit.own(uid, 2001);
        Activity detail = openDetail();
        RecyclerView lessons = detail.findViewById(R.id.recycler_view);
        clickLesson(lessons, "第30002节");
        Intent play = awaitValue(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(LocalPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("section-30002", play.getStringExtra("videoId"));
        LocalPlayActivity player = Robolectric.buildActivity(LocalPlayActivity.class, play).setup().visible().get();
        assertEquals("section-30002", ((cn.jzvd.Jzvd) player.findViewById(R.id.player_view)).jzDataSource.getCurrentUrl().toString());
    }

    /** The licence check stays in force: without ownership the server refuses and nothing plays. */
    @Test
    public void licenceCheckRefusesALessonTheAccountDoesNotOwn() {
        Activity detail = openDetail();
        clickLesson(detail.findViewById(R.id.recycler_view), "第30002节");
        await(() -> "您没有该课程的观看权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** The course's cache detail, opened from the cache screen's course row. */
    private static Activity openDetail() {
        Activity cache = Robolectric.buildActivity(DownloadCacheActivity.class).setup().visible().get();
        RecyclerView courses = awaitValue(() -> find(cache.findViewById(R.id.view_pager), RecyclerView.class));
        await(() -> courses.getAdapter().getItemCount() == 1);
        rowAt(courses, 0).performClick();
        Intent intent = shadowOf(cache).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(DownloadRecordCourseDetailActivity.class, intent).setup().visible().get();
        RecyclerView lessons = detail.findViewById(R.id.recycler_view);
        await(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 2);
        return detail;
    }

    private static void clickLesson(RecyclerView lessons, String title) {
        for (int i = 0; i < 2; i++) {
            if (texts(rowAt(lessons, i)).contains(title)) {
                rowAt(lessons, i).performClick();
                return;
            }
        }
        throw new AssertionError("no lesson " + title);
    }

    /** A finished download as DownloadController leaves it: status 400 and its file in GKDownload. */
    private static DownloadInfo done(String sectionId, String courseId, String free, String userId) throws Exception {
        String course = "2001".equals(courseId) ? "一年级语文上册（人教版）" : "一年级数学上册（人教版）";
        File file = new File(DeviceUtils.getSDCardPath() + "/GKDownload/第" + sectionId + "节-section-" + sectionId + ".pcm");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[4096]);
        return new DownloadInfo(sectionId, courseId, course, "", "1", "section-" + sectionId, "第" + sectionId + "节",
                100, "100%", 400, 20, 4096L, 4096L, free, userId, new Date(), new Date());
    }
}
