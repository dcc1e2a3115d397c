package com.dallavo.kite.sdk.wakeup;

import android.content.Context;

import com.dallavo.coapi.core.CoapiEngine;
import com.dallavo.coapi.core.CoapiServiceImpl;
import com.dallavo.coapi.core.api.FuncHubProvider;

import org.json.JSONObject;

import java.util.Map;

/**
 * The wakeup engine runs in the coapi engine as its funchub function FUNC_WAKEUP: initialize
 * starts it with the keys given to KiteDevSDK.getWakeupEngine, which the engine checks as the
 * wakeup licence (a refusal reports INIT_STATUS_AUTH_FAILED), and the engine reports each wakeup
 * as a funchub result of that function. Wakeups are told to the app's listener and to the wakeup
 * dialog while listening.
 */
public class DamoWakeupEngine implements IWakeupEngine {
    private static final int FUNC_WAKEUP = 2;

    private final CoapiEngine mEngine;
    private final String mParams;
    private IWakeupListener mListener;
    private IWakeupListener mDialogListener;
    private IWakeupInitialCallback mInitialCallback;
    private boolean mInitialized;
    private volatile boolean mListening;

    private DamoWakeupEngine(Context context, Map<String, String> params) {
        mEngine = CoapiServiceImpl.getInstance(context).getEngine();
        mParams = new JSONObject(params).toString();
    }

    public static DamoWakeupEngine create(Context context, Map<String, String> params) {
        return new DamoWakeupEngine(context, params);
    }

    @Override
    public synchronized boolean initialize() {
        int status = INIT_STATUS_HAS_INIT_BEFORE;
        if (!mInitialized) {
            mInitialized = mEngine.coapiFuncHubStart(FUNC_WAKEUP, mParams) == 0;
            status = mInitialized ? INIT_STATUS_SUCCESS : INIT_STATUS_AUTH_FAILED;
        }
        if (mInitialCallback != null) {
            mInitialCallback.onResult(status);
        }
        return mInitialized;
    }

    @Override
    public synchronized boolean startListen() {
        if (!mInitialized) {
            return false;
        }
        mEngine.setFuncHubCallback(new FuncHubProvider.FuncHubCallback() {
            @Override
            public void onFuncHub(int taskId, String data) {
                if (taskId == FUNC_WAKEUP && mListening) {
                    if (mListener != null) {
                        mListener.onWakeup();
                    }
                    if (mDialogListener != null) {
                        mDialogListener.onWakeup();
                    }
                }
            }
        });
        mListening = true;
        return true;
    }

    @Override
    public synchronized boolean stopListen() {
        mListening = false;
        return true;
    }

    @Override
    public synchronized void release() {
        mListening = false;
        mInitialized = false;
        mEngine.setFuncHubCallback(null);
    }

    @Override
    public void setWakeupListener(IWakeupListener wakeupListener) {
        mListener = wakeupListener;
    }

    public void setDialogWakeupListener(IWakeupListener wakeupListener) {
        mDialogListener = wakeupListener;
    }

    @Override
    public void setWakeupInitialCallback(IWakeupInitialCallback initialCallback) {
        mInitialCallback = initialCallback;
    }

    @Override
    public boolean isListening() {
        return mListening;
    }
}
