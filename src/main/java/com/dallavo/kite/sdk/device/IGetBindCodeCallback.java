package com.dallavo.kite.sdk.device;

/**
 * errCode follows the IDevice REGISTER_ codes, so both 0 and 1 mean success.
 */
public interface IGetBindCodeCallback {
    /**
     * 获取绑定二维码的广播回调结果
     *
     * @param errCode 由IDevice中的REGISTER开头之类的码
     * @param bindCode 绑定二维码对应的可显示字符串
     */
    void onDeviceBindCode(int errCode, final String bindCode, final String errMsg);
}
