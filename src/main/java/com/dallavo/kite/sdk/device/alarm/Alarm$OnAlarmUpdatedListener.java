package com.dallavo.kite.sdk.device.alarm;

/**
 * 闹钟监听器接口
 */
public interface Alarm$OnAlarmUpdatedListener {
    /**
     * 闹钟信息更新后调用
     */
    void onAlarmUpdated();
}
