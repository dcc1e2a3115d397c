/*
 * Receives one data point with its iot id, sn, data point id, value string and type.
 */
package com.dallavo.kite.sdk.parser.dpcontrol;

/**
 * Kite外部的中控系统调用，如tmall，huawei
 */
public interface IKiteDataPointCallback {
    void onDataPoint(String iot_id, String sn, int dpId, String value, int type);
}
