// Stand-in for the voice-device SDK's callbacks (sdk.client.api.callback), which the device host implements: volume commands.
package sdk.client.api.callback;

public interface VolumeCallback {
    int getVolume();

    void setVolume(int volume);

    void volumeUp();

    void volumeDown();

    void setVolumeMax();

    void setVolumeMin();

    void mute();

    void cancelMute();
}
