// Stand-in for the voice-device SDK's callbacks (sdk.client.api.callback), which the device host implements: alarm updates.
package sdk.client.api.callback;

public interface AlarmCallback {
    void onAlarmUpdate(String alarmid, String time, String week, String type, String name, int length, int alarmstatus, int loop, int flags);
}
