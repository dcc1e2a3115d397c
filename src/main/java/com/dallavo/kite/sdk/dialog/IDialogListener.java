package com.dallavo.kite.sdk.dialog;

import com.dallavo.kite.sdk.model.SpeechResponse;

/**
 * 多模交互相关的回调监听器。
 */
public interface IDialogListener {
    /**
     * 录音机被占用
     */
    int ERROR_RECORDER_OCCUPIED = -1;
    /**
     * 无录音权限
     */
    int ERROR_NO_RECORD_PERMISSION = -2;
    /**
     * 网络已断开，请检查网络
     */
    int ERROR_NETWORK_DISCONNECT = -3;
    /**
     * 服务器超时
     */
    int ERROR_SERVER_TIMEOUT = -4;
    /**
     * 请求失败
     */
    int ERROR_REQ_FAILED = -5;
    /**
     * 网络状态不佳
     */
    int ERROR_BAD_NETWORK = -6;

    /**
     * 没有收到语音数据
     */
    int ERROR_EMPTY_VOICE = -7;

    /**
     * 多模交互开始，状态变更回调
     */
    void onSpeechStart();

    /**
     * 多模交互录音结束回调。
     */
    void onSpeechEnd();

    /**
     * 语音响应，如果为DialogCancelResp则需取消显示并且停止当前播放。
     */
    void onResponseVoiceEnd(boolean isSucceed);

    /**
     * 多模交互的结果返回。
     *
     * @param resp 语音的解析结果，包括语义，文本以及对应的技能等。
     */
    void onSpeechResponse(SpeechResponse resp);

    /**
     * 多模交互录音中的实时音频数据。
     *
     * @param data 音频数据。
     * @param End  是否录音结束。
     */
    void onSpeeching(byte[] data, boolean End);

    /**
     * 语音错误
     *
     * @param code 错误码：-1--录音机已被占用，-2--请启用录音权限，-3--网络已断开，请检查网络，-4--服务器超时
     * @param message 错误信息
     */
    void onSpeechError(int code, String message);

    /**
     * 当前vad,由于部分交互方式为手动录音，但需要给出vadEnd以便代码层对其进行处理
     */
    void onSpeechVadEnd();

    /**
     * 像讯飞服务这种多模交互方式，可以通过其语音数据中间态返回进行处理，这里提供此中间态用于交互侧处理流程
     *
     * @param inputText 中间输出文本
     */
    void onSpeechMiddleText(String inputText);
}
