/*
 * Forwards funchub starts to the coapi engine and relays its funchub results to the app's
 * callback, wrapping the app callback in the engine's own callback type.
 */
package com.dallavo.kite.sdk.funchub;

import android.content.Context;

import com.dallavo.coapi.core.CoapiEngine;
import com.dallavo.coapi.core.CoapiServiceImpl;
import com.dallavo.coapi.core.api.FuncHubProvider;

/**
 * Hands functions over to the coapi engine's funchub and passes each task's result back.
 */
public class KiteFuncHubPlugin implements IKiteFuncHubPlugin {
    private final CoapiEngine mEngine;

    public KiteFuncHubPlugin(Context context) {
        mEngine = CoapiServiceImpl.getInstance(context).getEngine();
    }

    @Override
    public int funcHubStart(int funcId, String param) {
        // The engine's return code comes back unchanged.
        return mEngine.coapiFuncHubStart(funcId, param);
    }

    @Override
    public void setFuncHubCallback(final IFuncHubCallback callback) {
        // A null callback is passed on as null instead of a wrapper, so the engine never holds a
        // callback that would call through to null.
        mEngine.setFuncHubCallback(callback == null ? null : new FuncHubProvider.FuncHubCallback() {
            @Override
            public void onFuncHub(int taskId, String data) {
                callback.onFuncHub(taskId, data);
            }
        });
    }
}
