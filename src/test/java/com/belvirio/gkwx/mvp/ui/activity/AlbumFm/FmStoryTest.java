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
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.AudioTestSupport;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.GrowingCampActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.belvirio.gkwx.mvp.ui.service.FMNewPlayService;
import com.belvirio.gkwx.stubserver.AudioStore;
import com.lzf.easyfloat.EasyFloat;

import common.Api;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Growing camp: FM stories listed, an episode played by the app's player service, comments on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class FmStoryTest {
    private static final String COMMENT = Api.COMMENT;
    private Application app;
    private ServiceController<FMNewPlayService> service;
    private FMNewPlayService.FMPlayBinder binder;

    @BeforeClass
    public static void server() {
        AudioTestSupport.server();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // what system/config hands out (LaunchPresenter): the comment service's root, comments shown
        Api.COMMENT = System.getProperty("gkwx.api");
        Api.SHOWCOMMENT = 1;
        AudioTestSupport.acceptPrivacy();
        // the platform player: each episode lasts 20 minutes and is ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_200_000, 0));
        // the system's part of startService/bindService: the app's own service, bound to the screen
        service = Robolectric.buildService(FMNewPlayService.class).create();
        binder = (FMNewPlayService.FMPlayBinder) service.get().onBind(new Intent(app, FMNewPlayService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FMNewPlayService.class), binder);
    }

    @After
    public void tearDown() {
        service.destroy();
        AudioTestSupport.logout();
        Api.SHOWFMFLOAT = 0;
        Api.SHOWCOMMENT = 0;
        Api.COMMENT = COMMENT;
    }

    @Test
    public void anAlbumEpisodePlaysWithNotificationNextSleepTimerAndMiniPlayer() {
        // LaunchUtils' "story" route
        Activity albums = Robolectric.buildActivity(AlbumListActivity.class).setup().get();
        View root = albums.getWindow().getDecorView();
        await(() -> withText(root, "好习惯21天") != null);
        itemOf(withText(root, "好习惯21天")).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(FMNewPlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("705", open.getStringExtra("id"));

        FMNewPlayActivity player = Robolectric.buildActivity(FMNewPlayActivity.class, open).setup().get();
        TextView title = player.findViewById(R.id.tv_title);
        await(() -> binder.isPlaying() && notice() != null);
        assertEquals("好习惯21天 第1集", title.getText().toString());
        assertTrue(notice(), notice().contains("好习惯21天 第1集"));

        player.findViewById(R.id.iv_next).performClick();
        await(() -> "好习惯21天 第2集".equals(title.getText().toString()) && binder.isPlaying());

        // sleep timer: 15 minutes, then the service pauses the episode
        player.findViewById(R.id.ll_timer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView timers = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_lib_listView);
        timers.performItemClick(timers.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertFalse(binder.isPlaying());

        // play again from the screen: the mini-player floats over the app
        player.findViewById(R.id.iv_fm_play).performClick();
        await(() -> binder.isPlaying());
        assertNotNull(EasyFloat.getAppFloatView("fm_float"));
    }

    @Test
    public void growingCampTabsShowStoryFiltersAndCoursesAndACourseOpensThePlayer() {
        Activity camp = Robolectric.buildActivity(GrowingCampActivity.class).setup().get();
        View root = camp.getWindow().getDecorView();
        await(() -> withText(root, "童话故事") != null && withText(root, "小雨姐姐") != null);
        camp.findViewById(R.id.rl_up).performClick();
        assertEquals(View.VISIBLE, camp.findViewById(R.id.tab_indicator_1).getVisibility());
        assertEquals(View.INVISIBLE, camp.findViewById(R.id.tab_indicator_0).getVisibility());
        await(() -> withText(root, "好习惯21天") != null);
        itemOf(withText(root, "好习惯21天")).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(FMNewPlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("705", open.getStringExtra("id"));
    }

    @Test
    public void aListenerCommentsOnAnEpisodeAndRepliesInItsThread() throws Exception {
        AudioTestSupport.login("13800000001", "abc12345");
        FMNewPlayActivity player = Robolectric.buildActivity(FMNewPlayActivity.class, playerIntent("706")).setup().get();
        TextView count = player.findViewById(R.id.tv_pl_size);
        await(() -> count.getText().toString().startsWith("评论("));
        player.findViewById(R.id.bottom_pl).performClick();
        Intent all = shadowOf(app).getNextStartedActivity();
        assertEquals(FMAllCommentActivity.class.getName(), all.getComponent().getClassName());

        Activity comments = Robolectric.buildActivity(FMAllCommentActivity.class, all).setup().get();
        View list = comments.getWindow().getDecorView();
        comments.findViewById(R.id.et_comment).performClick();
        write("第一集讲得真清楚");
        await(() -> withText(list, "第一集讲得真清楚") != null);
        assertTrue(texts(list).contains("小明"));

        tapChild(withText(list, "第一集讲得真清楚"), R.id.ll_comment);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(FMCommentDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity thread = Robolectric.buildActivity(FMCommentDetailActivity.class, detail).setup().get();
        View replies = thread.getWindow().getDecorView();
        await(() -> withText(replies, "第一集讲得真清楚") != null);
        thread.findViewById(R.id.et_comment).performClick();
        write("谢谢，我也这么觉得");
        await(() -> withText(replies, "谢谢，我也这么觉得") != null);
        assertEquals("评论回复详情(1)", ((TextView) thread.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void commentingAsksForLoginThenForABoundPhone() throws Exception {
        Intent all = new Intent(app, FMAllCommentActivity.class).putExtra("key", "fm-80008").putExtra("commentId", "");
        Activity comments = Robolectric.buildActivity(FMAllCommentActivity.class, all).setup().get();
        comments.findViewById(R.id.et_comment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        AudioTestSupport.login("13800000002", "abc12345");
        String mobile = AudioStore.setMobile(10002, "");
        try {
            shadowOf(Looper.getMainLooper()).idle();
            comments.findViewById(R.id.et_comment).performClick();
            write("没绑手机也想评论");
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(withText(dialog, "请完善手机号后继续发表评论"));
            withText(dialog, "立即完善").performClick();
            Intent bind = shadowOf(app).getNextStartedActivity();
            assertEquals(AccountSecurityActivity.class.getName(), bind.getComponent().getClassName());
        } finally {
            AudioStore.setMobile(10002, mobile);
        }
    }

    /** The intent a growing-course list builds for a course (GrowingUpFragment/AlbumListActivity.startPlayFm). */
    private Intent playerIntent(String id) {
        common.WEApplication.fmPlayBean.setNotify(false);
        return new Intent(app, FMNewPlayActivity.class).putExtra("id", id).putExtra("isOne", false).putExtra("isFm", false);
    }

    /** Types into the open comment popup and sends it. */
    private void write(String text) {
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_comment)).setText(text);
        popup.findViewById(R.id.tv_commit).performClick();
    }

    /** A user's tap on a list item's child view: the touch reaches the list, then the click the child. */
    private static void tapChild(View inItem, int childId) {
        View item = itemOf(inItem);
        RecyclerView list = (RecyclerView) item.getParent();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        item.findViewById(childId).performClick();
    }

    private static View itemOf(View inItem) {
        View item = inItem;
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        return item;
    }

    /** The texts of the player notification (id 200) as the system would show them, or null. */
    private String notice() {
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(200);
        if (n == null) return null;
        return texts(n.contentView.apply(app, null)).toString();
    }
}
