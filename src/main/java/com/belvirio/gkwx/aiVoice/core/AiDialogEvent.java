/*
 * Integer codes from 1 to 14 for events in a voice dialogue. Codes 1 and 2 cover wake-up, 3 to 10
 * cover the speech recognition lifecycle and its errors, and 11 to 14 cover registration and AI
 * replies. These are plain int constants, so receivers compare raw values.
 */
package com.belvirio.gkwx.aiVoice.core;

public class AiDialogEvent {
    public static final int WAKE_UP = 1;  //唤醒
    public static final int WAKE_UP_REGISTER_ERROR = 2;  //注册失败
    public static final int SPEECH_START = 3;  //开始说话
    public static final int SPEECH_ON_GOING = 4; //正在语音识别中，发送给前端的等同于partical回调
    public static final int SPEECH_END = 5;   //结束识别
    public static final int SPEECH_ERROR_RECODER_OCCUPIED = 6;  //录音被占用
    public static final int SPEECH_ERROR_SERVER_TIMEOUT = 7;  //语音引擎超时
    public static final int SPEECH_ERROR_REQ_FAILED = 8;  //请求失败
    public static final int SPEECH_ERROR_BAD_NETWORK = 9; //网络环境差
    public static final int SPEECH_ERROR_EMPTY_VOICE = 10; //录音为空
    public static final int COAPI_REGISTER_FAIL = 11; //集团注册失败
    public static final int COAPI_REGISTER_SUCCESS = 12;  //集团注册成功
    public static final int COAPI_AI_RESPONSE = 13; //ai给出回复event
    public static final int COAPI_AI_MIDDLE_TEXT = 14; //语音回复结果中间结果返回
}
