/*
 * Robolectric tests that drive the growing-camp FM stories through real screens against a stub
 * server. They cover listing and filtering stories, playing episodes through FMNewPlayService, the
 * sleep timer, the floating mini-player, the player notification, and posting comments and
 * replies. setUp creates one service per test and registers its binder, so bindService calls from
 * the screens receive that same instance and tests read playback state from it. Api's static
 * fields are overwritten in setUp and restored in tearDown. The helpers wait for the story list's
 * presenter requests to finish and render notification 200's custom view, so its layout can be
 * checked.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import static com.belvirio.gkwx.AudioTestSupport.await;
import static com.belvirio.gkwx.AudioTestSupport.texts;
import static com.belvirio.gkwx.AudioTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belvirio.gkwx.AudioTestSupport;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.GrowingCampActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingFMFragment;
import com.belvirio.gkwx.mvp.ui.service.FMNewPlayService;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.AudioStore;
import com.belvirio.gkwx.stubserver.TestStore;
import com.lzf.easyfloat.EasyFloat;

import common.Api;

import java.time.Duration;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/** Growing camp: FM stories listed, an episode played by the app's player service, comments on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FmStoryTest {
    /**
     * Holds the value Api.COMMENT had when the class loaded, so tearDown can restore it after
     * setUp replaces it.
     */
    private static final String COMMENT = Api.COMMENT;
    private Application app;
    /**
     * Created in setUp and destroyed in tearDown, so no test sees another test's player state.
     */
    private ServiceController<FMNewPlayService> service;
    /**
     * The binder that every screen's bindService receives; the tests poll isPlaying on it to learn
     * whether the service is playing.
     */
    private FMNewPlayService.FMPlayBinder binder;

    @BeforeClass
    public static void server() {
        // Starts the shared stub server once for all tests in the class.
        AudioTestSupport.server();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // what system/config hands out (LaunchPresenter): the comment service's root, comments shown
        Api.COMMENT = System.getProperty("gkwx.api");
        // A value of 1 turns comment display on; tearDown sets it back to 0.
        Api.SHOWCOMMENT = 1;
        // the platform player: each episode lasts 20 minutes and is ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_200_000, 0));
        // the system's part of startService/bindService: the app's own service, bound to the screen
        service = Robolectric.buildService(FMNewPlayService.class).create();
        // onBind is called directly because no system binds the service here; the binder it
        // returns is the one the screens receive.
        binder = (FMNewPlayService.FMPlayBinder) service.get().onBind(new Intent(app, FMNewPlayService.class));
        // Without this registration, a screen's bindService for FMNewPlayService would not receive
        // this binder and could not control the service the test observes.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FMNewPlayService.class), binder);
    }

    @After
    public void tearDown() {
        // Destroying the service ends it, so the next test's setUp builds a fresh one.
        service.destroy();
        AudioTestSupport.logout();
        // The mini-player float survives across activities, so it is dismissed by its "fm_float"
        // tag.
        EasyFloat.dismissAppFloat("fm_float");
        // Returns the float and comment flags to 0 and COMMENT to its value at class load, so
        // later tests start from the defaults.
        Api.SHOWFMFLOAT = 0;
        Api.SHOWCOMMENT = 0;
        Api.COMMENT = COMMENT;
    }

    @Test
    public void aStoryFromTheCampTabPlaysAndIsPausedFromTheNotificationAfterThePlayerIsClosed() {
        // A no-op callback is passed; the returned screen is cast to HomeActivity to reach its tab
        // strip.
        HomeActivity home = (HomeActivity) StartApp.toHome(screen -> { });
        // Taps the tab at index 3 of the bottom strip.
        StartApp.tap(home.pagerBottomTabStrip.getChildAt(3));
        View root = home.getWindow().getDecorView();
        await(() -> withText(root, "小熊的生日") != null);
        // Without this wait, a tap can land while the rows are being bound again and be lost.
        listAnswered(home, withText(root, "小熊的生日"));
        // itemOf climbs from the title to its list row; that row's rl_img is the tap target that
        // starts the player.
        StartApp.tap(itemOf(withText(root, "小熊的生日")).findViewById(R.id.rl_img));
        Intent open = shadowOf(home).getNextStartedActivity();
        // Story "小熊的生日" is opened with the id "701".
        assertEquals("701", open.getStringExtra("id"));

        // the system's part: Home pauses, the player comes to the front
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        // The player is built from the captured intent; setup runs create, start and resume.
        ActivityController<FMNewPlayActivity> screen = Robolectric.buildActivity(FMNewPlayActivity.class, open).setup();
        FMNewPlayActivity player = screen.get();
        TextView title = player.findViewById(R.id.tv_title);
        // Playback and the notification start asynchronously, so the test waits for both before
        // checking titles.
        await(() -> binder.isPlaying() && notice() != null);
        assertEquals("小熊的生日 第1集", title.getText().toString());
        assertTrue(notice(), notice().contains("小熊的生日 第1集"));

        StartApp.tap(player.findViewById(R.id.iv_next));
        await(() -> "小熊的生日 第2集".equals(title.getText().toString()) && binder.isPlaying());

        // sleep timer: 15 minutes, then the service pauses the episode
        StartApp.tap(player.findViewById(R.id.ll_timer));
        // The timer choice dialog is the latest dialog; the entry at index 2 is the one the
        // following 15-minute idle expects.
        ListView timers = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_lib_listView);
        StartApp.tap(timers.getChildAt(2));
        // Advancing the main looper's clock by 15 minutes and 1 second runs the timer's delayed
        // pause; the extra second puts the clock past the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15).plusSeconds(1));
        assertFalse(binder.isPlaying());

        // play again from the screen: the mini-player is made; then the player is closed while playing
        StartApp.tap(player.findViewById(R.id.iv_fm_play));
        await(() -> binder.isPlaying());
        StartApp.tap(player.findViewById(R.id.iv_back));
        // iv_back only finishes the player; the lifecycle steps that follow are driven by hand.
        assertTrue(player.isFinishing());
        // The calls follow the system's order when a finishing activity returns to the one below:
        // the player pauses, Home resumes, and then the player stops and is destroyed.
        screen.pause();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        screen.stop().destroy();
        View mini = EasyFloat.getAppFloatView("fm_float");
        // The float must be shown and share its root view with Home's decor view.
        assertTrue(mini.isShown() && mini.getRootView() == root);

        // the notification at its 64dp: cover, title and its four buttons in one row; pause and play by finger
        // reach the service of the closed player
        View bar = notificationShown();
        assertEquals("小熊的生日 第2集", ((TextView) bar.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(0, ((TextView) bar.findViewById(R.id.tv_content)).getLayout().getEllipsisCount(0));
        for (int id : new int[]{R.id.iv_icon, R.id.tv_content, R.id.iv_last, R.id.btn_custom_play, R.id.btn_custom_next, R.id.btn_close}) {
            android.graphics.Rect seen = new android.graphics.Rect();
            View v = bar.findViewById(id);
            assertTrue(v.getResources().getResourceEntryName(id), v.isShown() && v.getGlobalVisibleRect(seen)
                    && seen.width() == v.getWidth() && seen.height() == v.getHeight() && v.getHeight() > 0);
        }
        // The play button pauses the service's playback; the notification is then rendered again
        // because a new view is posted, and its play button resumes playback.
        StartApp.tap(bar.findViewById(R.id.btn_custom_play));
        await(() -> !binder.isPlaying());
        StartApp.tap(notificationShown().findViewById(R.id.btn_custom_play));
        await(() -> binder.isPlaying());
        // Removes the last notification window, so no overlay stays added for the rest of the
        // test.
        windowManager().removeView(shade);

        // a second story, picked through the list's filter: its player plays it while the mini-player stays
        StartApp.tap(withText(root, "童话故事"));
        StartApp.tap(withText(shadowOf(app).getLatestPopupWindow().getContentView(), "科普百科"));
        // (a list's item click follows the touch by its pressed-state time on the main looper's clock)
        assertTrue(StartApp.await(() -> withText(root, "恐龙去哪了") != null && withText(root, "小熊的生日") == null, 15_000));
        assertNotNull(withText(root, "科普百科"));
        listAnswered(home, withText(root, "恐龙去哪了"));
        StartApp.tap(itemOf(withText(root, "恐龙去哪了")).findViewById(R.id.rl_img));
        Intent second = shadowOf(home).getNextStartedActivity();
        // The second story opens with the id "703".
        assertEquals("703", second.getStringExtra("id"));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        ActivityController<FMNewPlayActivity> next = Robolectric.buildActivity(FMNewPlayActivity.class, second).setup();
        TextView nextTitle = next.get().findViewById(R.id.tv_title);
        // The second player must switch the service to the new story: the title, the playback
        // state and the notification all name "恐龙去哪了 第1集".
        await(() -> "恐龙去哪了 第1集".equals(nextTitle.getText().toString()) && binder.isPlaying()
                && notice() != null && notice().contains("恐龙去哪了 第1集"));
        StartApp.tap(next.get().findViewById(R.id.iv_back));
        next.pause();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        next.stop().destroy();
        // After the second player closes, the same float is still attached to Home and the service
        // is still playing.
        assertTrue(mini.isShown() && mini.getRootView() == root && binder.isPlaying());
    }

    @Test
    public void growingCampFiltersStoriesAndItsTabsOpenGrowthAndFamilyCourses() {
        AudioTestSupport.acceptPrivacy();
        // The camp screen is built directly rather than reached from Home.
        Activity camp = Robolectric.buildActivity(GrowingCampActivity.class).setup().get();
        View root = camp.getWindow().getDecorView();
        await(() -> withText(root, "童话故事") != null && withText(root, "小雨姐姐") != null);
        // the story filters: a category, then an anchor, each picked from its drop-down
        for (String[] pick : new String[][]{{"童话故事", "国学经典"}, {"小雨姐姐", "大熊老师"}}) {
            StartApp.tap(withText(root, pick[0]));
            StartApp.tap(withText(shadowOf(app).getLatestPopupWindow().getContentView(), pick[1]));
            assertTrue(StartApp.await(() -> withText(camp.findViewById(R.id.expand_tabview), pick[1]) != null, 15_000));
        }
        await(() -> withText(root, "三字经故事") != null && withText(root, "名著赏析：西游记") != null);
        // The filtered list must contain the new titles and no longer "小熊的生日".
        assertEquals(null, withText(root, "小熊的生日"));
        assertEquals("[国学经典, 大熊老师]", texts(camp.findViewById(R.id.expand_tabview)).toString());
        // rl_up switches to the tab whose indicator is tab_indicator_1, which the two visibility
        // checks confirm.
        StartApp.tap(camp.findViewById(R.id.rl_up));
        AudioTestSupport.frames(camp, 400);
        assertEquals(View.VISIBLE, camp.findViewById(R.id.tab_indicator_1).getVisibility());
        assertEquals(View.INVISIBLE, camp.findViewById(R.id.tab_indicator_0).getVisibility());
        assertTrue(StartApp.await(() -> onScreen(withText(root, "好习惯21天")), 5000));
        StartApp.tap(itemOf(withText(root, "好习惯21天")));
        Intent open = shadowOf(app).getNextStartedActivity();
        // An item on this tab opens the FM player for story "705".
        assertEquals(FMNewPlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("705", open.getStringExtra("id"));

        StartApp.tap(camp.findViewById(R.id.rl_family));
        AudioTestSupport.frames(camp, 400);
        assertTrue(StartApp.await(() -> onScreen(withText(root, "和孩子好好说话")), 5000));
        StartApp.tap(itemOf(withText(root, "和孩子好好说话")));
        Intent course = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // An item on the family tab opens course 2063 in CourseDetailsActivity.
        assertEquals("2063", course.getStringExtra("courseId"));
    }

    @Test
    public void aListenerCommentsOnAStoryFromTheCampListAndRepliesInItsThread() throws Exception {
        AudioTestSupport.acceptPrivacy();
        // Logging in first means that tapping the comment box opens the popup instead of the login
        // screen.
        AudioTestSupport.login("13800000001", "abc12345");
        Activity camp = Robolectric.buildActivity(GrowingCampActivity.class).setup().get();
        View root = camp.getWindow().getDecorView();
        await(() -> withText(root, "小熊的生日") != null);
        // The camp screen is cast to FragmentActivity because listAnswered searches its fragment
        // manager.
        listAnswered((FragmentActivity) camp, withText(root, "小熊的生日"));
        // ll_pl on the story row opens the list of all comments.
        StartApp.tap(itemOf(withText(root, "小熊的生日")).findViewById(R.id.ll_pl));
        Intent all = shadowOf(app).getNextStartedActivity();
        assertEquals(FMAllCommentActivity.class.getName(), all.getComponent().getClassName());

        Activity comments = Robolectric.buildActivity(FMAllCommentActivity.class, all).setup().get();
        View list = comments.getWindow().getDecorView();
        StartApp.tap(comments.findViewById(R.id.et_comment));
        write("第一集讲得真清楚");
        await(() -> withText(list, "第一集讲得真清楚") != null);
        // The posted comment must be listed together with the name "小明".
        assertTrue(texts(list).contains("小明"));

        StartApp.tap(itemOf(withText(list, "第一集讲得真清楚")).findViewById(R.id.ll_comment));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(FMCommentDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity thread = Robolectric.buildActivity(FMCommentDetailActivity.class, detail).setup().get();
        View replies = thread.getWindow().getDecorView();
        await(() -> withText(replies, "第一集讲得真清楚") != null);
        StartApp.tap(thread.findViewById(R.id.et_comment));
        write("谢谢，我也这么觉得");
        await(() -> withText(replies, "谢谢，我也这么觉得") != null);
        // The title counts the replies in the thread; after one reply it shows (1).
        assertEquals("评论回复详情(1)", ((TextView) thread.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void commentingAsksForLoginThenForABoundPhone() throws Exception {
        AudioTestSupport.acceptPrivacy();
        // Opened directly with key "fm-80008" and an empty commentId while logged out.
        Intent all = new Intent(app, FMAllCommentActivity.class).putExtra("key", "fm-80008").putExtra("commentId", "");
        Activity comments = Robolectric.buildActivity(FMAllCommentActivity.class, all).setup().get();
        StartApp.tap(comments.findViewById(R.id.et_comment));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        AudioTestSupport.login("13800000002", "abc12345");
        // setMobile returns the old number; the finally block puts it back, so other tests see
        // user 10002 unchanged.
        String mobile = AudioStore.setMobile(10002, "");
        try {
            // Idling lets the login's effects reach the open comment screen before it is tapped
            // again.
            shadowOf(Looper.getMainLooper()).idle();
            StartApp.tap(comments.findViewById(R.id.et_comment));
            write("没绑手机也想评论");
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(withText(dialog, "请完善手机号后继续发表评论"));
            // "立即完善" in the dialog leads to AccountSecurityActivity, where the phone is bound.
            StartApp.tap(withText(dialog, "立即完善"));
            Intent bind = shadowOf(app).getNextStartedActivity();
            assertEquals(AccountSecurityActivity.class.getName(), bind.getComponent().getClassName());
        } finally {
            AudioStore.setMobile(10002, mobile);
        }
    }

    /** A server that keeps answering the story categories with 503: after a few re-requests the list shows its message. */
    @Test
    public void storyCategoriesAnsweredWith503AreAskedAFewTimesThenItsMessageShows() {
        AudioTestSupport.acceptPrivacy();
        // The stub answers fm/fmCats with 503 and "服务器繁忙" until ownAnswers restores its normal
        // answers in the finally block, even when the wait fails.
        TestStore.refuse("fm/fmCats", 503, "服务器繁忙");
        try {
            Activity camp = Robolectric.buildActivity(GrowingCampActivity.class).setup().get();
            await(() -> withText(camp.getWindow().getDecorView(), "服务器繁忙") != null);
        } finally {
            TestStore.ownAnswers();
        }
    }

    /** Types into the open comment popup and sends it. */
    private void write(String text) {
        // Reads the latest popup, so it must be called right after the tap that opened the comment
        // popup.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_comment)).setText(text);
        StartApp.tap(popup.findViewById(R.id.tv_commit));
    }

    private static boolean onScreen(View v) {
        // Counts as on screen only when the view exists and some part of it has a visible rect.
        return v != null && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /**
     * Waits until the story list's requests are answered (its rows, then their comment counts, which bind the rows
     * again) and the list is laid out: a tap while the rows are bound again is lost.
     */
    private static void listAnswered(FragmentActivity screen, View inItem) {
        // The GrowingFMFragment is found anywhere in the fragment tree, and its mPresenter field
        // is read by reflection.
        Object presenter = ReflectionHelpers.getField(storyList(screen.getSupportFragmentManager()), "mPresenter");
        RecyclerView list = (RecyclerView) itemOf(inItem).getParent();
        // The list is ready when every subscription in the presenter's CompositeSubscription has
        // unsubscribed (an empty set also passes allMatch) and the RecyclerView has no pending
        // layout or adapter updates; the wait gives up after 15 seconds.
        assertTrue(StartApp.await(() -> {
            // The subscription set is read again on each poll, so requests added between polls are
            // also checked.
            CompositeSubscription requests = ReflectionHelpers.getField(presenter, "mCompositeSubscription");
            Set<Subscription> open = ReflectionHelpers.getField(requests, "subscriptions");
            return open.stream().allMatch(Subscription::isUnsubscribed) && !list.isLayoutRequested() && !list.hasPendingAdapterUpdates();
        }, 15_000));
    }

    private static Fragment storyList(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            // Searches depth-first: each fragment is checked, then its child fragments, and the
            // first GrowingFMFragment found is returned.
            Fragment found = f instanceof GrowingFMFragment ? f : storyList(f.getChildFragmentManager());
            if (found != null) return found;
        }
        // Null when no fragment in this manager or below it is a GrowingFMFragment.
        return null;
    }

    private static View itemOf(View inItem) {
        View item = inItem;
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        return item;
    }

    /** The texts of the player notification (id 200) as the system would show them, or null. */
    private String notice() {
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(200);
        // Null when the service has not posted notification 200.
        if (n == null) return null;
        // The custom content view is applied without a parent, and only its texts are gathered
        // into the string.
        return texts(n.contentView.apply(app, null)).toString();
    }

    /**
     * The notification window that is currently added; kept so the next call, or the test, can
     * remove it.
     */
    private View shade;

    /** The player notification (id 200) as the system shows a custom view: the screen's width, 64dp high, in its own window. */
    private View notificationShown() {
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(200);
        FrameLayout row = new FrameLayout(app);
        row.addView(n.contentView.apply(app, row), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, Math.round(64 * app.getResources().getDisplayMetrics().density)));
        // Removes the previous notification window first, so only one is ever added.
        if (shade != null) windowManager().removeView(shade);
        shade = row;
        // An overlay window as wide as the screen and as high as its content makes the row lay out
        // as a shown notification would.
        windowManager().addView(row, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.OPAQUE));
        // Idling lets layout finish before the caller reads sizes and visible rects.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    private WindowManager windowManager() {
        return (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    }
}
