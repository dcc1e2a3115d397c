/*
 * Declares the operations of a wakeup engine: initialize, start and stop listening, query the
 * listening state, and release. It also sets listeners for wakeup events and initialization
 * results, with int codes for initialization outcomes.
 */
package com.dallavo.kite.sdk.wakeup;

public interface IWakeupEngine {
    /**
     * 初始化正常
     */
    int INIT_STATUS_SUCCESS = 0;
    /**
     * 默认错误码
     */
    int INIT_STATUS_DEFAULT_ERROR = 1;
    /**
     * 需要授权，鉴权出错
     */
    int INIT_STATUS_AUTH_FAILED = 13;
    /**
     * 重复注册
     */
    int INIT_STATUS_HAS_INIT_BEFORE = 14;
    /**
     * 授权配额不足
     */
    int INIT_STATUS_AUTH_QUOTA_NOT_ENOUGH = 20;
    /**
     * 注册次数过于频繁
     */
    int INIT_STATUS_AUTH_REG_OVER_FREQ = 19;

    boolean initialize();

    boolean startListen();

    boolean stopListen();

    void release();

    void setWakeupListener(IWakeupListener wakeupListener);

    void setWakeupInitialCallback(IWakeupInitialCallback initialCallback);

    boolean isListening();

    interface IWakeupInitialCallback {
        /**
         * Receives an initialization outcome as an int, which can be compared with the INIT_STATUS
         * constants above.
         */
        void onResult(int errorCode);
    }
}
