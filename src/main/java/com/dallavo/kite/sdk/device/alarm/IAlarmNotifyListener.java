package com.dallavo.kite.sdk.device.alarm;

/**
 * extra is passed between repeat and hour. state and source arrive as plain ints, not as the
 * AlarmState type used elsewhere.
 */
public interface IAlarmNotifyListener {

    /**
     * 闹钟到点之后的通知信息，由闹钟状态以及闹钟类型决定。
     * @param alarmId 闹钟的唯一标识符。
     * @param name 闹钟的名称，主要用于提示或者日程的名字。
     * @param date 闹钟的日期信息，如"2018-08-09"等。
     * @param repeat 闹钟的重复模式。
     * @param hour 闹钟的小时信息。
     * @param minute 闹钟的分钟数信息。
     * @param state 闹钟的当前状态。
     * @param source 闹钟的创建来源。
     */
    public void notify(String alarmId, String name, String date, String repeat, String extra, int hour, int minute, int state, int source);
}
