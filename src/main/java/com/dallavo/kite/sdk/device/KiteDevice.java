/*
 * Bridges the app's device API to the process-wide coapi engine. The constructor makes this object
 * the engine's CoapiCallback, so engine events arrive here and are forwarded to the register
 * listener, bind callback or bind-code callback stored most recently; an event whose target is
 * null is dropped. register and initWithoutRegister record the device id in SdkEnvironment before
 * starting the engine, so the dialog can read it when matching scenes. release detaches both
 * engine callbacks and clears the listeners but does not delete the engine.
 */
package com.dallavo.kite.sdk.device;

import android.content.Context;

import com.dallavo.coapi.core.CoapiEngine;
import com.dallavo.coapi.core.CoapiServiceImpl;
import com.dallavo.coapi.model.DeviceBean;
import com.dallavo.kite.sdk.SdkEnvironment;
import com.dallavo.kite.sdk.device.alarm.IAlarmNotifyListener;
import com.dallavo.kite.sdk.player.KiteMediaPlayer;

import sdk.client.api.callback.AlarmCallback;
import sdk.client.api.callback.CoapiCallback;

/**
 * Registers the device with the cloud through the coapi engine and passes on its events:
 * registration and connection to the register listener, binding to the bind callbacks, and
 * synthesized speech to the SDK player.
 */
public class KiteDevice implements IDevice, CoapiCallback {
    private final CoapiServiceImpl mService;
    private IDeviceRegisterListener mRegisterListener;
    private IDeviceBindCallback mBindCallback;
    private IGetBindCodeCallback mBindCodeCallback;

    public KiteDevice(Context context) {
        // Takes the service singleton, so this object shares the same engine with KiteDialog.
        mService = CoapiServiceImpl.getInstance(context);
        mService.getEngine().setCoapiCallback(this);
    }

    @Override
    public boolean register(DeviceBean deviceInfo, IDeviceRegisterListener listener) {
        mRegisterListener = listener;
        // The id is stored before the engine starts, so later event handling can read it. The
        // registration result arrives later through onRegister, not through this return value.
        SdkEnvironment.getInstance().setDeviceId(deviceInfo.getDevid());
        return mService.register(deviceInfo);
    }

    @Override
    public boolean initWithoutRegister(int initFlag, DeviceBean deviceInfo, IDeviceRegisterListener listener) {
        mRegisterListener = listener;
        SdkEnvironment.getInstance().setDeviceId(deviceInfo.getDevid());
        return mService.initWithoutRegister(initFlag, deviceInfo);
    }

    @Override
    public void getDeviceBindCode(IGetBindCodeCallback listener) {
        // The callback is stored before the request starts, so a reply through onDeviceBindCode
        // can find it.
        mBindCodeCallback = listener;
        mService.getEngine().coapiBindCodeStart();
    }

    @Override
    public void release() {
        CoapiEngine engine = mService.getEngine();
        engine.setCoapiCallback(null);
        engine.setAlarmCallback(null);
        mRegisterListener = null;
        mBindCallback = null;
        mBindCodeCallback = null;
    }

    @Override
    public void setDeviceBindCallback(IDeviceBindCallback callback) {
        mBindCallback = callback;
    }

    /**
     * An alarm update reports time "HH:mm" and week; the week is passed on as the repeat mode.
     */
    @Override
    public void setAlarmNotifyListener(final IAlarmNotifyListener listener) {
        mService.getEngine().setAlarmCallback(listener == null ? null : new AlarmCallback() {
            @Override
            public void onAlarmUpdate(String alarmid, String time, String week, String type, String name,
                                      int length, int alarmstatus, int loop, int flags) {
                // Missing parts fall back to zero: "07:30" gives hour 7 and minute 30, "7" gives 7
                // and 0, and null gives 0 and 0. A non-numeric or empty part also becomes 0
                // through parse.
                String[] hm = time == null ? new String[0] : time.split(":");
                int hour = hm.length > 0 ? parse(hm[0]) : 0;
                int minute = hm.length > 1 ? parse(hm[1]) : 0;
                // The third argument is passed as null here, and length and loop are not passed
                // on.
                listener.notify(alarmid, name, null, week, type, hour, minute, alarmstatus, flags);
            }
        });
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onConnectStatus(int status) {
        // Events that arrive after release find null targets and are ignored.
        if (mRegisterListener != null) {
            mRegisterListener.onConnectStatus(status);
        }
    }

    @Override
    public void onDeviceBind(int result, String username) {
        if (mBindCallback != null) {
            mBindCallback.onDeviceBind(result, username);
        }
    }

    @Override
    public void onDeviceBindCode(int result, String bindcode, String devname) {
        if (mBindCodeCallback != null) {
            mBindCodeCallback.onDeviceBindCode(result, bindcode, devname);
        }
    }

    @Override
    public void onRegister(int result, String name) {
        if (mRegisterListener != null) {
            mRegisterListener.onDeviceRegisterResult(result, name);
        }
    }

    /**
     * text is the local path of the synthesized audio.
     */
    @Override
    public void onTTS(int taskId, String text) {
        KiteMediaPlayer.getInstance().playTts(text);
    }
}
