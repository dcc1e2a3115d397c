/*
 * Checks CastSdk's protocol fallback against a local TvRenderer and a local port with nothing
 * listening. The listener turns callbacks into strings in events, and await idles the main looper
 * and polls that list for a prefix. The first round has the legacy protocol fail and DLNA connect.
 * The second stops the TV, so both fail and error 1001 names each protocol tried. The third uses a
 * device with no protocols and expects NO_COMPATIBLE_PROTOCOL.
 */
package com.nordeza.cast.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvirio.gkwx.stubtv.TvRenderer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Connecting tries the device's protocols best first and falls back when one fails. */
@RunWith(RobolectricTestRunner.class)
public class CastSdkTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void aFailingLegacyProtocolFallsBackToDlnaAndNoneLeftIsReported() throws Exception {
        TvRenderer tv = new TvRenderer("客厅电视");
        String location = tv.start(0);
        int closedPort;
        // Binding port 0 and then closing the socket yields a local port with nothing listening,
        // so the legacy connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        // DLNA is added first, yet the assertions expect LEGACY_V2 to be tried before DLNA, so
        // trial order does not follow the builder's order.
        CastDevice box = CastDevice.builder().id("box").name("客厅电视").ip("127.0.0.1")
                .protocol(CastProtocol.DLNA).protocol(CastProtocol.LEGACY_V2)
                .attr(CastDevice.ATTR_LELINK_PORT, String.valueOf(closedPort))
                .attr(CastDevice.ATTR_LOCATION, location).build();
        CastSdk sdk = CastSdk.getInstance().init(RuntimeEnvironment.getApplication(), listener());
        try {
            sdk.connect(box);
            await("connected 客厅电视");
            assertEquals(CastProtocol.DLNA, sdk.connectedProtocol());
            sdk.disconnect();
            await("disconnected 0");

            tv.stop();
            // Cleared so that get(0) is this round's first event.
            events.clear();
            sdk.connect(box);
            await("error");
            assertTrue(events.toString(), events.get(0).startsWith("error 1001 "));
            assertTrue(events.toString(), events.get(0).contains("(tried: LEGACY_V2: ") && events.get(0).contains("; DLNA: "));

            events.clear();
            // This device has no protocol at all.
            sdk.connect(CastDevice.builder().id("x").ip("127.0.0.1").build());
            await("error");
            assertTrue(events.toString(), events.get(0).startsWith("error " + CastError.NO_COMPATIBLE_PROTOCOL));
        } finally {
            // CastSdk comes from getInstance and outlives this test, so the listener that writes
            // into this instance's events is removed.
            sdk.setListener(null);
            tv.stop();
        }
    }

    private void await(String prefix) throws InterruptedException {
        // Gives up after 15 seconds. The main looper is idled on each pass so anything posted to
        // it runs before events is read.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String e : events) if (e.startsWith(prefix)) return;
            Thread.sleep(20);
        }
        throw new AssertionError("no " + prefix + " in " + events);
    }

    private CastListener listener() {
        return new CastListener() {
            @Override public void onDeviceFound(CastDevice device) {}
            @Override public void onDeviceLost(String deviceId) {}
            @Override public void onDiscoveryFinished(List<CastDevice> foundDevices) {}
            @Override public void onConnected(CastDevice device) { events.add("connected " + device.name); }
            @Override public void onDisconnected(CastDevice device, int code, String message) { events.add("disconnected " + code); }
            @Override public void onPlayStateChanged(CastState state) {}
            @Override public void onProgress(long positionMs, long durationMs) {}
            @Override public void onError(int code, String message) { events.add("error " + code + " " + message); }
        };
    }
}
