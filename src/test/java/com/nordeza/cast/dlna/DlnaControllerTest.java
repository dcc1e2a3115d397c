package com.nordeza.cast.dlna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belvirio.gkwx.stubtv.TvRenderer;
import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastError;
import com.nordeza.cast.core.CastError.CastException;
import com.nordeza.cast.core.CastProtocol;
import com.nordeza.cast.core.MediaInfo;

import org.junit.Test;

/** The SOAP error paths of the DLNA controller, against the TV stand-in. */
public class DlnaControllerTest {

    @Test
    public void soapFaultsBecomeCastErrorsAndARefusedMimeTypeIsRetriedWithoutMetadata() throws Exception {
        TvRenderer tv = new TvRenderer("书房电视");
        String location = tv.start(0);
        DlnaController c = new DlnaController(device(location));
        try {
            c.connect();
            try {
                c.pause(); // nothing is playing: UPnP 701
                fail();
            } catch (CastException e) {
                assertEquals(CastError.INTERNAL, e.code());
                assertEquals("Pause rejected (UPnP error 701: UPnPError - Transition not available)", e.getMessage());
            }
            try {
                c.resume(); // Play with no URI: a 7xx fault on Play is a rejected play
                fail();
            } catch (CastException e) {
                assertEquals(CastError.PLAY_REJECTED, e.code());
            }
            // 714 for the DIDL's MIME type, then the retry with empty metadata is taken
            c.play(MediaInfo.builder("http://media.example/old.flv").mimeType("video/x-flv").title("旧片").build());
            assertEquals("PLAYING", tv.transportState());
            assertEquals("http://media.example/old.flv", tv.uri());
            assertEquals("", tv.metadata());
        } finally {
            c.release();
            tv.stop();
        }
        try {
            new DlnaController(device(location)).connect();
            fail();
        } catch (CastException e) {
            assertEquals(CastError.DEVICE_UNREACHABLE, e.code());
        }
    }

    private static CastDevice device(String location) {
        return CastDevice.builder().id("study").name("书房电视").ip("127.0.0.1")
                .protocol(CastProtocol.DLNA).attr(CastDevice.ATTR_LOCATION, location).build();
    }
}
