/*
 * Drives the purchased-course and learning-card screens under Robolectric against a local HTTP
 * server run by CourseKit. The server is started once for the class and reset before each test.
 * Each test signs an account in, builds activities, waits for text loaded from the server, taps
 * list rows, and checks the Intent each tap records: its target class and extras. The activation
 * test stops where the app hands over to a WebView. It reads the WebView's last loaded address,
 * then follows the redirect and posts the form itself with HttpURLConnection. clickText and
 * listWith find the shown RecyclerView holding a text and tap the row that contains it.
 */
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
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.MyCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CardManagerActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.CourseKit;
import com.google.android.material.tabs.TabLayout;

import common.WEApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        // One server serves every test in the class and is stopped only in stopServer.
        CourseKit.start();
    }

    @AfterClass
    public static void stopServer() {
        CourseKit.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from what reset leaves rather than from an
        // earlier test's purchases or activations.
        CourseKit.reset();
    }

    /** A bought course shows in My courses and opens its course page; the card tab opens the year card. */
    @Test
    public void purchasedCoursesAndCardsOpenTheirPages() throws Exception {
        // The account returned by login is given course 2001, the id the courseId extra must carry
        // after the row is tapped.
        CourseKit.own(CourseKit.login("13800000001"), 2001);
        Activity mine = Robolectric.buildActivity(MyCourseActivity.class).setup().visible().get();
        // The row only exists once the list has been filled from the server, so tapping before
        // this wait would find nothing.
        awaitText(mine, "一年级语文上册（人教版）");
        clickText(mine, "一年级语文上册（人教版）");
        // Robolectric records the intent instead of launching it; getNextStartedActivity takes it
        // off the activity's queue.
        Intent course = shadowOf(mine).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("2001", course.getStringExtra("courseId"));

        Activity cards = Robolectric.buildActivity(RecordCourseActivity.class).setup().visible().get();
        awaitText(cards, "七年级全科年卡");
        // Tab index 1 is tapped through its own view, as a finger would.
        StartApp.tap(((TabLayout) cards.findViewById(R.id.tab_layout)).getTabAt(1).view); // 学习卡
        ViewPager pager = cards.findViewById(R.id.view_pager);
        // listWith accepts only a shown list, so the pager has to reach the card page before
        // clickText can find the row; the loop runs a fixed ten times rather than waiting on a
        // condition.
        for (int frame = 0; frame < 10; frame++) { // the frames Robolectric doesn't draw run the tab's smooth scroll
            pager.computeScroll();
            CourseKit.idle();
        }
        clickText(cards, "七年级全科年卡");
        // awaitValue polls until the tap has recorded an intent, because the start may follow a
        // server answer.
        Intent year = awaitValue(() -> shadowOf(cards).getNextStartedActivity());
        assertEquals(YearCardActivity.class.getName(), year.getComponent().getClassName());
        // The id extra "1" is the same id the second test passes by hand to open this year card.
        assertEquals("1", year.getStringExtra("id"));
    }

    /** The year card lists its grade's courses, the package its four courses, the card manager the user's card. */
    @Test
    public void vipCardsListTheirCourses() throws Exception {
        CourseKit.login("13800000001");
        // The intent is built by hand with the id, type and title extras, so the screen opens
        // directly without going through the card list.
        Intent yearIntent = new Intent(RuntimeEnvironment.getApplication(), YearCardActivity.class)
                .putExtra("id", "1").putExtra("type", "1").putExtra("title", "七年级全科年卡");
        Activity year = Robolectric.buildActivity(YearCardActivity.class, yearIntent).setup().visible().get();
        awaitText(year, "七年级语文上册（人教版）");

        Intent packIntent = new Intent(RuntimeEnvironment.getApplication(), PackageCardActivity.class)
                .putExtra("id", "2").putExtra("type", "2").putExtra("title", "七年级数学套餐");
        Activity pack = Robolectric.buildActivity(PackageCardActivity.class, packIntent).setup().visible().get();
        awaitText(pack, "七年级数学上册（人教版）");
        // Once the first course has loaded, the second is looked up among all texts of the window.
        assertTrue(texts(pack.getWindow().getDecorView()).contains("七年级数学上册（北师大版）"));

        Activity manager = Robolectric.buildActivity(CardManagerActivity.class).setup().visible().get();
        awaitText(manager, "七年级全科年卡");
    }

    /** The card manager's 激活学习卡 opens the activation page the stand-in fills from the store; its form activates a card, a wrong password is refused. */
    @Test
    public void aCardIsActivatedThroughTheActivationPage() throws Exception {
        CourseKit.login("13800000002");
        Activity manager = Robolectric.buildActivity(CardManagerActivity.class).setup().visible().get();
        // Waiting for a text of the screen ensures it has loaded before its button is tapped.
        awaitText(manager, "兑换优惠券");
        StartApp.tap(manager.findViewById(R.id.bt_activation_card));
        // The intent is read from the application's shadow, not the activity's.
        Intent web = awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The WebView does not fetch pages under Robolectric, so its last loaded address is
        // fetched with a GET; that page names its next address after url=, up to a double quote.
        String hop = http(shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl(), null);
        Matcher to = Pattern.compile("url=([^\"]+)").matcher(hop);
        assertTrue(hop, to.find());
        // The captured address is taken from HTML, so &amp; is turned back into & before it is
        // requested.
        String form = http(to.group(1).replace("&amp;", "&"), null);
        assertTrue(form, form.contains("请输入卡号"));
        // The form's hidden token value is sent with both posts below.
        Matcher token = Pattern.compile("name=\"token\" value=\"([^\"]+)").matcher(form);
        assertTrue(token.find());
        String post = CourseKit.base + "phoneapi/card/activation";
        // The wrong password must be refused with the error text before the right one is tried, so
        // both outcomes are checked against the same card.
        assertTrue(http(post, "token=" + token.group(1) + "&cardNo=GK2024070002&password=000000").contains("卡号或密码错误"));
        assertTrue(http(post, "token=" + token.group(1) + "&cardNo=GK2024070002&password=135790").contains("激活成功：七年级数学套餐"));
        // A new card manager screen loads its list from the server again, so the package must
        // appear there because the activation was stored for this account.
        awaitText(Robolectric.buildActivity(CardManagerActivity.class).setup().visible().get(), "七年级数学套餐");
    }

    /** A page as the web view gets it: GET, or POST of a form body. */
    private static String http(String url, String form) throws Exception {
        // With a null form the request is a plain GET. Otherwise setDoOutput turns it into a POST
        // whose body is the form in UTF-8. getInputStream throws for an error status, so a refused
        // page fails the test instead of returning text.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Waits for a shown list that contains the text, then taps the first attached row whose texts
     * contain it; if no row matches, nothing is tapped and no error is raised.
     */
    private static void clickText(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        RecyclerView list = awaitValue(() -> listWith(root, text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                StartApp.tap(list.getChildAt(i));
                return;
            }
        }
    }

    private static RecyclerView listWith(View v, String text) {
        // Depth-first search in child order; the first shown RecyclerView whose texts include the
        // text wins, and lists on hidden pager pages are passed over.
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
