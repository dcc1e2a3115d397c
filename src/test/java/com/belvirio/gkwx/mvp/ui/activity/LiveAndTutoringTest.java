/*
 * Drives the live-class, group-buy and one-to-one tutoring screens under Robolectric against a
 * local HTTP server that WebPart starts once for the class and stops after it. Each test signs in,
 * or stays a guest, through WebPart and builds activities from real intents. It then waits with
 * await until the asynchronous responses reach the view tree, and checks what was shown, which
 * activity was started next, or the records the server stored. After every test, any group-buy
 * dialog the test opened is torn down and the session is logged out, so each test begins as a
 * guest. The row and find helpers walk the view tree to locate list rows by their visible text.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import static com.belvirio.gkwx.mvp.ui.activity.WebPart.await;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.base;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.click;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.cclive.activity.PcLivePlayActivity;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.Live.LivePublicListActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.start.StartApp;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import common.WEApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Live classes (my classes, the public list), group buying and 1-on-1 tutoring screens, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class LiveAndTutoringTest {

    @BeforeClass
    public static void server() throws Exception {
        // Static and run once per class, so every test in the class talks to the same server and
        // must not depend on records another test left behind.
        WebPart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WebPart.stopServer();
    }

    /** The group-buy dialog a test opened: destroyed after it, so its countdown thread ticks into no later test. */
    private org.robolectric.android.controller.ActivityController<TuanggouDialogActivity> groupDialog;

    /**
     * JUnit builds a fresh instance for each test, so groupDialog is null here unless this very
     * test assigned it; the dialog is destroyed before logout so its countdown stops while the
     * session still exists.
     */
    @After
    public void out() throws Exception {
        if (groupDialog != null) groupDialog.pause().stop().destroy();
        WebPart.logout();
    }

    @Test
    public void aBookedPublicLiveClassShowsAmongMyClassesAndOpensItsPage() throws Exception {
        // This is the account whose user id is 10002 elsewhere in these tests.
        WebPart.login("13800000002", "abc12345");
        LiveCourseActivity mine = Robolectric.buildActivity(LiveCourseActivity.class).setup().get();
        // The absence check below runs only once the screen has shown its bottom entry, so it
        // cannot pass merely because nothing has been drawn yet.
        await(() -> mine.findViewById(R.id.bottom).getVisibility() == View.VISIBLE);
        assertFalse(texts(mine.getWindow().getDecorView()).contains("期末冲刺公开课"));
        click(mine.findViewById(R.id.bottom));
        Intent all = shadowOf(mine).getNextStartedActivity();
        assertEquals(LivePublicListActivity.class.getName(), all.getComponent().getClassName());

        LivePublicListActivity list = Robolectric.buildActivity(LivePublicListActivity.class, all).setup().get();
        await(() -> texts(list.getWindow().getDecorView()).contains("期末冲刺公开课"));
        assertFalse(texts(list.getWindow().getDecorView()).contains("古诗词赏析直播")); // ended: under the other tab
        // The status text carries a space on each side exactly as the row shows it, so contains
        // must match " 直播中 " and not the bare word.
        assertTrue(texts(row(list, "期末冲刺公开课")).contains(" 直播中 "));
        // tv_end switches the list to ended classes; the await then waits for the reloaded rows
        // before one is picked.
        click(list.findViewById(R.id.tv_end));
        await(() -> texts(list.getWindow().getDecorView()).contains(" 已结束 "));
        assertTrue(texts(row(list, "古诗词赏析直播")).contains(" 已结束 "));
        click(list.findViewById(R.id.tv_all));
        await(() -> texts(list.getWindow().getDecorView()).contains("期末冲刺公开课"));
        // Tapping a row in the all tab starts WebActivity with the class page's URL as its "url"
        // extra, built from base plus live/601.
        click(row(list, "期末冲刺公开课"));
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "live/601", page.getStringExtra("url"));

        // The booking is made through the API for the signed-in account, because the started
        // WebActivity is only an intent here and never loads its page.
        assertEquals(200, WebPart.call("live/order", "id=601").get("code").getAsInt()); // the class page books it
        // A new LiveCourseActivity loads the list again, so it now picks up the class booked
        // above.
        LiveCourseActivity again = Robolectric.buildActivity(LiveCourseActivity.class).setup().get();
        await(() -> texts(again.getWindow().getDecorView()).contains("期末冲刺公开课"));
        click(row(again, "期末冲刺公开课"));
        assertEquals(base + "live/601", shadowOf(again).getNextStartedActivity().getStringExtra("url"));
    }

    /** An ad's room link logs the viewer into the CC room, which shows 直播中; without a token the live service refuses. */
    @Test
    public void anAdsRoomLinkOpensTheLiveRoomAndOneWithoutATokenIsRefused() throws Exception {
        // The same link is used twice: first without a token, then with &token=vt1 appended.
        WebPart.login("13800000001", "abc12345");
        String link = "nordeza://enterLiveRoom?serviceType=CC&room_id=R77&appId=CCAPP&nick_name=小明&title=春季公开课";
        click(ad(link).findViewById(R.id.iv_img));
        // Waits for the refusal toast, which names the room id taken from the link.
        await(() -> "登录失败：无观看权限 R77".equals(ShadowToast.getTextOfLatestToast()));

        click(ad(link + "&token=vt1").findViewById(R.id.iv_img));
        // The room is started through the application context, so the intent is read from the
        // application's queue; awaitValue polls until that queue yields a non-null intent.
        Intent room = WebPart.awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(PcLivePlayActivity.class.getName(), room.getComponent().getClassName());
        PcLivePlayActivity live = Robolectric.buildActivity(PcLivePlayActivity.class, room).setup().get();
        // The pipes are part of the status text as the room screen shows it.
        assertTrue(texts(live.getWindow().getDecorView()).contains("|直播中|"));
        assertTrue(texts(live.getWindow().getDecorView()).contains("春季公开课"));
    }

    /** An ad's room link whose title holds an encoded "&" gives the room its whole title. */
    @Test
    public void anAdsRoomLinkKeepsAnEncodedAmpersandInTheTitle() throws Exception {
        WebPart.login("13800000001", "abc12345");
        // %26 is the URL encoding of "&". The title must therefore arrive whole as "语文&数学公开课"; had
        // the link been decoded before it was split on "&", the title would stop at "语文" and
        // "数学公开课" would be read as a separate parameter.
        click(ad("nordeza://enterLiveRoom?serviceType=CC&room_id=R77&appId=CCAPP&nick_name=小明&title=语文%26数学公开课&token=vt1")
                .findViewById(R.id.iv_img));
        Intent room = WebPart.awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(PcLivePlayActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("语文&数学公开课", room.getStringExtra("roomName"));
    }

    /** The home's ad dialog with one ad, as HomePresenter hands it over. */
    private static AddicDialogActivity ad(String link) {
        // The bean is handed to the dialog whole, under the "putAddicBean" extra; its link is the
        // only field that differs between tests.
        AdDicBean ad = new AdDicBean();
        ad.setId("ad-1");
        ad.setName("暑期课程上新");
        ad.setImg(base + "media/img/ad-1.png");
        ad.setLink(link);
        // setup drives the dialog through create, start and resume, so its views exist when the
        // caller clicks iv_img.
        return Robolectric.buildActivity(AddicDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddicDialogActivity.class).putExtra("putAddicBean", ad)).setup().get();
    }

    @Test
    public void joiningAGroupBuyMakesAnUnpaidOrderAndOpensItsPaymentPage() throws Exception {
        WebPart.login("13800000002", "abc12345");
        WebPart.configRoots();
        // The controller is stored in the same expression that builds the dialog, so @After
        // destroys it even when an assertion below fails.
        TuanggouDialogActivity dialog = (groupDialog = Robolectric.buildActivity(TuanggouDialogActivity.class, groupBuy())).setup().get();
        await(() -> texts(dialog.getWindow().getDecorView()).contains("差2人"));
        await(() -> ((TextView) dialog.findViewById(R.id.rule_content_tv)).getText().toString().contains("24小时内凑齐3人"));
        // The price shown, 78.40, equals 98 × 0.8, the coursePrice and productPrice extras that
        // groupBuy() puts in the intent.
        assertEquals("3人拼团 ￥78.40", ((TextView) dialog.findViewById(R.id.buy_tuangou)).getText().toString());

        // cantuan_tv joins the group; the order is created on the server before the payment page
        // is started.
        click(dialog.findViewById(R.id.cantuan_tv));
        Intent pay = WebPart.awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = WebPart.stored("groupOrders").get(0).getAsJsonObject();
        // uid 10002 is the account signed in above, so the order belongs to the person who joined.
        assertEquals(10002, order.get("uid").getAsInt());
        assertFalse(order.get("paySuccess").getAsBoolean());
        // The URL itself is the assertion's message, so a failure prints it. It must begin with
        // the order id the server stored, followed by "&".
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").startsWith(base + "order/gotopay?orderId=" + order.get("id").getAsString() + "&"));
        assertTrue(pay.getStringExtra("url").endsWith("group/groupinvite?gid=7101&ispolicy=1"));
    }

    /** From the launcher, My's 一对一辅导 sends a guest to sign in, then opens the student's hours; a confirmed lesson uses them and is rated. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aConfirmedLessonUsesItsHoursAndCanThenBeRated() throws Exception {
        // Starts from the launcher as a guest; the screen callback does nothing.
        HomeActivity home = (HomeActivity) StartApp.toHome(screen -> { });
        // Index 4 is the fifth tab of the bottom strip.
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(4)); // 我的
        View tutoring = home.findViewById(R.id.rl_one_to_one);
        StartApp.reveal(tutoring);
        StartApp.tap(tutoring);
        // started asserts that the guest's tap opened LoginActivity and returns its intent for
        // show to build.
        LoginActivity login = (LoginActivity) StartApp.show(started(home, LoginActivity.class));
        StartApp.signIn(login);
        await(login::isFinishing);
        StartApp.settle(1600); // past My's 1.5 s guard against quick taps
        StartApp.reveal(tutoring);
        // The same tap, now made while signed in, opens the hours screen instead of the login
        // screen.
        StartApp.tap(tutoring);
        RemainingCourseActivity hours = (RemainingCourseActivity) StartApp.show(started(home, RemainingCourseActivity.class));
        await(() -> texts(hours.getWindow().getDecorView()).contains("数学 剩余20课时"));
        // The total of 30 is the 20 math hours plus 10 English hours that the two tabs show.
        assertEquals("30", ((TextView) hours.findViewById(R.id.tv_total_course)).getText().toString());
        await(() -> lineAboveEmpty(hours, "数学 剩余20课时")); // no records yet: each subject's hours still show, above 暂无记录
        StartApp.tap(((TabLayout) hours.findViewById(R.id.tab_layout)).getTabAt(1).view);
        View pager = hours.findViewById(R.id.view_pager);
        await(() -> { pager.computeScroll(); return lineAboveEmpty(hours, "英语 剩余10课时"); }); // the frames Robolectric doesn't draw run the tab's smooth scroll
        StartApp.report(hours);

        // The lesson id 8101 is the same one that the rating screen below uses.
        TaughtConfirmActivity confirm = Robolectric.buildActivity(TaughtConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaughtConfirmActivity.class).putExtra("id", "8101")).setup().get();
        await(() -> texts(confirm.getWindow().getDecorView()).contains("一元一次方程的解法"));
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("李老师"));
        click(confirm.findViewById(R.id.bt_deny)); // an objection with nothing written closes and sends nothing
        android.app.Dialog objection = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The objection dialog is confirmed with its text left empty.
        click(objection.findViewById(R.id.confirm_button));
        await(() -> !objection.isShowing());
        assertFalse(confirm.isFinishing()); // (a sent objection would make the confirmation below refused)
        com.belvirio.gkwx.start.StartApp.settle(900); // the screen takes one tap in 800 ms
        // Confirming the lesson finishes the screen once the server accepts it.
        click(confirm.findViewById(R.id.bt_allow));
        await(confirm::isFinishing);

        TeachingEvaluationActivity rate = Robolectric.buildActivity(TeachingEvaluationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachingEvaluationActivity.class).putExtra("id", "8101")).setup().get();
        ((EditText) rate.findViewById(R.id.et_input)).setText("讲解清楚，例题很有帮助");
        ((RatingBar) rate.findViewById(R.id.rb_pl)).setRating(5);
        // The comment text and the 5-star rating are set before submitting, and the screen
        // finishes after the server replies.
        click(rate.findViewById(R.id.bt_submit));
        await(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // A new screen loads the hours again: math drops from 20 to 18, and the total from 30 to
        // 28, so the confirmed lesson used 2 hours.
        RemainingCourseActivity after = Robolectric.buildActivity(RemainingCourseActivity.class).setup().get();
        await(() -> texts(after.getWindow().getDecorView()).contains("数学 剩余18课时"));
        assertEquals("28", ((TextView) after.findViewById(R.id.tv_total_course)).getText().toString());
    }

    @Test
    public void aOneToOneCourseListsItsTaughtLessonsWhoseReplayOpens() throws Exception {
        WebPart.login("13800000001", "abc12345");
        // show builds the detail screen from this intent, with course id 801 and the title it
        // displays.
        Activity detail = com.belvirio.gkwx.start.StartApp.show(new Intent(RuntimeEnvironment.getApplication(),
                com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseOneToOneDetailActivity.class).putExtra("id", "801").putExtra("title", "数学一对一辅导"));
        await(() -> texts(detail.getWindow().getDecorView()).contains("一元一次方程的解法"));
        click(row(detail, "一元一次方程的解法").findViewById(R.id.item_goto)); // 查看回放
        Intent replay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), replay.getComponent().getClassName());
        // The replay intent carries the lesson's id, not a URL.
        assertEquals("8101", replay.getStringExtra("id"));
    }

    @Test
    public void aGuestWhoStartsAGroupBuyIsSentToLogIn() throws Exception {
        WebPart.logout(); // a guest, whatever an earlier test left
        WebPart.configRoots();
        TuanggouDialogActivity dialog = (groupDialog = Robolectric.buildActivity(TuanggouDialogActivity.class, groupBuy())).setup().get();
        await(() -> texts(dialog.getWindow().getDecorView()).contains("差2人"));
        // A guest's tap on buy_tuangou starts LoginActivity at once, so the intent is read without
        // waiting.
        click(dialog.findViewById(R.id.buy_tuangou));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity.class.getName(), next.getComponent().getClassName());
        // No order was stored, so the guest's tap reached no order endpoint.
        assertEquals(0, WebPart.stored("groupOrders").size());
    }

    /** My live classes' list: a pull whose request fails ends its refresh. */
    @Test
    public void aFailedPullOnMyLiveClassesEndsItsRefresh() throws Exception {
        WebPart.login("13800000002", "abc12345");
        LiveCourseActivity host = Robolectric.buildActivity(LiveCourseActivity.class).setup().get();
        androidx.fragment.app.Fragment mine = com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCourseNewFragment.newInstance();
        // From here on, home/myLiveCourse answers with HTTP 500; the finally block restores the
        // normal answers even if a wait times out, so later tests are not affected.
        com.belvirio.gkwx.stubserver.TestStore.down("home/myLiveCourse", 500);
        try {
            // commitNow attaches the fragment synchronously, so getView() on the next line is not
            // null.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
            View state = mine.getView().findViewById(R.id.loading);
            // Reads the loading view's private "state" field through reflection, because the view
            // exposes no getter for it.
            await(() -> (Integer) org.robolectric.util.ReflectionHelpers.getField(state, "state") == 2); // the first load failed
            com.github.jdsjlzx.recyclerview.LRecyclerView list = mine.getView().findViewById(R.id.m_recycler_view);
            // The manual refresh hits the same failing endpoint. The wait below passes only if the
            // failure clears the list's private "refreshing" flag.
            list.refresh();
            await(() -> !(Boolean) org.robolectric.util.ReflectionHelpers.getField(list, "refreshing"));
        } finally {
            com.belvirio.gkwx.stubserver.TestStore.ownAnswers();
        }
    }

    /** The subject's line shows on the screen above the empty page's 暂无记录. */
    private static boolean lineAboveEmpty(Activity a, String line) {
        java.util.List<String> shown = StartApp.texts(a.getWindow().getDecorView());
        // indexOf returns -1 when 暂无记录 is absent, so the method is then false. For example, with
        // the line at index 3 and 暂无记录 at index 5, 3 < 5 gives true.
        return shown.contains(line) && shown.indexOf(line) < shown.indexOf("暂无记录");
    }

    /** What the tap started, which must be the screen. */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // When nothing was started, the expected name is compared with "nothing", so the failure
        // names the screen instead of throwing a NullPointerException.
        assertEquals(screen.getName(), next == null ? "nothing" : next.getComponent().getClassName());
        return next;
    }

    private static Intent groupBuy() {
        // coursePrice goes in as an int and productPrice as a double; these are the two numbers
        // behind the ￥78.40 the dialog shows.
        return new Intent(RuntimeEnvironment.getApplication(), TuanggouDialogActivity.class)
                .putExtra("courseId", "2007").putExtra("productId", "701").putExtra("coursePrice", 98).putExtra("productPrice", 0.8);
    }

    /** The list row (a direct child of the RecyclerView) that shows the text. */
    static View row(Activity a, String text) {
        // Uses the first RecyclerView found depth-first. Only rows the RecyclerView currently
        // holds as children are searched, so a row that is off-screen and not laid out is reported
        // as missing.
        RecyclerView list = find(a.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Pre-order search: the view itself is checked before its children, and the first match
        // wins; null when no view in the subtree matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }
}
