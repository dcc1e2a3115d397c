package com.dallavo.kite.sdk.device;

import com.dallavo.coapi.model.DeviceBean;
import com.dallavo.kite.sdk.device.alarm.IAlarmNotifyListener;

/**
 * 硬件设备相关功能，包括注册，设备断开状态等。
 */
public interface IDevice {

    /**第一次注册成功*/
    int REGISTER_SUC_FIRST = 0;
    /**非第一次注册成功*/
    int REGISTER_SUC_NORMAL = 1;
    /**认证失败*/
    int REGISTER_AUTH_FAIL = 2;
    /**appKey失效*/
    int REGISTER_APP_KEY_INVALID = 3;
    /**认证超限*/
    int REGISTER_AUTH_COUNT_BEYOND = 4;
    /**认证过期*/
    int REGISTER_AUTH_OVERDUE = 5;

    /**未建立连接*/
    int STATUS_NOT_CONNECT = 0;
    /**网络连接中*/
    int STATUS_CONNECTING  = 1;
    /**网络已连接*/
    int STATUS_CONNECTED = 2;
    /**网络连接已断开*/
    int STATUS_CONN_CLOSED = 3;
    /**网络出错*/
    int STATUS_BAD_NETWORK = 4;
    /**已断开*/
    int STATUS_DISCONNECT = 5;
    /**未知状态*/
    int STATUS_UNKNOWN = 6;

    /**
     * 注册硬件设备，此步骤会检测设备上报的信息，同时尝试与服务端建立网络连接。
     * @param deviceInfo 设备信息
     * @param listener 注册结果回调
     * @return 是否注册成功
     */
    boolean register(final DeviceBean deviceInfo, final IDeviceRegisterListener listener);

    /**针对直接启动多模交互进程时，无需注册设备信息的做法而提供的函数
     * @param initFlag 内部标记，默认填入-1即可
     * @param deviceInfo 设备信息
     * @param listener 注册结果回调
     * @return 初始化是否成功
     */
    boolean initWithoutRegister(int initFlag, final DeviceBean deviceInfo, final IDeviceRegisterListener listener);
    /**
     * 获取设备绑定二维码信息
     * @param listener 获取结果回调
     */
    void getDeviceBindCode(final IGetBindCodeCallback listener);

    /**
     * 释放设备相关资源，在不使用设备相关功能时请调用此接口释放相关资源。
     */
    void release();

    /**
     * 为设备设置绑定相关监听器，当设备绑定成功时，会有相关回调，例如可以设置绑定后播报语音。
     * @param callback 设备成功绑定后的相关回调
     */
    void setDeviceBindCallback(final IDeviceBindCallback callback);

    /**
     * 由于闹钟由专属的服务进行管理（例如创建、删除等），如果需要处理产品侧表现则需要订阅相关消息。
     * @param listener 闹钟相关消息监听器
     */
    void setAlarmNotifyListener(final IAlarmNotifyListener listener);
}
