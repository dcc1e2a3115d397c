/*
 * Declares data points by id, type, name and domain, and takes one IKiteDataPointCallback whose
 * onDataPoint carries a dpId and a value.
 */
package com.dallavo.kite.sdk.parser.dpcontrol;

/**
 * Kite外部的中控系统调用，如tmall，huawei
 */
public interface IKiteDataPointPlugin {
    void registerDataPoint(int dpId, int dpType, String dpName, String domain);
    void setDataPointCallback(IKiteDataPointCallback callback);
}
