// Stand-in for the voice-device SDK's callbacks (sdk.client.api.callback), which the device host implements: speech results.
package sdk.client.api.callback;

public interface SpeechCallback {
    void onSpeechMiddleText(String text);

    /** The engine hands in the app's own CoSpeechResponse (com.dallavo.coapi.model). */
    void onSpeechResponse(Object response);

    void onSpeechError(int code, String msg);
}
