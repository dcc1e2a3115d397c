/*
 * Callback reporting a new AlarmState for the alarm identified by alarmId.
 */
package com.dallavo.kite.sdk.device.alarm;

public interface Alarm$OnAlarmStateChangedListener {
    void onAlarmStateChanged(String alarmId, AlarmState state);
}
