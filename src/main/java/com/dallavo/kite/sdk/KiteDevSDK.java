/*
 * Static entry point that wires the SDK together: init stores the Android context, sets up the
 * CoapiServiceImpl singleton with the app key, secret and server type, and records the context and
 * server type in SdkEnvironment. Five getters then build their component on first use from that
 * context, cache it in a static field, and return null while no context is set. Plain and wakeup
 * dialogs exclude each other: after getDialog has built a dialog getWakeupEngine refuses, and
 * after a wakeup engine exists getDialog refuses. release tears down the service, dialogs, wakeup
 * engine and device.
 */
package com.dallavo.kite.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dallavo.coapi.core.CoapiServiceImpl;
import com.dallavo.coapi.core.api.CoapiService;
import com.dallavo.kite.sdk.content.skilllist.ISkillListService;
import com.dallavo.kite.sdk.content.skilllist.SkillListService;
import com.dallavo.kite.sdk.device.IDevice;
import com.dallavo.kite.sdk.device.KiteDevice;
import com.dallavo.kite.sdk.dialog.IDialog;
import com.dallavo.kite.sdk.dialog.KiteDialog;
import com.dallavo.kite.sdk.dialog.WakeupDialog;
import com.dallavo.kite.sdk.funchub.IKiteFuncHubPlugin;
import com.dallavo.kite.sdk.funchub.KiteFuncHubPlugin;
import com.dallavo.kite.sdk.internal.app.launcher.AppLauncher;
import com.dallavo.kite.sdk.parser.cmd.CmdManager;
import com.dallavo.kite.sdk.parser.cmd.ICmdManger;
import com.dallavo.kite.sdk.parser.dpcontrol.IKiteDataPointPlugin;
import com.dallavo.kite.sdk.parser.dpcontrol.KiteDataPointPlugin;
import com.dallavo.kite.sdk.parser.nlu.INluSceneManager;
import com.dallavo.kite.sdk.parser.nlu.NluSceneManager;
import com.dallavo.kite.sdk.player.IKiteMediaPlayer;
import com.dallavo.kite.sdk.player.KiteMediaPlayer;
import com.dallavo.kite.sdk.tts.IKiteTTSPlugin;
import com.dallavo.kite.sdk.tts.KiteTTSPlugin;
import com.dallavo.kite.sdk.wakeup.DamoWakeupEngine;
import com.dallavo.kite.sdk.wakeup.IWakeupEngine;

import java.util.Map;

public class KiteDevSDK {
    private static final String TAG = "KiteDevSDK";
    /**
     * All state is static and shared across the process; each field stays null until init or its
     * getter first fills it.
     */
    private static CoapiService sCoapiService;
    private static Context sContext;
    /**
     * Same object as sWakeupEngine once created, kept under its concrete type so it can be handed
     * to WakeupDialog.setWakeupEngine.
     */
    private static DamoWakeupEngine sDamoWakeupEngine;
    private static IDevice sDevice;
    private static IDialog sDialog;
    private static IKiteDataPointPlugin sKiteDataPointPlugin;
    private static IKiteTTSPlugin sKiteTTSPlugin;
    private static WakeupDialog sWakeupDialog;
    private static IWakeupEngine sWakeupEngine;

    public static ICmdManger getCmdManger() {
        return CmdManager.getInstance();
    }

    /**
     * Built only once, so a later init with another context still leaves this first plugin cached.
     */
    public static IKiteDataPointPlugin getDataPointPlugin() {
        if (sContext == null) {
            return null;
        }
        if (sKiteDataPointPlugin == null) {
            sKiteDataPointPlugin = new KiteDataPointPlugin(sContext);
        }
        return sKiteDataPointPlugin;
    }

    public static IDevice getDevice() {
        if (sContext == null) {
            return null;
        }
        if (sDevice == null) {
            sDevice = new KiteDevice(sContext);
        }
        return sDevice;
    }

    public static IDialog getDialog() {
        if (sContext == null) {
            return null;
        }
        // Refuses once getWakeupEngine has built an engine, because a wakeup setup must use the
        // dialog from getWakeupDialog.
        if (sWakeupEngine != null) {
            Log.e(TAG, "if use wakeup, the IDialog object must get by getWakeupDialog but no getDialog");
            return null;
        }
        if (sDialog == null) {
            sDialog = new KiteDialog(sContext);
        }
        return sDialog;
    }

    /**
     * Builds a new plugin on every call and passes the current context without the null check the
     * caching getters make.
     */
    public static IKiteFuncHubPlugin getFuncHubPlugin() {
        return new KiteFuncHubPlugin(sContext);
    }

    public static IKiteMediaPlayer getKiteMediaPlayer() {
        return KiteMediaPlayer.getInstance();
    }

    public static INluSceneManager getNluSceneManager() {
        return NluSceneManager.getInstance();
    }

    public static ISkillListService getSkillListService() {
        return new SkillListService();
    }

    public static IKiteTTSPlugin getTTSPlugin() {
        if (sContext == null) {
            return null;
        }
        if (sKiteTTSPlugin == null) {
            sKiteTTSPlugin = new KiteTTSPlugin(sContext);
        }
        return sKiteTTSPlugin;
    }

    public static IDialog getWakeupDialog() {
        if (sContext == null) {
            return null;
        }
        // Attaches the engine here if getWakeupEngine ran first; if the engine is made later,
        // getWakeupEngine attaches it instead, so the two calls work in either order.
        if (sWakeupDialog == null) {
            sWakeupDialog = new WakeupDialog(sContext);
            if (sDamoWakeupEngine != null) {
                sWakeupDialog.setWakeupEngine(sDamoWakeupEngine);
            }
        }
        return sWakeupDialog;
    }

    /**
     * Needs non-empty app_key and device_id in the map; unit_key is only logged. The device id
     * must match the one in SdkEnvironment, or is adopted if none is set: after a first call with
     * device_id A, a call with B logs and returns null. The engine is built once, so later
     * matching calls return it whatever else the map holds.
     */
    public static IWakeupEngine getWakeupEngine(Map<String, String> map) {
        String appKey = map.get("app_key");
        String unitKey = map.get("unit_key");
        String deviceId = map.get("device_id");
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(deviceId)) {
            Log.e(TAG, "app_key=" + appKey + ", device_id=" + deviceId + ", unit_key=" + unitKey);
            return null;
        } else if (sDialog != null) {
            Log.e(TAG, "if use wakeup, the IDialog object must get by getWakeupDialog but no getDialog");
            return null;
        } else {
            // The wakeup device id must match an already configured device id.
            String currentDeviceId = SdkEnvironment.getInstance().getDeviceId();
            if (currentDeviceId == null || currentDeviceId.equals(deviceId)) {
                SdkEnvironment.getInstance().setDeviceId(deviceId);
                if (sWakeupEngine == null) {
                    sDamoWakeupEngine = DamoWakeupEngine.create(sContext, map);
                    if (sWakeupDialog != null) {
                        sWakeupDialog.setWakeupEngine(sDamoWakeupEngine);
                    }
                    sWakeupEngine = sDamoWakeupEngine;
                }
                return sWakeupEngine;
            }
            Log.e(TAG, "Param device_id is " + deviceId + ", no as same as DeviceBean#devid=" + currentDeviceId);
            return null;
        }
    }

    public static void init(Context context, String appKey, String appSecret) {
        init(context, appKey, appSecret, ServerType.SERVER_SVR);
    }

    /**
     * Releases in a fixed order and nulls each field so the next getter call builds fresh objects;
     * sContext and the TTS and data-point plugins are left in place, so those getters keep
     * returning their cached instances.
     */
    public static void release() {
        AppLauncher.INSTANCE.release();
        if (sCoapiService != null) {
            ((CoapiServiceImpl) sCoapiService).release();
            sCoapiService = null;
        }
        if (sDialog != null) {
            sDialog.release();
            sDialog = null;
        }
        if (sWakeupDialog != null) {
            sWakeupDialog.release();
            sWakeupDialog = null;
        }
        if (sWakeupEngine != null) {
            sWakeupEngine.release();
            sWakeupEngine = null;
        }
        // Points at the engine just released through sWakeupEngine, so it is only cleared here.
        sDamoWakeupEngine = null;
        if (sDevice != null) {
            sDevice.release();
            sDevice = null;
        }
    }

    /**
     * Passed on by ordinal, so SERVER_SVR is sent as 0, SERVER_GRAY as 1 and SERVER_TEST as 2;
     * reordering the constants changes those values.
     */
    public enum ServerType {
        SERVER_SVR,
        SERVER_GRAY,
        SERVER_TEST
    }

    public static void init(Context context, String appKey, String appSecret, ServerType serverType) {
        Log.w(TAG, "KiteDevSdk Version=1.0.9_1219");
        Log.d(TAG, "appKey=" + appKey + ", serverType=" + serverType);
        sContext = context;
        sCoapiService = CoapiServiceImpl.getInstance(context);
        ((CoapiServiceImpl) sCoapiService).init(appKey, appSecret, serverType.ordinal());
        SdkEnvironment.getInstance().setContext(context);
        SdkEnvironment.getInstance().setServerType(serverType.ordinal());
        // The return value is discarded; the call just makes the media player singleton exist
        // right after init.
        KiteMediaPlayer.getInstance();
    }
}
