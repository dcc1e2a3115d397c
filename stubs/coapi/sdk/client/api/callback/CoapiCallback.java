// Stand-in for the voice-device SDK's callbacks (sdk.client.api.callback), which the device host implements: connection and registration events.
package sdk.client.api.callback;

public interface CoapiCallback {
    void onConnectStatus(int status);

    void onDeviceBind(int result, String username);

    void onDeviceBindCode(int result, String bindcode, String devname);

    void onRegister(int result, String name);

    void onTTS(int taskId, String text);
}
