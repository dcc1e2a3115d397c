/*
 * Drives DiscoveryManager through two timed discovery rounds against local SSDP and TV renderer
 * servers, and feeds hand-written frames to LegacyUdpMessage.parse. The responder's address
 * reaches the manager through the system property DiscoveryManager.SETTING, which clear() removes
 * after each test. Legacy mDNS services are switched off first, so only SSDP answers arrive. The
 * listener records found names and lost ids in shared lists and counts down a latch that round()
 * re-arms before each start, so a round has finished before the lists are checked.
 */
package com.nordeza.cast.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvirio.gkwx.stubtv.SsdpResponder;
import com.belvirio.gkwx.stubtv.TvRenderer;
import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastProtocol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** Discovery rounds over loopback SSDP, and the legacy probe's answer frames. */
public class DiscoveryManagerTest {
    /**
     * Entries are "name@location", added from a synchronized callback so that answers arriving
     * together don't interleave. The test clears this list between rounds.
     */
    private final List<String> found = new ArrayList<>();
    /**
     * Ids passed to onDeviceLost. The test expects only the stopped renderer's UDN here, without
     * its "uuid:" prefix.
     */
    private final List<String> lost = new ArrayList<>();
    /**
     * round() replaces this before every start, so the callback always counts down the current
     * round's latch.
     */
    private CountDownLatch finished;

    @After
    public void clear() {
        // Runs after every test, even a failed one, so the next test does not inherit this test's
        // responder address.
        System.clearProperty(DiscoveryManager.SETTING);
    }

    @Test
    public void eachTvIsListedOnceAndOneThatStopsAnsweringIsLostNextRound() throws Exception {
        // Port 0 is passed to the responder and both renderers, and their actual addresses are
        // read back through setting() and location().
        SsdpResponder ssdp = new SsdpResponder(0);
        TvRenderer kitchen = new TvRenderer("厨房电视");
        TvRenderer study = new TvRenderer("书房电视");
        kitchen.start(0);
        study.start(0);
        ssdp.announce(kitchen);
        ssdp.announce(kitchen); // answers twice
        ssdp.announce(study);
        System.setProperty(DiscoveryManager.SETTING, ssdp.setting());
        // Turning legacy services off leaves only SSDP answers in the round, which is why every
        // found device is expected to report DLNA as its best protocol.
        MdnsDiscovery.setLegacyServicesEnabled(false);
        DiscoveryManager manager = new DiscoveryManager(null);
        manager.setListener(new DiscoveryListener() {
            @Override public synchronized void onDeviceFound(CastDevice d) {
                assertEquals(CastProtocol.DLNA, d.bestProtocol());
                found.add(d.name + "@" + d.attr(CastDevice.ATTR_LOCATION));
            }
            @Override public synchronized void onDeviceLost(String id) { lost.add(id); }
            @Override public void onDiscoveryFinished(List<CastDevice> devices) { finished.countDown(); }
            // Any discovery error reported to the listener becomes a test failure.
            @Override public void onDiscoveryError(int code, String message) { throw new AssertionError(message); }
        });
        try {
            round(manager);
            // Callback order is not fixed, so both sides are sorted before comparing. The kitchen
            // set was announced twice yet must appear once.
            assertEquals(sorted(List.of("厨房电视@" + kitchen.location(), "书房电视@" + study.location())), sorted(found));
            // Stopping the study renderer means the next round should list only the kitchen and
            // report the study as lost by its UDN minus "uuid:".
            study.stop();
            found.clear();
            round(manager);
            assertEquals(List.of("厨房电视@" + kitchen.location()), found);
            assertEquals(List.of(study.udn.substring("uuid:".length())), lost);
        } finally {
            // The study renderer was already stopped inside the try, so only the manager, the
            // kitchen renderer and the responder are left to close.
            manager.release();
            kitchen.stop();
            ssdp.close();
        }
    }

    @Test
    public void legacyProbeAnswersBecomeLegacyDevicesAndBrokenOnesAreDropped() {
        // Header lines come before the JSON body. The body must survive a brace inside the quoted
        // "a}" and a nested ext object, and the escaped devicename must come out as the name
        // asserted below.
        String frame = "magic-number:LBTP\r\nxor-key:0000\r\n{\"type\":\"search-ack\",\"devicename\":\"\\u5ba2\\u5385\\u76d2\\u5b50\","
                + "\"ext\":{\"tags\":[\"a}\",2]},\"lelinkport\":52244,\"u\":\"a1b2\",\"mac\":\"aa:bb\",\"vv\":2}";
        CastDevice d = LegacyUdpMessage.parse(frame).toDevice("127.0.0.1");
        assertEquals("客厅盒子", d.name);
        assertEquals("a1b2", d.id);
        assertEquals("127.0.0.1", d.ip);
        // With vv set to 2 in the frame, the best protocol is LEGACY_V2, and lelinkport is kept as
        // an int attribute.
        assertEquals(CastProtocol.LEGACY_V2, d.bestProtocol());
        assertEquals(52244, d.intAttr(CastDevice.ATTR_LELINK_PORT, 0));
        // a body over several lines is read from its first brace
        assertEquals("AirBox", LegacyUdpMessage.parse("LBTP\n{\"name\":\"AirBox\",\n \"airplay\":\"7000\"}")
                .toDevice("127.0.0.1").name);
        // A body cut off after a key, or one missing the colon between key and value, makes parse
        // return null instead of a device.
        assertNull(LegacyUdpMessage.parse("LBTP\r\n\r\n{\"devicename\":\"x\",\"lelinkport\":"));
        assertNull(LegacyUdpMessage.parse("LBTP\r\n\r\n{\"devicename\" \"x\"}"));
    }

    /**
     * Blocks for up to 30 seconds waiting for onDiscoveryFinished. A false from await means the
     * round never reported its end, and the test fails.
     */
    private void round(DiscoveryManager manager) throws InterruptedException {
        finished = new CountDownLatch(1);
        // a round ends on the clock and drops later answers: long enough for the stand-ins on a busy machine
        manager.start(5000);
        assertEquals(true, finished.await(30, TimeUnit.SECONDS));
    }

    /**
     * Sorts a copy so the recorded list keeps its order. sort(null) uses the natural String order.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        copy.sort(null);
        return copy;
    }
}
