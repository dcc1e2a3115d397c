// Stand-in for the SingSound speech-evaluation SDK (com.xs / com.constraint), which is not rebuilt: the engine's settings and callbacks. The engine is unavailable here: creating or
// starting it ends with onEnd and a non-zero code.
package com.xs;

import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseSingEngine {
    public static final int ENGINE_UNAVAILABLE = 70001;

    public interface ResultListener {
        void onBegin();

        void onResult(JSONObject result);

        void onEnd(int code, String msg);

        void onUpdateVolume(int volume);

        void onFrontVadTimeOut();

        void onBackVadTimeOut();

        void onRecordingBuffer(byte[] buffer, int size);

        void onRecordLengthOut();

        void onReady();

        void onPlayCompeleted();

        void onRecordStop();
    }

    protected ResultListener listener;
    protected CoreProvideTypeEnum serverType = CoreProvideTypeEnum.CLOUD;
    protected OffLineSourceEnum offLineSource;
    protected String wavPath;
    protected boolean openVad;
    protected String vadResource;
    protected String serverAPI;
    protected String testServerAPI;
    protected long frontVadTime;
    protected long backVadTime;
    protected long serverTimeout;
    protected boolean volumeEnabled;
    protected JSONObject newCfg;
    protected JSONObject startCfg;

    public void setListener(ResultListener listener) { this.listener = listener; }

    public void setServerType(CoreProvideTypeEnum type) { serverType = type; }

    public void setOffLineSource(OffLineSourceEnum source) { offLineSource = source; }

    public void setWavPath(String path) { wavPath = path; }

    public void setOpenVad(boolean open, String resource) {
        openVad = open;
        vadResource = resource;
    }

    public void setServerAPI(String api) { serverAPI = api; }

    public void setTestServerAPI(String api) { testServerAPI = api; }

    public void setFrontVadTime(long millis) { frontVadTime = millis; }

    public void setBackVadTime(long millis) { backVadTime = millis; }

    public void setServerTimeout(long seconds) { serverTimeout = seconds; }

    public void enableVolume() { volumeEnabled = true; }

    public JSONObject buildInitJson(String appKey, String secretKey) {
        JSONObject o = new JSONObject();
        try {
            o.put("appKey", appKey).put("secretKey", secretKey).put("serverType", serverType.name());
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        return o;
    }

    public JSONObject buildStartJson(String userId, JSONObject request) {
        JSONObject o = new JSONObject();
        try {
            o.put("userId", userId).put("request", request);
        } catch (JSONException ignored) {
            // keys and values are plain
        }
        return o;
    }

    public void setNewCfg(JSONObject cfg) { newCfg = cfg; }

    public void setStartCfg(JSONObject cfg) { startCfg = cfg; }

    /**
     * No engine is built: the listener gets onEnd with ENGINE_UNAVAILABLE at once, on the caller's
     * thread, and never gets onReady or onBegin.
     */
    public void createEngine() {
        unavailable();
    }

    public void start() {
        unavailable();
    }

    /**
     * Unlike the SDK, stop, cancelQuiet and both playback methods do nothing and fire no callback,
     * so a caller waiting for onResult or onPlayCompeleted after them waits forever.
     */
    public void stop() {
    }

    public void cancelQuiet() {
    }

    /** Nothing was recorded, so there is nothing to play back. */
    public void playback() {
    }

    public void stopPlayBack() {
    }

    protected void unavailable() {
        if (listener != null) listener.onEnd(ENGINE_UNAVAILABLE, "评测引擎不可用");
    }
}
