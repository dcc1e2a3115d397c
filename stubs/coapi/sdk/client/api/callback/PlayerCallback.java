// Stand-in for the voice-device SDK's callbacks (sdk.client.api.callback), which the device host implements: player commands (the app sets one but calls none).
package sdk.client.api.callback;

public interface PlayerCallback {
}
