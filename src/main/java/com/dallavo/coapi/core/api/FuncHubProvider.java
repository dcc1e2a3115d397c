package com.dallavo.coapi.core.api;

/**
 * Hands a function (for example the cloud VAD) over to the engine: coapiFuncHubStart starts it
 * and the engine reports the result of each task to the FuncHubCallback.
 */
public interface FuncHubProvider {

    interface FuncHubCallback {
        void onFuncHub(int taskId, String data);
    }

    void setFuncHubCallback(FuncHubCallback callback);

    int coapiFuncHubStart(int tag, String param);
}
