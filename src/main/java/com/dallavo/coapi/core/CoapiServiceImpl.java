package com.dallavo.coapi.core;

import android.content.Context;

import com.dallavo.coapi.core.api.CoapiService;
import com.dallavo.coapi.model.DeviceBean;

/**
 * Owns the one CoapiEngine of the process and the keys given to KiteDevSDK.init. The device is
 * registered with those keys once its DeviceBean is known; release deletes the engine and the next
 * getInstance builds a fresh service.
 */
public class CoapiServiceImpl implements CoapiService {
    private static CoapiServiceImpl sInstance;

    private final CoapiEngine mEngine;
    private String mAppKey;
    private String mAppSecret;
    private int mServerType;

    private CoapiServiceImpl(Context context) {
        mEngine = new CoapiEngine(context);
    }

    public static synchronized CoapiServiceImpl getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CoapiServiceImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    public void init(String appKey, String appSecret, int serverType) {
        mAppKey = appKey;
        mAppSecret = appSecret;
        mServerType = serverType;
    }

    public CoapiEngine getEngine() {
        return mEngine;
    }

    /**
     * The result arrives later through the engine's CoapiCallback.onRegister.
     */
    public boolean register(DeviceBean device) {
        return mEngine.init(mAppKey, mAppSecret, device, mServerType);
    }

    public boolean initWithoutRegister(int uid, DeviceBean device) {
        return mEngine.initWithoutRegister(uid, device, mServerType);
    }

    public void release() {
        mEngine.destory();
        synchronized (CoapiServiceImpl.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
