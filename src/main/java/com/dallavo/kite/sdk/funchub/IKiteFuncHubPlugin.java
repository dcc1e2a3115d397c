package com.dallavo.kite.sdk.funchub;

/**
 * 接管业务业务接口，如vad，唤醒
 */
public interface IKiteFuncHubPlugin {

    /**
     * Implemented by whoever calls setFuncHubCallback; param uses the same per-funcId format as
     * funcHubStart, and the int is returned.
     */
    interface IFuncHubCallback {
        /**
         * @param param 参数说明见funcHubStart
         */
        int onFuncHub(int funcId, String param);
    }

    /**
     *
     * @param funcId 功能编号
     * @param param 不同的funcId，param入参格式不同，如vad：
     *              intent json字符串，成功返回值为0，其它为失败;param="xxx"
     *              param中full字段用来表示是否之前有插话录音, mechine_speaking字段表示交互流程中是否有机器正在说话
     *              当full=1表示打断，当full=0表示无打断，即正常vad
     *              param="{\"full\":1,\"mechine_speaking\":0}"
     * @return 0表示成功，其它表示异常情况
     */
    int funcHubStart(int funcId, String param);

    void setFuncHubCallback(IFuncHubCallback callback);

}
