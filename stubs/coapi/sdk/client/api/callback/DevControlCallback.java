// Stand-in for the voice-device SDK's callbacks (sdk.client.api.callback), which the device host implements: device commands.
package sdk.client.api.callback;

public interface DevControlCallback {
    void childLockOpen();

    void childLockClose();

    void childLockStatus();

    void battery();

    void chargeStatus();

    void storageAll();

    void storageFree();

    void reboot();

    void shutdown();

    void standby();

    void syncPosition(int position);
}
