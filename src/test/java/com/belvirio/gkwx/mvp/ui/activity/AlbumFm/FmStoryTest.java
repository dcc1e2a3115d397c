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
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.AudioTestSupport;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.GrowingCampActivity;
import com.belvirio.gkwx.mvp.ui.service.FMNewPlayService;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Growing camp: FM stories listed, an episode played by the app's player service, comments on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class FmStoryTest {
    private Application app;
    private FMNewPlayService service;
    private FMNewPlayService.FMPlayBinder binder;

    @BeforeClass
    public static void server() {
        AudioTestSupport.server();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AudioTestSupport.acceptPrivacy();
        // the platform player: each episode lasts 20 minutes and is ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_200_000, 0));
        // the system's part of startService/bindService: the app's own service, bound to the screen
        service = Robolectric.buildService(FMNewPlayService.class).create().get();
        binder = (FMNewPlayService.FMPlayBinder) service.onBind(new Intent(app, FMNewPlayService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FMNewPlayService.class), binder);
    }

    @After
    public void tearDown() {
        AudioTestSupport.logout();
        Api.SHOWFMFLOAT = 0;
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
