/*
 * Drives the app's course-discovery screens under Robolectric against a local ApiServer started
 * once for the whole class, then follows each started intent to the screen it names. Each test
 * opens screens through show(), which records the controller so restore() can tear the screen down
 * afterwards. It waits with await(), which keeps running the main looper until a condition holds,
 * because network replies arrive on other threads. Navigation is checked by draining the
 * application's started-activity queue in startedOrNull(), and withText, rowWith and row find
 * views by their exact visible text and climb to the RecyclerView row that owns them. Logged-in
 * cases call login() straight against the server and write the session the way the app's login
 * presenters do.
 */
package com.belvirio.gkwx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.AggregatePagesActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.CourseScreeningActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseSwitchActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SubjectScreeningActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.YearCardActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.ZXJournalActivity;
import com.belvirio.gkwx.mvp.ui.activity.ZXingActivity;
import com.belvirio.gkwx.read.ui.ReadPlayerActivity;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.ApiServer;
import com.belvirio.gkwx.v0904.ClassTypeActivity;
import com.belvirio.gkwx.v0904.ExaminationActivity;
import com.belvirio.gkwx.v0904.LecturePlanActivity;
import com.belvirio.gkwx.v0904.VideoCategoryActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import common.Api;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Discovering courses against the API stand-in: the home tabs, tag pages, search, free
 * courses, the scanner's course codes and the deep-link router, opened the way the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class, qualifiers = "w360dp-h720dp-xhdpi")
public class DiscoverCoursesTest {
    /**
     * Every controller built by show(), in the order built, so restore() can pause, stop and
     * destroy each screen the test opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The Robolectric application, fetched again before each test and used for preferences, for
     * building intents and for reading the started-activity queue.
     */
    private Application app;

    /** Left running: MainVM's Retrofit client is made once per process, on the first API root. */
    @BeforeClass
    public static void server() throws Exception {
        // Port 0 lets ApiServer pick any free port; the resulting root, with its trailing slash,
        // goes into the gkwx.api property, which login(), the scanner test and the evaluation test
        // read back to build URLs.
        System.setProperty("gkwx.api", "http://127.0.0.1:" + ApiServer.start(0) + "/");
    }

    /** A user past the privacy dialog (what GuideActivity records and starts), in grade 7. */
    @Before
    public void privacyAccepted() {
        // Preferences written below go through SPUtils on this same application, so every screen
        // built later in the test reads them.
        app = RuntimeEnvironment.getApplication();
        // The grade the screens read from preferences; the course titles the tests expect in the
        // lists and filters depend on it.
        SPUtils.getInstance(app).put("grade_id", "7");
        SPUtils.getInstance(app).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
    }

    @After
    public void restore() throws Exception {
        // Screens are closed in the order they were opened; one that finished itself during the
        // test can make a lifecycle step throw.
        for (ActivityController<?> c : opened) {
            try {
                // The chain runs pause, then stop, then destroy; if any step throws, the later
                // steps for that controller are skipped and the loop moves on.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the screen itself
            }
        }
        // the privacy-accepted app tracks the last started screen; leave none behind for other tests
        java.lang.reflect.Field last = WEApplication.class.getDeclaredField("sActivity");
        last.setAccessible(true);
        last.set(null, null);
        // Static flags outlive a single test: login() sets isLogin, and the purchase test sets
        // singleCourseBuyDisabled, so both go back to their logged-out, purchases-on values here.
        WEApplication.isLogin = false;
        Api.singleCourseBuyDisabled = 0;
    }

    // ---- the quality-education tab ------------------------------------------------------------

    @Test
    public void qualityEducationTabFiltersItsCoursesBySubjectAndOpensOne() {
        // home() has already idled the looper once, so the bottom strip and its tabs exist before
        // the tap.
        HomeActivity home = home();
        // Child 1 of the bottom strip is the quality-education tab; its course list loads from the
        // server, hence the await that follows.
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(1));
        View decor = home.getWindow().getDecorView();
        // The first course title showing means the list's network reply has been bound; the second
        // title is then checked without waiting.
        await(() -> withText(decor, "国学启蒙：三字经") != null);
        assertNotNull(withText(decor, "心理健康：学会倾听"));
        // the subject scope opens its options; choosing one filters the list
        StartApp.tap(row(withText(decor, "科目")).findViewById(R.id.ll_item));
        // The subject options open in a separate popup window whose views are not under the
        // activity's decor view, so they are searched from the newest window root.
        View options = topWindow();
        await(() -> withText(options, "科学") != null);
        StartApp.tap(row(withText(options, "科学")).findViewById(R.id.ll_item));
        // The filter has taken effect once a course outside the chosen subject leaves the list.
        await(() -> withText(decor, "国学启蒙：三字经") == null);
        StartApp.tap(row(withText(decor, "科学小实验：彩虹")).findViewById(R.id.ll_item));
        // The tapped row's course id reaches CourseDetailsActivity as the courseId extra;
        // started() discards any other activities started before it.
        assertEquals("2058", started(CourseDetailsActivity.class).getStringExtra("courseId"));
    }

    // ---- synced textbook courses --------------------------------------------------------------

    @Test
    public void textbookTabOpensABooksLessonInTheLecturePlan() {
        // Child 2 of the bottom strip is the synced-textbook tab; the test waits for both textbook
        // versions' labels before looking at the book list.
        HomeActivity home = home();
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(2));
        View decor = home.getWindow().getDecorView();
        await(() -> withText(decor, "人教版") != null && withText(decor, "北师大版") != null);
        RecyclerView books = home.findViewById(R.id.rv_book_list);
        // Exactly one book row is expected for the seeded grade and version; tapping its name
        // loads that book's lessons.
        await(() -> books.getChildCount() == 1);
        StartApp.tap(books.getChildAt(0).findViewById(R.id.tv_name));
        await(() -> withText(decor, "第2节 精讲") != null);
        // the book's other courses open their pages
        pause();
        StartApp.tap(row(withText(decor, "语文·古诗文基础")));
        // A whole course row opens a WebActivity whose url ends in the course path; the course id
        // 2022 is the last path segment.
        assertTrue(started(WebActivity.class).getStringExtra("url").endsWith("course/2022"));
        pause();
        StartApp.tap(row(withText(decor, "第1节 导入")));
        // A lesson row opens the lecture plan with the lesson's id as the section_id extra, here
        // 30073.
        Intent lesson = started(LecturePlanActivity.class);
        assertEquals("30073", lesson.getStringExtra("section_id"));

        // The intent captured from the tap is replayed through show(), since Robolectric records a
        // started activity but does not create it.
        LecturePlanActivity plan = show(LecturePlanActivity.class, lesson);
        VideoView video = plan.findViewById(R.id.video_view);
        // The video path is set only after the section's data comes back, so it is awaited before
        // the suffix check.
        await(() -> shadowOf(video).getVideoPath() != null);
        assertTrue(shadowOf(video).getVideoPath().endsWith("media/video/section-30073.avi"));
    }

    @Test
    public void aPaidLessonPlaysOnlyForItsOwner() throws Exception {
        // A paid section opened directly, with has_question set to 1, as the logged-out user
        // first.
        Intent lesson = new Intent(app, LecturePlanActivity.class).putExtra("section_id", "30098").putExtra("has_question", 1);
        LecturePlanActivity plan = show(LecturePlanActivity.class, lesson);
        // Logged out, the state label shows the buy-to-watch message and the video view is given
        // no path at all.
        await(() -> "购买课程后即可观看本节".equals(text(plan, R.id.tv_state)));
        assertNull(shadowOf((VideoView) plan.findViewById(R.id.video_view)).getVideoPath());

        // A fresh LecturePlanActivity is built after login so the section is fetched again with
        // the new session.
        login("13800000001", "abc12345"); // owns 2025, the book of section 30098
        LecturePlanActivity owned = show(LecturePlanActivity.class, lesson);
        VideoView video = owned.findViewById(R.id.video_view);
        await(() -> shadowOf(video).getVideoPath() != null);
        // For the owner the video path ends with the section's file name, which embeds the section
        // id 30098.
        assertTrue(shadowOf(video).getVideoPath().endsWith("section-30098.avi"));
    }

    @Test
    public void knowledgeCoursesNeedLoginThenListTheirLessons() throws Exception {
        HomeActivity home = home();
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(2));
        View decor = home.getWindow().getDecorView();
        await(() -> withText(decor, "知识点") != null);
        // The tag strip is the parent of the row holding the knowledge-point label; searching
        // inside it avoids matching the same words elsewhere on the page.
        View tags = (View) row(withText(decor, "知识点")).getParent();
        StartApp.tap(withText(tags, "知识点"));
        await(() -> rowWith(decor, "语文·现代文阅读基础", R.id.item_type) != null);
        // the tag left behind is redrawn unselected
        assertEquals(app.getColor(R.color.color_545c64), ((TextView) withText(tags, "同步课程")).getCurrentTextColor());
        StartApp.tap(rowWith(decor, "语文·现代文阅读基础", R.id.item_type));
        // While logged out, tapping a knowledge course sends the user to LoginActivity instead of
        // the course.
        assertNotNull(started(LoginActivity.class));

        login("13800000001", "abc12345");
        // The same row is tapped again on the same home screen; the login state is only read at
        // tap time, so no reload is needed.
        StartApp.tap(rowWith(decor, "语文·现代文阅读基础", R.id.item_type));
        Intent course = started(ClassTypeActivity.class);
        // The course id travels as course_id, here 2021, and the class-type screen titles itself
        // with the course name.
        assertEquals("2021", course.getStringExtra("course_id"));
        ClassTypeActivity screen = show(ClassTypeActivity.class, course);
        assertEquals("语文·现代文阅读基础", text(screen, R.id.tv_title));
        await(() -> withText(screen.getWindow().getDecorView(), "第2节 精讲") != null);
        StartApp.tap(withText(screen.getWindow().getDecorView(), "第2节 精讲"));
        Intent lesson = started(VideoCategoryActivity.class);
        // A lesson chosen on the class-type screen opens VideoCategoryActivity with the section id
        // as the id extra, here 30082.
        assertEquals("30082", lesson.getStringExtra("id"));
        VideoCategoryActivity video = show(VideoCategoryActivity.class, lesson);
        assertEquals("第2节 精讲", text(video, R.id.tv_title));
        VideoView player = video.findViewById(R.id.video_view);
        await(() -> shadowOf(player).getVideoPath() != null);
        // The video path embeds that same section id, tying the played file to the tapped lesson.
        assertTrue(shadowOf(player).getVideoPath().endsWith("section-30082.avi"));
    }

    @Test
    public void aKnowledgePointTappedListsItsCourses() {
        HomeActivity home = home();
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(2));
        View decor = home.getWindow().getDecorView();
        await(() -> withText(decor, "知识点") != null);
        // This tap matches the first visible view with that text, which here is the tag rather
        // than a point in the list.
        StartApp.tap(withText(decor, "知识点"));
        // the first point is open and picked: its child shows, and the list has its course
        await(() -> withText(decor, "现代文阅读基础") != null && rowWith(decor, "语文·现代文阅读基础", R.id.item_type) != null);
        // The child label of the opened point must wrap to at most two lines at the configured
        // 360dp width.
        assertTrue(((TextView) withText(decor, "现代文阅读基础")).getLineCount() <= 2);
        // Tapping a point's name selects it and swaps the course list; both the new course's
        // arrival and the old course's departure are awaited.
        StartApp.tap(withText(decor, "古诗文"));
        await(() -> rowWith(decor, "语文·古诗文基础", R.id.item_type) != null && rowWith(decor, "语文·现代文阅读基础", R.id.item_type) == null);
        // The arrow, not the name, expands a point, which makes its child point visible.
        StartApp.tap(row(withText(decor, "古诗文")).findViewById(R.id.iv_arrow)); // opens the point
        await(() -> withText(decor, "古诗文基础") != null);
        StartApp.tap(withText(decor, "现代文阅读基础"));
        // Picking the child point swaps the list back, so the other point's course leaves it
        // again.
        await(() -> rowWith(decor, "语文·现代文阅读基础", R.id.item_type) != null && rowWith(decor, "语文·古诗文基础", R.id.item_type) == null);
    }

    @Test
    public void aLessonsUnitTestOpensTheEvaluationPage() {
        HomeActivity home = home();
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(2));
        View decor = home.getWindow().getDecorView();
        await(() -> withText(decor, "人教版") != null);
        RecyclerView books = home.findViewById(R.id.rv_book_list);
        await(() -> books.getChildCount() == 1);
        StartApp.tap(books.getChildAt(0).findViewById(R.id.tv_name));
        await(() -> withText(decor, "第2节 精讲") != null);
        // The evaluation control inside a lesson row opens ExaminationActivity with that lesson's
        // id as exam_id, here 30074.
        StartApp.tap(row(withText(decor, "第2节 精讲")).findViewById(R.id.item_cepin));
        Intent exam = started(ExaminationActivity.class);
        assertEquals("30074", exam.getStringExtra("exam_id"));
        // CEPINGURL is pointed at the local server before the page is built, because the page
        // reads it when it loads.
        Api.CEPINGURL = System.getProperty("gkwx.api") + "ceping";
        ExaminationActivity page = show(ExaminationActivity.class, exam);
        // The page appends Qid, the exam id, and type=1 to CEPINGURL, so the loaded URL reads root
        // + "ceping?Qid=30074&type=1".
        assertEquals(Api.CEPINGURL + "?Qid=30074&type=1", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    // ---- an aggregated tag page ---------------------------------------------------------------

    @Test
    public void tagPageFiltersItsCoursesByGradeAndOpensOne() {
        // open() turns the pair "tag", "guoxue" into one string extra, as a link to the tag page
        // would carry.
        AggregatePagesActivity page = open(AggregatePagesActivity.class, "tag", "guoxue");
        View decor = page.getWindow().getDecorView();
        await(() -> withText(decor, "国学经典：论语选读") != null);
        assertNotNull(withText(decor, "国学启蒙：三字经"));
        // The grade chip is a list row; selecting it refetches the list, so the other grade's
        // course has to disappear before the next tap.
        StartApp.tap(row(withText(decor, "八年级")).findViewById(R.id.ll_item)); // the grade filter
        await(() -> withText(decor, "国学启蒙：三字经") == null);
        StartApp.tap(row(withText(decor, "国学经典：论语选读")).findViewById(R.id.ll_item));
        // Opening a course from the tag page passes its id as courseId, here 2059.
        assertEquals("2059", started(CourseDetailsActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void readAloudPageSendsALoggedOutUserToLogin() {
        AggregatePagesActivity page = open(AggregatePagesActivity.class, "tag", "langdu");
        View decor = page.getWindow().getDecorView();
        await(() -> withText(decor, "七年级语文课文朗读") != null);
        StartApp.tap(row(withText(decor, "七年级语文课文朗读")).findViewById(R.id.ll_item));
        // started() consumes the queue up to the login intent, and startedOrNull() then drains the
        // rest, proving no player was started at any point.
        assertNotNull(started(LoginActivity.class));
        assertNull(startedOrNull(ReadPlayerActivity.class));
    }

    @Test
    public void aTagPageTheServerNoLongerHasShowsItsEmptyStateInsteadOfLoadingForever() {
        AggregatePagesActivity page = open(AggregatePagesActivity.class, "tag", "no_such_tag");
        View decor = page.getWindow().getDecorView();
        // The test fails through await's timeout if the page stays in its loading state instead of
        // showing the no_record string.
        await(() -> withText(decor, app.getString(R.string.no_record)) != null);
    }

    // ---- search ------------------------------------------------------------------------------

    @Test
    public void searchFromHomeListsMatchesWithPricesAndOpensOne() {
        HomeActivity home = home();
        // The home search icon only starts SearchActivity; the captured intent is then built into
        // a live screen.
        StartApp.tap(home.findViewById(R.id.iv_search));
        SearchActivity search = show(SearchActivity.class, started(SearchActivity.class));
        View decor = search.getWindow().getDecorView();
        // A query with no match must show the no-results message and add the typed words to the
        // search history.
        type(search, "火星文"); // no match: the no-results words, and the search history
        await(() -> withText(decor, "没有找到相关课程，换个关键词试试") != null);
        assertNotNull(withText(decor, "火星文"));
        type(search, "七年级数学");
        await(() -> withText(decor, "七年级数学上册（北师大版）") != null);
        // A later matching search must clear the no-results message, not merely add rows below it.
        assertNull(withText(decor, "没有找到相关课程，换个关键词试试"));
        assertNotNull(withText(decor, "数学·整式基础"));
        // The price is read from the row that owns the title, in the format shown with two
        // decimals.
        assertEquals("￥99.00", ((TextView) row(withText(decor, "七年级数学上册（北师大版）")).findViewById(R.id.item_price)).getText().toString());
        StartApp.tap(row(withText(decor, "七年级数学上册（北师大版）")));
        assertEquals("2026", started(CourseDetailsActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void anOwnedCourseHidesItsBoughtLabelWhileSinglePurchasesAreOff() throws Exception {
        login("13800000001", "abc12345");
        // Set after login and before the search opens, so the result rows see single purchases as
        // off; restore() resets it.
        Api.singleCourseBuyDisabled = 1;
        SearchActivity search = search("七年级数学上册");
        View decor = search.getWindow().getDecorView();
        await(() -> withText(decor, "七年级数学上册（人教版）") != null);
        // The owned course's price and bought label view is GONE rather than merely empty.
        assertEquals(View.GONE, row(withText(decor, "七年级数学上册（人教版）")).findViewById(R.id.item_price).getVisibility());
    }

    // ---- free courses with the subject filter ------------------------------------------------

    @Test
    public void freeCoursesFilterBySubject() {
        // Empty subjectId and subject extras mean no subject is chosen, so every free course of
        // the grade is listed.
        FreeCourseActivity free = open(FreeCourseActivity.class, "subjectId", "", "subject", "");
        View decor = free.getWindow().getDecorView();
        await(() -> withText(decor, "语文·现代文阅读基础") != null && withText(decor, "数学·有理数基础") != null);
        // The paid course is absent even though it shares a subject with a listed free one.
        assertNull(withText(decor, "语文·古诗文基础")); // not free

        // The right-hand icon starts the chooser; its intent is then built into a screen here.
        StartApp.tap(free.findViewById(R.id.iv_rigth_1));
        Intent switchIntent = started(FreeCourseSwitchActivity.class);
        FreeCourseSwitchActivity choose = show(FreeCourseSwitchActivity.class, switchIntent);
        View chooser = choose.getWindow().getDecorView();
        await(() -> withText(chooser, "数学") != null);
        StartApp.tap(row(withText(chooser, "数学")));
        // The chooser's confirm action sends the choice back, after which the free list, still
        // open underneath, refilters.
        StartApp.tap(choose.findViewById(R.id.tv_rigth_1));
        await(() -> withText(decor, "语文·现代文阅读基础") == null && withText(decor, "数学·有理数基础") != null);
        assertNotNull(withText(decor, "七年级数学名师精讲"));

        // every grade is in the chooser's grid: another grade and its subject
        StartApp.tap(free.findViewById(R.id.iv_rigth_1));
        FreeCourseSwitchActivity again = show(FreeCourseSwitchActivity.class, started(FreeCourseSwitchActivity.class));
        View grades = again.getWindow().getDecorView();
        await(() -> withText(grades, "高三") != null);
        // Picking a grade loads that grade's subjects from the server, so the subject label is
        // awaited before it is tapped.
        StartApp.tap(withText(grades, "八年级"));
        pause();
        await(() -> StartApp.dialog() == null); // the grade's subjects loaded
        await(() -> withText(grades, "语文") != null);
        StartApp.tap(withText(grades, "语文"));
        pause();
        StartApp.tap(again.findViewById(R.id.tv_rigth_1));
        // With the other grade chosen, the list shows that grade's course and drops the first
        // grade's mathematics course.
        await(() -> withText(decor, "国学经典：论语选读") != null && withText(decor, "数学·有理数基础") == null);
    }

    @Test
    public void yearCardFiltersItsBooksByTextbookVersion() {
        // Any live activity serves as the context LaunchUtils.jump starts from; the journal screen
        // needs no extras.
        Activity from = show(ZXJournalActivity.class, new Intent(app, ZXJournalActivity.class));
        // The link names the year card by id, type and title; jump() starts YearCardActivity with
        // them.
        LaunchUtils.jump(from, "nordeza://VIPCourseList?id=1&type=1&title=七年级全科年卡");
        YearCardActivity card = show(YearCardActivity.class, started(YearCardActivity.class));
        View decor = card.getWindow().getDecorView();
        await(() -> withText(decor, "七年级语文上册（人教版）") != null && withText(decor, "七年级语文上册（北师大版）") != null);
        // This control opens the version chooser, which lists textbook versions from the server.
        StartApp.tap(card.findViewById(R.id.rl_choose)); // 选择版本
        SubjectScreeningActivity choose = show(SubjectScreeningActivity.class, started(SubjectScreeningActivity.class));
        View chooser = choose.getWindow().getDecorView();
        await(() -> withText(chooser, "北师大版") != null);
        assertNotNull(withText(chooser, "人教版"));
        assertNull(withText(chooser, "现代文阅读")); // the versions, not the knowledge categories
        StartApp.tap(row(withText(chooser, "北师大版")));
        // Choosing one version leaves only that version's book in the card's list.
        await(() -> withText(decor, "七年级语文上册（人教版）") == null && withText(decor, "七年级语文上册（北师大版）") != null);
    }

    @Test
    public void yearCardSubjectChosenInItsFilterTitlesTheVersionChooser() {
        Activity from = show(ZXJournalActivity.class, new Intent(app, ZXJournalActivity.class));
        LaunchUtils.jump(from, "nordeza://VIPCourseList?id=1&type=1&title=七年级全科年卡");
        YearCardActivity card = show(YearCardActivity.class, started(YearCardActivity.class));
        View decor = card.getWindow().getDecorView();
        await(() -> withText(decor, "七年级语文上册（人教版）") != null);
        // This icon opens the grade and subject filter rather than the version chooser.
        StartApp.tap(card.findViewById(R.id.iv_rigth_1)); // grade and subject filter
        CourseScreeningActivity filter = show(CourseScreeningActivity.class, started(CourseScreeningActivity.class));
        View chooser = filter.getWindow().getDecorView();
        await(() -> withText(chooser, "八年级") != null && withText(chooser, "数学") != null);
        StartApp.tap(withText(chooser, "八年级"));
        pause();
        StartApp.tap(withText(chooser, "数学"));
        pause();
        // Confirming the filter refetches the card's list; the previous grade's book leaving shows
        // the choice arrived.
        StartApp.tap(filter.findViewById(R.id.tv_rigth_1));
        await(() -> withText(decor, "七年级语文上册（人教版）") == null);
        pause();
        StartApp.tap(card.findViewById(R.id.rl_choose)); // 选择版本
        SubjectScreeningActivity versions = show(SubjectScreeningActivity.class, started(SubjectScreeningActivity.class));
        // The version chooser's title joins the chosen grade and subject, here the eighth grade's
        // mathematics.
        assertEquals("八年级数学", ((TextView) versions.findViewById(R.id.tv_title)).getText().toString());
    }

    // ---- scan a course code ------------------------------------------------------------------

    @Test
    public void scannedCourseCodeOpensTheCourse() {
        // Camera and storage permissions are granted up front so the scanner opens straight away
        // instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        HomeActivity home = home();
        StartApp.tap(home.findViewById(R.id.iv_scan));
        Intent scan = started(ZXingActivity.class);
        ZXingActivity scanner = show(ZXingActivity.class, scan);
        // The capture fragment sits in the scanner's container; its analyze callback is driven
        // directly in place of a real camera frame.
        CaptureFragment camera = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        camera.getAnalyzeCallback().onAnalyzeFailed(); // a picture without a code: the page stays
        // A failed analysis only shows a toast; the scanner stays open so the user can try again.
        assertEquals("未识别到二维码，请选择正确的二维码图片", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        // A successful scan of a course URL on the local server finishes the scanner with a
        // result.
        camera.getAnalyzeCallback().onAnalyzeSuccess(null, System.getProperty("gkwx.api") + "course/2003");
        assertTrue(scanner.isFinishing());
        // Robolectric does not deliver activity results itself, so the scanner's result code and
        // intent are handed to the home screen by hand.
        shadowOf(home).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent course = started(CourseDetailsActivity.class);
        assertEquals("2003", course.getStringExtra("courseId"));
        // The home screen opens the course with zxing set to "1", marking a course reached by
        // scanning.
        assertEquals("1", course.getStringExtra("zxing"));
    }

    @Test
    public void scannedLinkIsJournaledAndScanHistoryReopensIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        HomeActivity home = home();
        StartApp.tap(home.findViewById(R.id.iv_scan));
        Intent scan = started(ZXingActivity.class);
        // A scan result made by hand: result_type 1 with a deep link in result_string, delivered
        // with result code 1.
        Intent result = new Intent().putExtra("result_type", 1).putExtra("result_string", "nordeza://aggregatePage?tag=guoxue");
        shadowOf(home).receiveResult(scan, 1, result);
        // The home screen routes the scanned link like any deep link, to the tag page for guoxue.
        assertEquals("guoxue", started(AggregatePagesActivity.class).getStringExtra("tag"));

        ZXingActivity scanner = show(ZXingActivity.class, scan);
        // The scanner's history control opens the journal, which must list the link scanned above.
        StartApp.tap(scanner.findViewById(R.id.tv_histrory));
        ZXJournalActivity history = show(ZXJournalActivity.class, started(ZXJournalActivity.class));
        View row = withText(history.getWindow().getDecorView(), "nordeza://aggregatePage?tag=guoxue");
        assertNotNull(row);
        // Tapping the journal row routes the stored link again, to the same tag page.
        StartApp.tap(row(row));
        assertEquals("guoxue", started(AggregatePagesActivity.class).getStringExtra("tag"));
    }

    // ---- banners and deep links -------------------------------------------------------------

    @Test
    public void deepLinksRouteToTheirScreens() {
        Activity from = show(ZXJournalActivity.class, new Intent(app, ZXJournalActivity.class));
        // jump() returns true when it handled the link; id becomes courseId and sectionId passes
        // through unchanged.
        assertTrue(LaunchUtils.jump(from, "nordeza://course?id=2003&sectionId=30010"));
        Intent course = started(CourseDetailsActivity.class);
        assertEquals("2003", course.getStringExtra("courseId"));
        assertEquals("30010", course.getStringExtra("sectionId"));

        LaunchUtils.jump(from, "nordeza://aggregatePage?tag=szkc");
        assertEquals("szkc", started(AggregatePagesActivity.class).getStringExtra("tag"));
        LaunchUtils.jump(from, "nordeza://courseList?type=free");
        assertNotNull(started(FreeCourseActivity.class));
        LaunchUtils.jump(from, "nordeza://wrongQuestion");
        // The wrong-question link needs a signed-in user, so while logged out it opens the login
        // screen.
        assertNotNull(started(LoginActivity.class)); // logged out
    }

    @Test
    public void aProfileLinkOpensTheUsersOwnInfoPage() {
        Activity from = show(ZXJournalActivity.class, new Intent(app, ZXJournalActivity.class));
        LaunchUtils.jump(from, "nordeza://myprofile");
        // The profile link opens the information page with isMy set, meaning the signed-in user's
        // own profile.
        assertTrue(started(UpdateInformationActivity.class).getBooleanExtra("isMy", false));
    }

    @Test
    public void aWebLinkKeepsItsPagesOwnUrlParameter() {
        Activity from = show(ZXJournalActivity.class, new Intent(app, ZXJournalActivity.class));
        // The page URL carries its own url parameter, percent-encoded.
        String page = "https://account.learning.example/loginfromapptoken?url=https%3A%2F%2Fcomment.learning.example%2Fgroup";
        LaunchUtils.jump(from, "nordeza://web?" + page);
        // Everything after "web?" is passed on verbatim as the url extra, so the inner parameter
        // is neither decoded nor cut off.
        assertEquals(page, started(WebActivity.class).getStringExtra("url"));
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Opens a screen; the screens a test opened are closed after it, so none stays subscribed to the app's events. */
    private <T extends Activity> T show(Class<T> type, Intent intent) {
        // buildActivity only creates the controller; adding it to opened before setup means a
        // screen that fails during setup is still cleaned up.
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        // setup() runs the lifecycle through resume, and visible() attaches the window, so
        // decor-view searches and taps reach it.
        return c.setup().visible().get();
    }

    private HomeActivity home() {
        HomeActivity home = show(HomeActivity.class, new Intent(app, HomeActivity.class));
        // One idle runs the work the home screen posted while starting, such as building its tabs.
        idle();
        return home;
    }

    private SearchActivity search(String words) {
        SearchActivity search = show(SearchActivity.class, new Intent(app, SearchActivity.class));
        type(search, words);
        return search;
    }

    /** Words typed into the search box, then the keyboard's search key. */
    private static void type(SearchActivity search, String words) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(words);
        // onEditorAction with the search action fires the box's editor listener as the keyboard's
        // search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private <T extends Activity> T open(Class<T> type, String... extras) {
        Bundle b = new Bundle();
        // Extras are read as key/value pairs; with an odd count the trailing key is ignored, so
        // ("tag", "guoxue") makes one extra.
        for (int i = 0; i + 1 < extras.length; i += 2) b.putString(extras[i], extras[i + 1]);
        T a = show(type, new Intent(app, type).putExtras(b));
        // Idling lets the opened screen send its first request before the caller starts awaiting
        // results.
        idle();
        return a;
    }

    /** passport/login, then what the app's login presenters record on status 200. */
    private void login(String mobile, String password) throws Exception {
        // The login form is posted with an empty sign field and the server root from the gkwx.api
        // property.
        Request req = new Request.Builder().url(System.getProperty("gkwx.api") + "passport/login")
                .post(new FormBody.Builder().add("mobile", mobile).add("password", password).add("sign", "").build()).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            // The reply must carry a data object holding auth_token, user_id and auth_code; if any
            // is missing, JSONObject throws and the test fails.
            JSONObject data = new JSONObject(res.body().string()).getJSONObject("data");
            SPUtils.getInstance(app).putCode(data.getString("auth_token"), data.getString("user_id"), data.getString("auth_code"));
            // isLogin is static, so it stays set for the rest of the test until restore() clears
            // it.
            WEApplication.isLogin = true;
        }
    }

    /** The next started activity of the given class (skipping others), waiting for it. */
    private Intent started(Class<?> type) {
        // A one-slot array lets the lambda hand the found intent out, since a captured local must
        // be effectively final.
        Intent[] found = new Intent[1];
        await(() -> (found[0] = startedOrNull(type)) != null);
        return found[0];
    }

    private Intent startedOrNull(Class<?> type) {
        // getNextStartedActivity removes each intent it returns, so intents of other classes
        // skipped here are gone for later lookups.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        return null;
    }

    /** A second passes, as between a user's taps (the screens drop taps closer than 800 ms). */
    private static void pause() {
        // The wait runs through await(), so the looper keeps running while the 850 ms go by, just
        // past the 800 ms tap guard.
        long start = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - start > 850);
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    private static void await(BooleanSupplier done) {
        // Fifteen seconds of wall time covers replies from the local server; the condition is
        // checked after every idle.
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out");
            try {
                // The short sleep lets network threads post their replies before the next idle
                // picks them up.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown view under v whose text is exactly the given one, or null. */
    private static View withText(View v, String text) {
        // Invisible and gone subtrees are skipped, so text on hidden tabs or collapsed items is
        // never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The first exact match in depth-first child order wins; partial matches do not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The root view of the last window shown (a popup's content). */
    @SuppressWarnings("unchecked")
    private static View topWindow() {
        try {
            // WindowManagerGlobal keeps the root view of every attached window in mViews, in the
            // order the windows were added.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<View> shown = (java.util.List<View>) views.get(global);
            // The last entry is the most recently added window, such as a popup just opened; an
            // empty list would throw.
            return shown.get(shown.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The list row (a RecyclerView child) holding v. */
    /** The view with the given id in the list row that shows the text (other tabs may show the same words). */
    private static View rowWith(View v, String text, int id) {
        // The same depth-first search as withText, but the result is the view with the given id in
        // the owning row.
        if (v.getVisibility() != View.VISIBLE) return null;
        // A matching text outside any RecyclerView row yields null here, so the search goes on to
        // later siblings.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return rowOf(v) == null ? null : rowOf(v).findViewById(id);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = rowWith(((ViewGroup) v).getChildAt(i), text, id);
                if (f != null) return f;
            }
        return null;
    }

    private static View rowOf(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.getParent() instanceof RecyclerView ? v : null;
    }

    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
