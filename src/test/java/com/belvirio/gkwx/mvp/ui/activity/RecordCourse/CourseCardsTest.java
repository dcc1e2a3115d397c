package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import static com.belvirio.gkwx.stubserver.CourseKit.awaitText;
import static com.belvirio.gkwx.stubserver.CourseKit.awaitValue;
import static com.belvirio.gkwx.stubserver.CourseKit.find;
import static com.belvirio.gkwx.stubserver.CourseKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.MyCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CardManagerActivity;
import com.belvirio.gkwx.stubserver.CourseKit;

import common.WEApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Purchased courses and course cards; user 10001 holds the grade-7 year card (seed), packages are browsed by anyone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class CourseCardsTest {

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
    }

    /** Job 33: a bought course shows in My courses and opens its course page; the card tab opens the year card. */
    @Test
    public void purchasedCoursesAndCardsOpenTheirPages() throws Exception {
        CourseKit.own(CourseKit.login("13800000001"), 2001);
        Activity mine = Robolectric.buildActivity(MyCourseActivity.class).setup().visible().get();
        awaitText(mine, "一年级语文上册（人教版）");
        clickText(mine, "一年级语文上册（人教版）");
        Intent course = shadowOf(mine).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("2001", course.getStringExtra("courseId"));

        Activity cards = Robolectric.buildActivity(RecordCourseActivity.class).setup().visible().get();
        awaitText(cards, "七年级全科年卡");
        clickText(cards, "七年级全科年卡");
        Intent year = awaitValue(() -> shadowOf(cards).getNextStartedActivity());
        assertEquals(YearCardActivity.class.getName(), year.getComponent().getClassName());
        assertEquals("1", year.getStringExtra("id"));
    }

    /** Job 34: the year card lists its grade's courses, the package its four courses, the card manager the user's card. */
    @Test
    public void vipCardsListTheirCourses() throws Exception {
        CourseKit.login("13800000001");
        Intent yearIntent = new Intent(RuntimeEnvironment.getApplication(), YearCardActivity.class)
                .putExtra("id", "1").putExtra("type", "1").putExtra("title", "七年级全科年卡");
        Activity year = Robolectric.buildActivity(YearCardActivity.class, yearIntent).setup().visible().get();
        awaitText(year, "七年级语文上册（人教版）");

        Intent packIntent = new Intent(RuntimeEnvironment.getApplication(), PackageCardActivity.class)
                .putExtra("id", "2").putExtra("type", "2").putExtra("title", "七年级数学套餐");
        Activity pack = Robolectric.buildActivity(PackageCardActivity.class, packIntent).setup().visible().get();
        awaitText(pack, "七年级数学上册（人教版）");
        assertTrue(texts(pack.getWindow().getDecorView()).contains("七年级数学上册（北师大版）"));

        Activity manager = Robolectric.buildActivity(CardManagerActivity.class).setup().visible().get();
        awaitText(manager, "七年级全科年卡");
    }

    private static void clickText(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        RecyclerView list = awaitValue(() -> listWith(root, text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    private static RecyclerView listWith(View v, String text) {
        if (v instanceof RecyclerView && v.isShown() && texts(v).contains(text)) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = listWith(((android.view.ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
