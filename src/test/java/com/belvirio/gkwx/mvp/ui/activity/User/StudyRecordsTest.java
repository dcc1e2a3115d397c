/*
 * Robolectric tests that drive the course screen, Home and the My tab against the course server
 * CourseKit starts, and follow one opened lesson into the Home continue card, the study-time
 * records and the completed-course list. The server starts once for the class. Before each test
 * its data is reset and phone 13800000002 is signed in, so records written by one test do not
 * carry into the next. Screens that the app starts are read from Robolectric's started-activity
 * queue, and intents for other screens are skipped until the expected one is found.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import static com.belvirio.gkwx.stubserver.CourseKit.await;
import static com.belvirio.gkwx.stubserver.CourseKit.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.CourseKit;
import com.google.gson.JsonObject;

import common.WEApplication;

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

/** What user 10002 studied: a lesson opened in the course screen becomes the Home "continue" card and a study record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class StudyRecordsTest {
    /**
     * User id returned by CourseKit.login; it is the key under which the test writes straight into
     * that user's saved records on the server.
     */
    private int uid;

    /**
     * The server starts once for the whole class, and stopServer in the AfterClass method pairs
     * with it, so each test only pays for a reset.
     */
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
        // The reset runs before the login, so each test starts from empty server data and then
        // gets a fresh sign-in.
        CourseKit.reset();
        uid = CourseKit.login("13800000002");
    }

    /** Leaving a course page after its free lesson loaded, Home's course_record_rl reopens that lesson. */
    @Test
    public void homeContinuesTheLastLesson() {
        // Opens course 2001 the way other screens do, with only a courseId extra, and runs it
        // through setup to visible.
        ActivityController<CourseDetailsActivity> course = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseId", "2001")).setup().visible();
        // Both lookStatus and a non-null player data source are required, which means the free
        // lesson has loaded; only then is there a lesson to record.
        await(() -> course.get().lookStatus && ((cn.jzvd.Jzvd) course.get().findViewById(R.id.jz_video)).jzDataSource != null);
        // Pause, stop and destroy run the full leaving lifecycle before Home is built, so Home
        // sees the course screen as left.
        course.pause().stop().destroy();

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // Waiting for the course title means Home has fetched and shown the continue card before
        // course_record_rl is tapped.
        awaitText(home, "一年级语文上册（人教版）");
        StartApp.tap(home.findViewById(R.id.course_record_rl));
        Intent next = shadowOf(home).getNextStartedActivity();
        // Other screens may have been started along the way, so the queue is drained until the
        // course screen's intent; the next helper below does the same with a named assertNotNull.
        while (next != null && !CourseDetailsActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        // The tap must reopen the same course at section 30001, the lesson loaded above, with
        // autoplay set to true.
        assertEquals("2001", next.getStringExtra("courseId"));
        assertEquals("30001", next.getStringExtra("sectionId"));
        assertTrue(next.getBooleanExtra("autoplay", false));
    }

    /** From the My tab, 学习时长 lists the course of the opened lesson; 完成课程 (ll_count) shows a course whose lessons are all completed. */
    @Test
    public void recordsAndCompletedCoursesOpenFromTheMyTab() {
        CourseDetailsActivity course = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseId", "2001")).setup().visible().get();
        // Unlike the first test, the course screen is left open; only its player's data source is
        // awaited.
        await(() -> ((cn.jzvd.Jzvd) course.findViewById(R.id.jz_video)).jzDataSource != null);
        // Tab extra 4 opens Home on the My tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", 4)).setup().visible().get();
        // The fragment's view may not exist right after setup, so the lookup is polled until a
        // MyFragment with a view appears.
        View my = CourseKit.awaitValue(() -> home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment && f.getView() != null).map(Fragment::getView).findFirst().orElse(null));
        StartApp.tap(my.findViewById(R.id.ll_time));
        Activity records = StartApp.show(next(home, LearningCenterActivity.class));
        awaitText(records, "一年级语文上册（人教版）");
        View row = CourseKit.rowOf(CourseKit.withText(records.getWindow().getDecorView(), "一年级语文上册（人教版）"));
        StartApp.tap(row.findViewById(R.id.swipe_content));
        assertEquals("2001", next(records, CourseDetailsActivity.class).getStringExtra("courseId"));
        // Four sections of course 2003 are written directly as completed records, so the completed
        // list has a course to show without playing each lesson.
        for (int section = 30009; section <= 30012; section++) { // 语文·拼音基础, studied to the end
            JsonObject done = new JsonObject();
            done.addProperty("id", section);
            done.addProperty("course_id", 2003);
            done.addProperty("section_id", section);
            done.addProperty("isCompleted", 1);
            done.addProperty("updated", System.currentTimeMillis());
            CourseKit.saved(uid, "records").add(done);
        }
        StartApp.settle(1600); // the My tab drops a second tap within 1.5 s
        StartApp.reveal(my.findViewById(R.id.ll_count));
        StartApp.tap(my.findViewById(R.id.ll_count));
        awaitText(StartApp.show(next(home, CompleteCourseActivity.class)), "语文·拼音基础");
    }

    /**
     * Drains from's started-activity queue until an intent for type appears, and fails with type's
     * simple name when the queue runs out first.
     */
    private static Intent next(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName(), next);
        return next;
    }
}
