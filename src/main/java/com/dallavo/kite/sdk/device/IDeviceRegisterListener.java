package com.dallavo.kite.sdk.device;

/**
 * errCode takes IDevice REGISTER_ values and status takes STATUS_ values. The two ranges overlap
 * numerically.
 */
public interface IDeviceRegisterListener {
    /**
     * 设备注册结果回调
     *
     * @param errCode 注册结果码，即IDevice.REGISTER_SUC_FIRST(0)等，具体请参考IDevice。
     * @param bindCode 设备绑定二维码，可用于生成二维码数据。
     */
    void onDeviceRegisterResult(int errCode, final String bindCode);

    /**
     * 注册之后的设备网络连接状态，如果此时连接一直失败下去，则可能Wifi用的是无法连接互联网的路由器。
     *
     * @param status 开头为IDevice.STATUS的状态码。
     */
    void onConnectStatus(int status);
}
