package com.dallavo.kite.sdk.parser.interceptor;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.model.SpeechResponse;

/**
 * 支持拦截对话时，对对话内容进行自定义处理
 *
 */
public interface IDialogInterceptor {
    /**
     * 比较服务器输入和当前Dialog的输入内容，来决定是否继续执行Dialog的处理
     * @param input
     * @return 继续执行Dialog的处理，会把Dialog的InputText修改为返回值
     */
    String getNewInput(String input);

    /**
     * 接收服务器回调，转义后的内容
     * @param input 转换后的input
     * @param params 原始服务器返回内容
     */
    LocalSceneResult intercept(String input, SpeechResponse params);

    /**
     * SDK默认拦截non-local
     */
    boolean interceptResponse();
}
