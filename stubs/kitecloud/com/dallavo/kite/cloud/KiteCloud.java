// Stand-in for the Kite voice cloud (device registration, speech recognition, NLU, TTS) and the native client library
// libcoapi that CoapiEngine loads and calls: on this host it is bound to CoapiEngine's native methods as a Robolectric
// shadow (robolectric.properties). Its licence server knows no app key, so every registration is refused with
// IDevice.REGISTER_APP_KEY_INVALID, and each request that needs a registered device is refused with -1.
package com.dallavo.kite.cloud;

import com.dallavo.coapi.core.CoapiEngine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(CoapiEngine.class)
public class KiteCloud {
    private static final int REGISTER_APP_KEY_INVALID = 3;
    private static final int REFUSED = -1;

    @RealObject
    private CoapiEngine engine;

    /** There is no libcoapi to load. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int initEngine(String clientId, String token, String deviceid, String devicetype, String name, String vendor,
                             String version, String cpu, String platform, String brand, int serverType) {
        engine.devRegisterCallback(REGISTER_APP_KEY_INVALID, name, deviceid);
        return REFUSED;
    }

    @Implementation
    protected int initEngineWithoutRegister(int uid, String deviceid, String devicetype, String name, String vendor,
                                            String version, String cpu, String platform, String brand, int serverType) {
        engine.devRegisterCallback(REGISTER_APP_KEY_INVALID, name, deviceid);
        return REFUSED;
    }

    @Implementation
    protected int startEngine(int mode) {
        return REFUSED;
    }

    @Implementation
    protected int feedEngine(byte[] data, int flag) {
        return REFUSED;
    }

    @Implementation
    protected int playTTS(int type, String text) {
        return REFUSED;
    }

    @Implementation
    protected int coapiFuncHubStart(int tag, String param) {
        return REFUSED;
    }
}
