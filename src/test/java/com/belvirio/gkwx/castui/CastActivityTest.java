/*
 * Starts an SSDP responder and two TvRenderer instances with port 0, announces both TVs, and
 * points DiscoveryManager at the responder through a system property. Each test opens CastActivity
 * with optional URL, title and MIME extras and waits until both TVs are listed. It then taps rows
 * and buttons and polls both the renderer state and the screen's text. Polling goes through await,
 * which advances the main looper in 20 ms steps while real threads answer over loopback. close
 * destroys the screen before stopping the servers and clearing the property.
 */
package com.belvirio.gkwx.castui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubtv.SsdpResponder;
import com.belvirio.gkwx.stubtv.TvRenderer;
import com.nordeza.cast.discovery.DiscoveryManager;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The cast screen as the host opens it, against two TV stand-ins found over loopback SSDP. */
@RunWith(RobolectricTestRunner.class)
public class CastActivityTest {
    private static final String VIDEO = "http://media.example/lesson/spring-dawn.mp4";

    private SsdpResponder ssdp;
    private TvRenderer livingRoom;
    private TvRenderer bedroom;
    private ActivityController<CastActivity> controller;
    private CastActivity screen;

    @Before
    public void tvs() throws Exception {
        ssdp = new SsdpResponder(0);
        livingRoom = new TvRenderer("客厅电视");
        bedroom = new TvRenderer("卧室电视");
        livingRoom.start(0);
        bedroom.start(0);
        ssdp.announce(livingRoom);
        ssdp.announce(bedroom);
        // Set before any test builds the activity, so discovery goes to this responder.
        System.setProperty(DiscoveryManager.SETTING, ssdp.setting());
    }

    @After
    public void close() {
        // controller is still null when a test fails before open.
        if (controller != null) controller.pause().stop().destroy();
        // Runs what destroying the screen posted before the servers are stopped.
        idle();
        livingRoom.stop();
        bedroom.stop();
        ssdp.close();
        System.clearProperty(DiscoveryManager.SETTING);
    }

    @Test
    public void listsBothTvsAndCastsTheVideoAndTitleToTheChosenOne() {
        open(VIDEO, "第一课 春晓", "video/mp4");
        // Only the tapped row's TV is expected to receive the URI and title and reach PLAYING.
        tap("卧室电视");
        await(() -> "PLAYING".equals(bedroom.transportState()));
        assertEquals(VIDEO, bedroom.uri());
        assertEquals("第一课 春晓", bedroom.title());
        // the other TV is told apart and left alone
        assertEquals("NO_MEDIA_PRESENT", livingRoom.transportState());
        // The screen's state text follows the TV's reported state, so it is awaited separately
        // from the TV.
        await(() -> "播放中".equals(text(R.id.cast_tv_play_state)));
        assertEquals("已连接", text(R.id.cast_header_cast_state));
        assertEquals("卧室电视 · DLNA", text(R.id.cast_tv_media_subtitle));
        assertEquals("第一课 春晓", text(R.id.cast_tv_media_title));
    }

    @Test
    public void pauseSeekVolumeAndStopFromTheScreenChangeTheTv() {
        open(VIDEO, "第一课 春晓", null);
        tap("客厅电视");
        // the screen pauses what it knows to play: the TV's answer has reached the screen
        await(() -> "PLAYING".equals(livingRoom.transportState()) && "播放中".equals(text(R.id.cast_tv_play_state)));
        click(R.id.cast_btn_play_pause);
        await(() -> "PAUSED_PLAYBACK".equals(livingRoom.transportState()) && "已暂停".equals(text(R.id.cast_tv_play_state)));
        // +10秒 seeks from the position the screen shows: once it shows where the TV paused, the TV is sent 10 s on
        long paused = livingRoom.positionMs() / 1000 * 1000;
        await(() -> UiUtils.formatTime(paused).equals(text(R.id.cast_tv_time_position)));
        click(R.id.cast_btn_forward);
        await(() -> livingRoom.positionMs() == paused + 10_000
                && UiUtils.formatTime(paused + 10_000).equals(text(R.id.cast_tv_time_position)));
        click(R.id.cast_btn_play_pause);
        await(() -> "PLAYING".equals(livingRoom.transportState()));
        click(R.id.cast_btn_vol_up);
        // One step up is expected to leave the TV at volume 60.
        await(() -> livingRoom.volume() == 60);
        click(R.id.cast_btn_stop);
        await(() -> "STOPPED".equals(livingRoom.transportState()));
        await(() -> "已停止".equals(text(R.id.cast_tv_play_state)));
        // After stop, the media title returns to the waiting text.
        assertEquals("等待播放内容", text(R.id.cast_tv_media_title));
    }

    @Test
    public void aTypedUrlIsCastAndATvThatStopsAnsweringIsReported() {
        // Opened with no extras, so nothing is cast until a URL is typed.
        open(null, null, null);
        tap("客厅电视");
        await(() -> "已连接".equals(text(R.id.cast_header_cast_state)));
        ((EditText) screen.findViewById(R.id.cast_url_input)).setText("http://cdn.example/fm/ep2.mp4");
        click(R.id.cast_btn_cast_url);
        await(() -> "PLAYING".equals(livingRoom.transportState()));
        assertEquals("http://cdn.example/fm/ep2.mp4", livingRoom.uri());
        // With no title given, the screen shows the URL's host.
        assertEquals("cdn.example", text(R.id.cast_tv_media_title));

        // Stopping the renderer makes the TV stop answering; the screen must show it as
        // disconnected with a reason after the prefix, and mark playback as stopped.
        livingRoom.stop();
        await(() -> "未连接".equals(text(R.id.cast_header_cast_state)));
        assertTrue(text(R.id.cast_status_capsule), text(R.id.cast_status_capsule).startsWith("已断开连接："));
        assertEquals("已停止", text(R.id.cast_tv_play_state));
    }

    @Test
    public void lineTwoFindsNoReceiverHereAndLineOneListsTheTvsAgain() {
        open(VIDEO, "第一课 春晓", null);
        // Switching to line two changes the badge and the status text, and its search is expected
        // to find no receivers.
        click(R.id.cast_line_tab_lebo);
        assertEquals("已切换到线路二", text(R.id.cast_status_capsule));
        assertEquals("线路二", text(R.id.cast_tv_line_badge));
        // the LeLink stand-in's search ends empty: the empty state with its rescan button shows
        await(() -> screen.findViewById(R.id.cast_btn_rescan) != null && screen.findViewById(R.id.cast_btn_rescan).isShown());
        // The adapter is empty while the rescan button shows; switching back to line one must list
        // both TVs again.
        assertEquals(0, adapter().getCount());
        click(R.id.cast_line_tab_self);
        await(() -> adapter().getCount() == 2);
        assertEquals("线路一", text(R.id.cast_tv_line_badge));
    }

    @Test
    public void aPickedLocalVideoIsServedToTheTvWithByteRanges() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        // Sixteen known bytes, so each byte range can be checked by its content.
        Files.write(video.toPath(), "0123456789abcdef".getBytes("UTF-8"));
        open(null, null, null);
        tap("卧室电视");
        await(() -> "已连接".equals(text(R.id.cast_header_cast_state)));
        click(R.id.cast_btn_local);
        // The local button starts a document picker for a result; the test answers it with the
        // file's URI, as if the file had been picked.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        await(() -> "PLAYING".equals(bedroom.transportState()));
        String served = bedroom.uri();
        // The title must start with video_, and the served URI's path must end with that same
        // name.
        assertTrue(served, bedroom.title().startsWith("video_") && served.endsWith("/" + bedroom.title()));

        // fetched over loopback: the URL names the phone's LAN address
        URL local = new URL("http", "127.0.0.1", new URL(served).getPort(), new URL(served).getPath());
        HttpURLConnection c = (HttpURLConnection) local.openConnection();
        c.setRequestProperty("Range", "bytes=10-");
        // Bytes 10 to 15 of the 16 come back as a 206 partial response holding abcdef.
        assertEquals(206, c.getResponseCode());
        assertEquals("video/mp4", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            assertEquals("abcdef", new String(in.readAllBytes(), "UTF-8"));
        }
        c = (HttpURLConnection) local.openConnection();
        // 16 is past the last byte, which is index 15, so the range cannot be met and 416 is
        // expected.
        c.setRequestProperty("Range", "bytes=16-");
        assertEquals(416, c.getResponseCode());
    }

    private void open(String url, String title, String mime) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastActivity.class)
                .putExtra(CastActivity.EXTRA_URL, url)
                .putExtra(CastActivity.EXTRA_TITLE, title)
                .putExtra(CastActivity.EXTRA_MIME, mime);
        // setup runs creation through resume; the wait for two rows means discovery has found both
        // TVs before any test taps.
        controller = Robolectric.buildActivity(CastActivity.class, intent).setup();
        screen = controller.get();
        await(() -> adapter().getCount() == 2);
    }

    /** Taps the listed device whose row shows that name. */
    private void tap(String name) {
        android.widget.ListView list = screen.findViewById(R.id.cast_device_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.cast_tv_device_name)).getText().toString())) {
                assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.cast_tv_device_ip)).getText().toString());
                touch(row);
                return;
            }
        }
        // Reached when no visible row shows the name.
        throw new AssertionError("no device row " + name);
    }

    private ListAdapter adapter() {
        return ((android.widget.ListView) screen.findViewById(R.id.cast_device_list)).getAdapter();
    }

    private void click(int id) {
        touch(screen.findViewById(id));
    }

    /** The screen scrolled to the view, as a finger scrolls, then the view tapped. */
    private static void touch(View v) {
        // reveal brings the view into sight first; the idle lets layout settle, so the tap lands
        // where the view now is.
        StartApp.reveal(v);
        idle(); // the scrolled screen laid out again
        StartApp.tap(v);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The main looper runs what is due in the next 20 ms (a list's click follows the touch by its pressed-state time). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    private static void await(BooleanSupplier condition) {
        // The 15 s limit is wall-clock time, because looper time alone does not move the renderer
        // and discovery threads.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // Each pass runs 20 ms of main-looper time, then sleeps 20 ms of real time, so threads
            // answering over loopback can progress before the next check.
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
