package com.dallavo.kite.sdk.device.alarm;

/**
 * The state of an alarm, as the engine's alarm status reports it (0 off, 1 on).
 */
public enum AlarmState {
    OFF,
    ON
}
