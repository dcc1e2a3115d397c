/*
 * Bridges Java to the native coapi library: the public init, initWithoutRegister, start, feed,
 * cancel and destory methods wrap private native calls, and event methods such as
 * handleAIResponse, handleVad and the dev* handlers pass engine events to app callbacks registered
 * through the setters. Every forward checks its callback for null, so an event with no matching
 * callback is dropped. start stores the VAD mode that handleVad checks later, and partial texts
 * are de-duplicated through a field that coapiAIText resets. The battery, charge and storage
 * queries return 0 or -1 depending on whether a control callback is set, not the queried value.
 */
package com.dallavo.coapi.core;

import sdk.client.api.callback.AlarmCallback;
import sdk.client.api.callback.CoapiCallback;
import sdk.client.api.callback.DataPointCallback;
import sdk.client.api.callback.DevControlCallback;
import sdk.client.api.callback.PlayerCallback;
import sdk.client.api.callback.SpeechCallback;
import sdk.client.api.callback.VolumeCallback;

import android.content.Context;
import android.util.Log;

import com.dallavo.coapi.core.api.CoapiListener;
import com.dallavo.coapi.core.api.FuncHubProvider;
import com.dallavo.coapi.core.api.FuncHubProvider.FuncHubCallback;
import com.dallavo.coapi.model.CoMediaBean;
import com.dallavo.coapi.model.CoSpeechResponse;
import com.dallavo.coapi.model.DeviceBean;

import java.util.ArrayList;

public class CoapiEngine implements CoapiListener, FuncHubProvider {
    /**
     * Flag values for feedEngine: 0 marks an ordinary data chunk, 1 marks the end of the stream.
     */
    public static final int COENGINE_FEED_DATA        = 0;
    public static final int COENGINE_FEED_END         = 1;

    static {
        // Runs once when the class is initialized; every native method below depends on it, and a
        // missing library makes class loading fail with an UnsatisfiedLinkError.
        System.loadLibrary("coapi");
    }

    /**
     * Evaluates to "coapi-CoapiEngine", because getSimpleName drops the package.
     */
    private final String TAG = "coapi-" + CoapiEngine.class.getSimpleName();

    /**
     * Turns the out field of an AI response into an answer and media items; one instance is reused
     * for every response.
     */
    private AIContentParser     mAIContentParser;
    /**
     * Last partial text passed on to the speech callback, used to drop repeats; starts as an empty
     * string so the first equals check has a non-null receiver.
     */
    private String mAIMeddleText = "";
    private Context             mContext = null;
    private CoapiCallback       mCoapiCallback = null;
    private SpeechCallback      mSpeechCallback = null;
    private VolumeCallback      mVolumeCallback = null;
    private PlayerCallback      mPlayerCallback;
    private AlarmCallback       mAlarmCallback = null;
    private DataPointCallback   mDataPointCallback = null;
    private DevControlCallback  mDevControlCallback = null;
    private FuncHubCallback     mFuncHubCallback = null;

    /**
     * Mode from the most recent start call; handleVad raises its network error only when this is
     * 3.
     */
    private int                 mVadMode = 1;

    public CoapiEngine(Context context) {
        mContext = context;

        mAIContentParser = new AIContentParser();
    }

    /**
     * Returns true whatever the native cancel reports.
     */
    public boolean cancel() {
        cancelEngine();
        return true;
    }

    /**
     * Clears the remembered partial text, so the next partial text is forwarded even if it matches
     * the last one sent.
     */
    public void coapiAIText(String text, String source) {
        mAIMeddleText = "";
    }

    /**
     * Repeats are dropped by comparing with the last text; for example "ab", "ab", "abc" gives two
     * onSpeechMiddleText calls. The field is updated even when no speech callback is set, so
     * repeats are tracked from the first call.
     */
    public void coapiAiMiddleText(String text) {
        if(mAIMeddleText.equals(text)) {
            return;
        }
        mAIMeddleText = text;
        if (mSpeechCallback != null) {
            mSpeechCallback.onSpeechMiddleText(text);
        }
    }

    public void coapiConnectStatusCallBack(int status) {
        if (mCoapiCallback != null)
            mCoapiCallback.onConnectStatus(status);
    }

    /**
     * Clears the core and volume callbacks before releasing the native engine; the speech, alarm,
     * data point, control and func hub callbacks stay registered. Returns true whatever
     * deleteEngine reports.
     */
    public boolean destory() {
        mCoapiCallback = null;
        mVolumeCallback = null;

        deleteEngine();
        return true;
    }

    public void devBindCallback(int result, String username) {
        if (mCoapiCallback != null) {
            mCoapiCallback.onDeviceBind(result, username);
        }
    }

    public void devBindCodeCallback(int result, String bindcode, String devname) {
        if (mCoapiCallback != null) {
            mCoapiCallback.onDeviceBindCode(result, bindcode, devname);
        }
    }

    public void devChildLockClose() {
        if (mDevControlCallback != null)
            mDevControlCallback.childLockClose();
    }

    public void devChildLockOpen() {
        if (mDevControlCallback != null)
            mDevControlCallback.childLockOpen();
    }

    int devChildLockStatus() {
        if (mDevControlCallback != null)
            mDevControlCallback.childLockStatus();
        return -1;
    }

    /**
     * Returns 0 once the request is handed to the control callback and -1 when none is set; the
     * battery level itself is not returned here. The charge and storage methods below follow the
     * same 0 / -1 rule.
     */
    public int devGetBattery() {
        if (mDevControlCallback != null) {
            mDevControlCallback.battery();
            return 0;
        }

        return -1;
    }

    public int devGetChargeStatus() {
        if (mDevControlCallback != null) {
            mDevControlCallback.chargeStatus();
            return 0;
        }

        return -1;
    }

    public int devGetStorageAll() {
        if (mDevControlCallback != null) {
            mDevControlCallback.storageAll();
            return 0;
        }

        return -1;
    }

    public int devGetStorageFree() {
        if (mDevControlCallback != null) {
            mDevControlCallback.storageFree();
            return 0;
        }

        return -1;
    }

    /**
     * Unlike the control queries, this returns the volume callback's own value; -1 means no volume
     * callback is set.
     */
    public int devGetVolume() {
        if (mVolumeCallback != null)
            return mVolumeCallback.getVolume();

        return -1;
    }

    void devReboot() {
        if (mDevControlCallback != null)
            mDevControlCallback.reboot();
    }

    /**
     * Only result and name reach onRegister; devid is not passed on.
     */
    public void devRegisterCallback(int result, String name, String devid) {
        if (mCoapiCallback != null)
            mCoapiCallback.onRegister(result, name);
    }

    public void devSetVolume(int volume) {
        if (mVolumeCallback != null)
            mVolumeCallback.setVolume(volume);
    }

    void devShutdown() {
        if (mDevControlCallback != null)
            mDevControlCallback.shutdown();
    }

    void devStandby() {
        if (mDevControlCallback != null)
            mDevControlCallback.standby();
    }

    void devSyncPosition(int position) {
        if (mDevControlCallback != null)
            mDevControlCallback.syncPosition(position);
    }

    /**
     * Passes nine of the twelve arguments on; music, musicvolume and voicevolume are not given to
     * onAlarmUpdate.
     */
    public void devUpdateAlarm(String alarmid, String time, String week, String type, String name,
                               String music, int length, int alarmstatus, int musicvolume,
                               int voicevolume, int loop, int flags) {
        if (mAlarmCallback != null) {
            mAlarmCallback.onAlarmUpdate(alarmid, time, week, type, name, length, alarmstatus, loop, flags);
        }
    }

    public void devVolumeDown() {
        if (mVolumeCallback != null)
            mVolumeCallback.volumeDown();
    }

    public void devVolumeMax() {
        if (mVolumeCallback != null)
            mVolumeCallback.setVolumeMax();
    }

    public void devVolumeMin() {
        if (mVolumeCallback != null)
            mVolumeCallback.setVolumeMin();
    }

    public void devVolumeMute() {
        if (mVolumeCallback != null)
            mVolumeCallback.mute();
    }

    public void devVolumeMuteCancel() {
        if (mVolumeCallback != null)
            mVolumeCallback.cancelMute();
    }

    public void devVolumeUp() {
        if (mVolumeCallback != null)
            mVolumeCallback.volumeUp();
    }

    /**
     * The native result is logged at warning level and returned unchanged, so callers see the
     * engine's own codes.
     */
    public int feed(byte[] data, int flag) {
        // anything other than the end marker is fed as data
        if (flag != COENGINE_FEED_END)
            flag = COENGINE_FEED_DATA;

        // Both switch cases overwrite this value, because flag has already been reduced to 0 or 1
        // above.
        int ret = -10;
        switch (flag) {
            case COENGINE_FEED_DATA:
                ret = feedEngine(data, COENGINE_FEED_DATA);
                break;
            case COENGINE_FEED_END:
                ret = feedEngine(data, COENGINE_FEED_END);
                break;
        }

        Log.w(TAG, "ret=" + ret);

        return ret;
    }

    /**
     * A response is built only when a speech callback is set; the timing of this check means
     * nothing is parsed otherwise.
     */
    public void handleAIResponse(String domain, String data, String question, String out, String toneUrl, String audioUrl, String audioId,
                                 String nlu, int action, int param, int position, int eventId) {
        Log.d(TAG, "handleAIResponse");
        if (mSpeechCallback != null) {
            // Every raw field is copied first, so the callback still gets them when parsing fails.
            CoSpeechResponse response = new CoSpeechResponse();
            response.setAction(action);
            response.setAudioId(audioId);
            response.setAudiorUrl(audioUrl);
            response.setData(data);
            response.setDomain(domain);
            response.setEventid(eventId);
            response.setQuestion(question);
            response.setOut(out);
            response.setNlu(nlu);
            response.setParam(param);
            response.setPosition(position);
            response.setToneUrl(toneUrl);

            Log.d(TAG,"out="+out);
            // Answer and media items are set only when parse succeeds for this domain and out;
            // otherwise they stay unset on the response.
            if (mAIContentParser.parse(domain, out)) {
                String answer = mAIContentParser.getAnswer();
                ArrayList<CoMediaBean> mediaItems = mAIContentParser.getMediaItems();
                response.setAnswer(answer);
                response.setMediaItems(mediaItems);
            }

            if (mSpeechCallback != null)
                mSpeechCallback.onSpeechResponse(response);
        }

    }

    public void handleDataPoint(String appkey, String devid, int dpid, String text, int length) {
        // Logs every argument, including appkey and devid, at debug level before forwarding.
        Log.d(TAG, "handleDataPoint: appkey=" + appkey + ", devId=" + devid + ", dpid=" + dpid + ", data=" + text + ", len=" + length);

        if (mDataPointCallback != null) {
            mDataPointCallback.onDataPoint(appkey, devid, dpid, text, length);
        }
    }

    public void handleFuncHubResponse(int taskId, String data) {
        if (mFuncHubCallback != null) {
            mFuncHubCallback.onFuncHub(taskId, data);
        }
    }

    public void handleTTS(int taskId, String text) {
        if (mCoapiCallback != null)
            mCoapiCallback.onTTS(taskId, text);
    }


    /**
     * Uses the mode saved by start, not the vadmode argument: in mode 3 a code of -1 reaches the
     * speech callback as error -5 with a network message, and every other combination produces
     * only the log line.
     */
    public void handleVad(int code, int vadmode, int eventdata, int eventreason, int eventid) {
        Log.d(TAG,"handleVad type=" + code);
        if (mVadMode == 3 && code == -1) {
            if (mSpeechCallback != null) {
                mSpeechCallback.onSpeechError(-5, "request failed, please check the network is available");
            }
        }
    }

    /**
     * device must be non-null, since its getters are called directly. By position, getOps and
     * getSsid fill the native platform and brand parameters. Returns true whatever initEngine
     * reports.
     */
    public boolean init(String appKey, String secret, DeviceBean device, int serverType) {
        initEngine(appKey, secret,
                   device.getDevid(),
                   device.getDevtype(),
                   device.getName(),
                   device.getVendor(),
                   device.getVersion(),
                   device.getCpu(),
                   device.getOps(),
                   device.getSsid(),
                   serverType);

        return true;
    }

    /**
     * Same device mapping as init, but the engine is identified by uid instead of an app key and
     * secret; also returns true regardless of the native result.
     */
    public boolean initWithoutRegister(int uid, DeviceBean device, int serverType) {
        Log.e(TAG, "initWithoutRegister uid=" + uid + ", serverType=" + serverType);

        initEngineWithoutRegister(uid,
                                  device.getDevid(),
                                  device.getDevtype(),
                                  device.getName(),
                                  device.getVendor(),
                                  device.getVersion(),
                                  device.getCpu(),
                                  device.getOps(),
                                  device.getSsid(),
                                  serverType);

        return true;
    }

    public void setAlarmCallback(AlarmCallback callback) {
        mAlarmCallback = callback;
    }

    public void setCoapiCallback(CoapiCallback coapicallback) {
        mCoapiCallback = coapicallback;
    }

    public void setDataPointCallback(DataPointCallback callback) {
        mDataPointCallback = callback;
    }

    public void setDevControlCallback(DevControlCallback callback) {
        mDevControlCallback = callback;
    }

    /**
     * Stores the callback used by handleFuncHubResponse; passing null stops func hub results from
     * being forwarded.
     */
    @Override
    public void setFuncHubCallback(FuncHubCallback callback) {
        mFuncHubCallback = callback;
    }

    public void setPlayerCallback(PlayerCallback callback) {
    }

    public void setSpeechCallback(SpeechCallback callback) {
        mSpeechCallback = callback;
    }

    public void setVolumeCallback(VolumeCallback callback) {
        mVolumeCallback = callback;
    }

    /**
     * The mode is saved before the native start so that handleVad uses it for any event raised
     * from then on.
     */
    public boolean start(int mode) {
        mVadMode = mode;
        startEngine(mode);
        return true;
    }

    /**
     * Each private native method is reached through one public wrapper: cancel, destory, feed,
     * init, initWithoutRegister or start.
     */
    private native int cancelEngine();

    public native void coapiBindCodeStart();

    public native void coapiConfigVadTimeout(int step, int config_timeout, int config_end_max);

    public native void coapiDailyPlay();

    public native void coapiDevBindStart();

    public native void coapiDevSta(String uid, String feedid,
                                   int devonline, int mode, Object status,
                                   int timestamp);

    /**
     * Satisfies FuncHubProvider directly in native code; the public native methods around it have
     * no Java wrapper and pass their arguments straight to the library.
     */
    @Override
    public native int coapiFuncHubStart(int tag, String param);

    public native void coapiRelinkServer(int serverType);

    public native void coapiSyncWifiStatus(int status);

    public native void coapiTimerReq(int status);

    private native int deleteEngine();

    private native int feedEngine(byte[] data, int flag);

    private native int initEngine(String clientId, String token,
                                  String deviceid, String devicetype, String name, String vendor,
                                  String version, String cpu, String platform, String brand, int serverType);

    private native int initEngineWithoutRegister(int uid,
                                                 String deviceid, String devicetype, String name, String vendor,
                                                 String version, String cpu, String platform, String brand, int serverType);

    public void devPlayerNext() {
    }

    public void devPlayerPause() {
    }

    public void devPlayerPlay() {
    }

    public void devPlayerPrev() {
    }

    public void devPlayerStart(String s, String s1) {
    }

    public void devPlayerStop() {
    }

    public native int playTTS(int type, String s);

    public native void registerDataPoint(int dtype, int dcount, String did, String appkey);

    public native void speechByText(String text);

    public native void startOneWayListening(int mode);

    public native void startWechatMsg();

    private native int startEngine(int mode);
}
