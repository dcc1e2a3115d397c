package com.dallavo.kite.sdk.parser.dpcontrol;

import android.content.Context;

import com.dallavo.coapi.core.CoapiEngine;
import com.dallavo.coapi.core.CoapiServiceImpl;

import sdk.client.api.callback.DataPointCallback;

/**
 * Registers data points with the coapi engine and passes the data points that an outside control
 * system sends back: the engine's app key, device id, data point id, value and value length arrive
 * as iot_id, sn, dpId, value and type.
 */
public class KiteDataPointPlugin implements IKiteDataPointPlugin {
    private final CoapiEngine mEngine;

    public KiteDataPointPlugin(Context context) {
        mEngine = CoapiServiceImpl.getInstance(context).getEngine();
    }

    @Override
    public void registerDataPoint(int dpId, int dpType, String dpName, String domain) {
        mEngine.registerDataPoint(dpId, dpType, dpName, domain);
    }

    @Override
    public void setDataPointCallback(final IKiteDataPointCallback callback) {
        mEngine.setDataPointCallback(callback == null ? null : new DataPointCallback() {
            @Override
            public void onDataPoint(String appkey, String devid, int dpid, String text, int length) {
                callback.onDataPoint(appkey, devid, dpid, text, length);
            }
        });
    }
}
