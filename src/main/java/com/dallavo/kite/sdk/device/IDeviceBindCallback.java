package com.dallavo.kite.sdk.device;

/**
 * Called for both binding and unbinding. Only errCode 0 means success.
 */
public interface IDeviceBindCallback {

    /**
     * 设备绑定信息回调，包括设备的绑定以及解绑情况回调。
     * @param errCode 错误码，0为绑定成功。
     * @param nickName 绑定的账号别名，例如绑定时手机号为12345678901，那么nickName为123****8901类似的隐私处理。
     */
    void onDeviceBind(int errCode, final String nickName);
}
