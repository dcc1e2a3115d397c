package com.dallavo.kite.sdk.dialog;

import com.dallavo.kite.sdk.parser.interceptor.IDialogInterceptor;

/**
 * 多模交互
 */
public interface IDialog {

    /**
     * Selects how the end of speech is detected when passed to startDialog(DialogMode). The
     * no-argument startDialog picks a mode not stated here. VAD timeouts from setDialogVadTimeout
     * must be positive and set before the dialog is initialised, or they are not applied.
     * Reordering constants changes ordinal(), which breaks any value stored by position.
     */
    enum DialogMode {
        /**讯飞服务*/
        MODE_P2T,
        /**本地Vad*/
        MODE_LOCAL_VAD,
        /**本地为主的双Vad模式*/
        MODE_DUAL_VAD,
        /**纯在线Vad模式*/
        MODE_CLOUD_VAD
    }

    /**
     * 开始多模Dialog流程，开启录音并等待结果返回。
     * @return 是否成功，false代表IDialog设置相关流程没走完或者当前该模块被占用等。
     * 需要保证以下流程完成：开启验证，IDialog初始化（CoAddress）。其他流程如网络等无需考虑。
     */
    boolean startDialog();

    /**
     * 开始多模Dialog流程，开启录音并等待结果返回。
     * @return 是否成功，false代表IDialog设置相关流程没走完或者当前该模块被占用等。
     * @param mode 开启录音的模式
     * 需要保证以下流程完成：开启验证，IDialog初始化（CoAddress）。其他流程如网络等无需考虑。
     */
    boolean startDialog(DialogMode mode);

    /**
     * 需要在初始化多模交互之前调用！
     * 其中respTimeout, vadHeadTimeout, vadTailTimeout均须为正数，否则设置不成功。
     *
     * @param respTimeout 等待云端响应时长，单位为毫秒。
     * @param vadHeadTimeout vad头部检查时间，单位为毫秒。
     * @param vadTailTimeout vad尾部检查时间，单位为毫秒。
     */
    void setDialogVadTimeout(int respTimeout, int vadHeadTimeout, int vadTailTimeout);

    /**
     * 主动取消本次请求
     *
     * @return 是否取消/停止成功
     */
    boolean cancelDialog();

    /**
     * 多模交互开启后的语音回调
     * @param listener 语音回调接口
     */
    void setDialogListener(final IDialogListener listener);

    /**
     * 为多模交互设置音源，其中，音源可以是外界的音频管道，也可以是多模交互内置的录音。
     * @param pipe 音源接口，needAudioData接口时传入交互给服务的音频流，建议以20毫秒的音频数据交互
     */
    void setDialogOuterAudioPipe(final IDialogOuterAudioPipe pipe);

    /**
     * 释放多模交互内部相关资源，在不使用多模交互时请调用此方法释放资源。
     */
    void release();

    /**结束录音*/
    boolean stopDialog();

    /**设置多模交互内部的响应超时
     * @param timeoutMs 超时时间，单位为毫秒
     * */
    void setDialogRespTimeout(int timeoutMs);
    /**
     * 需要在初始化多模交互之前调用！
     * <p>设置内置多模交互的拒识处理
     *
     * @param interceptor 拒识拦截器
     */
    void setDialogInterceptor(IDialogInterceptor interceptor);

    /**
     * 内置多模交互默认搜索提示为"不好意思，我没有听清楚"等，可以替换此错误提示。
     *
     * @param emptyNotice 错误提示词
     */
    void setEmptyNotice(String emptyNotice);

    /**
     * 内置多模交互默认音乐播报打开，对此进行使能控制。
     *
     * @param enable 是否内部音乐播放，默认为true。
     */
    void enableMediaPlay(boolean enable);

    /**
     * 内置多模交互默认Tts播报打开，对此进行使能控制。
     *
     * @param enable 是否内部Tts播放，默认为true。
     */
    void enableTtsPlay(boolean enable);

    /**
     * 文本转技能
     */
    boolean startDialogByText(String text);
}
