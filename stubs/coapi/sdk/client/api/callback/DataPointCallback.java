// Stand-in for the voice-device SDK's callbacks (sdk.client.api.callback), which the device host implements: data points.
package sdk.client.api.callback;

public interface DataPointCallback {
    void onDataPoint(String appkey, String devid, int dpid, String text, int length);
}
